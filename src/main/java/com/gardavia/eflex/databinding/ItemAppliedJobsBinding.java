/*
 * Binds the views of the item_applied_jobs layout into typed, final fields, so callers can reach
 * each view without looking it up again. Both inflate methods end in bind, and a root that is
 * already inflated can also be passed straight to bind. bind resolves each required child id in a
 * fixed order. It then builds the binding in one constructor call, or throws naming the first id
 * it could not find. The included tracker layout is handed to LayoutApplicationStatusBinding, so
 * its own children are reached through incTcsTracker rather than through this class.
 */
package com.gardavia.eflex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gardavia.eflex.R;

public final class ItemAppliedJobsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView btnReApply;

  @NonNull
  public final ConstraintLayout constApplicationStatus;

  @NonNull
  public final ConstraintLayout constraintData;

  @NonNull
  public final ConstraintLayout constraintRoot;

  @NonNull
  public final AppCompatImageView imgIcon;

  /**
   * Nested binding for the included layout, built from the view carrying the incTcsTracker id
   * rather than from rootView.
   */
  @NonNull
  public final LayoutApplicationStatusBinding incTcsTracker;

  @NonNull
  public final ConstraintLayout lnrApplicationStatus;

  @NonNull
  public final LinearLayoutCompat lnrDateTime;

  @NonNull
  public final AppCompatTextView txtApplicationStatus;

  @NonNull
  public final AppCompatTextView txtDate;

  @NonNull
  public final AppCompatTextView txtFormActionBtn;

  @NonNull
  public final AppCompatTextView txtGetDirection;

  @NonNull
  public final AppCompatTextView txtHubAddress;

  @NonNull
  public final AppCompatTextView txtHubAddressTitle;

  @NonNull
  public final AppCompatTextView txtJobApplicationStatus;

  @NonNull
  public final AppCompatTextView txtJobDetails;

  @NonNull
  public final AppCompatTextView txtJobTitle;

  @NonNull
  public final AppCompatTextView txtTcsJobApplicationStatus;

  @NonNull
  public final AppCompatTextView txtTime;

  @NonNull
  public final View viewEmptyBg;

  @NonNull
  public final View viewEmptyBg2;

  /**
   * Private so that instances come only from bind, after every view has been found; each field is
   * stored as given and none is looked up again.
   */
  private ItemAppliedJobsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView btnReApply, @NonNull ConstraintLayout constApplicationStatus,
      @NonNull ConstraintLayout constraintData, @NonNull ConstraintLayout constraintRoot,
      @NonNull AppCompatImageView imgIcon, @NonNull LayoutApplicationStatusBinding incTcsTracker,
      @NonNull ConstraintLayout lnrApplicationStatus, @NonNull LinearLayoutCompat lnrDateTime,
      @NonNull AppCompatTextView txtApplicationStatus, @NonNull AppCompatTextView txtDate,
      @NonNull AppCompatTextView txtFormActionBtn, @NonNull AppCompatTextView txtGetDirection,
      @NonNull AppCompatTextView txtHubAddress, @NonNull AppCompatTextView txtHubAddressTitle,
      @NonNull AppCompatTextView txtJobApplicationStatus,
      @NonNull AppCompatTextView txtJobDetails, @NonNull AppCompatTextView txtJobTitle,
      @NonNull AppCompatTextView txtTcsJobApplicationStatus, @NonNull AppCompatTextView txtTime,
      @NonNull View viewEmptyBg, @NonNull View viewEmptyBg2) {
    this.rootView = rootView;
    this.btnReApply = btnReApply;
    this.constApplicationStatus = constApplicationStatus;
    this.constraintData = constraintData;
    this.constraintRoot = constraintRoot;
    this.imgIcon = imgIcon;
    this.incTcsTracker = incTcsTracker;
    this.lnrApplicationStatus = lnrApplicationStatus;
    this.lnrDateTime = lnrDateTime;
    this.txtApplicationStatus = txtApplicationStatus;
    this.txtDate = txtDate;
    this.txtFormActionBtn = txtFormActionBtn;
    this.txtGetDirection = txtGetDirection;
    this.txtHubAddress = txtHubAddress;
    this.txtHubAddressTitle = txtHubAddressTitle;
    this.txtJobApplicationStatus = txtJobApplicationStatus;
    this.txtJobDetails = txtJobDetails;
    this.txtJobTitle = txtJobTitle;
    this.txtTcsJobApplicationStatus = txtTcsJobApplicationStatus;
    this.txtTime = txtTime;
    this.viewEmptyBg = viewEmptyBg;
    this.viewEmptyBg2 = viewEmptyBg2;
  }

  /**
   * Returns the root with its concrete ConstraintLayout type, narrowing the View type of the
   * ViewBinding interface method.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the root has no layout params from any container
   * until the caller adds it somewhere.
   */
  @NonNull
  public static ItemAppliedJobsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAppliedJobsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is always passed here, so the inflater only uses parent to build layout params;
    // attaching, when asked for, is done by the explicit addView below.
    View root = inflater.inflate(R.layout.item_applied_jobs, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts a root produced by either inflate method or by any other inflation of the same layout;
   * it does not inflate anything itself.
   */
  @NonNull
  public static ItemAppliedJobsBinding bind(@NonNull View rootView) {
    // Holds the id being looked up at each step, so after a break it still names the view that was
    // missing.
    int id;
    // Each failed lookup breaks out of this labeled block to the error code below; only a full run
    // through every lookup reaches the return. The order decides which id is reported: if both
    // txtDate and txtTime are missing, txtDate is checked first and is the one named.
    missingId: {
      id = R.id.btnReApply;
      // findChildViewById infers its return type from the assignment, so a view with this id but
      // of another class fails with ClassCastException here, not with the missing-id error.
      AppCompatTextView btnReApply = ViewBindings.findChildViewById(rootView, id);
      if (btnReApply == null) {
        break missingId;
      }

      id = R.id.constApplicationStatus;
      ConstraintLayout constApplicationStatus = ViewBindings.findChildViewById(rootView, id);
      if (constApplicationStatus == null) {
        break missingId;
      }

      id = R.id.constraintData;
      ConstraintLayout constraintData = ViewBindings.findChildViewById(rootView, id);
      if (constraintData == null) {
        break missingId;
      }

      // The root itself is not looked up but cast and reused, so a root that is not a
      // ConstraintLayout throws ClassCastException instead of giving the missing-id message.
      ConstraintLayout constraintRoot = (ConstraintLayout) rootView;

      id = R.id.imgIcon;
      AppCompatImageView imgIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgIcon == null) {
        break missingId;
      }

      id = R.id.incTcsTracker;
      // Typed as plain View because only the included layout's root is needed here; its children
      // are resolved by the nested bind call below.
      View incTcsTracker = ViewBindings.findChildViewById(rootView, id);
      if (incTcsTracker == null) {
        break missingId;
      }
      // Runs after the null check, so the nested binding never receives null.
      LayoutApplicationStatusBinding binding_incTcsTracker = LayoutApplicationStatusBinding.bind(incTcsTracker);

      id = R.id.lnrApplicationStatus;
      ConstraintLayout lnrApplicationStatus = ViewBindings.findChildViewById(rootView, id);
      if (lnrApplicationStatus == null) {
        break missingId;
      }

      id = R.id.lnrDateTime;
      LinearLayoutCompat lnrDateTime = ViewBindings.findChildViewById(rootView, id);
      if (lnrDateTime == null) {
        break missingId;
      }

      id = R.id.txtApplicationStatus;
      AppCompatTextView txtApplicationStatus = ViewBindings.findChildViewById(rootView, id);
      if (txtApplicationStatus == null) {
        break missingId;
      }

      id = R.id.txtDate;
      AppCompatTextView txtDate = ViewBindings.findChildViewById(rootView, id);
      if (txtDate == null) {
        break missingId;
      }

      id = R.id.txtFormActionBtn;
      AppCompatTextView txtFormActionBtn = ViewBindings.findChildViewById(rootView, id);
      if (txtFormActionBtn == null) {
        break missingId;
      }

      id = R.id.txtGetDirection;
      AppCompatTextView txtGetDirection = ViewBindings.findChildViewById(rootView, id);
      if (txtGetDirection == null) {
        break missingId;
      }

      id = R.id.txtHubAddress;
      AppCompatTextView txtHubAddress = ViewBindings.findChildViewById(rootView, id);
      if (txtHubAddress == null) {
        break missingId;
      }

      id = R.id.txtHubAddressTitle;
      AppCompatTextView txtHubAddressTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtHubAddressTitle == null) {
        break missingId;
      }

      id = R.id.txtJobApplicationStatus;
      AppCompatTextView txtJobApplicationStatus = ViewBindings.findChildViewById(rootView, id);
      if (txtJobApplicationStatus == null) {
        break missingId;
      }

      id = R.id.txtJobDetails;
      AppCompatTextView txtJobDetails = ViewBindings.findChildViewById(rootView, id);
      if (txtJobDetails == null) {
        break missingId;
      }

      id = R.id.txtJobTitle;
      AppCompatTextView txtJobTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtJobTitle == null) {
        break missingId;
      }

      id = R.id.txtTcsJobApplicationStatus;
      AppCompatTextView txtTcsJobApplicationStatus = ViewBindings.findChildViewById(rootView, id);
      if (txtTcsJobApplicationStatus == null) {
        break missingId;
      }

      id = R.id.txtTime;
      AppCompatTextView txtTime = ViewBindings.findChildViewById(rootView, id);
      if (txtTime == null) {
        break missingId;
      }

      id = R.id.viewEmptyBg;
      View viewEmptyBg = ViewBindings.findChildViewById(rootView, id);
      if (viewEmptyBg == null) {
        break missingId;
      }

      id = R.id.viewEmptyBg2;
      View viewEmptyBg2 = ViewBindings.findChildViewById(rootView, id);
      if (viewEmptyBg2 == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded, so every argument is non-null, as the
      // constructor's annotations require.
      return new ItemAppliedJobsBinding((ConstraintLayout) rootView, btnReApply,
          constApplicationStatus, constraintData, constraintRoot, imgIcon,
          binding_incTcsTracker, lnrApplicationStatus, lnrDateTime, txtApplicationStatus, txtDate,
          txtFormActionBtn, txtGetDirection, txtHubAddress, txtHubAddressTitle,
          txtJobApplicationStatus, txtJobDetails, txtJobTitle, txtTcsJobApplicationStatus, txtTime,
          viewEmptyBg, viewEmptyBg2);
    }
    // getResourceName turns the numeric id into its full resource name, so a missing txtDate gives
    // a message ending in id/txtDate.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
