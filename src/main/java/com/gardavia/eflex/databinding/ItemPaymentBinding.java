/*
 * Wraps one inflated item_payment layout and holds direct references to its child views, so
 * callers can set them without repeated lookups. Either inflate method builds the view tree and
 * hands its root to bind. bind finds every required child by id in a fixed order and passes them
 * all to the private constructor, and it is the only path that creates an instance. If any
 * required child is absent, bind throws instead of returning a partial object, so every public
 * field of a returned binding refers to a real view. The fields are final and set once, so a
 * binding never changes after creation.
 */
package com.gardavia.eflex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gardavia.eflex.R;

public final class ItemPaymentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintPaymentDetails;

  @NonNull
  public final ConstraintLayout constraintTitle;

  @NonNull
  public final AppCompatImageView imgLogo;

  @NonNull
  public final AppCompatImageView imgPaymentDetail;

  @NonNull
  public final RelativeLayout rltExtraButtons;

  @NonNull
  public final RelativeLayout rltPaymentStatus;

  @NonNull
  public final AppCompatTextView txtAdvAmount;

  @NonNull
  public final AppCompatTextView txtAdvPaid;

  @NonNull
  public final AppCompatTextView txtAdvPayDate;

  @NonNull
  public final AppCompatTextView txtAdvPayTransectionNum;

  @NonNull
  public final AppCompatTextView txtAdvancePayment;

  @NonNull
  public final AppCompatTextView txtAmount;

  @NonNull
  public final AppCompatTextView txtBillNo;

  @NonNull
  public final AppCompatTextView txtBillTitle;

  @NonNull
  public final AppCompatTextView txtDate;

  @NonNull
  public final AppCompatTextView txtDot;

  @NonNull
  public final AppCompatTextView txtEndDate;

  @NonNull
  public final AppCompatTextView txtGetAdvance;

  @NonNull
  public final AppCompatTextView txtIncluedeGst;

  @NonNull
  public final AppCompatTextView txtPaymentSummary;

  @NonNull
  public final AppCompatTextView txtProcessing;

  @NonNull
  public final AppCompatTextView txtServiceAmount;

  @NonNull
  public final AppCompatTextView txtServiceCharge;

  @NonNull
  public final AppCompatTextView txtStatusPaid;

  @NonNull
  public final AppCompatTextView txtStatusPartialPaid;

  @NonNull
  public final AppCompatTextView txtStatusPending;

  @NonNull
  public final View viewTopDivider;

  /**
   * Private, so instances come only from bind, which passes in views it has already checked for
   * null.
   */
  private ItemPaymentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintPaymentDetails,
      @NonNull ConstraintLayout constraintTitle, @NonNull AppCompatImageView imgLogo,
      @NonNull AppCompatImageView imgPaymentDetail, @NonNull RelativeLayout rltExtraButtons,
      @NonNull RelativeLayout rltPaymentStatus, @NonNull AppCompatTextView txtAdvAmount,
      @NonNull AppCompatTextView txtAdvPaid, @NonNull AppCompatTextView txtAdvPayDate,
      @NonNull AppCompatTextView txtAdvPayTransectionNum,
      @NonNull AppCompatTextView txtAdvancePayment, @NonNull AppCompatTextView txtAmount,
      @NonNull AppCompatTextView txtBillNo, @NonNull AppCompatTextView txtBillTitle,
      @NonNull AppCompatTextView txtDate, @NonNull AppCompatTextView txtDot,
      @NonNull AppCompatTextView txtEndDate, @NonNull AppCompatTextView txtGetAdvance,
      @NonNull AppCompatTextView txtIncluedeGst, @NonNull AppCompatTextView txtPaymentSummary,
      @NonNull AppCompatTextView txtProcessing, @NonNull AppCompatTextView txtServiceAmount,
      @NonNull AppCompatTextView txtServiceCharge, @NonNull AppCompatTextView txtStatusPaid,
      @NonNull AppCompatTextView txtStatusPartialPaid,
      @NonNull AppCompatTextView txtStatusPending, @NonNull View viewTopDivider) {
    this.rootView = rootView;
    this.constraintPaymentDetails = constraintPaymentDetails;
    this.constraintTitle = constraintTitle;
    this.imgLogo = imgLogo;
    this.imgPaymentDetail = imgPaymentDetail;
    this.rltExtraButtons = rltExtraButtons;
    this.rltPaymentStatus = rltPaymentStatus;
    this.txtAdvAmount = txtAdvAmount;
    this.txtAdvPaid = txtAdvPaid;
    this.txtAdvPayDate = txtAdvPayDate;
    this.txtAdvPayTransectionNum = txtAdvPayTransectionNum;
    this.txtAdvancePayment = txtAdvancePayment;
    this.txtAmount = txtAmount;
    this.txtBillNo = txtBillNo;
    this.txtBillTitle = txtBillTitle;
    this.txtDate = txtDate;
    this.txtDot = txtDot;
    this.txtEndDate = txtEndDate;
    this.txtGetAdvance = txtGetAdvance;
    this.txtIncluedeGst = txtIncluedeGst;
    this.txtPaymentSummary = txtPaymentSummary;
    this.txtProcessing = txtProcessing;
    this.txtServiceAmount = txtServiceAmount;
    this.txtServiceCharge = txtServiceCharge;
    this.txtStatusPaid = txtStatusPaid;
    this.txtStatusPartialPaid = txtStatusPartialPaid;
    this.txtStatusPending = txtStatusPending;
    this.viewTopDivider = viewTopDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout parameters that fit
    // parent's type, while the decision to attach is left to the lines below.
    View root = inflater.inflate(R.layout.item_payment, parent, false);
    if (attachToParent) {
      // Attached only after inflation completes; with attachToParent false, the returned root
      // stays detached until the caller adds it.
      parent.addView(root);
    }
    // Throws if the inflated layout lacks any required child, so this method either returns a
    // complete binding or fails.
    return bind(root);
  }

  @NonNull
  public static ItemPaymentBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one breaks out with its id.
    int id;
    // Leaving this block by break skips the return and falls through to the error lines after it,
    // with id still holding the id that failed.
    missingId: {
      // Set before each lookup so that a break reports exactly the id whose search returned null;
      // for example, if imgLogo is absent after constraintPaymentDetails was found, id holds
      // R.id.imgLogo when the block exits.
      id = R.id.constraintPaymentDetails;
      // The cast throws ClassCastException if a view with this id exists but is of another class;
      // only a view that is not found reaches the null check.
      ConstraintLayout constraintPaymentDetails = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (constraintPaymentDetails == null) {
        break missingId;
      }

      // No lookup here: the root itself fills this field, so no id is recorded and no break can
      // happen at this step.
      ConstraintLayout constraintTitle = (ConstraintLayout) rootView;

      id = R.id.imgLogo;
      AppCompatImageView imgLogo = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgLogo == null) {
        break missingId;
      }

      id = R.id.imgPaymentDetail;
      AppCompatImageView imgPaymentDetail = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgPaymentDetail == null) {
        break missingId;
      }

      id = R.id.rltExtraButtons;
      RelativeLayout rltExtraButtons = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rltExtraButtons == null) {
        break missingId;
      }

      id = R.id.rltPaymentStatus;
      RelativeLayout rltPaymentStatus = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rltPaymentStatus == null) {
        break missingId;
      }

      id = R.id.txtAdvAmount;
      AppCompatTextView txtAdvAmount = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtAdvAmount == null) {
        break missingId;
      }

      id = R.id.txtAdvPaid;
      AppCompatTextView txtAdvPaid = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtAdvPaid == null) {
        break missingId;
      }

      id = R.id.txtAdvPayDate;
      AppCompatTextView txtAdvPayDate = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtAdvPayDate == null) {
        break missingId;
      }

      id = R.id.txtAdvPayTransectionNum;
      AppCompatTextView txtAdvPayTransectionNum = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtAdvPayTransectionNum == null) {
        break missingId;
      }

      id = R.id.txtAdvancePayment;
      AppCompatTextView txtAdvancePayment = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtAdvancePayment == null) {
        break missingId;
      }

      id = R.id.txtAmount;
      AppCompatTextView txtAmount = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtAmount == null) {
        break missingId;
      }

      id = R.id.txtBillNo;
      AppCompatTextView txtBillNo = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtBillNo == null) {
        break missingId;
      }

      id = R.id.txtBillTitle;
      AppCompatTextView txtBillTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtBillTitle == null) {
        break missingId;
      }

      id = R.id.txtDate;
      AppCompatTextView txtDate = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtDate == null) {
        break missingId;
      }

      id = R.id.txtDot;
      AppCompatTextView txtDot = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtDot == null) {
        break missingId;
      }

      id = R.id.txtEndDate;
      AppCompatTextView txtEndDate = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtEndDate == null) {
        break missingId;
      }

      id = R.id.txtGetAdvance;
      AppCompatTextView txtGetAdvance = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtGetAdvance == null) {
        break missingId;
      }

      id = R.id.txtIncluedeGst;
      AppCompatTextView txtIncluedeGst = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtIncluedeGst == null) {
        break missingId;
      }

      id = R.id.txtPaymentSummary;
      AppCompatTextView txtPaymentSummary = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtPaymentSummary == null) {
        break missingId;
      }

      id = R.id.txtProcessing;
      AppCompatTextView txtProcessing = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtProcessing == null) {
        break missingId;
      }

      id = R.id.txtServiceAmount;
      AppCompatTextView txtServiceAmount = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtServiceAmount == null) {
        break missingId;
      }

      id = R.id.txtServiceCharge;
      AppCompatTextView txtServiceCharge = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtServiceCharge == null) {
        break missingId;
      }

      id = R.id.txtStatusPaid;
      AppCompatTextView txtStatusPaid = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtStatusPaid == null) {
        break missingId;
      }

      id = R.id.txtStatusPartialPaid;
      AppCompatTextView txtStatusPartialPaid = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtStatusPartialPaid == null) {
        break missingId;
      }

      id = R.id.txtStatusPending;
      AppCompatTextView txtStatusPending = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtStatusPending == null) {
        break missingId;
      }

      id = R.id.viewTopDivider;
      // No cast here, matching the plain View field type.
      View viewTopDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewTopDivider == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the root is cast once more for the private
      // rootView field.
      return new ItemPaymentBinding((ConstraintLayout) rootView, constraintPaymentDetails,
          constraintTitle, imgLogo, imgPaymentDetail, rltExtraButtons, rltPaymentStatus,
          txtAdvAmount, txtAdvPaid, txtAdvPayDate, txtAdvPayTransectionNum, txtAdvancePayment,
          txtAmount, txtBillNo, txtBillTitle, txtDate, txtDot, txtEndDate, txtGetAdvance,
          txtIncluedeGst, txtPaymentSummary, txtProcessing, txtServiceAmount, txtServiceCharge,
          txtStatusPaid, txtStatusPartialPaid, txtStatusPending, viewTopDivider);
    }
    // Turns the numeric id into its full resource name, which ends in id/ and the entry name, so
    // the message says which view is missing; getResourceName throws Resources.NotFoundException
    // instead if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown rather than returning null, so a broken layout fails at bind time instead of at the
    // first use of a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
