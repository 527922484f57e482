/*
 * Wraps one inflated attendance overview layout and exposes its child views as typed final fields.
 * Callers go through inflate, which inflates the layout and hands its root to bind, or they call
 * bind directly on an existing root. bind looks up every required id under that root in a fixed
 * order and wraps included sub-layouts in their own binding classes. It then passes all results to
 * the private constructor, so a returned instance never holds a null field. If a view is missing,
 * lookup stops at the first absent id and a NullPointerException names it.
 */
package com.gardavia.eflex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gardavia.eflex.R;

public final class FragmentAttendanceOverViewBinding implements ViewBinding {
  /**
   * The layout's top view, kept private and handed out through getRoot. bind casts the given root
   * to ConstraintLayout, so a layout whose top element is another type fails there with a
   * ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Fields typed as another binding class wrap an included sub-layout. bind builds each one by
   * calling that class's bind on the found child view, so their inner views are reached through
   * these objects rather than directly.
   */
  @NonNull
  public final SnackBarYellowBinding attendanceYellow;

  @NonNull
  public final ConstraintLayout const7DayErr;

  @NonNull
  public final ConstraintLayout constraintMarkSlots;

  @NonNull
  public final Group grpAttendance;

  @NonNull
  public final AppCompatImageView imgErrClose;

  @NonNull
  public final AppCompatImageView imgErrIcon;

  @NonNull
  public final AppCompatImageView imgForwordArrow;

  @NonNull
  public final LayoutMarkAttendanceBinding layoutMarkAttendance;

  @NonNull
  public final LinearLayoutCompat lnrMarkSlot;

  @NonNull
  public final RecyclerView rvHistory;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final SnackbarErrorBinding snackErr;

  @NonNull
  public final LayoutTitleBarBinding tbAttendanceOverView;

  @NonNull
  public final AppCompatTextView txt7DayError;

  @NonNull
  public final AppCompatTextView txtAttendanceHistory;

  @NonNull
  public final AppCompatTextView txtClientList;

  @NonNull
  public final AppCompatTextView txtMarkSlotAttendance;

  @NonNull
  public final AppCompatTextView txtSeeMore;

  @NonNull
  public final AppCompatTextView txtTagMarkSlot;

  /**
   * Private so that instances come only from bind, which has already checked every argument
   * against null.
   */
  private FragmentAttendanceOverViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull SnackBarYellowBinding attendanceYellow, @NonNull ConstraintLayout const7DayErr,
      @NonNull ConstraintLayout constraintMarkSlots, @NonNull Group grpAttendance,
      @NonNull AppCompatImageView imgErrClose, @NonNull AppCompatImageView imgErrIcon,
      @NonNull AppCompatImageView imgForwordArrow,
      @NonNull LayoutMarkAttendanceBinding layoutMarkAttendance,
      @NonNull LinearLayoutCompat lnrMarkSlot, @NonNull RecyclerView rvHistory,
      @NonNull ScrollView scrollView, @NonNull SnackbarErrorBinding snackErr,
      @NonNull LayoutTitleBarBinding tbAttendanceOverView, @NonNull AppCompatTextView txt7DayError,
      @NonNull AppCompatTextView txtAttendanceHistory, @NonNull AppCompatTextView txtClientList,
      @NonNull AppCompatTextView txtMarkSlotAttendance, @NonNull AppCompatTextView txtSeeMore,
      @NonNull AppCompatTextView txtTagMarkSlot) {
    this.rootView = rootView;
    this.attendanceYellow = attendanceYellow;
    this.const7DayErr = const7DayErr;
    this.constraintMarkSlots = constraintMarkSlots;
    this.grpAttendance = grpAttendance;
    this.imgErrClose = imgErrClose;
    this.imgErrIcon = imgErrIcon;
    this.imgForwordArrow = imgForwordArrow;
    this.layoutMarkAttendance = layoutMarkAttendance;
    this.lnrMarkSlot = lnrMarkSlot;
    this.rvHistory = rvHistory;
    this.scrollView = scrollView;
    this.snackErr = snackErr;
    this.tbAttendanceOverView = tbAttendanceOverView;
    this.txt7DayError = txt7DayError;
    this.txtAttendanceHistory = txtAttendanceHistory;
    this.txtClientList = txtClientList;
    this.txtMarkSlotAttendance = txtMarkSlotAttendance;
    this.txtSeeMore = txtSeeMore;
    this.txtTagMarkSlot = txtTagMarkSlot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAttendanceOverViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and stays
    // detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAttendanceOverViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params are generated for it. Attaching is
    // always left to the next step, so the binding wraps the layout's own root rather than the
    // parent that inflate returns when it attaches.
    View root = inflater.inflate(R.layout.fragment_attendance_over_view, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAttendanceOverViewBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be named in the exception.
    int id;
    // Labeled block: each failed lookup breaks out to the exception below, while a complete set of
    // views returns from inside the block, so code after the block runs only on failure.
    missingId: {
      // Lookups run in this fixed order and stop at the first missing id. For example, if
      // imgErrIcon is absent, the earlier five views are found, id holds R.id.imgErrIcon, and the
      // later lookups never run.
      id = R.id.attendanceYellow;
      View attendanceYellow = ViewBindings.findChildViewById(rootView, id);
      if (attendanceYellow == null) {
        break missingId;
      }
      // The included layout is bound right away, before the remaining outer lookups, so a view
      // missing inside it surfaces from this nested bind call first.
      SnackBarYellowBinding binding_attendanceYellow = SnackBarYellowBinding.bind(attendanceYellow);

      id = R.id.const7DayErr;
      ConstraintLayout const7DayErr = ViewBindings.findChildViewById(rootView, id);
      if (const7DayErr == null) {
        break missingId;
      }

      id = R.id.constraintMarkSlots;
      ConstraintLayout constraintMarkSlots = ViewBindings.findChildViewById(rootView, id);
      if (constraintMarkSlots == null) {
        break missingId;
      }

      id = R.id.grpAttendance;
      Group grpAttendance = ViewBindings.findChildViewById(rootView, id);
      if (grpAttendance == null) {
        break missingId;
      }

      id = R.id.imgErrClose;
      AppCompatImageView imgErrClose = ViewBindings.findChildViewById(rootView, id);
      if (imgErrClose == null) {
        break missingId;
      }

      id = R.id.imgErrIcon;
      AppCompatImageView imgErrIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgErrIcon == null) {
        break missingId;
      }

      id = R.id.imgForwordArrow;
      AppCompatImageView imgForwordArrow = ViewBindings.findChildViewById(rootView, id);
      if (imgForwordArrow == null) {
        break missingId;
      }

      id = R.id.layoutMarkAttendance;
      View layoutMarkAttendance = ViewBindings.findChildViewById(rootView, id);
      if (layoutMarkAttendance == null) {
        break missingId;
      }
      LayoutMarkAttendanceBinding binding_layoutMarkAttendance = LayoutMarkAttendanceBinding.bind(layoutMarkAttendance);

      id = R.id.lnrMarkSlot;
      LinearLayoutCompat lnrMarkSlot = ViewBindings.findChildViewById(rootView, id);
      if (lnrMarkSlot == null) {
        break missingId;
      }

      id = R.id.rvHistory;
      RecyclerView rvHistory = ViewBindings.findChildViewById(rootView, id);
      if (rvHistory == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.snackErr;
      View snackErr = ViewBindings.findChildViewById(rootView, id);
      if (snackErr == null) {
        break missingId;
      }
      SnackbarErrorBinding binding_snackErr = SnackbarErrorBinding.bind(snackErr);

      id = R.id.tbAttendanceOverView;
      View tbAttendanceOverView = ViewBindings.findChildViewById(rootView, id);
      if (tbAttendanceOverView == null) {
        break missingId;
      }
      LayoutTitleBarBinding binding_tbAttendanceOverView = LayoutTitleBarBinding.bind(tbAttendanceOverView);

      id = R.id.txt7DayError;
      AppCompatTextView txt7DayError = ViewBindings.findChildViewById(rootView, id);
      if (txt7DayError == null) {
        break missingId;
      }

      id = R.id.txtAttendanceHistory;
      AppCompatTextView txtAttendanceHistory = ViewBindings.findChildViewById(rootView, id);
      if (txtAttendanceHistory == null) {
        break missingId;
      }

      id = R.id.txtClientList;
      AppCompatTextView txtClientList = ViewBindings.findChildViewById(rootView, id);
      if (txtClientList == null) {
        break missingId;
      }

      id = R.id.txtMarkSlotAttendance;
      AppCompatTextView txtMarkSlotAttendance = ViewBindings.findChildViewById(rootView, id);
      if (txtMarkSlotAttendance == null) {
        break missingId;
      }

      id = R.id.txtSeeMore;
      AppCompatTextView txtSeeMore = ViewBindings.findChildViewById(rootView, id);
      if (txtSeeMore == null) {
        break missingId;
      }

      id = R.id.txtTagMarkSlot;
      AppCompatTextView txtTagMarkSlot = ViewBindings.findChildViewById(rootView, id);
      if (txtTagMarkSlot == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups succeeded; the cast fixes the root type that
      // getRoot returns.
      return new FragmentAttendanceOverViewBinding((ConstraintLayout) rootView,
          binding_attendanceYellow, const7DayErr, constraintMarkSlots, grpAttendance, imgErrClose,
          imgErrIcon, imgForwordArrow, binding_layoutMarkAttendance, lnrMarkSlot, rvHistory,
          scrollView, binding_snackErr, binding_tbAttendanceOverView, txt7DayError,
          txtAttendanceHistory, txtClientList, txtMarkSlotAttendance, txtSeeMore, txtTagMarkSlot);
    }
    // Turns the numeric id left by the failed lookup into its full resource name in
    // package:type/entry form, such as the package followed by :id/imgErrIcon, so the message
    // points at the layout element.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
