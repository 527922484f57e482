/*
 * Gives typed access to the snack_bar_attendance layout, a MaterialCardView root with two image
 * views and two text views. inflate builds the view tree and delegates to bind. bind checks the
 * four child ids in order and either returns a binding whose fields are all non-null or throws
 * naming the first id it could not find.
 */
package com.gardavia.eflex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.gardavia.eflex.R;

public final class SnackBarAttendanceBinding implements ViewBinding {
  /**
   * The same object that was passed to bind, held as a MaterialCardView so getRoot needs no cast.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatImageView ivTick;

  @NonNull
  public final AppCompatTextView txtDetail;

  @NonNull
  public final AppCompatTextView txtTitle;

  private SnackBarAttendanceBinding(@NonNull MaterialCardView rootView,
      @NonNull AppCompatImageView ivClose, @NonNull AppCompatImageView ivTick,
      @NonNull AppCompatTextView txtDetail, @NonNull AppCompatTextView txtTitle) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivTick = ivTick;
    this.txtDetail = txtDetail;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static SnackBarAttendanceBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the card gets no layout params from any container until it is added
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SnackBarAttendanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater set the card's layout params from it even when the card is
    // not attached.
    View root = inflater.inflate(R.layout.snack_bar_attendance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SnackBarAttendanceBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivClose;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivTick;
      AppCompatImageView ivTick = ViewBindings.findChildViewById(rootView, id);
      if (ivTick == null) {
        break missingId;
      }

      id = R.id.txtDetail;
      AppCompatTextView txtDetail = ViewBindings.findChildViewById(rootView, id);
      if (txtDetail == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      AppCompatTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The root is cast only after all four lookups succeed, so a missing child is reported
      // before a wrong root type could be.
      return new SnackBarAttendanceBinding((MaterialCardView) rootView, ivClose, ivTick, txtDetail,
          txtTitle);
    }
    // Example: when txtDetail is missing, ivClose and ivTick are found, the third lookup breaks
    // with id set to R.id.txtDetail, and the exception names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
