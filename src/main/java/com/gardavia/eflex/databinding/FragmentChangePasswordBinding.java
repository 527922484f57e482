/*
 * Binds the fragment_change_password layout's views to typed fields: three password edit texts,
 * two images and seven text views. inflate creates the view tree and passes its root to bind. bind
 * takes constraintRoot from the root itself, then looks up the other twelve children in order. It
 * builds the object only if every one is found; otherwise it throws, naming the first missing id.
 * Because constraintRoot is the root, getRoot and constraintRoot return the same ConstraintLayout.
 */
package com.gardavia.eflex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gardavia.eflex.R;

/**
 * Instances come only from bind, which passes non-null values for every field, so no field is null
 * on a built instance.
 */
@SuppressWarnings("unused")
public final class FragmentChangePasswordBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * The same object as rootView, so changes made through either field show on both.
     */
    @NonNull
    public final ConstraintLayout constraintRoot;

    @NonNull
    public final AppCompatEditText edtConfPass;

    @NonNull
    public final AppCompatEditText edtCurrentPass;

    @NonNull
    public final AppCompatEditText edtNewPass;

    @NonNull
    public final AppCompatImageView imgBackIcon;

    @NonNull
    public final AppCompatImageView imgLogo;

    @NonNull
    public final AppCompatTextView txtCPassTitle;

    @NonNull
    public final AppCompatTextView txtChangePass;

    @NonNull
    public final AppCompatTextView txtConfPassTitle;

    @NonNull
    public final AppCompatTextView txtNewPassTitle;

    @NonNull
    public final AppCompatTextView txtPassLength;

    @NonNull
    public final AppCompatTextView txtPasswordMsg;

    @NonNull
    public final AppCompatTextView txtTitle;

    /**
     * Argument order must match the call in bind; most parameters are AppCompatTextView, so
     * swapping two would still compile but would misassign views.
     */
    private FragmentChangePasswordBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout constraintRoot, @NonNull AppCompatEditText edtConfPass,
            @NonNull AppCompatEditText edtCurrentPass, @NonNull AppCompatEditText edtNewPass,
            @NonNull AppCompatImageView imgBackIcon, @NonNull AppCompatImageView imgLogo,
            @NonNull AppCompatTextView txtCPassTitle, @NonNull AppCompatTextView txtChangePass,
            @NonNull AppCompatTextView txtConfPassTitle, @NonNull AppCompatTextView txtNewPassTitle,
            @NonNull AppCompatTextView txtPassLength, @NonNull AppCompatTextView txtPasswordMsg,
            @NonNull AppCompatTextView txtTitle) {
        this.rootView = rootView;
        this.constraintRoot = constraintRoot;
        this.edtConfPass = edtConfPass;
        this.edtCurrentPass = edtCurrentPass;
        this.edtNewPass = edtNewPass;
        this.imgBackIcon = imgBackIcon;
        this.imgLogo = imgLogo;
        this.txtCPassTitle = txtCPassTitle;
        this.txtChangePass = txtChangePass;
        this.txtConfPassTitle = txtConfPassTitle;
        this.txtNewPassTitle = txtNewPassTitle;
        this.txtPassLength = txtPassLength;
        this.txtPasswordMsg = txtPasswordMsg;
        this.txtTitle = txtTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies LayoutParams; attaching by addView below keeps root as the
        // inflated view rather than the parent.
        View root = inflater.inflate(R.layout.fragment_change_password, parent, false);
        // Precondition: attachToParent true needs a non-null parent, or addView throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentChangePasswordBinding bind(@NonNull View rootView) {
        // Set before each lookup, so at a break it holds the id that was not found.
        int id;
        missingId:
        {
            // The root view itself is the constraintRoot layout
            ConstraintLayout constraintRoot = (ConstraintLayout) rootView;

            // The cast above runs before any lookup, so a root that is not a ConstraintLayout
            // throws a ClassCastException before any missing-id check; findChildViewById searches
            // only below the view it is given, so it could not have found the root.
            id = R.id.edtConfPass;
            AppCompatEditText edtConfPass = ViewBindings.findChildViewById(rootView, id);
            if (edtConfPass == null) {
                break missingId;
            }

            id = R.id.edtCurrentPass;
            AppCompatEditText edtCurrentPass = ViewBindings.findChildViewById(rootView, id);
            if (edtCurrentPass == null) {
                break missingId;
            }

            id = R.id.edtNewPass;
            AppCompatEditText edtNewPass = ViewBindings.findChildViewById(rootView, id);
            if (edtNewPass == null) {
                break missingId;
            }

            id = R.id.imgBackIcon;
            AppCompatImageView imgBackIcon = ViewBindings.findChildViewById(rootView, id);
            if (imgBackIcon == null) {
                break missingId;
            }

            id = R.id.imgLogo;
            AppCompatImageView imgLogo = ViewBindings.findChildViewById(rootView, id);
            if (imgLogo == null) {
                break missingId;
            }

            id = R.id.txtCPassTitle;
            AppCompatTextView txtCPassTitle = ViewBindings.findChildViewById(rootView, id);
            if (txtCPassTitle == null) {
                break missingId;
            }

            id = R.id.txtChangePass;
            AppCompatTextView txtChangePass = ViewBindings.findChildViewById(rootView, id);
            if (txtChangePass == null) {
                break missingId;
            }

            id = R.id.txtConfPassTitle;
            AppCompatTextView txtConfPassTitle = ViewBindings.findChildViewById(rootView, id);
            if (txtConfPassTitle == null) {
                break missingId;
            }

            id = R.id.txtNewPassTitle;
            AppCompatTextView txtNewPassTitle = ViewBindings.findChildViewById(rootView, id);
            if (txtNewPassTitle == null) {
                break missingId;
            }

            // Example: if the views through txtNewPassTitle are present but txtPassLength is
            // absent, id is R.id.txtPassLength at the break, and txtPasswordMsg and txtTitle are
            // never searched.
            id = R.id.txtPassLength;
            AppCompatTextView txtPassLength = ViewBindings.findChildViewById(rootView, id);
            if (txtPassLength == null) {
                break missingId;
            }

            id = R.id.txtPasswordMsg;
            AppCompatTextView txtPasswordMsg = ViewBindings.findChildViewById(rootView, id);
            if (txtPasswordMsg == null) {
                break missingId;
            }

            id = R.id.txtTitle;
            AppCompatTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
            if (txtTitle == null) {
                break missingId;
            }

            // rootView is cast again here, so both rootView and constraintRoot hold the one root
            // object.
            return new FragmentChangePasswordBinding((ConstraintLayout) rootView, constraintRoot,
                    edtConfPass, edtCurrentPass, edtNewPass, imgBackIcon, imgLogo, txtCPassTitle,
                    txtChangePass, txtConfPassTitle, txtNewPassTitle, txtPassLength, txtPasswordMsg,
                    txtTitle);
        }
        // getResourceName turns the int id into a readable package:type/entry string, and the
        // exception stops bind from ever returning null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
