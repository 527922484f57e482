/*
 * Gives typed access to the dialog_box_allow_all_time layout: one ConstraintLayout, one image and
 * three text views under a RelativeLayout root. inflate builds the tree and hands it to bind. bind
 * resolves each required view by id in turn and either throws, naming the first one missing, or
 * returns a binding that holds them all in final fields.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gardavia.eflex.R;

public final class DialogBoxAllowAllTimeBinding implements ViewBinding {
  /**
   * Returned by getRoot; set from the view passed to bind, which must be a RelativeLayout for the
   * cast there to succeed.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout constraintTop;

  @NonNull
  public final AppCompatImageView imgAllTime;

  @NonNull
  public final AppCompatTextView txtAllow;

  @NonNull
  public final AppCompatTextView txtMsg;

  @NonNull
  public final AppCompatTextView txtTitle;

  private DialogBoxAllowAllTimeBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout constraintTop, @NonNull AppCompatImageView imgAllTime,
      @NonNull AppCompatTextView txtAllow, @NonNull AppCompatTextView txtMsg,
      @NonNull AppCompatTextView txtTitle) {
    this.rootView = rootView;
    this.constraintTop = constraintTop;
    this.imgAllTime = imgAllTime;
    this.txtAllow = txtAllow;
    this.txtMsg = txtMsg;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBoxAllowAllTimeBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for the three-argument form with no parent and no attachment; the caller adds
    // getRoot to a container or dialog afterwards.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBoxAllowAllTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated detached; attaching happens in the next step so that the view handed to bind
    // is the inflated root, not the parent.
    View root = inflater.inflate(R.layout.dialog_box_allow_all_time, parent, false);
    // When true, parent must be non-null, as addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBoxAllowAllTimeBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, so a missing view can be reported by name.
    int id;
    // The labelled block lets any failed lookup jump straight to the error path below, with id
    // still set to the view that was not found.
    missingId: {
      // constraintTop is checked first, so if the layout lacks all these ids, this is the name the
      // exception reports.
      id = R.id.constraintTop;
      ConstraintLayout constraintTop = ViewBindings.findChildViewById(rootView, id);
      if (constraintTop == null) {
        break missingId;
      }

      id = R.id.imgAllTime;
      AppCompatImageView imgAllTime = ViewBindings.findChildViewById(rootView, id);
      if (imgAllTime == null) {
        break missingId;
      }

      id = R.id.txtAllow;
      AppCompatTextView txtAllow = ViewBindings.findChildViewById(rootView, id);
      if (txtAllow == null) {
        break missingId;
      }

      id = R.id.txtMsg;
      AppCompatTextView txtMsg = ViewBindings.findChildViewById(rootView, id);
      if (txtMsg == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      AppCompatTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // All five lookups succeeded here, so every argument is non-null.
      return new DialogBoxAllowAllTimeBinding((RelativeLayout) rootView, constraintTop, imgAllTime,
          txtAllow, txtMsg, txtTitle);
    }
    // Reached only through a break, so id is always assigned when it is read here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
