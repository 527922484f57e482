/*
 * Binds the dialog_box_custom layout, exposing cancel, confirm, message and title text views plus
 * a plain View, with the title typed as the project's NunitoSemiBoldTextView. Callers obtain a
 * binding through inflate or bind. bind fetches the five children by id in a fixed order and
 * throws a NullPointerException naming the first one absent, so a constructed binding never holds
 * a null field.
 */
package com.gardavia.eflex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gardavia.eflex.R;
import com.gardavia.eflex.help.views.NunitoSemiBoldTextView;

public final class DialogBoxCustomBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatTextView txtCancel;

  @NonNull
  public final AppCompatTextView txtConfirm;

  @NonNull
  public final AppCompatTextView txtMsg;

  /**
   * Typed as NunitoSemiBoldTextView, so the layout element with this id must be that class or a
   * subclass, or bind fails with a ClassCastException.
   */
  @NonNull
  public final NunitoSemiBoldTextView txtTitle;

  /**
   * Kept as a bare View, so any view class carrying this id satisfies bind.
   */
  @NonNull
  public final View view;

  private DialogBoxCustomBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatTextView txtCancel, @NonNull AppCompatTextView txtConfirm,
      @NonNull AppCompatTextView txtMsg, @NonNull NunitoSemiBoldTextView txtTitle,
      @NonNull View view) {
    this.rootView = rootView;
    this.txtCancel = txtCancel;
    this.txtConfirm = txtConfirm;
    this.txtMsg = txtMsg;
    this.txtTitle = txtTitle;
    this.view = view;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBoxCustomBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the view detached; the caller places getRoot wherever it is shown.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBoxCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand below rather than here, because inflate with attach set to
    // true would return parent, and bind would then cast the parent.
    View root = inflater.inflate(R.layout.dialog_box_custom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so if a view is missing the exception is thrown with the root
    // already added to parent.
    return bind(root);
  }

  @NonNull
  public static DialogBoxCustomBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.txtCancel;
      AppCompatTextView txtCancel = ViewBindings.findChildViewById(rootView, id);
      if (txtCancel == null) {
        break missingId;
      }

      id = R.id.txtConfirm;
      AppCompatTextView txtConfirm = ViewBindings.findChildViewById(rootView, id);
      if (txtConfirm == null) {
        break missingId;
      }

      id = R.id.txtMsg;
      AppCompatTextView txtMsg = ViewBindings.findChildViewById(rootView, id);
      if (txtMsg == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      // Same id lookup as the other views, with the result cast to the custom text view class on
      // assignment.
      NunitoSemiBoldTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      return new DialogBoxCustomBinding((RelativeLayout) rootView, txtCancel, txtConfirm, txtMsg,
          txtTitle, view);
    }
    // Builds a readable package:type/entry name for the missing id before throwing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
