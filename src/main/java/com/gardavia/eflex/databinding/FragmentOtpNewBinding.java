/*
 * Binds the views of the fragment_otp_new layout to typed final fields: a ScrollView root holding
 * a PinView, an image view, a ConstraintLayout and eight text views. Both inflate overloads end in
 * bind, which finds each required child by id. bind calls the private constructor only after all
 * eleven are found, so a returned binding never holds a null field. Callers either inflate a new
 * tree or wrap an existing one with bind, then use getRoot as the content view.
 */
package com.gardavia.eflex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chaos.view.PinView;
import com.gardavia.eflex.R;

public final class FragmentOtpNewBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and returned through getRoot, whose return type is
   * narrowed to ScrollView so callers need no cast.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ConstraintLayout constraintRoot;

  @NonNull
  public final AppCompatImageView imgLogin;

  @NonNull
  public final PinView pinOtp;

  @NonNull
  public final AppCompatTextView txtDontReceived;

  @NonNull
  public final AppCompatTextView txtOtpPswrd;

  @NonNull
  public final AppCompatTextView txtOtpTag;

  @NonNull
  public final AppCompatTextView txtResend;

  @NonNull
  public final AppCompatTextView txtTagLine;

  @NonNull
  public final AppCompatTextView txtTagLine2;

  @NonNull
  public final AppCompatTextView txtTime;

  @NonNull
  public final AppCompatTextView txtVerifyOtp;

  /**
   * Called only from bind, after every lookup has succeeded, so each argument is already known to
   * be non-null.
   */
  private FragmentOtpNewBinding(@NonNull ScrollView rootView,
      @NonNull ConstraintLayout constraintRoot, @NonNull AppCompatImageView imgLogin,
      @NonNull PinView pinOtp, @NonNull AppCompatTextView txtDontReceived,
      @NonNull AppCompatTextView txtOtpPswrd, @NonNull AppCompatTextView txtOtpTag,
      @NonNull AppCompatTextView txtResend, @NonNull AppCompatTextView txtTagLine,
      @NonNull AppCompatTextView txtTagLine2, @NonNull AppCompatTextView txtTime,
      @NonNull AppCompatTextView txtVerifyOtp) {
    this.rootView = rootView;
    this.constraintRoot = constraintRoot;
    this.imgLogin = imgLogin;
    this.pinOtp = pinOtp;
    this.txtDontReceived = txtDontReceived;
    this.txtOtpPswrd = txtOtpPswrd;
    this.txtOtpTag = txtOtpTag;
    this.txtResend = txtResend;
    this.txtTagLine = txtTagLine;
    this.txtTagLine2 = txtTagLine2;
    this.txtTime = txtTime;
    this.txtVerifyOtp = txtVerifyOtp;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOtpNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is inflated detached and gets no layout params
    // from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOtpNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the inflater can build layout params for the root. Attaching
    // here would make inflate return the parent, so the root is added separately and bind always
    // receives the layout's own root.
    View root = inflater.inflate(R.layout.fragment_otp_new, parent, false);
    // With attachToParent true the parent must not be null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOtpNewBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and stop at the first miss. If constraintRoot is found but
    // imgLogin is not, the block exits with id set to R.id.imgLogin and the remaining nine views
    // are never looked up.
    missingId: {
      id = R.id.constraintRoot;
      // Returns null when no view below rootView carries this id, and that null triggers the
      // break.
      ConstraintLayout constraintRoot = ViewBindings.findChildViewById(rootView, id);
      if (constraintRoot == null) {
        break missingId;
      }

      id = R.id.imgLogin;
      AppCompatImageView imgLogin = ViewBindings.findChildViewById(rootView, id);
      if (imgLogin == null) {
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

      id = R.id.txtOtpPswrd;
      AppCompatTextView txtOtpPswrd = ViewBindings.findChildViewById(rootView, id);
      if (txtOtpPswrd == null) {
        break missingId;
      }

      id = R.id.txtOtpTag;
      AppCompatTextView txtOtpTag = ViewBindings.findChildViewById(rootView, id);
      if (txtOtpTag == null) {
        break missingId;
      }

      id = R.id.txtResend;
      AppCompatTextView txtResend = ViewBindings.findChildViewById(rootView, id);
      if (txtResend == null) {
        break missingId;
      }

      id = R.id.txtTagLine;
      AppCompatTextView txtTagLine = ViewBindings.findChildViewById(rootView, id);
      if (txtTagLine == null) {
        break missingId;
      }

      id = R.id.txtTagLine2;
      AppCompatTextView txtTagLine2 = ViewBindings.findChildViewById(rootView, id);
      if (txtTagLine2 == null) {
        break missingId;
      }

      id = R.id.txtTime;
      AppCompatTextView txtTime = ViewBindings.findChildViewById(rootView, id);
      if (txtTime == null) {
        break missingId;
      }

      id = R.id.txtVerifyOtp;
      AppCompatTextView txtVerifyOtp = ViewBindings.findChildViewById(rootView, id);
      if (txtVerifyOtp == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ScrollView; another root type would throw
      // ClassCastException here.
      return new FragmentOtpNewBinding((ScrollView) rootView, constraintRoot, imgLogin, pinOtp,
          txtDontReceived, txtOtpPswrd, txtOtpTag, txtResend, txtTagLine, txtTagLine2, txtTime,
          txtVerifyOtp);
    }
    // Reached only through a break, with id still holding the failed lookup; getResourceName turns
    // it into a readable name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
