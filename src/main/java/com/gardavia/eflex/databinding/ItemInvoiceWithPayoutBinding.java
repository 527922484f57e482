/*
 * Binds the item_invoice_with_payout layout to typed fields so callers reach its thirteen child
 * views without repeated lookups. Both inflate overloads end in bind, which finds each child by id
 * in a fixed order and builds the instance only when every lookup succeeds. The first absent id
 * aborts with a NullPointerException that names that id. Every field is final and set once by the
 * private constructor, so the references never change after bind returns.
 */
package com.gardavia.eflex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.gardavia.eflex.R;

/**
 * Implements ViewBinding through getRoot alone; instances come only from the static factories
 * because the constructor is private.
 */
public final class ItemInvoiceWithPayoutBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; it is the very view passed to bind, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintContents;

  @NonNull
  public final MaterialCardView cvPaymentStatus;

  /**
   * A ConstraintLayout Group applies visibility changes to the views it references rather than
   * laying out children of its own.
   */
  @NonNull
  public final Group groupAmount;

  /**
   * A Guideline is an invisible anchor for constraints and draws nothing itself.
   */
  @NonNull
  public final Guideline guidelinePartial;

  @NonNull
  public final AppCompatImageView imgPartnerLogo;

  @NonNull
  public final CardView invoiceItem;

  @NonNull
  public final AppCompatImageView ivExpand;

  @NonNull
  public final AppCompatTextView txtAmount;

  /**
   * Typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View txtAmountUnderline;

  @NonNull
  public final AppCompatTextView txtBillFromTo;

  @NonNull
  public final AppCompatTextView txtDateOn;

  @NonNull
  public final AppCompatTextView txtPartnerName;

  @NonNull
  public final AppCompatTextView txtPaymentStatus;

  /**
   * Private so that the non-null guarantee of every field rests on bind having checked each lookup
   * first.
   */
  private ItemInvoiceWithPayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintContents, @NonNull MaterialCardView cvPaymentStatus,
      @NonNull Group groupAmount, @NonNull Guideline guidelinePartial,
      @NonNull AppCompatImageView imgPartnerLogo, @NonNull CardView invoiceItem,
      @NonNull AppCompatImageView ivExpand, @NonNull AppCompatTextView txtAmount,
      @NonNull View txtAmountUnderline, @NonNull AppCompatTextView txtBillFromTo,
      @NonNull AppCompatTextView txtDateOn, @NonNull AppCompatTextView txtPartnerName,
      @NonNull AppCompatTextView txtPaymentStatus) {
    this.rootView = rootView;
    this.constraintContents = constraintContents;
    this.cvPaymentStatus = cvPaymentStatus;
    this.groupAmount = groupAmount;
    this.guidelinePartial = guidelinePartial;
    this.imgPartnerLogo = imgPartnerLogo;
    this.invoiceItem = invoiceItem;
    this.ivExpand = ivExpand;
    this.txtAmount = txtAmount;
    this.txtAmountUnderline = txtAmountUnderline;
    this.txtBillFromTo = txtBillFromTo;
    this.txtDateOn = txtDateOn;
    this.txtPartnerName = txtPartnerName;
    this.txtPaymentStatus = txtPaymentStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInvoiceWithPayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no LayoutParams from a container until some container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInvoiceWithPayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build LayoutParams suited to parent while
    // attaching is left to the explicit addView below; attachToParent true with a null parent
    // throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_invoice_with_payout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so if a child is missing the exception is thrown with the root
    // already added to parent.
    return bind(root);
  }

  @NonNull
  public static ItemInvoiceWithPayoutBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    // The block can only exit normally through the return; falling off its end means a lookup
    // failed, and id still holds that lookup's id because each assignment comes before its search.
    missingId: {
      id = R.id.constraintContents;
      ConstraintLayout constraintContents = ViewBindings.findChildViewById(rootView, id);
      if (constraintContents == null) {
        break missingId;
      }

      id = R.id.cvPaymentStatus;
      MaterialCardView cvPaymentStatus = ViewBindings.findChildViewById(rootView, id);
      if (cvPaymentStatus == null) {
        break missingId;
      }

      id = R.id.groupAmount;
      Group groupAmount = ViewBindings.findChildViewById(rootView, id);
      if (groupAmount == null) {
        break missingId;
      }

      id = R.id.guidelinePartial;
      Guideline guidelinePartial = ViewBindings.findChildViewById(rootView, id);
      if (guidelinePartial == null) {
        break missingId;
      }

      id = R.id.imgPartnerLogo;
      AppCompatImageView imgPartnerLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgPartnerLogo == null) {
        break missingId;
      }

      id = R.id.invoiceItem;
      CardView invoiceItem = ViewBindings.findChildViewById(rootView, id);
      if (invoiceItem == null) {
        break missingId;
      }

      id = R.id.ivExpand;
      AppCompatImageView ivExpand = ViewBindings.findChildViewById(rootView, id);
      if (ivExpand == null) {
        break missingId;
      }

      id = R.id.txtAmount;
      AppCompatTextView txtAmount = ViewBindings.findChildViewById(rootView, id);
      if (txtAmount == null) {
        break missingId;
      }

      id = R.id.txtAmountUnderline;
      View txtAmountUnderline = ViewBindings.findChildViewById(rootView, id);
      if (txtAmountUnderline == null) {
        break missingId;
      }

      id = R.id.txtBillFromTo;
      AppCompatTextView txtBillFromTo = ViewBindings.findChildViewById(rootView, id);
      if (txtBillFromTo == null) {
        break missingId;
      }

      id = R.id.txtDateOn;
      AppCompatTextView txtDateOn = ViewBindings.findChildViewById(rootView, id);
      if (txtDateOn == null) {
        break missingId;
      }

      id = R.id.txtPartnerName;
      AppCompatTextView txtPartnerName = ViewBindings.findChildViewById(rootView, id);
      if (txtPartnerName == null) {
        break missingId;
      }

      id = R.id.txtPaymentStatus;
      AppCompatTextView txtPaymentStatus = ViewBindings.findChildViewById(rootView, id);
      if (txtPaymentStatus == null) {
        break missingId;
      }

      // The cast happens only after all thirteen lookups pass, so a root that is not a
      // ConstraintLayout throws ClassCastException here instead of the missing-view error.
      return new ItemInvoiceWithPayoutBinding((ConstraintLayout) rootView, constraintContents,
          cvPaymentStatus, groupAmount, guidelinePartial, imgPartnerLogo, invoiceItem, ivExpand,
          txtAmount, txtAmountUnderline, txtBillFromTo, txtDateOn, txtPartnerName, txtPaymentStatus);
    }
    // getResourceName yields the package:type/entry form, so a missing txtDateOn gives a message
    // ending in id/txtDateOn; this local shares the label's name without clashing because labels
    // have their own namespace.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
