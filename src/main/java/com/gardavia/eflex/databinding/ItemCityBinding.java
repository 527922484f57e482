/*
 * Holds the ConstraintLayout root of item_city and its single text view, txtCity; the inflate
 * methods create the tree and pass its root to bind, which finds txtCity or throws.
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

public final class ItemCityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView txtCity;

  private ItemCityBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatTextView txtCity) {
    this.rootView = rootView;
    this.txtCity = txtCity;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCityBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach: the returned view is detached, and its root layout attributes
    // produce no layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_city, parent, false);
    // A null parent with attachToParent true throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCityBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the exception below names the missing one.
    int id;
    // Only one lookup is made; if txtCity is absent, id still holds R.id.txtCity, so the message
    // ends in ":id/txtCity".
    missingId: {
      id = R.id.txtCity;
      AppCompatTextView txtCity = ViewBindings.findChildViewById(rootView, id);
      if (txtCity == null) {
        break missingId;
      }

      // Finding txtCity is not enough: a root other than a ConstraintLayout throws
      // ClassCastException at this cast.
      return new ItemCityBinding((ConstraintLayout) rootView, txtCity);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
