/*
 * Holds typed references to the views of the fragment_tcs_profile layout so callers can reach its
 * fields, spinners, gender radio buttons and save button without their own lookups. Either inflate
 * overload loads the layout and passes its root to bind. bind looks up every required child by id
 * in a fixed order, then hands them all to the private constructor. The result is a fully
 * populated binding, or an exception naming the first view id that was not found. Every reference
 * is final and set once, so the binding reflects the view tree as it was when bind ran.
 */
package com.gardavia.eflex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RadioGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.radiobutton.MaterialRadioButton;
import com.gardavia.eflex.R;
import com.gardavia.eflex.ui.custom_ui.CustomSpinner;

public final class FragmentTcsProfileBinding implements ViewBinding {
  /**
   * The layout root, also exposed as constraintRoot; getRoot returns it, and callers attach or
   * display this view rather than any child.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView atvPinCodes;

  @NonNull
  public final AppCompatButton btnSave;

  @NonNull
  public final ConstraintLayout constraintData;

  /**
   * Not found by id: bind fills this with the root view itself after casting, so it is always the
   * same object as rootView.
   */
  @NonNull
  public final ConstraintLayout constraintRoot;

  @NonNull
  public final AppCompatEditText edtEmail;

  @NonNull
  public final AppCompatEditText edtFullName;

  @NonNull
  public final AppCompatImageView imgDropDownAssets;

  @NonNull
  public final AppCompatImageView imgDropDownLang;

  @NonNull
  public final AppCompatImageView imgDropDownQuali;

  @NonNull
  public final FrameLayout layoutButton;

  @NonNull
  public final MaterialRadioButton rbFemale;

  @NonNull
  public final MaterialRadioButton rbMale;

  @NonNull
  public final MaterialRadioButton rbOther;

  @NonNull
  public final RadioGroup rgGender;

  @NonNull
  public final CustomSpinner spinnerAssets;

  @NonNull
  public final CustomSpinner spinnerLanguage;

  @NonNull
  public final CustomSpinner spinnerQualifications;

  @NonNull
  public final ScrollView svProfile;

  @NonNull
  public final AppCompatTextView txtAssets;

  @NonNull
  public final AppCompatTextView txtCity;

  @NonNull
  public final AppCompatTextView txtCityValue;

  @NonNull
  public final AppCompatTextView txtDOB;

  @NonNull
  public final AppCompatTextView txtDateOfBirth;

  @NonNull
  public final AppCompatTextView txtEmail;

  @NonNull
  public final AppCompatTextView txtFullName;

  @NonNull
  public final AppCompatTextView txtGender;

  @NonNull
  public final AppCompatTextView txtLanguages;

  @NonNull
  public final AppCompatTextView txtPhone;

  @NonNull
  public final AppCompatTextView txtPhoneNumber;

  @NonNull
  public final AppCompatTextView txtPreferredPinCode;

  @NonNull
  public final AppCompatTextView txtQualifications;

  @NonNull
  public final View viewDivider;

  private FragmentTcsProfileBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView atvPinCodes, @NonNull AppCompatButton btnSave,
      @NonNull ConstraintLayout constraintData, @NonNull ConstraintLayout constraintRoot,
      @NonNull AppCompatEditText edtEmail, @NonNull AppCompatEditText edtFullName,
      @NonNull AppCompatImageView imgDropDownAssets, @NonNull AppCompatImageView imgDropDownLang,
      @NonNull AppCompatImageView imgDropDownQuali, @NonNull FrameLayout layoutButton,
      @NonNull MaterialRadioButton rbFemale, @NonNull MaterialRadioButton rbMale,
      @NonNull MaterialRadioButton rbOther, @NonNull RadioGroup rgGender,
      @NonNull CustomSpinner spinnerAssets, @NonNull CustomSpinner spinnerLanguage,
      @NonNull CustomSpinner spinnerQualifications, @NonNull ScrollView svProfile,
      @NonNull AppCompatTextView txtAssets, @NonNull AppCompatTextView txtCity,
      @NonNull AppCompatTextView txtCityValue, @NonNull AppCompatTextView txtDOB,
      @NonNull AppCompatTextView txtDateOfBirth, @NonNull AppCompatTextView txtEmail,
      @NonNull AppCompatTextView txtFullName, @NonNull AppCompatTextView txtGender,
      @NonNull AppCompatTextView txtLanguages, @NonNull AppCompatTextView txtPhone,
      @NonNull AppCompatTextView txtPhoneNumber, @NonNull AppCompatTextView txtPreferredPinCode,
      @NonNull AppCompatTextView txtQualifications, @NonNull View viewDivider) {
    this.rootView = rootView;
    this.atvPinCodes = atvPinCodes;
    this.btnSave = btnSave;
    this.constraintData = constraintData;
    this.constraintRoot = constraintRoot;
    this.edtEmail = edtEmail;
    this.edtFullName = edtFullName;
    this.imgDropDownAssets = imgDropDownAssets;
    this.imgDropDownLang = imgDropDownLang;
    this.imgDropDownQuali = imgDropDownQuali;
    this.layoutButton = layoutButton;
    this.rbFemale = rbFemale;
    this.rbMale = rbMale;
    this.rbOther = rbOther;
    this.rgGender = rgGender;
    this.spinnerAssets = spinnerAssets;
    this.spinnerLanguage = spinnerLanguage;
    this.spinnerQualifications = spinnerQualifications;
    this.svProfile = svProfile;
    this.txtAssets = txtAssets;
    this.txtCity = txtCity;
    this.txtCityValue = txtCityValue;
    this.txtDOB = txtDOB;
    this.txtDateOfBirth = txtDateOfBirth;
    this.txtEmail = txtEmail;
    this.txtFullName = txtFullName;
    this.txtGender = txtGender;
    this.txtLanguages = txtLanguages;
    this.txtPhone = txtPhone;
    this.txtPhoneNumber = txtPhoneNumber;
    this.txtPreferredPinCode = txtPreferredPinCode;
    this.txtQualifications = txtQualifications;
    this.viewDivider = viewDivider;
  }

  /**
   * Narrows ViewBinding.getRoot to ConstraintLayout, so callers can use ConstraintLayout methods
   * without casting.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has no container to build layout params for, so layout_
   * attributes on the layout's root are not applied until the caller adds the view somewhere.
   */
  @NonNull
  public static FragmentTcsProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTcsProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, so the parent only supplies layout params here; attachment
    // happens separately below, and the inflater always returns the layout root itself rather than
    // the parent.
    View root = inflater.inflate(R.layout.fragment_tcs_profile, parent, false);
    // When attachToParent is true, parent must be non-null, or the addView call throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup stops at the first missing view, so when several ids are absent, only the earliest
   * in this order is reported. Example: if both btnSave and txtCity are missing, the message names
   * btnSave.
   */
  @NonNull
  public static FragmentTcsProfileBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with id holding the missing view's id.
    int id;
    // id is reassigned just before each search, so breaking out of this block leaves it holding
    // the id that failed; the code after the block relies on that.
    missingId: {
      id = R.id.atvPinCodes;
      AppCompatTextView atvPinCodes = ViewBindings.findChildViewById(rootView, id);
      if (atvPinCodes == null) {
        break missingId;
      }

      id = R.id.btnSave;
      AppCompatButton btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.constraintData;
      ConstraintLayout constraintData = ViewBindings.findChildViewById(rootView, id);
      if (constraintData == null) {
        break missingId;
      }

      // The root is taken as-is rather than searched for, because the child search never matches
      // rootView itself. If the inflated root is not a ConstraintLayout, this cast throws a
      // ClassCastException instead of the missing-view error.
      ConstraintLayout constraintRoot = (ConstraintLayout) rootView;

      id = R.id.edtEmail;
      AppCompatEditText edtEmail = ViewBindings.findChildViewById(rootView, id);
      if (edtEmail == null) {
        break missingId;
      }

      id = R.id.edtFullName;
      AppCompatEditText edtFullName = ViewBindings.findChildViewById(rootView, id);
      if (edtFullName == null) {
        break missingId;
      }

      id = R.id.imgDropDownAssets;
      AppCompatImageView imgDropDownAssets = ViewBindings.findChildViewById(rootView, id);
      if (imgDropDownAssets == null) {
        break missingId;
      }

      id = R.id.imgDropDownLang;
      AppCompatImageView imgDropDownLang = ViewBindings.findChildViewById(rootView, id);
      if (imgDropDownLang == null) {
        break missingId;
      }

      id = R.id.imgDropDownQuali;
      AppCompatImageView imgDropDownQuali = ViewBindings.findChildViewById(rootView, id);
      if (imgDropDownQuali == null) {
        break missingId;
      }

      id = R.id.layoutButton;
      FrameLayout layoutButton = ViewBindings.findChildViewById(rootView, id);
      if (layoutButton == null) {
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

      id = R.id.spinnerAssets;
      // CustomSpinner comes from the app's own custom_ui package; the view in the layout must be
      // that class or a subclass, or the assignment from the generic lookup fails with a
      // ClassCastException.
      CustomSpinner spinnerAssets = ViewBindings.findChildViewById(rootView, id);
      if (spinnerAssets == null) {
        break missingId;
      }

      id = R.id.spinnerLanguage;
      CustomSpinner spinnerLanguage = ViewBindings.findChildViewById(rootView, id);
      if (spinnerLanguage == null) {
        break missingId;
      }

      id = R.id.spinnerQualifications;
      CustomSpinner spinnerQualifications = ViewBindings.findChildViewById(rootView, id);
      if (spinnerQualifications == null) {
        break missingId;
      }

      id = R.id.svProfile;
      ScrollView svProfile = ViewBindings.findChildViewById(rootView, id);
      if (svProfile == null) {
        break missingId;
      }

      id = R.id.txtAssets;
      AppCompatTextView txtAssets = ViewBindings.findChildViewById(rootView, id);
      if (txtAssets == null) {
        break missingId;
      }

      id = R.id.txtCity;
      AppCompatTextView txtCity = ViewBindings.findChildViewById(rootView, id);
      if (txtCity == null) {
        break missingId;
      }

      id = R.id.txtCityValue;
      AppCompatTextView txtCityValue = ViewBindings.findChildViewById(rootView, id);
      if (txtCityValue == null) {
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

      id = R.id.txtEmail;
      AppCompatTextView txtEmail = ViewBindings.findChildViewById(rootView, id);
      if (txtEmail == null) {
        break missingId;
      }

      id = R.id.txtFullName;
      AppCompatTextView txtFullName = ViewBindings.findChildViewById(rootView, id);
      if (txtFullName == null) {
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

      id = R.id.txtPhone;
      AppCompatTextView txtPhone = ViewBindings.findChildViewById(rootView, id);
      if (txtPhone == null) {
        break missingId;
      }

      id = R.id.txtPhoneNumber;
      AppCompatTextView txtPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (txtPhoneNumber == null) {
        break missingId;
      }

      id = R.id.txtPreferredPinCode;
      AppCompatTextView txtPreferredPinCode = ViewBindings.findChildViewById(rootView, id);
      if (txtPreferredPinCode == null) {
        break missingId;
      }

      id = R.id.txtQualifications;
      AppCompatTextView txtQualifications = ViewBindings.findChildViewById(rootView, id);
      if (txtQualifications == null) {
        break missingId;
      }

      id = R.id.viewDivider;
      // Held as a plain View, so any view type carrying this id satisfies the lookup.
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      // Only reached when all lookups succeeded. rootView is passed twice, once as the private
      // root and once as constraintRoot.
      return new FragmentTcsProfileBinding((ConstraintLayout) rootView, atvPinCodes, btnSave,
          constraintData, constraintRoot, edtEmail, edtFullName, imgDropDownAssets,
          imgDropDownLang, imgDropDownQuali, layoutButton, rbFemale, rbMale, rbOther, rgGender,
          spinnerAssets, spinnerLanguage, spinnerQualifications, svProfile, txtAssets, txtCity,
          txtCityValue, txtDOB, txtDateOfBirth, txtEmail, txtFullName, txtGender, txtLanguages,
          txtPhone, txtPhoneNumber, txtPreferredPinCode, txtQualifications, viewDivider);
    }
    // Converts the numeric id into its full resource name, for example a missing btnSave yields a
    // name ending in ":id/btnSave". The exception is a NullPointerException carrying that name,
    // not a null dereference.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
