/*
 * Binds the bottom_sheet_documents_sign layout, whose root is a FrameLayout, to two image views
 * and three text views. Creation goes inflate, then bind, then the private constructor, and bind
 * returns an instance only if all five children are found under the root; otherwise it throws,
 * naming the first missing one.
 */
package com.gardavia.eflex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gardavia.eflex.R;

public final class BottomSheetDocumentsSignBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView imgIcon;

  @NonNull
  public final AppCompatImageView ivDivider;

  @NonNull
  public final AppCompatTextView tvCompleteProfile;

  @NonNull
  public final AppCompatTextView txtInfo;

  @NonNull
  public final AppCompatTextView txtStart;

  private BottomSheetDocumentsSignBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView imgIcon, @NonNull AppCompatImageView ivDivider,
      @NonNull AppCompatTextView tvCompleteProfile, @NonNull AppCompatTextView txtInfo,
      @NonNull AppCompatTextView txtStart) {
    this.rootView = rootView;
    this.imgIcon = imgIcon;
    this.ivDivider = ivDivider;
    this.tvCompleteProfile = tvCompleteProfile;
    this.txtInfo = txtInfo;
    this.txtStart = txtStart;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetDocumentsSignBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating without a parent: the result is detached and its root has no layout
    // parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetDocumentsSignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent supplies layout parameters even though attachment happens separately below;
    // callers that ask for attachment must pass a non-null parent.
    View root = inflater.inflate(R.layout.bottom_sheet_documents_sign, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetDocumentsSignBinding bind(@NonNull View rootView) {
    // Holds the id being looked up so a missing view can be named in the error.
    int id;
    // Checks go imgIcon, ivDivider, tvCompleteProfile, txtInfo, txtStart; with only txtStart
    // missing, the first four lookups succeed, id ends as R.id.txtStart and the exception names
    // that view.
    missingId: {
      id = R.id.imgIcon;
      AppCompatImageView imgIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgIcon == null) {
        break missingId;
      }

      id = R.id.ivDivider;
      AppCompatImageView ivDivider = ViewBindings.findChildViewById(rootView, id);
      if (ivDivider == null) {
        break missingId;
      }

      id = R.id.tvCompleteProfile;
      AppCompatTextView tvCompleteProfile = ViewBindings.findChildViewById(rootView, id);
      if (tvCompleteProfile == null) {
        break missingId;
      }

      id = R.id.txtInfo;
      AppCompatTextView txtInfo = ViewBindings.findChildViewById(rootView, id);
      if (txtInfo == null) {
        break missingId;
      }

      id = R.id.txtStart;
      AppCompatTextView txtStart = ViewBindings.findChildViewById(rootView, id);
      if (txtStart == null) {
        break missingId;
      }

      // The FrameLayout cast assumes the root type of this layout; any other root type throws
      // ClassCastException here, after the child checks pass.
      return new BottomSheetDocumentsSignBinding((FrameLayout) rootView, imgIcon, ivDivider,
          tvCompleteProfile, txtInfo, txtStart);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
