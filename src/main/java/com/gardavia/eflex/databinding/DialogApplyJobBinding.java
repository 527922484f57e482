/*
 * Gives typed access to the dialog_apply_job layout. inflate builds the view tree and passes it to
 * bind, which looks up three image views and four text views under the root in a fixed order. bind
 * either returns a binding holding them with the RelativeLayout root, or throws naming the first
 * missing one. Instances come only from bind through the private constructor, so every field of a
 * binding is non-null.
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

public final class DialogApplyJobBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView imgCross;

  @NonNull
  public final AppCompatImageView imgDetailIcon;

  @NonNull
  public final AppCompatImageView imgLogo;

  @NonNull
  public final AppCompatTextView txtAddDetails;

  @NonNull
  public final AppCompatTextView txtDetailsMsg;

  @NonNull
  public final AppCompatTextView txtMsg;

  @NonNull
  public final AppCompatTextView txtTitle;

  /**
   * Stores the already-validated views. Only bind calls it, after every lookup has succeeded.
   */
  private DialogApplyJobBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView imgCross, @NonNull AppCompatImageView imgDetailIcon,
      @NonNull AppCompatImageView imgLogo, @NonNull AppCompatTextView txtAddDetails,
      @NonNull AppCompatTextView txtDetailsMsg, @NonNull AppCompatTextView txtMsg,
      @NonNull AppCompatTextView txtTitle) {
    this.rootView = rootView;
    this.imgCross = imgCross;
    this.imgDetailIcon = imgDetailIcon;
    this.imgLogo = imgLogo;
    this.txtAddDetails = txtAddDetails;
    this.txtDetailsMsg = txtDetailsMsg;
    this.txtMsg = txtMsg;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogApplyJobBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogApplyJobBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lets the inflater build layout params for the root without attaching it.
    // Attaching is done by addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_apply_job, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogApplyJobBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // Lookups run from imgCross to txtTitle and stop at the first null. For example, with the
    // three image views found but txtAddDetails absent, id is R.id.txtAddDetails when the block
    // exits, and the remaining text views are not searched.
    missingId: {
      id = R.id.imgCross;
      AppCompatImageView imgCross = ViewBindings.findChildViewById(rootView, id);
      if (imgCross == null) {
        break missingId;
      }

      id = R.id.imgDetailIcon;
      AppCompatImageView imgDetailIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgDetailIcon == null) {
        break missingId;
      }

      id = R.id.imgLogo;
      AppCompatImageView imgLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgLogo == null) {
        break missingId;
      }

      id = R.id.txtAddDetails;
      AppCompatTextView txtAddDetails = ViewBindings.findChildViewById(rootView, id);
      if (txtAddDetails == null) {
        break missingId;
      }

      id = R.id.txtDetailsMsg;
      AppCompatTextView txtDetailsMsg = ViewBindings.findChildViewById(rootView, id);
      if (txtDetailsMsg == null) {
        break missingId;
      }

      id = R.id.txtMsg;
      AppCompatTextView txtMsg = ViewBindings.findChildViewById(rootView, id);
      if (txtMsg == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      AppCompatTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // Reached only when all seven views exist. The cast requires the root to be a
      // RelativeLayout, or it throws ClassCastException.
      return new DialogApplyJobBinding((RelativeLayout) rootView, imgCross, imgDetailIcon, imgLogo,
          txtAddDetails, txtDetailsMsg, txtMsg, txtTitle);
    }
    // The id is turned into a package:id/entry name so the message identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
