/*
 * Binds the item_job_location layout to a CheckBox and a text view. The inflate overloads funnel
 * into bind, which looks up ivCheckBox and then txtJobLocation, and throws a NullPointerException
 * naming the first absent id; the root must be a ConstraintLayout.
 */
package com.gardavia.eflex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gardavia.eflex.R;

public final class ItemJobLocationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as android.widget.CheckBox rather than an AppCompat widget; the view under this id must
   * be a CheckBox, or its assignment in bind throws ClassCastException.
   */
  @NonNull
  public final CheckBox ivCheckBox;

  @NonNull
  public final AppCompatTextView txtJobLocation;

  private ItemJobLocationBinding(@NonNull ConstraintLayout rootView, @NonNull CheckBox ivCheckBox,
      @NonNull AppCompatTextView txtJobLocation) {
    this.rootView = rootView;
    this.ivCheckBox = ivCheckBox;
    this.txtJobLocation = txtJobLocation;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemJobLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemJobLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes LayoutParams; attachToParent true with a null parent throws a
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_job_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemJobLocationBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    missingId: {
      id = R.id.ivCheckBox;
      CheckBox ivCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (ivCheckBox == null) {
        break missingId;
      }

      id = R.id.txtJobLocation;
      AppCompatTextView txtJobLocation = ViewBindings.findChildViewById(rootView, id);
      if (txtJobLocation == null) {
        break missingId;
      }

      // The cast follows both lookups, so a missing child is reported before a wrong root type.
      return new ItemJobLocationBinding((ConstraintLayout) rootView, ivCheckBox, txtJobLocation);
    }
    // If both views are absent, the message names ivCheckBox, the first id checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
