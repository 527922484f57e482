/*
 * Binds the views of layout_job_listing, whose root is a ScrollView, to typed fields. inflate
 * creates the tree from that resource and passes its root to bind. bind looks up seven children by
 * id in order and constructs the binding only if every one exists. The root has no public field
 * and is reached through getRoot.
 */
package com.gardavia.eflex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gardavia.eflex.R;

public final class LayoutJobListingBinding implements ViewBinding {
  /**
   * Returned by getRoot; no public field refers to it.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final LinearLayoutCompat lnrNoData;

  @NonNull
  public final RecyclerView recylerJobs;

  @NonNull
  public final Spinner spnJobFliter;

  @NonNull
  public final AppCompatTextView txtChangeLocation;

  @NonNull
  public final AppCompatTextView txtFilterBy;

  @NonNull
  public final AppCompatTextView txtFilterByValue;

  @NonNull
  public final AppCompatTextView txtTotalJobs;

  /**
   * Private; called only from bind, once every lookup has passed.
   */
  private LayoutJobListingBinding(@NonNull ScrollView rootView,
                                  @NonNull LinearLayoutCompat lnrNoData, @NonNull RecyclerView recylerJobs,
                                  @NonNull Spinner spnJobFliter, @NonNull AppCompatTextView txtChangeLocation,
                                  @NonNull AppCompatTextView txtFilterBy, @NonNull AppCompatTextView txtFilterByValue,
                                  @NonNull AppCompatTextView txtTotalJobs) {
    this.rootView = rootView;
    this.lnrNoData = lnrNoData;
    this.recylerJobs = recylerJobs;
    this.spnJobFliter = spnJobFliter;
    this.txtChangeLocation = txtChangeLocation;
    this.txtFilterBy = txtFilterBy;
    this.txtFilterByValue = txtFilterByValue;
    this.txtTotalJobs = txtTotalJobs;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutJobListingBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_ attributes produce no layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutJobListingBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false, so inflate returns the layout's root for bind rather than the parent.
    View root = inflater.inflate(R.layout.layout_job_listing, parent, false);
    // parent must be non-null here, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutJobListingBinding bind(@NonNull View rootView) {
    // After a break this still holds the id of the view that was not found.
    int id;
    missingId: {
      id = R.id.lnrNoData;
      // Returns null when no view under rootView has the id; the other lookups follow the same
      // check.
      LinearLayoutCompat lnrNoData = ViewBindings.findChildViewById(rootView, id);
      if (lnrNoData == null) {
        break missingId;
      }

      id = R.id.recylerJobs;
      RecyclerView recylerJobs = ViewBindings.findChildViewById(rootView, id);
      if (recylerJobs == null) {
        break missingId;
      }

      id = R.id.spnJobFliter;
      Spinner spnJobFliter = ViewBindings.findChildViewById(rootView, id);
      if (spnJobFliter == null) {
        break missingId;
      }

      id = R.id.txtChangeLocation;
      AppCompatTextView txtChangeLocation = ViewBindings.findChildViewById(rootView, id);
      if (txtChangeLocation == null) {
        break missingId;
      }

      id = R.id.txtFilterBy;
      AppCompatTextView txtFilterBy = ViewBindings.findChildViewById(rootView, id);
      if (txtFilterBy == null) {
        break missingId;
      }

      id = R.id.txtFilterByValue;
      AppCompatTextView txtFilterByValue = ViewBindings.findChildViewById(rootView, id);
      if (txtFilterByValue == null) {
        break missingId;
      }

      id = R.id.txtTotalJobs;
      AppCompatTextView txtTotalJobs = ViewBindings.findChildViewById(rootView, id);
      if (txtTotalJobs == null) {
        break missingId;
      }

      // The root is cast only here, after all lookups, so a root that is not a ScrollView fails
      // with ClassCastException only when all seven children were found.
      return new LayoutJobListingBinding((ScrollView) rootView, lnrNoData, recylerJobs, spnJobFliter,
              txtChangeLocation, txtFilterBy, txtFilterByValue, txtTotalJobs);
    }
    // Example: with recylerJobs absent, id is R.id.recylerJobs, and its full resource name goes
    // into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
