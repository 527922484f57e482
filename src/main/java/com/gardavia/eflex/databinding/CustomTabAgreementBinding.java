/*
 * Binds the custom_tab_agreement layout, a ConstraintLayout that holds a single text view named
 * tabText. The inflate overloads inflate the layout and pass its root to bind, which finds tabText
 * by id. bind returns a binding only if that child exists and otherwise throws with its resource
 * name.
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

public final class CustomTabAgreementBinding implements ViewBinding {
  /**
   * Top ConstraintLayout of the tab view, returned by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView tabText;

  private CustomTabAgreementBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView tabText) {
    this.rootView = rootView;
    this.tabText = tabText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomTabAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and no attaching, so the view gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomTabAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflated root is the layout's own top view; attaching needs a
    // non-null parent and is done on the next lines.
    View root = inflater.inflate(R.layout.custom_tab_agreement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomTabAgreementBinding bind(@NonNull View rootView) {
    int id;
    // There is only one lookup, so the only view this path can ever report as missing is tabText.
    missingId: {
      id = R.id.tabText;
      AppCompatTextView tabText = ViewBindings.findChildViewById(rootView, id);
      if (tabText == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, otherwise this cast raises ClassCastException.
      return new CustomTabAgreementBinding((ConstraintLayout) rootView, tabText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
