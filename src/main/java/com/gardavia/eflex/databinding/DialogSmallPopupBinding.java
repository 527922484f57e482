/*
 * Gives typed access to the dialog_small_popup layout: three images and an apply text view under a
 * RelativeLayout root. Inflation always ends in bind, which finds each child by ID. It either
 * builds the binding with all of them or throws, naming the first one absent.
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

public final class DialogSmallPopupBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView imgCross;

  @NonNull
  public final AppCompatImageView imgIcon;

  @NonNull
  public final AppCompatImageView imgText;

  @NonNull
  public final AppCompatTextView txtApply;

  private DialogSmallPopupBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView imgCross, @NonNull AppCompatImageView imgIcon,
      @NonNull AppCompatImageView imgText, @NonNull AppCompatTextView txtApply) {
    this.rootView = rootView;
    this.imgCross = imgCross;
    this.imgIcon = imgIcon;
    this.imgText = imgText;
    this.txtApply = txtApply;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSmallPopupBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent; the returned root is detached and must be added by the
    // caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSmallPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false as attachToRoot makes inflate return the popup's own root rather than parent,
    // so bind receives the view it casts.
    View root = inflater.inflate(R.layout.dialog_small_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSmallPopupBinding bind(@NonNull View rootView) {
    // Look up each required view in turn; the first missing one is reported by its ID.
    int id;
    // Lookups run in declaration order, so with imgIcon missing the block exits on the second step
    // and id names imgIcon.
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

      id = R.id.imgText;
      AppCompatImageView imgText = ViewBindings.findChildViewById(rootView, id);
      if (imgText == null) {
        break missingId;
      }

      id = R.id.txtApply;
      AppCompatTextView txtApply = ViewBindings.findChildViewById(rootView, id);
      if (txtApply == null) {
        break missingId;
      }

      // All four children were found; the cast expects the root to be a RelativeLayout.
      return new DialogSmallPopupBinding((RelativeLayout) rootView, imgCross, imgIcon, imgText,
          txtApply);
    }
    // Converts the failed ID to its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
