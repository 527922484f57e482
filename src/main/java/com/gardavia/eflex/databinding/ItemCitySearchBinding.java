/*
 * Holds the item_city_search root and its text views txtAddress and txtJobCount. constraintSearch
 * is not looked up by id: bind takes it to be the root itself, so constraintSearch and getRoot
 * return the same ConstraintLayout. Both inflate methods end in bind.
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

public final class ItemCitySearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView, not a separate child; changing its layout changes the whole item.
   */
  @NonNull
  public final ConstraintLayout constraintSearch;

  @NonNull
  public final AppCompatTextView txtAddress;

  @NonNull
  public final AppCompatTextView txtJobCount;

  private ItemCitySearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintSearch, @NonNull AppCompatTextView txtAddress,
      @NonNull AppCompatTextView txtJobCount) {
    this.rootView = rootView;
    this.constraintSearch = constraintSearch;
    this.txtAddress = txtAddress;
    this.txtJobCount = txtJobCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_city_search, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCitySearchBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the exception below names the missing one.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException at once, even if a child is also missing.
      ConstraintLayout constraintSearch = (ConstraintLayout) rootView;
      id = R.id.txtAddress;
      AppCompatTextView txtAddress = ViewBindings.findChildViewById(rootView, id);
      if (txtAddress == null) {
        break missingId;
      }

      // Reached only when txtAddress was found, so with both views missing the message names
      // txtAddress.
      id = R.id.txtJobCount;
      AppCompatTextView txtJobCount = ViewBindings.findChildViewById(rootView, id);
      if (txtJobCount == null) {
        break missingId;
      }

      // The root goes in twice, as rootView and as constraintSearch.
      return new ItemCitySearchBinding((ConstraintLayout) rootView, constraintSearch, txtAddress,
          txtJobCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
