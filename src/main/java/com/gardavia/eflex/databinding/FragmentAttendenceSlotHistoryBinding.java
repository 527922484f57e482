/*
 * Wraps one inflated slot history layout and exposes its ten required child views as typed final
 * fields. inflate inflates the layout and passes the root to bind, and bind can also be called on
 * an existing root. bind checks each id in declaration order and binds the two included
 * sub-layouts through their own binding classes. It constructs the instance only after every
 * lookup succeeds, and otherwise throws a NullPointerException that names the first missing id.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gardavia.eflex.R;

public final class FragmentAttendenceSlotHistoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SnackBarAttendanceBinding attendanceSuccess;

  @NonNull
  public final AppCompatImageView imgBack;

  @NonNull
  public final LinearLayoutCompat layoutNoData;

  @NonNull
  public final RecyclerView recyclerSlotsHistory;

  @NonNull
  public final SnackbarErrorBinding snackErr;

  @NonNull
  public final AppCompatTextView txtSlotDate;

  @NonNull
  public final AppCompatTextView txtTitle;

  /**
   * viewEmpty, viewEmptyData and viewTitle are held as plain View, so bind checks or casts no
   * subtype for them and accepts any element type with the matching id.
   */
  @NonNull
  public final View viewEmpty;

  @NonNull
  public final View viewEmptyData;

  @NonNull
  public final View viewTitle;

  private FragmentAttendenceSlotHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull SnackBarAttendanceBinding attendanceSuccess, @NonNull AppCompatImageView imgBack,
      @NonNull LinearLayoutCompat layoutNoData, @NonNull RecyclerView recyclerSlotsHistory,
      @NonNull SnackbarErrorBinding snackErr, @NonNull AppCompatTextView txtSlotDate,
      @NonNull AppCompatTextView txtTitle, @NonNull View viewEmpty, @NonNull View viewEmptyData,
      @NonNull View viewTitle) {
    this.rootView = rootView;
    this.attendanceSuccess = attendanceSuccess;
    this.imgBack = imgBack;
    this.layoutNoData = layoutNoData;
    this.recyclerSlotsHistory = recyclerSlotsHistory;
    this.snackErr = snackErr;
    this.txtSlotDate = txtSlotDate;
    this.txtTitle = txtTitle;
    this.viewEmpty = viewEmpty;
    this.viewEmptyData = viewEmptyData;
    this.viewTitle = viewTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAttendenceSlotHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAttendenceSlotHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while leaving attachment off lets the root take layout params for that
    // parent, and the binding always wraps the inflated root itself, not the parent.
    View root = inflater.inflate(R.layout.fragment_attendence_slot_history, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAttendenceSlotHistoryBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be named in the exception.
    int id;
    // Each null result breaks out of this labeled block to the throw below; returning from inside
    // it is the only success path.
    missingId: {
      id = R.id.attendanceSuccess;
      View attendanceSuccess = ViewBindings.findChildViewById(rootView, id);
      if (attendanceSuccess == null) {
        break missingId;
      }
      // Bound immediately, so a failure inside the included layout is raised before imgBack and
      // the later ids are checked.
      SnackBarAttendanceBinding binding_attendanceSuccess = SnackBarAttendanceBinding.bind(attendanceSuccess);

      id = R.id.imgBack;
      AppCompatImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.layoutNoData;
      LinearLayoutCompat layoutNoData = ViewBindings.findChildViewById(rootView, id);
      if (layoutNoData == null) {
        break missingId;
      }

      id = R.id.recyclerSlotsHistory;
      RecyclerView recyclerSlotsHistory = ViewBindings.findChildViewById(rootView, id);
      if (recyclerSlotsHistory == null) {
        break missingId;
      }

      // For example, if recyclerSlotsHistory and snackErr were both absent, the lookup above
      // breaks first, so only recyclerSlotsHistory is named and this id is never set.
      id = R.id.snackErr;
      View snackErr = ViewBindings.findChildViewById(rootView, id);
      if (snackErr == null) {
        break missingId;
      }
      SnackbarErrorBinding binding_snackErr = SnackbarErrorBinding.bind(snackErr);

      id = R.id.txtSlotDate;
      AppCompatTextView txtSlotDate = ViewBindings.findChildViewById(rootView, id);
      if (txtSlotDate == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      AppCompatTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.viewEmpty;
      View viewEmpty = ViewBindings.findChildViewById(rootView, id);
      if (viewEmpty == null) {
        break missingId;
      }

      id = R.id.viewEmptyData;
      View viewEmptyData = ViewBindings.findChildViewById(rootView, id);
      if (viewEmptyData == null) {
        break missingId;
      }

      id = R.id.viewTitle;
      View viewTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewTitle == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a ConstraintLayout; otherwise a
      // ClassCastException is thrown here even though every child was found.
      return new FragmentAttendenceSlotHistoryBinding((ConstraintLayout) rootView,
          binding_attendanceSuccess, imgBack, layoutNoData, recyclerSlotsHistory, binding_snackErr,
          txtSlotDate, txtTitle, viewEmpty, viewEmptyData, viewTitle);
    }
    // Uses the id from the last assignment before the break, which is always the one whose lookup
    // returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
