/*
 * Binds the spinner_item_job_filter layout, whose root AppCompatTextView is the only bound view;
 * inflate builds the view and then hands it to bind, which wraps it.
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

public final class SpinnerItemJobFilterBinding implements ViewBinding {
  @NonNull
  private final AppCompatTextView rootView;

  private SpinnerItemJobFilterBinding(@NonNull AppCompatTextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static SpinnerItemJobFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpinnerItemJobFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that attachment depends only on attachToParent; when that flag
    // is true, parent must not be null or addView throws.
    View root = inflater.inflate(R.layout.spinner_item_job_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpinnerItemJobFilterBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout's root is not an AppCompatTextView.
    return new SpinnerItemJobFilterBinding((AppCompatTextView) rootView);
  }
}
