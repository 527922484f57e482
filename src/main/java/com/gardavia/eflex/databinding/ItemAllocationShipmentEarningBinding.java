/*
 * Binds the item_allocation_shipment_earning layout to typed public fields covering a card, an
 * inner ConstraintLayout, two guidelines, a logo, an earning row and five texts for date, task and
 * pickup earning. Both inflate methods hand the inflated root to bind, which searches for the
 * twelve children in a fixed order and builds the object only when all are found. Every instance
 * therefore holds non-null views. The first view that is missing stops binding with a
 * NullPointerException naming its resource. The root must be a ConstraintLayout, because it is
 * cast once for constraintRoot and again for the private root field.
 */
package com.gardavia.eflex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gardavia.eflex.R;

public final class ItemAllocationShipmentEarningBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the same view as constraintRoot, since bind assigns one rootView to
   * both.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardItem;

  @NonNull
  public final ConstraintLayout constraintContents;

  @NonNull
  public final ConstraintLayout constraintRoot;

  /**
   * The guidelines are required like any other child, so a layout that drops either one fails in
   * bind even though they draw nothing.
   */
  @NonNull
  public final Guideline gdDivider;

  @NonNull
  public final Guideline gdMidDivider;

  @NonNull
  public final AppCompatImageView imgLogo;

  @NonNull
  public final LinearLayoutCompat lnrEarning;

  @NonNull
  public final AppCompatTextView txtDate;

  @NonNull
  public final AppCompatTextView txtEarningPickup;

  @NonNull
  public final AppCompatTextView txtEarningPickupValue;

  @NonNull
  public final AppCompatTextView txtTask;

  @NonNull
  public final AppCompatTextView txtTaskDone;

  private ItemAllocationShipmentEarningBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardItem, @NonNull ConstraintLayout constraintContents,
      @NonNull ConstraintLayout constraintRoot, @NonNull Guideline gdDivider,
      @NonNull Guideline gdMidDivider, @NonNull AppCompatImageView imgLogo,
      @NonNull LinearLayoutCompat lnrEarning, @NonNull AppCompatTextView txtDate,
      @NonNull AppCompatTextView txtEarningPickup, @NonNull AppCompatTextView txtEarningPickupValue,
      @NonNull AppCompatTextView txtTask, @NonNull AppCompatTextView txtTaskDone) {
    this.rootView = rootView;
    this.cardItem = cardItem;
    this.constraintContents = constraintContents;
    this.constraintRoot = constraintRoot;
    this.gdDivider = gdDivider;
    this.gdMidDivider = gdMidDivider;
    this.imgLogo = imgLogo;
    this.lnrEarning = lnrEarning;
    this.txtDate = txtDate;
    this.txtEarningPickup = txtEarningPickup;
    this.txtEarningPickupValue = txtEarningPickupValue;
    this.txtTask = txtTask;
    this.txtTaskDone = txtTaskDone;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAllocationShipmentEarningBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root gets no container layout parameters and stays unattached until the
    // caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAllocationShipmentEarningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the parent only shapes layout parameters. The addView below does the
    // attaching and throws NullPointerException if attachToParent is true while parent is null.
    View root = inflater.inflate(R.layout.item_allocation_shipment_earning, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAllocationShipmentEarningBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step writes its ID into id before searching. A failed check leaves the block with id
    // naming that view, so the message after the block reports the first missing view in this
    // order.
    missingId: {
      id = R.id.cardItem;
      CardView cardItem = ViewBindings.findChildViewById(rootView, id);
      if (cardItem == null) {
        break missingId;
      }

      id = R.id.constraintContents;
      ConstraintLayout constraintContents = ViewBindings.findChildViewById(rootView, id);
      if (constraintContents == null) {
        break missingId;
      }

      // Runs after the cardItem and constraintContents lookups, so a missing card or contents
      // layout is reported before a non-ConstraintLayout root would throw ClassCastException here.
      ConstraintLayout constraintRoot = (ConstraintLayout) rootView;

      id = R.id.gdDivider;
      Guideline gdDivider = ViewBindings.findChildViewById(rootView, id);
      if (gdDivider == null) {
        break missingId;
      }

      id = R.id.gdMidDivider;
      Guideline gdMidDivider = ViewBindings.findChildViewById(rootView, id);
      if (gdMidDivider == null) {
        break missingId;
      }

      id = R.id.imgLogo;
      AppCompatImageView imgLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgLogo == null) {
        break missingId;
      }

      id = R.id.lnrEarning;
      LinearLayoutCompat lnrEarning = ViewBindings.findChildViewById(rootView, id);
      if (lnrEarning == null) {
        break missingId;
      }

      id = R.id.txtDate;
      AppCompatTextView txtDate = ViewBindings.findChildViewById(rootView, id);
      if (txtDate == null) {
        break missingId;
      }

      id = R.id.txtEarningPickup;
      AppCompatTextView txtEarningPickup = ViewBindings.findChildViewById(rootView, id);
      if (txtEarningPickup == null) {
        break missingId;
      }

      id = R.id.txtEarningPickupValue;
      AppCompatTextView txtEarningPickupValue = ViewBindings.findChildViewById(rootView, id);
      if (txtEarningPickupValue == null) {
        break missingId;
      }

      id = R.id.txtTask;
      AppCompatTextView txtTask = ViewBindings.findChildViewById(rootView, id);
      if (txtTask == null) {
        break missingId;
      }

      id = R.id.txtTaskDone;
      AppCompatTextView txtTaskDone = ViewBindings.findChildViewById(rootView, id);
      if (txtTaskDone == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded. The root is passed twice, once as the
      // private root and once as constraintRoot.
      return new ItemAllocationShipmentEarningBinding((ConstraintLayout) rootView, cardItem,
          constraintContents, constraintRoot, gdDivider, gdMidDivider, imgLogo, lnrEarning, txtDate,
          txtEarningPickup, txtEarningPickupValue, txtTask, txtTaskDone);
    }
    // Example: with the card and contents present but gdDivider absent, id is R.id.gdDivider, and
    // the message ends with a name of the form package:id/gdDivider.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
