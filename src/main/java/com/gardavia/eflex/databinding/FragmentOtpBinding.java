/*
 * Binds R.layout.fragment_otp, whose root is a ScrollView, to one object holding typed references
 * to twelve views, including a PinView from com.chaos.view. The inflate overloads create the tree
 * and delegate to bind. bind finds each id under the root in field order and builds the binding
 * only if none is missing; otherwise it throws, naming the first missing id.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chaos.view.PinView;
import com.gardavia.eflex.R;

public final class FragmentOtpBinding implements ViewBinding {
  /**
   * The ScrollView root, returned by getRoot. constraintRoot below is a separate view found by id
   * beneath it, not this root.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ConstraintLayout constraintImages;

  @NonNull
  public final ConstraintLayout constraintRoot;

  /**
   * Typed as PinView, so bind depends on the layout declaring that class under id edtOtp.
   */
  @NonNull
  public final PinView edtOtp;

  @NonNull
  public final AppCompatImageView imgLogo;

  @NonNull
  public final AppCompatImageView imgNext;

  @NonNull
  public final AppCompatImageView imgSpaeker;

  @NonNull
  public final LinearLayoutCompat lnrResend;

  @NonNull
  public final AppCompatTextView txtOtpTitle;

  @NonNull
  public final AppCompatTextView txtResendOtp;

  @NonNull
  public final AppCompatTextView txtResendOtpText;

  @NonNull
  public final AppCompatTextView txtTagLine;

  @NonNull
  public final AppCompatTextView txtTime;

  /**
   * Private, so every instance comes from bind with all twelve views already found.
   */
  private FragmentOtpBinding(@NonNull ScrollView rootView,
      @NonNull ConstraintLayout constraintImages, @NonNull ConstraintLayout constraintRoot,
      @NonNull PinView edtOtp, @NonNull AppCompatImageView imgLogo,
      @NonNull AppCompatImageView imgNext, @NonNull AppCompatImageView imgSpaeker,
      @NonNull LinearLayoutCompat lnrResend, @NonNull AppCompatTextView txtOtpTitle,
      @NonNull AppCompatTextView txtResendOtp, @NonNull AppCompatTextView txtResendOtpText,
      @NonNull AppCompatTextView txtTagLine, @NonNull AppCompatTextView txtTime) {
    this.rootView = rootView;
    this.constraintImages = constraintImages;
    this.constraintRoot = constraintRoot;
    this.edtOtp = edtOtp;
    this.imgLogo = imgLogo;
    this.imgNext = imgNext;
    this.imgSpaeker = imgSpaeker;
    this.lnrResend = lnrResend;
    this.txtOtpTitle = txtOtpTitle;
    this.txtResendOtp = txtResendOtp;
    this.txtResendOtpText = txtResendOtpText;
    this.txtTagLine = txtTagLine;
    this.txtTime = txtTime;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOtpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is forced to false so parent only supplies layout params. Attaching happens
    // through addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_otp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOtpBinding bind(@NonNull View rootView) {
    // id is reassigned before each lookup, so after a break it names the view that was not found.
    int id;
    missingId: {
      // Lookups stop at the first miss. For example, if imgLogo and txtTime are both absent, the
      // break happens at imgLogo and the message names only that id.
      id = R.id.constraintImages;
      ConstraintLayout constraintImages = ViewBindings.findChildViewById(rootView, id);
      if (constraintImages == null) {
        break missingId;
      }

      id = R.id.constraintRoot;
      ConstraintLayout constraintRoot = ViewBindings.findChildViewById(rootView, id);
      if (constraintRoot == null) {
        break missingId;
      }

      id = R.id.edtOtp;
      PinView edtOtp = ViewBindings.findChildViewById(rootView, id);
      if (edtOtp == null) {
        break missingId;
      }

      id = R.id.imgLogo;
      AppCompatImageView imgLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgLogo == null) {
        break missingId;
      }

      id = R.id.imgNext;
      AppCompatImageView imgNext = ViewBindings.findChildViewById(rootView, id);
      if (imgNext == null) {
        break missingId;
      }

      id = R.id.imgSpaeker;
      AppCompatImageView imgSpaeker = ViewBindings.findChildViewById(rootView, id);
      if (imgSpaeker == null) {
        break missingId;
      }

      id = R.id.lnrResend;
      LinearLayoutCompat lnrResend = ViewBindings.findChildViewById(rootView, id);
      if (lnrResend == null) {
        break missingId;
      }

      id = R.id.txtOtpTitle;
      AppCompatTextView txtOtpTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtOtpTitle == null) {
        break missingId;
      }

      id = R.id.txtResendOtp;
      AppCompatTextView txtResendOtp = ViewBindings.findChildViewById(rootView, id);
      if (txtResendOtp == null) {
        break missingId;
      }

      id = R.id.txtResendOtpText;
      AppCompatTextView txtResendOtpText = ViewBindings.findChildViewById(rootView, id);
      if (txtResendOtpText == null) {
        break missingId;
      }

      id = R.id.txtTagLine;
      AppCompatTextView txtTagLine = ViewBindings.findChildViewById(rootView, id);
      if (txtTagLine == null) {
        break missingId;
      }

      id = R.id.txtTime;
      AppCompatTextView txtTime = ViewBindings.findChildViewById(rootView, id);
      if (txtTime == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded. The cast requires the inflated root to be
      // a ScrollView; any other type throws ClassCastException here.
      return new FragmentOtpBinding((ScrollView) rootView, constraintImages, constraintRoot,
          edtOtp, imgLogo, imgNext, imgSpaeker, lnrResend, txtOtpTitle, txtResendOtp,
          txtResendOtpText, txtTagLine, txtTime);
    }
    // Converts the numeric id into its full resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
