/*
 * Binds the item_task_fields row: a name, a separator and a value text view, laid out against two
 * guidelines in a ConstraintLayout root. bind looks up all five children in order and stops at the
 * first missing one; only then does it build the binding, so no field is null.
 */
package com.gardavia.eflex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gardavia.eflex.R;

public final class ItemTaskFieldsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Both guidelines are exposed and required, so a layout without either makes bind throw though
   * they show nothing.
   */
  @NonNull
  public final Guideline guideLineLeft;

  @NonNull
  public final Guideline guideLineRight;

  @NonNull
  public final AppCompatTextView txtFieldName;

  @NonNull
  public final AppCompatTextView txtFieldSeparator;

  @NonNull
  public final AppCompatTextView txtFieldValue;

  /**
   * Private; bind is its sole caller, after all five lookups pass.
   */
  private ItemTaskFieldsBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideLineLeft, @NonNull Guideline guideLineRight,
      @NonNull AppCompatTextView txtFieldName, @NonNull AppCompatTextView txtFieldSeparator,
      @NonNull AppCompatTextView txtFieldValue) {
    this.rootView = rootView;
    this.guideLineLeft = guideLineLeft;
    this.guideLineRight = guideLineRight;
    this.txtFieldName = txtFieldName;
    this.txtFieldSeparator = txtFieldSeparator;
    this.txtFieldValue = txtFieldValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTaskFieldsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTaskFieldsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the row itself as the return value; a true attachToParent needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_task_fields, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTaskFieldsBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view breaks out with its id.
    int id;
    missingId: {
      // Guidelines come first, so a layout lacking guideLineLeft and txtFieldValue reports
      // guideLineLeft.
      id = R.id.guideLineLeft;
      Guideline guideLineLeft = ViewBindings.findChildViewById(rootView, id);
      if (guideLineLeft == null) {
        break missingId;
      }

      id = R.id.guideLineRight;
      Guideline guideLineRight = ViewBindings.findChildViewById(rootView, id);
      if (guideLineRight == null) {
        break missingId;
      }

      id = R.id.txtFieldName;
      AppCompatTextView txtFieldName = ViewBindings.findChildViewById(rootView, id);
      if (txtFieldName == null) {
        break missingId;
      }

      id = R.id.txtFieldSeparator;
      AppCompatTextView txtFieldSeparator = ViewBindings.findChildViewById(rootView, id);
      if (txtFieldSeparator == null) {
        break missingId;
      }

      // Last lookup; reaching the return means every child was found.
      id = R.id.txtFieldValue;
      AppCompatTextView txtFieldValue = ViewBindings.findChildViewById(rootView, id);
      if (txtFieldValue == null) {
        break missingId;
      }

      // The cast to ConstraintLayout happens only now, so a missing child is reported before a
      // wrong root type raises ClassCastException.
      return new ItemTaskFieldsBinding((ConstraintLayout) rootView, guideLineLeft, guideLineRight,
          txtFieldName, txtFieldSeparator, txtFieldValue);
    }
    // id holds the failing lookup, e.g. R.id.txtFieldSeparator, and the message then ends in
    // id/txtFieldSeparator.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
