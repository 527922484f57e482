/*
 * Binds the bottom_sheet_eligibilty_form layout to a FrameLayout root plus two image views and
 * three text views. Both inflate overloads build the tree and pass its root to bind; bind finds
 * each child by id, and either returns a binding holding all of them or throws a
 * NullPointerException naming the missing view.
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

public final class BottomSheetEligibiltyFormBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView imgIcon;

  @NonNull
  public final AppCompatImageView ivDivider;

  @NonNull
  public final AppCompatTextView tvCompleteProfile;

  @NonNull
  public final AppCompatTextView txtFillForm;

  @NonNull
  public final AppCompatTextView txtInfo;

  private BottomSheetEligibiltyFormBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView imgIcon, @NonNull AppCompatImageView ivDivider,
      @NonNull AppCompatTextView tvCompleteProfile, @NonNull AppCompatTextView txtFillForm,
      @NonNull AppCompatTextView txtInfo) {
    this.rootView = rootView;
    this.imgIcon = imgIcon;
    this.ivDivider = ivDivider;
    this.tvCompleteProfile = tvCompleteProfile;
    this.txtFillForm = txtFillForm;
    this.txtInfo = txtInfo;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // getRoot narrows the ViewBinding return type to FrameLayout, so callers get the layout type
    // without casting.
    return rootView;
  }

  @NonNull
  public static BottomSheetEligibiltyFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetEligibiltyFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the returned view is the layout root; adding it to
    // parent afterwards keeps bind working on that root in both cases.
    View root = inflater.inflate(R.layout.bottom_sheet_eligibilty_form, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetEligibiltyFormBinding bind(@NonNull View rootView) {
    // Holds the id being looked up so a missing view can be named in the error.
    int id;
    // A labeled block stands in for a chain of early returns: every missing view breaks out to the
    // shared error path instead of repeating the throw five times.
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

      // txtFillForm is checked between tvCompleteProfile and txtInfo, so if txtFillForm and
      // txtInfo are both gone the message names txtFillForm.
      id = R.id.txtFillForm;
      AppCompatTextView txtFillForm = ViewBindings.findChildViewById(rootView, id);
      if (txtFillForm == null) {
        break missingId;
      }

      id = R.id.txtInfo;
      AppCompatTextView txtInfo = ViewBindings.findChildViewById(rootView, id);
      if (txtInfo == null) {
        break missingId;
      }

      return new BottomSheetEligibiltyFormBinding((FrameLayout) rootView, imgIcon, ivDivider,
          tvCompleteProfile, txtFillForm, txtInfo);
    }
    // Resolving the name needs the root's resources, so the message can show the id's name rather
    // than its integer value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
