/*
 * Holds typed references to the views of the job-listing map layout, so callers reach them without
 * repeated id lookups. A caller either inflates the layout through an inflate overload, which
 * passes the new root to bind, or calls bind directly on a root it already has. bind resolves each
 * required id in a fixed order and builds the instance only when every view exists. Otherwise it
 * throws, naming the first missing id. Every reference is final, so a binding stays tied to the
 * one view tree it was built from.
 */
package com.gardavia.eflex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.maps.MapView;
import com.gardavia.eflex.R;

public final class FragmentJobListingMapBinding implements ViewBinding {
  /**
   * The outermost view, exposed only through getRoot; it is the same object bind received, cast to
   * ConstraintLayout.
   */
  private final ConstraintLayout rootView;

  /**
   * Every public view field is non-null after construction, because bind reaches the constructor
   * only once each lookup has returned a view.
   */
  public final ConstraintLayout constraintTop;

  public final AppCompatImageView imgBack;

  public final AppCompatImageView imgCenterMarker;

  public final AppCompatImageView imgCurrentLoc;

  public final AppCompatImageView imgSearch;

  public final LinearLayoutCompat lnrCategory;

  /**
   * A Google Maps MapView needs its host to forward lifecycle events; this class only stores the
   * reference and makes no such calls.
   */
  public final MapView mapViewJobs;

  public final RecyclerView recylerMapJobListing;

  public final AppCompatTextView txtAddressSearch;

  public final AppCompatTextView txtDailyJobs;

  public final AppCompatTextView txtDayJobs;

  public final AppCompatTextView txtEveningJobs;

  public final AppCompatTextView txtSingleDayJobs;

  public final AppCompatTextView txtWeekendsJobs;

  private FragmentJobListingMapBinding(ConstraintLayout rootView,
      ConstraintLayout constraintTop, AppCompatImageView imgBack,
      AppCompatImageView imgCenterMarker, AppCompatImageView imgCurrentLoc,
      AppCompatImageView imgSearch, LinearLayoutCompat lnrCategory, MapView mapViewJobs,
      RecyclerView recylerMapJobListing, AppCompatTextView txtAddressSearch,
      AppCompatTextView txtDailyJobs, AppCompatTextView txtDayJobs, AppCompatTextView txtEveningJobs,
      AppCompatTextView txtSingleDayJobs, AppCompatTextView txtWeekendsJobs) {
    this.rootView = rootView;
    this.constraintTop = constraintTop;
    this.imgBack = imgBack;
    this.imgCenterMarker = imgCenterMarker;
    this.imgCurrentLoc = imgCurrentLoc;
    this.imgSearch = imgSearch;
    this.lnrCategory = lnrCategory;
    this.mapViewJobs = mapViewJobs;
    this.recylerMapJobListing = recylerMapJobListing;
    this.txtAddressSearch = txtAddressSearch;
    this.txtDailyJobs = txtDailyJobs;
    this.txtDayJobs = txtDayJobs;
    this.txtEveningJobs = txtEveningJobs;
    this.txtSingleDayJobs = txtSingleDayJobs;
    this.txtWeekendsJobs = txtWeekendsJobs;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the inflater has no parent to build layout params from the root's
   * layout_ attributes.
   */
  public static FragmentJobListingMapBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentJobListingMapBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The layout is always inflated detached; passing parent only lets the inflater build fitting
    // layout params. Attaching separately keeps the view given to bind as this layout's root
    // rather than parent.
    View root = inflater.inflate(com.gardavia.eflex.R.layout.fragment_job_listing_map, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentJobListingMapBinding bind(View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    // The checks run top to bottom and stop at the first null. For example, with both imgBack and
    // imgSearch absent, id still holds imgBack after the break, so only that id is reported.
    missingId: {
      id = R.id.constraintTop;
      ConstraintLayout constraintTop = ViewBindings.findChildViewById(rootView, id);
      if (constraintTop == null) {
        break missingId;
      }

      id = R.id.imgBack;
      AppCompatImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.imgCenterMarker;
      AppCompatImageView imgCenterMarker = ViewBindings.findChildViewById(rootView, id);
      if (imgCenterMarker == null) {
        break missingId;
      }

      id = R.id.imgCurrentLoc;
      AppCompatImageView imgCurrentLoc = ViewBindings.findChildViewById(rootView, id);
      if (imgCurrentLoc == null) {
        break missingId;
      }

      id = R.id.imgSearch;
      AppCompatImageView imgSearch = ViewBindings.findChildViewById(rootView, id);
      if (imgSearch == null) {
        break missingId;
      }

      id = R.id.lnrCategory;
      LinearLayoutCompat lnrCategory = ViewBindings.findChildViewById(rootView, id);
      if (lnrCategory == null) {
        break missingId;
      }

      id = R.id.mapViewJobs;
      MapView mapViewJobs = ViewBindings.findChildViewById(rootView, id);
      if (mapViewJobs == null) {
        break missingId;
      }

      id = R.id.recylerMapJobListing;
      RecyclerView recylerMapJobListing = ViewBindings.findChildViewById(rootView, id);
      if (recylerMapJobListing == null) {
        break missingId;
      }

      id = R.id.txtAddressSearch;
      AppCompatTextView txtAddressSearch = ViewBindings.findChildViewById(rootView, id);
      if (txtAddressSearch == null) {
        break missingId;
      }

      id = R.id.txtDailyJobs;
      AppCompatTextView txtDailyJobs = ViewBindings.findChildViewById(rootView, id);
      if (txtDailyJobs == null) {
        break missingId;
      }

      id = R.id.txtDayJobs;
      AppCompatTextView txtDayJobs = ViewBindings.findChildViewById(rootView, id);
      if (txtDayJobs == null) {
        break missingId;
      }

      id = R.id.txtEveningJobs;
      AppCompatTextView txtEveningJobs = ViewBindings.findChildViewById(rootView, id);
      if (txtEveningJobs == null) {
        break missingId;
      }

      id = R.id.txtSingleDayJobs;
      AppCompatTextView txtSingleDayJobs = ViewBindings.findChildViewById(rootView, id);
      if (txtSingleDayJobs == null) {
        break missingId;
      }

      id = R.id.txtWeekendsJobs;
      AppCompatTextView txtWeekendsJobs = ViewBindings.findChildViewById(rootView, id);
      if (txtWeekendsJobs == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeeded; the cast throws ClassCastException if
      // the root passed to bind is not a ConstraintLayout.
      return new FragmentJobListingMapBinding((ConstraintLayout) rootView, constraintTop, imgBack,
          imgCenterMarker, imgCurrentLoc, imgSearch, lnrCategory, mapViewJobs, recylerMapJobListing,
          txtAddressSearch, txtDailyJobs, txtDayJobs, txtEveningJobs, txtSingleDayJobs,
          txtWeekendsJobs);
    }
    // Reached only after a break; getResourceName turns the numeric id into its package:type/entry
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means no caller ever receives a partly bound instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
