/*
 * Gives typed access to the snackbar_blacklist layout, a MaterialCardView root with a close image,
 * a tick image and a detail text view, and no title field. inflate produces the view tree and bind
 * fills the three fields. bind checks the ids in order and throws naming the first one it cannot
 * find.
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

public final class SnackbarBlacklistBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * Uses its own id, ivCloseBlackList, so bind looks up R.id.ivCloseBlackList rather than
   * R.id.ivClose.
   */
  @NonNull
  public final AppCompatImageView ivCloseBlackList;

  @NonNull
  public final AppCompatImageView ivTick;

  @NonNull
  public final AppCompatTextView txtDetail;

  private SnackbarBlacklistBinding(@NonNull MaterialCardView rootView,
      @NonNull AppCompatImageView ivCloseBlackList, @NonNull AppCompatImageView ivTick,
      @NonNull AppCompatTextView txtDetail) {
    this.rootView = rootView;
    this.ivCloseBlackList = ivCloseBlackList;
    this.ivTick = ivTick;
    this.txtDetail = txtDetail;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static SnackbarBlacklistBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching; the card gets layout params only when it is later
    // added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SnackbarBlacklistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the root's layout params here. If attachToParent is true, parent must not
    // be null when addView runs below.
    View root = inflater.inflate(R.layout.snackbar_blacklist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SnackbarBlacklistBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivCloseBlackList;
      AppCompatImageView ivCloseBlackList = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseBlackList == null) {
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

      // The root must be a MaterialCardView; it is cast after all three children are found.
      return new SnackbarBlacklistBinding((MaterialCardView) rootView, ivCloseBlackList, ivTick,
          txtDetail);
    }
    // If ivCloseBlackList is absent, the check stops at once with id set to R.id.ivCloseBlackList,
    // and ivTick and txtDetail are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
