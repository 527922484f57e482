/*
 * Wraps a fragment_privacy_policy view tree, exposing the root plus five typed child views,
 * including a WebView and a ProgressBar. It uses the same inflate-then-bind path as the other
 * bindings. bind resolves btnAccept, imgBackIcon, progressBarWebView, txtTitle and webPolicy in
 * that order and throws on the first one missing.
 */
package com.gardavia.eflex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gardavia.eflex.R;

public final class FragmentPrivacyPolicyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnAccept;

  @NonNull
  public final AppCompatImageView imgBackIcon;

  @NonNull
  public final ProgressBar progressBarWebView;

  @NonNull
  public final AppCompatTextView txtTitle;

  /**
   * Bound like any other child. bind does no WebView setup, so settings and content loading are
   * left to whoever holds the binding.
   */
  @NonNull
  public final WebView webPolicy;

  private FragmentPrivacyPolicyBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnAccept, @NonNull AppCompatImageView imgBackIcon,
      @NonNull ProgressBar progressBarWebView, @NonNull AppCompatTextView txtTitle,
      @NonNull WebView webPolicy) {
    this.rootView = rootView;
    this.btnAccept = btnAccept;
    this.imgBackIcon = imgBackIcon;
    this.progressBarWebView = progressBarWebView;
    this.txtTitle = txtTitle;
    this.webPolicy = webPolicy;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the layout params. The addView call below needs a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_privacy_policy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPrivacyPolicyBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.btnAccept;
      AppCompatButton btnAccept = ViewBindings.findChildViewById(rootView, id);
      if (btnAccept == null) {
        break missingId;
      }

      id = R.id.imgBackIcon;
      AppCompatImageView imgBackIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgBackIcon == null) {
        break missingId;
      }

      id = R.id.progressBarWebView;
      ProgressBar progressBarWebView = ViewBindings.findChildViewById(rootView, id);
      if (progressBarWebView == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      AppCompatTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // Checked last, so a layout missing both btnAccept and webPolicy reports btnAccept.
      id = R.id.webPolicy;
      WebView webPolicy = ViewBindings.findChildViewById(rootView, id);
      if (webPolicy == null) {
        break missingId;
      }

      // The ConstraintLayout cast happens only here, so a root of another type gets past all five
      // lookups and then fails with ClassCastException.
      return new FragmentPrivacyPolicyBinding((ConstraintLayout) rootView, btnAccept, imgBackIcon,
          progressBarWebView, txtTitle, webPolicy);
    }
    // Turns the failed id into its resource name for the message; the exception thrown is a
    // NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
