/*
 * Holds direct, typed references to the views of the bank-details layout, so callers can use them
 * without looking up ids themselves. Either inflate overload inflates
 * R.layout.fragment_bank_details and passes the result to bind. bind searches the root for each
 * required child by id and then hands every reference to the private constructor. If any child is
 * missing, it throws a NullPointerException naming the first missing id. All fields are final, so
 * a binding stays tied to the one view tree it was built from.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.chip.Chip;
import com.gardavia.eflex.R;

/**
 * Implementing ViewBinding lets generic callers reach the top view through getRoot without knowing
 * this class's many fields.
 */
public final class FragmentBankDetailsBinding implements ViewBinding {
  /**
   * The top view of the inflated layout and the only private reference. getRoot returns it, and
   * constraintRoot points at the same object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public view field below is set once by the constructor, and bind only calls the
   * constructor when all its lookups succeeded. Callers can therefore read these fields without
   * null checks for as long as the binding lives.
   */
  @NonNull
  public final ProgressBar AVLoadingIndicatorView;

  @NonNull
  public final AppCompatButton btnSaveContinue;

  @NonNull
  public final Chip chBankProof;

  @NonNull
  public final ConstraintLayout constraintBottom;

  /**
   * Unlike the other public views, this one is never looked up by id. bind casts the root view
   * itself into it, so constraintRoot and getRoot() return the same instance.
   */
  @NonNull
  public final ConstraintLayout constraintRoot;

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
   * Guideline is a ConstraintLayout helper view, and it is bound like any other child. A layout
   * edit that removes it makes bind fail, even if no caller reads the field.
   */
  @NonNull
  public final Guideline gdBtnDivider;

  @NonNull
  public final Guideline gdDivider;

  @NonNull
  public final AppCompatImageView imgBackIcon;

  @NonNull
  public final AppCompatImageView imgDownload;

  @NonNull
  public final LinearLayoutCompat linearBottomBtns;

  @NonNull
  public final ConstraintLayout loaderLayout;

  @NonNull
  public final ProgressBar progressBankProff;

  @NonNull
  public final NestedScrollView scrollView;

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
  public final AppCompatTextView txtDiscard;

  @NonNull
  public final AppCompatTextView txtEdit;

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
  public final AppCompatTextView txtSave;

  @NonNull
  public final AppCompatTextView txtSkip;

  @NonNull
  public final AppCompatTextView txtTag;

  @NonNull
  public final AppCompatTextView txtTitle;

  @NonNull
  public final AppCompatTextView txtUploadBank;

  /**
   * Declared as plain View, so bind accepts any view class under this id. Callers get only View
   * methods unless they cast.
   */
  @NonNull
  public final View viewSkip;

  /**
   * Private, so bind is the only way to build an instance. Many parameters share a type, for
   * example the many AppCompatTextView ones. A swapped pair here or at the call in bind would
   * still compile and would silently wire the wrong view to a field. Keep both argument lists in
   * the same order as the field declarations.
   */
  private FragmentBankDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar AVLoadingIndicatorView, @NonNull AppCompatButton btnSaveContinue,
      @NonNull Chip chBankProof, @NonNull ConstraintLayout constraintBottom,
      @NonNull ConstraintLayout constraintRoot, @NonNull AppCompatEditText edtAcHolderName,
      @NonNull AppCompatEditText edtAccountNumber, @NonNull AppCompatEditText edtGSTNum,
      @NonNull AppCompatEditText edtIFSC, @NonNull AppCompatEditText edtReTypeAccountNumber,
      @NonNull Guideline gdBtnDivider, @NonNull Guideline gdDivider,
      @NonNull AppCompatImageView imgBackIcon, @NonNull AppCompatImageView imgDownload,
      @NonNull LinearLayoutCompat linearBottomBtns, @NonNull ConstraintLayout loaderLayout,
      @NonNull ProgressBar progressBankProff, @NonNull NestedScrollView scrollView,
      @NonNull AppCompatTextView txtAcNumber, @NonNull AppCompatTextView txtAcNumberRe,
      @NonNull AppCompatTextView txtAccMismatch, @NonNull AppCompatTextView txtAccountHolder,
      @NonNull AppCompatTextView txtBankAccountProof, @NonNull AppCompatTextView txtBankProofInfo,
      @NonNull AppCompatTextView txtDiscard, @NonNull AppCompatTextView txtEdit,
      @NonNull AppCompatTextView txtGstLaw, @NonNull AppCompatTextView txtGstNo,
      @NonNull AppCompatTextView txtGstTitle, @NonNull AppCompatTextView txtGstYes,
      @NonNull AppCompatTextView txtIFSC, @NonNull AppCompatTextView txtIFSCMismatch,
      @NonNull AppCompatTextView txtIncomeNo, @NonNull AppCompatTextView txtIncomeYes,
      @NonNull AppCompatTextView txtIsIncome, @NonNull AppCompatTextView txtNameMismatch,
      @NonNull AppCompatTextView txtSave, @NonNull AppCompatTextView txtSkip,
      @NonNull AppCompatTextView txtTag, @NonNull AppCompatTextView txtTitle,
      @NonNull AppCompatTextView txtUploadBank, @NonNull View viewSkip) {
    // No null checks are done here. The non-null promise on each field rests entirely on bind
    // having checked every lookup first.
    this.rootView = rootView;
    this.AVLoadingIndicatorView = AVLoadingIndicatorView;
    this.btnSaveContinue = btnSaveContinue;
    this.chBankProof = chBankProof;
    this.constraintBottom = constraintBottom;
    this.constraintRoot = constraintRoot;
    this.edtAcHolderName = edtAcHolderName;
    this.edtAccountNumber = edtAccountNumber;
    this.edtGSTNum = edtGSTNum;
    this.edtIFSC = edtIFSC;
    this.edtReTypeAccountNumber = edtReTypeAccountNumber;
    this.gdBtnDivider = gdBtnDivider;
    this.gdDivider = gdDivider;
    this.imgBackIcon = imgBackIcon;
    this.imgDownload = imgDownload;
    this.linearBottomBtns = linearBottomBtns;
    this.loaderLayout = loaderLayout;
    this.progressBankProff = progressBankProff;
    this.scrollView = scrollView;
    this.txtAcNumber = txtAcNumber;
    this.txtAcNumberRe = txtAcNumberRe;
    this.txtAccMismatch = txtAccMismatch;
    this.txtAccountHolder = txtAccountHolder;
    this.txtBankAccountProof = txtBankAccountProof;
    this.txtBankProofInfo = txtBankProofInfo;
    this.txtDiscard = txtDiscard;
    this.txtEdit = txtEdit;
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
    this.txtSave = txtSave;
    this.txtSkip = txtSkip;
    this.txtTag = txtTag;
    this.txtTitle = txtTitle;
    this.txtUploadBank = txtUploadBank;
    this.viewSkip = viewSkip;
  }

  /**
   * Returns the same root instance on every call. A caller attaching it to a container gets the
   * exact tree whose children the fields reference.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent. The root's layout_ attributes then have no parent to produce
   * LayoutParams from, and the caller must attach the returned root itself.
   */
  @NonNull
  public static FragmentBankDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false. The three-argument form never touches
    // parent in that case, so the null is harmless.
    return inflate(inflater, null, false);
  }

  /**
   * Supplying a parent lets the inflater build LayoutParams for the root from its layout_
   * attributes. attachToParent then decides whether the root is added to that parent. If
   * attachToParent is true, parent must not be null, because parent.addView is called on it
   * directly.
   */
  @NonNull
  public static FragmentBankDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach always false, even when the caller wants attaching. With true,
    // LayoutInflater returns the parent rather than the layout's root, and bind would then search
    // and cast the wrong view. Attaching is done separately below.
    View root = inflater.inflate(R.layout.fragment_bank_details, parent, false);
    if (attachToParent) {
      // Added before bind runs. If bind then throws for a missing view, the root stays attached to
      // parent.
      parent.addView(root);
    }
    // Both inflate paths end here, so the id checks and the error for a missing view are the same
    // however the binding is created.
    return bind(root);
  }

  /**
   * Accepts any already-inflated view, for example one a fragment inflated itself. The view must
   * be this layout's root: bind casts it to ConstraintLayout and searches its children for each
   * required id. A root of another class fails the cast with a ClassCastException instead of the
   * missing-view NullPointerException.
   */
  @NonNull
  public static FragmentBankDetailsBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id still in "id" for the error below.
    int id;
    // A labeled block rather than a chain of ifs. Any break skips the return at the end of the
    // block and lands on the error code after it, with id still holding the lookup that failed.
    // For example, if only edtIFSC is absent, the first eight lookups succeed, id is R.id.edtIFSC
    // at the break, and the lookups after it never run.
    missingId: {
      id = R.id.AVLoadingIndicatorView;
      // findChildViewById searches rootView's descendants for the id. Its generic result is cast
      // to the declared variable type, so a view of an unrelated class under this id throws
      // ClassCastException at this assignment rather than returning null.
      ProgressBar AVLoadingIndicatorView = ViewBindings.findChildViewById(rootView, id);
      if (AVLoadingIndicatorView == null) {
        break missingId;
      }

      id = R.id.btnSaveContinue;
      AppCompatButton btnSaveContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnSaveContinue == null) {
        break missingId;
      }

      id = R.id.chBankProof;
      Chip chBankProof = ViewBindings.findChildViewById(rootView, id);
      if (chBankProof == null) {
        break missingId;
      }

      id = R.id.constraintBottom;
      ConstraintLayout constraintBottom = ViewBindings.findChildViewById(rootView, id);
      if (constraintBottom == null) {
        break missingId;
      }

      // No lookup and no id change here. The root itself is cast, so a root that is not a
      // ConstraintLayout fails at this point, after the four earlier lookups have already
      // succeeded.
      ConstraintLayout constraintRoot = (ConstraintLayout) rootView;

      // The remaining lookups follow the field declaration order. When several views are missing,
      // the error always names the earliest one in that order.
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

      id = R.id.gdBtnDivider;
      Guideline gdBtnDivider = ViewBindings.findChildViewById(rootView, id);
      if (gdBtnDivider == null) {
        break missingId;
      }

      id = R.id.gdDivider;
      Guideline gdDivider = ViewBindings.findChildViewById(rootView, id);
      if (gdDivider == null) {
        break missingId;
      }

      id = R.id.imgBackIcon;
      AppCompatImageView imgBackIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgBackIcon == null) {
        break missingId;
      }

      id = R.id.imgDownload;
      AppCompatImageView imgDownload = ViewBindings.findChildViewById(rootView, id);
      if (imgDownload == null) {
        break missingId;
      }

      id = R.id.linearBottomBtns;
      LinearLayoutCompat linearBottomBtns = ViewBindings.findChildViewById(rootView, id);
      if (linearBottomBtns == null) {
        break missingId;
      }

      id = R.id.loaderLayout;
      ConstraintLayout loaderLayout = ViewBindings.findChildViewById(rootView, id);
      if (loaderLayout == null) {
        break missingId;
      }

      id = R.id.progressBankProff;
      ProgressBar progressBankProff = ViewBindings.findChildViewById(rootView, id);
      if (progressBankProff == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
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

      id = R.id.txtDiscard;
      AppCompatTextView txtDiscard = ViewBindings.findChildViewById(rootView, id);
      if (txtDiscard == null) {
        break missingId;
      }

      id = R.id.txtEdit;
      AppCompatTextView txtEdit = ViewBindings.findChildViewById(rootView, id);
      if (txtEdit == null) {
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

      id = R.id.txtSave;
      AppCompatTextView txtSave = ViewBindings.findChildViewById(rootView, id);
      if (txtSave == null) {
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

      id = R.id.viewSkip;
      // The last required view. Reaching past this check means every lookup returned a view, so
      // nothing passed to the constructor is null.
      View viewSkip = ViewBindings.findChildViewById(rootView, id);
      if (viewSkip == null) {
        break missingId;
      }

      // rootView is cast to ConstraintLayout again for the private root field. The earlier cast
      // already succeeded, so both fields hold the same object.
      return new FragmentBankDetailsBinding((ConstraintLayout) rootView, AVLoadingIndicatorView,
          btnSaveContinue, chBankProof, constraintBottom, constraintRoot, edtAcHolderName,
          edtAccountNumber, edtGSTNum, edtIFSC, edtReTypeAccountNumber, gdBtnDivider, gdDivider,
          imgBackIcon, imgDownload, linearBottomBtns, loaderLayout, progressBankProff, scrollView,
          txtAcNumber, txtAcNumberRe, txtAccMismatch, txtAccountHolder, txtBankAccountProof,
          txtBankProofInfo, txtDiscard, txtEdit, txtGstLaw, txtGstNo, txtGstTitle, txtGstYes,
          txtIFSC, txtIFSCMismatch, txtIncomeNo, txtIncomeYes, txtIsIncome, txtNameMismatch,
          txtSave, txtSkip, txtTag, txtTitle, txtUploadBank, viewSkip);
    }
    // Runs only after a break. getResourceName turns the integer id into its full
    // package:type/entry resource name, which is more useful in a crash log than the raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown rather than a partial binding being returned, so no caller
    // ever sees a binding with a null field. The message names only the first missing view, so
    // fixing one missing id can expose the next one on the following run.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
