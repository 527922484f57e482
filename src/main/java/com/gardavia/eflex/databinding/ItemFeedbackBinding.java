/*
 * Gives typed access to the views of the item_feedback layout: the root ConstraintLayout, one
 * image view and one text view. Every inflate path ends in bind. bind resolves the children in
 * field order and stops at the first one that is absent, so a built instance never holds a null
 * field.
 */
package com.gardavia.eflex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gardavia.eflex.R;

public final class ItemFeedbackBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintItem;

  @NonNull
  public final AppCompatImageView imgSelected;

  @NonNull
  public final AppCompatTextView txtFeedback;

  private ItemFeedbackBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintItem, @NonNull AppCompatImageView imgSelected,
      @NonNull AppCompatTextView txtFeedback) {
    this.rootView = rootView;
    this.constraintItem = constraintItem;
    this.imgSelected = imgSelected;
    this.txtFeedback = txtFeedback;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFeedbackBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // This field needs no lookup. The root is cast and reused, so constraintItem and getRoot()
      // return the same object. A root of another type throws ClassCastException here, before any
      // child is searched.
      ConstraintLayout constraintItem = (ConstraintLayout) rootView;

      id = R.id.imgSelected;
      AppCompatImageView imgSelected = ViewBindings.findChildViewById(rootView, id);
      if (imgSelected == null) {
        break missingId;
      }

      id = R.id.txtFeedback;
      AppCompatTextView txtFeedback = ViewBindings.findChildViewById(rootView, id);
      if (txtFeedback == null) {
        break missingId;
      }

      return new ItemFeedbackBinding((ConstraintLayout) rootView, constraintItem, imgSelected,
          txtFeedback);
    }
    // Example: if imgSelected is found but txtFeedback is not, id still holds R.id.txtFeedback at
    // the break. The message then ends with that view's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
