/*
 * Wraps the job-locations layout, a CardView holding a RecyclerView and a text view, so callers
 * reach both children through typed fields instead of repeated lookups. Instances come only from
 * inflate or bind: inflate builds the view tree and hands it to bind, which resolves each child
 * and throws on the first one absent.
 */
package com.gardavia.eflex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gardavia.eflex.R;

public final class LayoutJobLocationsBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final RecyclerView rvJobLocation;

  @NonNull
  public final AppCompatTextView txtApplyJob;

  private LayoutJobLocationsBinding(@NonNull CardView rootView, @NonNull RecyclerView rvJobLocation,
      @NonNull AppCompatTextView txtApplyJob) {
    this.rootView = rootView;
    this.rvJobLocation = rvJobLocation;
    this.txtApplyJob = txtApplyJob;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutJobLocationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutJobLocationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to supply layout parameters, and attach is false so the view is
    // not added yet. The view joins the parent through the addView below, which requires a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_job_locations, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutJobLocationsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always holds the id of the lookup in progress, so breaking out of this block lets the
    // code after it report the first missing view by name.
    missingId: {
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

      // rootView must itself be a CardView, otherwise this cast throws ClassCastException even
      // though both children were found.
      return new LayoutJobLocationsBinding((CardView) rootView, rvJobLocation, txtApplyJob);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
