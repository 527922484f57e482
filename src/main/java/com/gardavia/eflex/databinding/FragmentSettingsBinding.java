/*
 * Binds the fragment_settings layout. inflate builds the view tree from the resource and passes
 * its root to bind. bind finds nine child views by id in a fixed order and hands them with the
 * root to the private constructor. The first lookup that returns null ends the search, and the id
 * it was using is reported in a NullPointerException. Three fields are bare View instances, so for
 * them only the id, not the class, is checked.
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

public final class FragmentSettingsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imgBackIcon;

  /**
   * A nested ConstraintLayout found by id under the root. It is a separate view from rootView,
   * which is never looked up, only cast.
   */
  @NonNull
  public final ConstraintLayout toolBarLay;

  @NonNull
  public final AppCompatTextView txtChangeLang;

  @NonNull
  public final AppCompatTextView txtDeleteAccount;

  @NonNull
  public final AppCompatTextView txtLogout;

  @NonNull
  public final AppCompatTextView txtTitle;

  @NonNull
  public final View viewDividerChange;

  @NonNull
  public final View viewDividerLogout;

  /**
   * Bound from the resource id view_margin; the field name is the camel-case form of that id.
   */
  @NonNull
  public final View viewMargin;

  private FragmentSettingsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imgBackIcon, @NonNull ConstraintLayout toolBarLay,
      @NonNull AppCompatTextView txtChangeLang, @NonNull AppCompatTextView txtDeleteAccount,
      @NonNull AppCompatTextView txtLogout, @NonNull AppCompatTextView txtTitle,
      @NonNull View viewDividerChange, @NonNull View viewDividerLogout, @NonNull View viewMargin) {
    this.rootView = rootView;
    this.imgBackIcon = imgBackIcon;
    this.toolBarLay = toolBarLay;
    this.txtChangeLang = txtChangeLang;
    this.txtDeleteAccount = txtDeleteAccount;
    this.txtLogout = txtLogout;
    this.txtTitle = txtTitle;
    this.viewDividerChange = viewDividerChange;
    this.viewDividerLogout = viewDividerLogout;
    this.viewMargin = viewMargin;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and no attaching, leaving the caller to add the returned root to
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes the root's layout params. Adding happens below through
    // addView, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingsBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it names the view that was not found.
    int id;
    missingId: {
      id = R.id.imgBackIcon;
      AppCompatImageView imgBackIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgBackIcon == null) {
        break missingId;
      }

      id = R.id.toolBarLay;
      ConstraintLayout toolBarLay = ViewBindings.findChildViewById(rootView, id);
      if (toolBarLay == null) {
        break missingId;
      }

      id = R.id.txtChangeLang;
      // Each lookup casts its result to the declared type. A view of another class under this id
      // throws ClassCastException here, not the missing-view error.
      AppCompatTextView txtChangeLang = ViewBindings.findChildViewById(rootView, id);
      if (txtChangeLang == null) {
        break missingId;
      }

      id = R.id.txtDeleteAccount;
      AppCompatTextView txtDeleteAccount = ViewBindings.findChildViewById(rootView, id);
      if (txtDeleteAccount == null) {
        break missingId;
      }

      id = R.id.txtLogout;
      AppCompatTextView txtLogout = ViewBindings.findChildViewById(rootView, id);
      if (txtLogout == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      AppCompatTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.viewDividerChange;
      View viewDividerChange = ViewBindings.findChildViewById(rootView, id);
      if (viewDividerChange == null) {
        break missingId;
      }

      id = R.id.viewDividerLogout;
      View viewDividerLogout = ViewBindings.findChildViewById(rootView, id);
      if (viewDividerLogout == null) {
        break missingId;
      }

      // The layout uses the snake-case id view_margin here, while every other id in this class is
      // camel case.
      id = R.id.view_margin;
      View viewMargin = ViewBindings.findChildViewById(rootView, id);
      if (viewMargin == null) {
        break missingId;
      }

      // Reached only after all nine views were found. The root is cast to ConstraintLayout only
      // now, so a root of another class fails here.
      return new FragmentSettingsBinding((ConstraintLayout) rootView, imgBackIcon, toolBarLay,
          txtChangeLang, txtDeleteAccount, txtLogout, txtTitle, viewDividerChange,
          viewDividerLogout, viewMargin);
    }
    // With no view under R.id.viewDividerLogout, for example, the block exits with that id set,
    // and the message ends with its full resource name. The last lookup is then never tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
