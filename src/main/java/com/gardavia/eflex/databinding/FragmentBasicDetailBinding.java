/*
 * Binds the views of the fragment_basic_detail layout to typed fields so callers reach each child
 * widget without repeated lookups. A caller can use an inflate overload, which builds the view
 * tree and passes its root to bind. A caller can also hand an already inflated root straight to
 * bind. bind looks up each of the twenty-one required children by id in a fixed order and builds
 * the object only once all of them are found; otherwise it throws, naming the first absent id. The
 * resulting object keeps the root, and getRoot returns it for use as the fragment's view.
 */
package com.gardavia.eflex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gardavia.eflex.R;

/**
 * Every public field is final and set once by the private constructor, and only bind calls that
 * constructor after checking every lookup, so no field is null on a built instance.
 */
@SuppressWarnings("unused")
public final class FragmentBasicDetailBinding implements ViewBinding {
    /**
     * Kept private and exposed only through getRoot; typed ConstraintLayout because bind casts the
     * given root to that type.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout constraintTerms;

    @NonNull
    public final ConstraintLayout constrntProfilePic;

    /**
     * Held as an AppCompatTextView, unlike edtName, which is an AppCompatEditText; the declared
     * type must match the layout element, or the assignment in bind fails with a
     * ClassCastException.
     */
    @NonNull
    public final AppCompatTextView edtManualLocation;

    @NonNull
    public final AppCompatEditText edtName;

    @NonNull
    public final AppCompatImageView imgBackIcon;

    @NonNull
    public final AppCompatImageView imgCamera;

    @NonNull
    public final AppCompatImageView imgProfile;

    @NonNull
    public final AppCompatRadioButton rdNo;

    @NonNull
    public final AppCompatRadioButton rdYes;

    @NonNull
    public final RadioGroup rdgAbove18;

    @NonNull
    public final NestedScrollView scrl;

    @NonNull
    public final AppCompatTextView txtAbove18;

    @NonNull
    public final AppCompatTextView txtAnd;

    @NonNull
    public final AppCompatTextView txtCurrentLoc;

    @NonNull
    public final AppCompatTextView txtLocTitle;

    @NonNull
    public final AppCompatTextView txtNameTitle;

    @NonNull
    public final AppCompatTextView txtPolicy;

    @NonNull
    public final AppCompatTextView txtSubmit;

    @NonNull
    public final AppCompatTextView txtSubmitTag;

    @NonNull
    public final AppCompatTextView txtTerms;

    @NonNull
    public final AppCompatTextView txtTitle;

    /**
     * Reached only from bind after all lookups succeed; many parameters share one type, so
     * swapping two arguments in the call would still compile but would assign the wrong views.
     */
    private FragmentBasicDetailBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout constraintTerms, @NonNull ConstraintLayout constrntProfilePic,
            @NonNull AppCompatTextView edtManualLocation, @NonNull AppCompatEditText edtName,
            @NonNull AppCompatImageView imgBackIcon, @NonNull AppCompatImageView imgCamera,
            @NonNull AppCompatImageView imgProfile, @NonNull AppCompatRadioButton rdNo,
            @NonNull AppCompatRadioButton rdYes, @NonNull RadioGroup rdgAbove18,
            @NonNull NestedScrollView scrl, @NonNull AppCompatTextView txtAbove18,
            @NonNull AppCompatTextView txtAnd, @NonNull AppCompatTextView txtCurrentLoc,
            @NonNull AppCompatTextView txtLocTitle, @NonNull AppCompatTextView txtNameTitle,
            @NonNull AppCompatTextView txtPolicy, @NonNull AppCompatTextView txtSubmit,
            @NonNull AppCompatTextView txtSubmitTag, @NonNull AppCompatTextView txtTerms,
            @NonNull AppCompatTextView txtTitle) {
        this.rootView = rootView;
        this.constraintTerms = constraintTerms;
        this.constrntProfilePic = constrntProfilePic;
        this.edtManualLocation = edtManualLocation;
        this.edtName = edtName;
        this.imgBackIcon = imgBackIcon;
        this.imgCamera = imgCamera;
        this.imgProfile = imgProfile;
        this.rdNo = rdNo;
        this.rdYes = rdYes;
        this.rdgAbove18 = rdgAbove18;
        this.scrl = scrl;
        this.txtAbove18 = txtAbove18;
        this.txtAnd = txtAnd;
        this.txtCurrentLoc = txtCurrentLoc;
        this.txtLocTitle = txtLocTitle;
        this.txtNameTitle = txtNameTitle;
        this.txtPolicy = txtPolicy;
        this.txtSubmit = txtSubmit;
        this.txtSubmitTag = txtSubmitTag;
        this.txtTerms = txtTerms;
        this.txtTitle = txtTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent, the root's layout_ attributes are not turned into LayoutParams by a parent,
     * and the view is left unattached for the caller to place.
     */
    @NonNull
    public static FragmentBasicDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentBasicDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies LayoutParams here; attaching by addView below keeps root as the
        // inflated view, whereas passing true to the inflater would return the parent instead.
        View root = inflater.inflate(R.layout.fragment_basic_detail, parent, false);
        // Precondition: attachToParent true needs a non-null parent, or addView throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentBasicDetailBinding bind(@NonNull View rootView) {
        // Holds the id of the lookup in progress; a break leaves it at that value, so the error
        // below reports the first missing view in this order.
        int id;
        // Labeled block: each break jumps past the return to the throw at the end, and the block
        // is never left normally because it ends in a return.
        missingId:
        {
            id = R.id.constraintTerms;
            // findChildViewById searches the views below rootView; its generic result is cast to
            // the declared type on assignment.
            ConstraintLayout constraintTerms = ViewBindings.findChildViewById(rootView, id);
            if (constraintTerms == null) {
                break missingId;
            }

            id = R.id.constrntProfilePic;
            ConstraintLayout constrntProfilePic = ViewBindings.findChildViewById(rootView, id);
            if (constrntProfilePic == null) {
                break missingId;
            }

            id = R.id.edtManualLocation;
            AppCompatTextView edtManualLocation = ViewBindings.findChildViewById(rootView, id);
            if (edtManualLocation == null) {
                break missingId;
            }

            id = R.id.edtName;
            AppCompatEditText edtName = ViewBindings.findChildViewById(rootView, id);
            if (edtName == null) {
                break missingId;
            }

            id = R.id.imgBackIcon;
            AppCompatImageView imgBackIcon = ViewBindings.findChildViewById(rootView, id);
            if (imgBackIcon == null) {
                break missingId;
            }

            id = R.id.imgCamera;
            AppCompatImageView imgCamera = ViewBindings.findChildViewById(rootView, id);
            if (imgCamera == null) {
                break missingId;
            }

            id = R.id.imgProfile;
            AppCompatImageView imgProfile = ViewBindings.findChildViewById(rootView, id);
            if (imgProfile == null) {
                break missingId;
            }

            id = R.id.rdNo;
            AppCompatRadioButton rdNo = ViewBindings.findChildViewById(rootView, id);
            // Example: if the layout lacks rdNo, the seven earlier lookups succeed, the break
            // leaves id as R.id.rdNo, and the message ends with that id's name; rdYes and every
            // later view are never searched.
            if (rdNo == null) {
                break missingId;
            }

            id = R.id.rdYes;
            AppCompatRadioButton rdYes = ViewBindings.findChildViewById(rootView, id);
            if (rdYes == null) {
                break missingId;
            }

            id = R.id.rdgAbove18;
            RadioGroup rdgAbove18 = ViewBindings.findChildViewById(rootView, id);
            if (rdgAbove18 == null) {
                break missingId;
            }

            id = R.id.scrl;
            NestedScrollView scrl = ViewBindings.findChildViewById(rootView, id);
            if (scrl == null) {
                break missingId;
            }

            id = R.id.txtAbove18;
            AppCompatTextView txtAbove18 = ViewBindings.findChildViewById(rootView, id);
            if (txtAbove18 == null) {
                break missingId;
            }

            id = R.id.txtAnd;
            AppCompatTextView txtAnd = ViewBindings.findChildViewById(rootView, id);
            if (txtAnd == null) {
                break missingId;
            }

            id = R.id.txtCurrentLoc;
            AppCompatTextView txtCurrentLoc = ViewBindings.findChildViewById(rootView, id);
            if (txtCurrentLoc == null) {
                break missingId;
            }

            id = R.id.txtLocTitle;
            AppCompatTextView txtLocTitle = ViewBindings.findChildViewById(rootView, id);
            if (txtLocTitle == null) {
                break missingId;
            }

            id = R.id.txtNameTitle;
            AppCompatTextView txtNameTitle = ViewBindings.findChildViewById(rootView, id);
            if (txtNameTitle == null) {
                break missingId;
            }

            id = R.id.txtPolicy;
            AppCompatTextView txtPolicy = ViewBindings.findChildViewById(rootView, id);
            if (txtPolicy == null) {
                break missingId;
            }

            id = R.id.txtSubmit;
            AppCompatTextView txtSubmit = ViewBindings.findChildViewById(rootView, id);
            if (txtSubmit == null) {
                break missingId;
            }

            id = R.id.txtSubmitTag;
            AppCompatTextView txtSubmitTag = ViewBindings.findChildViewById(rootView, id);
            if (txtSubmitTag == null) {
                break missingId;
            }

            id = R.id.txtTerms;
            AppCompatTextView txtTerms = ViewBindings.findChildViewById(rootView, id);
            if (txtTerms == null) {
                break missingId;
            }

            id = R.id.txtTitle;
            AppCompatTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
            if (txtTitle == null) {
                break missingId;
            }

            // The root is cast only after all children are found, so a root of another type throws
            // a ClassCastException here rather than the missing-id exception.
            return new FragmentBasicDetailBinding((ConstraintLayout) rootView, constraintTerms,
                    constrntProfilePic, edtManualLocation, edtName, imgBackIcon, imgCamera,
                    imgProfile, rdNo, rdYes, rdgAbove18, scrl, txtAbove18, txtAnd, txtCurrentLoc,
                    txtLocTitle, txtNameTitle, txtPolicy, txtSubmit, txtSubmitTag, txtTerms,
                    txtTitle);
        }
        // getResourceName turns the int id into a readable package:type/entry string for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing instead of returning null keeps bind's @NonNull result true for every caller.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
