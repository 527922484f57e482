/*
 * Gives typed access to the snack_bar_yellow layout: a MaterialCardView root, close and tick image
 * views, and title and detail text views. Both inflate overloads inflate the layout and pass it to
 * bind. bind searches the children in a fixed order and throws on the first id that is absent, so
 * callers never receive a partly filled binding.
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

public final class SnackBarYellowBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it is the view given to bind.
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

  private SnackBarYellowBinding(@NonNull MaterialCardView rootView,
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
  public static SnackBarYellowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SnackBarYellowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent without attaching, so layout params come from parent while adding it
    // stays under the caller's control.
    View root = inflater.inflate(R.layout.snack_bar_yellow, parent, false);
    // A true flag with a null parent throws NullPointerException in addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SnackBarYellowBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The children are searched from the root down; the root itself is never matched, and a
      // missing id yields null.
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

      // Casting requires a MaterialCardView root; any other root type throws ClassCastException
      // after the lookups have passed.
      return new SnackBarYellowBinding((MaterialCardView) rootView, ivClose, ivTick, txtDetail,
          txtTitle);
    }
    // id is whatever the failed lookup set last, for example R.id.ivTick when only the tick image
    // is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
