/*
 * Binds the views of layout_job_data_collaps, whose root is a CollapsingToolbarLayout, to typed
 * fields. inflate creates the tree from that resource and hands its root to bind. bind casts the
 * root, then looks up seven children by id in a fixed order. It builds the binding only when all
 * seven are present; otherwise it throws, naming the first id that was not found.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.gardavia.eflex.R;

public final class LayoutJobDataCollapsBinding implements ViewBinding {
  /**
   * Typed as CollapsingToolbarLayout so that getRoot returns that type; it is the same object as
   * collapsingToolbar.
   */
  @NonNull
  private final CollapsingToolbarLayout rootView;

  /**
   * Taken from the root by a cast in bind, not found by id.
   */
  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final AppCompatImageView imgIcon;

  @NonNull
  public final ConstraintLayout layoutJob;

  @NonNull
  public final AppCompatTextView txtCompanyName;

  @NonNull
  public final AppCompatTextView txtJobLocation;

  @NonNull
  public final AppCompatTextView txtJobMode;

  @NonNull
  public final AppCompatTextView txtJobName;

  @NonNull
  public final AppCompatTextView txtJobShift;

  @NonNull
  public final AppCompatTextView txtPerRate;

  /**
   * Private; bind is its only caller.
   */
  private LayoutJobDataCollapsBinding(@NonNull CollapsingToolbarLayout rootView,
                                      @NonNull CollapsingToolbarLayout collapsingToolbar, @NonNull AppCompatImageView imgIcon,
                                      @NonNull ConstraintLayout layoutJob, @NonNull AppCompatTextView txtCompanyName,
                                      @NonNull AppCompatTextView txtJobLocation, @NonNull AppCompatTextView txtJobMode,
                                      @NonNull AppCompatTextView txtJobName, @NonNull AppCompatTextView txtJobShift,
                                      @NonNull AppCompatTextView txtPerRate) {
    this.rootView = rootView;
    this.collapsingToolbar = collapsingToolbar;
    this.imgIcon = imgIcon;
    this.layoutJob = layoutJob;
    this.txtCompanyName = txtCompanyName;
    this.txtJobLocation = txtJobLocation;
    this.txtJobMode = txtJobMode;
    this.txtJobName = txtJobName;
    this.txtJobShift = txtJobShift;
    this.txtPerRate = txtPerRate;
  }

  @Override
  @NonNull
  public CollapsingToolbarLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutJobDataCollapsBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the XML root's layout_ attributes produce no layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutJobDataCollapsBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the inflated root even when a parent is given; the
    // parent then only shapes the layout params.
    View root = inflater.inflate(R.layout.layout_job_data_collaps, parent, false);
    // Requires a non-null parent when true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutJobDataCollapsBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up, so the message after the block can name it.
    int id;
    missingId: {
      // A root of any other type raises ClassCastException here, before any child lookup runs.
      CollapsingToolbarLayout collapsingToolbar = (CollapsingToolbarLayout) rootView;

      id = R.id.imgIcon;
      // Null when no view under the root has this id; each following lookup repeats this check.
      AppCompatImageView imgIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgIcon == null) {
        break missingId;
      }

      id = R.id.layoutJob;
      ConstraintLayout layoutJob = ViewBindings.findChildViewById(rootView, id);
      if (layoutJob == null) {
        break missingId;
      }

      id = R.id.txtCompanyName;
      AppCompatTextView txtCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (txtCompanyName == null) {
        break missingId;
      }

      id = R.id.txtJobLocation;
      AppCompatTextView txtJobLocation = ViewBindings.findChildViewById(rootView, id);
      if (txtJobLocation == null) {
        break missingId;
      }

      id = R.id.txtJobMode;
      AppCompatTextView txtJobMode = ViewBindings.findChildViewById(rootView, id);
      if (txtJobMode == null) {
        break missingId;
      }

      id = R.id.txtJobName;
      AppCompatTextView txtJobName = ViewBindings.findChildViewById(rootView, id);
      if (txtJobName == null) {
        break missingId;
      }

      id = R.id.txtJobShift;
      AppCompatTextView txtJobShift = ViewBindings.findChildViewById(rootView, id);
      if (txtJobShift == null) {
        break missingId;
      }

      id = R.id.txtPerRate;
      AppCompatTextView txtPerRate = ViewBindings.findChildViewById(rootView, id);
      if (txtPerRate == null) {
        break missingId;
      }

      // Reached only when all seven children are non-null.
      return new LayoutJobDataCollapsBinding((CollapsingToolbarLayout) rootView, collapsingToolbar,
              imgIcon, layoutJob, txtCompanyName, txtJobLocation, txtJobMode, txtJobName, txtJobShift,
              txtPerRate);
    }
    // Example: if txtJobShift is absent, id holds R.id.txtJobShift when the block breaks, and that
    // id's resource name is what the message shows.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
