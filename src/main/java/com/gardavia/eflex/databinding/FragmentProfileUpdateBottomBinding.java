/*
 * Collects the views of the fragment_profile_update_bottom layout into one object whose final
 * fields hold its radio buttons, radio group, divider image and text views. Both inflate overloads
 * inflate the layout and pass its root to bind. bind looks up each required child by id in a fixed
 * order. It then either builds the instance through the private constructor or throws, naming the
 * first id it could not find. Callers keep the binding and reach views through its fields, and
 * reach the inflated ConstraintLayout through getRoot.
 */
package com.gardavia.eflex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.radiobutton.MaterialRadioButton;
import com.gardavia.eflex.R;

public final class FragmentProfileUpdateBottomBinding implements ViewBinding {
  /**
   * Holds the root of the bound tree, cast to ConstraintLayout in bind, and is exposed only
   * through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivDivider;

  @NonNull
  public final MaterialRadioButton rbFemale;

  @NonNull
  public final MaterialRadioButton rbMale;

  @NonNull
  public final MaterialRadioButton rbOther;

  @NonNull
  public final RadioGroup rgGender;

  @NonNull
  public final AppCompatTextView tvInfoFill;

  @NonNull
  public final AppCompatTextView txtAssets;

  @NonNull
  public final AppCompatTextView txtAssetsList;

  @NonNull
  public final AppCompatTextView txtDOB;

  @NonNull
  public final AppCompatTextView txtDateOfBirth;

  @NonNull
  public final AppCompatTextView txtGender;

  @NonNull
  public final AppCompatTextView txtLanguages;

  @NonNull
  public final AppCompatTextView txtLanguagesList;

  @NonNull
  public final AppCompatTextView txtQualifications;

  @NonNull
  public final AppCompatTextView txtQualificationsList;

  /**
   * The constructor is private, so every instance comes from bind after all lookups succeed.
   * Because the fields are final, each keeps pointing at the same view for the binding's whole
   * lifetime.
   */
  private FragmentProfileUpdateBottomBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivDivider, @NonNull MaterialRadioButton rbFemale,
      @NonNull MaterialRadioButton rbMale, @NonNull MaterialRadioButton rbOther,
      @NonNull RadioGroup rgGender, @NonNull AppCompatTextView tvInfoFill,
      @NonNull AppCompatTextView txtAssets, @NonNull AppCompatTextView txtAssetsList,
      @NonNull AppCompatTextView txtDOB, @NonNull AppCompatTextView txtDateOfBirth,
      @NonNull AppCompatTextView txtGender, @NonNull AppCompatTextView txtLanguages,
      @NonNull AppCompatTextView txtLanguagesList, @NonNull AppCompatTextView txtQualifications,
      @NonNull AppCompatTextView txtQualificationsList) {
    this.rootView = rootView;
    this.ivDivider = ivDivider;
    this.rbFemale = rbFemale;
    this.rbMale = rbMale;
    this.rbOther = rbOther;
    this.rgGender = rgGender;
    this.tvInfoFill = tvInfoFill;
    this.txtAssets = txtAssets;
    this.txtAssetsList = txtAssetsList;
    this.txtDOB = txtDOB;
    this.txtDateOfBirth = txtDateOfBirth;
    this.txtGender = txtGender;
    this.txtLanguages = txtLanguages;
    this.txtLanguagesList = txtLanguagesList;
    this.txtQualifications = txtQualifications;
    this.txtQualificationsList = txtQualificationsList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the exact object bind received as rootView; no lookup or cast happens here.
    return rootView;
  }

  @NonNull
  public static FragmentProfileUpdateBottomBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to supply layout params for the root, and
    // nothing is attached, so the caller must add getRoot() to a view tree itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileUpdateBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching, while a non-null parent still supplies
    // layout params for the root. The inflater then returns the layout root rather than the
    // parent, which is what bind needs.
    View root = inflater.inflate(R.layout.fragment_profile_update_bottom, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfileUpdateBottomBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // Any break leaves this block with id holding the failed lookup and skips the return, so
    // control reaches the throw below. The return inside the block is the only way out on success.
    missingId: {
      id = R.id.ivDivider;
      // The lookup searches beneath rootView. Its generic result is assigned to the declared type,
      // so a view of another class under this id fails with ClassCastException rather than null.
      AppCompatImageView ivDivider = ViewBindings.findChildViewById(rootView, id);
      if (ivDivider == null) {
        break missingId;
      }

      id = R.id.rbFemale;
      MaterialRadioButton rbFemale = ViewBindings.findChildViewById(rootView, id);
      if (rbFemale == null) {
        break missingId;
      }

      id = R.id.rbMale;
      MaterialRadioButton rbMale = ViewBindings.findChildViewById(rootView, id);
      if (rbMale == null) {
        break missingId;
      }

      id = R.id.rbOther;
      MaterialRadioButton rbOther = ViewBindings.findChildViewById(rootView, id);
      if (rbOther == null) {
        break missingId;
      }

      id = R.id.rgGender;
      RadioGroup rgGender = ViewBindings.findChildViewById(rootView, id);
      if (rgGender == null) {
        break missingId;
      }

      id = R.id.tvInfoFill;
      AppCompatTextView tvInfoFill = ViewBindings.findChildViewById(rootView, id);
      if (tvInfoFill == null) {
        break missingId;
      }

      id = R.id.txtAssets;
      AppCompatTextView txtAssets = ViewBindings.findChildViewById(rootView, id);
      if (txtAssets == null) {
        break missingId;
      }

      id = R.id.txtAssetsList;
      AppCompatTextView txtAssetsList = ViewBindings.findChildViewById(rootView, id);
      if (txtAssetsList == null) {
        break missingId;
      }

      id = R.id.txtDOB;
      AppCompatTextView txtDOB = ViewBindings.findChildViewById(rootView, id);
      if (txtDOB == null) {
        break missingId;
      }

      id = R.id.txtDateOfBirth;
      AppCompatTextView txtDateOfBirth = ViewBindings.findChildViewById(rootView, id);
      if (txtDateOfBirth == null) {
        break missingId;
      }

      id = R.id.txtGender;
      AppCompatTextView txtGender = ViewBindings.findChildViewById(rootView, id);
      if (txtGender == null) {
        break missingId;
      }

      id = R.id.txtLanguages;
      AppCompatTextView txtLanguages = ViewBindings.findChildViewById(rootView, id);
      if (txtLanguages == null) {
        break missingId;
      }

      id = R.id.txtLanguagesList;
      AppCompatTextView txtLanguagesList = ViewBindings.findChildViewById(rootView, id);
      if (txtLanguagesList == null) {
        break missingId;
      }

      id = R.id.txtQualifications;
      AppCompatTextView txtQualifications = ViewBindings.findChildViewById(rootView, id);
      if (txtQualifications == null) {
        break missingId;
      }

      id = R.id.txtQualificationsList;
      AppCompatTextView txtQualificationsList = ViewBindings.findChildViewById(rootView, id);
      if (txtQualificationsList == null) {
        break missingId;
      }

      // Casting rootView throws ClassCastException if the layout's root is not a ConstraintLayout.
      // The arguments follow the constructor's parameter order, so the two must change together.
      return new FragmentProfileUpdateBottomBinding((ConstraintLayout) rootView, ivDivider,
          rbFemale, rbMale, rbOther, rgGender, tvInfoFill, txtAssets, txtAssetsList, txtDOB,
          txtDateOfBirth, txtGender, txtLanguages, txtLanguagesList, txtQualifications,
          txtQualificationsList);
    }
    // For example, if ivDivider is found but rbFemale is not, id still holds R.id.rbFemale here
    // and the message names that resource. When several views are missing, only the earliest in
    // lookup order is reported.
    String missingId = rootView.getResources().getResourceName(id);
    // bind throws instead of returning null, so no caller ever holds a binding with an absent
    // field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
