/*
 * Builds and holds the view references for the forgot-password layout, whose top-level view is a
 * ScrollView. An inner ConstraintLayout is looked up as an ordinary child. inflate creates the
 * tree from R.layout.fragment_forgot_password and passes it to bind, which locates thirteen
 * required children in order. The binding exists only if every lookup succeeds. Otherwise bind
 * throws NullPointerException with the first missing id's resource name.
 */
package com.gardavia.eflex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chaos.view.PinView;
import com.gardavia.eflex.R;

public final class FragmentForgotPasswordBinding implements ViewBinding {
  /**
   * Typed as ScrollView, unlike the ConstraintLayout roots of the other bindings here. getRoot
   * narrows its return type to match.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * A child layout found by id, distinct from rootView, which is the ScrollView above it.
   */
  @NonNull
  public final ConstraintLayout constraintRoot;

  @NonNull
  public final AppCompatEditText edtConfPass;

  @NonNull
  public final AppCompatEditText edtNewPass;

  /**
   * A PinView from com.chaos.view held under this id; the lookup casts to that class.
   */
  @NonNull
  public final PinView edtOtp;

  @NonNull
  public final AppCompatImageView imgEye;

  @NonNull
  public final AppCompatImageView imgJobTime;

  /**
   * The field keeps the layout's id spelling imgSpaeker, so renaming one without the other breaks
   * the lookup.
   */
  @NonNull
  public final AppCompatImageView imgSpaeker;

  @NonNull
  public final AppCompatTextView txtChangePass;

  @NonNull
  public final AppCompatTextView txtConfPass;

  @NonNull
  public final AppCompatTextView txtNewPass;

  @NonNull
  public final AppCompatTextView txtOtpTitle;

  @NonNull
  public final AppCompatTextView txtPassLength;

  @NonNull
  public final AppCompatTextView txtPasswordMsg;

  private FragmentForgotPasswordBinding(@NonNull ScrollView rootView,
      @NonNull ConstraintLayout constraintRoot, @NonNull AppCompatEditText edtConfPass,
      @NonNull AppCompatEditText edtNewPass, @NonNull PinView edtOtp,
      @NonNull AppCompatImageView imgEye, @NonNull AppCompatImageView imgJobTime,
      @NonNull AppCompatImageView imgSpaeker, @NonNull AppCompatTextView txtChangePass,
      @NonNull AppCompatTextView txtConfPass, @NonNull AppCompatTextView txtNewPass,
      @NonNull AppCompatTextView txtOtpTitle, @NonNull AppCompatTextView txtPassLength,
      @NonNull AppCompatTextView txtPasswordMsg) {
    this.rootView = rootView;
    this.constraintRoot = constraintRoot;
    this.edtConfPass = edtConfPass;
    this.edtNewPass = edtNewPass;
    this.edtOtp = edtOtp;
    this.imgEye = imgEye;
    this.imgJobTime = imgJobTime;
    this.imgSpaeker = imgSpaeker;
    this.txtChangePass = txtChangePass;
    this.txtConfPass = txtConfPass;
    this.txtNewPass = txtNewPass;
    this.txtOtpTitle = txtOtpTitle;
    this.txtPassLength = txtPassLength;
    this.txtPasswordMsg = txtPasswordMsg;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentForgotPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless inflation: the root's layout_ attributes have no container to resolve against
    // until the caller attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false and attaching is left to addView, which requires a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_forgot_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentForgotPasswordBinding bind(@NonNull View rootView) {
    int id;
    // Before each lookup id is set to the view being sought, so the error path always reports the
    // view whose lookup failed first. With all thirteen present, control reaches the return and
    // the label's exit path is skipped.
    missingId: {
      id = R.id.constraintRoot;
      // constraintRoot is checked first. If the ScrollView's inner layout is missing, the message
      // names it even when other children are also absent.
      ConstraintLayout constraintRoot = ViewBindings.findChildViewById(rootView, id);
      if (constraintRoot == null) {
        break missingId;
      }

      id = R.id.edtConfPass;
      AppCompatEditText edtConfPass = ViewBindings.findChildViewById(rootView, id);
      if (edtConfPass == null) {
        break missingId;
      }

      id = R.id.edtNewPass;
      AppCompatEditText edtNewPass = ViewBindings.findChildViewById(rootView, id);
      if (edtNewPass == null) {
        break missingId;
      }

      id = R.id.edtOtp;
      // If the view with this id is not a PinView, the implicit cast throws ClassCastException
      // before the null check.
      PinView edtOtp = ViewBindings.findChildViewById(rootView, id);
      if (edtOtp == null) {
        break missingId;
      }

      id = R.id.imgEye;
      AppCompatImageView imgEye = ViewBindings.findChildViewById(rootView, id);
      if (imgEye == null) {
        break missingId;
      }

      id = R.id.imgJobTime;
      AppCompatImageView imgJobTime = ViewBindings.findChildViewById(rootView, id);
      if (imgJobTime == null) {
        break missingId;
      }

      id = R.id.imgSpaeker;
      AppCompatImageView imgSpaeker = ViewBindings.findChildViewById(rootView, id);
      if (imgSpaeker == null) {
        break missingId;
      }

      id = R.id.txtChangePass;
      AppCompatTextView txtChangePass = ViewBindings.findChildViewById(rootView, id);
      if (txtChangePass == null) {
        break missingId;
      }

      id = R.id.txtConfPass;
      AppCompatTextView txtConfPass = ViewBindings.findChildViewById(rootView, id);
      if (txtConfPass == null) {
        break missingId;
      }

      id = R.id.txtNewPass;
      AppCompatTextView txtNewPass = ViewBindings.findChildViewById(rootView, id);
      if (txtNewPass == null) {
        break missingId;
      }

      id = R.id.txtOtpTitle;
      AppCompatTextView txtOtpTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtOtpTitle == null) {
        break missingId;
      }

      id = R.id.txtPassLength;
      AppCompatTextView txtPassLength = ViewBindings.findChildViewById(rootView, id);
      if (txtPassLength == null) {
        break missingId;
      }

      id = R.id.txtPasswordMsg;
      AppCompatTextView txtPasswordMsg = ViewBindings.findChildViewById(rootView, id);
      if (txtPasswordMsg == null) {
        break missingId;
      }

      // The cast needs the root passed to bind to be a ScrollView. A tree from a different layout
      // with the same child ids would fail here.
      return new FragmentForgotPasswordBinding((ScrollView) rootView, constraintRoot, edtConfPass,
          edtNewPass, edtOtp, imgEye, imgJobTime, imgSpaeker, txtChangePass, txtConfPass,
          txtNewPass, txtOtpTitle, txtPassLength, txtPasswordMsg);
    }
    // The numeric id resolves to its resource name so the exception text identifies the absent
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
