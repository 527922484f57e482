/*
 * Binds the notification banner layout: a RelativeLayout root with an image, a LinearLayout title
 * row and three text views, all required. inflate builds the tree and hands its root to bind,
 * which resolves children in a fixed order and stops at the first absent one, throwing a
 * NullPointerException that names its id. The root also fills notificationLayout, so that field
 * and getRoot share one object.
 */
package com.gardavia.eflex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gardavia.eflex.R;

public final class NotificationBannerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgNotification;

  @NonNull
  public final LinearLayout linearTitle;

  /**
   * Holds the same RelativeLayout as rootView, set by casting the root in bind rather than by a
   * lookup.
   */
  @NonNull
  public final RelativeLayout notificationLayout;

  @NonNull
  public final TextView txtNotiBody;

  @NonNull
  public final TextView txtNotification;

  @NonNull
  public final TextView txtTitle;

  private NotificationBannerBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgNotification, @NonNull LinearLayout linearTitle,
      @NonNull RelativeLayout notificationLayout, @NonNull TextView txtNotiBody,
      @NonNull TextView txtNotification, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.imgNotification = imgNotification;
    this.linearTitle = linearTitle;
    this.notificationLayout = notificationLayout;
    this.txtNotiBody = txtNotiBody;
    this.txtNotification = txtNotification;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater only borrows parent for layout params here; adding to parent happens below, so
    // a true flag requires a non-null parent.
    View root = inflater.inflate(R.layout.notification_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationBannerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.imgNotification;
      ImageView imgNotification = ViewBindings.findChildViewById(rootView, id);
      if (imgNotification == null) {
        break missingId;
      }

      id = R.id.linearTitle;
      LinearLayout linearTitle = ViewBindings.findChildViewById(rootView, id);
      if (linearTitle == null) {
        break missingId;
      }

      // The root needs no id check, so this step cannot break out of missingId; though placed
      // between the lookups, it fails, with ClassCastException, only if the root is not a
      // RelativeLayout.
      RelativeLayout notificationLayout = (RelativeLayout) rootView;

      id = R.id.txtNotiBody;
      TextView txtNotiBody = ViewBindings.findChildViewById(rootView, id);
      if (txtNotiBody == null) {
        break missingId;
      }

      id = R.id.txtNotification;
      TextView txtNotification = ViewBindings.findChildViewById(rootView, id);
      if (txtNotification == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      return new NotificationBannerBinding((RelativeLayout) rootView, imgNotification, linearTitle,
          notificationLayout, txtNotiBody, txtNotification, txtTitle);
    }
    // Example: if txtNotiBody is absent, id still holds R.id.txtNotiBody and the message ends with
    // com.gardavia.eflex:id/txtNotiBody; txtNotification and txtTitle are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
