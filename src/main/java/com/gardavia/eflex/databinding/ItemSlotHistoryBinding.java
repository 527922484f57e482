/*
 * Binds the item_slot_history row: a ConstraintLayout root holding a card, two nested
 * ConstraintLayouts, an image and four text views. bind checks the children in a fixed order and
 * stops at the first that is missing; only when all eight lookups pass does it build an instance.
 * The root is exposed twice, through getRoot and constraintRoot, and both refer to the same
 * object.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gardavia.eflex.R;

public final class ItemSlotHistoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardItem;

  @NonNull
  public final ConstraintLayout constraintContents;

  /**
   * Not looked up: bind fills it by casting the root, so it is the same object as rootView.
   */
  @NonNull
  public final ConstraintLayout constraintRoot;

  @NonNull
  public final ConstraintLayout constraintSlotsTime;

  @NonNull
  public final AppCompatImageView imgAddress;

  @NonNull
  public final AppCompatTextView txtAddress;

  @NonNull
  public final AppCompatTextView txtMarkTime;

  @NonNull
  public final AppCompatTextView txtSlot;

  @NonNull
  public final AppCompatTextView txtSlotTime;

  /**
   * Private, so instances come only from bind, after every required view has been found.
   */
  private ItemSlotHistoryBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cardItem,
      @NonNull ConstraintLayout constraintContents, @NonNull ConstraintLayout constraintRoot,
      @NonNull ConstraintLayout constraintSlotsTime, @NonNull AppCompatImageView imgAddress,
      @NonNull AppCompatTextView txtAddress, @NonNull AppCompatTextView txtMarkTime,
      @NonNull AppCompatTextView txtSlot, @NonNull AppCompatTextView txtSlotTime) {
    this.rootView = rootView;
    this.cardItem = cardItem;
    this.constraintContents = constraintContents;
    this.constraintRoot = constraintRoot;
    this.constraintSlotsTime = constraintSlotsTime;
    this.imgAddress = imgAddress;
    this.txtAddress = txtAddress;
    this.txtMarkTime = txtMarkTime;
    this.txtSlot = txtSlot;
    this.txtSlotTime = txtSlotTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSlotHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSlotHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the inflated root as the return value; attaching is done below when
    // asked, and then parent must be non-null.
    View root = inflater.inflate(R.layout.item_slot_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSlotHistoryBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view breaks out with its id.
    int id;
    missingId: {
      // First check: a layout missing both cardItem and txtSlot reports cardItem, since the block
      // exits at the first null.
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

      // This cast leaves id untouched, but nothing here can break out, and the next lookup resets
      // id before any further miss.
      ConstraintLayout constraintRoot = (ConstraintLayout) rootView;

      id = R.id.constraintSlotsTime;
      ConstraintLayout constraintSlotsTime = ViewBindings.findChildViewById(rootView, id);
      if (constraintSlotsTime == null) {
        break missingId;
      }

      id = R.id.imgAddress;
      AppCompatImageView imgAddress = ViewBindings.findChildViewById(rootView, id);
      if (imgAddress == null) {
        break missingId;
      }

      id = R.id.txtAddress;
      AppCompatTextView txtAddress = ViewBindings.findChildViewById(rootView, id);
      if (txtAddress == null) {
        break missingId;
      }

      id = R.id.txtMarkTime;
      AppCompatTextView txtMarkTime = ViewBindings.findChildViewById(rootView, id);
      if (txtMarkTime == null) {
        break missingId;
      }

      id = R.id.txtSlot;
      AppCompatTextView txtSlot = ViewBindings.findChildViewById(rootView, id);
      if (txtSlot == null) {
        break missingId;
      }

      id = R.id.txtSlotTime;
      AppCompatTextView txtSlotTime = ViewBindings.findChildViewById(rootView, id);
      if (txtSlotTime == null) {
        break missingId;
      }

      // The root is cast twice, here and for constraintRoot, yielding the same reference for both
      // fields.
      return new ItemSlotHistoryBinding((ConstraintLayout) rootView, cardItem, constraintContents,
          constraintRoot, constraintSlotsTime, imgAddress, txtAddress, txtMarkTime, txtSlot,
          txtSlotTime);
    }
    // Reached only by a break, so id names the missing view; getResourceName gives text like
    // package:id/txtSlotTime.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
