/*
 * Binds the activiy_landing layout, whose ConstraintLayout root holds a FrameLayout container and
 * two plain views. bind resolves the three by id; when all are found it returns the binding,
 * otherwise it throws a NullPointerException naming the first absent id.
 */
package com.gardavia.eflex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gardavia.eflex.R;

public final class ActiviyLandingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed FrameLayout, so bind's assignment throws ClassCastException if the view under this id is
   * of another type.
   */
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final View viewDivider;

  @NonNull
  public final View viewTitle;

  /**
   * Only bind calls this, after all three lookups return non-null views.
   */
  private ActiviyLandingBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout container, @NonNull View viewDivider, @NonNull View viewTitle) {
    this.rootView = rootView;
    this.container = container;
    this.viewDivider = viewDivider;
    this.viewTitle = viewTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActiviyLandingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActiviyLandingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout parameters only; attaching afterwards keeps the returned
    // view the root that bind takes. Passing true needs a non-null parent.
    View root = inflater.inflate(R.layout.activiy_landing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActiviyLandingBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be reported by resource name.
    int id;
    // Checks run container, viewDivider, viewTitle, so if viewDivider and viewTitle are both
    // missing, the message names viewDivider.
    missingId: {
      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.viewDivider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      id = R.id.viewTitle;
      View viewTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewTitle == null) {
        break missingId;
      }

      return new ActiviyLandingBinding((ConstraintLayout) rootView, container, viewDivider,
          viewTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
