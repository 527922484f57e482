/*
 * Wraps the views of the mark-attendance card layout in one object, so callers read each child
 * view through a typed final field instead of looking it up by id themselves. Callers either
 * inflate the layout through one of the inflate methods, which both end in bind, or pass an
 * already inflated view to bind directly. bind resolves every child once, in a fixed order, and
 * fails fast with an exception naming the first id it cannot find, so a built binding never holds
 * a missing view. The fields never change after construction.
 */
package com.gardavia.eflex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.gardavia.eflex.R;
import com.gardavia.eflex.ui.custom_ui.SwipingButton;

/**
 * Holds the card root plus one reference per child view; instances come only from bind, because
 * the constructor is private.
 */
public final class LayoutMarkAttendanceBinding implements ViewBinding {
  /**
   * Top view of the inflated layout, reached from outside only through getRoot.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final ProgressBar avLoader;

  @NonNull
  public final Barrier barrierForAlign;

  @NonNull
  public final ConstraintLayout constStatus;

  @NonNull
  public final Group grpAttendanceMarked;

  @NonNull
  public final Group grpSelfie;

  @NonNull
  public final Group grpShift;

  @NonNull
  public final AppCompatImageView imgAttendance;

  @NonNull
  public final AppCompatImageView imgPending;

  @NonNull
  public final AppCompatImageView ivLocation;

  @NonNull
  public final ShapeableImageView ivSelfie;

  @NonNull
  public final ShapeableImageView ivSelfieMarked;

  @NonNull
  public final LinearLayoutCompat linearCheckIn;

  @NonNull
  public final LinearLayoutCompat linearInfo;

  @NonNull
  public final LinearLayoutCompat linearLocation;

  @NonNull
  public final ProgressBar progressBarSelfi;

  public final SwipingButton swipeButton;

  @NonNull
  public final AppCompatTextView txtAttendanceMarked;

  @NonNull
  public final AppCompatTextView txtAttendanceStatus;

  @NonNull
  public final AppCompatTextView txtCheckIn;

  @NonNull
  public final AppCompatTextView txtCheckInLabel;

  @NonNull
  public final AppCompatTextView txtClickSelfie;

  @NonNull
  public final AppCompatTextView txtInfo;

  @NonNull
  public final AppCompatTextView txtInfoOfTime;

  @NonNull
  public final AppCompatTextView txtLocation;

  @NonNull
  public final AppCompatTextView txtMessage;

  @NonNull
  public final AppCompatTextView txtMsgPending;

  @NonNull
  public final AppCompatTextView txtShiftType;

  @NonNull
  public final View viewDivider;

  /**
   * Only stores the references handed over by bind; it checks nothing itself, so the non-null
   * guarantee rests on bind's lookups.
   */
  private LayoutMarkAttendanceBinding(@NonNull MaterialCardView rootView,
      @NonNull LottieAnimationView animationView, @NonNull ProgressBar avLoader,
      @NonNull Barrier barrierForAlign, @NonNull ConstraintLayout constStatus,
      @NonNull Group grpAttendanceMarked, @NonNull Group grpSelfie, @NonNull Group grpShift,
      @NonNull AppCompatImageView imgAttendance, @NonNull AppCompatImageView imgPending,
      @NonNull AppCompatImageView ivLocation, @NonNull ShapeableImageView ivSelfie,
      @NonNull ShapeableImageView ivSelfieMarked, @NonNull LinearLayoutCompat linearCheckIn,
      @NonNull LinearLayoutCompat linearInfo, @NonNull LinearLayoutCompat linearLocation,
      @NonNull ProgressBar progressBarSelfi, SwipingButton swipeButton,
      @NonNull AppCompatTextView txtAttendanceMarked, @NonNull AppCompatTextView txtAttendanceStatus,
      @NonNull AppCompatTextView txtCheckIn, @NonNull AppCompatTextView txtCheckInLabel,
      @NonNull AppCompatTextView txtClickSelfie, @NonNull AppCompatTextView txtInfo,
      @NonNull AppCompatTextView txtInfoOfTime, @NonNull AppCompatTextView txtLocation,
      @NonNull AppCompatTextView txtMessage, @NonNull AppCompatTextView txtMsgPending,
      @NonNull AppCompatTextView txtShiftType, @NonNull View viewDivider) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.avLoader = avLoader;
    this.barrierForAlign = barrierForAlign;
    this.constStatus = constStatus;
    this.grpAttendanceMarked = grpAttendanceMarked;
    this.grpSelfie = grpSelfie;
    this.grpShift = grpShift;
    this.imgAttendance = imgAttendance;
    this.imgPending = imgPending;
    this.ivLocation = ivLocation;
    this.ivSelfie = ivSelfie;
    this.ivSelfieMarked = ivSelfieMarked;
    this.linearCheckIn = linearCheckIn;
    this.linearInfo = linearInfo;
    this.linearLocation = linearLocation;
    this.progressBarSelfi = progressBarSelfi;
    this.swipeButton = swipeButton;
    this.txtAttendanceMarked = txtAttendanceMarked;
    this.txtAttendanceStatus = txtAttendanceStatus;
    this.txtCheckIn = txtCheckIn;
    this.txtCheckInLabel = txtCheckInLabel;
    this.txtClickSelfie = txtClickSelfie;
    this.txtInfo = txtInfo;
    this.txtInfoOfTime = txtInfoOfTime;
    this.txtLocation = txtLocation;
    this.txtMessage = txtMessage;
    this.txtMsgPending = txtMsgPending;
    this.txtShiftType = txtShiftType;
    this.viewDivider = viewDivider;
  }

  /**
   * Returns the same card object bind received, typed as MaterialCardView rather than plain View.
   */
  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a parent container and the
   * caller must add it to a hierarchy itself.
   */
  @NonNull
  public static LayoutMarkAttendanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing a parent lets the inflater build layout params from it even though it does not attach;
   * when attachToParent is true the parent must be non-null, because addView is called on it
   * directly.
   */
  @NonNull
  public static LayoutMarkAttendanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value the inflated card itself; with true the inflater would
    // return the parent, and bind would then search and cast the wrong view.
    View root = inflater.inflate(R.layout.layout_mark_attendance, parent, false);
    // Attaching is done here instead, after inflation, and addView places the root at the end of
    // the parent's child list.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each expected child by id in the order written below and builds the binding only when
   * all are found; the final cast means the view passed in must be a MaterialCardView, or a
   * ClassCastException follows.
   */
  @NonNull
  public static LayoutMarkAttendanceBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out past the return and falls through to the error path with id
    // still set to the missing view. For example, if avLoader is absent, animation_view passes, id
    // becomes R.id.avLoader, the lookup returns null, and the exception names avLoader's id; later
    // views are never searched.
    missingId: {
      id = R.id.animation_view;
      // Each cast trusts the layout's view type; a view found under the id but of another class
      // raises ClassCastException here rather than the missing-view error.
      LottieAnimationView animationView = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.avLoader;
      ProgressBar avLoader = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (avLoader == null) {
        break missingId;
      }

      id = R.id.barrierForAlign;
      Barrier barrierForAlign = (Barrier) ViewBindings.findChildViewById(rootView, id);
      if (barrierForAlign == null) {
        break missingId;
      }

      id = R.id.constStatus;
      ConstraintLayout constStatus = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (constStatus == null) {
        break missingId;
      }

      id = R.id.grpAttendanceMarked;
      Group grpAttendanceMarked = (Group) ViewBindings.findChildViewById(rootView, id);
      if (grpAttendanceMarked == null) {
        break missingId;
      }

      id = R.id.grpSelfie;
      Group grpSelfie = (Group) ViewBindings.findChildViewById(rootView, id);
      if (grpSelfie == null) {
        break missingId;
      }

      id = R.id.grpShift;
      Group grpShift = (Group) ViewBindings.findChildViewById(rootView, id);
      if (grpShift == null) {
        break missingId;
      }

      id = R.id.imgAttendance;
      AppCompatImageView imgAttendance = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgAttendance == null) {
        break missingId;
      }

      id = R.id.imgPending;
      AppCompatImageView imgPending = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgPending == null) {
        break missingId;
      }

      id = R.id.ivLocation;
      AppCompatImageView ivLocation = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivLocation == null) {
        break missingId;
      }

      id = R.id.ivSelfie;
      ShapeableImageView ivSelfie = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivSelfie == null) {
        break missingId;
      }

      id = R.id.ivSelfieMarked;
      ShapeableImageView ivSelfieMarked = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivSelfieMarked == null) {
        break missingId;
      }

      id = R.id.linearCheckIn;
      LinearLayoutCompat linearCheckIn = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (linearCheckIn == null) {
        break missingId;
      }

      id = R.id.linearInfo;
      LinearLayoutCompat linearInfo = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (linearInfo == null) {
        break missingId;
      }

      id = R.id.linearLocation;
      LinearLayoutCompat linearLocation = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (linearLocation == null) {
        break missingId;
      }

      id = R.id.progressBarSelfi;
      ProgressBar progressBarSelfi = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressBarSelfi == null) {
        break missingId;
      }

      id = R.id.swipeButton;
      // Uses the app's own SwipingButton class, so the layout must declare that custom view under
      // this id for the cast to succeed.
      SwipingButton swipeButton = (SwipingButton) ViewBindings.findChildViewById(rootView, id);
      if (swipeButton == null) {
        break missingId;
      }

      id = R.id.txtAttendanceMarked;
      AppCompatTextView txtAttendanceMarked = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtAttendanceMarked == null) {
        break missingId;
      }

      id = R.id.txtAttendanceStatus;
      AppCompatTextView txtAttendanceStatus = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtAttendanceStatus == null) {
        break missingId;
      }

      id = R.id.txtCheckIn;
      AppCompatTextView txtCheckIn = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtCheckIn == null) {
        break missingId;
      }

      id = R.id.txtCheckInLabel;
      AppCompatTextView txtCheckInLabel = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtCheckInLabel == null) {
        break missingId;
      }

      id = R.id.txtClickSelfie;
      AppCompatTextView txtClickSelfie = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtClickSelfie == null) {
        break missingId;
      }

      id = R.id.txtInfo;
      AppCompatTextView txtInfo = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtInfo == null) {
        break missingId;
      }

      id = R.id.txtInfoOfTime;
      AppCompatTextView txtInfoOfTime = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtInfoOfTime == null) {
        break missingId;
      }

      id = R.id.txtLocation;
      AppCompatTextView txtLocation = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtLocation == null) {
        break missingId;
      }

      id = R.id.txtMessage;
      AppCompatTextView txtMessage = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtMessage == null) {
        break missingId;
      }

      id = R.id.txtMsgPending;
      AppCompatTextView txtMsgPending = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtMsgPending == null) {
        break missingId;
      }

      id = R.id.txtShiftType;
      AppCompatTextView txtShiftType = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtShiftType == null) {
        break missingId;
      }

      id = R.id.viewDivider;
      // No cast is needed because the field is typed as plain View, so any view class under this
      // id is accepted.
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      // Reached only when every lookup above returned non-null, which is what lets the
      // constructor's @NonNull parameters hold.
      return new LayoutMarkAttendanceBinding((MaterialCardView) rootView, animationView, avLoader,
          barrierForAlign, constStatus, grpAttendanceMarked, grpSelfie, grpShift, imgAttendance,
          imgPending, ivLocation, ivSelfie, ivSelfieMarked, linearCheckIn, linearInfo,
          linearLocation, progressBarSelfi, swipeButton, txtAttendanceMarked, txtAttendanceStatus,
          txtCheckIn, txtCheckInLabel, txtClickSelfie, txtInfo, txtInfoOfTime, txtLocation,
          txtMessage, txtMsgPending, txtShiftType, viewDivider);
    }
    // Turns the numeric id into its full resource name, in Android's package:type/entry form, so
    // the message points at the layout entry rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Both inflate methods and direct bind calls surface this same NullPointerException, since
    // every path runs through bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
