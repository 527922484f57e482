/*
 * Gives typed, final references to the views of the item_similar_jobs_listing layout, so a caller
 * reads fields instead of searching the view tree by id. A caller either uses inflate, which
 * builds the layout and passes its root to bind, or calls bind directly on a view inflated
 * elsewhere. bind resolves each child once and in a fixed order, and only builds an instance after
 * all nine are found, so a returned binding never holds a null view.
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

import com.gardavia.eflex.R;

public final class ItemSimilarJobsListingBinding implements ViewBinding {
  /**
   * Root of the inflated row; getRoot returns it, and consSimilarJob points at the same object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout consSimilarJob;

  @NonNull
  public final AppCompatImageView imgIcon;

  @NonNull
  public final AppCompatImageView imgLoc;

  @NonNull
  public final AppCompatTextView txtApplyBtn;

  @NonNull
  public final AppCompatTextView txtCompanyName;

  @NonNull
  public final AppCompatTextView txtJobDetails;

  @NonNull
  public final AppCompatTextView txtJobLocation;

  @NonNull
  public final AppCompatTextView txtJobName;

  @NonNull
  public final AppCompatTextView txtJobType;

  @NonNull
  public final AppCompatTextView txtPerRate;

  /**
   * Private, so bind is the only way to get an instance and every instance has passed all nine
   * checks.
   */
  private ItemSimilarJobsListingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout consSimilarJob, @NonNull AppCompatImageView imgIcon,
      @NonNull AppCompatImageView imgLoc, @NonNull AppCompatTextView txtApplyBtn,
      @NonNull AppCompatTextView txtCompanyName, @NonNull AppCompatTextView txtJobDetails,
      @NonNull AppCompatTextView txtJobLocation, @NonNull AppCompatTextView txtJobName,
      @NonNull AppCompatTextView txtJobType, @NonNull AppCompatTextView txtPerRate) {
    this.rootView = rootView;
    this.consSimilarJob = consSimilarJob;
    this.imgIcon = imgIcon;
    this.imgLoc = imgLoc;
    this.txtApplyBtn = txtApplyBtn;
    this.txtCompanyName = txtCompanyName;
    this.txtJobDetails = txtJobDetails;
    this.txtJobLocation = txtJobLocation;
    this.txtJobName = txtJobName;
    this.txtJobType = txtJobType;
    this.txtPerRate = txtPerRate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSimilarJobsListingBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the root gets no layout params from a container and the
    // caller must add it to one itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSimilarJobsListingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the return value as the inflated root rather than
    // the parent, while parent, when given, still supplies layout params; attaching is then done
    // by hand below.
    View root = inflater.inflate(R.layout.item_similar_jobs_listing, parent, false);
    // With attachToParent true, parent must be non-null, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSimilarJobsListingBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view breaks out with its id.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a ConstraintLayout fails with a
      // ClassCastException before any missing child is reported.
      ConstraintLayout consSimilarJob = (ConstraintLayout) rootView;

      // Lookups run in this order and stop at the first miss: if both imgLoc and txtJobName are
      // absent, the error names imgLoc.
      id = R.id.imgIcon;
      AppCompatImageView imgIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgIcon == null) {
        break missingId;
      }

      id = R.id.imgLoc;
      AppCompatImageView imgLoc = ViewBindings.findChildViewById(rootView, id);
      if (imgLoc == null) {
        break missingId;
      }

      id = R.id.txtApplyBtn;
      AppCompatTextView txtApplyBtn = ViewBindings.findChildViewById(rootView, id);
      if (txtApplyBtn == null) {
        break missingId;
      }

      id = R.id.txtCompanyName;
      AppCompatTextView txtCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (txtCompanyName == null) {
        break missingId;
      }

      id = R.id.txtJobDetails;
      AppCompatTextView txtJobDetails = ViewBindings.findChildViewById(rootView, id);
      if (txtJobDetails == null) {
        break missingId;
      }

      id = R.id.txtJobLocation;
      AppCompatTextView txtJobLocation = ViewBindings.findChildViewById(rootView, id);
      if (txtJobLocation == null) {
        break missingId;
      }

      id = R.id.txtJobName;
      AppCompatTextView txtJobName = ViewBindings.findChildViewById(rootView, id);
      if (txtJobName == null) {
        break missingId;
      }

      id = R.id.txtJobType;
      AppCompatTextView txtJobType = ViewBindings.findChildViewById(rootView, id);
      if (txtJobType == null) {
        break missingId;
      }

      id = R.id.txtPerRate;
      AppCompatTextView txtPerRate = ViewBindings.findChildViewById(rootView, id);
      if (txtPerRate == null) {
        break missingId;
      }

      return new ItemSimilarJobsListingBinding((ConstraintLayout) rootView, consSimilarJob, imgIcon,
          imgLoc, txtApplyBtn, txtCompanyName, txtJobDetails, txtJobLocation, txtJobName, txtJobType,
          txtPerRate);
    }
    // id still holds the id of the view that was not found; getResourceName turns it into text of
    // the form package:id/entry, so a missing txtPerRate gives a message ending in id/txtPerRate.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
