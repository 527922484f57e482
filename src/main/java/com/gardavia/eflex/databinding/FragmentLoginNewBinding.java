/*
 * Binds the eleven child views of the fragment_login_new layout to typed, final fields. It follows
 * the same flow as the other binding: inflate inflates the layout and passes its root to bind, or
 * bind is called on a root that is already inflated. bind checks the children in declaration order
 * and stops at the first absent one. Because only bind reaches the private constructor, every
 * field of a returned binding is set.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gardavia.eflex.R;

public final class FragmentLoginNewBinding implements ViewBinding {
  /**
   * Held privately, so callers reach the root only through getRoot, typed as ScrollView.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * These fields are final and non-null for the life of the binding; bind supplies them only once
   * every ID has resolved.
   */
  @NonNull
  public final ConstraintLayout constraintRoot;

  @NonNull
  public final ConstraintLayout constrntGoogleLogin;

  @NonNull
  public final AppCompatEditText edtMobile;

  @NonNull
  public final AppCompatImageView imgLogin;

  @NonNull
  public final LinearLayoutCompat lnrLoginWith;

  @NonNull
  public final AppCompatTextView txtGoogleLogin;

  @NonNull
  public final AppCompatTextView txtLogin;

  @NonNull
  public final AppCompatTextView txtLoginTag;

  @NonNull
  public final AppCompatTextView txtPhoneNumber;

  @NonNull
  public final AppCompatTextView txtSendOtp;

  @NonNull
  public final AppCompatTextView txtTagLine;

  /**
   * The constructor is private, so a binding can only come from bind and can never hold a null
   * view.
   */
  private FragmentLoginNewBinding(@NonNull ScrollView rootView,
      @NonNull ConstraintLayout constraintRoot, @NonNull ConstraintLayout constrntGoogleLogin,
      @NonNull AppCompatEditText edtMobile, @NonNull AppCompatImageView imgLogin,
      @NonNull LinearLayoutCompat lnrLoginWith, @NonNull AppCompatTextView txtGoogleLogin,
      @NonNull AppCompatTextView txtLogin, @NonNull AppCompatTextView txtLoginTag,
      @NonNull AppCompatTextView txtPhoneNumber, @NonNull AppCompatTextView txtSendOtp,
      @NonNull AppCompatTextView txtTagLine) {
    this.rootView = rootView;
    this.constraintRoot = constraintRoot;
    this.constrntGoogleLogin = constrntGoogleLogin;
    this.edtMobile = edtMobile;
    this.imgLogin = imgLogin;
    this.lnrLoginWith = lnrLoginWith;
    this.txtGoogleLogin = txtGoogleLogin;
    this.txtLogin = txtLogin;
    this.txtLoginTag = txtLoginTag;
    this.txtPhoneNumber = txtPhoneNumber;
    this.txtSendOtp = txtSendOtp;
    this.txtTagLine = txtTagLine;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoginNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent and false means the root is neither attached nor given layout params
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoginNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false returns the layout root itself instead of the parent,
    // which bind requires. Passing parent still lets the root's layout params be derived from it.
    View root = inflater.inflate(R.layout.fragment_login_new, parent, false);
    // Attachment is done by hand after inflation, so a true flag with a null parent fails at
    // addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoginNewBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first one missing is reported by its ID.
    int id;
    // Every null result jumps to the end of this labelled block with id still holding the ID that
    // failed. If constrntGoogleLogin is absent, for instance, id is R.id.constrntGoogleLogin, and
    // the nine views after it are never looked up.
    missingId: {
      id = R.id.constraintRoot;
      ConstraintLayout constraintRoot = ViewBindings.findChildViewById(rootView, id);
      if (constraintRoot == null) {
        break missingId;
      }

      id = R.id.constrntGoogleLogin;
      ConstraintLayout constrntGoogleLogin = ViewBindings.findChildViewById(rootView, id);
      if (constrntGoogleLogin == null) {
        break missingId;
      }

      id = R.id.edtMobile;
      AppCompatEditText edtMobile = ViewBindings.findChildViewById(rootView, id);
      if (edtMobile == null) {
        break missingId;
      }

      id = R.id.imgLogin;
      AppCompatImageView imgLogin = ViewBindings.findChildViewById(rootView, id);
      if (imgLogin == null) {
        break missingId;
      }

      id = R.id.lnrLoginWith;
      LinearLayoutCompat lnrLoginWith = ViewBindings.findChildViewById(rootView, id);
      if (lnrLoginWith == null) {
        break missingId;
      }

      id = R.id.txtGoogleLogin;
      AppCompatTextView txtGoogleLogin = ViewBindings.findChildViewById(rootView, id);
      if (txtGoogleLogin == null) {
        break missingId;
      }

      id = R.id.txtLogin;
      AppCompatTextView txtLogin = ViewBindings.findChildViewById(rootView, id);
      if (txtLogin == null) {
        break missingId;
      }

      id = R.id.txtLoginTag;
      AppCompatTextView txtLoginTag = ViewBindings.findChildViewById(rootView, id);
      if (txtLoginTag == null) {
        break missingId;
      }

      id = R.id.txtPhoneNumber;
      AppCompatTextView txtPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (txtPhoneNumber == null) {
        break missingId;
      }

      id = R.id.txtSendOtp;
      AppCompatTextView txtSendOtp = ViewBindings.findChildViewById(rootView, id);
      if (txtSendOtp == null) {
        break missingId;
      }

      id = R.id.txtTagLine;
      AppCompatTextView txtTagLine = ViewBindings.findChildViewById(rootView, id);
      if (txtTagLine == null) {
        break missingId;
      }

      // This line is reached only when all eleven lookups returned non-null. The cast then
      // requires the root itself to be a ScrollView, or it throws ClassCastException.
      return new FragmentLoginNewBinding((ScrollView) rootView, constraintRoot, constrntGoogleLogin,
          edtMobile, imgLogin, lnrLoginWith, txtGoogleLogin, txtLogin, txtLoginTag, txtPhoneNumber,
          txtSendOtp, txtTagLine);
    }
    // The numeric ID is converted to its resource name, so the exception message names the missing
    // view, such as id/txtSendOtp, instead of showing an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
