/*
 * Binds the fragment_certificate layout: a RecyclerView plus two included layouts, each wrapped in
 * its own binding class, so their inner views are reached through layoutNoData and tbCertificate.
 * bind finds each included root by id and hands it to that layout's bind before it continues. The
 * object is built only after all three lookups and both nested binds finish.
 */
package com.gardavia.eflex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gardavia.eflex.R;

@SuppressWarnings("unused")
public final class FragmentCertificateBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * A nested binding, not a View; its root is the view found under R.id.layoutNoData, and its
     * inner widgets are reached as fields of this object.
     */
    @NonNull
    public final LayoutNoDataBinding layoutNoData;

    @NonNull
    public final RecyclerView rvCertificates;

    @NonNull
    public final LayoutTitleBarBinding tbCertificate;

    private FragmentCertificateBinding(@NonNull ConstraintLayout rootView,
            @NonNull LayoutNoDataBinding layoutNoData, @NonNull RecyclerView rvCertificates,
            @NonNull LayoutTitleBarBinding tbCertificate) {
        this.rootView = rootView;
        this.layoutNoData = layoutNoData;
        this.rvCertificates = rvCertificates;
        this.tbCertificate = tbCertificate;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentCertificateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentCertificateBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies LayoutParams; attaching below keeps root as the inflated view,
        // and attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_certificate, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentCertificateBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            id = R.id.layoutNoData;
            // Found as a plain View, because typed access to the included layout's contents comes
            // from the nested binding built next.
            View layoutNoData = ViewBindings.findChildViewById(rootView, id);
            if (layoutNoData == null) {
                break missingId;
            }
            // The nested bind runs before rvCertificates is searched, so any failure inside the
            // included layout surfaces before later ids here are checked.
            LayoutNoDataBinding binding_layoutNoData = LayoutNoDataBinding.bind(layoutNoData);

            id = R.id.rvCertificates;
            RecyclerView rvCertificates = ViewBindings.findChildViewById(rootView, id);
            if (rvCertificates == null) {
                break missingId;
            }

            id = R.id.tbCertificate;
            View tbCertificate = ViewBindings.findChildViewById(rootView, id);
            if (tbCertificate == null) {
                break missingId;
            }
            // Same pattern as layoutNoData: the included title bar's root becomes a
            // LayoutTitleBarBinding, and the object stores that binding rather than the raw view.
            LayoutTitleBarBinding binding_tbCertificate = LayoutTitleBarBinding.bind(tbCertificate);

            return new FragmentCertificateBinding((ConstraintLayout) rootView, binding_layoutNoData,
                    rvCertificates, binding_tbCertificate);
        }
        // id holds the first of this block's three ids that was not found, turned into a readable
        // resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
