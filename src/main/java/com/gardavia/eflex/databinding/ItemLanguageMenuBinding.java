/*
 * Binds the item_language_menu layout, which has the same shape as ItemLanguageBinding: a
 * ConstraintLayout root holding one required AppCompatTextView, txtLang. inflate creates the tree
 * and passes its root to bind. bind then either returns a binding with both fields set or throws a
 * NullPointerException carrying the resource name of the missing view.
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

public final class ItemLanguageMenuBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView txtLang;

  private ItemLanguageMenuBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView txtLang) {
    this.rootView = rootView;
    this.txtLang = txtLang;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLanguageMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflated root is neither attached nor given layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLanguageMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_language_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLanguageMenuBinding bind(@NonNull View rootView) {
    // id holds the view ID being looked up; it is reported if that view is missing.
    int id;
    // The lookup sits in a labeled block so a null result can break to the error path below.
    missingId: {
      id = R.id.txtLang;
      AppCompatTextView txtLang = ViewBindings.findChildViewById(rootView, id);
      if (txtLang == null) {
        break missingId;
      }

      return new ItemLanguageMenuBinding((ConstraintLayout) rootView, txtLang);
    }
    // For a missing txtLang the message reads "Missing required view with ID: " followed by a name
    // ending in id/txtLang.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
