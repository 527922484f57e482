/*
 * Wraps the root view of R.layout.layout_calendar_day in a typed holder. Both inflate overloads
 * end in bind, which checks for null and casts the root to LinearLayout. No children are looked up
 * by id, so getRoot returns the only view held.
 */
package com.gardavia.eflex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.gardavia.eflex.R;

public final class LayoutCalendarDayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private LayoutCalendarDayBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCalendarDayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCalendarDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater use the parent's layout params
    // without adding the view; the addView below then requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_calendar_day, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCalendarDayBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

      // A root of any class other than LinearLayout fails here with ClassCastException.
      return new LayoutCalendarDayBinding((LinearLayout) rootView);
  }
}
