/*
 * Gives typed access to the three AppCompatTextView children of the item_shift_time layout.
 * Inflate creates the layout and hands its ConstraintLayout root to bind, which finds the children
 * by ID and returns a binding only if all three exist.
 */
package com.gardavia.eflex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gardavia.eflex.R;

public final class ItemShiftTimeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView txtDate;

  @NonNull
  public final AppCompatTextView txtShiftStatus;

  @NonNull
  public final AppCompatTextView txtTime;

  /**
   * Only bind calls this, and only with the three views it has found.
   */
  private ItemShiftTimeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView txtDate, @NonNull AppCompatTextView txtShiftStatus,
      @NonNull AppCompatTextView txtTime) {
    this.rootView = rootView;
    this.txtDate = txtDate;
    this.txtShiftStatus = txtShiftStatus;
    this.txtTime = txtTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShiftTimeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and false: the root is returned detached, without parent-built layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShiftTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, inflate returns the root itself instead of parent, while parent still shapes its
    // layout params.
    View root = inflater.inflate(R.layout.item_shift_time, parent, false);
    // True requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShiftTimeBinding bind(@NonNull View rootView) {
    // On the first missing child view, leave the block with its ID for the error message.
    int id;
    missingId: {
      id = R.id.txtDate;
      AppCompatTextView txtDate = ViewBindings.findChildViewById(rootView, id);
      if (txtDate == null) {
        break missingId;
      }

      id = R.id.txtShiftStatus;
      AppCompatTextView txtShiftStatus = ViewBindings.findChildViewById(rootView, id);
      if (txtShiftStatus == null) {
        break missingId;
      }

      id = R.id.txtTime;
      AppCompatTextView txtTime = ViewBindings.findChildViewById(rootView, id);
      if (txtTime == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new ItemShiftTimeBinding((ConstraintLayout) rootView, txtDate, txtShiftStatus, txtTime);
    }
    // id names the first failed lookup. With txtShiftStatus missing, txtDate is found, txtTime is
    // never searched, and the message names txtShiftStatus's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
