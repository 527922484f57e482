/*
 * Binds the views of the item_mark_slots layout, including a loader, a card, several constraint
 * containers, an address icon, a SwipingButton and slot and time texts, to typed final fields. The
 * inflate overloads build the tree and pass its root to bind, which resolves twelve child ids in
 * order and throws NullPointerException naming the first one absent. The root itself is cast and
 * exposed as constraintRoot, so that field and getRoot refer to one object. bind is the single
 * path to the private constructor, which guarantees that every field is filled.
 */
package com.gardavia.eflex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gardavia.eflex.R;
import com.gardavia.eflex.ui.custom_ui.SwipingButton;

public final class ItemMarkSlotsBinding implements ViewBinding {
  /**
   * Root given to bind and returned by getRoot; the same instance is also published as
   * constraintRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar avLoader;

  @NonNull
  public final CardView cardItem;

  @NonNull
  public final ConstraintLayout constraintContents;

  @NonNull
  public final ConstraintLayout constraintMarkSlot;

  /**
   * Not found by id but set from the cast root in bind, so it equals getRoot.
   */
  @NonNull
  public final ConstraintLayout constraintRoot;

  @NonNull
  public final ConstraintLayout constraintSlotsTime;

  @NonNull
  public final AppCompatImageView imgAddress;

  @NonNull
  public final SwipingButton swipeBtnSlot;

  @NonNull
  public final AppCompatTextView txtAddress;

  @NonNull
  public final AppCompatTextView txtMarkSlotTime;

  @NonNull
  public final AppCompatTextView txtMarkTime;

  @NonNull
  public final AppCompatTextView txtSlot;

  @NonNull
  public final AppCompatTextView txtSlotTime;

  private ItemMarkSlotsBinding(@NonNull ConstraintLayout rootView, @NonNull ProgressBar avLoader,
      @NonNull CardView cardItem, @NonNull ConstraintLayout constraintContents,
      @NonNull ConstraintLayout constraintMarkSlot, @NonNull ConstraintLayout constraintRoot,
      @NonNull ConstraintLayout constraintSlotsTime, @NonNull AppCompatImageView imgAddress,
      @NonNull SwipingButton swipeBtnSlot, @NonNull AppCompatTextView txtAddress,
      @NonNull AppCompatTextView txtMarkSlotTime, @NonNull AppCompatTextView txtMarkTime,
      @NonNull AppCompatTextView txtSlot, @NonNull AppCompatTextView txtSlotTime) {
    this.rootView = rootView;
    this.avLoader = avLoader;
    this.cardItem = cardItem;
    this.constraintContents = constraintContents;
    this.constraintMarkSlot = constraintMarkSlot;
    this.constraintRoot = constraintRoot;
    this.constraintSlotsTime = constraintSlotsTime;
    this.imgAddress = imgAddress;
    this.swipeBtnSlot = swipeBtnSlot;
    this.txtAddress = txtAddress;
    this.txtMarkSlotTime = txtMarkSlotTime;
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
  public static ItemMarkSlotsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root lacks parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMarkSlotsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false yields layout params fitting that parent without
    // adding the view; the explicit addView then runs only when attachToParent is true.
    View root = inflater.inflate(R.layout.item_mark_slots, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMarkSlotsBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Any missing view jumps past the return below to the code that builds the error; a complete
    // set of views never leaves this block except by returning.
    missingId: {
      // Lookups proceed in field order; the first id with no view below the root stops the search,
      // so later views are not checked.
      id = R.id.avLoader;
      ProgressBar avLoader = ViewBindings.findChildViewById(rootView, id);
      if (avLoader == null) {
        break missingId;
      }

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

      id = R.id.constraintMarkSlot;
      ConstraintLayout constraintMarkSlot = ViewBindings.findChildViewById(rootView, id);
      if (constraintMarkSlot == null) {
        break missingId;
      }

      // The root cast sits between the lookups: if one of the first four views is missing the
      // NullPointerException comes first, otherwise a root that is not a ConstraintLayout raises
      // ClassCastException here before the remaining eight ids are checked.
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

      id = R.id.swipeBtnSlot;
      // SwipingButton is the layout's own widget class; the view under this id must be of that
      // type for the assignment to succeed.
      SwipingButton swipeBtnSlot = ViewBindings.findChildViewById(rootView, id);
      if (swipeBtnSlot == null) {
        break missingId;
      }

      id = R.id.txtAddress;
      AppCompatTextView txtAddress = ViewBindings.findChildViewById(rootView, id);
      if (txtAddress == null) {
        break missingId;
      }

      id = R.id.txtMarkSlotTime;
      AppCompatTextView txtMarkSlotTime = ViewBindings.findChildViewById(rootView, id);
      if (txtMarkSlotTime == null) {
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

      // Reached only after all twelve lookups found views; rootView is cast again for the root
      // field, matching constraintRoot.
      return new ItemMarkSlotsBinding((ConstraintLayout) rootView, avLoader, cardItem,
          constraintContents, constraintMarkSlot, constraintRoot, constraintSlotsTime, imgAddress,
          swipeBtnSlot, txtAddress, txtMarkSlotTime, txtMarkTime, txtSlot, txtSlotTime);
    }
    // id keeps the value of the lookup that failed, such as R.id.swipeBtnSlot when the swipe
    // button is absent, and its resource name becomes part of the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
