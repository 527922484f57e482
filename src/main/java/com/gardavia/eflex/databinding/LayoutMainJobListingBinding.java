/*
 * Holds references to six views of a job listing layout with a RelativeLayout root: one
 * ConstraintLayout, one NestedScrollView, two RecyclerViews and two AppCompatTextViews. The
 * inflate overloads build the tree from the layout resource and pass its root to bind. bind looks
 * up each view by id in a fixed order and either returns a binding with every field set or throws,
 * naming the first missing id.
 */
package com.gardavia.eflex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gardavia.eflex.R;

public final class LayoutMainJobListingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout constraintMain;

  @NonNull
  public final NestedScrollView layoutNoData;

  @NonNull
  public final RecyclerView rvJobListing;

  @NonNull
  public final RecyclerView rvOtherJobListing;

  @NonNull
  public final AppCompatTextView txtAvailableJobs;

  @NonNull
  public final AppCompatTextView txtJobsForYou;

  /**
   * The two RecyclerView parameters sit next to each other, as do the two text view parameters, so
   * the argument order in bind must match this order; otherwise the two lists or the two labels
   * would be swapped with no compile error.
   */
  private LayoutMainJobListingBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout constraintMain, @NonNull NestedScrollView layoutNoData,
      @NonNull RecyclerView rvJobListing, @NonNull RecyclerView rvOtherJobListing,
      @NonNull AppCompatTextView txtAvailableJobs, @NonNull AppCompatTextView txtJobsForYou) {
    this.rootView = rootView;
    this.constraintMain = constraintMain;
    this.layoutNoData = layoutNoData;
    this.rvJobListing = rvJobListing;
    this.rvOtherJobListing = rvOtherJobListing;
    this.txtAvailableJobs = txtAvailableJobs;
    this.txtJobsForYou = txtJobsForYou;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMainJobListingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMainJobListingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // As in the other binding, passing false keeps the returned view the layout's root, and a
    // non-null parent only supplies layout params. parent must be non-null when attachToParent is
    // true, because addView is then called on it.
    View root = inflater.inflate(R.layout.layout_main_job_listing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMainJobListingBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.constraintMain;
      ConstraintLayout constraintMain = ViewBindings.findChildViewById(rootView, id);
      if (constraintMain == null) {
        break missingId;
      }

      id = R.id.layoutNoData;
      NestedScrollView layoutNoData = ViewBindings.findChildViewById(rootView, id);
      if (layoutNoData == null) {
        break missingId;
      }

      // This id name uses underscores, unlike the field it fills, so a search of the layout for
      // rvJobListing will not find this view; look for rv_job_listing instead.
      id = R.id.rv_job_listing;
      RecyclerView rvJobListing = ViewBindings.findChildViewById(rootView, id);
      if (rvJobListing == null) {
        break missingId;
      }

      id = R.id.rv_other_job_listing;
      RecyclerView rvOtherJobListing = ViewBindings.findChildViewById(rootView, id);
      if (rvOtherJobListing == null) {
        break missingId;
      }

      id = R.id.txtAvailableJobs;
      AppCompatTextView txtAvailableJobs = ViewBindings.findChildViewById(rootView, id);
      if (txtAvailableJobs == null) {
        break missingId;
      }

      id = R.id.txtJobsForYou;
      AppCompatTextView txtJobsForYou = ViewBindings.findChildViewById(rootView, id);
      if (txtJobsForYou == null) {
        break missingId;
      }

      return new LayoutMainJobListingBinding((RelativeLayout) rootView, constraintMain, layoutNoData,
          rvJobListing, rvOtherJobListing, txtAvailableJobs, txtJobsForYou);
    }
    // Reached only when a lookup inside the block came back null, while id still holds that
    // lookup's id. For example, a layout lacking txtAvailableJobs yields a message naming
    // txtAvailableJobs, and txtJobsForYou is never searched for.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
