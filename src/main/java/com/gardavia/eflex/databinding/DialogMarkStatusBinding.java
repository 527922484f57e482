/*
 * Gives typed access to the four views of the dialog_mark_status layout, two image views and two
 * text views, under a RelativeLayout root. inflate produces the view tree, and bind resolves each
 * child by id before calling the private constructor. Binding either yields an object with all
 * four views or throws, naming the first one missing.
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

public final class DialogMarkStatusBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView imgCross;

  @NonNull
  public final AppCompatImageView imgLogo;

  @NonNull
  public final AppCompatTextView txtMarkStatus;

  @NonNull
  public final AppCompatTextView txtMsg;

  private DialogMarkStatusBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView imgCross, @NonNull AppCompatImageView imgLogo,
      @NonNull AppCompatTextView txtMarkStatus, @NonNull AppCompatTextView txtMsg) {
    this.rootView = rootView;
    this.imgCross = imgCross;
    this.imgLogo = imgLogo;
    this.txtMarkStatus = txtMarkStatus;
    this.txtMsg = txtMsg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMarkStatusBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attachment, so the root is left detached and without parent
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMarkStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Forcing attach to false keeps the return value as this layout's root; parent affects layout
    // params only.
    View root = inflater.inflate(R.layout.dialog_mark_status, parent, false);
    // Explicit attachment; callers asking for it must supply a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMarkStatusBinding bind(@NonNull View rootView) {
    // On the first missing child view, leave the block and report its resource name.
    int id;
    // The four lookups run in field order. If only txtMsg is missing, the first three succeed, id
    // is R.id.txtMsg at the break, and those three views are dropped.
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

      id = R.id.txtMarkStatus;
      AppCompatTextView txtMarkStatus = ViewBindings.findChildViewById(rootView, id);
      if (txtMarkStatus == null) {
        break missingId;
      }

      id = R.id.txtMsg;
      AppCompatTextView txtMsg = ViewBindings.findChildViewById(rootView, id);
      if (txtMsg == null) {
        break missingId;
      }

      // Every required view is present here; the cast requires the layout root to be a
      // RelativeLayout.
      return new DialogMarkStatusBinding((RelativeLayout) rootView, imgCross, imgLogo, txtMarkStatus,
          txtMsg);
    }
    // The failing id is resolved to its full resource name for the message, rather than reporting
    // the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
