/*
 * Gives typed access to the views of the fragment_documents_upload layout, so callers reach each
 * chip, text field, image, switch and divider through a final field instead of looking it up each
 * time. A caller either inflates the layout through one of the inflate overloads, both of which
 * end in bind, or passes an already inflated root straight to bind. bind finds each required child
 * by its resource id in a fixed order and calls the private constructor only after every lookup
 * has returned a view. The constructor stores each reference once. If any lookup comes back null,
 * no binding is built and an exception names the id that failed, so every binding that exists
 * holds a non-null view in every field.
 */
package com.gardavia.eflex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.chip.Chip;
import com.gardavia.eflex.R;

/**
 * Built only through bind, since the constructor is private; implementing ViewBinding lets code
 * that knows only that interface still reach the top-level view through getRoot.
 */
public final class FragmentDocumentsUploadBinding implements ViewBinding {
  /**
   * Top-level view of the inflated layout, kept private and handed out by getRoot; bind casts the
   * same object into constraintRoot as well, so both fields point at one view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The field is typed ProgressBar despite its name, because that is the class bind assigns the
   * view with this id to; code that needs another type must cast it.
   */
  @NonNull
  public final ProgressBar AVLoadingIndicatorView;

  @NonNull
  public final AppCompatButton btnSaveContinue;

  @NonNull
  public final Chip chAdhaar;

  @NonNull
  public final Chip chAdhaarBack;

  @NonNull
  public final Chip chCAddressProof;

  @NonNull
  public final Chip chDL;

  @NonNull
  public final Chip chIDProof;

  @NonNull
  public final Chip chPan;

  @NonNull
  public final AppCompatCheckBox checkTerms;

  /**
   * Nested layouts like this one are found by id below the root, unlike constraintRoot, which is
   * the root itself.
   */
  @NonNull
  public final ConstraintLayout constraintBottom;

  @NonNull
  public final ConstraintLayout constraintCriminal;

  /**
   * Holds the very object stored in rootView, not a separate child; changing it changes what
   * getRoot returns.
   */
  @NonNull
  public final ConstraintLayout constraintRoot;

  @NonNull
  public final AppCompatEditText edtAadhar;

  @NonNull
  public final AppCompatEditText edtID;

  @NonNull
  public final AppCompatEditText edtPan;

  /**
   * A Guideline is held like any other view, so layout code can move it at runtime through this
   * reference.
   */
  @NonNull
  public final Guideline gdDivider;

  @NonNull
  public final AppCompatImageView imgAadharDownload;

  @NonNull
  public final AppCompatImageView imgAadharDownloadBack;

  @NonNull
  public final AppCompatImageView imgAadharInfo;

  @NonNull
  public final AppCompatImageView imgAddressDownload;

  @NonNull
  public final AppCompatImageView imgBackIcon;

  @NonNull
  public final AppCompatImageView imgCAddressProofInfo;

  @NonNull
  public final AppCompatImageView imgDLDownload;

  @NonNull
  public final AppCompatImageView imgIDDownload;

  @NonNull
  public final AppCompatImageView imgPanDownload;

  @NonNull
  public final LinearLayoutCompat linearBottomBtns;

  @NonNull
  public final LinearLayoutCompat loaderLayout;

  /**
   * Spelled swichAadhar to match its resource id; renaming the field alone would break the
   * matching R.id reference in bind.
   */
  @NonNull
  public final SwitchCompat swichAadhar;

  @NonNull
  public final AppCompatTextView txtAdhaar;

  @NonNull
  public final AppCompatTextView txtAdhaarBack;

  @NonNull
  public final AppCompatTextView txtAdhaarTitle;

  @NonNull
  public final AppCompatTextView txtCAddressProof;

  @NonNull
  public final AppCompatTextView txtCriminal;

  @NonNull
  public final AppCompatTextView txtDL;

  @NonNull
  public final AppCompatTextView txtDiscard;

  @NonNull
  public final AppCompatTextView txtEdit;

  @NonNull
  public final AppCompatTextView txtEflex;

  @NonNull
  public final AppCompatTextView txtHaveAadhar;

  @NonNull
  public final AppCompatTextView txtIDProof;

  @NonNull
  public final AppCompatTextView txtNo;

  @NonNull
  public final AppCompatTextView txtPan;

  @NonNull
  public final AppCompatTextView txtPanTitle;

  @NonNull
  public final AppCompatTextView txtSave;

  @NonNull
  public final AppCompatTextView txtTerms;

  @NonNull
  public final AppCompatTextView txtTitle;

  @NonNull
  public final AppCompatTextView txtUploadAdhaar;

  @NonNull
  public final AppCompatTextView txtUploadAdhaarBack;

  @NonNull
  public final AppCompatTextView txtUploadCAddressProof;

  @NonNull
  public final AppCompatTextView txtUploadDL;

  @NonNull
  public final AppCompatTextView txtUploadIDProof;

  @NonNull
  public final AppCompatTextView txtUploadPan;

  @NonNull
  public final AppCompatTextView txtYes;

  /**
   * These dividers are typed as plain View, so only View methods such as visibility changes are
   * available without a cast.
   */
  @NonNull
  public final View viewDividerAdhaar;

  @NonNull
  public final View viewDividerCAddress;

  @NonNull
  public final View viewDividerDL;

  @NonNull
  public final View viewDividerID;

  @NonNull
  public final View viewDividerPan;

  /**
   * Only bind calls this, and only after every lookup has returned non-null. Many parameters share
   * a type, so a swapped argument in the call would still compile yet bind one view to another
   * field; the order here must match the call in bind exactly.
   */
  private FragmentDocumentsUploadBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar AVLoadingIndicatorView, @NonNull AppCompatButton btnSaveContinue,
      @NonNull Chip chAdhaar, @NonNull Chip chAdhaarBack, @NonNull Chip chCAddressProof,
      @NonNull Chip chDL, @NonNull Chip chIDProof, @NonNull Chip chPan,
      @NonNull AppCompatCheckBox checkTerms, @NonNull ConstraintLayout constraintBottom,
      @NonNull ConstraintLayout constraintCriminal, @NonNull ConstraintLayout constraintRoot,
      @NonNull AppCompatEditText edtAadhar, @NonNull AppCompatEditText edtID,
      @NonNull AppCompatEditText edtPan, @NonNull Guideline gdDivider,
      @NonNull AppCompatImageView imgAadharDownload, @NonNull AppCompatImageView imgAadharDownloadBack,
      @NonNull AppCompatImageView imgAadharInfo, @NonNull AppCompatImageView imgAddressDownload,
      @NonNull AppCompatImageView imgBackIcon, @NonNull AppCompatImageView imgCAddressProofInfo,
      @NonNull AppCompatImageView imgDLDownload, @NonNull AppCompatImageView imgIDDownload,
      @NonNull AppCompatImageView imgPanDownload, @NonNull LinearLayoutCompat linearBottomBtns,
      @NonNull LinearLayoutCompat loaderLayout, @NonNull SwitchCompat swichAadhar,
      @NonNull AppCompatTextView txtAdhaar, @NonNull AppCompatTextView txtAdhaarBack,
      @NonNull AppCompatTextView txtAdhaarTitle, @NonNull AppCompatTextView txtCAddressProof,
      @NonNull AppCompatTextView txtCriminal, @NonNull AppCompatTextView txtDL,
      @NonNull AppCompatTextView txtDiscard, @NonNull AppCompatTextView txtEdit,
      @NonNull AppCompatTextView txtEflex, @NonNull AppCompatTextView txtHaveAadhar,
      @NonNull AppCompatTextView txtIDProof, @NonNull AppCompatTextView txtNo,
      @NonNull AppCompatTextView txtPan, @NonNull AppCompatTextView txtPanTitle,
      @NonNull AppCompatTextView txtSave, @NonNull AppCompatTextView txtTerms,
      @NonNull AppCompatTextView txtTitle, @NonNull AppCompatTextView txtUploadAdhaar,
      @NonNull AppCompatTextView txtUploadAdhaarBack,
      @NonNull AppCompatTextView txtUploadCAddressProof, @NonNull AppCompatTextView txtUploadDL,
      @NonNull AppCompatTextView txtUploadIDProof, @NonNull AppCompatTextView txtUploadPan,
      @NonNull AppCompatTextView txtYes, @NonNull View viewDividerAdhaar,
      @NonNull View viewDividerCAddress, @NonNull View viewDividerDL, @NonNull View viewDividerID,
      @NonNull View viewDividerPan) {
    // Each assignment stores the reference it was given, so the fields and the live view tree are
    // the same objects, and edits through a field show on screen.
    this.rootView = rootView;
    this.AVLoadingIndicatorView = AVLoadingIndicatorView;
    this.btnSaveContinue = btnSaveContinue;
    this.chAdhaar = chAdhaar;
    this.chAdhaarBack = chAdhaarBack;
    this.chCAddressProof = chCAddressProof;
    this.chDL = chDL;
    this.chIDProof = chIDProof;
    this.chPan = chPan;
    this.checkTerms = checkTerms;
    this.constraintBottom = constraintBottom;
    this.constraintCriminal = constraintCriminal;
    this.constraintRoot = constraintRoot;
    this.edtAadhar = edtAadhar;
    this.edtID = edtID;
    this.edtPan = edtPan;
    this.gdDivider = gdDivider;
    this.imgAadharDownload = imgAadharDownload;
    this.imgAadharDownloadBack = imgAadharDownloadBack;
    this.imgAadharInfo = imgAadharInfo;
    this.imgAddressDownload = imgAddressDownload;
    this.imgBackIcon = imgBackIcon;
    this.imgCAddressProofInfo = imgCAddressProofInfo;
    this.imgDLDownload = imgDLDownload;
    this.imgIDDownload = imgIDDownload;
    this.imgPanDownload = imgPanDownload;
    this.linearBottomBtns = linearBottomBtns;
    this.loaderLayout = loaderLayout;
    this.swichAadhar = swichAadhar;
    this.txtAdhaar = txtAdhaar;
    this.txtAdhaarBack = txtAdhaarBack;
    this.txtAdhaarTitle = txtAdhaarTitle;
    this.txtCAddressProof = txtCAddressProof;
    this.txtCriminal = txtCriminal;
    this.txtDL = txtDL;
    this.txtDiscard = txtDiscard;
    this.txtEdit = txtEdit;
    this.txtEflex = txtEflex;
    this.txtHaveAadhar = txtHaveAadhar;
    this.txtIDProof = txtIDProof;
    this.txtNo = txtNo;
    this.txtPan = txtPan;
    this.txtPanTitle = txtPanTitle;
    this.txtSave = txtSave;
    this.txtTerms = txtTerms;
    this.txtTitle = txtTitle;
    this.txtUploadAdhaar = txtUploadAdhaar;
    this.txtUploadAdhaarBack = txtUploadAdhaarBack;
    this.txtUploadCAddressProof = txtUploadCAddressProof;
    this.txtUploadDL = txtUploadDL;
    this.txtUploadIDProof = txtUploadIDProof;
    this.txtUploadPan = txtUploadPan;
    this.txtYes = txtYes;
    this.viewDividerAdhaar = viewDividerAdhaar;
    this.viewDividerCAddress = viewDividerCAddress;
    this.viewDividerDL = viewDividerDL;
    this.viewDividerID = viewDividerID;
    this.viewDividerPan = viewDividerPan;
  }

  /**
   * The covariant return type lets callers use ConstraintLayout methods on the root without
   * casting what the ViewBinding interface declares as View.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same view first passed to bind, whether it was attached to a parent or not.
    return rootView;
  }

  /**
   * Inflates with no parent, so the inflater has no parent from which to build layout parameters
   * for the root; the caller must attach the returned root itself.
   */
  @NonNull
  public static FragmentDocumentsUploadBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing false here keeps the null parent from ever being touched by the attach step in the
    // overload.
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent set to true requires a non-null parent, because the parent is dereferenced
   * directly when attaching.
   */
  @NonNull
  public static FragmentDocumentsUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout's own root rather than
    // the parent; the parent, when given, still supplies layout parameters for that root.
    View root = inflater.inflate(R.layout.fragment_documents_upload, parent, false);
    // Attaching by hand after inflation keeps the returned value the layout root in both cases,
    // which is what bind needs.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any attach, so the views are already in the parent's tree when the
    // caller receives the binding.
    return bind(root);
  }

  /**
   * rootView must be the ConstraintLayout root of this layout; a view of another class fails the
   * casts below with a ClassCastException rather than the not-found path. Lookups run in the order
   * of the fields, and the first failure stops the rest.
   */
  @NonNull
  public static FragmentDocumentsUploadBinding bind(@NonNull View rootView) {
    // The first view that cannot be found breaks out with its id, which names it in the error.
    int id;
    // A break from this labelled block skips the constructor call and lands on the error path,
    // with id still set to the lookup that failed.
    missingId: {
      // Setting id before each lookup is what lets the error name the right view. If, for example,
      // chDL were absent, id would hold R.id.chDL at the break, and the message would carry that
      // id's resource name.
      id = R.id.AVLoadingIndicatorView;
      // findChildViewById is generic, so the type comes from this declaration; a view whose id
      // matches but whose class differs fails with a ClassCastException here instead of a null.
      ProgressBar AVLoadingIndicatorView = ViewBindings.findChildViewById(rootView, id);
      if (AVLoadingIndicatorView == null) {
        break missingId;
      }

      id = R.id.btnSaveContinue;
      AppCompatButton btnSaveContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnSaveContinue == null) {
        break missingId;
      }

      id = R.id.chAdhaar;
      Chip chAdhaar = ViewBindings.findChildViewById(rootView, id);
      if (chAdhaar == null) {
        break missingId;
      }

      id = R.id.chAdhaarBack;
      Chip chAdhaarBack = ViewBindings.findChildViewById(rootView, id);
      if (chAdhaarBack == null) {
        break missingId;
      }

      id = R.id.chCAddressProof;
      Chip chCAddressProof = ViewBindings.findChildViewById(rootView, id);
      if (chCAddressProof == null) {
        break missingId;
      }

      id = R.id.chDL;
      Chip chDL = ViewBindings.findChildViewById(rootView, id);
      if (chDL == null) {
        break missingId;
      }

      id = R.id.chIDProof;
      Chip chIDProof = ViewBindings.findChildViewById(rootView, id);
      if (chIDProof == null) {
        break missingId;
      }

      id = R.id.chPan;
      Chip chPan = ViewBindings.findChildViewById(rootView, id);
      if (chPan == null) {
        break missingId;
      }

      id = R.id.checkTerms;
      AppCompatCheckBox checkTerms = ViewBindings.findChildViewById(rootView, id);
      if (checkTerms == null) {
        break missingId;
      }

      // Found by id like any other child; a nested ConstraintLayout is not mistaken for the root
      // because the root is never a lookup result here.
      id = R.id.constraintBottom;
      ConstraintLayout constraintBottom = ViewBindings.findChildViewById(rootView, id);
      if (constraintBottom == null) {
        break missingId;
      }

      id = R.id.constraintCriminal;
      ConstraintLayout constraintCriminal = ViewBindings.findChildViewById(rootView, id);
      if (constraintCriminal == null) {
        break missingId;
      }

      // The root is taken by cast rather than searched for, and no id is set first, so a wrong
      // root type cannot reach the not-found message.
      ConstraintLayout constraintRoot = (ConstraintLayout) rootView;

      id = R.id.edtAadhar;
      AppCompatEditText edtAadhar = ViewBindings.findChildViewById(rootView, id);
      if (edtAadhar == null) {
        break missingId;
      }

      id = R.id.edtID;
      AppCompatEditText edtID = ViewBindings.findChildViewById(rootView, id);
      if (edtID == null) {
        break missingId;
      }

      id = R.id.edtPan;
      AppCompatEditText edtPan = ViewBindings.findChildViewById(rootView, id);
      if (edtPan == null) {
        break missingId;
      }

      // Guidelines carry ids like other views, so this lookup can fail the same way and stop
      // binding.
      id = R.id.gdDivider;
      Guideline gdDivider = ViewBindings.findChildViewById(rootView, id);
      if (gdDivider == null) {
        break missingId;
      }

      id = R.id.imgAadharDownload;
      AppCompatImageView imgAadharDownload = ViewBindings.findChildViewById(rootView, id);
      if (imgAadharDownload == null) {
        break missingId;
      }

      id = R.id.imgAadharDownloadBack;
      AppCompatImageView imgAadharDownloadBack = ViewBindings.findChildViewById(rootView, id);
      if (imgAadharDownloadBack == null) {
        break missingId;
      }

      id = R.id.imgAadharInfo;
      AppCompatImageView imgAadharInfo = ViewBindings.findChildViewById(rootView, id);
      if (imgAadharInfo == null) {
        break missingId;
      }

      id = R.id.imgAddressDownload;
      AppCompatImageView imgAddressDownload = ViewBindings.findChildViewById(rootView, id);
      if (imgAddressDownload == null) {
        break missingId;
      }

      id = R.id.imgBackIcon;
      AppCompatImageView imgBackIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgBackIcon == null) {
        break missingId;
      }

      id = R.id.imgCAddressProofInfo;
      AppCompatImageView imgCAddressProofInfo = ViewBindings.findChildViewById(rootView, id);
      if (imgCAddressProofInfo == null) {
        break missingId;
      }

      id = R.id.imgDLDownload;
      AppCompatImageView imgDLDownload = ViewBindings.findChildViewById(rootView, id);
      if (imgDLDownload == null) {
        break missingId;
      }

      id = R.id.imgIDDownload;
      AppCompatImageView imgIDDownload = ViewBindings.findChildViewById(rootView, id);
      if (imgIDDownload == null) {
        break missingId;
      }

      id = R.id.imgPanDownload;
      AppCompatImageView imgPanDownload = ViewBindings.findChildViewById(rootView, id);
      if (imgPanDownload == null) {
        break missingId;
      }

      id = R.id.linearBottomBtns;
      LinearLayoutCompat linearBottomBtns = ViewBindings.findChildViewById(rootView, id);
      if (linearBottomBtns == null) {
        break missingId;
      }

      id = R.id.loaderLayout;
      LinearLayoutCompat loaderLayout = ViewBindings.findChildViewById(rootView, id);
      if (loaderLayout == null) {
        break missingId;
      }

      // A switch of another class under this id would fail the generic assignment rather than
      // report a view as not found.
      id = R.id.swichAadhar;
      SwitchCompat swichAadhar = ViewBindings.findChildViewById(rootView, id);
      if (swichAadhar == null) {
        break missingId;
      }

      id = R.id.txtAdhaar;
      AppCompatTextView txtAdhaar = ViewBindings.findChildViewById(rootView, id);
      if (txtAdhaar == null) {
        break missingId;
      }

      id = R.id.txtAdhaarBack;
      AppCompatTextView txtAdhaarBack = ViewBindings.findChildViewById(rootView, id);
      if (txtAdhaarBack == null) {
        break missingId;
      }

      id = R.id.txtAdhaarTitle;
      AppCompatTextView txtAdhaarTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtAdhaarTitle == null) {
        break missingId;
      }

      id = R.id.txtCAddressProof;
      AppCompatTextView txtCAddressProof = ViewBindings.findChildViewById(rootView, id);
      if (txtCAddressProof == null) {
        break missingId;
      }

      id = R.id.txtCriminal;
      AppCompatTextView txtCriminal = ViewBindings.findChildViewById(rootView, id);
      if (txtCriminal == null) {
        break missingId;
      }

      id = R.id.txtDL;
      AppCompatTextView txtDL = ViewBindings.findChildViewById(rootView, id);
      if (txtDL == null) {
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

      id = R.id.txtEflex;
      AppCompatTextView txtEflex = ViewBindings.findChildViewById(rootView, id);
      if (txtEflex == null) {
        break missingId;
      }

      id = R.id.txtHaveAadhar;
      AppCompatTextView txtHaveAadhar = ViewBindings.findChildViewById(rootView, id);
      if (txtHaveAadhar == null) {
        break missingId;
      }

      id = R.id.txtIDProof;
      AppCompatTextView txtIDProof = ViewBindings.findChildViewById(rootView, id);
      if (txtIDProof == null) {
        break missingId;
      }

      id = R.id.txtNo;
      AppCompatTextView txtNo = ViewBindings.findChildViewById(rootView, id);
      if (txtNo == null) {
        break missingId;
      }

      id = R.id.txtPan;
      AppCompatTextView txtPan = ViewBindings.findChildViewById(rootView, id);
      if (txtPan == null) {
        break missingId;
      }

      id = R.id.txtPanTitle;
      AppCompatTextView txtPanTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtPanTitle == null) {
        break missingId;
      }

      id = R.id.txtSave;
      AppCompatTextView txtSave = ViewBindings.findChildViewById(rootView, id);
      if (txtSave == null) {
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

      id = R.id.txtUploadAdhaar;
      AppCompatTextView txtUploadAdhaar = ViewBindings.findChildViewById(rootView, id);
      if (txtUploadAdhaar == null) {
        break missingId;
      }

      id = R.id.txtUploadAdhaarBack;
      AppCompatTextView txtUploadAdhaarBack = ViewBindings.findChildViewById(rootView, id);
      if (txtUploadAdhaarBack == null) {
        break missingId;
      }

      id = R.id.txtUploadCAddressProof;
      AppCompatTextView txtUploadCAddressProof = ViewBindings.findChildViewById(rootView, id);
      if (txtUploadCAddressProof == null) {
        break missingId;
      }

      id = R.id.txtUploadDL;
      AppCompatTextView txtUploadDL = ViewBindings.findChildViewById(rootView, id);
      if (txtUploadDL == null) {
        break missingId;
      }

      id = R.id.txtUploadIDProof;
      AppCompatTextView txtUploadIDProof = ViewBindings.findChildViewById(rootView, id);
      if (txtUploadIDProof == null) {
        break missingId;
      }

      id = R.id.txtUploadPan;
      AppCompatTextView txtUploadPan = ViewBindings.findChildViewById(rootView, id);
      if (txtUploadPan == null) {
        break missingId;
      }

      id = R.id.txtYes;
      AppCompatTextView txtYes = ViewBindings.findChildViewById(rootView, id);
      if (txtYes == null) {
        break missingId;
      }

      // Typed as plain View, this lookup accepts any view class with the id, so only a true
      // absence can fail it.
      id = R.id.viewDividerAdhaar;
      View viewDividerAdhaar = ViewBindings.findChildViewById(rootView, id);
      if (viewDividerAdhaar == null) {
        break missingId;
      }

      id = R.id.viewDividerCAddress;
      View viewDividerCAddress = ViewBindings.findChildViewById(rootView, id);
      if (viewDividerCAddress == null) {
        break missingId;
      }

      id = R.id.viewDividerDL;
      View viewDividerDL = ViewBindings.findChildViewById(rootView, id);
      if (viewDividerDL == null) {
        break missingId;
      }

      id = R.id.viewDividerID;
      View viewDividerID = ViewBindings.findChildViewById(rootView, id);
      if (viewDividerID == null) {
        break missingId;
      }

      // Last required lookup; passing it is the only way to reach the constructor below.
      id = R.id.viewDividerPan;
      View viewDividerPan = ViewBindings.findChildViewById(rootView, id);
      if (viewDividerPan == null) {
        break missingId;
      }

      // Reached only after every lookup has returned non-null, which is what backs the @NonNull
      // marks on the fields. The root is cast again here for rootView, matching the earlier cast
      // for constraintRoot.
      return new FragmentDocumentsUploadBinding((ConstraintLayout) rootView,
          AVLoadingIndicatorView, btnSaveContinue, chAdhaar, chAdhaarBack, chCAddressProof, chDL,
          chIDProof, chPan, checkTerms, constraintBottom, constraintCriminal, constraintRoot,
          edtAadhar, edtID, edtPan, gdDivider, imgAadharDownload, imgAadharDownloadBack,
          imgAadharInfo, imgAddressDownload, imgBackIcon, imgCAddressProofInfo, imgDLDownload,
          imgIDDownload, imgPanDownload, linearBottomBtns, loaderLayout, swichAadhar, txtAdhaar,
          txtAdhaarBack, txtAdhaarTitle, txtCAddressProof, txtCriminal, txtDL, txtDiscard, txtEdit,
          txtEflex, txtHaveAadhar, txtIDProof, txtNo, txtPan, txtPanTitle, txtSave, txtTerms,
          txtTitle, txtUploadAdhaar, txtUploadAdhaarBack, txtUploadCAddressProof, txtUploadDL,
          txtUploadIDProof, txtUploadPan, txtYes, viewDividerAdhaar, viewDividerCAddress,
          viewDividerDL, viewDividerID, viewDividerPan);
    }
    // getResourceName turns the numeric id back into its package:type/entry text, so the message
    // shows a readable name instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never get a partly filled binding; no view
    // has been changed by bind when this fires.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
