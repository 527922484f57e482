/*
 * Holds typed references to the views of the fragment_edu_work layout: chips and chip groups, two
 * spinners, buttons, text views, a scroll container and a progress bar. inflate builds the tree
 * from the layout resource, optionally attaches it to a parent, and passes the root to bind. bind
 * looks up every required child by id in a fixed order and constructs the binding only when all
 * are present. constraintRoot is not looked up but is the root view itself, so it and getRoot
 * return the same object. A child that cannot be found aborts binding with an exception that names
 * the first absent id.
 */
package com.gardavia.eflex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.gardavia.eflex.R;

public final class FragmentEduWorkBinding implements ViewBinding {
  /**
   * Top view of the inflated layout, returned by getRoot; bind passes the same reference to
   * constraintRoot as well.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnSaveContinue;

  @NonNull
  public final Chip chDL;

  @NonNull
  public final ChipGroup chgEdu;

  @NonNull
  public final ChipGroup chgJob;

  @NonNull
  public final ConstraintLayout constraintBottom;

  /**
   * Same object as rootView: bind fills it by casting the root, because the child lookup never
   * matches the root view itself.
   */
  @NonNull
  public final ConstraintLayout constraintRoot;

  @NonNull
  public final ConstraintLayout constraintTotalExp;

  /**
   * A Guideline is a child of the ConstraintLayout like any visible widget, so it is found by the
   * same id lookup.
   */
  @NonNull
  public final Guideline gdDivider;

  @NonNull
  public final AppCompatImageView imgBack;

  @NonNull
  public final AppCompatImageView imgBackIcon;

  @NonNull
  public final AppCompatImageView imgDLDownload;

  @NonNull
  public final AppCompatImageView imgDropDownMn;

  @NonNull
  public final AppCompatImageView imgDropDownYr;

  @NonNull
  public final LinearLayoutCompat linearBottomBtns;

  @NonNull
  public final LinearLayoutCompat lnrBottomLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final NestedScrollView scrollview;

  @NonNull
  public final Spinner spnMonth;

  @NonNull
  public final Spinner spnYears;

  @NonNull
  public final AppCompatTextView txtDL;

  @NonNull
  public final AppCompatTextView txtDiscard;

  @NonNull
  public final AppCompatTextView txtEdit;

  @NonNull
  public final AppCompatTextView txtEduTitle;

  @NonNull
  public final AppCompatTextView txtJobTitle;

  @NonNull
  public final AppCompatTextView txtSave;

  @NonNull
  public final AppCompatTextView txtTitle;

  @NonNull
  public final AppCompatTextView txtTotalExp;

  @NonNull
  public final AppCompatTextView txtUploadDL;

  /**
   * Declared as plain View, so any view class under this id satisfies the lookup, and callers get
   * only View methods without a cast.
   */
  @NonNull
  public final View viewDividerDL;

  /**
   * Private, so instances come only from bind, which has already checked every view argument for
   * null.
   */
  private FragmentEduWorkBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnSaveContinue, @NonNull Chip chDL, @NonNull ChipGroup chgEdu,
      @NonNull ChipGroup chgJob, @NonNull ConstraintLayout constraintBottom,
      @NonNull ConstraintLayout constraintRoot, @NonNull ConstraintLayout constraintTotalExp,
      @NonNull Guideline gdDivider, @NonNull AppCompatImageView imgBack,
      @NonNull AppCompatImageView imgBackIcon, @NonNull AppCompatImageView imgDLDownload,
      @NonNull AppCompatImageView imgDropDownMn, @NonNull AppCompatImageView imgDropDownYr,
      @NonNull LinearLayoutCompat linearBottomBtns, @NonNull LinearLayoutCompat lnrBottomLayout,
      @NonNull ProgressBar progressBar, @NonNull NestedScrollView scrollview,
      @NonNull Spinner spnMonth, @NonNull Spinner spnYears, @NonNull AppCompatTextView txtDL,
      @NonNull AppCompatTextView txtDiscard, @NonNull AppCompatTextView txtEdit,
      @NonNull AppCompatTextView txtEduTitle, @NonNull AppCompatTextView txtJobTitle,
      @NonNull AppCompatTextView txtSave, @NonNull AppCompatTextView txtTitle,
      @NonNull AppCompatTextView txtTotalExp, @NonNull AppCompatTextView txtUploadDL,
      @NonNull View viewDividerDL) {
    this.rootView = rootView;
    this.btnSaveContinue = btnSaveContinue;
    this.chDL = chDL;
    this.chgEdu = chgEdu;
    this.chgJob = chgJob;
    this.constraintBottom = constraintBottom;
    this.constraintRoot = constraintRoot;
    this.constraintTotalExp = constraintTotalExp;
    this.gdDivider = gdDivider;
    this.imgBack = imgBack;
    this.imgBackIcon = imgBackIcon;
    this.imgDLDownload = imgDLDownload;
    this.imgDropDownMn = imgDropDownMn;
    this.imgDropDownYr = imgDropDownYr;
    this.linearBottomBtns = linearBottomBtns;
    this.lnrBottomLayout = lnrBottomLayout;
    this.progressBar = progressBar;
    this.scrollview = scrollview;
    this.spnMonth = spnMonth;
    this.spnYears = spnYears;
    this.txtDL = txtDL;
    this.txtDiscard = txtDiscard;
    this.txtEdit = txtEdit;
    this.txtEduTitle = txtEduTitle;
    this.txtJobTitle = txtJobTitle;
    this.txtSave = txtSave;
    this.txtTitle = txtTitle;
    this.txtTotalExp = txtTotalExp;
    this.txtUploadDL = txtUploadDL;
    this.viewDividerDL = viewDividerDL;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEduWorkBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container until it is
    // added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEduWorkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root layout params from the parent while
    // keeping the returned view the layout root that bind expects; attachToParent true with a null
    // parent throws at addView.
    View root = inflater.inflate(R.layout.fragment_edu_work, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEduWorkBinding bind(@NonNull View rootView) {
    int id;
    // Each step records its id before searching, so a break leaves id on the first absent view.
    // For example, if spnMonth and txtSave are both absent, spnMonth is checked first, the message
    // names spnMonth, and txtSave is never searched.
    missingId: {
      id = R.id.btnSaveContinue;
      // ViewBindings.findChildViewById searches the root's children and their subtrees, not the
      // root itself, and returns null when no view carries the id.
      AppCompatButton btnSaveContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnSaveContinue == null) {
        break missingId;
      }

      id = R.id.chDL;
      Chip chDL = ViewBindings.findChildViewById(rootView, id);
      if (chDL == null) {
        break missingId;
      }

      id = R.id.chgEdu;
      ChipGroup chgEdu = ViewBindings.findChildViewById(rootView, id);
      if (chgEdu == null) {
        break missingId;
      }

      id = R.id.chgJob;
      ChipGroup chgJob = ViewBindings.findChildViewById(rootView, id);
      if (chgJob == null) {
        break missingId;
      }

      id = R.id.constraintBottom;
      ConstraintLayout constraintBottom = ViewBindings.findChildViewById(rootView, id);
      if (constraintBottom == null) {
        break missingId;
      }

      // The cast happens here, partway through the sequence, so a root that is not a
      // ConstraintLayout throws ClassCastException before the remaining lookups run, rather than
      // the missing-id exception.
      ConstraintLayout constraintRoot = (ConstraintLayout) rootView;

      id = R.id.constraintTotalExp;
      ConstraintLayout constraintTotalExp = ViewBindings.findChildViewById(rootView, id);
      if (constraintTotalExp == null) {
        break missingId;
      }

      id = R.id.gdDivider;
      Guideline gdDivider = ViewBindings.findChildViewById(rootView, id);
      if (gdDivider == null) {
        break missingId;
      }

      id = R.id.imgBack;
      AppCompatImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.imgBackIcon;
      AppCompatImageView imgBackIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgBackIcon == null) {
        break missingId;
      }

      id = R.id.imgDLDownload;
      AppCompatImageView imgDLDownload = ViewBindings.findChildViewById(rootView, id);
      if (imgDLDownload == null) {
        break missingId;
      }

      id = R.id.imgDropDownMn;
      AppCompatImageView imgDropDownMn = ViewBindings.findChildViewById(rootView, id);
      if (imgDropDownMn == null) {
        break missingId;
      }

      id = R.id.imgDropDownYr;
      AppCompatImageView imgDropDownYr = ViewBindings.findChildViewById(rootView, id);
      if (imgDropDownYr == null) {
        break missingId;
      }

      id = R.id.linearBottomBtns;
      LinearLayoutCompat linearBottomBtns = ViewBindings.findChildViewById(rootView, id);
      if (linearBottomBtns == null) {
        break missingId;
      }

      id = R.id.lnrBottomLayout;
      LinearLayoutCompat lnrBottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (lnrBottomLayout == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.scrollview;
      // Views placed inside this scroll view are still found by the later lookups, because each
      // child's findViewById searches its whole subtree.
      NestedScrollView scrollview = ViewBindings.findChildViewById(rootView, id);
      if (scrollview == null) {
        break missingId;
      }

      id = R.id.spnMonth;
      // Typed as the framework Spinner, so the view under this id must be android.widget.Spinner
      // or a subclass, or the assignment throws ClassCastException.
      Spinner spnMonth = ViewBindings.findChildViewById(rootView, id);
      if (spnMonth == null) {
        break missingId;
      }

      id = R.id.spnYears;
      Spinner spnYears = ViewBindings.findChildViewById(rootView, id);
      if (spnYears == null) {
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

      id = R.id.txtEduTitle;
      AppCompatTextView txtEduTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtEduTitle == null) {
        break missingId;
      }

      id = R.id.txtJobTitle;
      AppCompatTextView txtJobTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtJobTitle == null) {
        break missingId;
      }

      id = R.id.txtSave;
      AppCompatTextView txtSave = ViewBindings.findChildViewById(rootView, id);
      if (txtSave == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      AppCompatTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.txtTotalExp;
      AppCompatTextView txtTotalExp = ViewBindings.findChildViewById(rootView, id);
      if (txtTotalExp == null) {
        break missingId;
      }

      id = R.id.txtUploadDL;
      AppCompatTextView txtUploadDL = ViewBindings.findChildViewById(rootView, id);
      if (txtUploadDL == null) {
        break missingId;
      }

      id = R.id.viewDividerDL;
      // The last lookup in the order, so a missing viewDividerDL is reported only when every
      // earlier view was found.
      View viewDividerDL = ViewBindings.findChildViewById(rootView, id);
      if (viewDividerDL == null) {
        break missingId;
      }

      // The root is cast again here, so the rootView and constraintRoot arguments refer to the
      // same object.
      return new FragmentEduWorkBinding((ConstraintLayout) rootView, btnSaveContinue, chDL, chgEdu,
          chgJob, constraintBottom, constraintRoot, constraintTotalExp, gdDivider, imgBack,
          imgBackIcon, imgDLDownload, imgDropDownMn, imgDropDownYr, linearBottomBtns,
          lnrBottomLayout, progressBar, scrollview, spnMonth, spnYears, txtDL, txtDiscard, txtEdit,
          txtEduTitle, txtJobTitle, txtSave, txtTitle, txtTotalExp, txtUploadDL, viewDividerDL);
    }
    // getResourceName turns the numeric id into its package:type/name form, so a missing spnMonth
    // gives a message ending in id/spnMonth.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
