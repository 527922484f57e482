/*
 * Binds the dialog_login layout, whose RelativeLayout root holds two image views and three text
 * views, to public final fields. inflate creates the view tree and passes it to bind. bind
 * searches for each child in turn and constructs the binding only after all five are found. The
 * root is available from getRoot() for the caller to display, and the fields never change after
 * construction.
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

public final class DialogLoginBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView imgCross;

  @NonNull
  public final AppCompatImageView imgLogo;

  @NonNull
  public final AppCompatTextView txtLogin;

  @NonNull
  public final AppCompatTextView txtLogout;

  @NonNull
  public final AppCompatTextView txtTag;

  /**
   * Private so that the only route to an instance is bind, after every child has been confirmed
   * present.
   */
  private DialogLoginBinding(@NonNull RelativeLayout rootView, @NonNull AppCompatImageView imgCross,
      @NonNull AppCompatImageView imgLogo, @NonNull AppCompatTextView txtLogin,
      @NonNull AppCompatTextView txtLogout, @NonNull AppCompatTextView txtTag) {
    this.rootView = rootView;
    this.imgCross = imgCross;
    this.imgLogo = imgLogo;
    this.txtLogin = txtLogin;
    this.txtLogout = txtLogout;
    this.txtTag = txtTag;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment; the root then lacks parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false makes this call return the layout root rather than
    // parent.
    View root = inflater.inflate(R.layout.dialog_login, parent, false);
    // Adds the root to parent by hand when asked, so parent must be non-null in that case.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLoginBinding bind(@NonNull View rootView) {
    // On the first missing child view, leave the block and report its resource name.
    int id;
    // When txtLogin is absent, id holds R.id.txtLogin at the break; imgCross and imgLogo are
    // discarded and the last two views are never searched for.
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

      id = R.id.txtLogin;
      AppCompatTextView txtLogin = ViewBindings.findChildViewById(rootView, id);
      if (txtLogin == null) {
        break missingId;
      }

      id = R.id.txtLogout;
      AppCompatTextView txtLogout = ViewBindings.findChildViewById(rootView, id);
      if (txtLogout == null) {
        break missingId;
      }

      id = R.id.txtTag;
      AppCompatTextView txtTag = ViewBindings.findChildViewById(rootView, id);
      if (txtTag == null) {
        break missingId;
      }

      // All five lookups succeeded; the root must be a RelativeLayout for this cast to pass.
      return new DialogLoginBinding((RelativeLayout) rootView, imgCross, imgLogo, txtLogin,
          txtLogout, txtTag);
    }
    // Turns the failing id into its resource name so the exception names the view that was not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
