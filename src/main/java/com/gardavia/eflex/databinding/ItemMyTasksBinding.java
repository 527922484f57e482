/*
 * Gives typed access to the views of the item_my_tasks layout, whose root is a MaterialCardView.
 * Both inflate overloads inflate the layout without attaching it, add the root to the parent only
 * on request, and hand it to bind. bind resolves 24 required descendants by id, one after another,
 * casting each to its declared type. It builds the instance only when every lookup succeeds;
 * otherwise it throws, naming the first id missing in lookup order. All references are final and
 * set once in the private constructor.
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
import androidx.constraintlayout.widget.Constraints;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.gardavia.eflex.R;

public final class ItemMyTasksBinding implements ViewBinding {
  /**
   * The card itself is not among the looked-up views; callers reach it only through getRoot.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ConstraintLayout constraintBottom;

  @NonNull
  public final ConstraintLayout constraintQcap;

  /**
   * The two guidelines are looked up like any other view, so the layout must keep both ids or bind
   * throws.
   */
  @NonNull
  public final Guideline guideLineLeft;

  @NonNull
  public final Guideline guideLineRight;

  @NonNull
  public final AppCompatImageView imgLogo;

  /**
   * Bound from id iv_task_menu. Several fields are camel-case forms of snake-case ids
   * (constraint_bottom, constraint_qcap, linear_button, non_qc_ap, top_constraints), so renaming
   * an id in the layout means the matching lookup in bind must change too.
   */
  @NonNull
  public final AppCompatImageView ivTaskMenu;

  @NonNull
  public final LinearLayoutCompat layoutFormFields;

  @NonNull
  public final LinearLayoutCompat linearButton;

  @NonNull
  public final LinearLayoutCompat lnrNameDate;

  @NonNull
  public final ConstraintLayout nonQcAp;

  /**
   * Typed as the constraint-layout Constraints class, so the view with id top_constraints must be
   * of that class or bind throws ClassCastException.
   */
  @NonNull
  public final Constraints topConstraints;

  @NonNull
  public final AppCompatTextView txtAcceptBtn;

  @NonNull
  public final AppCompatTextView txtApprovedDate;

  @NonNull
  public final AppCompatTextView txtClientName;

  @NonNull
  public final AppCompatTextView txtDeclineBtn;

  @NonNull
  public final AppCompatTextView txtEarnUpto;

  @NonNull
  public final AppCompatTextView txtQCSeparator;

  @NonNull
  public final AppCompatTextView txtQCStatus;

  @NonNull
  public final AppCompatTextView txtQCStatusValue;

  @NonNull
  public final AppCompatTextView txtTAT;

  @NonNull
  public final AppCompatTextView txtTaskId;

  @NonNull
  public final AppCompatTextView txtTaskSBMTStatus;

  @NonNull
  public final AppCompatTextView txtTaskStatus;

  /**
   * Typed as plain View, so a view of any class with id viewAlign satisfies the lookup.
   */
  @NonNull
  public final View viewAlign;

  /**
   * Private, so instances come only from bind, which passes no null argument. Many parameters
   * share a type, so a swapped argument in the call from bind would still compile; the order here
   * must match that call.
   */
  private ItemMyTasksBinding(@NonNull MaterialCardView rootView,
      @NonNull ConstraintLayout constraintBottom, @NonNull ConstraintLayout constraintQcap,
      @NonNull Guideline guideLineLeft, @NonNull Guideline guideLineRight,
      @NonNull AppCompatImageView imgLogo, @NonNull AppCompatImageView ivTaskMenu,
      @NonNull LinearLayoutCompat layoutFormFields, @NonNull LinearLayoutCompat linearButton,
      @NonNull LinearLayoutCompat lnrNameDate, @NonNull ConstraintLayout nonQcAp,
      @NonNull Constraints topConstraints, @NonNull AppCompatTextView txtAcceptBtn,
      @NonNull AppCompatTextView txtApprovedDate, @NonNull AppCompatTextView txtClientName,
      @NonNull AppCompatTextView txtDeclineBtn, @NonNull AppCompatTextView txtEarnUpto,
      @NonNull AppCompatTextView txtQCSeparator, @NonNull AppCompatTextView txtQCStatus,
      @NonNull AppCompatTextView txtQCStatusValue, @NonNull AppCompatTextView txtTAT,
      @NonNull AppCompatTextView txtTaskId, @NonNull AppCompatTextView txtTaskSBMTStatus,
      @NonNull AppCompatTextView txtTaskStatus, @NonNull View viewAlign) {
    this.rootView = rootView;
    this.constraintBottom = constraintBottom;
    this.constraintQcap = constraintQcap;
    this.guideLineLeft = guideLineLeft;
    this.guideLineRight = guideLineRight;
    this.imgLogo = imgLogo;
    this.ivTaskMenu = ivTaskMenu;
    this.layoutFormFields = layoutFormFields;
    this.linearButton = linearButton;
    this.lnrNameDate = lnrNameDate;
    this.nonQcAp = nonQcAp;
    this.topConstraints = topConstraints;
    this.txtAcceptBtn = txtAcceptBtn;
    this.txtApprovedDate = txtApprovedDate;
    this.txtClientName = txtClientName;
    this.txtDeclineBtn = txtDeclineBtn;
    this.txtEarnUpto = txtEarnUpto;
    this.txtQCSeparator = txtQCSeparator;
    this.txtQCStatus = txtQCStatus;
    this.txtQCStatusValue = txtQCStatusValue;
    this.txtTAT = txtTAT;
    this.txtTaskId = txtTaskId;
    this.txtTaskSBMTStatus = txtTaskSBMTStatus;
    this.txtTaskStatus = txtTaskStatus;
    this.viewAlign = viewAlign;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyTasksBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater applies no layout params from a parent to the card root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyTasksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params; attaching is
    // done below, and only when requested.
    View root = inflater.inflate(R.layout.item_my_tasks, parent, false);
    if (attachToParent) {
      // If attachToParent is true, parent must be non-null, or addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyTasksBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Every lookup exits this block on failure, so only the earliest missing id in this order is
    // reported. For example, if both txtTAT and viewAlign are missing, the break after txtTAT
    // leaves id as R.id.txtTAT and viewAlign is never looked up.
    missingId: {
      id = R.id.constraint_bottom;
      // The generic lookup result is cast to the variable's type, so a view with this id of a
      // different class throws ClassCastException before the null check.
      ConstraintLayout constraintBottom = ViewBindings.findChildViewById(rootView, id);
      if (constraintBottom == null) {
        break missingId;
      }

      id = R.id.constraint_qcap;
      ConstraintLayout constraintQcap = ViewBindings.findChildViewById(rootView, id);
      if (constraintQcap == null) {
        break missingId;
      }

      id = R.id.guideLineLeft;
      Guideline guideLineLeft = ViewBindings.findChildViewById(rootView, id);
      if (guideLineLeft == null) {
        break missingId;
      }

      id = R.id.guideLineRight;
      Guideline guideLineRight = ViewBindings.findChildViewById(rootView, id);
      if (guideLineRight == null) {
        break missingId;
      }

      id = R.id.imgLogo;
      AppCompatImageView imgLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgLogo == null) {
        break missingId;
      }

      id = R.id.iv_task_menu;
      AppCompatImageView ivTaskMenu = ViewBindings.findChildViewById(rootView, id);
      if (ivTaskMenu == null) {
        break missingId;
      }

      id = R.id.layoutFormFields;
      LinearLayoutCompat layoutFormFields = ViewBindings.findChildViewById(rootView, id);
      if (layoutFormFields == null) {
        break missingId;
      }

      id = R.id.linear_button;
      LinearLayoutCompat linearButton = ViewBindings.findChildViewById(rootView, id);
      if (linearButton == null) {
        break missingId;
      }

      id = R.id.lnrNameDate;
      LinearLayoutCompat lnrNameDate = ViewBindings.findChildViewById(rootView, id);
      if (lnrNameDate == null) {
        break missingId;
      }

      id = R.id.non_qc_ap;
      ConstraintLayout nonQcAp = ViewBindings.findChildViewById(rootView, id);
      if (nonQcAp == null) {
        break missingId;
      }

      id = R.id.top_constraints;
      // Fails the same way as the other lookups: a missing view breaks out, and a view of another
      // class throws ClassCastException.
      Constraints topConstraints = ViewBindings.findChildViewById(rootView, id);
      if (topConstraints == null) {
        break missingId;
      }

      id = R.id.txtAcceptBtn;
      AppCompatTextView txtAcceptBtn = ViewBindings.findChildViewById(rootView, id);
      if (txtAcceptBtn == null) {
        break missingId;
      }

      id = R.id.txtApprovedDate;
      AppCompatTextView txtApprovedDate = ViewBindings.findChildViewById(rootView, id);
      if (txtApprovedDate == null) {
        break missingId;
      }

      id = R.id.txtClientName;
      AppCompatTextView txtClientName = ViewBindings.findChildViewById(rootView, id);
      if (txtClientName == null) {
        break missingId;
      }

      id = R.id.txtDeclineBtn;
      AppCompatTextView txtDeclineBtn = ViewBindings.findChildViewById(rootView, id);
      if (txtDeclineBtn == null) {
        break missingId;
      }

      id = R.id.txtEarnUpto;
      AppCompatTextView txtEarnUpto = ViewBindings.findChildViewById(rootView, id);
      if (txtEarnUpto == null) {
        break missingId;
      }

      id = R.id.txtQCSeparator;
      AppCompatTextView txtQCSeparator = ViewBindings.findChildViewById(rootView, id);
      if (txtQCSeparator == null) {
        break missingId;
      }

      id = R.id.txtQCStatus;
      AppCompatTextView txtQCStatus = ViewBindings.findChildViewById(rootView, id);
      if (txtQCStatus == null) {
        break missingId;
      }

      id = R.id.txtQCStatusValue;
      AppCompatTextView txtQCStatusValue = ViewBindings.findChildViewById(rootView, id);
      if (txtQCStatusValue == null) {
        break missingId;
      }

      id = R.id.txtTAT;
      AppCompatTextView txtTAT = ViewBindings.findChildViewById(rootView, id);
      if (txtTAT == null) {
        break missingId;
      }

      id = R.id.txtTaskId;
      AppCompatTextView txtTaskId = ViewBindings.findChildViewById(rootView, id);
      if (txtTaskId == null) {
        break missingId;
      }

      id = R.id.txtTaskSBMTStatus;
      AppCompatTextView txtTaskSBMTStatus = ViewBindings.findChildViewById(rootView, id);
      if (txtTaskSBMTStatus == null) {
        break missingId;
      }

      id = R.id.txtTaskStatus;
      AppCompatTextView txtTaskStatus = ViewBindings.findChildViewById(rootView, id);
      if (txtTaskStatus == null) {
        break missingId;
      }

      id = R.id.viewAlign;
      View viewAlign = ViewBindings.findChildViewById(rootView, id);
      if (viewAlign == null) {
        break missingId;
      }

      // The root is cast only after all 24 lookups succeed; a root that is not a MaterialCardView
      // throws ClassCastException here, not the missing-view exception.
      return new ItemMyTasksBinding((MaterialCardView) rootView, constraintBottom, constraintQcap,
          guideLineLeft, guideLineRight, imgLogo, ivTaskMenu, layoutFormFields, linearButton,
          lnrNameDate, nonQcAp, topConstraints, txtAcceptBtn, txtApprovedDate, txtClientName,
          txtDeclineBtn, txtEarnUpto, txtQCSeparator, txtQCStatus, txtQCStatusValue, txtTAT,
          txtTaskId, txtTaskSBMTStatus, txtTaskStatus, viewAlign);
    }
    // Only a break reaches this point, so id always holds the id of the missing view, and
    // getResourceName turns it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
