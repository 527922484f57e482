/*
 * Binds the calendar_day_text layout, whose root is itself an AppCompatTextView, so the binding
 * holds that one view twice: as the root and as tvDay. bind does no child lookups and only checks
 * and casts the root it is given.
 */
package com.gardavia.eflex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.gardavia.eflex.R;

public final class CalendarDayTextBinding implements ViewBinding {
  @NonNull
  private final AppCompatTextView rootView;

  @NonNull
  public final AppCompatTextView tvDay;

  private CalendarDayTextBinding(@NonNull AppCompatTextView rootView,
      @NonNull AppCompatTextView tvDay) {
    this.rootView = rootView;
    this.tvDay = tvDay;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static CalendarDayTextBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the day text with no container, so it has no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CalendarDayTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.calendar_day_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CalendarDayTextBinding bind(@NonNull View rootView) {
    // Casting null does not throw in Java, so without this check a null root would produce a
    // binding whose fields are both null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // tvDay is the root view itself, not a child; a root of another type raises ClassCastException
    // here.
    AppCompatTextView tvDay = (AppCompatTextView) rootView;

    return new CalendarDayTextBinding((AppCompatTextView) rootView, tvDay);
  }
}
