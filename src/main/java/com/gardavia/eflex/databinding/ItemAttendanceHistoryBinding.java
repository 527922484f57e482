/*
 * Binds the item_attendance_history layout, a MaterialCardView root with nested layouts, images
 * and text views, into typed final fields. Either inflate method inflates the layout without
 * attaching it, adds it to the parent only when asked, and passes the root to bind. bind walks the
 * required ids in a fixed order and builds the binding in one constructor call when all are
 * present. Otherwise it throws a NullPointerException naming the first missing id. The fields are
 * set once in the constructor and nothing in the class changes them afterwards.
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

import com.google.android.material.card.MaterialCardView;
import com.gardavia.eflex.R;

/**
 * Instances exist only through bind, so every public field refers to a view already found in the
 * inflated tree.
 */
public final class ItemAttendanceHistoryBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * The field name matches R.id.constriantOT, which bind uses for the lookup.
   */
  @NonNull
  public final ConstraintLayout constriantOT;

  /**
   * A card nested inside the root card; it is a separate view found by id, not the root itself.
   */
  @NonNull
  public final MaterialCardView cvDate;

  @NonNull
  public final AppCompatImageView imgSlots;

  @NonNull
  public final AppCompatImageView ivStartLocation;

  @NonNull
  public final LinearLayoutCompat lnrEndTime;

  @NonNull
  public final LinearLayoutCompat lnrStartTime;

  @NonNull
  public final AppCompatTextView txtDate;

  @NonNull
  public final AppCompatTextView txtEndTime;

  @NonNull
  public final AppCompatTextView txtInTime;

  @NonNull
  public final AppCompatTextView txtMonth;

  @NonNull
  public final AppCompatTextView txtOTTitle;

  @NonNull
  public final AppCompatTextView txtOutTime;

  @NonNull
  public final AppCompatTextView txtOverTime;

  @NonNull
  public final AppCompatTextView txtStartLocation;

  @NonNull
  public final AppCompatTextView txtStartTime;

  @NonNull
  public final AppCompatTextView txtStatus;

  @NonNull
  public final View viewDivider;

  /**
   * Stores each view as given; the arguments arrive in the same order as the lookups in bind.
   */
  private ItemAttendanceHistoryBinding(@NonNull MaterialCardView rootView,
      @NonNull ConstraintLayout constriantOT, @NonNull MaterialCardView cvDate,
      @NonNull AppCompatImageView imgSlots, @NonNull AppCompatImageView ivStartLocation,
      @NonNull LinearLayoutCompat lnrEndTime, @NonNull LinearLayoutCompat lnrStartTime,
      @NonNull AppCompatTextView txtDate, @NonNull AppCompatTextView txtEndTime,
      @NonNull AppCompatTextView txtInTime, @NonNull AppCompatTextView txtMonth,
      @NonNull AppCompatTextView txtOTTitle, @NonNull AppCompatTextView txtOutTime,
      @NonNull AppCompatTextView txtOverTime, @NonNull AppCompatTextView txtStartLocation,
      @NonNull AppCompatTextView txtStartTime, @NonNull AppCompatTextView txtStatus,
      @NonNull View viewDivider) {
    this.rootView = rootView;
    this.constriantOT = constriantOT;
    this.cvDate = cvDate;
    this.imgSlots = imgSlots;
    this.ivStartLocation = ivStartLocation;
    this.lnrEndTime = lnrEndTime;
    this.lnrStartTime = lnrStartTime;
    this.txtDate = txtDate;
    this.txtEndTime = txtEndTime;
    this.txtInTime = txtInTime;
    this.txtMonth = txtMonth;
    this.txtOTTitle = txtOTTitle;
    this.txtOutTime = txtOutTime;
    this.txtOverTime = txtOverTime;
    this.txtStartLocation = txtStartLocation;
    this.txtStartTime = txtStartTime;
    this.txtStatus = txtStatus;
    this.viewDivider = viewDivider;
  }

  /**
   * Returns the root typed as MaterialCardView, narrowing the View return type of the ViewBinding
   * method.
   */
  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  /**
   * Shortcut with no parent and no attaching, so the root has no container layout params until the
   * caller adds it.
   */
  @NonNull
  public static ItemAttendanceHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAttendanceHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; parent, when given, only supplies layout params for the
    // root.
    View root = inflater.inflate(R.layout.item_attendance_history, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAttendanceHistoryBinding bind(@NonNull View rootView) {
    // Set before each lookup, so that the code after the labeled block can name whichever view was
    // missing.
    int id;
    // Any null lookup breaks out to the throw below; the return inside is reached only when all
    // seventeen lookups succeed.
    missingId: {
      id = R.id.constriantOT;
      // The result type comes from the assignment, so a view with this id but of another class
      // raises ClassCastException here rather than the missing-id error.
      ConstraintLayout constriantOT = ViewBindings.findChildViewById(rootView, id);
      if (constriantOT == null) {
        break missingId;
      }

      id = R.id.cvDate;
      MaterialCardView cvDate = ViewBindings.findChildViewById(rootView, id);
      if (cvDate == null) {
        break missingId;
      }

      id = R.id.imgSlots;
      AppCompatImageView imgSlots = ViewBindings.findChildViewById(rootView, id);
      if (imgSlots == null) {
        break missingId;
      }

      id = R.id.ivStartLocation;
      AppCompatImageView ivStartLocation = ViewBindings.findChildViewById(rootView, id);
      if (ivStartLocation == null) {
        break missingId;
      }

      id = R.id.lnrEndTime;
      LinearLayoutCompat lnrEndTime = ViewBindings.findChildViewById(rootView, id);
      if (lnrEndTime == null) {
        break missingId;
      }

      id = R.id.lnrStartTime;
      LinearLayoutCompat lnrStartTime = ViewBindings.findChildViewById(rootView, id);
      if (lnrStartTime == null) {
        break missingId;
      }

      id = R.id.txtDate;
      AppCompatTextView txtDate = ViewBindings.findChildViewById(rootView, id);
      if (txtDate == null) {
        break missingId;
      }

      id = R.id.txtEndTime;
      AppCompatTextView txtEndTime = ViewBindings.findChildViewById(rootView, id);
      if (txtEndTime == null) {
        break missingId;
      }

      id = R.id.txtInTime;
      AppCompatTextView txtInTime = ViewBindings.findChildViewById(rootView, id);
      if (txtInTime == null) {
        break missingId;
      }

      id = R.id.txtMonth;
      AppCompatTextView txtMonth = ViewBindings.findChildViewById(rootView, id);
      if (txtMonth == null) {
        break missingId;
      }

      id = R.id.txtOTTitle;
      AppCompatTextView txtOTTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtOTTitle == null) {
        break missingId;
      }

      id = R.id.txtOutTime;
      AppCompatTextView txtOutTime = ViewBindings.findChildViewById(rootView, id);
      if (txtOutTime == null) {
        break missingId;
      }

      id = R.id.txtOverTime;
      AppCompatTextView txtOverTime = ViewBindings.findChildViewById(rootView, id);
      if (txtOverTime == null) {
        break missingId;
      }

      id = R.id.txtStartLocation;
      AppCompatTextView txtStartLocation = ViewBindings.findChildViewById(rootView, id);
      if (txtStartLocation == null) {
        break missingId;
      }

      id = R.id.txtStartTime;
      AppCompatTextView txtStartTime = ViewBindings.findChildViewById(rootView, id);
      if (txtStartTime == null) {
        break missingId;
      }

      id = R.id.txtStatus;
      AppCompatTextView txtStatus = ViewBindings.findChildViewById(rootView, id);
      if (txtStatus == null) {
        break missingId;
      }

      // Last lookup: if viewDivider is the only missing view, every earlier step succeeds and the
      // error names viewDivider.
      id = R.id.viewDivider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      // The root is cast, not looked up, so a root that is not a MaterialCardView throws
      // ClassCastException instead of giving the missing-id message.
      return new ItemAttendanceHistoryBinding((MaterialCardView) rootView, constriantOT, cvDate,
          imgSlots, ivStartLocation, lnrEndTime, lnrStartTime, txtDate, txtEndTime, txtInTime,
          txtMonth, txtOTTitle, txtOutTime, txtOverTime, txtStartLocation, txtStartTime, txtStatus,
          viewDivider);
    }
    // getResourceName gives the id's full name, so a missing txtMonth produces a message ending in
    // id/txtMonth.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
