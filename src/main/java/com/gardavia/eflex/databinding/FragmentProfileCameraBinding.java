/*
 * Inflates the fragment_profile_camera layout and pairs its root ConstraintLayout with four
 * required child views, exposed as final public fields. Both inflate overloads end in bind. bind
 * looks up each child by id in a fixed order, stops at the first one that is absent and throws a
 * NullPointerException naming that id. Otherwise it builds the binding through the private
 * constructor, so a returned binding never holds a null view.
 */
package com.gardavia.eflex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gardavia.eflex.R;

public final class FragmentProfileCameraBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final LinearLayoutCompat cPreview;

    @NonNull
    public final AppCompatImageView imgCapture;

    @NonNull
    public final AppCompatImageView imgSwitchCamera;

    @NonNull
    public final LinearLayoutCompat layoutControl;

    /**
     * Private, so every instance passes through bind's lookups first. It only stores the
     * references it is given.
     */
    private FragmentProfileCameraBinding(@NonNull ConstraintLayout rootView,
            @NonNull LinearLayoutCompat cPreview, @NonNull AppCompatImageView imgCapture,
            @NonNull AppCompatImageView imgSwitchCamera,
            @NonNull LinearLayoutCompat layoutControl) {
        this.rootView = rootView;
        this.cPreview = cPreview;
        this.imgCapture = imgCapture;
        this.imgSwitchCamera = imgSwitchCamera;
        this.layoutControl = layoutControl;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentProfileCameraBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, layout parameters declared on the XML root element are not applied.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentProfileCameraBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches directly, so bind always receives the inflated root itself.
        // When attachToParent is true, the root is added afterwards, so parent must then be
        // non-null.
        View root = inflater.inflate(R.layout.fragment_profile_camera, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentProfileCameraBinding bind(@NonNull View rootView) {
        // Any missing child view breaks out with its id for the error message.
        int id;
        // Each step stores its id before the lookup, so a break leaves the failing id behind. For
        // example, if imgCapture is absent, id holds R.id.imgCapture, the found cPreview is
        // dropped, and the last two lookups never run.
        missingId: {
            id = R.id.cPreview;
            LinearLayoutCompat cPreview = ViewBindings.findChildViewById(rootView, id);
            if (cPreview == null) {
                break missingId;
            }

            id = R.id.imgCapture;
            AppCompatImageView imgCapture = ViewBindings.findChildViewById(rootView, id);
            if (imgCapture == null) {
                break missingId;
            }

            id = R.id.imgSwitchCamera;
            AppCompatImageView imgSwitchCamera = ViewBindings.findChildViewById(rootView, id);
            if (imgSwitchCamera == null) {
                break missingId;
            }

            id = R.id.layoutControl;
            LinearLayoutCompat layoutControl = ViewBindings.findChildViewById(rootView, id);
            if (layoutControl == null) {
                break missingId;
            }

            // The cast requires the root to be a ConstraintLayout; any other view type throws
            // ClassCastException here, after all four lookups have succeeded.
            return new FragmentProfileCameraBinding((ConstraintLayout) rootView, cPreview,
                    imgCapture, imgSwitchCamera, layoutControl);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
