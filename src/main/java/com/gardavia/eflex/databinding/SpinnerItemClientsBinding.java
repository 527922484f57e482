/*
 * Gives typed access to the spinner_item_clients layout, a ConstraintLayout root with one text
 * view for a client name. inflate delegates to bind. bind either returns a binding or throws
 * naming the missing text view's id.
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

public final class SpinnerItemClientsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object as rootView; both come from casting the view passed to bind.
   */
  @NonNull
  public final ConstraintLayout constraintRoot;

  @NonNull
  public final AppCompatTextView txtClientName;

  private SpinnerItemClientsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintRoot, @NonNull AppCompatTextView txtClientName) {
    this.rootView = rootView;
    this.constraintRoot = constraintRoot;
    this.txtClientName = txtClientName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SpinnerItemClientsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the item gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpinnerItemClientsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; if attachToParent is true it must not be null when
    // addView runs.
    View root = inflater.inflate(R.layout.spinner_item_clients, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpinnerItemClientsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Cast before any lookup and outside any null check, so a root of another type throws
      // ClassCastException before the text view is searched.
      ConstraintLayout constraintRoot = (ConstraintLayout) rootView;

      id = R.id.txtClientName;
      AppCompatTextView txtClientName = ViewBindings.findChildViewById(rootView, id);
      if (txtClientName == null) {
        break missingId;
      }

      return new SpinnerItemClientsBinding((ConstraintLayout) rootView, constraintRoot,
          txtClientName);
    }
    // Reached only when txtClientName is absent, so id is always R.id.txtClientName here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
