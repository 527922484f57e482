/*
 * Gives typed access to the two images and two text views of the dialog_box_payment_notification
 * layout. inflate produces the tree and delegates to bind, which searches the four IDs in field
 * order. bind constructs the binding only when all four exist, and otherwise throws with the name
 * of the first absent ID.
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

/**
 * A view binding class for the 'dialog_box_payment_notification' layout XML file.
 */
public final class DialogBoxPaymentNotificationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView imgCross;

  @NonNull
  public final AppCompatImageView imgIcon;

  @NonNull
  public final AppCompatTextView txtCheckNow;

  @NonNull
  public final AppCompatTextView txtMsg;

  /**
   * Private so that instances come only from bind, after its null checks; the fields are assigned
   * once and never changed.
   */
  private DialogBoxPaymentNotificationBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView imgCross, @NonNull AppCompatImageView imgIcon,
      @NonNull AppCompatTextView txtCheckNow, @NonNull AppCompatTextView txtMsg) {
    this.rootView = rootView;
    this.imgCross = imgCross;
    this.imgIcon = imgIcon;
    this.txtCheckNow = txtCheckNow;
    this.txtMsg = txtMsg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBoxPaymentNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBoxPaymentNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only for layout params; attachToRoot stays false and
    // attaching is done by addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_box_payment_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBoxPaymentNotificationBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before every search, so on break it still holds the failing ID; for
    // instance, a missing imgIcon leaves id equal to R.id.imgIcon, and txtCheckNow and txtMsg are
    // not looked up.
    missingId: {
      id = R.id.imgCross;
      // findChildViewById returns null when no descendant carries the ID; the generic result is
      // cast to the variable's type, so a view of another class throws ClassCastException instead.
      AppCompatImageView imgCross = ViewBindings.findChildViewById(rootView, id);
      if (imgCross == null) {
        break missingId;
      }

      id = R.id.imgIcon;
      AppCompatImageView imgIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgIcon == null) {
        break missingId;
      }

      id = R.id.txtCheckNow;
      AppCompatTextView txtCheckNow = ViewBindings.findChildViewById(rootView, id);
      if (txtCheckNow == null) {
        break missingId;
      }

      id = R.id.txtMsg;
      AppCompatTextView txtMsg = ViewBindings.findChildViewById(rootView, id);
      if (txtMsg == null) {
        break missingId;
      }

      return new DialogBoxPaymentNotificationBinding((RelativeLayout) rootView, imgCross, imgIcon,
          txtCheckNow, txtMsg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
