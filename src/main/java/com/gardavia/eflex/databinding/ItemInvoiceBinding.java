/*
 * Exposes the item_invoice layout as one immutable object with typed references to its containers,
 * images, relative layouts, text views and two plain dividers. inflate only builds the view tree
 * and always delegates to bind. bind resolves every field before the private constructor runs, so
 * a built instance never carries a null view. Lookups run in a fixed order, and the first absent
 * id stops the whole binding with a NullPointerException that names it, so no partial binding gets
 * out.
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

public final class ItemInvoiceBinding implements ViewBinding {
  /**
   * This field is private and reached only through getRoot(). The same object is also published as
   * constraintTitle, because bind fills both from the root.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintDetails;

  @NonNull
  public final ConstraintLayout constraintPaymentDetails;

  /**
   * bind does not search for this view. It is the root cast to ConstraintLayout, so changes made
   * through it, such as visibility or padding, act on the whole item.
   */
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
  public final AppCompatTextView txtExpectedPayout;

  @NonNull
  public final AppCompatTextView txtExpectedPayoutDate;

  @NonNull
  public final AppCompatTextView txtExpectedPayoutDateUp;

  @NonNull
  public final AppCompatTextView txtExpectedPayoutUp;

  @NonNull
  public final AppCompatTextView txtGetAdvance;

  @NonNull
  public final AppCompatTextView txtIncluedeGst;

  @NonNull
  public final AppCompatTextView txtPaymentSummary;

  @NonNull
  public final AppCompatTextView txtProcessing;

  @NonNull
  public final AppCompatTextView txtRemark;

  @NonNull
  public final AppCompatTextView txtRemarkValue;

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

  /**
   * Typed as plain View, so bind accepts any view class that carries this id, with no narrower
   * cast.
   */
  @NonNull
  public final View viewDivider;

  @NonNull
  public final View viewTopDivider;

  /**
   * The constructor is private, so instances come only from bind, which makes sure each argument
   * was found. Arguments are stored as given. Their order must match the call in bind exactly:
   * most parameters share the AppCompatTextView type, so a swap would still compile.
   */
  private ItemInvoiceBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintDetails,
      @NonNull ConstraintLayout constraintPaymentDetails,
      @NonNull ConstraintLayout constraintTitle, @NonNull AppCompatImageView imgLogo,
      @NonNull AppCompatImageView imgPaymentDetail, @NonNull RelativeLayout rltExtraButtons,
      @NonNull RelativeLayout rltPaymentStatus, @NonNull AppCompatTextView txtAdvAmount,
      @NonNull AppCompatTextView txtAdvPaid, @NonNull AppCompatTextView txtAdvPayDate,
      @NonNull AppCompatTextView txtAdvPayTransectionNum,
      @NonNull AppCompatTextView txtAdvancePayment, @NonNull AppCompatTextView txtAmount,
      @NonNull AppCompatTextView txtBillNo, @NonNull AppCompatTextView txtBillTitle,
      @NonNull AppCompatTextView txtDate, @NonNull AppCompatTextView txtDot,
      @NonNull AppCompatTextView txtEndDate, @NonNull AppCompatTextView txtExpectedPayout,
      @NonNull AppCompatTextView txtExpectedPayoutDate,
      @NonNull AppCompatTextView txtExpectedPayoutDateUp,
      @NonNull AppCompatTextView txtExpectedPayoutUp, @NonNull AppCompatTextView txtGetAdvance,
      @NonNull AppCompatTextView txtIncluedeGst, @NonNull AppCompatTextView txtPaymentSummary,
      @NonNull AppCompatTextView txtProcessing, @NonNull AppCompatTextView txtRemark,
      @NonNull AppCompatTextView txtRemarkValue, @NonNull AppCompatTextView txtServiceAmount,
      @NonNull AppCompatTextView txtServiceCharge, @NonNull AppCompatTextView txtStatusPaid,
      @NonNull AppCompatTextView txtStatusPartialPaid,
      @NonNull AppCompatTextView txtStatusPending, @NonNull View viewDivider,
      @NonNull View viewTopDivider) {
    this.rootView = rootView;
    this.constraintDetails = constraintDetails;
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
    this.txtExpectedPayout = txtExpectedPayout;
    this.txtExpectedPayoutDate = txtExpectedPayoutDate;
    this.txtExpectedPayoutDateUp = txtExpectedPayoutDateUp;
    this.txtExpectedPayoutUp = txtExpectedPayoutUp;
    this.txtGetAdvance = txtGetAdvance;
    this.txtIncluedeGst = txtIncluedeGst;
    this.txtPaymentSummary = txtPaymentSummary;
    this.txtProcessing = txtProcessing;
    this.txtRemark = txtRemark;
    this.txtRemarkValue = txtRemarkValue;
    this.txtServiceAmount = txtServiceAmount;
    this.txtServiceCharge = txtServiceCharge;
    this.txtStatusPaid = txtStatusPaid;
    this.txtStatusPartialPaid = txtStatusPartialPaid;
    this.txtStatusPending = txtStatusPending;
    this.viewDivider = viewDivider;
    this.viewTopDivider = viewTopDivider;
  }

  /**
   * Returns the inflated top-level view. It is the same object as constraintTitle, so either
   * reference acts on the whole item.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInvoiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so layout_* attributes on the root element are not
    // resolved against any container. The overload below, which takes a parent, avoids that.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInvoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false here. With true it would return the parent rather than the
    // inflated root, and bind would then search and cast the wrong view. The root is added by hand
    // below only when asked for, and a true flag with a null parent throws NullPointerException at
    // addView.
    View root = inflater.inflate(R.layout.item_invoice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Takes a view that has already been inflated, so a tree inflated elsewhere can also be bound.
   * rootView must be the item_invoice root, because every lookup and both casts assume that
   * structure.
   */
  @NonNull
  public static ItemInvoiceBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each step sets id before it searches, so on a break id names exactly the view that failed.
    // Moving an assignment after its lookup would make the error report the previous view.
    missingId: {
      id = R.id.constraintDetails;
      // findChildViewById searches the views below rootView. Its result type is inferred from the
      // variable, so an id bound to a different widget class throws ClassCastException instead of
      // breaking out.
      ConstraintLayout constraintDetails = ViewBindings.findChildViewById(rootView, id);
      if (constraintDetails == null) {
        break missingId;
      }

      id = R.id.constraintPaymentDetails;
      ConstraintLayout constraintPaymentDetails = ViewBindings.findChildViewById(rootView, id);
      if (constraintPaymentDetails == null) {
        break missingId;
      }

      // The root is taken as constraintTitle without a lookup and without changing id. A root that
      // is not a ConstraintLayout therefore fails here with ClassCastException, not with the
      // missing-view message.
      ConstraintLayout constraintTitle = (ConstraintLayout) rootView;

      id = R.id.imgLogo;
      AppCompatImageView imgLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgLogo == null) {
        break missingId;
      }

      id = R.id.imgPaymentDetail;
      AppCompatImageView imgPaymentDetail = ViewBindings.findChildViewById(rootView, id);
      if (imgPaymentDetail == null) {
        break missingId;
      }

      // The two RelativeLayout fields use the same break pattern. The order only decides which id
      // is reported when several views are absent.
      id = R.id.rltExtraButtons;
      RelativeLayout rltExtraButtons = ViewBindings.findChildViewById(rootView, id);
      if (rltExtraButtons == null) {
        break missingId;
      }

      id = R.id.rltPaymentStatus;
      RelativeLayout rltPaymentStatus = ViewBindings.findChildViewById(rootView, id);
      if (rltPaymentStatus == null) {
        break missingId;
      }

      // Every text field from here on follows one pattern. A layout that lacks, say, both
      // txtAdvAmount and txtDate reports only txtAdvAmount, because the first failure ends the
      // block.
      id = R.id.txtAdvAmount;
      AppCompatTextView txtAdvAmount = ViewBindings.findChildViewById(rootView, id);
      if (txtAdvAmount == null) {
        break missingId;
      }

      id = R.id.txtAdvPaid;
      AppCompatTextView txtAdvPaid = ViewBindings.findChildViewById(rootView, id);
      if (txtAdvPaid == null) {
        break missingId;
      }

      id = R.id.txtAdvPayDate;
      AppCompatTextView txtAdvPayDate = ViewBindings.findChildViewById(rootView, id);
      if (txtAdvPayDate == null) {
        break missingId;
      }

      id = R.id.txtAdvPayTransectionNum;
      AppCompatTextView txtAdvPayTransectionNum = ViewBindings.findChildViewById(rootView, id);
      if (txtAdvPayTransectionNum == null) {
        break missingId;
      }

      id = R.id.txtAdvancePayment;
      AppCompatTextView txtAdvancePayment = ViewBindings.findChildViewById(rootView, id);
      if (txtAdvancePayment == null) {
        break missingId;
      }

      id = R.id.txtAmount;
      AppCompatTextView txtAmount = ViewBindings.findChildViewById(rootView, id);
      if (txtAmount == null) {
        break missingId;
      }

      id = R.id.txtBillNo;
      AppCompatTextView txtBillNo = ViewBindings.findChildViewById(rootView, id);
      if (txtBillNo == null) {
        break missingId;
      }

      id = R.id.txtBillTitle;
      AppCompatTextView txtBillTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtBillTitle == null) {
        break missingId;
      }

      id = R.id.txtDate;
      AppCompatTextView txtDate = ViewBindings.findChildViewById(rootView, id);
      if (txtDate == null) {
        break missingId;
      }

      id = R.id.txtDot;
      AppCompatTextView txtDot = ViewBindings.findChildViewById(rootView, id);
      if (txtDot == null) {
        break missingId;
      }

      id = R.id.txtEndDate;
      AppCompatTextView txtEndDate = ViewBindings.findChildViewById(rootView, id);
      if (txtEndDate == null) {
        break missingId;
      }

      id = R.id.txtExpectedPayout;
      AppCompatTextView txtExpectedPayout = ViewBindings.findChildViewById(rootView, id);
      if (txtExpectedPayout == null) {
        break missingId;
      }

      id = R.id.txtExpectedPayoutDate;
      AppCompatTextView txtExpectedPayoutDate = ViewBindings.findChildViewById(rootView, id);
      if (txtExpectedPayoutDate == null) {
        break missingId;
      }

      // txtExpectedPayoutDateUp is resolved before txtExpectedPayoutUp, following the order the
      // fields are declared in. Changing that order changes only which id an error reports.
      id = R.id.txtExpectedPayoutDateUp;
      AppCompatTextView txtExpectedPayoutDateUp = ViewBindings.findChildViewById(rootView, id);
      if (txtExpectedPayoutDateUp == null) {
        break missingId;
      }

      id = R.id.txtExpectedPayoutUp;
      AppCompatTextView txtExpectedPayoutUp = ViewBindings.findChildViewById(rootView, id);
      if (txtExpectedPayoutUp == null) {
        break missingId;
      }

      id = R.id.txtGetAdvance;
      AppCompatTextView txtGetAdvance = ViewBindings.findChildViewById(rootView, id);
      if (txtGetAdvance == null) {
        break missingId;
      }

      id = R.id.txtIncluedeGst;
      AppCompatTextView txtIncluedeGst = ViewBindings.findChildViewById(rootView, id);
      if (txtIncluedeGst == null) {
        break missingId;
      }

      id = R.id.txtPaymentSummary;
      AppCompatTextView txtPaymentSummary = ViewBindings.findChildViewById(rootView, id);
      if (txtPaymentSummary == null) {
        break missingId;
      }

      id = R.id.txtProcessing;
      AppCompatTextView txtProcessing = ViewBindings.findChildViewById(rootView, id);
      if (txtProcessing == null) {
        break missingId;
      }

      id = R.id.txtRemark;
      AppCompatTextView txtRemark = ViewBindings.findChildViewById(rootView, id);
      if (txtRemark == null) {
        break missingId;
      }

      id = R.id.txtRemarkValue;
      AppCompatTextView txtRemarkValue = ViewBindings.findChildViewById(rootView, id);
      if (txtRemarkValue == null) {
        break missingId;
      }

      id = R.id.txtServiceAmount;
      AppCompatTextView txtServiceAmount = ViewBindings.findChildViewById(rootView, id);
      if (txtServiceAmount == null) {
        break missingId;
      }

      id = R.id.txtServiceCharge;
      AppCompatTextView txtServiceCharge = ViewBindings.findChildViewById(rootView, id);
      if (txtServiceCharge == null) {
        break missingId;
      }

      id = R.id.txtStatusPaid;
      AppCompatTextView txtStatusPaid = ViewBindings.findChildViewById(rootView, id);
      if (txtStatusPaid == null) {
        break missingId;
      }

      // All three status text views are required. If even one of them is missing from the layout,
      // bind throws, whichever status the item would show.
      id = R.id.txtStatusPartialPaid;
      AppCompatTextView txtStatusPartialPaid = ViewBindings.findChildViewById(rootView, id);
      if (txtStatusPartialPaid == null) {
        break missingId;
      }

      id = R.id.txtStatusPending;
      AppCompatTextView txtStatusPending = ViewBindings.findChildViewById(rootView, id);
      if (txtStatusPending == null) {
        break missingId;
      }

      // viewDivider and viewTopDivider are looked up as plain View, so any widget class under
      // these ids passes. Only a missing view stops the binding.
      id = R.id.viewDivider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      id = R.id.viewTopDivider;
      View viewTopDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewTopDivider == null) {
        break missingId;
      }

      // This line is reached only when no lookup broke out. The root is cast again, this time for
      // rootView, and the same object is passed once more as constraintTitle.
      return new ItemInvoiceBinding((ConstraintLayout) rootView, constraintDetails,
          constraintPaymentDetails, constraintTitle, imgLogo, imgPaymentDetail, rltExtraButtons,
          rltPaymentStatus, txtAdvAmount, txtAdvPaid, txtAdvPayDate, txtAdvPayTransectionNum,
          txtAdvancePayment, txtAmount, txtBillNo, txtBillTitle, txtDate, txtDot, txtEndDate,
          txtExpectedPayout, txtExpectedPayoutDate, txtExpectedPayoutDateUp, txtExpectedPayoutUp,
          txtGetAdvance, txtIncluedeGst, txtPaymentSummary, txtProcessing, txtRemark, txtRemarkValue,
          txtServiceAmount, txtServiceCharge, txtStatusPaid, txtStatusPartialPaid,
          txtStatusPending, viewDivider, viewTopDivider);
    }
    // Worked case: if every view down to txtProcessing is present but txtRemark is missing, id
    // holds R.id.txtRemark. getResourceName turns it into its full package:id/txtRemark form, and
    // the exception message ends with that name. The views after it are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
