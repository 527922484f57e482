/*
 * Holds typed references to the three views of the dialog_job_popup layout: two image views and
 * one text view under a RelativeLayout root. inflate produces the view tree and passes it to bind.
 * bind returns an instance only when every child is found and otherwise throws, naming the first
 * id it could not find.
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

public final class DialogJobPopupBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView imgCross;

  @NonNull
  public final AppCompatImageView imgPopupImage;

  @NonNull
  public final AppCompatTextView txtApply;

  private DialogJobPopupBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView imgCross, @NonNull AppCompatImageView imgPopupImage,
      @NonNull AppCompatTextView txtApply) {
    this.rootView = rootView;
    this.imgCross = imgCross;
    this.imgPopupImage = imgPopupImage;
    this.txtApply = txtApply;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogJobPopupBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attachment, so the root has no parent layout params until the
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogJobPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the value returned is this layout's root; parent, if given,
    // supplies layout params only.
    View root = inflater.inflate(R.layout.dialog_job_popup, parent, false);
    // Attachment happens here instead, which requires parent to be non-null when the flag is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogJobPopupBinding bind(@NonNull View rootView) {
    // On the first missing child view, leave the block and report its resource name.
    int id;
    // Lookups run in field order; with imgPopupImage absent, id ends as R.id.imgPopupImage and
    // txtApply is never searched for.
    missingId: {
      id = R.id.imgCross;
      AppCompatImageView imgCross = ViewBindings.findChildViewById(rootView, id);
      if (imgCross == null) {
        break missingId;
      }

      id = R.id.imgPopupImage;
      AppCompatImageView imgPopupImage = ViewBindings.findChildViewById(rootView, id);
      if (imgPopupImage == null) {
        break missingId;
      }

      id = R.id.txtApply;
      AppCompatTextView txtApply = ViewBindings.findChildViewById(rootView, id);
      if (txtApply == null) {
        break missingId;
      }

      // Every lookup has succeeded by this point; the cast requires the root to be a
      // RelativeLayout.
      return new DialogJobPopupBinding((RelativeLayout) rootView, imgCross, imgPopupImage,
          txtApply);
    }
    // Resolves the failed id to its package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
