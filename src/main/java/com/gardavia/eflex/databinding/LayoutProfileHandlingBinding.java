/*
 * Holds the views of the profile-handling layout: a profile image, a SegmentedCircularProgress and
 * six text views under a ConstraintLayout root. Both inflate overloads build the hierarchy and
 * pass its root to bind. bind finds each child by ID and only then creates the instance through
 * the private constructor. The root has no public field and is reached only through getRoot.
 */
package com.gardavia.eflex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gardavia.eflex.R;
import com.gardavia.eflex.ui.custom_ui.SegmentedCircularProgress;

public final class LayoutProfileHandlingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imgProfile;

  /**
   * This is typed as the app's SegmentedCircularProgress class, so the layout must use that class
   * for this ID or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final SegmentedCircularProgress segmentedCP;

  @NonNull
  public final AppCompatTextView txtId;

  @NonNull
  public final AppCompatTextView txtMobile;

  @NonNull
  public final AppCompatTextView txtProfile;

  @NonNull
  public final AppCompatTextView txtProfileEdit;

  @NonNull
  public final AppCompatTextView txtProfileInfo;

  @NonNull
  public final AppCompatTextView txtProfileProgress;

  private LayoutProfileHandlingBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imgProfile, @NonNull SegmentedCircularProgress segmentedCP,
      @NonNull AppCompatTextView txtId, @NonNull AppCompatTextView txtMobile,
      @NonNull AppCompatTextView txtProfile, @NonNull AppCompatTextView txtProfileEdit,
      @NonNull AppCompatTextView txtProfileInfo, @NonNull AppCompatTextView txtProfileProgress) {
    this.rootView = rootView;
    this.imgProfile = imgProfile;
    this.segmentedCP = segmentedCP;
    this.txtId = txtId;
    this.txtMobile = txtMobile;
    this.txtProfile = txtProfile;
    this.txtProfileEdit = txtProfileEdit;
    this.txtProfileInfo = txtProfileInfo;
    this.txtProfileProgress = txtProfileProgress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutProfileHandlingBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root is neither attached nor given layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, or parent.addView throws
   * NullPointerException.
   */
  @NonNull
  public static LayoutProfileHandlingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps root pointing at the layout's own root view, which bind needs;
    // attaching happens separately below.
    View root = inflater.inflate(R.layout.layout_profile_handling, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutProfileHandlingBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Breaking out skips the return and leaves id naming the first child not found.
    missingId: {
      id = R.id.imgProfile;
      AppCompatImageView imgProfile = ViewBindings.findChildViewById(rootView, id);
      if (imgProfile == null) {
        break missingId;
      }

      id = R.id.segmentedCP;
      SegmentedCircularProgress segmentedCP = ViewBindings.findChildViewById(rootView, id);
      if (segmentedCP == null) {
        break missingId;
      }

      id = R.id.txtId;
      AppCompatTextView txtId = ViewBindings.findChildViewById(rootView, id);
      if (txtId == null) {
        break missingId;
      }

      id = R.id.txtMobile;
      AppCompatTextView txtMobile = ViewBindings.findChildViewById(rootView, id);
      if (txtMobile == null) {
        break missingId;
      }

      id = R.id.txtProfile;
      AppCompatTextView txtProfile = ViewBindings.findChildViewById(rootView, id);
      if (txtProfile == null) {
        break missingId;
      }

      id = R.id.txtProfileEdit;
      AppCompatTextView txtProfileEdit = ViewBindings.findChildViewById(rootView, id);
      if (txtProfileEdit == null) {
        break missingId;
      }

      id = R.id.txtProfileInfo;
      AppCompatTextView txtProfileInfo = ViewBindings.findChildViewById(rootView, id);
      if (txtProfileInfo == null) {
        break missingId;
      }

      id = R.id.txtProfileProgress;
      AppCompatTextView txtProfileProgress = ViewBindings.findChildViewById(rootView, id);
      if (txtProfileProgress == null) {
        break missingId;
      }

      // The root is cast only here, after every lookup, so a root that is not a ConstraintLayout
      // fails with ClassCastException only once all eight children are found.
      return new LayoutProfileHandlingBinding((ConstraintLayout) rootView, imgProfile, segmentedCP,
          txtId, txtMobile, txtProfile, txtProfileEdit, txtProfileInfo, txtProfileProgress);
    }
    // For example, a layout without txtProfileEdit ends here with id equal to R.id.txtProfileEdit,
    // whose resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
