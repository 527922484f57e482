/*
 * Binds the fragment_bank_detail layout to typed references, checking that every required child
 * view is present. Either inflate method builds the view tree and passes its root to bind. bind
 * looks up each child by id in a fixed order, wraps the child with id layoutAdhaar in its own
 * DialogDocUploadBinding, and hands all results to the private constructor. If any lookup returns
 * null, bind stops at that view and throws a NullPointerException naming the missing id. The root
 * view must be a ConstraintLayout, because bind casts it without checking.
 */
package com.gardavia.eflex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.gardavia.eflex.R;

/**
 * Holds one reference per bound view and nothing else. Each field is final and is set once by the
 * private constructor, which only bind calls. bind reaches that call only after every lookup has
 * returned non-null, so no field is null once an instance exists.
 */
public final class FragmentBankDetailBinding implements ViewBinding {
  /**
   * Holds the same object as constraintRoot, because bind passes the root view, cast to
   * ConstraintLayout, for both arguments; getRoot returns it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as ProgressBar; bind looks it up under the id of the same name, so the XML element with
   * that id must be a ProgressBar or a subclass.
   */
  @NonNull
  public final ProgressBar AVLoadingIndicatorView;

  @NonNull
  public final AppCompatButton btnDiscard;

  @NonNull
  public final AppCompatButton btnSaveContinue;

  @NonNull
  public final ConstraintLayout constNoAdhaar;

  /**
   * Holds the root view itself, not a looked-up child, so no id is checked for it and a failed
   * bind never names it.
   */
  @NonNull
  public final ConstraintLayout constraintRoot;

  @NonNull
  public final ConstraintLayout cvToolBarBF;

  @NonNull
  public final MaterialCardView cvUpload;

  @NonNull
  public final AppCompatEditText edtAcHolderName;

  @NonNull
  public final AppCompatEditText edtAccountNumber;

  @NonNull
  public final AppCompatEditText edtGSTNum;

  @NonNull
  public final AppCompatEditText edtIFSC;

  @NonNull
  public final AppCompatEditText edtReTypeAccountNumber;

  /**
   * Guidelines are views in the tree, so they are found and required like any other child, even
   * though they draw nothing.
   */
  @NonNull
  public final Guideline glBtnDivider;

  @NonNull
  public final Guideline glDivider;

  @NonNull
  public final AppCompatImageView imgBackIcon;

  @NonNull
  public final AppCompatImageView imgBankEdit;

  @NonNull
  public final AppCompatImageView imgBankProof;

  /**
   * Holds a nested binding rather than a View: bind finds the child with id layoutAdhaar and
   * passes it to DialogDocUploadBinding.bind, so that binding's own view checks run during this
   * bind.
   */
  @NonNull
  public final DialogDocUploadBinding layoutAdhaar;

  @NonNull
  public final ConstraintLayout layoutBankDetail;

  @NonNull
  public final ConstraintLayout layoutButton;

  @NonNull
  public final ConstraintLayout loaderLayout;

  @NonNull
  public final AppCompatTextView txtAcNumber;

  @NonNull
  public final AppCompatTextView txtAcNumberRe;

  @NonNull
  public final AppCompatTextView txtAccMismatch;

  @NonNull
  public final AppCompatTextView txtAccountHolder;

  @NonNull
  public final AppCompatTextView txtBankAccountProof;

  @NonNull
  public final AppCompatTextView txtBankProofInfo;

  @NonNull
  public final AppCompatTextView txtErrorAccMismatch;

  @NonNull
  public final AppCompatTextView txtErrorProof;

  @NonNull
  public final AppCompatTextView txtGstLaw;

  @NonNull
  public final AppCompatTextView txtGstNo;

  @NonNull
  public final AppCompatTextView txtGstTitle;

  @NonNull
  public final AppCompatTextView txtGstYes;

  @NonNull
  public final AppCompatTextView txtIFSC;

  @NonNull
  public final AppCompatTextView txtIFSCMismatch;

  @NonNull
  public final AppCompatTextView txtIncomeNo;

  @NonNull
  public final AppCompatTextView txtIncomeYes;

  @NonNull
  public final AppCompatTextView txtIsIncome;

  @NonNull
  public final AppCompatTextView txtNameMismatch;

  @NonNull
  public final AppCompatTextView txtSkip;

  @NonNull
  public final AppCompatTextView txtTag;

  @NonNull
  public final AppCompatTextView txtTitle;

  @NonNull
  public final AppCompatTextView txtUploadBank;

  /**
   * Stores each argument as given, with no checks, so its only caller, bind, must have already
   * rejected null lookups. The parameter order must match the argument order at the end of bind;
   * several parameters share a type, so a swap would compile and still wire the wrong view.
   */
  private FragmentBankDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar AVLoadingIndicatorView, @NonNull AppCompatButton btnDiscard,
      @NonNull AppCompatButton btnSaveContinue, @NonNull ConstraintLayout constNoAdhaar,
      @NonNull ConstraintLayout constraintRoot, @NonNull ConstraintLayout cvToolBarBF,
      @NonNull MaterialCardView cvUpload, @NonNull AppCompatEditText edtAcHolderName,
      @NonNull AppCompatEditText edtAccountNumber, @NonNull AppCompatEditText edtGSTNum,
      @NonNull AppCompatEditText edtIFSC, @NonNull AppCompatEditText edtReTypeAccountNumber,
      @NonNull Guideline glBtnDivider, @NonNull Guideline glDivider,
      @NonNull AppCompatImageView imgBackIcon, @NonNull AppCompatImageView imgBankEdit,
      @NonNull AppCompatImageView imgBankProof, @NonNull DialogDocUploadBinding layoutAdhaar,
      @NonNull ConstraintLayout layoutBankDetail, @NonNull ConstraintLayout layoutButton,
      @NonNull ConstraintLayout loaderLayout, @NonNull AppCompatTextView txtAcNumber,
      @NonNull AppCompatTextView txtAcNumberRe, @NonNull AppCompatTextView txtAccMismatch,
      @NonNull AppCompatTextView txtAccountHolder, @NonNull AppCompatTextView txtBankAccountProof,
      @NonNull AppCompatTextView txtBankProofInfo, @NonNull AppCompatTextView txtErrorAccMismatch,
      @NonNull AppCompatTextView txtErrorProof, @NonNull AppCompatTextView txtGstLaw,
      @NonNull AppCompatTextView txtGstNo, @NonNull AppCompatTextView txtGstTitle,
      @NonNull AppCompatTextView txtGstYes, @NonNull AppCompatTextView txtIFSC,
      @NonNull AppCompatTextView txtIFSCMismatch, @NonNull AppCompatTextView txtIncomeNo,
      @NonNull AppCompatTextView txtIncomeYes, @NonNull AppCompatTextView txtIsIncome,
      @NonNull AppCompatTextView txtNameMismatch, @NonNull AppCompatTextView txtSkip,
      @NonNull AppCompatTextView txtTag, @NonNull AppCompatTextView txtTitle,
      @NonNull AppCompatTextView txtUploadBank) {
    // The root is stored first only by convention; the assignments do not depend on one another,
    // so their order does not matter.
    this.rootView = rootView;
    this.AVLoadingIndicatorView = AVLoadingIndicatorView;
    this.btnDiscard = btnDiscard;
    this.btnSaveContinue = btnSaveContinue;
    this.constNoAdhaar = constNoAdhaar;
    this.constraintRoot = constraintRoot;
    this.cvToolBarBF = cvToolBarBF;
    this.cvUpload = cvUpload;
    this.edtAcHolderName = edtAcHolderName;
    this.edtAccountNumber = edtAccountNumber;
    this.edtGSTNum = edtGSTNum;
    this.edtIFSC = edtIFSC;
    this.edtReTypeAccountNumber = edtReTypeAccountNumber;
    this.glBtnDivider = glBtnDivider;
    this.glDivider = glDivider;
    this.imgBackIcon = imgBackIcon;
    this.imgBankEdit = imgBankEdit;
    this.imgBankProof = imgBankProof;
    this.layoutAdhaar = layoutAdhaar;
    this.layoutBankDetail = layoutBankDetail;
    this.layoutButton = layoutButton;
    this.loaderLayout = loaderLayout;
    this.txtAcNumber = txtAcNumber;
    this.txtAcNumberRe = txtAcNumberRe;
    this.txtAccMismatch = txtAccMismatch;
    this.txtAccountHolder = txtAccountHolder;
    this.txtBankAccountProof = txtBankAccountProof;
    this.txtBankProofInfo = txtBankProofInfo;
    this.txtErrorAccMismatch = txtErrorAccMismatch;
    this.txtErrorProof = txtErrorProof;
    this.txtGstLaw = txtGstLaw;
    this.txtGstNo = txtGstNo;
    this.txtGstTitle = txtGstTitle;
    this.txtGstYes = txtGstYes;
    this.txtIFSC = txtIFSC;
    this.txtIFSCMismatch = txtIFSCMismatch;
    this.txtIncomeNo = txtIncomeNo;
    this.txtIncomeYes = txtIncomeYes;
    this.txtIsIncome = txtIsIncome;
    this.txtNameMismatch = txtNameMismatch;
    this.txtSkip = txtSkip;
    this.txtTag = txtTag;
    this.txtTitle = txtTitle;
    this.txtUploadBank = txtUploadBank;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the view that was passed to bind, which is the top of the inflated tree when an
    // inflate method built this binding.
    return rootView;
  }

  /**
   * Inflates with no parent, so the result is detached. LayoutInflater then ignores the layout
   * params declared on the XML root until the view is added to a parent.
   */
  @NonNull
  public static FragmentBankDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attach set to false, so the three-argument path never calls
    // addView here.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates using the parent's layout params and can attach the result as a last step. When
   * attachToParent is true, parent must be non-null, because addView is called on it directly.
   */
  @NonNull
  public static FragmentBankDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attaching. With true, LayoutInflater returns the parent instead of
    // the layout root, and bind would then look for the children under the wrong view.
    View root = inflater.inflate(R.layout.fragment_bank_detail, parent, false);
    if (attachToParent) {
      // Attaches by appending the view after the parent's existing children. This happens before
      // bind runs, so if a required view is missing, the exception is thrown with the view already
      // in the parent.
      parent.addView(root);
    }
    // Binds the layout root, not the parent, whether or not it was attached.
    return bind(root);
  }

  /**
   * Walks the required children in a fixed order and returns a binding only if all are found. For
   * example, if the layout lacked txtGstNo, every lookup before it would succeed, id would still
   * hold R.id.txtGstNo when the break runs, and the thrown message would name that id. A rootView
   * that is not a ConstraintLayout fails with a ClassCastException at the root cast, unless an
   * earlier lookup has already broken out.
   */
  @NonNull
  public static FragmentBankDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported.
    int id;
    // Labels the block so that any failed lookup can jump past the successful return to the shared
    // throw below. The return inside the block means the throw runs only after a break.
    missingId: {
      id = R.id.AVLoadingIndicatorView;
      // ViewBindings.findChildViewById searches the views below rootView and returns null when
      // none has the id. The result is cast to the declared type, so an element of a different
      // type with this id raises a ClassCastException instead of the missing-view error.
      ProgressBar AVLoadingIndicatorView = ViewBindings.findChildViewById(rootView, id);
      if (AVLoadingIndicatorView == null) {
        break missingId;
      }

      id = R.id.btnDiscard;
      AppCompatButton btnDiscard = ViewBindings.findChildViewById(rootView, id);
      if (btnDiscard == null) {
        break missingId;
      }

      id = R.id.btnSaveContinue;
      AppCompatButton btnSaveContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnSaveContinue == null) {
        break missingId;
      }

      id = R.id.constNoAdhaar;
      ConstraintLayout constNoAdhaar = ViewBindings.findChildViewById(rootView, id);
      if (constNoAdhaar == null) {
        break missingId;
      }

      // Takes the root directly, without a lookup, and leaves id unchanged, so the failure path
      // never reports the root.
      ConstraintLayout constraintRoot = (ConstraintLayout) rootView;

      id = R.id.cvToolBarBF;
      ConstraintLayout cvToolBarBF = ViewBindings.findChildViewById(rootView, id);
      if (cvToolBarBF == null) {
        break missingId;
      }

      id = R.id.cvUpload;
      MaterialCardView cvUpload = ViewBindings.findChildViewById(rootView, id);
      if (cvUpload == null) {
        break missingId;
      }

      id = R.id.edtAcHolderName;
      AppCompatEditText edtAcHolderName = ViewBindings.findChildViewById(rootView, id);
      if (edtAcHolderName == null) {
        break missingId;
      }

      id = R.id.edtAccountNumber;
      AppCompatEditText edtAccountNumber = ViewBindings.findChildViewById(rootView, id);
      if (edtAccountNumber == null) {
        break missingId;
      }

      id = R.id.edtGSTNum;
      AppCompatEditText edtGSTNum = ViewBindings.findChildViewById(rootView, id);
      if (edtGSTNum == null) {
        break missingId;
      }

      id = R.id.edtIFSC;
      AppCompatEditText edtIFSC = ViewBindings.findChildViewById(rootView, id);
      if (edtIFSC == null) {
        break missingId;
      }

      id = R.id.edtReTypeAccountNumber;
      AppCompatEditText edtReTypeAccountNumber = ViewBindings.findChildViewById(rootView, id);
      if (edtReTypeAccountNumber == null) {
        break missingId;
      }

      id = R.id.glBtnDivider;
      Guideline glBtnDivider = ViewBindings.findChildViewById(rootView, id);
      if (glBtnDivider == null) {
        break missingId;
      }

      id = R.id.glDivider;
      Guideline glDivider = ViewBindings.findChildViewById(rootView, id);
      if (glDivider == null) {
        break missingId;
      }

      id = R.id.imgBackIcon;
      AppCompatImageView imgBackIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgBackIcon == null) {
        break missingId;
      }

      id = R.id.imgBankEdit;
      AppCompatImageView imgBankEdit = ViewBindings.findChildViewById(rootView, id);
      if (imgBankEdit == null) {
        break missingId;
      }

      id = R.id.imgBankProof;
      AppCompatImageView imgBankProof = ViewBindings.findChildViewById(rootView, id);
      if (imgBankProof == null) {
        break missingId;
      }

      id = R.id.layoutAdhaar;
      // Looked up as a plain View, because the typed object stored for this id is the wrapping
      // binding built on the next step.
      View layoutAdhaar = ViewBindings.findChildViewById(rootView, id);
      if (layoutAdhaar == null) {
        break missingId;
      }
      // Runs only after the null check above, so the nested bind always receives a real view. An
      // exception it throws leaves this method unchanged, because this method catches nothing; it
      // does not go through the missing-id message here.
      DialogDocUploadBinding binding_layoutAdhaar = DialogDocUploadBinding.bind(layoutAdhaar);

      id = R.id.layoutBankDetail;
      ConstraintLayout layoutBankDetail = ViewBindings.findChildViewById(rootView, id);
      if (layoutBankDetail == null) {
        break missingId;
      }

      id = R.id.layoutButton;
      ConstraintLayout layoutButton = ViewBindings.findChildViewById(rootView, id);
      if (layoutButton == null) {
        break missingId;
      }

      id = R.id.loaderLayout;
      ConstraintLayout loaderLayout = ViewBindings.findChildViewById(rootView, id);
      if (loaderLayout == null) {
        break missingId;
      }

      id = R.id.txtAcNumber;
      AppCompatTextView txtAcNumber = ViewBindings.findChildViewById(rootView, id);
      if (txtAcNumber == null) {
        break missingId;
      }

      id = R.id.txtAcNumberRe;
      AppCompatTextView txtAcNumberRe = ViewBindings.findChildViewById(rootView, id);
      if (txtAcNumberRe == null) {
        break missingId;
      }

      id = R.id.txtAccMismatch;
      AppCompatTextView txtAccMismatch = ViewBindings.findChildViewById(rootView, id);
      if (txtAccMismatch == null) {
        break missingId;
      }

      id = R.id.txtAccountHolder;
      AppCompatTextView txtAccountHolder = ViewBindings.findChildViewById(rootView, id);
      if (txtAccountHolder == null) {
        break missingId;
      }

      id = R.id.txtBankAccountProof;
      AppCompatTextView txtBankAccountProof = ViewBindings.findChildViewById(rootView, id);
      if (txtBankAccountProof == null) {
        break missingId;
      }

      id = R.id.txtBankProofInfo;
      AppCompatTextView txtBankProofInfo = ViewBindings.findChildViewById(rootView, id);
      if (txtBankProofInfo == null) {
        break missingId;
      }

      id = R.id.txtErrorAccMismatch;
      AppCompatTextView txtErrorAccMismatch = ViewBindings.findChildViewById(rootView, id);
      if (txtErrorAccMismatch == null) {
        break missingId;
      }

      id = R.id.txtErrorProof;
      AppCompatTextView txtErrorProof = ViewBindings.findChildViewById(rootView, id);
      if (txtErrorProof == null) {
        break missingId;
      }

      id = R.id.txtGstLaw;
      AppCompatTextView txtGstLaw = ViewBindings.findChildViewById(rootView, id);
      if (txtGstLaw == null) {
        break missingId;
      }

      id = R.id.txtGstNo;
      AppCompatTextView txtGstNo = ViewBindings.findChildViewById(rootView, id);
      if (txtGstNo == null) {
        break missingId;
      }

      id = R.id.txtGstTitle;
      AppCompatTextView txtGstTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtGstTitle == null) {
        break missingId;
      }

      id = R.id.txtGstYes;
      AppCompatTextView txtGstYes = ViewBindings.findChildViewById(rootView, id);
      if (txtGstYes == null) {
        break missingId;
      }

      id = R.id.txtIFSC;
      AppCompatTextView txtIFSC = ViewBindings.findChildViewById(rootView, id);
      if (txtIFSC == null) {
        break missingId;
      }

      id = R.id.txtIFSCMismatch;
      AppCompatTextView txtIFSCMismatch = ViewBindings.findChildViewById(rootView, id);
      if (txtIFSCMismatch == null) {
        break missingId;
      }

      id = R.id.txtIncomeNo;
      AppCompatTextView txtIncomeNo = ViewBindings.findChildViewById(rootView, id);
      if (txtIncomeNo == null) {
        break missingId;
      }

      id = R.id.txtIncomeYes;
      AppCompatTextView txtIncomeYes = ViewBindings.findChildViewById(rootView, id);
      if (txtIncomeYes == null) {
        break missingId;
      }

      id = R.id.txtIsIncome;
      AppCompatTextView txtIsIncome = ViewBindings.findChildViewById(rootView, id);
      if (txtIsIncome == null) {
        break missingId;
      }

      id = R.id.txtNameMismatch;
      AppCompatTextView txtNameMismatch = ViewBindings.findChildViewById(rootView, id);
      if (txtNameMismatch == null) {
        break missingId;
      }

      id = R.id.txtSkip;
      AppCompatTextView txtSkip = ViewBindings.findChildViewById(rootView, id);
      if (txtSkip == null) {
        break missingId;
      }

      id = R.id.txtTag;
      AppCompatTextView txtTag = ViewBindings.findChildViewById(rootView, id);
      if (txtTag == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      AppCompatTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.txtUploadBank;
      AppCompatTextView txtUploadBank = ViewBindings.findChildViewById(rootView, id);
      if (txtUploadBank == null) {
        break missingId;
      }

      // Casts the root a second time for the rootView parameter, so rootView and constraintRoot
      // end up as the same object in the new binding.
      return new FragmentBankDetailBinding((ConstraintLayout) rootView, AVLoadingIndicatorView,
          btnDiscard, btnSaveContinue, constNoAdhaar, constraintRoot, cvToolBarBF, cvUpload,
          edtAcHolderName, edtAccountNumber, edtGSTNum, edtIFSC, edtReTypeAccountNumber,
          glBtnDivider, glDivider, imgBackIcon, imgBankEdit, imgBankProof, binding_layoutAdhaar,
          layoutBankDetail, layoutButton, loaderLayout, txtAcNumber, txtAcNumberRe, txtAccMismatch,
          txtAccountHolder, txtBankAccountProof, txtBankProofInfo, txtErrorAccMismatch,
          txtErrorProof, txtGstLaw, txtGstNo, txtGstTitle, txtGstYes, txtIFSC, txtIFSCMismatch,
          txtIncomeNo, txtIncomeYes, txtIsIncome, txtNameMismatch, txtSkip, txtTag, txtTitle,
          txtUploadBank);
    }
    // id still holds the last id that was looked up, which is the one that came back null.
    // getResourceName turns it into a name of the form package:id/entryName; if the id were
    // unknown to these resources, it would itself throw Resources.NotFoundException.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws a NullPointerException even though nothing was dereferenced, so the message, not the
    // exception type, tells which required view was absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
