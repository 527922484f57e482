/*
 * Binds the refer-conditions sheet layout, with a RelativeLayout root, to two text views and a
 * divider view. The inflate overloads inflate the layout and pass the root to bind. bind accepts
 * the layout only if all three IDs are found; otherwise it throws, naming the first missing one.
 */
package com.gardavia.eflex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gardavia.eflex.R;

public final class BottomSheetReferConditionsBinding implements ViewBinding {
  /**
   * Root view, exposed only through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatTextView txtAddressTitle;

  @NonNull
  public final AppCompatTextView txtDescription;

  @NonNull
  public final View viewDivider;

  /**
   * Stores references that bind has already checked; it is not callable from outside.
   */
  private BottomSheetReferConditionsBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatTextView txtAddressTitle, @NonNull AppCompatTextView txtDescription,
      @NonNull View viewDivider) {
    this.rootView = rootView;
    this.txtAddressTitle = txtAddressTitle;
    this.txtDescription = txtDescription;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetReferConditionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetReferConditionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached, then attaches only on request; parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.bottom_sheet_refer_conditions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetReferConditionsBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its ID.
    int id;
    // The labeled block exits early on the first null lookup, with id still holding that view's ID
    // for the message below.
    missingId: {
      id = R.id.txtAddressTitle;
      AppCompatTextView txtAddressTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtAddressTitle == null) {
        break missingId;
      }

      id = R.id.txtDescription;
      AppCompatTextView txtDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtDescription == null) {
        break missingId;
      }

      id = R.id.viewDivider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      // Reached only when all three views exist; the cast requires a RelativeLayout root.
      return new BottomSheetReferConditionsBinding((RelativeLayout) rootView, txtAddressTitle,
          txtDescription, viewDivider);
    }
    // Converts the ID that failed into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
