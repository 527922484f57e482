/*
 * Binds the fragment_camera layout's FrameLayout root and its two children, a status TextView and
 * a SurfaceView, to fields. inflate creates the root and passes it to bind, which looks up
 * statusText and then surfaceView and builds the object only if both exist.
 */
package com.gardavia.eflex.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gardavia.eflex.R;

@SuppressWarnings("unused")
public final class FragmentCameraBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final TextView statusText;

    @NonNull
    public final SurfaceView surfaceView;

    private FragmentCameraBinding(@NonNull FrameLayout rootView, @NonNull TextView statusText,
            @NonNull SurfaceView surfaceView) {
        this.rootView = rootView;
        this.statusText = statusText;
        this.surfaceView = surfaceView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentCameraBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentCameraBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies LayoutParams; attaching below keeps root as the inflated view,
        // and attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_camera, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentCameraBinding bind(@NonNull View rootView) {
        // Example: if surfaceView is absent, statusText is found, the break leaves id as
        // R.id.surfaceView, and the message names surfaceView.
        int id;
        missingId:
        {
            id = R.id.statusText;
            TextView statusText = ViewBindings.findChildViewById(rootView, id);
            if (statusText == null) {
                break missingId;
            }

            id = R.id.surfaceView;
            SurfaceView surfaceView = ViewBindings.findChildViewById(rootView, id);
            if (surfaceView == null) {
                break missingId;
            }

            // A root that is not a FrameLayout throws a ClassCastException here, after both
            // lookups pass.
            return new FragmentCameraBinding((FrameLayout) rootView, statusText, surfaceView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
