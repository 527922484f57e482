/*
 * Binds the fragment_my_slots_new layout to typed fields. Either inflate overload builds the tree
 * and hands its root to bind, which fetches ten descendant views by id in a fixed order and passes
 * them with the root to the private constructor. All fields are final, so the binding holds the
 * views present when bind ran. The first id with no matching view stops binding and raises an
 * exception naming that id.
 */
package com.gardavia.eflex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gardavia.eflex.R;

public final class FragmentMySlotsNewBinding implements ViewBinding {
  /**
   * Private and returned by getRoot; it is the view passed to bind, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A Guideline is a view, so it is found by id like the other children even though it only
   * positions siblings.
   */
  @NonNull
  public final Guideline gdTopDivider;

  @NonNull
  public final LinearLayoutCompat lnrNoData;

  /**
   * Declared as plain View, so any view class under this id satisfies the lookup.
   */
  @NonNull
  public final View mView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView recylerJobs;

  @NonNull
  public final ConstraintLayout rltDailyEarnings;

  @NonNull
  public final AppCompatTextView txtApplyJob;

  @NonNull
  public final AppCompatTextView txtCity;

  @NonNull
  public final AppCompatTextView txtMap;

  @NonNull
  public final AppCompatTextView txtSelectJob;

  private FragmentMySlotsNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline gdTopDivider, @NonNull LinearLayoutCompat lnrNoData, @NonNull View mView,
      @NonNull RecyclerView recyclerView, @NonNull RecyclerView recylerJobs,
      @NonNull ConstraintLayout rltDailyEarnings, @NonNull AppCompatTextView txtApplyJob,
      @NonNull AppCompatTextView txtCity, @NonNull AppCompatTextView txtMap,
      @NonNull AppCompatTextView txtSelectJob) {
    this.rootView = rootView;
    this.gdTopDivider = gdTopDivider;
    this.lnrNoData = lnrNoData;
    this.mView = mView;
    this.recyclerView = recyclerView;
    this.recylerJobs = recylerJobs;
    this.rltDailyEarnings = rltDailyEarnings;
    this.txtApplyJob = txtApplyJob;
    this.txtCity = txtCity;
    this.txtMap = txtMap;
    this.txtSelectJob = txtSelectJob;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMySlotsNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout params and is left detached
    // for the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMySlotsNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false because LayoutInflater would otherwise return the parent rather than
    // this layout's root, which bind needs. The parent still provides layout params. When
    // attachToParent is true, parent must be non-null, since addView is then called on it.
    View root = inflater.inflate(R.layout.fragment_my_slots_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMySlotsNewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // Breaking out of this labeled block skips the return and leaves id set to the failed lookup
    // for the error message.
    missingId: {
      id = R.id.gdTopDivider;
      Guideline gdTopDivider = ViewBindings.findChildViewById(rootView, id);
      if (gdTopDivider == null) {
        break missingId;
      }

      id = R.id.lnrNoData;
      LinearLayoutCompat lnrNoData = ViewBindings.findChildViewById(rootView, id);
      if (lnrNoData == null) {
        break missingId;
      }

      id = R.id.mView;
      View mView = ViewBindings.findChildViewById(rootView, id);
      if (mView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.recylerJobs;
      RecyclerView recylerJobs = ViewBindings.findChildViewById(rootView, id);
      if (recylerJobs == null) {
        break missingId;
      }

      id = R.id.rltDailyEarnings;
      ConstraintLayout rltDailyEarnings = ViewBindings.findChildViewById(rootView, id);
      if (rltDailyEarnings == null) {
        break missingId;
      }

      id = R.id.txtApplyJob;
      AppCompatTextView txtApplyJob = ViewBindings.findChildViewById(rootView, id);
      if (txtApplyJob == null) {
        break missingId;
      }

      id = R.id.txtCity;
      AppCompatTextView txtCity = ViewBindings.findChildViewById(rootView, id);
      if (txtCity == null) {
        break missingId;
      }

      id = R.id.txtMap;
      AppCompatTextView txtMap = ViewBindings.findChildViewById(rootView, id);
      if (txtMap == null) {
        break missingId;
      }

      id = R.id.txtSelectJob;
      AppCompatTextView txtSelectJob = ViewBindings.findChildViewById(rootView, id);
      if (txtSelectJob == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded; the cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new FragmentMySlotsNewBinding((ConstraintLayout) rootView, gdTopDivider, lnrNoData,
          mView, recyclerView, recylerJobs, rltDailyEarnings, txtApplyJob, txtCity, txtMap,
          txtSelectJob);
    }
    // getResourceName turns the numeric id into its package:type/entry name. For example, if every
    // view up to rltDailyEarnings is found but txtApplyJob is missing, the message ends with
    // id/txtApplyJob.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
