/*
 * Holds typed references to the views of the fragment_advance_salary layout. Either inflate
 * overload builds the tree and passes its root to bind. Bind looks up each required descendant by
 * ID in a fixed order and then calls the private constructor. The first lookup that returns null
 * ends binding with a NullPointerException naming that ID. Instances are immutable holders and
 * share no state.
 */
package com.gardavia.eflex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gardavia.eflex.R;

/**
 * No public field refers to the root; callers reach it only through getRoot.
 */
public final class FragmentAdvanceSalaryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found by ID among the descendants, so it is a ConstraintLayout nested inside the root, not the
   * root itself.
   */
  @NonNull
  public final ConstraintLayout constraintAmount;

  /**
   * Stored as AppCompatEditText; if the layout declares a different class under this ID, bind
   * fails with ClassCastException at its lookup.
   */
  @NonNull
  public final AppCompatEditText edtAdvAmount;

  @NonNull
  public final AppCompatImageView imgProcessFees;

  @NonNull
  public final AppCompatTextView txtAdvAmountTitle;

  @NonNull
  public final AppCompatTextView txtCongratsMaxAmt;

  @NonNull
  public final AppCompatTextView txtGetAdvanceSal;

  @NonNull
  public final AppCompatTextView txtMinAmount;

  @NonNull
  public final AppCompatTextView txtNote;

  @NonNull
  public final AppCompatTextView txtNoteTitle;

  @NonNull
  public final AppCompatTextView txtProcessingFee;

  @NonNull
  public final AppCompatTextView txtProcessingFeeInfo;

  @NonNull
  public final AppCompatTextView txtRsSymbol;

  @NonNull
  public final AppCompatTextView txtTermsCondition;

  @NonNull
  public final AppCompatTextView txtTitle;

  @NonNull
  public final AppCompatTextView txtWillGet;

  @NonNull
  public final View viewDividerAmount;

  @NonNull
  public final View viewDividerNote;

  @NonNull
  public final View viewEdtUnderLine;

  @NonNull
  public final View viewTopDivider;

  private FragmentAdvanceSalaryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintAmount, @NonNull AppCompatEditText edtAdvAmount,
      @NonNull AppCompatImageView imgProcessFees, @NonNull AppCompatTextView txtAdvAmountTitle,
      @NonNull AppCompatTextView txtCongratsMaxAmt, @NonNull AppCompatTextView txtGetAdvanceSal,
      @NonNull AppCompatTextView txtMinAmount, @NonNull AppCompatTextView txtNote,
      @NonNull AppCompatTextView txtNoteTitle, @NonNull AppCompatTextView txtProcessingFee,
      @NonNull AppCompatTextView txtProcessingFeeInfo, @NonNull AppCompatTextView txtRsSymbol,
      @NonNull AppCompatTextView txtTermsCondition, @NonNull AppCompatTextView txtTitle,
      @NonNull AppCompatTextView txtWillGet, @NonNull View viewDividerAmount,
      @NonNull View viewDividerNote, @NonNull View viewEdtUnderLine, @NonNull View viewTopDivider) {
    this.rootView = rootView;
    this.constraintAmount = constraintAmount;
    this.edtAdvAmount = edtAdvAmount;
    this.imgProcessFees = imgProcessFees;
    this.txtAdvAmountTitle = txtAdvAmountTitle;
    this.txtCongratsMaxAmt = txtCongratsMaxAmt;
    this.txtGetAdvanceSal = txtGetAdvanceSal;
    this.txtMinAmount = txtMinAmount;
    this.txtNote = txtNote;
    this.txtNoteTitle = txtNoteTitle;
    this.txtProcessingFee = txtProcessingFee;
    this.txtProcessingFeeInfo = txtProcessingFeeInfo;
    this.txtRsSymbol = txtRsSymbol;
    this.txtTermsCondition = txtTermsCondition;
    this.txtTitle = txtTitle;
    this.txtWillGet = txtWillGet;
    this.viewDividerAmount = viewDividerAmount;
    this.viewDividerNote = viewDividerNote;
    this.viewEdtUnderLine = viewEdtUnderLine;
    this.viewTopDivider = viewTopDivider;
  }

  /**
   * Returns the same root view that was given to bind, cast to ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the returned root is unattached and the caller must add
   * getRoot() to a parent or return it itself.
   */
  @NonNull
  public static FragmentAdvanceSalaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAdvanceSalaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only so it can build layout parameters for the root;
    // false keeps the inflater from attaching it, and the addView below attaches it only when
    // asked.
    View root = inflater.inflate(R.layout.fragment_advance_salary, parent, false);
    // Requires a non-null parent when attachToParent is true; otherwise addView throws
    // NullPointerException and bind is never reached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup stores its ID in id before searching, so the error path always knows which ID
   * failed. Example: if every view exists except viewDividerNote, the break happens with id equal
   * to R.id.viewDividerNote, and the message names that entry even though viewEdtUnderLine and
   * viewTopDivider are present.
   */
  @NonNull
  public static FragmentAdvanceSalaryBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported.
    int id;
    // The labeled block gives every failed lookup a single exit to the error code; only the return
    // at its end avoids that code.
    missingId: {
      id = R.id.constraintAmount;
      // findChildViewById searches only the descendants of rootView, so a view with this ID
      // elsewhere in the window is not found.
      ConstraintLayout constraintAmount = ViewBindings.findChildViewById(rootView, id);
      if (constraintAmount == null) {
        break missingId;
      }

      id = R.id.edtAdvAmount;
      AppCompatEditText edtAdvAmount = ViewBindings.findChildViewById(rootView, id);
      if (edtAdvAmount == null) {
        break missingId;
      }

      id = R.id.imgProcessFees;
      AppCompatImageView imgProcessFees = ViewBindings.findChildViewById(rootView, id);
      if (imgProcessFees == null) {
        break missingId;
      }

      id = R.id.txtAdvAmountTitle;
      AppCompatTextView txtAdvAmountTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtAdvAmountTitle == null) {
        break missingId;
      }

      id = R.id.txtCongratsMaxAmt;
      AppCompatTextView txtCongratsMaxAmt = ViewBindings.findChildViewById(rootView, id);
      if (txtCongratsMaxAmt == null) {
        break missingId;
      }

      id = R.id.txtGetAdvanceSal;
      AppCompatTextView txtGetAdvanceSal = ViewBindings.findChildViewById(rootView, id);
      if (txtGetAdvanceSal == null) {
        break missingId;
      }

      id = R.id.txtMinAmount;
      AppCompatTextView txtMinAmount = ViewBindings.findChildViewById(rootView, id);
      if (txtMinAmount == null) {
        break missingId;
      }

      id = R.id.txtNote;
      AppCompatTextView txtNote = ViewBindings.findChildViewById(rootView, id);
      if (txtNote == null) {
        break missingId;
      }

      id = R.id.txtNoteTitle;
      AppCompatTextView txtNoteTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtNoteTitle == null) {
        break missingId;
      }

      id = R.id.txtProcessingFee;
      AppCompatTextView txtProcessingFee = ViewBindings.findChildViewById(rootView, id);
      if (txtProcessingFee == null) {
        break missingId;
      }

      id = R.id.txtProcessingFeeInfo;
      AppCompatTextView txtProcessingFeeInfo = ViewBindings.findChildViewById(rootView, id);
      if (txtProcessingFeeInfo == null) {
        break missingId;
      }

      id = R.id.txtRsSymbol;
      AppCompatTextView txtRsSymbol = ViewBindings.findChildViewById(rootView, id);
      if (txtRsSymbol == null) {
        break missingId;
      }

      id = R.id.txtTermsCondition;
      AppCompatTextView txtTermsCondition = ViewBindings.findChildViewById(rootView, id);
      if (txtTermsCondition == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      AppCompatTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.txtWillGet;
      AppCompatTextView txtWillGet = ViewBindings.findChildViewById(rootView, id);
      if (txtWillGet == null) {
        break missingId;
      }

      id = R.id.viewDividerAmount;
      View viewDividerAmount = ViewBindings.findChildViewById(rootView, id);
      if (viewDividerAmount == null) {
        break missingId;
      }

      id = R.id.viewDividerNote;
      View viewDividerNote = ViewBindings.findChildViewById(rootView, id);
      if (viewDividerNote == null) {
        break missingId;
      }

      id = R.id.viewEdtUnderLine;
      View viewEdtUnderLine = ViewBindings.findChildViewById(rootView, id);
      if (viewEdtUnderLine == null) {
        break missingId;
      }

      id = R.id.viewTopDivider;
      View viewTopDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewTopDivider == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, after all lookups succeed, so a root of
      // another type passes every check and then throws ClassCastException.
      return new FragmentAdvanceSalaryBinding((ConstraintLayout) rootView, constraintAmount,
          edtAdvAmount, imgProcessFees, txtAdvAmountTitle, txtCongratsMaxAmt, txtGetAdvanceSal,
          txtMinAmount, txtNote, txtNoteTitle, txtProcessingFee, txtProcessingFeeInfo, txtRsSymbol,
          txtTermsCondition, txtTitle, txtWillGet, viewDividerAmount, viewDividerNote,
          viewEdtUnderLine, viewTopDivider);
    }
    // getResourceName turns the numeric ID into its full package:type/entry name for the message;
    // id is always assigned here because every break follows an assignment.
    String missingId = rootView.getResources().getResourceName(id);
    // Failure is signalled with an unchecked NullPointerException, so callers are not forced to
    // handle it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
