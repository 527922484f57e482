/*
 * Binds the dialog_permission layout to typed view fields. inflate builds the view tree and passes
 * its root to bind, which finds each required child by ID and hands them all to the private
 * constructor. Callers get either a fully populated instance or a NullPointerException naming the
 * first absent view, so no field is null afterwards.
 */
package com.gardavia.eflex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gardavia.eflex.R;

public final class DialogPermissionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Guideline gdMidDider;

  @NonNull
  public final TextView txtAllow;

  @NonNull
  public final AppCompatTextView txtMsg;

  @NonNull
  public final TextView txtReject;

  @NonNull
  public final TextView txtTitle;

  private DialogPermissionBinding(@NonNull RelativeLayout rootView, @NonNull Guideline gdMidDider,
      @NonNull TextView txtAllow, @NonNull AppCompatTextView txtMsg, @NonNull TextView txtReject,
      @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.gdMidDider = gdMidDider;
    this.txtAllow = txtAllow;
    this.txtMsg = txtMsg;
    this.txtReject = txtReject;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params from parent
    // but still return the layout's own root instead of parent. addView then attaches it, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_permission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPermissionBinding bind(@NonNull View rootView) {
    // Look up each required view in turn; the first missing one is reported by its ID.
    int id;
    // When a lookup fails, the break skips to the throw with id still set to that view's ID. For
    // example, if txtMsg is absent, gdMidDider and txtAllow were already found but are dropped,
    // and the message names txtMsg.
    missingId: {
      id = R.id.gdMidDider;
      Guideline gdMidDider = ViewBindings.findChildViewById(rootView, id);
      if (gdMidDider == null) {
        break missingId;
      }

      id = R.id.txtAllow;
      TextView txtAllow = ViewBindings.findChildViewById(rootView, id);
      if (txtAllow == null) {
        break missingId;
      }

      id = R.id.txtMsg;
      AppCompatTextView txtMsg = ViewBindings.findChildViewById(rootView, id);
      if (txtMsg == null) {
        break missingId;
      }

      id = R.id.txtReject;
      TextView txtReject = ViewBindings.findChildViewById(rootView, id);
      if (txtReject == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed; the cast fails unless the root is a
      // RelativeLayout.
      return new DialogPermissionBinding((RelativeLayout) rootView, gdMidDider, txtAllow, txtMsg,
          txtReject, txtTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
