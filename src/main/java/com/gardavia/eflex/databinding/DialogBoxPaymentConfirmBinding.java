/*
 * Wraps the dialog_box_payment_confirm layout in typed references so callers reach its views
 * without their own lookups. Both inflate overloads build the tree and hand its root to bind. bind
 * resolves each child ID and checks it for null, and only then runs the private constructor, so an
 * instance never holds a null view. Callers may also call bind directly on a tree they inflated
 * themselves, which must then have a RelativeLayout root.
 */
package com.gardavia.eflex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gardavia.eflex.R;

/**
 * A view binding class for the 'dialog_box_payment_confirm' layout XML file.
 */
public final class DialogBoxPaymentConfirmBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Guideline is itself a View, so it is found and null-checked the same way as the text views,
   * and a layout without it fails binding.
   */
  @NonNull
  public final Guideline gdMidDivider;

  @NonNull
  public final AppCompatTextView txtAdvance;

  @NonNull
  public final AppCompatTextView txtAdvanceAmt;

  @NonNull
  public final AppCompatTextView txtCancel;

  @NonNull
  public final AppCompatTextView txtConfirm;

  @NonNull
  public final AppCompatTextView txtFees;

  @NonNull
  public final AppCompatTextView txtProcessFees;

  @NonNull
  public final AppCompatTextView txtTitle;

  private DialogBoxPaymentConfirmBinding(@NonNull RelativeLayout rootView,
      @NonNull Guideline gdMidDivider, @NonNull AppCompatTextView txtAdvance,
      @NonNull AppCompatTextView txtAdvanceAmt, @NonNull AppCompatTextView txtCancel,
      @NonNull AppCompatTextView txtConfirm, @NonNull AppCompatTextView txtFees,
      @NonNull AppCompatTextView txtProcessFees, @NonNull AppCompatTextView txtTitle) {
    this.rootView = rootView;
    this.gdMidDivider = gdMidDivider;
    this.txtAdvance = txtAdvance;
    this.txtAdvanceAmt = txtAdvanceAmt;
    this.txtCancel = txtCancel;
    this.txtConfirm = txtConfirm;
    this.txtFees = txtFees;
    this.txtProcessFees = txtProcessFees;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBoxPaymentConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is left unattached and gets no layout params derived from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBoxPaymentConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attachToParent is true: the parent only supplies layout
    // params here, and attaching happens below via addView, so a null parent with attachToParent
    // true fails with NullPointerException there.
    View root = inflater.inflate(R.layout.dialog_box_payment_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBoxPaymentConfirmBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes its ID into id before searching, so a break leaves id naming the first
    // missing view in this order. For example, if txtCancel is absent, the first three lookups
    // succeed, id holds R.id.txtCancel, and txtConfirm onward are never searched.
    missingId: {
      id = R.id.gdMidDivider;
      Guideline gdMidDivider = ViewBindings.findChildViewById(rootView, id);
      if (gdMidDivider == null) {
        break missingId;
      }

      id = R.id.txtAdvance;
      AppCompatTextView txtAdvance = ViewBindings.findChildViewById(rootView, id);
      if (txtAdvance == null) {
        break missingId;
      }

      id = R.id.txtAdvanceAmt;
      AppCompatTextView txtAdvanceAmt = ViewBindings.findChildViewById(rootView, id);
      if (txtAdvanceAmt == null) {
        break missingId;
      }

      id = R.id.txtCancel;
      AppCompatTextView txtCancel = ViewBindings.findChildViewById(rootView, id);
      if (txtCancel == null) {
        break missingId;
      }

      id = R.id.txtConfirm;
      AppCompatTextView txtConfirm = ViewBindings.findChildViewById(rootView, id);
      if (txtConfirm == null) {
        break missingId;
      }

      id = R.id.txtFees;
      AppCompatTextView txtFees = ViewBindings.findChildViewById(rootView, id);
      if (txtFees == null) {
        break missingId;
      }

      id = R.id.txtProcessFees;
      AppCompatTextView txtProcessFees = ViewBindings.findChildViewById(rootView, id);
      if (txtProcessFees == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      AppCompatTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned non-null; the cast throws ClassCastException
      // if the root passed to bind is not a RelativeLayout.
      return new DialogBoxPaymentConfirmBinding((RelativeLayout) rootView, gdMidDivider,
          txtAdvance, txtAdvanceAmt, txtCancel, txtConfirm, txtFees, txtProcessFees, txtTitle);
    }
    // getResourceName turns the int ID into its package:type/entry name for the message, and
    // throws Resources.NotFoundException if the ID is unknown to those resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
