/*
 * Binds the layout for the profile-completion sheet, with a FrameLayout root, to eight typed child
 * references. Either inflate overload inflates the layout resource and hands the root to bind.
 * bind looks up every required ID, stops at the first absent one, and builds the binding only when
 * all are present.
 */
package com.gardavia.eflex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gardavia.eflex.R;

public final class BottomSheetProfileCompletionBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatButton btnCompleteNow;

  @NonNull
  public final AppCompatImageView ivDivider;

  @NonNull
  public final AppCompatImageView ivProfilePic;

  @NonNull
  public final ProgressBar progressProfile;

  @NonNull
  public final AppCompatTextView tvCompleteProfile;

  @NonNull
  public final AppCompatTextView tvCompleteProfileInfo;

  @NonNull
  public final AppCompatTextView tvMayBeLater;

  @NonNull
  public final AppCompatTextView tvProfilePercentage;

  /**
   * Reachable only through bind, so no argument can be null once an instance exists.
   */
  private BottomSheetProfileCompletionBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatButton btnCompleteNow, @NonNull AppCompatImageView ivDivider,
      @NonNull AppCompatImageView ivProfilePic, @NonNull ProgressBar progressProfile,
      @NonNull AppCompatTextView tvCompleteProfile,
      @NonNull AppCompatTextView tvCompleteProfileInfo, @NonNull AppCompatTextView tvMayBeLater,
      @NonNull AppCompatTextView tvProfilePercentage) {
    this.rootView = rootView;
    this.btnCompleteNow = btnCompleteNow;
    this.ivDivider = ivDivider;
    this.ivProfilePic = ivProfilePic;
    this.progressProfile = progressProfile;
    this.tvCompleteProfile = tvCompleteProfile;
    this.tvCompleteProfileInfo = tvCompleteProfileInfo;
    this.tvMayBeLater = tvMayBeLater;
    this.tvProfilePercentage = tvProfilePercentage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetProfileCompletionBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating without a parent; the root keeps whatever layout parameters the
    // inflater gives a parentless view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetProfileCompletionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so that bind runs the same way whether or not the view is added
    // to parent.
    View root = inflater.inflate(R.layout.bottom_sheet_profile_completion, parent, false);
    if (attachToParent) {
      // parent is annotated Nullable, but this branch dereferences it, so attachToParent true
      // requires a real parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetProfileCompletionBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its ID.
    int id;
    // id is reassigned before each lookup, so after a break it names the view that was missing.
    // For example, if progressProfile is absent, the three earlier lookups succeed and the block
    // exits with id equal to R.id.progressProfile.
    missingId: {
      id = R.id.btnCompleteNow;
      // A view that has this ID but is not an AppCompatButton fails the assignment with
      // ClassCastException rather than being reported as missing.
      AppCompatButton btnCompleteNow = ViewBindings.findChildViewById(rootView, id);
      if (btnCompleteNow == null) {
        break missingId;
      }

      id = R.id.ivDivider;
      AppCompatImageView ivDivider = ViewBindings.findChildViewById(rootView, id);
      if (ivDivider == null) {
        break missingId;
      }

      id = R.id.ivProfilePic;
      AppCompatImageView ivProfilePic = ViewBindings.findChildViewById(rootView, id);
      if (ivProfilePic == null) {
        break missingId;
      }

      id = R.id.progressProfile;
      ProgressBar progressProfile = ViewBindings.findChildViewById(rootView, id);
      if (progressProfile == null) {
        break missingId;
      }

      id = R.id.tvCompleteProfile;
      AppCompatTextView tvCompleteProfile = ViewBindings.findChildViewById(rootView, id);
      if (tvCompleteProfile == null) {
        break missingId;
      }

      id = R.id.tvCompleteProfileInfo;
      AppCompatTextView tvCompleteProfileInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvCompleteProfileInfo == null) {
        break missingId;
      }

      id = R.id.tvMayBeLater;
      AppCompatTextView tvMayBeLater = ViewBindings.findChildViewById(rootView, id);
      if (tvMayBeLater == null) {
        break missingId;
      }

      id = R.id.tvProfilePercentage;
      AppCompatTextView tvProfilePercentage = ViewBindings.findChildViewById(rootView, id);
      if (tvProfilePercentage == null) {
        break missingId;
      }

      // Reached only after all eight lookups return non-null; the cast assumes the layout root is
      // a FrameLayout.
      return new BottomSheetProfileCompletionBinding((FrameLayout) rootView, btnCompleteNow,
          ivDivider, ivProfilePic, progressProfile, tvCompleteProfile, tvCompleteProfileInfo,
          tvMayBeLater, tvProfilePercentage);
    }
    // Runs only after a break, so id here is always the first ID in lookup order that was not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    // Uses NullPointerException to report an absent view, and the message carries the resource
    // name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
