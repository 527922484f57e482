/*
 * Gives typed access to the three text views of the item_my_earnings layout, whose root is a
 * ConstraintLayout. Both inflate overloads inflate the layout without attaching it, add the root
 * to the parent only when attachToParent is true, and then call bind. bind resolves each child by
 * id in a fixed order, then returns the instance or throws, naming the first view that is absent.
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

public final class ItemMyEarningsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView txtAmount;

  @NonNull
  public final AppCompatTextView txtMobileDate;

  @NonNull
  public final AppCompatTextView txtName;

  private ItemMyEarningsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView txtAmount, @NonNull AppCompatTextView txtMobileDate,
      @NonNull AppCompatTextView txtName) {
    this.rootView = rootView;
    this.txtAmount = txtAmount;
    this.txtMobileDate = txtMobileDate;
    this.txtName = txtName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyEarningsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, no layout params from a parent are applied to the inflated root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyEarningsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_my_earnings, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyEarningsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.txtAmount;
      // The lookup result is cast to the declared type, so a view with this id but another class
      // throws ClassCastException instead of reaching the null check.
      AppCompatTextView txtAmount = ViewBindings.findChildViewById(rootView, id);
      if (txtAmount == null) {
        // The first missing view ends the block with id still set to that view's id.
        break missingId;
      }

      id = R.id.txtMobileDate;
      AppCompatTextView txtMobileDate = ViewBindings.findChildViewById(rootView, id);
      if (txtMobileDate == null) {
        break missingId;
      }

      id = R.id.txtName;
      AppCompatTextView txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      // The root is cast only after all three lookups succeed; a root that is not a
      // ConstraintLayout fails here with ClassCastException.
      return new ItemMyEarningsBinding((ConstraintLayout) rootView, txtAmount, txtMobileDate,
          txtName);
    }
    // For example, if only txtName is missing, both earlier lookups succeed, id is R.id.txtName,
    // and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
