/*
 * Wraps the toast layout so callers get its views as typed fields instead of repeated lookups.
 * inflate builds the view tree and hands its root to bind, which checks for the one required
 * child, txtMsg, and either returns a binding or throws naming the missing id. The root itself
 * doubles as customToastContainer, so getRoot and that field point at one LinearLayoutCompat.
 */
package com.gardavia.eflex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gardavia.eflex.R;

public final class LayoutToastBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat customToastContainer;

  @NonNull
  public final AppCompatTextView txtMsg;

  private LayoutToastBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat customToastContainer, @NonNull AppCompatTextView txtMsg) {
    this.rootView = rootView;
    this.customToastContainer = customToastContainer;
    this.txtMsg = txtMsg;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutToastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutToastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params; attaching is
    // done by hand below, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_toast, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutToastBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // No lookup is needed here: the root must itself be a LinearLayoutCompat, or the cast throws
      // ClassCastException.
      LinearLayoutCompat customToastContainer = (LinearLayoutCompat) rootView;

      id = R.id.txtMsg;
      AppCompatTextView txtMsg = ViewBindings.findChildViewById(rootView, id);
      if (txtMsg == null) {
        break missingId;
      }

      return new LayoutToastBinding((LinearLayoutCompat) rootView, customToastContainer, txtMsg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
