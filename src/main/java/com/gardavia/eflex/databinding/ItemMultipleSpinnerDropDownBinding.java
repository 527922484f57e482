/*
 * Binds the checkbox of the item_multiple_spinner_drop_down layout, whose root is a LinearLayout.
 * inflate creates the tree and delegates to bind, which finds cbName below the root, throws
 * NullPointerException with that id's resource name when it is missing, and otherwise returns a
 * holder exposing the checkbox and the root.
 */
package com.gardavia.eflex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gardavia.eflex.R;

public final class ItemMultipleSpinnerDropDownBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatCheckBox cbName;

  /**
   * Only bind creates instances, after the checkbox lookup succeeded, so cbName is never null.
   */
  private ItemMultipleSpinnerDropDownBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatCheckBox cbName) {
    this.rootView = rootView;
    this.cbName = cbName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMultipleSpinnerDropDownBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, leaving the root detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMultipleSpinnerDropDownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; parent is used for layout params, and the explicit addView runs
    // only when attachToParent is true.
    View root = inflater.inflate(R.layout.item_multiple_spinner_drop_down, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMultipleSpinnerDropDownBinding bind(@NonNull View rootView) {
    // The lookup searches beneath the root, so an id placed on the root itself would not be found
    // and would raise the missing-view error.
    int id = R.id.cbName;
    AppCompatCheckBox cbName = ViewBindings.findChildViewById(rootView, id);
    if (cbName == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // A root other than LinearLayout fails this cast with ClassCastException, which happens only
    // after the checkbox was found.
    return new ItemMultipleSpinnerDropDownBinding((LinearLayout) rootView, cbName);
  }
}
