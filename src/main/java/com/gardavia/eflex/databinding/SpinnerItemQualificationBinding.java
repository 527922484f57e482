/*
 * Wraps the spinner_item_qualification layout, whose root AppCompatTextView is exposed both as the
 * root and as txtValue; both inflate overloads end in bind, which does the null check and the
 * cast.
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

public final class SpinnerItemQualificationBinding implements ViewBinding {
  @NonNull
  private final AppCompatTextView rootView;

  /**
   * Same object as rootView, since the layout's root is the value text view.
   */
  @NonNull
  public final AppCompatTextView txtValue;

  private SpinnerItemQualificationBinding(@NonNull AppCompatTextView rootView,
      @NonNull AppCompatTextView txtValue) {
    this.rootView = rootView;
    this.txtValue = txtValue;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static SpinnerItemQualificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpinnerItemQualificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent only for layout params and attaches through addView below, so a true
    // attachToParent with a null parent fails there.
    View root = inflater.inflate(R.layout.spinner_item_qualification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpinnerItemQualificationBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root itself serves as txtValue; a root of any other view type throws ClassCastException
    // here.
    AppCompatTextView txtValue = (AppCompatTextView) rootView;

    return new SpinnerItemQualificationBinding((AppCompatTextView) rootView, txtValue);
  }
}
