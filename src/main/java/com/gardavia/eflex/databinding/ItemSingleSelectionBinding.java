/*
 * Wraps the item_single_selection layout, whose root is itself the radio button, so bind looks up
 * no children and only checks and casts the root.
 */
package com.gardavia.eflex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.radiobutton.MaterialRadioButton;
import com.gardavia.eflex.R;

public final class ItemSingleSelectionBinding implements ViewBinding {
  @NonNull
  private final MaterialRadioButton rootView;

  /**
   * Same object as rootView; both refer to the inflated root.
   */
  @NonNull
  public final MaterialRadioButton rbSelection;

  private ItemSingleSelectionBinding(@NonNull MaterialRadioButton rootView,
      @NonNull MaterialRadioButton rbSelection) {
    this.rootView = rootView;
    this.rbSelection = rbSelection;
  }

  @Override
  @NonNull
  public MaterialRadioButton getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSingleSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSingleSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_single_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSingleSelectionBinding bind(@NonNull View rootView) {
    // Casting null does not throw, so without this check a null argument would yield a binding
    // whose views are null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type fails here with a ClassCastException.
    MaterialRadioButton rbSelection = (MaterialRadioButton) rootView;

    return new ItemSingleSelectionBinding((MaterialRadioButton) rootView, rbSelection);
  }
}
