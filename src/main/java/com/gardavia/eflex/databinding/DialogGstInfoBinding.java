/*
 * Binds the dialog_gst_info layout, a RelativeLayout root holding two image views and two text
 * views, to typed fields. Inflating and binding are split: inflate creates the tree and bind
 * confirms that all four children exist before the private constructor stores them. A caller uses
 * getRoot() as the content to show and the fields to fill in or to attach listeners.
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

public final class DialogGstInfoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView imgCross;

  @NonNull
  public final AppCompatImageView imgGst;

  @NonNull
  public final AppCompatTextView txtMsg;

  @NonNull
  public final AppCompatTextView txtUpdateNow;

  private DialogGstInfoBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView imgCross, @NonNull AppCompatImageView imgGst,
      @NonNull AppCompatTextView txtMsg, @NonNull AppCompatTextView txtUpdateNow) {
    this.rootView = rootView;
    this.imgCross = imgCross;
    this.imgGst = imgGst;
    this.txtMsg = txtMsg;
    this.txtUpdateNow = txtUpdateNow;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGstInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root carries no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGstInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here returns the layout's own root, whatever the caller's flag; parent only
    // shapes layout params.
    View root = inflater.inflate(R.layout.dialog_gst_info, parent, false);
    // Manual attachment; a true flag needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGstInfoBinding bind(@NonNull View rootView) {
    // On the first missing child view, leave the block and report its resource name.
    int id;
    // If txtMsg is missing, the break leaves id equal to R.id.txtMsg, and imgCross and imgGst,
    // already found, are discarded.
    missingId: {
      id = R.id.imgCross;
      AppCompatImageView imgCross = ViewBindings.findChildViewById(rootView, id);
      if (imgCross == null) {
        break missingId;
      }

      id = R.id.imgGst;
      AppCompatImageView imgGst = ViewBindings.findChildViewById(rootView, id);
      if (imgGst == null) {
        break missingId;
      }

      id = R.id.txtMsg;
      AppCompatTextView txtMsg = ViewBindings.findChildViewById(rootView, id);
      if (txtMsg == null) {
        break missingId;
      }

      id = R.id.txtUpdateNow;
      AppCompatTextView txtUpdateNow = ViewBindings.findChildViewById(rootView, id);
      if (txtUpdateNow == null) {
        break missingId;
      }

      // Only reached after all four lookups return non-null; a root that is not a RelativeLayout
      // fails this cast.
      return new DialogGstInfoBinding((RelativeLayout) rootView, imgCross, imgGst, txtMsg,
          txtUpdateNow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full resource name from the line above, so a layout that no longer
    // matches this class fails at bind time with the view named.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
