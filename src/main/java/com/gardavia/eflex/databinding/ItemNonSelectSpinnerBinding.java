/*
 * Gives typed access to the single text view of the item_non_select_spinner layout, whose root is
 * a LinearLayout. inflate adds the root to the parent only when asked, then calls bind. bind looks
 * up txtSelected and throws at once if it is absent.
 */
package com.gardavia.eflex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gardavia.eflex.R;

public final class ItemNonSelectSpinnerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView txtSelected;

  private ItemNonSelectSpinnerBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView txtSelected) {
    this.rootView = rootView;
    this.txtSelected = txtSelected;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNonSelectSpinnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNonSelectSpinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_non_select_spinner, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNonSelectSpinnerBinding bind(@NonNull View rootView) {
    // With only one required view, no labeled block is needed: the check below throws directly,
    // naming txtSelected by its full resource name.
    int id = R.id.txtSelected;
    AppCompatTextView txtSelected = ViewBindings.findChildViewById(rootView, id);
    if (txtSelected == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast runs only after the lookup succeeds; a root that is not a LinearLayout throws
    // ClassCastException here.
    return new ItemNonSelectSpinnerBinding((LinearLayout) rootView, txtSelected);
  }
}
