/*
 * Binds the layout of a notification icon with a badge: a FrameLayout root and one required
 * AppCompatTextView whose resource id is cart_badge, exposed as cartBadge. inflate builds the tree
 * and passes its root to bind, which returns the binding once that child is found and otherwise
 * throws a NullPointerException naming the id.
 */
package com.gardavia.eflex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gardavia.eflex.R;

public final class NotificationIconWithBadgeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatTextView cartBadge;

  private NotificationIconWithBadgeBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatTextView cartBadge) {
    this.rootView = rootView;
    this.cartBadge = cartBadge;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationIconWithBadgeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationIconWithBadgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.notification_icon_with_badge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationIconWithBadgeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The field name cartBadge differs from its resource id cart_badge, so the layout must use
      // cart_badge for this lookup to succeed.
      id = R.id.cart_badge;
      AppCompatTextView cartBadge = ViewBindings.findChildViewById(rootView, id);
      if (cartBadge == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only after the badge is found, so a wrong root type
      // surfaces as ClassCastException.
      return new NotificationIconWithBadgeBinding((FrameLayout) rootView, cartBadge);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
