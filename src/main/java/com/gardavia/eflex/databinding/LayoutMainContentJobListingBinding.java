/*
 * Binds the main job-listing content layout: a RelativeLayout root with two LinearLayoutCompat
 * containers, a RecyclerView, six text views and a plain divider View. inflate creates the tree,
 * attaching it only when asked. bind then looks up all ten children in declaration order and
 * either returns a binding holding them or throws, naming the first one it could not find.
 */
package com.gardavia.eflex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gardavia.eflex.R;

public final class LayoutMainContentJobListingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayoutCompat lnrCategory;

  @NonNull
  public final LinearLayoutCompat lnrNoData;

  @NonNull
  public final RecyclerView recylerJobs;

  @NonNull
  public final AppCompatTextView txtDailyJobs;

  @NonNull
  public final AppCompatTextView txtDayJobs;

  @NonNull
  public final AppCompatTextView txtEveningJobs;

  @NonNull
  public final AppCompatTextView txtSelectJob;

  @NonNull
  public final AppCompatTextView txtSingleDayJobs;

  @NonNull
  public final AppCompatTextView txtWeekendsJobs;

  /**
   * Typed as a plain View, so any view class under this id is accepted without a narrower cast.
   */
  @NonNull
  public final View viewDivider;

  /**
   * Every argument must be non-null. bind only calls this after all ten lookups succeed, so a
   * partially filled binding never exists.
   */
  private LayoutMainContentJobListingBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayoutCompat lnrCategory, @NonNull LinearLayoutCompat lnrNoData,
      @NonNull RecyclerView recylerJobs, @NonNull AppCompatTextView txtDailyJobs,
      @NonNull AppCompatTextView txtDayJobs, @NonNull AppCompatTextView txtEveningJobs,
      @NonNull AppCompatTextView txtSelectJob, @NonNull AppCompatTextView txtSingleDayJobs,
      @NonNull AppCompatTextView txtWeekendsJobs, @NonNull View viewDivider) {
    this.rootView = rootView;
    this.lnrCategory = lnrCategory;
    this.lnrNoData = lnrNoData;
    this.recylerJobs = recylerJobs;
    this.txtDailyJobs = txtDailyJobs;
    this.txtDayJobs = txtDayJobs;
    this.txtEveningJobs = txtEveningJobs;
    this.txtSelectJob = txtSelectJob;
    this.txtSingleDayJobs = txtSingleDayJobs;
    this.txtWeekendsJobs = txtWeekendsJobs;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMainContentJobListingBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no parent layout parameters and no attachment; the caller places the root
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMainContentJobListingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false in the inflater call so that attachment goes through the single
    // addView below. This makes a non-null parent mandatory when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_main_content_job_listing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMainContentJobListingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block lets any failed lookup jump to one shared error path. id is updated before
    // each search, so the error path knows which lookup broke.
    missingId: {
      id = R.id.lnrCategory;
      // The found view is cast to the variable's type on assignment. A child with this id but
      // another class throws ClassCastException here rather than the missing-view exception.
      LinearLayoutCompat lnrCategory = ViewBindings.findChildViewById(rootView, id);
      if (lnrCategory == null) {
        break missingId;
      }

      id = R.id.lnrNoData;
      LinearLayoutCompat lnrNoData = ViewBindings.findChildViewById(rootView, id);
      if (lnrNoData == null) {
        break missingId;
      }

      id = R.id.recylerJobs;
      RecyclerView recylerJobs = ViewBindings.findChildViewById(rootView, id);
      if (recylerJobs == null) {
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

      id = R.id.txtSelectJob;
      AppCompatTextView txtSelectJob = ViewBindings.findChildViewById(rootView, id);
      if (txtSelectJob == null) {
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

      id = R.id.viewDivider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      // The children were all found before this point, yet a root that is not a RelativeLayout
      // still throws ClassCastException at this cast.
      return new LayoutMainContentJobListingBinding((RelativeLayout) rootView, lnrCategory,
          lnrNoData, recylerJobs, txtDailyJobs, txtDayJobs, txtEveningJobs, txtSelectJob,
          txtSingleDayJobs, txtWeekendsJobs, viewDivider);
    }
    // The message carries the resource name of the first absent child. For instance, if lnrNoData
    // and viewDivider are both missing, lnrNoData is reported because it is searched earlier.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
