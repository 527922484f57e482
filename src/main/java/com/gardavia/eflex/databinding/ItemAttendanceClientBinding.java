/*
 * Binds the item_attendance_client card layout, whose root is a MaterialCardView, to three typed
 * child views. Both inflate methods end in bind. bind looks up each child id in order and throws,
 * naming the first one it cannot find.
 */
package com.gardavia.eflex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.gardavia.eflex.R;

public final class ItemAttendanceClientBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ShapeableImageView ivClientLogo;

  @NonNull
  public final AppCompatTextView txtClientName;

  @NonNull
  public final AppCompatTextView txtViewBtn;

  private ItemAttendanceClientBinding(@NonNull MaterialCardView rootView,
      @NonNull ShapeableImageView ivClientLogo, @NonNull AppCompatTextView txtClientName,
      @NonNull AppCompatTextView txtViewBtn) {
    this.rootView = rootView;
    this.ivClientLogo = ivClientLogo;
    this.txtClientName = txtClientName;
    this.txtViewBtn = txtViewBtn;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAttendanceClientBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAttendanceClientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so parent, if given, only supplies layout
    // params. When attachToParent is true, parent must be non-null for the addView call.
    View root = inflater.inflate(R.layout.item_attendance_client, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAttendanceClientBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order ivClientLogo, txtClientName, txtViewBtn; a break on any of them
    // skips the return and leaves id set to that view's id.
    missingId: {
      id = R.id.ivClientLogo;
      ShapeableImageView ivClientLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivClientLogo == null) {
        break missingId;
      }

      id = R.id.txtClientName;
      AppCompatTextView txtClientName = ViewBindings.findChildViewById(rootView, id);
      if (txtClientName == null) {
        break missingId;
      }

      id = R.id.txtViewBtn;
      AppCompatTextView txtViewBtn = ViewBindings.findChildViewById(rootView, id);
      if (txtViewBtn == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a root that is not a MaterialCardView throws
      // ClassCastException here.
      return new ItemAttendanceClientBinding((MaterialCardView) rootView, ivClientLogo,
          txtClientName, txtViewBtn);
    }
    // Builds the error text from the resource name of the id left by the failed step.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
