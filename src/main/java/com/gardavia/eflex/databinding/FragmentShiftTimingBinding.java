/*
 * Holds typed references to the views of the fragment_shift_timing layout and builds them in one
 * of two ways. inflate creates the view tree from that layout and hands its root to bind, while
 * bind takes an already inflated root and looks up each required child by id. Either path yields
 * an instance whose final fields never change afterwards, so callers read views from it instead of
 * searching the tree themselves. A missing child stops bind with a NullPointerException that names
 * the id.
 */
package com.gardavia.eflex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gardavia.eflex.R;
import com.skyfishjy.library.RippleBackground;

public final class FragmentShiftTimingBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind passes the same object here and as constraintRoot, so the two fields
   * always refer to one view.
   */
  private final ConstraintLayout rootView;

  public final ConstraintLayout constraintEndShift;

  /**
   * The only view field not searched for by id: bind fills it by casting the root it was given.
   */
  public final ConstraintLayout constraintRoot;

  public final ConstraintLayout constraintStart;

  public final AppCompatImageView imgEndShift;

  public final AppCompatImageView imgStartShift;

  public final RippleBackground rippleEnd;

  public final RippleBackground rippleStart;

  public final AppCompatTextView txtCurrentDate;

  public final AppCompatTextView txtEndDate;

  public final AppCompatTextView txtEndTime;

  public final AppCompatTextView txtShiftEndStatus;

  public final AppCompatTextView txtShiftStatus;

  public final AppCompatTextView txtStartDate;

  public final AppCompatTextView txtStartTime;

  public final AppCompatTextView txtTitle;

  /**
   * Private, so instances come only from bind, which has already checked every looked-up argument
   * for null.
   */
  private FragmentShiftTimingBinding(ConstraintLayout rootView,
      ConstraintLayout constraintEndShift, ConstraintLayout constraintRoot,
      ConstraintLayout constraintStart, AppCompatImageView imgEndShift,
      AppCompatImageView imgStartShift, RippleBackground rippleEnd,
      RippleBackground rippleStart, AppCompatTextView txtCurrentDate,
      AppCompatTextView txtEndDate, AppCompatTextView txtEndTime,
      AppCompatTextView txtShiftEndStatus, AppCompatTextView txtShiftStatus,
      AppCompatTextView txtStartDate, AppCompatTextView txtStartTime,
      AppCompatTextView txtTitle) {
    this.rootView = rootView;
    this.constraintEndShift = constraintEndShift;
    this.constraintRoot = constraintRoot;
    this.constraintStart = constraintStart;
    this.imgEndShift = imgEndShift;
    this.imgStartShift = imgStartShift;
    this.rippleEnd = rippleEnd;
    this.rippleStart = rippleStart;
    this.txtCurrentDate = txtCurrentDate;
    this.txtEndDate = txtEndDate;
    this.txtEndTime = txtEndTime;
    this.txtShiftEndStatus = txtShiftEndStatus;
    this.txtShiftStatus = txtShiftStatus;
    this.txtStartDate = txtStartDate;
    this.txtStartTime = txtStartTime;
    this.txtTitle = txtTitle;
  }

  /**
   * Declared to return ConstraintLayout rather than View, so callers can use the root's layout API
   * without casting.
   */
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with a null parent and no attaching; the root gets no parent
   * layout params until someone adds it to a parent.
   */
  public static FragmentShiftTimingBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is given to the inflater only to shape the root's layout params, never to attach there;
   * attaching is a separate addView, which throws a NullPointerException if attachToParent is true
   * and parent is null.
   */
  public static FragmentShiftTimingBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_shift_timing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks children in a fixed order and stops at the first absent one, so when several are
   * missing only the earliest in this order is reported.
   */
  public static FragmentShiftTimingBinding bind(View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    missingId: {
      id = R.id.constraintEndShift;
      // findChildViewById returns a generic type, so a view that has this id but is of another
      // class fails with a ClassCastException at this assignment rather than coming back null.
      ConstraintLayout constraintEndShift = ViewBindings.findChildViewById(rootView, id);
      if (constraintEndShift == null) {
        break missingId;
      }

      // A cast, not a lookup, so this step can never break out; a root that is not a
      // ConstraintLayout throws a ClassCastException here, before the later lookups run.
      ConstraintLayout constraintRoot = (ConstraintLayout) rootView;

      id = R.id.constraintStart;
      ConstraintLayout constraintStart = ViewBindings.findChildViewById(rootView, id);
      if (constraintStart == null) {
        break missingId;
      }

      id = R.id.imgEndShift;
      AppCompatImageView imgEndShift = ViewBindings.findChildViewById(rootView, id);
      if (imgEndShift == null) {
        break missingId;
      }

      id = R.id.imgStartShift;
      AppCompatImageView imgStartShift = ViewBindings.findChildViewById(rootView, id);
      if (imgStartShift == null) {
        break missingId;
      }

      id = R.id.rippleEnd;
      RippleBackground rippleEnd = ViewBindings.findChildViewById(rootView, id);
      if (rippleEnd == null) {
        break missingId;
      }

      id = R.id.rippleStart;
      RippleBackground rippleStart = ViewBindings.findChildViewById(rootView, id);
      if (rippleStart == null) {
        break missingId;
      }

      id = R.id.txtCurrentDate;
      AppCompatTextView txtCurrentDate = ViewBindings.findChildViewById(rootView, id);
      if (txtCurrentDate == null) {
        break missingId;
      }

      id = R.id.txtEndDate;
      AppCompatTextView txtEndDate = ViewBindings.findChildViewById(rootView, id);
      if (txtEndDate == null) {
        break missingId;
      }

      id = R.id.txtEndTime;
      AppCompatTextView txtEndTime = ViewBindings.findChildViewById(rootView, id);
      if (txtEndTime == null) {
        break missingId;
      }

      id = R.id.txtShiftEndStatus;
      AppCompatTextView txtShiftEndStatus = ViewBindings.findChildViewById(rootView, id);
      if (txtShiftEndStatus == null) {
        break missingId;
      }

      id = R.id.txtShiftStatus;
      AppCompatTextView txtShiftStatus = ViewBindings.findChildViewById(rootView, id);
      if (txtShiftStatus == null) {
        break missingId;
      }

      id = R.id.txtStartDate;
      AppCompatTextView txtStartDate = ViewBindings.findChildViewById(rootView, id);
      if (txtStartDate == null) {
        break missingId;
      }

      id = R.id.txtStartTime;
      AppCompatTextView txtStartTime = ViewBindings.findChildViewById(rootView, id);
      if (txtStartTime == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      AppCompatTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded; the root goes in twice, as rootView and
      // as constraintRoot.
      return new FragmentShiftTimingBinding((ConstraintLayout) rootView, constraintEndShift,
          constraintRoot, constraintStart, imgEndShift, imgStartShift, rippleEnd, rippleStart,
          txtCurrentDate, txtEndDate, txtEndTime, txtShiftEndStatus, txtShiftStatus, txtStartDate,
          txtStartTime, txtTitle);
    }
    // Reached only through a break; turns the numeric id into a name of the form
    // package:id/txtTitle so the message says which view was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
