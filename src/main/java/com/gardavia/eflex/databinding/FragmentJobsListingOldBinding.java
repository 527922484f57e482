/*
 * Binds the jobs listing layout to typed fields, so callers get its three check boxes, two lists,
 * filter row and no-data panel without searching the view tree. The inflate methods build the
 * layout and pass its root to bind. Callers that already hold an inflated view call bind directly.
 * bind resolves every required view before the constructor runs, so an instance either has all
 * fields set or is never created.
 */
package com.gardavia.eflex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gardavia.eflex.R;

public final class FragmentJobsListingOldBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot. bind casts the given view to ConstraintLayout, so a
   * root of any other type fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox checkboxFullTime;

  @NonNull
  public final CheckBox checkboxPartTime;

  @NonNull
  public final CheckBox checkboxWfh;

  @NonNull
  public final ConstraintLayout constraintVertical;

  @NonNull
  public final LinearLayout layoutFilter;

  @NonNull
  public final LinearLayoutCompat layoutNoData;

  @NonNull
  public final RecyclerView rvJobListing;

  @NonNull
  public final RecyclerView rvVerticalList;

  /**
   * Private, so instances come only from bind, after all eight lookups have succeeded.
   */
  private FragmentJobsListingOldBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox checkboxFullTime, @NonNull CheckBox checkboxPartTime,
      @NonNull CheckBox checkboxWfh, @NonNull ConstraintLayout constraintVertical,
      @NonNull LinearLayout layoutFilter, @NonNull LinearLayoutCompat layoutNoData,
      @NonNull RecyclerView rvJobListing, @NonNull RecyclerView rvVerticalList) {
    this.rootView = rootView;
    this.checkboxFullTime = checkboxFullTime;
    this.checkboxPartTime = checkboxPartTime;
    this.checkboxWfh = checkboxWfh;
    this.constraintVertical = constraintVertical;
    this.layoutFilter = layoutFilter;
    this.layoutNoData = layoutNoData;
    this.rvJobListing = rvJobListing;
    this.rvVerticalList = rvVerticalList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with no parent, so the root stays detached and gets no layout
   * params from a container.
   */
  @NonNull
  public static FragmentJobsListingOldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentJobsListingOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root rather than the
    // parent. A given parent still supplies layout params, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.fragment_jobs_listing_old, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentJobsListingOldBinding bind(@NonNull View rootView) {
    // Any lookup that fails leaves the block with the id of the missing view.
    int id;
    // Lookups run in field order and the first null stops the rest, so only the earliest missing
    // view is reported.
    missingId: {
      // Example: with checkbox_wfh absent, both earlier check boxes are found, id still holds
      // R.id.checkbox_wfh when the break fires, and the message names that id.
      id = R.id.checkbox_full_time;
      CheckBox checkboxFullTime = ViewBindings.findChildViewById(rootView, id);
      if (checkboxFullTime == null) {
        break missingId;
      }

      id = R.id.checkbox_part_time;
      CheckBox checkboxPartTime = ViewBindings.findChildViewById(rootView, id);
      if (checkboxPartTime == null) {
        break missingId;
      }

      id = R.id.checkbox_wfh;
      CheckBox checkboxWfh = ViewBindings.findChildViewById(rootView, id);
      if (checkboxWfh == null) {
        break missingId;
      }

      id = R.id.constraintVertical;
      ConstraintLayout constraintVertical = ViewBindings.findChildViewById(rootView, id);
      if (constraintVertical == null) {
        break missingId;
      }

      id = R.id.layout_filter;
      LinearLayout layoutFilter = ViewBindings.findChildViewById(rootView, id);
      if (layoutFilter == null) {
        break missingId;
      }

      id = R.id.layoutNoData;
      LinearLayoutCompat layoutNoData = ViewBindings.findChildViewById(rootView, id);
      if (layoutNoData == null) {
        break missingId;
      }

      id = R.id.rv_job_listing;
      RecyclerView rvJobListing = ViewBindings.findChildViewById(rootView, id);
      if (rvJobListing == null) {
        break missingId;
      }

      id = R.id.rvVerticalList;
      RecyclerView rvVerticalList = ViewBindings.findChildViewById(rootView, id);
      if (rvVerticalList == null) {
        break missingId;
      }

      return new FragmentJobsListingOldBinding((ConstraintLayout) rootView, checkboxFullTime,
          checkboxPartTime, checkboxWfh, constraintVertical, layoutFilter, layoutNoData,
          rvJobListing, rvVerticalList);
    }
    // getResourceName turns the numeric id back into its package:type/entry name, so the exception
    // names the view rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
