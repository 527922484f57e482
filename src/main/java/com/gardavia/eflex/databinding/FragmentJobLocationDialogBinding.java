/*
 * Binds the job-location dialog layout, whose ConstraintLayout root holds a list and one text
 * view, and exposes them as final fields. inflate hands the new root to bind. bind checks both ids
 * in order and throws, naming the first one it cannot find.
 */
package com.gardavia.eflex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gardavia.eflex.R;

/**
 * Job Location List binding class
 */
public final class FragmentJobLocationDialogBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final RecyclerView rvJobLocation;

  public final AppCompatTextView txtApplyJob;

  private FragmentJobLocationDialogBinding(ConstraintLayout rootView, RecyclerView rvJobLocation,
      AppCompatTextView txtApplyJob) {
    this.rootView = rootView;
    this.rvJobLocation = rvJobLocation;
    this.txtApplyJob = txtApplyJob;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static FragmentJobLocationDialogBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentJobLocationDialogBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflated detached even when attachToParent is true, so the view passed to bind is this
    // layout's root. The parent, if given, only supplies layout params and must be non-null when
    // attaching.
    View root = inflater.inflate(R.layout.fragment_job_location_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentJobLocationDialogBinding bind(View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      // Looked up first, so if both views are missing, the error names rv_job_location.
      id = R.id.rv_job_location;
      RecyclerView rvJobLocation = ViewBindings.findChildViewById(rootView, id);
      if (rvJobLocation == null) {
        break missingId;
      }

      id = R.id.txtApplyJob;
      AppCompatTextView txtApplyJob = ViewBindings.findChildViewById(rootView, id);
      if (txtApplyJob == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, which fails with ClassCastException for any other
      // root passed to bind.
      return new FragmentJobLocationDialogBinding((ConstraintLayout) rootView, rvJobLocation,
          txtApplyJob);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
