/*
 * Gives typed access to the icon and title text of the title bar layout, whose root is a
 * LinearLayout. Both inflate overloads inflate that layout and forward the root to bind. bind
 * finds the two views in order and either returns the binding or throws, naming the first missing
 * view.
 */
package com.gardavia.eflex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gardavia.eflex.R;

/**
 * Only bind creates instances, so both view fields are always present.
 */
public final class LayoutTitleBarBinding implements ViewBinding {
  /**
   * Unlike the other tracker bindings, this root is a LinearLayout, and bind casts to that type,
   * so any other root element raises a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivTitleBar;

  @NonNull
  public final AppCompatTextView txtTitle;

  private LayoutTitleBarBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivTitleBar, @NonNull AppCompatTextView txtTitle) {
    this.rootView = rootView;
    this.ivTitleBar = ivTitleBar;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTitleBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTitleBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only, because attachToRoot is false. A true flag with a null
    // parent throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.layout_title_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTitleBarBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // A missing view breaks to the throw with id still set to its ID. For example, if ivTitleBar
    // is absent, txtTitle is never looked up.
    missingId: {
      id = R.id.ivTitleBar;
      AppCompatImageView ivTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (ivTitleBar == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      AppCompatTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      return new LayoutTitleBarBinding((LinearLayout) rootView, ivTitleBar, txtTitle);
    }
    // Turns the ID into its package:type/entry name so the exception names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
