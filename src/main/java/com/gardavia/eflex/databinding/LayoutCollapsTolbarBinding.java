/*
 * Binds R.layout.layout_collaps_tolbar, whose root is itself a CollapsingToolbarLayout. inflate
 * hands the inflated view to bind, which checks it for null and casts it once for each field.
 */
package com.gardavia.eflex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.gardavia.eflex.R;

public final class LayoutCollapsTolbarBinding implements ViewBinding {
  @NonNull
  private final CollapsingToolbarLayout rootView;

  /**
   * This is the same object as rootView, because the layout's root is the toolbar layout; no child
   * lookup is made for it.
   */
  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  private LayoutCollapsTolbarBinding(@NonNull CollapsingToolbarLayout rootView,
      @NonNull CollapsingToolbarLayout collapsingToolbar) {
    this.rootView = rootView;
    this.collapsingToolbar = collapsingToolbar;
  }

  @Override
  @NonNull
  public CollapsingToolbarLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCollapsTolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCollapsTolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_collaps_tolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCollapsTolbarBinding bind(@NonNull View rootView) {
    // The @NonNull annotation is not enforced at runtime, so a null root is rejected here with the
    // message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a CollapsingToolbarLayout throws ClassCastException here, before any
    // binding is built.
    CollapsingToolbarLayout collapsingToolbar = (CollapsingToolbarLayout) rootView;

    return new LayoutCollapsTolbarBinding((CollapsingToolbarLayout) rootView, collapsingToolbar);
  }
}
