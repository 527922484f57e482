/*
 * Binds the delete account layout in the same way: inflate creates the view tree unattached,
 * optionally adds it to the parent, and hands it to bind. bind resolves seven required children in
 * order and stops at the first one that is missing. Each child lands in a field typed as the exact
 * view class the code expects: a FrameLayout, two image views, a MaterialCardView, a nested
 * ConstraintLayout, a text view and a plain View. The layout root stays private behind getRoot.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.gardavia.eflex.R;

public final class FragmentDeleteAccountBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as FrameLayout, so the view with id btnDeleteAccount must be a FrameLayout or a subclass
   * of it.
   */
  @NonNull
  public final FrameLayout btnDeleteAccount;

  @NonNull
  public final AppCompatImageView imgBackIcon;

  @NonNull
  public final AppCompatImageView ivDeleteAccountBanner;

  @NonNull
  public final MaterialCardView layoutButton;

  /**
   * A nested ConstraintLayout distinct from rootView; getRoot always returns the outer layout,
   * never this one.
   */
  @NonNull
  public final ConstraintLayout toolBarLay;

  @NonNull
  public final AppCompatTextView txtTitle;

  /**
   * Typed as plain View, so any view class carrying id view_margin satisfies the lookup.
   */
  @NonNull
  public final View viewMargin;

  /**
   * Only bind calls this, after each of the seven children has been found.
   */
  private FragmentDeleteAccountBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout btnDeleteAccount, @NonNull AppCompatImageView imgBackIcon,
      @NonNull AppCompatImageView ivDeleteAccountBanner, @NonNull MaterialCardView layoutButton,
      @NonNull ConstraintLayout toolBarLay, @NonNull AppCompatTextView txtTitle,
      @NonNull View viewMargin) {
    this.rootView = rootView;
    this.btnDeleteAccount = btnDeleteAccount;
    this.imgBackIcon = imgBackIcon;
    this.ivDeleteAccountBanner = ivDeleteAccountBanner;
    this.layoutButton = layoutButton;
    this.toolBarLay = toolBarLay;
    this.txtTitle = txtTitle;
    this.viewMargin = viewMargin;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDeleteAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDeleteAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while attachToRoot is false lets its LayoutParams be built without
    // inflate attaching the view and returning the parent instead.
    View root = inflater.inflate(R.layout.fragment_delete_account, parent, false);
    if (attachToParent) {
      // Throws if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDeleteAccountBinding bind(@NonNull View rootView) {
    int id;
    // The first null lookup breaks here with id still set to that view, so the error names the
    // first missing child in this order, not all of them.
    missingId: {
      id = R.id.btnDeleteAccount;
      // findChildViewById infers its return type from this variable, so a view whose class does
      // not match fails with ClassCastException rather than a null.
      FrameLayout btnDeleteAccount = ViewBindings.findChildViewById(rootView, id);
      if (btnDeleteAccount == null) {
        break missingId;
      }

      id = R.id.imgBackIcon;
      AppCompatImageView imgBackIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgBackIcon == null) {
        break missingId;
      }

      // Resource ids mix forms: iv_delete_account_banner and view_margin are snake_case, yet their
      // fields are camelCase.
      id = R.id.iv_delete_account_banner;
      AppCompatImageView ivDeleteAccountBanner = ViewBindings.findChildViewById(rootView, id);
      if (ivDeleteAccountBanner == null) {
        break missingId;
      }

      id = R.id.layoutButton;
      MaterialCardView layoutButton = ViewBindings.findChildViewById(rootView, id);
      if (layoutButton == null) {
        break missingId;
      }

      id = R.id.toolBarLay;
      ConstraintLayout toolBarLay = ViewBindings.findChildViewById(rootView, id);
      if (toolBarLay == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      AppCompatTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.view_margin;
      View viewMargin = ViewBindings.findChildViewById(rootView, id);
      if (viewMargin == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout, or this cast throws.
      return new FragmentDeleteAccountBinding((ConstraintLayout) rootView, btnDeleteAccount,
          imgBackIcon, ivDeleteAccountBanner, layoutButton, toolBarLay, txtTitle, viewMargin);
    }
    // getResourceName gives the full resource name of the id that failed, so the message names the
    // missing view rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
