/*
 * Binds the dialog_otp_verify layout, a RelativeLayout holding one edit field, one image view and
 * six text views, to typed fields. Either inflate overload creates the tree and passes it to bind.
 * bind checks the eight children one after another and builds the instance only once all are
 * found, so every public field is non-null for the life of the object. Callers show getRoot() and
 * work through the fields; this class itself sets no text and registers no listeners.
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

public final class DialogOtpVerifyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatEditText edtOtp;

  @NonNull
  public final AppCompatImageView imgClose;

  @NonNull
  public final AppCompatTextView txtDontSend;

  @NonNull
  public final AppCompatTextView txtErrOtp;

  @NonNull
  public final AppCompatTextView txtMsg;

  @NonNull
  public final AppCompatTextView txtResend;

  @NonNull
  public final AppCompatTextView txtTitle;

  @NonNull
  public final AppCompatTextView txtVerifyOtp;

  /**
   * Private constructor; its eight view arguments have all passed bind's null checks before it
   * runs.
   */
  private DialogOtpVerifyBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatEditText edtOtp, @NonNull AppCompatImageView imgClose,
      @NonNull AppCompatTextView txtDontSend, @NonNull AppCompatTextView txtErrOtp,
      @NonNull AppCompatTextView txtMsg, @NonNull AppCompatTextView txtResend,
      @NonNull AppCompatTextView txtTitle, @NonNull AppCompatTextView txtVerifyOtp) {
    this.rootView = rootView;
    this.edtOtp = edtOtp;
    this.imgClose = imgClose;
    this.txtDontSend = txtDontSend;
    this.txtErrOtp = txtErrOtp;
    this.txtMsg = txtMsg;
    this.txtResend = txtResend;
    this.txtTitle = txtTitle;
    this.txtVerifyOtp = txtVerifyOtp;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOtpVerifyBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the root has no parent layout params until the
    // caller places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOtpVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here regardless of the caller's flag, so the inflater returns the layout
    // root itself; a non-null parent only supplies layout params.
    View root = inflater.inflate(R.layout.dialog_otp_verify, parent, false);
    // Manual attachment keeps one code path for both cases; with the flag true, parent must not be
    // null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOtpVerifyBinding bind(@NonNull View rootView) {
    // On the first missing child view, leave the block and report its resource name.
    int id;
    // id tracks the lookup in progress, so a break reports the right view. For example, if
    // txtResend is missing, id is R.id.txtResend, the five views found earlier are discarded, and
    // txtTitle and txtVerifyOtp are never looked up.
    missingId: {
      id = R.id.edtOtp;
      // Returns null when no view with this id exists under rootView, which the check below turns
      // into an early exit from the block.
      AppCompatEditText edtOtp = ViewBindings.findChildViewById(rootView, id);
      if (edtOtp == null) {
        break missingId;
      }

      id = R.id.imgClose;
      AppCompatImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.txtDontSend;
      AppCompatTextView txtDontSend = ViewBindings.findChildViewById(rootView, id);
      if (txtDontSend == null) {
        break missingId;
      }

      id = R.id.txtErrOtp;
      AppCompatTextView txtErrOtp = ViewBindings.findChildViewById(rootView, id);
      if (txtErrOtp == null) {
        break missingId;
      }

      id = R.id.txtMsg;
      AppCompatTextView txtMsg = ViewBindings.findChildViewById(rootView, id);
      if (txtMsg == null) {
        break missingId;
      }

      id = R.id.txtResend;
      AppCompatTextView txtResend = ViewBindings.findChildViewById(rootView, id);
      if (txtResend == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      AppCompatTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.txtVerifyOtp;
      AppCompatTextView txtVerifyOtp = ViewBindings.findChildViewById(rootView, id);
      if (txtVerifyOtp == null) {
        break missingId;
      }

      // Reached only after all eight lookups returned views; a root that is not a RelativeLayout
      // fails this cast with ClassCastException.
      return new DialogOtpVerifyBinding((RelativeLayout) rootView, edtOtp, imgClose, txtDontSend,
          txtErrOtp, txtMsg, txtResend, txtTitle, txtVerifyOtp);
    }
    // getResourceName turns the numeric id into package:type/entry form so the message identifies
    // the view by name.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, instead of returning null, means callers never receive a binding with a
    // missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
