/*
 * Binds the views of layout_job_listing_top to typed fields. The inflate overloads create the tree
 * from that resource and pass its root to bind. bind requires seven children, found by id and
 * checked in a fixed order, before it builds the binding. If one is missing, binding ends at the
 * first such view with a NullPointerException that names it.
 */
package com.gardavia.eflex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gardavia.eflex.R;

public final class LayoutJobListingTopBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts it from the view it receives.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintMap;

  @NonNull
  public final AppCompatImageView imgDropDownDis;

  @NonNull
  public final RecyclerView recylerBanner;

  @NonNull
  public final Spinner spnDistance;

  @NonNull
  public final AppCompatTextView txtCurrentCity;

  @NonNull
  public final AppCompatTextView txtShowJob;

  @NonNull
  public final AppCompatTextView txtViewMap;

  /**
   * Private, so each instance comes from bind with all seven children present.
   */
  private LayoutJobListingTopBinding(@NonNull ConstraintLayout rootView,
                                     @NonNull ConstraintLayout constraintMap, @NonNull AppCompatImageView imgDropDownDis,
                                     @NonNull RecyclerView recylerBanner, @NonNull Spinner spnDistance,
                                     @NonNull AppCompatTextView txtCurrentCity, @NonNull AppCompatTextView txtShowJob,
                                     @NonNull AppCompatTextView txtViewMap) {
    this.rootView = rootView;
    this.constraintMap = constraintMap;
    this.imgDropDownDis = imgDropDownDis;
    this.recylerBanner = recylerBanner;
    this.spnDistance = spnDistance;
    this.txtCurrentCity = txtCurrentCity;
    this.txtShowJob = txtShowJob;
    this.txtViewMap = txtViewMap;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutJobListingTopBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root without layout params from its XML layout_ attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutJobListingTopBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false, so the call returns the inflated root; the parent, if given, only
    // supplies layout params.
    View root = inflater.inflate(R.layout.layout_job_listing_top, parent, false);
    // When true, parent must not be null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutJobListingTopBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup, so the error can report it after a break.
    int id;
    missingId: {
      id = R.id.constraintMap;
      // Null when no view below rootView has this id; the lookups that follow repeat this check.
      ConstraintLayout constraintMap = ViewBindings.findChildViewById(rootView, id);
      if (constraintMap == null) {
        break missingId;
      }

      id = R.id.imgDropDownDis;
      AppCompatImageView imgDropDownDis = ViewBindings.findChildViewById(rootView, id);
      if (imgDropDownDis == null) {
        break missingId;
      }

      id = R.id.recylerBanner;
      RecyclerView recylerBanner = ViewBindings.findChildViewById(rootView, id);
      if (recylerBanner == null) {
        break missingId;
      }

      id = R.id.spnDistance;
      Spinner spnDistance = ViewBindings.findChildViewById(rootView, id);
      if (spnDistance == null) {
        break missingId;
      }

      id = R.id.txtCurrentCity;
      AppCompatTextView txtCurrentCity = ViewBindings.findChildViewById(rootView, id);
      if (txtCurrentCity == null) {
        break missingId;
      }

      id = R.id.txtShowJob;
      AppCompatTextView txtShowJob = ViewBindings.findChildViewById(rootView, id);
      if (txtShowJob == null) {
        break missingId;
      }

      id = R.id.txtViewMap;
      AppCompatTextView txtViewMap = ViewBindings.findChildViewById(rootView, id);
      if (txtViewMap == null) {
        break missingId;
      }

      // The root cast happens last, so a root that is not a ConstraintLayout raises
      // ClassCastException only after all children were found.
      return new LayoutJobListingTopBinding((ConstraintLayout) rootView, constraintMap,
              imgDropDownDis, recylerBanner, spnDistance, txtCurrentCity, txtShowJob, txtViewMap);
    }
    // Example: if spnDistance is absent, the block breaks with id equal to R.id.spnDistance, and
    // the message holds that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
