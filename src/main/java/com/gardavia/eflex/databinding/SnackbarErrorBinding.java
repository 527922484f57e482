/*
 * Gives typed access to the snackbar_error layout, a MaterialCardView root with two image views
 * and title and detail text views. The inflate overloads inflate the layout and call bind. bind
 * checks the ids in a fixed order and either returns a binding whose four child fields are all set
 * or throws naming the first missing id.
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

public final class SnackbarErrorBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * Looked up by R.id.ivCloseErr, an id distinct from the close-icon ids used by the other
   * snackbar layouts.
   */
  @NonNull
  public final AppCompatImageView ivCloseErr;

  @NonNull
  public final AppCompatImageView ivTick;

  @NonNull
  public final AppCompatTextView txtDetail;

  @NonNull
  public final AppCompatTextView txtTitle;

  private SnackbarErrorBinding(@NonNull MaterialCardView rootView,
      @NonNull AppCompatImageView ivCloseErr, @NonNull AppCompatImageView ivTick,
      @NonNull AppCompatTextView txtDetail, @NonNull AppCompatTextView txtTitle) {
    this.rootView = rootView;
    this.ivCloseErr = ivCloseErr;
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
  public static SnackbarErrorBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, no layout params are derived for the card and it is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SnackbarErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater builds layout params from parent but does not attach; attaching is done below
    // only when requested.
    View root = inflater.inflate(R.layout.snackbar_error, parent, false);
    // Requires a non-null parent when the flag is true; otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SnackbarErrorBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivCloseErr;
      AppCompatImageView ivCloseErr = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseErr == null) {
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

      // Lookups run before this cast, so a missing child is reported ahead of a root that is not a
      // MaterialCardView.
      return new SnackbarErrorBinding((MaterialCardView) rootView, ivCloseErr, ivTick, txtDetail,
          txtTitle);
    }
    // Example: with every child except txtTitle present, three lookups pass and the fourth breaks
    // with id set to R.id.txtTitle, which becomes the named id in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
