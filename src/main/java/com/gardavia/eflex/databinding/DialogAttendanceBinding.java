/*
 * Gives typed access to the dialog_attendance layout. inflate builds the view tree and hands it to
 * bind. bind looks up two image views and two text views under the root in a fixed order and
 * returns a binding over the RelativeLayout root, or throws naming the first absent view. Fields
 * are final and are set only through the private constructor.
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

public final class DialogAttendanceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView imgCross;

  @NonNull
  public final AppCompatImageView imgIcon;

  @NonNull
  public final AppCompatTextView txtMarkAttendance;

  @NonNull
  public final AppCompatTextView txtMsg;

  private DialogAttendanceBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView imgCross, @NonNull AppCompatImageView imgIcon,
      @NonNull AppCompatTextView txtMarkAttendance, @NonNull AppCompatTextView txtMsg) {
    this.rootView = rootView;
    this.imgCross = imgCross;
    this.imgIcon = imgIcon;
    this.txtMarkAttendance = txtMarkAttendance;
    this.txtMsg = txtMsg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAttendanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAttendanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params. When attachToParent is true the root is added by
    // addView, which requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_attendance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAttendanceBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // Each null result breaks out with id set to that view. For example, if imgCross and imgIcon
    // are found but txtMarkAttendance is not, the message names txtMarkAttendance and txtMsg is
    // not searched.
    missingId: {
      id = R.id.imgCross;
      AppCompatImageView imgCross = ViewBindings.findChildViewById(rootView, id);
      if (imgCross == null) {
        break missingId;
      }

      id = R.id.imgIcon;
      AppCompatImageView imgIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgIcon == null) {
        break missingId;
      }

      id = R.id.txtMarkAttendance;
      AppCompatTextView txtMarkAttendance = ViewBindings.findChildViewById(rootView, id);
      if (txtMarkAttendance == null) {
        break missingId;
      }

      id = R.id.txtMsg;
      AppCompatTextView txtMsg = ViewBindings.findChildViewById(rootView, id);
      if (txtMsg == null) {
        break missingId;
      }

      // All four views were found. The cast requires the layout root to be a RelativeLayout.
      return new DialogAttendanceBinding((RelativeLayout) rootView, imgCross, imgIcon,
          txtMarkAttendance, txtMsg);
    }
    // Converts the id into a readable package:id/entry name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
