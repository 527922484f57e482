/*
 * Binds dialog_box_feedback_reason, exposing a remarks edit text, two images, a Spinner and two
 * text views beneath a RelativeLayout root. inflate inflates the layout detached, attaches it to
 * parent only on request, and hands the root to bind. bind looks up the six children in
 * declaration order and throws a NullPointerException naming the first absent id. If all six are
 * found, it returns a binding with every field set.
 */
package com.gardavia.eflex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gardavia.eflex.R;

public final class DialogBoxFeedbackReasonBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * An AppCompatEditText, so the element with id edtRemarks must be that class or a subclass.
   */
  @NonNull
  public final AppCompatEditText edtRemarks;

  @NonNull
  public final AppCompatImageView imgCross;

  @NonNull
  public final AppCompatImageView imgDropDownEmployer;

  /**
   * The Spinner is bound as it is; any adapter or selection listener is left to the code that uses
   * the binding.
   */
  @NonNull
  public final Spinner spnReason;

  @NonNull
  public final AppCompatTextView txtSubmit;

  @NonNull
  public final AppCompatTextView txtTitle;

  private DialogBoxFeedbackReasonBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatEditText edtRemarks, @NonNull AppCompatImageView imgCross,
      @NonNull AppCompatImageView imgDropDownEmployer, @NonNull Spinner spnReason,
      @NonNull AppCompatTextView txtSubmit, @NonNull AppCompatTextView txtTitle) {
    this.rootView = rootView;
    this.edtRemarks = edtRemarks;
    this.imgCross = imgCross;
    this.imgDropDownEmployer = imgDropDownEmployer;
    this.spnReason = spnReason;
    this.txtSubmit = txtSubmit;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBoxFeedbackReasonBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, the only combination in which parent may be null.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBoxFeedbackReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false resolves root layout params without attaching, so the view
    // returned is the layout root.
    View root = inflater.inflate(R.layout.dialog_box_feedback_reason, parent, false);
    if (attachToParent) {
      // Attaching after inflation still leaves bind with the same root object.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBoxFeedbackReasonBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, so a missing view can be reported by name.
    int id;
    // Leaving this block early is the only way to reach the throw, so id is definitely assigned
    // there.
    missingId: {
      id = R.id.edtRemarks;
      AppCompatEditText edtRemarks = ViewBindings.findChildViewById(rootView, id);
      if (edtRemarks == null) {
        break missingId;
      }

      id = R.id.imgCross;
      AppCompatImageView imgCross = ViewBindings.findChildViewById(rootView, id);
      if (imgCross == null) {
        break missingId;
      }

      id = R.id.imgDropDownEmployer;
      AppCompatImageView imgDropDownEmployer = ViewBindings.findChildViewById(rootView, id);
      if (imgDropDownEmployer == null) {
        break missingId;
      }

      id = R.id.spnReason;
      // Spinner is the framework widget, so the layout element must be android.widget.Spinner or a
      // subclass such as AppCompatSpinner.
      Spinner spnReason = ViewBindings.findChildViewById(rootView, id);
      if (spnReason == null) {
        break missingId;
      }

      id = R.id.txtSubmit;
      AppCompatTextView txtSubmit = ViewBindings.findChildViewById(rootView, id);
      if (txtSubmit == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      AppCompatTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // All six views are non-null here; the cast of the root to RelativeLayout is the last step
      // that can fail.
      return new DialogBoxFeedbackReasonBinding((RelativeLayout) rootView, edtRemarks, imgCross,
          imgDropDownEmployer, spnReason, txtSubmit, txtTitle);
    }
    // getResourceName converts the failed id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
