/*
 * Binds the empty-state layout's views into typed fields, with the ConstraintLayout root itself
 * also exposed as constraintNoData. inflate inflates the layout and hands the root to bind, which
 * resolves the remaining children by id and throws an exception naming the first missing id.
 */
package com.gardavia.eflex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gardavia.eflex.R;

public final class LayoutNoDataBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView: bind takes it from the root view rather than from a child lookup, so
   * it can never be missing.
   */
  @NonNull
  public final ConstraintLayout constraintNoData;

  @NonNull
  public final Guideline guidelineHalf;

  @NonNull
  public final AppCompatImageView imgNoData;

  @NonNull
  public final AppCompatTextView txtNoData;

  private LayoutNoDataBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintNoData, @NonNull Guideline guidelineHalf,
      @NonNull AppCompatImageView imgNoData, @NonNull AppCompatTextView txtNoData) {
    this.rootView = rootView;
    this.constraintNoData = constraintNoData;
    this.guidelineHalf = guidelineHalf;
    this.imgNoData = imgNoData;
    this.txtNoData = txtNoData;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNoDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNoDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the return value the inflated layout rather than the parent, which bind needs as
    // its root.
    View root = inflater.inflate(R.layout.layout_no_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNoDataBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    missingId: {
      // Cast rather than looked up, so a root that is not a ConstraintLayout fails here with
      // ClassCastException before any child search starts.
      ConstraintLayout constraintNoData = (ConstraintLayout) rootView;

      id = R.id.guidelineHalf;
      Guideline guidelineHalf = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guidelineHalf == null) {
        break missingId;
      }

      id = R.id.imgNoData;
      AppCompatImageView imgNoData = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgNoData == null) {
        break missingId;
      }

      id = R.id.txtNoData;
      AppCompatTextView txtNoData = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtNoData == null) {
        break missingId;
      }

      return new LayoutNoDataBinding((ConstraintLayout) rootView, constraintNoData, guidelineHalf,
          imgNoData, txtNoData);
    }
    // Only reached through a break above; id then holds the first missing view's id, for example
    // R.id.txtNoData when the guideline and image lookups succeeded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
