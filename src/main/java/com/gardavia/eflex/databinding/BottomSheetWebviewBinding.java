/*
 * Binds the bottom_sheet_webview layout, a LinearLayoutCompat holding a close image, a progress
 * bar and a WebView. The inflate overloads inflate the layout and pass the root to bind, which
 * finds the three children by id. bind builds the binding only when every child exists and
 * otherwise throws with the missing view's resource name. The fields are fixed at construction, so
 * callers reach the WebView and progress bar directly through them.
 */
package com.gardavia.eflex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gardavia.eflex.R;

public final class BottomSheetWebviewBinding implements ViewBinding {
  /**
   * Layout root returned by getRoot; typed as LinearLayoutCompat because the cast in bind requires
   * it.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView imgCross;

  @NonNull
  public final ProgressBar progressBarWebView;

  @NonNull
  public final WebView webView;

  private BottomSheetWebviewBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView imgCross, @NonNull ProgressBar progressBarWebView,
      @NonNull WebView webView) {
    this.rootView = rootView;
    this.imgCross = imgCross;
    this.progressBarWebView = progressBarWebView;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root carries no container layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is never attached by the inflater itself; the branch below does it, and that
    // needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.bottom_sheet_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetWebviewBinding bind(@NonNull View rootView) {
    int id;
    // Assigning id before each search means a break leaves id on the view that was not found,
    // which the code after the block reports.
    missingId: {
      id = R.id.imgCross;
      AppCompatImageView imgCross = ViewBindings.findChildViewById(rootView, id);
      if (imgCross == null) {
        break missingId;
      }

      id = R.id.progressBarWebView;
      ProgressBar progressBarWebView = ViewBindings.findChildViewById(rootView, id);
      if (progressBarWebView == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // Runs only after all three lookups succeed; a root that is not a LinearLayoutCompat makes
      // this cast throw.
      return new BottomSheetWebviewBinding((LinearLayoutCompat) rootView, imgCross,
          progressBarWebView, webView);
    }
    // Converts the failing numeric id into its resource name for the message, e.g. a missing web
    // view reports the entry webView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
