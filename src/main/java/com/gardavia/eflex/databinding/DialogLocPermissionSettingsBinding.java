/*
 * Wraps the dialog_loc_permission_settings layout, a RelativeLayout with two image views and four
 * text views, in typed, final fields. Control runs from either inflate overload into bind, which
 * resolves each child by id in a fixed order and builds the instance only when all six are
 * present. Any missing child stops binding with an exception naming that view, so a held instance
 * always has all six views.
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

public final class DialogLocPermissionSettingsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView imgCross;

  @NonNull
  public final AppCompatImageView imgLogo;

  @NonNull
  public final AppCompatTextView txtBtn;

  @NonNull
  public final AppCompatTextView txtMsg;

  @NonNull
  public final AppCompatTextView txtTag;

  @NonNull
  public final AppCompatTextView txtTitle;

  /**
   * Private; bind is the only caller, and it passes views it has already checked for null.
   */
  private DialogLocPermissionSettingsBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView imgCross, @NonNull AppCompatImageView imgLogo,
      @NonNull AppCompatTextView txtBtn, @NonNull AppCompatTextView txtMsg,
      @NonNull AppCompatTextView txtTag, @NonNull AppCompatTextView txtTitle) {
    this.rootView = rootView;
    this.imgCross = imgCross;
    this.imgLogo = imgLogo;
    this.txtBtn = txtBtn;
    this.txtMsg = txtMsg;
    this.txtTag = txtTag;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLocPermissionSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root is not attached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLocPermissionSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the layout root; parent only informs the
    // root's layout params.
    View root = inflater.inflate(R.layout.dialog_loc_permission_settings, parent, false);
    // The caller's flag is honoured by adding the root manually, so a true value needs a non-null
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLocPermissionSettingsBinding bind(@NonNull View rootView) {
    // On the first missing child view, leave the block and report its resource name.
    int id;
    // Each assignment to id comes before its lookup so a break reports the right view. For
    // example, with txtTag missing, id is R.id.txtTag, the four earlier views are dropped, and
    // txtTitle is not looked up.
    missingId: {
      id = R.id.imgCross;
      AppCompatImageView imgCross = ViewBindings.findChildViewById(rootView, id);
      if (imgCross == null) {
        break missingId;
      }

      id = R.id.imgLogo;
      AppCompatImageView imgLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgLogo == null) {
        break missingId;
      }

      id = R.id.txtBtn;
      // A null here means no view with this id was found under rootView, which ends the block at
      // once.
      AppCompatTextView txtBtn = ViewBindings.findChildViewById(rootView, id);
      if (txtBtn == null) {
        break missingId;
      }

      id = R.id.txtMsg;
      AppCompatTextView txtMsg = ViewBindings.findChildViewById(rootView, id);
      if (txtMsg == null) {
        break missingId;
      }

      id = R.id.txtTag;
      AppCompatTextView txtTag = ViewBindings.findChildViewById(rootView, id);
      if (txtTag == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      AppCompatTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // Runs only after all six lookups returned views; the cast throws ClassCastException if the
      // root is another view type.
      return new DialogLocPermissionSettingsBinding((RelativeLayout) rootView, imgCross, imgLogo,
          txtBtn, txtMsg, txtTag, txtTitle);
    }
    // The resource name, not the int id, goes into the message so the failing view can be
    // identified from a crash log.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
