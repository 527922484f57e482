/*
 * Wraps the item_single_spinner_drop_down row: a LinearLayout root holding a radio button and a
 * text view. inflate builds the layout and hands its root to bind, which finds both children
 * before creating the binding, so neither field is null in a returned binding.
 */
package com.gardavia.eflex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gardavia.eflex.R;

public final class ItemSingleSpinnerDropDownBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatRadioButton cbButton;

  @NonNull
  public final AppCompatTextView cbName;

  /**
   * Same object as rootView, taken by casting the root, not by a lookup.
   */
  @NonNull
  public final LinearLayout cbRoot;

  private ItemSingleSpinnerDropDownBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatRadioButton cbButton, @NonNull AppCompatTextView cbName,
      @NonNull LinearLayout cbRoot) {
    this.rootView = rootView;
    this.cbButton = cbButton;
    this.cbName = cbName;
    this.cbRoot = cbRoot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSingleSpinnerDropDownBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSingleSpinnerDropDownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_single_spinner_drop_down, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSingleSpinnerDropDownBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view breaks out with its id.
    int id;
    missingId: {
      // cbButton is checked before cbName, so when both are absent the message names cbButton.
      id = R.id.cbButton;
      AppCompatRadioButton cbButton = ViewBindings.findChildViewById(rootView, id);
      if (cbButton == null) {
        break missingId;
      }

      id = R.id.cbName;
      AppCompatTextView cbName = ViewBindings.findChildViewById(rootView, id);
      if (cbName == null) {
        break missingId;
      }

      // The cast comes after the lookups, so a missing child is reported before a root of the
      // wrong type causes a ClassCastException.
      LinearLayout cbRoot = (LinearLayout) rootView;

      return new ItemSingleSpinnerDropDownBinding((LinearLayout) rootView, cbButton, cbName, cbRoot);
    }
    // Turns the failing id into its resource name, for example text ending in id/cbName when that
    // text view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
