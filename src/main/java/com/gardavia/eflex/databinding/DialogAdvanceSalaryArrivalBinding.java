/*
 * Gives typed access to the dialog_advance_salary_arrival layout. inflate builds the view tree and
 * passes it to bind. bind looks up two image views and two text views under the root in a fixed
 * order and returns a binding over the RelativeLayout root. If any view is absent, it throws a
 * NullPointerException naming the first one missing. Fields are final and set only through the
 * private constructor.
 */
package com.gardavia.eflex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gardavia.eflex.R;

public final class DialogAdvanceSalaryArrivalBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView imgCross;

  @NonNull
  public final AppCompatImageView imgLogo;

  @NonNull
  public final AppCompatTextView txtPosBtn;

  @NonNull
  public final AppCompatTextView txtText;

  private DialogAdvanceSalaryArrivalBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView imgCross, @NonNull AppCompatImageView imgLogo,
      @NonNull AppCompatTextView txtPosBtn, @NonNull AppCompatTextView txtText) {
    this.rootView = rootView;
    this.imgCross = imgCross;
    this.imgLogo = imgLogo;
    this.txtPosBtn = txtPosBtn;
    this.txtText = txtText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAdvanceSalaryArrivalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAdvanceSalaryArrivalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params for the root. When attachToParent is true the root is
    // added by addView, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_advance_salary_arrival, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAdvanceSalaryArrivalBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // Lookups stop at the first null. For example, if imgCross is present but imgLogo is missing,
    // the block exits with id set to R.id.imgLogo, and txtPosBtn and txtText are never searched.
    missingId: {
      id = R.id.imgCross;
      AppCompatImageView imgCross = ViewBindings.findChildViewById(rootView, id);
      if (imgCross == null) {
        break missingId;
      }

      id = R.id.imgLogo;
      AppCompatImageView imgLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgLogo == null) {
        break missingId;
      }

      id = R.id.txtPosBtn;
      AppCompatTextView txtPosBtn = ViewBindings.findChildViewById(rootView, id);
      if (txtPosBtn == null) {
        break missingId;
      }

      id = R.id.txtText;
      AppCompatTextView txtText = ViewBindings.findChildViewById(rootView, id);
      if (txtText == null) {
        break missingId;
      }

      // Reached only after all four views were found. The cast requires the layout root to be a
      // RelativeLayout.
      return new DialogAdvanceSalaryArrivalBinding((RelativeLayout) rootView, imgCross, imgLogo,
          txtPosBtn, txtText);
    }
    // Converts the id into a name of the form package:id/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
