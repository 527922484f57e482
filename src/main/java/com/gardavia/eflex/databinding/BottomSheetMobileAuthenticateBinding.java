/*
 * Binds the layout for the mobile-number sheet to typed references, so callers reach each child
 * view through a final field instead of calling findViewById themselves. Both inflate overloads
 * build the view tree from one layout resource and pass its root to bind. bind resolves all eleven
 * child IDs in a fixed order and then calls the private constructor. An instance therefore exists
 * only when every listed view is present, and it holds no state beyond those references.
 */
package com.gardavia.eflex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chaos.view.PinView;
import com.gardavia.eflex.R;

public final class BottomSheetMobileAuthenticateBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout constriantRoot;

  @NonNull
  public final AppCompatEditText edtMobile;

  @NonNull
  public final LinearLayoutCompat lnrResndOtp;

  @NonNull
  public final PinView pinOtp;

  @NonNull
  public final AppCompatTextView txtDontReceived;

  @NonNull
  public final AppCompatTextView txtPhoneNumber;

  @NonNull
  public final AppCompatTextView txtResend;

  @NonNull
  public final AppCompatTextView txtSendVerifyOtp;

  @NonNull
  public final AppCompatTextView txtTime;

  @NonNull
  public final AppCompatTextView txtTitle;

  @NonNull
  public final AppCompatTextView txtTitleTag;

  /**
   * Private, so instances come only from bind, which has already checked every argument; the
   * constructor just stores the references.
   */
  private BottomSheetMobileAuthenticateBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout constriantRoot, @NonNull AppCompatEditText edtMobile,
      @NonNull LinearLayoutCompat lnrResndOtp, @NonNull PinView pinOtp,
      @NonNull AppCompatTextView txtDontReceived, @NonNull AppCompatTextView txtPhoneNumber,
      @NonNull AppCompatTextView txtResend, @NonNull AppCompatTextView txtSendVerifyOtp,
      @NonNull AppCompatTextView txtTime, @NonNull AppCompatTextView txtTitle,
      @NonNull AppCompatTextView txtTitleTag) {
    this.rootView = rootView;
    this.constriantRoot = constriantRoot;
    this.edtMobile = edtMobile;
    this.lnrResndOtp = lnrResndOtp;
    this.pinOtp = pinOtp;
    this.txtDontReceived = txtDontReceived;
    this.txtPhoneNumber = txtPhoneNumber;
    this.txtResend = txtResend;
    this.txtSendVerifyOtp = txtSendVerifyOtp;
    this.txtTime = txtTime;
    this.txtTitle = txtTitle;
    this.txtTitleTag = txtTitleTag;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetMobileAuthenticateBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout parameters are not resolved against any
    // container and the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetMobileAuthenticateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout parameters from the parent without
    // adding the view; the view is added below only when requested.
    View root = inflater.inflate(R.layout.bottom_sheet_mobile_authenticate, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must not be null, otherwise this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetMobileAuthenticateBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its ID.
    int id;
    // Each failed lookup breaks out of this labeled block while id still holds the ID that failed,
    // and the return inside is reached only when every lookup succeeds. For example, if txtResend
    // is found but txtSendVerifyOtp is not, id equals R.id.txtSendVerifyOtp at the break, and that
    // name goes into the message.
    missingId: {
      id = R.id.constriantRoot;
      // findChildViewById searches below rootView, so a match on the root view itself does not
      // count; a found view of another class fails the typed assignment with ClassCastException.
      ConstraintLayout constriantRoot = ViewBindings.findChildViewById(rootView, id);
      if (constriantRoot == null) {
        break missingId;
      }

      id = R.id.edtMobile;
      AppCompatEditText edtMobile = ViewBindings.findChildViewById(rootView, id);
      if (edtMobile == null) {
        break missingId;
      }

      id = R.id.lnrResndOtp;
      LinearLayoutCompat lnrResndOtp = ViewBindings.findChildViewById(rootView, id);
      if (lnrResndOtp == null) {
        break missingId;
      }

      id = R.id.pinOtp;
      PinView pinOtp = ViewBindings.findChildViewById(rootView, id);
      if (pinOtp == null) {
        break missingId;
      }

      id = R.id.txtDontReceived;
      AppCompatTextView txtDontReceived = ViewBindings.findChildViewById(rootView, id);
      if (txtDontReceived == null) {
        break missingId;
      }

      id = R.id.txtPhoneNumber;
      AppCompatTextView txtPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (txtPhoneNumber == null) {
        break missingId;
      }

      id = R.id.txtResend;
      AppCompatTextView txtResend = ViewBindings.findChildViewById(rootView, id);
      if (txtResend == null) {
        break missingId;
      }

      id = R.id.txtSendVerifyOtp;
      AppCompatTextView txtSendVerifyOtp = ViewBindings.findChildViewById(rootView, id);
      if (txtSendVerifyOtp == null) {
        break missingId;
      }

      id = R.id.txtTime;
      AppCompatTextView txtTime = ViewBindings.findChildViewById(rootView, id);
      if (txtTime == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      AppCompatTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.txtTitleTag;
      AppCompatTextView txtTitleTag = ViewBindings.findChildViewById(rootView, id);
      if (txtTitleTag == null) {
        break missingId;
      }

      // The cast requires the layout's top-level element to be a RelativeLayout; a root of any
      // other type throws ClassCastException here even when every child was found.
      return new BottomSheetMobileAuthenticateBinding((RelativeLayout) rootView, constriantRoot,
          edtMobile, lnrResndOtp, pinOtp, txtDontReceived, txtPhoneNumber, txtResend,
          txtSendVerifyOtp, txtTime, txtTitle, txtTitleTag);
    }
    // Converts the numeric ID into its package:type/entry resource name so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so a layout that lacks a required view fails when bound
    // rather than later, when the field is first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
