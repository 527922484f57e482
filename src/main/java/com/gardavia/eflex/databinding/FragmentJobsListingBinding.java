/*
 * Binds the jobs listing layout under a ConstraintLayout root. The layout holds three lists,
 * location-change controls, several text views, an empty-state container and two included
 * sections, a chat bot and a job-applied pop-up. inflate creates the tree and passes its root to
 * bind, which resolves thirteen ids in a fixed order. bind wraps each included section in its own
 * binding as soon as that section is found. Only when every lookup returns a view does bind call
 * the private constructor; the first null stops the checks and leads to an exception naming that
 * id.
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

import com.gardavia.eflex.R;

/**
 * Jobs listing binding class
 */
public final class FragmentJobsListingBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same object bind was given.
   */
  private final ConstraintLayout rootView;

  public final ConstraintLayout constraintVertical;

  public final AppCompatImageView imgChangeLoc;

  /**
   * Both included sections are exposed as nested bindings, not raw views; their roots are the
   * views found under layoutChatBot and popUp_job_applied.
   */
  public final LayoutChatBotBinding layoutChatBot;

  public final LinearLayoutCompat layoutNoData;

  public final LinearLayoutCompat lnrChangeLoc;

  public final PopUpJobApplySuccessBinding popUpJobApplied;

  public final RecyclerView recyclerDemandJobs;

  public final RecyclerView rvJobListing;

  public final RecyclerView rvVerticalList;

  public final AppCompatTextView txtCheckJobLoc;

  public final AppCompatTextView txtDemandJobs;

  public final AppCompatTextView txtJobCity;

  public final AppCompatTextView txtVerticalType;

  /**
   * Private; its only caller is bind, which passes views already checked for null.
   */
  private FragmentJobsListingBinding(ConstraintLayout rootView,
      ConstraintLayout constraintVertical, AppCompatImageView imgChangeLoc,
      LayoutChatBotBinding layoutChatBot, LinearLayoutCompat layoutNoData,
      LinearLayoutCompat lnrChangeLoc, PopUpJobApplySuccessBinding popUpJobApplied,
      RecyclerView recyclerDemandJobs, RecyclerView rvJobListing, RecyclerView rvVerticalList,
      AppCompatTextView txtCheckJobLoc, AppCompatTextView txtDemandJobs, AppCompatTextView txtJobCity,
      AppCompatTextView txtVerticalType) {
    this.rootView = rootView;
    this.constraintVertical = constraintVertical;
    this.imgChangeLoc = imgChangeLoc;
    this.layoutChatBot = layoutChatBot;
    this.layoutNoData = layoutNoData;
    this.lnrChangeLoc = lnrChangeLoc;
    this.popUpJobApplied = popUpJobApplied;
    this.recyclerDemandJobs = recyclerDemandJobs;
    this.rvJobListing = rvJobListing;
    this.rvVerticalList = rvVerticalList;
    this.txtCheckJobLoc = txtCheckJobLoc;
    this.txtDemandJobs = txtDemandJobs;
    this.txtJobCity = txtJobCity;
    this.txtVerticalType = txtVerticalType;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static FragmentJobsListingBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentJobsListingBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflating detached keeps bind working on this layout's root. When attachToParent is true,
    // the root is added afterwards, and parent must then be non-null.
    View root = inflater.inflate(com.gardavia.eflex.R.layout.fragment_jobs_listing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentJobsListingBinding bind(View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    // Each id is stored before its lookup, so after a break id names the view that failed. With
    // both layoutNoData and rvVerticalList missing, the message reports layoutNoData because it is
    // checked earlier.
    missingId: {
      id = R.id.constraintVertical;
      ConstraintLayout constraintVertical = ViewBindings.findChildViewById(rootView, id);
      if (constraintVertical == null) {
        break missingId;
      }

      id = R.id.imgChangeLoc;
      AppCompatImageView imgChangeLoc = ViewBindings.findChildViewById(rootView, id);
      if (imgChangeLoc == null) {
        break missingId;
      }

      id = R.id.layoutChatBot;
      View layoutChatBot = ViewBindings.findChildViewById(rootView, id);
      if (layoutChatBot == null) {
        break missingId;
      }
      // If LayoutChatBotBinding.bind throws, the exception escapes before layoutNoData and the
      // later ids are checked.
      LayoutChatBotBinding binding_layoutChatBot = LayoutChatBotBinding.bind(layoutChatBot);

      id = R.id.layoutNoData;
      LinearLayoutCompat layoutNoData = ViewBindings.findChildViewById(rootView, id);
      if (layoutNoData == null) {
        break missingId;
      }

      id = R.id.lnrChangeLoc;
      LinearLayoutCompat lnrChangeLoc = ViewBindings.findChildViewById(rootView, id);
      if (lnrChangeLoc == null) {
        break missingId;
      }

      // This id uses underscores while the field is camel case, so searching the layout for the
      // field name will not find it.
      id = R.id.popUp_job_applied;
      View popUpJobApplied = ViewBindings.findChildViewById(rootView, id);
      if (popUpJobApplied == null) {
        break missingId;
      }
      PopUpJobApplySuccessBinding binding_popUpJobApplied = PopUpJobApplySuccessBinding.bind(popUpJobApplied);

      id = R.id.recyclerDemandJobs;
      RecyclerView recyclerDemandJobs = ViewBindings.findChildViewById(rootView, id);
      if (recyclerDemandJobs == null) {
        break missingId;
      }

      // Same naming split: the id rv_job_listing fills the field rvJobListing.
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

      id = R.id.txtCheckJobLoc;
      AppCompatTextView txtCheckJobLoc = ViewBindings.findChildViewById(rootView, id);
      if (txtCheckJobLoc == null) {
        break missingId;
      }

      id = R.id.txtDemandJobs;
      AppCompatTextView txtDemandJobs = ViewBindings.findChildViewById(rootView, id);
      if (txtDemandJobs == null) {
        break missingId;
      }

      id = R.id.txtJobCity;
      AppCompatTextView txtJobCity = ViewBindings.findChildViewById(rootView, id);
      if (txtJobCity == null) {
        break missingId;
      }

      id = R.id.txtVerticalType;
      AppCompatTextView txtVerticalType = ViewBindings.findChildViewById(rootView, id);
      if (txtVerticalType == null) {
        break missingId;
      }

      // All thirteen lookups and both nested binds succeeded; the cast requires the root passed to
      // bind to be a ConstraintLayout.
      return new FragmentJobsListingBinding((ConstraintLayout) rootView, constraintVertical,
          imgChangeLoc, binding_layoutChatBot, layoutNoData, lnrChangeLoc, binding_popUpJobApplied,
          recyclerDemandJobs, rvJobListing, rvVerticalList, txtCheckJobLoc, txtDemandJobs, txtJobCity,
          txtVerticalType);
    }
    // getResourceName gives the full package:type/entry name of the id left by the break, for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
