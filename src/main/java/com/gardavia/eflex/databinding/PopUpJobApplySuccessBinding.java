/*
 * Gives typed access to the pop_up_job_apply_success layout, a FrameLayout root containing an
 * overlay view, two image views and two text views. Both inflate overloads end in bind. bind
 * checks the child ids in a fixed order, takes the root itself by casting rather than by lookup,
 * and throws naming the first id it cannot find.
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

public final class PopUpJobApplySuccessBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final View backgroundOverlay;

  /**
   * Refers to the same FrameLayout object as rootView, so frameRoot and getRoot() always return
   * the same view.
   */
  @NonNull
  public final FrameLayout frameRoot;

  @NonNull
  public final AppCompatImageView imgLogoApply;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatTextView txtAddDetail;

  @NonNull
  public final AppCompatTextView txtMsg;

  private PopUpJobApplySuccessBinding(@NonNull FrameLayout rootView, @NonNull View backgroundOverlay,
      @NonNull FrameLayout frameRoot, @NonNull AppCompatImageView imgLogoApply,
      @NonNull AppCompatImageView ivClose, @NonNull AppCompatTextView txtAddDetail,
      @NonNull AppCompatTextView txtMsg) {
    this.rootView = rootView;
    this.backgroundOverlay = backgroundOverlay;
    this.frameRoot = frameRoot;
    this.imgLogoApply = imgLogoApply;
    this.ivClose = ivClose;
    this.txtAddDetail = txtAddDetail;
    this.txtMsg = txtMsg;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopUpJobApplySuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopUpJobApplySuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; the view is attached separately below, and that
    // step needs a non-null parent.
    View root = inflater.inflate(R.layout.pop_up_job_apply_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopUpJobApplySuccessBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.background_overlay;
      View backgroundOverlay = ViewBindings.findChildViewById(rootView, id);
      if (backgroundOverlay == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so it has no missing-id case. A root that is not a
      // FrameLayout throws ClassCastException here, before the remaining four lookups run.
      FrameLayout frameRoot = (FrameLayout) rootView;

      id = R.id.imgLogoApply;
      AppCompatImageView imgLogoApply = ViewBindings.findChildViewById(rootView, id);
      if (imgLogoApply == null) {
        break missingId;
      }

      id = R.id.ivClose;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.txtAddDetail;
      AppCompatTextView txtAddDetail = ViewBindings.findChildViewById(rootView, id);
      if (txtAddDetail == null) {
        break missingId;
      }

      id = R.id.txtMsg;
      AppCompatTextView txtMsg = ViewBindings.findChildViewById(rootView, id);
      if (txtMsg == null) {
        break missingId;
      }

      return new PopUpJobApplySuccessBinding((FrameLayout) rootView, backgroundOverlay, frameRoot,
          imgLogoApply, ivClose, txtAddDetail, txtMsg);
    }
    // id still holds the id of the lookup that failed, for example R.id.ivClose when the close
    // image is absent. getResourceName expands it into the full name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
