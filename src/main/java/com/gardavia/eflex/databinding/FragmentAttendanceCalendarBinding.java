/*
 * Binds the fragment_attendance_calendar layout: a ConstraintLayout root that holds a custom
 * CalendarView in a card, previous-month and next-month arrows, a month-year label, a history
 * list, a constraint Group, and two included layouts for the week row and the title bar. inflate
 * builds the view tree and delegates to bind. bind resolves the ten children in declaration order
 * and wraps each include in its own binding. It constructs the binding only when all ten children
 * are present. The first absent id ends the lookups and becomes a NullPointerException that names
 * it.
 */
package com.gardavia.eflex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.gardavia.eflex.R;
import com.gardavia.eflex.ui.custom_ui.calendar.view.CalendarView;

/**
 * All public fields are set once by the private constructor, and bind calls that constructor only
 * after every lookup has returned a view.
 */
public final class FragmentAttendanceCalendarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CalendarView calendarView;

  @NonNull
  public final MaterialCardView cvCalendar;

  /**
   * A constraint Group is a helper that appears in the hierarchy with an id, so it is looked up
   * like any view even though it draws nothing.
   */
  @NonNull
  public final Group grpAttendance;

  @NonNull
  public final AppCompatImageView ivNextMonth;

  @NonNull
  public final AppCompatImageView ivPreviousMonth;

  /**
   * Wraps the included week-row layout; its inner views are reached through this binding, not
   * through fields of this class.
   */
  @NonNull
  public final LayoutCalendarDayBinding layoutWeek;

  @NonNull
  public final RecyclerView rvHistory;

  /**
   * Wraps the included title-bar layout, giving access to the bar's own views.
   */
  @NonNull
  public final LayoutTitleBarBinding tbAttendanceCalendar;

  @NonNull
  public final AppCompatTextView txtAttendanceHistory;

  @NonNull
  public final AppCompatTextView txtMonthYear;

  private FragmentAttendanceCalendarBinding(@NonNull ConstraintLayout rootView,
      @NonNull CalendarView calendarView, @NonNull MaterialCardView cvCalendar,
      @NonNull Group grpAttendance, @NonNull AppCompatImageView ivNextMonth,
      @NonNull AppCompatImageView ivPreviousMonth, @NonNull LayoutCalendarDayBinding layoutWeek,
      @NonNull RecyclerView rvHistory, @NonNull LayoutTitleBarBinding tbAttendanceCalendar,
      @NonNull AppCompatTextView txtAttendanceHistory, @NonNull AppCompatTextView txtMonthYear) {
    this.rootView = rootView;
    this.calendarView = calendarView;
    this.cvCalendar = cvCalendar;
    this.grpAttendance = grpAttendance;
    this.ivNextMonth = ivNextMonth;
    this.ivPreviousMonth = ivPreviousMonth;
    this.layoutWeek = layoutWeek;
    this.rvHistory = rvHistory;
    this.tbAttendanceCalendar = tbAttendanceCalendar;
    this.txtAttendanceHistory = txtAttendanceHistory;
    this.txtMonthYear = txtMonthYear;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAttendanceCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAttendanceCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params during inflation but is not attached here; only addView
    // attaches, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_attendance_calendar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAttendanceCalendarBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order, and the first null breaks out, so later views are never
    // searched for once one is missing.
    missingId: {
      id = R.id.calendarView;
      // The found view is assigned to the custom CalendarView type; a view with this id of any
      // other class throws ClassCastException here.
      CalendarView calendarView = ViewBindings.findChildViewById(rootView, id);
      if (calendarView == null) {
        break missingId;
      }

      id = R.id.cvCalendar;
      MaterialCardView cvCalendar = ViewBindings.findChildViewById(rootView, id);
      if (cvCalendar == null) {
        break missingId;
      }

      id = R.id.grpAttendance;
      Group grpAttendance = ViewBindings.findChildViewById(rootView, id);
      if (grpAttendance == null) {
        break missingId;
      }

      id = R.id.ivNextMonth;
      AppCompatImageView ivNextMonth = ViewBindings.findChildViewById(rootView, id);
      if (ivNextMonth == null) {
        break missingId;
      }

      id = R.id.ivPreviousMonth;
      AppCompatImageView ivPreviousMonth = ViewBindings.findChildViewById(rootView, id);
      if (ivPreviousMonth == null) {
        break missingId;
      }

      id = R.id.layoutWeek;
      // Only the include's root is checked at this step; its children are checked by
      // LayoutCalendarDayBinding.bind on the next line, which can throw for an id inside that
      // layout.
      View layoutWeek = ViewBindings.findChildViewById(rootView, id);
      if (layoutWeek == null) {
        break missingId;
      }
      LayoutCalendarDayBinding binding_layoutWeek = LayoutCalendarDayBinding.bind(layoutWeek);

      id = R.id.rvHistory;
      RecyclerView rvHistory = ViewBindings.findChildViewById(rootView, id);
      if (rvHistory == null) {
        break missingId;
      }

      id = R.id.tbAttendanceCalendar;
      View tbAttendanceCalendar = ViewBindings.findChildViewById(rootView, id);
      if (tbAttendanceCalendar == null) {
        break missingId;
      }
      // Binding the title bar here means a missing child of the bar fails this call, even when
      // every top-level view was found.
      LayoutTitleBarBinding binding_tbAttendanceCalendar = LayoutTitleBarBinding.bind(tbAttendanceCalendar);

      id = R.id.txtAttendanceHistory;
      AppCompatTextView txtAttendanceHistory = ViewBindings.findChildViewById(rootView, id);
      if (txtAttendanceHistory == null) {
        break missingId;
      }

      id = R.id.txtMonthYear;
      AppCompatTextView txtMonthYear = ViewBindings.findChildViewById(rootView, id);
      if (txtMonthYear == null) {
        break missingId;
      }

      // Casting to ConstraintLayout assumes the layout's top element has that type; any other root
      // throws ClassCastException.
      return new FragmentAttendanceCalendarBinding((ConstraintLayout) rootView, calendarView,
          cvCalendar, grpAttendance, ivNextMonth, ivPreviousMonth, binding_layoutWeek, rvHistory,
          binding_tbAttendanceCalendar, txtAttendanceHistory, txtMonthYear);
    }
    // Example: if everything before rvHistory was found but rvHistory was not, id is
    // R.id.rvHistory here and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
