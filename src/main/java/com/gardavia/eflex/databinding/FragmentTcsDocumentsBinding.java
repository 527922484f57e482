/*
 * Holds typed references to the views of the fragment_tcs_documents layout, so callers can reach
 * them without their own lookups. A caller gets an instance through one of the inflate methods,
 * which build the view tree and pass its root to bind, or calls bind directly on a tree that
 * already exists. bind looks up each id under the root, stops at the first one it cannot find and
 * throws, and otherwise hands all the views to the private constructor, so a returned object never
 * holds a null field. The instance keeps no state beyond these final references, and getRoot
 * returns the layout's top view for a fragment or activity to display.
 */
package com.gardavia.eflex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.gardavia.eflex.R;

/**
 * Implements ViewBinding, whose contract is getRoot; every public field is final and assigned
 * once, so the set of views is fixed for the life of the object and a fresh inflation needs a new
 * instance.
 */
public final class FragmentTcsDocumentsBinding implements ViewBinding {
  /**
   * Same object as constraintRoot: bind uses the one root view for both, so getRoot and
   * constraintRoot always return the same layout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared and looked up as a plain ProgressBar, so only ProgressBar methods are reachable
   * through this field.
   */
  @NonNull
  public final ProgressBar AVLoadingIndicatorView;

  @NonNull
  public final ConstraintLayout consBAdhaar;

  @NonNull
  public final ConstraintLayout consFAdhaar;

  @NonNull
  public final ConstraintLayout consPanUpload;

  @NonNull
  public final ConstraintLayout constAdhaar;

  @NonNull
  public final ConstraintLayout constPan;

  @NonNull
  public final ConstraintLayout constraintAdhaar;

  @NonNull
  public final ConstraintLayout constraintPan;

  @NonNull
  public final ConstraintLayout constraintProfile;

  /**
   * Not looked up by id: bind fills it from the root itself, so it has no missing-view check and
   * can never cause the missing-view error.
   */
  @NonNull
  public final ConstraintLayout constraintRoot;

  @NonNull
  public final AppCompatEditText edtAName;

  @NonNull
  public final AppCompatEditText edtAadhar;

  @NonNull
  public final AppCompatEditText edtPName;

  @NonNull
  public final AppCompatEditText edtPan;

  /**
   * A Guideline has no visible content of its own and only positions other children, yet it is
   * bound like the rest, so removing it from the layout makes bind throw.
   */
  @NonNull
  public final Guideline gdDividerAdhaar;

  @NonNull
  public final AppCompatImageView imgAadharSuccess;

  @NonNull
  public final AppCompatImageView imgAdhaarDropDown;

  @NonNull
  public final AppCompatImageView imgBAdhaar;

  @NonNull
  public final AppCompatImageView imgBEdit;

  @NonNull
  public final AppCompatImageView imgFAdhaar;

  @NonNull
  public final AppCompatImageView imgFEdit;

  @NonNull
  public final AppCompatImageView imgPan;

  @NonNull
  public final AppCompatImageView imgPanDropDown;

  @NonNull
  public final AppCompatImageView imgPanEdit;

  @NonNull
  public final AppCompatImageView imgPanSuccess;

  @NonNull
  public final AppCompatImageView imgProfile;

  @NonNull
  public final AppCompatImageView imgProfileVerified;

  @NonNull
  public final LinearLayoutCompat lnrAadharBtn;

  @NonNull
  public final LinearLayoutCompat lnrPanBtn;

  @NonNull
  public final LinearLayoutCompat loaderLayout;

  @NonNull
  public final ProgressBar progressBarLoading;

  /**
   * Holds a nested binding rather than a View; the included layout's views are reached through the
   * members of SnackbarErrorBinding.
   */
  @NonNull
  public final SnackbarErrorBinding snackErr;

  /**
   * Nested binding for the second included layout, reached the same way as snackErr.
   */
  @NonNull
  public final SnackBarAttendanceBinding snackSuccess;

  @NonNull
  public final AppCompatTextView txtAadharReUpload;

  @NonNull
  public final AppCompatTextView txtAadharVerify;

  @NonNull
  public final AppCompatTextView txtAdhaarStatus;

  @NonNull
  public final AppCompatTextView txtAdhaarTitle;

  @NonNull
  public final AppCompatTextView txtClickSelfie;

  @NonNull
  public final AppCompatTextView txtPanReUpload;

  @NonNull
  public final AppCompatTextView txtPanStatus;

  @NonNull
  public final AppCompatTextView txtPanTitle;

  @NonNull
  public final AppCompatTextView txtPanVerify;

  @NonNull
  public final AppCompatTextView txtReuploadVerifyTag;

  @NonNull
  public final AppCompatTextView txtReuploadVerifyTagPan;

  /**
   * Typed MaterialButton while sharing the txt prefix of the text views, so button APIs apply to
   * this field.
   */
  @NonNull
  public final MaterialButton txtSave;

  @NonNull
  public final AppCompatTextView txtUploadBAdhaar;

  @NonNull
  public final AppCompatTextView txtUploadFAdhaar;

  @NonNull
  public final AppCompatTextView txtUploadPan;

  @NonNull
  public final AppCompatImageView viewOutlinePhoto;

  /**
   * Private, so bind is the only way to create an instance, and it runs only after every lookup
   * has succeeded, which is what backs the NonNull marks on all fields. Arguments are positional
   * and many share a type, so swapping two of the same type in bind's call would still compile and
   * bind the wrong views.
   */
  private FragmentTcsDocumentsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar AVLoadingIndicatorView, @NonNull ConstraintLayout consBAdhaar,
      @NonNull ConstraintLayout consFAdhaar, @NonNull ConstraintLayout consPanUpload,
      @NonNull ConstraintLayout constAdhaar, @NonNull ConstraintLayout constPan,
      @NonNull ConstraintLayout constraintAdhaar, @NonNull ConstraintLayout constraintPan,
      @NonNull ConstraintLayout constraintProfile, @NonNull ConstraintLayout constraintRoot,
      @NonNull AppCompatEditText edtAName, @NonNull AppCompatEditText edtAadhar,
      @NonNull AppCompatEditText edtPName, @NonNull AppCompatEditText edtPan,
      @NonNull Guideline gdDividerAdhaar, @NonNull AppCompatImageView imgAadharSuccess,
      @NonNull AppCompatImageView imgAdhaarDropDown, @NonNull AppCompatImageView imgBAdhaar,
      @NonNull AppCompatImageView imgBEdit, @NonNull AppCompatImageView imgFAdhaar,
      @NonNull AppCompatImageView imgFEdit, @NonNull AppCompatImageView imgPan,
      @NonNull AppCompatImageView imgPanDropDown, @NonNull AppCompatImageView imgPanEdit,
      @NonNull AppCompatImageView imgPanSuccess, @NonNull AppCompatImageView imgProfile,
      @NonNull AppCompatImageView imgProfileVerified, @NonNull LinearLayoutCompat lnrAadharBtn,
      @NonNull LinearLayoutCompat lnrPanBtn, @NonNull LinearLayoutCompat loaderLayout,
      @NonNull ProgressBar progressBarLoading, @NonNull SnackbarErrorBinding snackErr,
      @NonNull SnackBarAttendanceBinding snackSuccess,
      @NonNull AppCompatTextView txtAadharReUpload, @NonNull AppCompatTextView txtAadharVerify,
      @NonNull AppCompatTextView txtAdhaarStatus, @NonNull AppCompatTextView txtAdhaarTitle,
      @NonNull AppCompatTextView txtClickSelfie, @NonNull AppCompatTextView txtPanReUpload,
      @NonNull AppCompatTextView txtPanStatus, @NonNull AppCompatTextView txtPanTitle,
      @NonNull AppCompatTextView txtPanVerify, @NonNull AppCompatTextView txtReuploadVerifyTag,
      @NonNull AppCompatTextView txtReuploadVerifyTagPan, @NonNull MaterialButton txtSave,
      @NonNull AppCompatTextView txtUploadBAdhaar, @NonNull AppCompatTextView txtUploadFAdhaar,
      @NonNull AppCompatTextView txtUploadPan, @NonNull AppCompatImageView viewOutlinePhoto) {
    // Plain assignments with no checks; every null check has already happened in bind.
    this.rootView = rootView;
    this.AVLoadingIndicatorView = AVLoadingIndicatorView;
    this.consBAdhaar = consBAdhaar;
    this.consFAdhaar = consFAdhaar;
    this.consPanUpload = consPanUpload;
    this.constAdhaar = constAdhaar;
    this.constPan = constPan;
    this.constraintAdhaar = constraintAdhaar;
    this.constraintPan = constraintPan;
    this.constraintProfile = constraintProfile;
    this.constraintRoot = constraintRoot;
    this.edtAName = edtAName;
    this.edtAadhar = edtAadhar;
    this.edtPName = edtPName;
    this.edtPan = edtPan;
    this.gdDividerAdhaar = gdDividerAdhaar;
    this.imgAadharSuccess = imgAadharSuccess;
    this.imgAdhaarDropDown = imgAdhaarDropDown;
    this.imgBAdhaar = imgBAdhaar;
    this.imgBEdit = imgBEdit;
    this.imgFAdhaar = imgFAdhaar;
    this.imgFEdit = imgFEdit;
    this.imgPan = imgPan;
    this.imgPanDropDown = imgPanDropDown;
    this.imgPanEdit = imgPanEdit;
    this.imgPanSuccess = imgPanSuccess;
    this.imgProfile = imgProfile;
    this.imgProfileVerified = imgProfileVerified;
    this.lnrAadharBtn = lnrAadharBtn;
    this.lnrPanBtn = lnrPanBtn;
    this.loaderLayout = loaderLayout;
    this.progressBarLoading = progressBarLoading;
    this.snackErr = snackErr;
    this.snackSuccess = snackSuccess;
    this.txtAadharReUpload = txtAadharReUpload;
    this.txtAadharVerify = txtAadharVerify;
    this.txtAdhaarStatus = txtAdhaarStatus;
    this.txtAdhaarTitle = txtAdhaarTitle;
    this.txtClickSelfie = txtClickSelfie;
    this.txtPanReUpload = txtPanReUpload;
    this.txtPanStatus = txtPanStatus;
    this.txtPanTitle = txtPanTitle;
    this.txtPanVerify = txtPanVerify;
    this.txtReuploadVerifyTag = txtReuploadVerifyTag;
    this.txtReuploadVerifyTagPan = txtReuploadVerifyTagPan;
    this.txtSave = txtSave;
    this.txtUploadBAdhaar = txtUploadBAdhaar;
    this.txtUploadFAdhaar = txtUploadFAdhaar;
    this.txtUploadPan = txtUploadPan;
    this.viewOutlinePhoto = viewOutlinePhoto;
  }

  /**
   * Returns the layout's top-level view, the same object that was passed to bind; this is the view
   * to display.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes get no LayoutParams from a
   * container; suited to a caller that places the view itself.
   */
  @NonNull
  public static FragmentTcsDocumentsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the addView branch is never taken
    // from here.
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: when attachToParent is true, parent must be non-null, because addView is called
   * on it.
   */
  @NonNull
  public static FragmentTcsDocumentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and attaching below lets the inflater still use parent to build the root's
    // LayoutParams, while inflate returns the layout's own root instead of the parent, which is
    // the view bind needs.
    View root = inflater.inflate(R.layout.fragment_tcs_documents, parent, false);
    if (attachToParent) {
      // Appended as the last child of parent before bind runs; bind searches only under root, so
      // attaching does not change the lookups.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view tree whose root is a ConstraintLayout holding every listed id, whether it
   * was inflated here or elsewhere.
   */
  @NonNull
  public static FragmentTcsDocumentsBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out to the error below.
    int id;
    // id is declared outside the labeled block and set before each lookup, so after a break it
    // still holds the id that was not found; since checks run in this fixed order, only the first
    // missing view is reported when several are absent.
    missingId: {
      id = R.id.AVLoadingIndicatorView;
      // The generic lookup result is cast to the declared type at assignment, so a view of the
      // wrong class under this id fails with ClassCastException instead of the missing-view error.
      ProgressBar AVLoadingIndicatorView = ViewBindings.findChildViewById(rootView, id);
      if (AVLoadingIndicatorView == null) {
        break missingId;
      }

      id = R.id.consBAdhaar;
      ConstraintLayout consBAdhaar = ViewBindings.findChildViewById(rootView, id);
      if (consBAdhaar == null) {
        break missingId;
      }

      id = R.id.consFAdhaar;
      ConstraintLayout consFAdhaar = ViewBindings.findChildViewById(rootView, id);
      if (consFAdhaar == null) {
        break missingId;
      }

      id = R.id.consPanUpload;
      ConstraintLayout consPanUpload = ViewBindings.findChildViewById(rootView, id);
      if (consPanUpload == null) {
        break missingId;
      }

      id = R.id.constAdhaar;
      ConstraintLayout constAdhaar = ViewBindings.findChildViewById(rootView, id);
      if (constAdhaar == null) {
        break missingId;
      }

      id = R.id.constPan;
      ConstraintLayout constPan = ViewBindings.findChildViewById(rootView, id);
      if (constPan == null) {
        break missingId;
      }

      id = R.id.constraintAdhaar;
      ConstraintLayout constraintAdhaar = ViewBindings.findChildViewById(rootView, id);
      if (constraintAdhaar == null) {
        break missingId;
      }

      id = R.id.constraintPan;
      ConstraintLayout constraintPan = ViewBindings.findChildViewById(rootView, id);
      if (constraintPan == null) {
        break missingId;
      }

      id = R.id.constraintProfile;
      ConstraintLayout constraintProfile = ViewBindings.findChildViewById(rootView, id);
      if (constraintProfile == null) {
        break missingId;
      }

      // The root is cast here, after the first nine lookups, so a root that is not a
      // ConstraintLayout throws ClassCastException at this point.
      ConstraintLayout constraintRoot = (ConstraintLayout) rootView;

      id = R.id.edtAName;
      AppCompatEditText edtAName = ViewBindings.findChildViewById(rootView, id);
      if (edtAName == null) {
        break missingId;
      }

      id = R.id.edtAadhar;
      AppCompatEditText edtAadhar = ViewBindings.findChildViewById(rootView, id);
      if (edtAadhar == null) {
        break missingId;
      }

      id = R.id.edtPName;
      AppCompatEditText edtPName = ViewBindings.findChildViewById(rootView, id);
      if (edtPName == null) {
        break missingId;
      }

      id = R.id.edtPan;
      AppCompatEditText edtPan = ViewBindings.findChildViewById(rootView, id);
      if (edtPan == null) {
        break missingId;
      }

      id = R.id.gdDividerAdhaar;
      Guideline gdDividerAdhaar = ViewBindings.findChildViewById(rootView, id);
      if (gdDividerAdhaar == null) {
        break missingId;
      }

      id = R.id.imgAadharSuccess;
      AppCompatImageView imgAadharSuccess = ViewBindings.findChildViewById(rootView, id);
      if (imgAadharSuccess == null) {
        break missingId;
      }

      id = R.id.imgAdhaarDropDown;
      AppCompatImageView imgAdhaarDropDown = ViewBindings.findChildViewById(rootView, id);
      if (imgAdhaarDropDown == null) {
        break missingId;
      }

      id = R.id.imgBAdhaar;
      AppCompatImageView imgBAdhaar = ViewBindings.findChildViewById(rootView, id);
      if (imgBAdhaar == null) {
        break missingId;
      }

      id = R.id.imgBEdit;
      AppCompatImageView imgBEdit = ViewBindings.findChildViewById(rootView, id);
      if (imgBEdit == null) {
        break missingId;
      }

      id = R.id.imgFAdhaar;
      AppCompatImageView imgFAdhaar = ViewBindings.findChildViewById(rootView, id);
      if (imgFAdhaar == null) {
        break missingId;
      }

      id = R.id.imgFEdit;
      AppCompatImageView imgFEdit = ViewBindings.findChildViewById(rootView, id);
      if (imgFEdit == null) {
        break missingId;
      }

      id = R.id.imgPan;
      AppCompatImageView imgPan = ViewBindings.findChildViewById(rootView, id);
      if (imgPan == null) {
        break missingId;
      }

      id = R.id.imgPanDropDown;
      AppCompatImageView imgPanDropDown = ViewBindings.findChildViewById(rootView, id);
      if (imgPanDropDown == null) {
        break missingId;
      }

      id = R.id.imgPanEdit;
      AppCompatImageView imgPanEdit = ViewBindings.findChildViewById(rootView, id);
      if (imgPanEdit == null) {
        break missingId;
      }

      id = R.id.imgPanSuccess;
      AppCompatImageView imgPanSuccess = ViewBindings.findChildViewById(rootView, id);
      if (imgPanSuccess == null) {
        break missingId;
      }

      id = R.id.imgProfile;
      AppCompatImageView imgProfile = ViewBindings.findChildViewById(rootView, id);
      if (imgProfile == null) {
        break missingId;
      }

      id = R.id.imgProfileVerified;
      AppCompatImageView imgProfileVerified = ViewBindings.findChildViewById(rootView, id);
      if (imgProfileVerified == null) {
        break missingId;
      }

      id = R.id.lnrAadharBtn;
      LinearLayoutCompat lnrAadharBtn = ViewBindings.findChildViewById(rootView, id);
      if (lnrAadharBtn == null) {
        break missingId;
      }

      id = R.id.lnrPanBtn;
      LinearLayoutCompat lnrPanBtn = ViewBindings.findChildViewById(rootView, id);
      if (lnrPanBtn == null) {
        break missingId;
      }

      id = R.id.loaderLayout;
      LinearLayoutCompat loaderLayout = ViewBindings.findChildViewById(rootView, id);
      if (loaderLayout == null) {
        break missingId;
      }

      id = R.id.progressBarLoading;
      ProgressBar progressBarLoading = ViewBindings.findChildViewById(rootView, id);
      if (progressBarLoading == null) {
        break missingId;
      }

      id = R.id.snackErr;
      // Found as a plain View because it is the root of an included layout; the null check comes
      // before wrapping, so the nested bind never receives null.
      View snackErr = ViewBindings.findChildViewById(rootView, id);
      if (snackErr == null) {
        break missingId;
      }
      // The constructor receives this wrapper, not the raw view, which is why the snackErr field
      // has type SnackbarErrorBinding.
      SnackbarErrorBinding binding_snackErr = SnackbarErrorBinding.bind(snackErr);

      id = R.id.snackSuccess;
      View snackSuccess = ViewBindings.findChildViewById(rootView, id);
      if (snackSuccess == null) {
        break missingId;
      }
      // Same pattern as snackErr, producing the SnackBarAttendanceBinding held in snackSuccess.
      SnackBarAttendanceBinding binding_snackSuccess = SnackBarAttendanceBinding.bind(snackSuccess);

      id = R.id.txtAadharReUpload;
      AppCompatTextView txtAadharReUpload = ViewBindings.findChildViewById(rootView, id);
      if (txtAadharReUpload == null) {
        break missingId;
      }

      id = R.id.txtAadharVerify;
      AppCompatTextView txtAadharVerify = ViewBindings.findChildViewById(rootView, id);
      if (txtAadharVerify == null) {
        break missingId;
      }

      id = R.id.txtAdhaarStatus;
      AppCompatTextView txtAdhaarStatus = ViewBindings.findChildViewById(rootView, id);
      if (txtAdhaarStatus == null) {
        break missingId;
      }

      id = R.id.txtAdhaarTitle;
      AppCompatTextView txtAdhaarTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtAdhaarTitle == null) {
        break missingId;
      }

      id = R.id.txtClickSelfie;
      AppCompatTextView txtClickSelfie = ViewBindings.findChildViewById(rootView, id);
      if (txtClickSelfie == null) {
        break missingId;
      }

      id = R.id.txtPanReUpload;
      AppCompatTextView txtPanReUpload = ViewBindings.findChildViewById(rootView, id);
      if (txtPanReUpload == null) {
        break missingId;
      }

      id = R.id.txtPanStatus;
      AppCompatTextView txtPanStatus = ViewBindings.findChildViewById(rootView, id);
      if (txtPanStatus == null) {
        break missingId;
      }

      id = R.id.txtPanTitle;
      AppCompatTextView txtPanTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtPanTitle == null) {
        break missingId;
      }

      id = R.id.txtPanVerify;
      AppCompatTextView txtPanVerify = ViewBindings.findChildViewById(rootView, id);
      if (txtPanVerify == null) {
        break missingId;
      }

      id = R.id.txtReuploadVerifyTag;
      AppCompatTextView txtReuploadVerifyTag = ViewBindings.findChildViewById(rootView, id);
      if (txtReuploadVerifyTag == null) {
        break missingId;
      }

      id = R.id.txtReuploadVerifyTagPan;
      AppCompatTextView txtReuploadVerifyTagPan = ViewBindings.findChildViewById(rootView, id);
      if (txtReuploadVerifyTagPan == null) {
        break missingId;
      }

      id = R.id.txtSave;
      MaterialButton txtSave = ViewBindings.findChildViewById(rootView, id);
      if (txtSave == null) {
        break missingId;
      }

      id = R.id.txtUploadBAdhaar;
      AppCompatTextView txtUploadBAdhaar = ViewBindings.findChildViewById(rootView, id);
      if (txtUploadBAdhaar == null) {
        break missingId;
      }

      id = R.id.txtUploadFAdhaar;
      AppCompatTextView txtUploadFAdhaar = ViewBindings.findChildViewById(rootView, id);
      if (txtUploadFAdhaar == null) {
        break missingId;
      }

      id = R.id.txtUploadPan;
      AppCompatTextView txtUploadPan = ViewBindings.findChildViewById(rootView, id);
      if (txtUploadPan == null) {
        break missingId;
      }

      // Last lookup; reaching the return below means every checked id was found.
      id = R.id.viewOutlinePhoto;
      AppCompatImageView viewOutlinePhoto = ViewBindings.findChildViewById(rootView, id);
      if (viewOutlinePhoto == null) {
        break missingId;
      }

      // Arguments must follow the constructor's positional order exactly, with the two snackbar
      // slots taking the wrappers built above rather than the raw views.
      return new FragmentTcsDocumentsBinding((ConstraintLayout) rootView, AVLoadingIndicatorView,
          consBAdhaar, consFAdhaar, consPanUpload, constAdhaar, constPan, constraintAdhaar,
          constraintPan, constraintProfile, constraintRoot, edtAName, edtAadhar, edtPName, edtPan,
          gdDividerAdhaar, imgAadharSuccess, imgAdhaarDropDown, imgBAdhaar, imgBEdit, imgFAdhaar,
          imgFEdit, imgPan, imgPanDropDown, imgPanEdit, imgPanSuccess, imgProfile,
          imgProfileVerified, lnrAadharBtn, lnrPanBtn, loaderLayout, progressBarLoading,
          binding_snackErr, binding_snackSuccess, txtAadharReUpload, txtAadharVerify,
          txtAdhaarStatus, txtAdhaarTitle, txtClickSelfie, txtPanReUpload, txtPanStatus,
          txtPanTitle, txtPanVerify, txtReuploadVerifyTag, txtReuploadVerifyTagPan, txtSave,
          txtUploadBAdhaar, txtUploadFAdhaar, txtUploadPan, viewOutlinePhoto);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package:type/entry form, so a missing txtSave gives a name ending in id/txtSave and the
    // message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException and no partial binding is returned, so a caller either gets
    // every view or none.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
