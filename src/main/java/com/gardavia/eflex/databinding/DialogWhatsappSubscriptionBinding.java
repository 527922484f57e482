/*
 * Binds the dialog_whatsapp_subscription layout: a RelativeLayout root holding the edtMobile edit
 * field, the imgClose and imgWhatsApp image views, and the txtMsg, txtSubscribe and txtTitle text
 * views. inflate builds the tree from a LayoutInflater and passes its root to bind, and bind can
 * also wrap a root inflated elsewhere. bind looks the six children up in a fixed order and returns
 * a binding only when every one is found. Otherwise it throws a NullPointerException with the
 * resource name of the first missing id.
 */
package com.gardavia.eflex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gardavia.eflex.R;

/**
 * Keeps only view references, each set once in the private constructor and each inside the tree
 * under rootView.
 */
public final class DialogWhatsappSubscriptionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The one editable view in this layout; reading or checking its text is up to the code using the
   * binding.
   */
  @NonNull
  public final AppCompatEditText edtMobile;

  @NonNull
  public final AppCompatImageView imgClose;

  @NonNull
  public final AppCompatImageView imgWhatsApp;

  @NonNull
  public final AppCompatTextView txtMsg;

  @NonNull
  public final AppCompatTextView txtSubscribe;

  @NonNull
  public final AppCompatTextView txtTitle;

  private DialogWhatsappSubscriptionBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatEditText edtMobile, @NonNull AppCompatImageView imgClose,
      @NonNull AppCompatImageView imgWhatsApp, @NonNull AppCompatTextView txtMsg,
      @NonNull AppCompatTextView txtSubscribe, @NonNull AppCompatTextView txtTitle) {
    this.rootView = rootView;
    this.edtMobile = edtMobile;
    this.imgClose = imgClose;
    this.imgWhatsApp = imgWhatsApp;
    this.txtMsg = txtMsg;
    this.txtSubscribe = txtSubscribe;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWhatsappSubscriptionBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching, the only pairing that never calls addView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWhatsappSubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps root as the layout's own top view for bind; parent, if given, only
    // contributes LayoutParams.
    View root = inflater.inflate(R.layout.dialog_whatsapp_subscription, parent, false);
    if (attachToParent) {
      // Requires parent to be non-null whenever attachToParent is true, since addView is called on
      // it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWhatsappSubscriptionBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be reported by name.
    int id;
    // Order is edtMobile, imgClose, imgWhatsApp, txtMsg, txtSubscribe, txtTitle; leaving at the
    // first null means a layout missing both imgClose and txtTitle reports only imgClose.
    missingId: {
      id = R.id.edtMobile;
      AppCompatEditText edtMobile = ViewBindings.findChildViewById(rootView, id);
      if (edtMobile == null) {
        break missingId;
      }

      id = R.id.imgClose;
      AppCompatImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.imgWhatsApp;
      AppCompatImageView imgWhatsApp = ViewBindings.findChildViewById(rootView, id);
      if (imgWhatsApp == null) {
        break missingId;
      }

      id = R.id.txtMsg;
      AppCompatTextView txtMsg = ViewBindings.findChildViewById(rootView, id);
      if (txtMsg == null) {
        break missingId;
      }

      id = R.id.txtSubscribe;
      AppCompatTextView txtSubscribe = ViewBindings.findChildViewById(rootView, id);
      if (txtSubscribe == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      AppCompatTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so a root of another class fails with
      // ClassCastException after all lookups succeed.
      return new DialogWhatsappSubscriptionBinding((RelativeLayout) rootView, edtMobile, imgClose,
          imgWhatsApp, txtMsg, txtSubscribe, txtTitle);
    }
    // The id left from the failed step becomes a name such as "com.gardavia.eflex:id/txtSubscribe"
    // in the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
