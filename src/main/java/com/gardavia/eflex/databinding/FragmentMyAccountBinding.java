/*
 * Binds the views of the fragment_my_account layout to typed fields so the account screen can use
 * them without repeated findViewById calls. Callers get an instance either from inflate, which
 * inflates the layout and passes its root to bind, or by calling bind directly on a root view that
 * is already inflated. bind looks up every required child by id and hands the results to the
 * private constructor. Child views that are themselves sub-layouts are wrapped in their own
 * binding classes, and getRoot returns the root ConstraintLayout. If any required view is absent,
 * bind throws before an object is built, so a finished binding never holds a null reference.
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

/**
 * Instances come only from bind, because the constructor is private, and every field is final and
 * set once.
 */
public final class FragmentMyAccountBinding implements ViewBinding {
  /**
   * The view given to bind, cast to ConstraintLayout; getRoot returns it.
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
   * Not looked up by id: bind assigns the root view itself here, so this field and rootView refer
   * to the same object.
   */
  @NonNull
  public final ConstraintLayout constraintRoot;

  @NonNull
  public final AppCompatEditText edtEmail;

  @NonNull
  public final AppCompatEditText edtFullName;

  @NonNull
  public final AppCompatEditText edtPAddress;

  @NonNull
  public final AppCompatImageView imgDropDownAssets;

  @NonNull
  public final AppCompatImageView imgDropDownLang;

  @NonNull
  public final AppCompatImageView imgDropDownQuali;

  @NonNull
  public final FrameLayout layoutButton;

  /**
   * A binding rather than a view, built by LayoutProfilePicBinding.bind from the child with this
   * id; its inner views are reached through it.
   */
  @NonNull
  public final LayoutProfilePicBinding layoutProfilePic;

  /**
   * Also a nested binding, made by SnackBarAttendanceBinding.bind from the child found under this
   * id.
   */
  @NonNull
  public final SnackBarAttendanceBinding layoutSuccess;

  @NonNull
  public final MaterialRadioButton rbFemale;

  @NonNull
  public final MaterialRadioButton rbMale;

  @NonNull
  public final MaterialRadioButton rbOther;

  @NonNull
  public final RadioGroup rgGender;

  /**
   * Nested binding made by SnackbarErrorBinding.bind from the child found under this id.
   */
  @NonNull
  public final SnackbarErrorBinding snackErr;

  @NonNull
  public final CustomSpinner spinnerAssets;

  @NonNull
  public final CustomSpinner spinnerLanguage;

  @NonNull
  public final CustomSpinner spinnerQualifications;

  @NonNull
  public final ScrollView svProfile;

  /**
   * Nested binding made by LayoutTitleBarBinding.bind from the child found under this id.
   */
  @NonNull
  public final LayoutTitleBarBinding tbMyAccount;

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
  public final AppCompatTextView txtEditPhoto;

  @NonNull
  public final AppCompatTextView txtEmail;

  @NonNull
  public final AppCompatTextView txtFullName;

  @NonNull
  public final AppCompatTextView txtGender;

  @NonNull
  public final AppCompatTextView txtLanguages;

  @NonNull
  public final AppCompatTextView txtPAddress;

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

  private FragmentMyAccountBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView atvPinCodes, @NonNull AppCompatButton btnSave,
      @NonNull ConstraintLayout constraintData, @NonNull ConstraintLayout constraintRoot,
      @NonNull AppCompatEditText edtEmail, @NonNull AppCompatEditText edtFullName,
      @NonNull AppCompatEditText edtPAddress, @NonNull AppCompatImageView imgDropDownAssets,
      @NonNull AppCompatImageView imgDropDownLang, @NonNull AppCompatImageView imgDropDownQuali,
      @NonNull FrameLayout layoutButton, @NonNull LayoutProfilePicBinding layoutProfilePic,
      @NonNull SnackBarAttendanceBinding layoutSuccess, @NonNull MaterialRadioButton rbFemale,
      @NonNull MaterialRadioButton rbMale, @NonNull MaterialRadioButton rbOther,
      @NonNull RadioGroup rgGender, @NonNull SnackbarErrorBinding snackErr,
      @NonNull CustomSpinner spinnerAssets, @NonNull CustomSpinner spinnerLanguage,
      @NonNull CustomSpinner spinnerQualifications, @NonNull ScrollView svProfile,
      @NonNull LayoutTitleBarBinding tbMyAccount, @NonNull AppCompatTextView txtAssets,
      @NonNull AppCompatTextView txtCity, @NonNull AppCompatTextView txtCityValue,
      @NonNull AppCompatTextView txtDOB, @NonNull AppCompatTextView txtDateOfBirth,
      @NonNull AppCompatTextView txtEditPhoto, @NonNull AppCompatTextView txtEmail,
      @NonNull AppCompatTextView txtFullName, @NonNull AppCompatTextView txtGender,
      @NonNull AppCompatTextView txtLanguages, @NonNull AppCompatTextView txtPAddress,
      @NonNull AppCompatTextView txtPhone, @NonNull AppCompatTextView txtPhoneNumber,
      @NonNull AppCompatTextView txtPreferredPinCode, @NonNull AppCompatTextView txtQualifications,
      @NonNull View viewDivider) {
    this.rootView = rootView;
    this.atvPinCodes = atvPinCodes;
    this.btnSave = btnSave;
    this.constraintData = constraintData;
    this.constraintRoot = constraintRoot;
    this.edtEmail = edtEmail;
    this.edtFullName = edtFullName;
    this.edtPAddress = edtPAddress;
    this.imgDropDownAssets = imgDropDownAssets;
    this.imgDropDownLang = imgDropDownLang;
    this.imgDropDownQuali = imgDropDownQuali;
    this.layoutButton = layoutButton;
    this.layoutProfilePic = layoutProfilePic;
    this.layoutSuccess = layoutSuccess;
    this.rbFemale = rbFemale;
    this.rbMale = rbMale;
    this.rbOther = rbOther;
    this.rgGender = rgGender;
    this.snackErr = snackErr;
    this.spinnerAssets = spinnerAssets;
    this.spinnerLanguage = spinnerLanguage;
    this.spinnerQualifications = spinnerQualifications;
    this.svProfile = svProfile;
    this.tbMyAccount = tbMyAccount;
    this.txtAssets = txtAssets;
    this.txtCity = txtCity;
    this.txtCityValue = txtCityValue;
    this.txtDOB = txtDOB;
    this.txtDateOfBirth = txtDateOfBirth;
    this.txtEditPhoto = txtEditPhoto;
    this.txtEmail = txtEmail;
    this.txtFullName = txtFullName;
    this.txtGender = txtGender;
    this.txtLanguages = txtLanguages;
    this.txtPAddress = txtPAddress;
    this.txtPhone = txtPhone;
    this.txtPhoneNumber = txtPhoneNumber;
    this.txtPreferredPinCode = txtPreferredPinCode;
    this.txtQualifications = txtQualifications;
    this.viewDivider = viewDivider;
  }

  /**
   * Returns the same root view that was passed to bind or produced by inflate.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and leaves the view detached, so the caller must add getRoot() to a
   * hierarchy itself.
   */
  @NonNull
  public static FragmentMyAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag passed to the inflater is always false, so the result is the layout root
    // rather than the parent; a non-null parent is still used to build the root's layout params.
    View root = inflater.inflate(R.layout.fragment_my_account, parent, false);
    // Attaching is done by hand after inflating; when attachToParent is true, parent must be
    // non-null or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyAccountBinding bind(@NonNull View rootView) {
    // Set before each lookup so that, after a break, it still holds the id of the view that was
    // not found.
    int id;
    // Each failed lookup breaks out of this labeled block to the throw at its end; only the
    // success path returns from inside it. Lookups run in field order, so the first missing view
    // in that order is the one reported.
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

      // The root is taken as constraintRoot without a search; the cast assumes the root is a
      // ConstraintLayout.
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

      id = R.id.edtPAddress;
      AppCompatEditText edtPAddress = ViewBindings.findChildViewById(rootView, id);
      if (edtPAddress == null) {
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

      id = R.id.layoutProfilePic;
      // Found as a plain View and then wrapped; LayoutProfilePicBinding.bind makes its own lookups
      // and can throw for views missing inside it.
      View layoutProfilePic = ViewBindings.findChildViewById(rootView, id);
      if (layoutProfilePic == null) {
        break missingId;
      }
      LayoutProfilePicBinding binding_layoutProfilePic = LayoutProfilePicBinding.bind(layoutProfilePic);

      id = R.id.layoutSuccess;
      View layoutSuccess = ViewBindings.findChildViewById(rootView, id);
      if (layoutSuccess == null) {
        break missingId;
      }
      SnackBarAttendanceBinding binding_layoutSuccess = SnackBarAttendanceBinding.bind(layoutSuccess);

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

      id = R.id.snackErr;
      View snackErr = ViewBindings.findChildViewById(rootView, id);
      if (snackErr == null) {
        break missingId;
      }
      SnackbarErrorBinding binding_snackErr = SnackbarErrorBinding.bind(snackErr);

      id = R.id.spinnerAssets;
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

      id = R.id.tbMyAccount;
      View tbMyAccount = ViewBindings.findChildViewById(rootView, id);
      if (tbMyAccount == null) {
        break missingId;
      }
            // Same pattern as the other sub-layouts: the title bar view is wrapped in its binding
            // before the remaining text views are looked up.
            LayoutTitleBarBinding binding_tbMyAccount = LayoutTitleBarBinding.bind(tbMyAccount);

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

      id = R.id.txtEditPhoto;
      AppCompatTextView txtEditPhoto = ViewBindings.findChildViewById(rootView, id);
      if (txtEditPhoto == null) {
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

      id = R.id.txtPAddress;
      AppCompatTextView txtPAddress = ViewBindings.findChildViewById(rootView, id);
      if (txtPAddress == null) {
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
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the three sub-layout bindings are passed in
      // place of their raw views.
      return new FragmentMyAccountBinding((ConstraintLayout) rootView, atvPinCodes, btnSave,
          constraintData, constraintRoot, edtEmail, edtFullName, edtPAddress, imgDropDownAssets,
          imgDropDownLang, imgDropDownQuali, layoutButton, binding_layoutProfilePic,
          binding_layoutSuccess, rbFemale, rbMale, rbOther, rgGender, binding_snackErr,
          spinnerAssets, spinnerLanguage, spinnerQualifications, svProfile, binding_tbMyAccount, txtAssets,
          txtCity, txtCityValue, txtDOB, txtDateOfBirth, txtEditPhoto, txtEmail, txtFullName,
          txtGender, txtLanguages, txtPAddress, txtPhone, txtPhoneNumber, txtPreferredPinCode,
          txtQualifications, viewDivider);
    }
    // Converts the failing numeric id into its resource name in package:type/entry form for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException naming the missing id is thrown instead of returning a partly filled
    // binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
