/*
 * Wraps the fragment_documents layout so callers get typed, non-null references to its views
 * instead of looking each one up by id. The two inflate methods build the view tree, optionally
 * add it to a parent, and hand its root to bind. bind finds each required child by id in a fixed
 * order, binds the two included snackbar layouts through their own binding classes, and then
 * passes every reference to the private constructor. If any required id is not found, bind throws
 * a NullPointerException that names the first missing id, so callers receive either a fully
 * populated binding or none at all.
 */
package com.gardavia.eflex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.radiobutton.MaterialRadioButton;
import com.gardavia.eflex.R;

/**
 * Implements ViewBinding, so getRoot returns the view that a fragment hands back as its content.
 * The constructor is private, so instances come only from bind, either directly or through
 * inflate; every public field has therefore passed bind's null check before it is stored.
 */
public final class FragmentDocumentsBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. bind passes the same root object for this field
   * and for constraintRoot, so both name one view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as ProgressBar. The capitalised field name matches its id resource name as written;
   * renaming the field alone breaks the link to R.id.AVLoadingIndicatorView used in bind.
   */
  @NonNull
  public final ProgressBar AVLoadingIndicatorView;

  /**
   * Looked up in bind as an AppCompatButton; if the view under this id is of another class, the
   * assignment in bind fails with a ClassCastException rather than the missing-view exception.
   */
  @NonNull
  public final AppCompatButton btnSaveContinue;

  /**
   * This field and the ten cons fields after it are ConstraintLayout children, each found by its
   * own id in bind. Their declared order matches the constructor's parameter order, which bind's
   * final call relies on.
   */
  @NonNull
  public final ConstraintLayout consAddressUpload;

  @NonNull
  public final ConstraintLayout consBAdhaar;

  @NonNull
  public final ConstraintLayout consBDL;

  @NonNull
  public final ConstraintLayout consBVoterId;

  @NonNull
  public final ConstraintLayout consFAdhaar;

  @NonNull
  public final ConstraintLayout consFDL;

  @NonNull
  public final ConstraintLayout consFVoterId;

  @NonNull
  public final ConstraintLayout consHSCUpload;

  @NonNull
  public final ConstraintLayout consPanUpload;

  @NonNull
  public final ConstraintLayout consSSLCUpload;

  /**
   * The four const fields are separate ids from the constraint fields that follow, even where the
   * suffix is the same. Each is found and checked on its own in bind.
   */
  @NonNull
  public final ConstraintLayout constAdhaar;

  @NonNull
  public final ConstraintLayout constHSC;

  @NonNull
  public final ConstraintLayout constPan;

  @NonNull
  public final ConstraintLayout constSSLC;

  /**
   * The constraint fields are ConstraintLayout children looked up by id, except constraintRoot,
   * which is not a child at all.
   */
  @NonNull
  public final ConstraintLayout constraintAddress;

  @NonNull
  public final ConstraintLayout constraintAdhaar;

  @NonNull
  public final ConstraintLayout constraintBottom;

  @NonNull
  public final ConstraintLayout constraintDL;

  @NonNull
  public final ConstraintLayout constraintHSC;

  @NonNull
  public final ConstraintLayout constraintPan;

  /**
   * Holds the root view itself, the same object returned by getRoot, taken by a cast in bind
   * rather than by an id lookup.
   */
  @NonNull
  public final ConstraintLayout constraintRoot;

  @NonNull
  public final ConstraintLayout constraintSSLC;

  /**
   * The four AppCompatEditText fields are text inputs; bind stores the views as found, so any text
   * or listener a caller sets here acts on the views in the inflated tree.
   */
  @NonNull
  public final AppCompatEditText edtAName;

  @NonNull
  public final AppCompatEditText edtAadhar;

  @NonNull
  public final AppCompatEditText edtPName;

  @NonNull
  public final AppCompatEditText edtPan;

  /**
   * Guideline is a ConstraintLayout helper that sits in the view tree like any other child. That
   * is why the three guidelines must be present and are looked up and null-checked in bind.
   */
  @NonNull
  public final Guideline gdDividerAdhaar;

  @NonNull
  public final Guideline gdDividerCA;

  @NonNull
  public final Guideline gdDividerDL;

  /**
   * A ConstraintLayout Group is a helper whose visibility is applied to the views it lists in the
   * layout, so toggling this one field can show or hide several views at once.
   */
  @NonNull
  public final Group groupVoterId;

  /**
   * Start of the AppCompatImageView fields, which run through imgSSLCSuccess. Each has its own id
   * and null check in bind, in the same alphabetical order used here.
   */
  @NonNull
  public final AppCompatImageView imgAadharSuccess;

  @NonNull
  public final AppCompatImageView imgAddress;

  @NonNull
  public final AppCompatImageView imgAddressDropDown;

  @NonNull
  public final AppCompatImageView imgAddressEdit;

  @NonNull
  public final AppCompatImageView imgAddressSuccess;

  @NonNull
  public final AppCompatImageView imgAdhaarDropDown;

  @NonNull
  public final AppCompatImageView imgBAdhaar;

  @NonNull
  public final AppCompatImageView imgBDL;

  @NonNull
  public final AppCompatImageView imgBDLEdit;

  @NonNull
  public final AppCompatImageView imgBEdit;

  @NonNull
  public final AppCompatImageView imgBVoterEdit;

  @NonNull
  public final AppCompatImageView imgBVoterId;

  @NonNull
  public final AppCompatImageView imgBackIcon;

  @NonNull
  public final AppCompatImageView imgDLDropDown;

  @NonNull
  public final AppCompatImageView imgDLSuccess;

  @NonNull
  public final AppCompatImageView imgErrClose;

  @NonNull
  public final AppCompatImageView imgErrIcon;

  @NonNull
  public final AppCompatImageView imgFAdhaar;

  @NonNull
  public final AppCompatImageView imgFDL;

  @NonNull
  public final AppCompatImageView imgFDLEdit;

  @NonNull
  public final AppCompatImageView imgFEdit;

  @NonNull
  public final AppCompatImageView imgFVoterEdit;

  @NonNull
  public final AppCompatImageView imgFVoterId;

  @NonNull
  public final AppCompatImageView imgHSC;

  @NonNull
  public final AppCompatImageView imgHSCDropDown;

  @NonNull
  public final AppCompatImageView imgHSCEdit;

  @NonNull
  public final AppCompatImageView imgHSCSuccess;

  @NonNull
  public final AppCompatImageView imgPan;

  @NonNull
  public final AppCompatImageView imgPanDropDown;

  @NonNull
  public final AppCompatImageView imgPanEdit;

  @NonNull
  public final AppCompatImageView imgPanSuccess;

  @NonNull
  public final AppCompatImageView imgSSLC;

  @NonNull
  public final AppCompatImageView imgSSLCDropDown;

  @NonNull
  public final AppCompatImageView imgSSLCEdit;

  @NonNull
  public final AppCompatImageView imgSSLCSuccess;

  /**
   * These two fields are ConstraintLayout children like the cons and constraint fields. They are
   * declared here because fields and constructor parameters follow one shared alphabetical order.
   */
  @NonNull
  public final ConstraintLayout layoutCADropDown;

  @NonNull
  public final ConstraintLayout layoutDLDrop;

  /**
   * The four LinearLayoutCompat fields are found by id like the others. bind requires each to
   * exist, even if a screen state keeps one hidden.
   */
  @NonNull
  public final LinearLayoutCompat linearBottomBtns;

  @NonNull
  public final LinearLayoutCompat lnrAadharBtn;

  @NonNull
  public final LinearLayoutCompat lnrPanBtn;

  @NonNull
  public final LinearLayoutCompat loaderLayout;

  /**
   * A RadioGroup; it is stored as found, and the two MaterialRadioButton fields below are separate
   * lookups, each with its own id and null check.
   */
  @NonNull
  public final RadioGroup radioCAType;

  /**
   * Typed as MaterialRadioButton, so the view under this id must be that class or a subclass, or
   * the assignment in bind throws a ClassCastException.
   */
  @NonNull
  public final MaterialRadioButton radioEB;

  @NonNull
  public final MaterialRadioButton radioVoterID;

  /**
   * The only RelativeLayout in the binding, looked up and checked in bind like the other children.
   */
  @NonNull
  public final RelativeLayout rltTAG;

  /**
   * Not a View but the binding of an included layout. bind finds the include's root by id and
   * wraps it with SnackbarErrorBinding.bind, so the snackbar's own children are reached through
   * this object.
   */
  @NonNull
  public final SnackbarErrorBinding snackErr;

  /**
   * Also a nested binding, but of SnackBarAttendanceBinding. Its children are checked by that
   * class's bind, which runs inside this class's bind.
   */
  @NonNull
  public final SnackBarAttendanceBinding snackSuccess;

  /**
   * Start of the AppCompatTextView fields, which run to the end of the field list. Each one gets
   * its own id lookup and null check in bind.
   */
  @NonNull
  public final AppCompatTextView txtAadharReUpload;

  @NonNull
  public final AppCompatTextView txtAadharVerify;

  @NonNull
  public final AppCompatTextView txtAddressTitle;

  @NonNull
  public final AppCompatTextView txtAdhaarStatus;

  @NonNull
  public final AppCompatTextView txtAdhaarTitle;

  @NonNull
  public final AppCompatTextView txtCAddStatus;

  @NonNull
  public final AppCompatTextView txtDLStatus;

  @NonNull
  public final AppCompatTextView txtDLTitle;

  @NonNull
  public final AppCompatTextView txtDiscard;

  @NonNull
  public final AppCompatTextView txtDocumentError;

  @NonNull
  public final AppCompatTextView txtEdit;

  @NonNull
  public final AppCompatTextView txtHSCStatus;

  @NonNull
  public final AppCompatTextView txtHSCTitle;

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

  @NonNull
  public final AppCompatTextView txtSSLCStatus;

  @NonNull
  public final AppCompatTextView txtSSLCTitle;

  @NonNull
  public final AppCompatTextView txtSave;

  @NonNull
  public final AppCompatTextView txtTag;

  @NonNull
  public final AppCompatTextView txtTitle;

  @NonNull
  public final AppCompatTextView txtUploadAddress;

  @NonNull
  public final AppCompatTextView txtUploadBAdhaar;

  @NonNull
  public final AppCompatTextView txtUploadBDL;

  @NonNull
  public final AppCompatTextView txtUploadBVoterId;

  @NonNull
  public final AppCompatTextView txtUploadFAdhaar;

  @NonNull
  public final AppCompatTextView txtUploadFDL;

  @NonNull
  public final AppCompatTextView txtUploadFVoterId;

  @NonNull
  public final AppCompatTextView txtUploadHSC;

  @NonNull
  public final AppCompatTextView txtUploadPan;

  @NonNull
  public final AppCompatTextView txtUploadSSLC;

  /**
   * Takes one argument per field plus the root, all positional. Many neighbouring parameters share
   * a type, such as ConstraintLayout, AppCompatImageView and AppCompatTextView, so two swapped
   * arguments in bind would still compile and silently bind the wrong views.
   */
  private FragmentDocumentsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar AVLoadingIndicatorView, @NonNull AppCompatButton btnSaveContinue,
      @NonNull ConstraintLayout consAddressUpload, @NonNull ConstraintLayout consBAdhaar,
      @NonNull ConstraintLayout consBDL, @NonNull ConstraintLayout consBVoterId,
      @NonNull ConstraintLayout consFAdhaar, @NonNull ConstraintLayout consFDL,
      @NonNull ConstraintLayout consFVoterId, @NonNull ConstraintLayout consHSCUpload,
      @NonNull ConstraintLayout consPanUpload, @NonNull ConstraintLayout consSSLCUpload,
      @NonNull ConstraintLayout constAdhaar, @NonNull ConstraintLayout constHSC,
      @NonNull ConstraintLayout constPan, @NonNull ConstraintLayout constSSLC,
      @NonNull ConstraintLayout constraintAddress, @NonNull ConstraintLayout constraintAdhaar,
      @NonNull ConstraintLayout constraintBottom, @NonNull ConstraintLayout constraintDL,
      @NonNull ConstraintLayout constraintHSC, @NonNull ConstraintLayout constraintPan,
      @NonNull ConstraintLayout constraintRoot, @NonNull ConstraintLayout constraintSSLC,
      @NonNull AppCompatEditText edtAName, @NonNull AppCompatEditText edtAadhar,
      @NonNull AppCompatEditText edtPName, @NonNull AppCompatEditText edtPan,
      @NonNull Guideline gdDividerAdhaar, @NonNull Guideline gdDividerCA,
      @NonNull Guideline gdDividerDL, @NonNull Group groupVoterId,
      @NonNull AppCompatImageView imgAadharSuccess, @NonNull AppCompatImageView imgAddress,
      @NonNull AppCompatImageView imgAddressDropDown, @NonNull AppCompatImageView imgAddressEdit,
      @NonNull AppCompatImageView imgAddressSuccess, @NonNull AppCompatImageView imgAdhaarDropDown,
      @NonNull AppCompatImageView imgBAdhaar, @NonNull AppCompatImageView imgBDL,
      @NonNull AppCompatImageView imgBDLEdit, @NonNull AppCompatImageView imgBEdit,
      @NonNull AppCompatImageView imgBVoterEdit, @NonNull AppCompatImageView imgBVoterId,
      @NonNull AppCompatImageView imgBackIcon, @NonNull AppCompatImageView imgDLDropDown,
      @NonNull AppCompatImageView imgDLSuccess, @NonNull AppCompatImageView imgErrClose,
      @NonNull AppCompatImageView imgErrIcon, @NonNull AppCompatImageView imgFAdhaar,
      @NonNull AppCompatImageView imgFDL, @NonNull AppCompatImageView imgFDLEdit,
      @NonNull AppCompatImageView imgFEdit, @NonNull AppCompatImageView imgFVoterEdit,
      @NonNull AppCompatImageView imgFVoterId, @NonNull AppCompatImageView imgHSC,
      @NonNull AppCompatImageView imgHSCDropDown, @NonNull AppCompatImageView imgHSCEdit,
      @NonNull AppCompatImageView imgHSCSuccess, @NonNull AppCompatImageView imgPan,
      @NonNull AppCompatImageView imgPanDropDown, @NonNull AppCompatImageView imgPanEdit,
      @NonNull AppCompatImageView imgPanSuccess, @NonNull AppCompatImageView imgSSLC,
      @NonNull AppCompatImageView imgSSLCDropDown, @NonNull AppCompatImageView imgSSLCEdit,
      @NonNull AppCompatImageView imgSSLCSuccess, @NonNull ConstraintLayout layoutCADropDown,
      @NonNull ConstraintLayout layoutDLDrop, @NonNull LinearLayoutCompat linearBottomBtns,
      @NonNull LinearLayoutCompat lnrAadharBtn, @NonNull LinearLayoutCompat lnrPanBtn,
      @NonNull LinearLayoutCompat loaderLayout, @NonNull RadioGroup radioCAType,
      @NonNull MaterialRadioButton radioEB, @NonNull MaterialRadioButton radioVoterID,
      @NonNull RelativeLayout rltTAG, @NonNull SnackbarErrorBinding snackErr,
      @NonNull SnackBarAttendanceBinding snackSuccess, @NonNull AppCompatTextView txtAadharReUpload,
      @NonNull AppCompatTextView txtAadharVerify, @NonNull AppCompatTextView txtAddressTitle,
      @NonNull AppCompatTextView txtAdhaarStatus, @NonNull AppCompatTextView txtAdhaarTitle,
      @NonNull AppCompatTextView txtCAddStatus, @NonNull AppCompatTextView txtDLStatus,
      @NonNull AppCompatTextView txtDLTitle, @NonNull AppCompatTextView txtDiscard,
      @NonNull AppCompatTextView txtDocumentError, @NonNull AppCompatTextView txtEdit,
      @NonNull AppCompatTextView txtHSCStatus, @NonNull AppCompatTextView txtHSCTitle,
      @NonNull AppCompatTextView txtPanReUpload, @NonNull AppCompatTextView txtPanStatus,
      @NonNull AppCompatTextView txtPanTitle, @NonNull AppCompatTextView txtPanVerify,
      @NonNull AppCompatTextView txtReuploadVerifyTag,
      @NonNull AppCompatTextView txtReuploadVerifyTagPan, @NonNull AppCompatTextView txtSSLCStatus,
      @NonNull AppCompatTextView txtSSLCTitle, @NonNull AppCompatTextView txtSave,
      @NonNull AppCompatTextView txtTag, @NonNull AppCompatTextView txtTitle,
      @NonNull AppCompatTextView txtUploadAddress, @NonNull AppCompatTextView txtUploadBAdhaar,
      @NonNull AppCompatTextView txtUploadBDL, @NonNull AppCompatTextView txtUploadBVoterId,
      @NonNull AppCompatTextView txtUploadFAdhaar, @NonNull AppCompatTextView txtUploadFDL,
      @NonNull AppCompatTextView txtUploadFVoterId, @NonNull AppCompatTextView txtUploadHSC,
      @NonNull AppCompatTextView txtUploadPan, @NonNull AppCompatTextView txtUploadSSLC) {
    // Only stores references; nothing is copied or checked here, because bind has already
    // null-checked every argument before calling.
    this.rootView = rootView;
    this.AVLoadingIndicatorView = AVLoadingIndicatorView;
    this.btnSaveContinue = btnSaveContinue;
    this.consAddressUpload = consAddressUpload;
    this.consBAdhaar = consBAdhaar;
    this.consBDL = consBDL;
    this.consBVoterId = consBVoterId;
    this.consFAdhaar = consFAdhaar;
    this.consFDL = consFDL;
    this.consFVoterId = consFVoterId;
    this.consHSCUpload = consHSCUpload;
    this.consPanUpload = consPanUpload;
    this.consSSLCUpload = consSSLCUpload;
    this.constAdhaar = constAdhaar;
    this.constHSC = constHSC;
    this.constPan = constPan;
    this.constSSLC = constSSLC;
    this.constraintAddress = constraintAddress;
    this.constraintAdhaar = constraintAdhaar;
    this.constraintBottom = constraintBottom;
    this.constraintDL = constraintDL;
    this.constraintHSC = constraintHSC;
    this.constraintPan = constraintPan;
    this.constraintRoot = constraintRoot;
    this.constraintSSLC = constraintSSLC;
    this.edtAName = edtAName;
    this.edtAadhar = edtAadhar;
    this.edtPName = edtPName;
    this.edtPan = edtPan;
    this.gdDividerAdhaar = gdDividerAdhaar;
    this.gdDividerCA = gdDividerCA;
    this.gdDividerDL = gdDividerDL;
    this.groupVoterId = groupVoterId;
    this.imgAadharSuccess = imgAadharSuccess;
    this.imgAddress = imgAddress;
    this.imgAddressDropDown = imgAddressDropDown;
    this.imgAddressEdit = imgAddressEdit;
    this.imgAddressSuccess = imgAddressSuccess;
    this.imgAdhaarDropDown = imgAdhaarDropDown;
    this.imgBAdhaar = imgBAdhaar;
    this.imgBDL = imgBDL;
    this.imgBDLEdit = imgBDLEdit;
    this.imgBEdit = imgBEdit;
    this.imgBVoterEdit = imgBVoterEdit;
    this.imgBVoterId = imgBVoterId;
    this.imgBackIcon = imgBackIcon;
    this.imgDLDropDown = imgDLDropDown;
    this.imgDLSuccess = imgDLSuccess;
    this.imgErrClose = imgErrClose;
    this.imgErrIcon = imgErrIcon;
    this.imgFAdhaar = imgFAdhaar;
    this.imgFDL = imgFDL;
    this.imgFDLEdit = imgFDLEdit;
    this.imgFEdit = imgFEdit;
    this.imgFVoterEdit = imgFVoterEdit;
    this.imgFVoterId = imgFVoterId;
    this.imgHSC = imgHSC;
    this.imgHSCDropDown = imgHSCDropDown;
    this.imgHSCEdit = imgHSCEdit;
    this.imgHSCSuccess = imgHSCSuccess;
    this.imgPan = imgPan;
    this.imgPanDropDown = imgPanDropDown;
    this.imgPanEdit = imgPanEdit;
    this.imgPanSuccess = imgPanSuccess;
    this.imgSSLC = imgSSLC;
    this.imgSSLCDropDown = imgSSLCDropDown;
    this.imgSSLCEdit = imgSSLCEdit;
    this.imgSSLCSuccess = imgSSLCSuccess;
    this.layoutCADropDown = layoutCADropDown;
    this.layoutDLDrop = layoutDLDrop;
    this.linearBottomBtns = linearBottomBtns;
    this.lnrAadharBtn = lnrAadharBtn;
    this.lnrPanBtn = lnrPanBtn;
    this.loaderLayout = loaderLayout;
    this.radioCAType = radioCAType;
    this.radioEB = radioEB;
    this.radioVoterID = radioVoterID;
    this.rltTAG = rltTAG;
    this.snackErr = snackErr;
    this.snackSuccess = snackSuccess;
    this.txtAadharReUpload = txtAadharReUpload;
    this.txtAadharVerify = txtAadharVerify;
    this.txtAddressTitle = txtAddressTitle;
    this.txtAdhaarStatus = txtAdhaarStatus;
    this.txtAdhaarTitle = txtAdhaarTitle;
    this.txtCAddStatus = txtCAddStatus;
    this.txtDLStatus = txtDLStatus;
    this.txtDLTitle = txtDLTitle;
    this.txtDiscard = txtDiscard;
    this.txtDocumentError = txtDocumentError;
    this.txtEdit = txtEdit;
    this.txtHSCStatus = txtHSCStatus;
    this.txtHSCTitle = txtHSCTitle;
    this.txtPanReUpload = txtPanReUpload;
    this.txtPanStatus = txtPanStatus;
    this.txtPanTitle = txtPanTitle;
    this.txtPanVerify = txtPanVerify;
    this.txtReuploadVerifyTag = txtReuploadVerifyTag;
    this.txtReuploadVerifyTagPan = txtReuploadVerifyTagPan;
    this.txtSSLCStatus = txtSSLCStatus;
    this.txtSSLCTitle = txtSSLCTitle;
    this.txtSave = txtSave;
    this.txtTag = txtTag;
    this.txtTitle = txtTitle;
    this.txtUploadAddress = txtUploadAddress;
    this.txtUploadBAdhaar = txtUploadBAdhaar;
    this.txtUploadBDL = txtUploadBDL;
    this.txtUploadBVoterId = txtUploadBVoterId;
    this.txtUploadFAdhaar = txtUploadFAdhaar;
    this.txtUploadFDL = txtUploadFDL;
    this.txtUploadFVoterId = txtUploadFVoterId;
    this.txtUploadHSC = txtUploadHSC;
    this.txtUploadPan = txtUploadPan;
    this.txtUploadSSLC = txtUploadSSLC;
  }

  /**
   * Returns the root from the wrapped tree, typed as ConstraintLayout because bind cast it when
   * the binding was built.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form for callers with no parent: it inflates detached, with a null parent and
   * attachToParent false.
   */
  @NonNull
  public static FragmentDocumentsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater has no parent from which to build layout params, so the
    // root's layout_ attributes are not turned into params until something adds the view to a
    // container.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout and binds it, optionally adding the root to parent. When attachToParent is
   * true, parent must be non-null, or the addView call throws a NullPointerException.
   */
  @NonNull
  public static FragmentDocumentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent so that layout params are generated from it, but always with attachToRoot
    // false. With true, LayoutInflater returns the parent rather than the inflated root, and bind
    // would then receive the wrong view.
    View root = inflater.inflate(R.layout.fragment_documents, parent, false);
    // Attaching by hand after inflation gives the same result as attachToRoot true while keeping
    // root as the layout's own top view.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any addView, so a missing id throws only once the root is already in
    // parent.
    return bind(root);
  }

  /**
   * Builds a binding from an already inflated tree. rootView must be a ConstraintLayout, or the
   * cast near the end throws ClassCastException. Each required child id must resolve under it, or
   * the method throws a NullPointerException naming the first id not found.
   */
  @NonNull
  public static FragmentDocumentsBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one is reported below.
    int id;
    // A labelled block, not a loop: each failed check uses break to jump past the constructor call
    // straight to the exception code, and a complete run leaves the block only through the return.
    missingId: {
      // id is set before each lookup so that, when a check breaks out, id still holds the value
      // that failed. For example, if only txtSave is absent, every earlier lookup succeeds, id
      // equals R.id.txtSave at the break, and that name ends up in the message.
      id = R.id.AVLoadingIndicatorView;
      // findChildViewById is generic, so the cast to ProgressBar happens at this assignment; a
      // view of another class under the id throws ClassCastException here instead of reaching the
      // null check.
      ProgressBar AVLoadingIndicatorView = ViewBindings.findChildViewById(rootView, id);
      // Null means no descendant of rootView carries this id; the search starts from rootView's
      // children rather than rootView itself.
      if (AVLoadingIndicatorView == null) {
        break missingId;
      }

      id = R.id.btnSaveContinue;
      AppCompatButton btnSaveContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnSaveContinue == null) {
        break missingId;
      }

      id = R.id.consAddressUpload;
      ConstraintLayout consAddressUpload = ViewBindings.findChildViewById(rootView, id);
      if (consAddressUpload == null) {
        break missingId;
      }

      id = R.id.consBAdhaar;
      ConstraintLayout consBAdhaar = ViewBindings.findChildViewById(rootView, id);
      if (consBAdhaar == null) {
        break missingId;
      }

      id = R.id.consBDL;
      ConstraintLayout consBDL = ViewBindings.findChildViewById(rootView, id);
      if (consBDL == null) {
        break missingId;
      }

      id = R.id.consBVoterId;
      ConstraintLayout consBVoterId = ViewBindings.findChildViewById(rootView, id);
      if (consBVoterId == null) {
        break missingId;
      }

      id = R.id.consFAdhaar;
      ConstraintLayout consFAdhaar = ViewBindings.findChildViewById(rootView, id);
      if (consFAdhaar == null) {
        break missingId;
      }

      id = R.id.consFDL;
      ConstraintLayout consFDL = ViewBindings.findChildViewById(rootView, id);
      if (consFDL == null) {
        break missingId;
      }

      id = R.id.consFVoterId;
      ConstraintLayout consFVoterId = ViewBindings.findChildViewById(rootView, id);
      if (consFVoterId == null) {
        break missingId;
      }

      id = R.id.consHSCUpload;
      ConstraintLayout consHSCUpload = ViewBindings.findChildViewById(rootView, id);
      if (consHSCUpload == null) {
        break missingId;
      }

      id = R.id.consPanUpload;
      ConstraintLayout consPanUpload = ViewBindings.findChildViewById(rootView, id);
      if (consPanUpload == null) {
        break missingId;
      }

      id = R.id.consSSLCUpload;
      ConstraintLayout consSSLCUpload = ViewBindings.findChildViewById(rootView, id);
      if (consSSLCUpload == null) {
        break missingId;
      }

      id = R.id.constAdhaar;
      ConstraintLayout constAdhaar = ViewBindings.findChildViewById(rootView, id);
      if (constAdhaar == null) {
        break missingId;
      }

      id = R.id.constHSC;
      ConstraintLayout constHSC = ViewBindings.findChildViewById(rootView, id);
      if (constHSC == null) {
        break missingId;
      }

      id = R.id.constPan;
      ConstraintLayout constPan = ViewBindings.findChildViewById(rootView, id);
      if (constPan == null) {
        break missingId;
      }

      id = R.id.constSSLC;
      ConstraintLayout constSSLC = ViewBindings.findChildViewById(rootView, id);
      if (constSSLC == null) {
        break missingId;
      }

      id = R.id.constraintAddress;
      ConstraintLayout constraintAddress = ViewBindings.findChildViewById(rootView, id);
      if (constraintAddress == null) {
        break missingId;
      }

      id = R.id.constraintAdhaar;
      ConstraintLayout constraintAdhaar = ViewBindings.findChildViewById(rootView, id);
      if (constraintAdhaar == null) {
        break missingId;
      }

      id = R.id.constraintBottom;
      ConstraintLayout constraintBottom = ViewBindings.findChildViewById(rootView, id);
      if (constraintBottom == null) {
        break missingId;
      }

      id = R.id.constraintDL;
      ConstraintLayout constraintDL = ViewBindings.findChildViewById(rootView, id);
      if (constraintDL == null) {
        break missingId;
      }

      id = R.id.constraintHSC;
      ConstraintLayout constraintHSC = ViewBindings.findChildViewById(rootView, id);
      if (constraintHSC == null) {
        break missingId;
      }

      id = R.id.constraintPan;
      ConstraintLayout constraintPan = ViewBindings.findChildViewById(rootView, id);
      if (constraintPan == null) {
        break missingId;
      }

      // The root is not searched for as a child, so it is obtained by casting rootView. This cast
      // runs only after every earlier lookup has passed; for a root of the wrong class with a
      // child missing earlier, the NullPointerException wins.
      ConstraintLayout constraintRoot = (ConstraintLayout) rootView;

      id = R.id.constraintSSLC;
      ConstraintLayout constraintSSLC = ViewBindings.findChildViewById(rootView, id);
      if (constraintSSLC == null) {
        break missingId;
      }

      // The edit text lookups follow the same pattern, so an input view with the wrong class in
      // the layout fails here with ClassCastException.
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

      // Guidelines are views with ids, so they go through the same lookup; a layout that drops
      // one, even though it draws nothing, makes bind throw.
      id = R.id.gdDividerAdhaar;
      Guideline gdDividerAdhaar = ViewBindings.findChildViewById(rootView, id);
      if (gdDividerAdhaar == null) {
        break missingId;
      }

      id = R.id.gdDividerCA;
      Guideline gdDividerCA = ViewBindings.findChildViewById(rootView, id);
      if (gdDividerCA == null) {
        break missingId;
      }

      id = R.id.gdDividerDL;
      Guideline gdDividerDL = ViewBindings.findChildViewById(rootView, id);
      if (gdDividerDL == null) {
        break missingId;
      }

      // The Group is found like any other child; the views it refers to are listed in the layout,
      // not resolved here.
      id = R.id.groupVoterId;
      Group groupVoterId = ViewBindings.findChildViewById(rootView, id);
      if (groupVoterId == null) {
        break missingId;
      }

      id = R.id.imgAadharSuccess;
      AppCompatImageView imgAadharSuccess = ViewBindings.findChildViewById(rootView, id);
      if (imgAadharSuccess == null) {
        break missingId;
      }

      id = R.id.imgAddress;
      AppCompatImageView imgAddress = ViewBindings.findChildViewById(rootView, id);
      if (imgAddress == null) {
        break missingId;
      }

      id = R.id.imgAddressDropDown;
      AppCompatImageView imgAddressDropDown = ViewBindings.findChildViewById(rootView, id);
      if (imgAddressDropDown == null) {
        break missingId;
      }

      id = R.id.imgAddressEdit;
      AppCompatImageView imgAddressEdit = ViewBindings.findChildViewById(rootView, id);
      if (imgAddressEdit == null) {
        break missingId;
      }

      id = R.id.imgAddressSuccess;
      AppCompatImageView imgAddressSuccess = ViewBindings.findChildViewById(rootView, id);
      if (imgAddressSuccess == null) {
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

      id = R.id.imgBDL;
      AppCompatImageView imgBDL = ViewBindings.findChildViewById(rootView, id);
      if (imgBDL == null) {
        break missingId;
      }

      id = R.id.imgBDLEdit;
      AppCompatImageView imgBDLEdit = ViewBindings.findChildViewById(rootView, id);
      if (imgBDLEdit == null) {
        break missingId;
      }

      id = R.id.imgBEdit;
      AppCompatImageView imgBEdit = ViewBindings.findChildViewById(rootView, id);
      if (imgBEdit == null) {
        break missingId;
      }

      id = R.id.imgBVoterEdit;
      AppCompatImageView imgBVoterEdit = ViewBindings.findChildViewById(rootView, id);
      if (imgBVoterEdit == null) {
        break missingId;
      }

      id = R.id.imgBVoterId;
      AppCompatImageView imgBVoterId = ViewBindings.findChildViewById(rootView, id);
      if (imgBVoterId == null) {
        break missingId;
      }

      id = R.id.imgBackIcon;
      AppCompatImageView imgBackIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgBackIcon == null) {
        break missingId;
      }

      id = R.id.imgDLDropDown;
      AppCompatImageView imgDLDropDown = ViewBindings.findChildViewById(rootView, id);
      if (imgDLDropDown == null) {
        break missingId;
      }

      id = R.id.imgDLSuccess;
      AppCompatImageView imgDLSuccess = ViewBindings.findChildViewById(rootView, id);
      if (imgDLSuccess == null) {
        break missingId;
      }

      id = R.id.imgErrClose;
      AppCompatImageView imgErrClose = ViewBindings.findChildViewById(rootView, id);
      if (imgErrClose == null) {
        break missingId;
      }

      id = R.id.imgErrIcon;
      AppCompatImageView imgErrIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgErrIcon == null) {
        break missingId;
      }

      id = R.id.imgFAdhaar;
      AppCompatImageView imgFAdhaar = ViewBindings.findChildViewById(rootView, id);
      if (imgFAdhaar == null) {
        break missingId;
      }

      id = R.id.imgFDL;
      AppCompatImageView imgFDL = ViewBindings.findChildViewById(rootView, id);
      if (imgFDL == null) {
        break missingId;
      }

      id = R.id.imgFDLEdit;
      AppCompatImageView imgFDLEdit = ViewBindings.findChildViewById(rootView, id);
      if (imgFDLEdit == null) {
        break missingId;
      }

      id = R.id.imgFEdit;
      AppCompatImageView imgFEdit = ViewBindings.findChildViewById(rootView, id);
      if (imgFEdit == null) {
        break missingId;
      }

      id = R.id.imgFVoterEdit;
      AppCompatImageView imgFVoterEdit = ViewBindings.findChildViewById(rootView, id);
      if (imgFVoterEdit == null) {
        break missingId;
      }

      id = R.id.imgFVoterId;
      AppCompatImageView imgFVoterId = ViewBindings.findChildViewById(rootView, id);
      if (imgFVoterId == null) {
        break missingId;
      }

      id = R.id.imgHSC;
      AppCompatImageView imgHSC = ViewBindings.findChildViewById(rootView, id);
      if (imgHSC == null) {
        break missingId;
      }

      id = R.id.imgHSCDropDown;
      AppCompatImageView imgHSCDropDown = ViewBindings.findChildViewById(rootView, id);
      if (imgHSCDropDown == null) {
        break missingId;
      }

      id = R.id.imgHSCEdit;
      AppCompatImageView imgHSCEdit = ViewBindings.findChildViewById(rootView, id);
      if (imgHSCEdit == null) {
        break missingId;
      }

      id = R.id.imgHSCSuccess;
      AppCompatImageView imgHSCSuccess = ViewBindings.findChildViewById(rootView, id);
      if (imgHSCSuccess == null) {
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

      id = R.id.imgSSLC;
      AppCompatImageView imgSSLC = ViewBindings.findChildViewById(rootView, id);
      if (imgSSLC == null) {
        break missingId;
      }

      id = R.id.imgSSLCDropDown;
      AppCompatImageView imgSSLCDropDown = ViewBindings.findChildViewById(rootView, id);
      if (imgSSLCDropDown == null) {
        break missingId;
      }

      id = R.id.imgSSLCEdit;
      AppCompatImageView imgSSLCEdit = ViewBindings.findChildViewById(rootView, id);
      if (imgSSLCEdit == null) {
        break missingId;
      }

      id = R.id.imgSSLCSuccess;
      AppCompatImageView imgSSLCSuccess = ViewBindings.findChildViewById(rootView, id);
      if (imgSSLCSuccess == null) {
        break missingId;
      }

      id = R.id.layoutCADropDown;
      ConstraintLayout layoutCADropDown = ViewBindings.findChildViewById(rootView, id);
      if (layoutCADropDown == null) {
        break missingId;
      }

      id = R.id.layoutDLDrop;
      ConstraintLayout layoutDLDrop = ViewBindings.findChildViewById(rootView, id);
      if (layoutDLDrop == null) {
        break missingId;
      }

      id = R.id.linearBottomBtns;
      LinearLayoutCompat linearBottomBtns = ViewBindings.findChildViewById(rootView, id);
      if (linearBottomBtns == null) {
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

      // The radio group and its two buttons are looked up separately; bind does not check that the
      // buttons sit inside the group.
      id = R.id.radioCAType;
      RadioGroup radioCAType = ViewBindings.findChildViewById(rootView, id);
      if (radioCAType == null) {
        break missingId;
      }

      id = R.id.radioEB;
      MaterialRadioButton radioEB = ViewBindings.findChildViewById(rootView, id);
      if (radioEB == null) {
        break missingId;
      }

      id = R.id.radioVoterID;
      MaterialRadioButton radioVoterID = ViewBindings.findChildViewById(rootView, id);
      if (radioVoterID == null) {
        break missingId;
      }

      id = R.id.rltTAG;
      RelativeLayout rltTAG = ViewBindings.findChildViewById(rootView, id);
      if (rltTAG == null) {
        break missingId;
      }

      // Looked up as a plain View because only the include's root is needed here; the typed
      // children come from the nested binding below.
      id = R.id.snackErr;
      View snackErr = ViewBindings.findChildViewById(rootView, id);
      if (snackErr == null) {
        break missingId;
      }
      // SnackbarErrorBinding.bind runs its own checks on the included layout; an exception it
      // throws propagates straight out of this method and is not turned into this method's
      // missing-id message.
      SnackbarErrorBinding binding_snackErr = SnackbarErrorBinding.bind(snackErr);

      id = R.id.snackSuccess;
      View snackSuccess = ViewBindings.findChildViewById(rootView, id);
      if (snackSuccess == null) {
        break missingId;
      }
      // Same pattern for the second include; because it runs after the first nested bind, a fault
      // in snackErr's children is reported before any fault here.
      SnackBarAttendanceBinding binding_snackSuccess = SnackBarAttendanceBinding.bind(snackSuccess);

      // The remaining lookups are text views in alphabetical order; that order decides which id is
      // reported when more than one is missing.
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

      id = R.id.txtAddressTitle;
      AppCompatTextView txtAddressTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtAddressTitle == null) {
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

      id = R.id.txtCAddStatus;
      AppCompatTextView txtCAddStatus = ViewBindings.findChildViewById(rootView, id);
      if (txtCAddStatus == null) {
        break missingId;
      }

      id = R.id.txtDLStatus;
      AppCompatTextView txtDLStatus = ViewBindings.findChildViewById(rootView, id);
      if (txtDLStatus == null) {
        break missingId;
      }

      id = R.id.txtDLTitle;
      AppCompatTextView txtDLTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtDLTitle == null) {
        break missingId;
      }

      id = R.id.txtDiscard;
      AppCompatTextView txtDiscard = ViewBindings.findChildViewById(rootView, id);
      if (txtDiscard == null) {
        break missingId;
      }

      id = R.id.txtDocumentError;
      AppCompatTextView txtDocumentError = ViewBindings.findChildViewById(rootView, id);
      if (txtDocumentError == null) {
        break missingId;
      }

      id = R.id.txtEdit;
      AppCompatTextView txtEdit = ViewBindings.findChildViewById(rootView, id);
      if (txtEdit == null) {
        break missingId;
      }

      id = R.id.txtHSCStatus;
      AppCompatTextView txtHSCStatus = ViewBindings.findChildViewById(rootView, id);
      if (txtHSCStatus == null) {
        break missingId;
      }

      id = R.id.txtHSCTitle;
      AppCompatTextView txtHSCTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtHSCTitle == null) {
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

      id = R.id.txtSSLCStatus;
      AppCompatTextView txtSSLCStatus = ViewBindings.findChildViewById(rootView, id);
      if (txtSSLCStatus == null) {
        break missingId;
      }

      id = R.id.txtSSLCTitle;
      AppCompatTextView txtSSLCTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtSSLCTitle == null) {
        break missingId;
      }

      id = R.id.txtSave;
      AppCompatTextView txtSave = ViewBindings.findChildViewById(rootView, id);
      if (txtSave == null) {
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

      id = R.id.txtUploadAddress;
      AppCompatTextView txtUploadAddress = ViewBindings.findChildViewById(rootView, id);
      if (txtUploadAddress == null) {
        break missingId;
      }

      id = R.id.txtUploadBAdhaar;
      AppCompatTextView txtUploadBAdhaar = ViewBindings.findChildViewById(rootView, id);
      if (txtUploadBAdhaar == null) {
        break missingId;
      }

      id = R.id.txtUploadBDL;
      AppCompatTextView txtUploadBDL = ViewBindings.findChildViewById(rootView, id);
      if (txtUploadBDL == null) {
        break missingId;
      }

      id = R.id.txtUploadBVoterId;
      AppCompatTextView txtUploadBVoterId = ViewBindings.findChildViewById(rootView, id);
      if (txtUploadBVoterId == null) {
        break missingId;
      }

      id = R.id.txtUploadFAdhaar;
      AppCompatTextView txtUploadFAdhaar = ViewBindings.findChildViewById(rootView, id);
      if (txtUploadFAdhaar == null) {
        break missingId;
      }

      id = R.id.txtUploadFDL;
      AppCompatTextView txtUploadFDL = ViewBindings.findChildViewById(rootView, id);
      if (txtUploadFDL == null) {
        break missingId;
      }

      id = R.id.txtUploadFVoterId;
      AppCompatTextView txtUploadFVoterId = ViewBindings.findChildViewById(rootView, id);
      if (txtUploadFVoterId == null) {
        break missingId;
      }

      id = R.id.txtUploadHSC;
      AppCompatTextView txtUploadHSC = ViewBindings.findChildViewById(rootView, id);
      if (txtUploadHSC == null) {
        break missingId;
      }

      id = R.id.txtUploadPan;
      AppCompatTextView txtUploadPan = ViewBindings.findChildViewById(rootView, id);
      if (txtUploadPan == null) {
        break missingId;
      }

      // Last lookup; reaching the next statement means every required view was found and had the
      // declared type.
      id = R.id.txtUploadSSLC;
      AppCompatTextView txtUploadSSLC = ViewBindings.findChildViewById(rootView, id);
      if (txtUploadSSLC == null) {
        break missingId;
      }

      // Arguments are passed positionally in field order, with the root first, binding_snackErr
      // and binding_snackSuccess in the snack slots, and constraintRoot in its alphabetical place.
      // Adding a view means updating the field, the constructor parameter, the assignment, the
      // lookup and this call in the same position.
      return new FragmentDocumentsBinding((ConstraintLayout) rootView, AVLoadingIndicatorView,
          btnSaveContinue, consAddressUpload, consBAdhaar, consBDL, consBVoterId, consFAdhaar,
          consFDL, consFVoterId, consHSCUpload, consPanUpload, consSSLCUpload, constAdhaar, constHSC,
          constPan, constSSLC, constraintAddress, constraintAdhaar, constraintBottom, constraintDL,
          constraintHSC, constraintPan, constraintRoot, constraintSSLC, edtAName, edtAadhar,
          edtPName, edtPan, gdDividerAdhaar, gdDividerCA, gdDividerDL, groupVoterId,
          imgAadharSuccess, imgAddress, imgAddressDropDown, imgAddressEdit, imgAddressSuccess,
          imgAdhaarDropDown, imgBAdhaar, imgBDL, imgBDLEdit, imgBEdit, imgBVoterEdit, imgBVoterId,
          imgBackIcon, imgDLDropDown, imgDLSuccess, imgErrClose, imgErrIcon, imgFAdhaar, imgFDL,
          imgFDLEdit, imgFEdit, imgFVoterEdit, imgFVoterId, imgHSC, imgHSCDropDown, imgHSCEdit,
          imgHSCSuccess, imgPan, imgPanDropDown, imgPanEdit, imgPanSuccess, imgSSLC, imgSSLCDropDown,
          imgSSLCEdit, imgSSLCSuccess, layoutCADropDown, layoutDLDrop, linearBottomBtns,
          lnrAadharBtn, lnrPanBtn, loaderLayout, radioCAType, radioEB, radioVoterID, rltTAG,
          binding_snackErr, binding_snackSuccess, txtAadharReUpload, txtAadharVerify, txtAddressTitle,
          txtAdhaarStatus, txtAdhaarTitle, txtCAddStatus, txtDLStatus, txtDLTitle, txtDiscard,
          txtDocumentError, txtEdit, txtHSCStatus, txtHSCTitle, txtPanReUpload, txtPanStatus,
          txtPanTitle, txtPanVerify, txtReuploadVerifyTag, txtReuploadVerifyTagPan, txtSSLCStatus,
          txtSSLCTitle, txtSave, txtTag, txtTitle, txtUploadAddress, txtUploadBAdhaar, txtUploadBDL,
          txtUploadBVoterId, txtUploadFAdhaar, txtUploadFDL, txtUploadFVoterId, txtUploadHSC,
          txtUploadPan, txtUploadSSLC);
    }
    // Reached only through a break, with id holding the failed lookup. getResourceName turns it
    // into a full resource name such as package:id/txtSave, so the message shows the view's id
    // name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException carrying the id name, so a layout that drops or renames a required
    // view fails here at bind time rather than at a later field access.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
