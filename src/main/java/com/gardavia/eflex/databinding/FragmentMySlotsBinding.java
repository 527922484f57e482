/*
 * Binds the fragment_my_slots layout to typed fields. Either inflate overload builds the view tree
 * from the layout, then bind finds sixteen descendant views by id, one after another, and passes
 * them with the root to the private constructor. All fields are final and set once, so the object
 * keeps the views present at bind time. Lookup stops at the first id with no matching view and
 * throws, which means a binding exists only when the layout holds every listed view.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gardavia.eflex.R;

public final class FragmentMySlotsBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot; it is the view given to bind, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintMap;

  @NonNull
  public final AppCompatImageView imgDropDownDis;

  @NonNull
  public final LinearLayoutCompat lnrCategory;

  @NonNull
  public final LinearLayoutCompat lnrNoData;

  @NonNull
  public final RecyclerView recylerBanner;

  @NonNull
  public final RecyclerView recylerJobs;

  /**
   * Declared as the framework Spinner, so the view found under spnDistance must be a Spinner or a
   * subclass of it.
   */
  @NonNull
  public final Spinner spnDistance;

  @NonNull
  public final AppCompatTextView txtApplyJob;

  @NonNull
  public final AppCompatTextView txtCurrentCity;

  @NonNull
  public final AppCompatTextView txtDailyJobs;

  @NonNull
  public final AppCompatTextView txtSelectJob;

  @NonNull
  public final AppCompatTextView txtShowJob;

  @NonNull
  public final AppCompatTextView txtSingleDayJobs;

  @NonNull
  public final AppCompatTextView txtViewMap;

  @NonNull
  public final AppCompatTextView txtWeekendsJobs;

  /**
   * Declared as plain View, so the lookup accepts any view class placed under this id.
   */
  @NonNull
  public final View viewDivider;

  private FragmentMySlotsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintMap, @NonNull AppCompatImageView imgDropDownDis,
      @NonNull LinearLayoutCompat lnrCategory, @NonNull LinearLayoutCompat lnrNoData,
      @NonNull RecyclerView recylerBanner, @NonNull RecyclerView recylerJobs,
      @NonNull Spinner spnDistance, @NonNull AppCompatTextView txtApplyJob,
      @NonNull AppCompatTextView txtCurrentCity, @NonNull AppCompatTextView txtDailyJobs,
      @NonNull AppCompatTextView txtSelectJob, @NonNull AppCompatTextView txtShowJob,
      @NonNull AppCompatTextView txtSingleDayJobs, @NonNull AppCompatTextView txtViewMap,
      @NonNull AppCompatTextView txtWeekendsJobs, @NonNull View viewDivider) {
    this.rootView = rootView;
    this.constraintMap = constraintMap;
    this.imgDropDownDis = imgDropDownDis;
    this.lnrCategory = lnrCategory;
    this.lnrNoData = lnrNoData;
    this.recylerBanner = recylerBanner;
    this.recylerJobs = recylerJobs;
    this.spnDistance = spnDistance;
    this.txtApplyJob = txtApplyJob;
    this.txtCurrentCity = txtCurrentCity;
    this.txtDailyJobs = txtDailyJobs;
    this.txtSelectJob = txtSelectJob;
    this.txtShowJob = txtShowJob;
    this.txtSingleDayJobs = txtSingleDayJobs;
    this.txtViewMap = txtViewMap;
    this.txtWeekendsJobs = txtWeekendsJobs;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMySlotsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is returned
    // detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMySlotsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false because LayoutInflater would then return the parent instead
    // of the layout's root, and bind must get the root. Passing parent still lets it supply layout
    // params. When attachToParent is true, parent must be non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.fragment_my_slots, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMySlotsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // Each failed lookup breaks out of this labeled block, skipping the constructor call and
    // leaving id set to the view that was not found.
    missingId: {
      // Lookups run in declaration order and the first miss wins. If both spnDistance and
      // txtViewMap are absent, only spnDistance is reported, because it is checked seven lookups
      // earlier.
      id = R.id.constraintMap;
      ConstraintLayout constraintMap = ViewBindings.findChildViewById(rootView, id);
      if (constraintMap == null) {
        break missingId;
      }

      id = R.id.imgDropDownDis;
      AppCompatImageView imgDropDownDis = ViewBindings.findChildViewById(rootView, id);
      if (imgDropDownDis == null) {
        break missingId;
      }

      id = R.id.lnrCategory;
      LinearLayoutCompat lnrCategory = ViewBindings.findChildViewById(rootView, id);
      if (lnrCategory == null) {
        break missingId;
      }

      id = R.id.lnrNoData;
      LinearLayoutCompat lnrNoData = ViewBindings.findChildViewById(rootView, id);
      if (lnrNoData == null) {
        break missingId;
      }

      id = R.id.recylerBanner;
      RecyclerView recylerBanner = ViewBindings.findChildViewById(rootView, id);
      if (recylerBanner == null) {
        break missingId;
      }

      id = R.id.recylerJobs;
      RecyclerView recylerJobs = ViewBindings.findChildViewById(rootView, id);
      if (recylerJobs == null) {
        break missingId;
      }

      id = R.id.spnDistance;
      Spinner spnDistance = ViewBindings.findChildViewById(rootView, id);
      if (spnDistance == null) {
        break missingId;
      }

      id = R.id.txtApplyJob;
      AppCompatTextView txtApplyJob = ViewBindings.findChildViewById(rootView, id);
      if (txtApplyJob == null) {
        break missingId;
      }

      id = R.id.txtCurrentCity;
      AppCompatTextView txtCurrentCity = ViewBindings.findChildViewById(rootView, id);
      if (txtCurrentCity == null) {
        break missingId;
      }

      id = R.id.txtDailyJobs;
      AppCompatTextView txtDailyJobs = ViewBindings.findChildViewById(rootView, id);
      if (txtDailyJobs == null) {
        break missingId;
      }

      id = R.id.txtSelectJob;
      AppCompatTextView txtSelectJob = ViewBindings.findChildViewById(rootView, id);
      if (txtSelectJob == null) {
        break missingId;
      }

      id = R.id.txtShowJob;
      AppCompatTextView txtShowJob = ViewBindings.findChildViewById(rootView, id);
      if (txtShowJob == null) {
        break missingId;
      }

      id = R.id.txtSingleDayJobs;
      AppCompatTextView txtSingleDayJobs = ViewBindings.findChildViewById(rootView, id);
      if (txtSingleDayJobs == null) {
        break missingId;
      }

      id = R.id.txtViewMap;
      AppCompatTextView txtViewMap = ViewBindings.findChildViewById(rootView, id);
      if (txtViewMap == null) {
        break missingId;
      }

      id = R.id.txtWeekendsJobs;
      AppCompatTextView txtWeekendsJobs = ViewBindings.findChildViewById(rootView, id);
      if (txtWeekendsJobs == null) {
        break missingId;
      }

      id = R.id.viewDivider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      // Reached only when all sixteen views were found; the cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new FragmentMySlotsBinding((ConstraintLayout) rootView, constraintMap, imgDropDownDis,
          lnrCategory, lnrNoData, recylerBanner, recylerJobs, spnDistance, txtApplyJob,
          txtCurrentCity, txtDailyJobs, txtSelectJob, txtShowJob, txtSingleDayJobs, txtViewMap,
          txtWeekendsJobs, viewDivider);
    }
    // getResourceName maps the numeric id to its package:type/entry form. For example, a layout
    // lacking recylerJobs yields a message ending in id/recylerJobs, as written in the resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
