/*
 * Maps the fragment_password layout onto final public fields: a ScrollView root with a password
 * EditText, four image views, two ConstraintLayouts and four text views. inflate builds the tree
 * from the layout and hands it to bind, and bind can also be called directly on a tree inflated
 * elsewhere. bind fetches each child by id and constructs the object only when all eleven are
 * present; otherwise it throws, so callers can use every field without null checks.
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

import com.gardavia.eflex.R;

public final class FragmentPasswordBinding implements ViewBinding {
  /**
   * Private root, exposed only through getRoot as a ScrollView.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Looked up first by bind, so when several ids are missing and this one is among them, it is the
   * one named in the exception.
   */
  @NonNull
  public final ConstraintLayout constraintImages;

  @NonNull
  public final ConstraintLayout constraintRoot;

  /**
   * Only the EditText reference is held; the binding attaches no listeners or input rules to it.
   */
  @NonNull
  public final AppCompatEditText edtPassword;

  @NonNull
  public final AppCompatImageView imgEye;

  @NonNull
  public final AppCompatImageView imgLogo;

  @NonNull
  public final AppCompatImageView imgNext;

  @NonNull
  public final AppCompatImageView imgSpaeker;

  @NonNull
  public final AppCompatTextView txtChooseLang;

  @NonNull
  public final AppCompatTextView txtForgotPassword;

  @NonNull
  public final AppCompatTextView txtPassLength;

  @NonNull
  public final AppCompatTextView txtTagLine;

  /**
   * Reached only from bind with all eleven views found, which is what lets every field be marked
   * non-null.
   */
  private FragmentPasswordBinding(@NonNull ScrollView rootView,
      @NonNull ConstraintLayout constraintImages, @NonNull ConstraintLayout constraintRoot,
      @NonNull AppCompatEditText edtPassword, @NonNull AppCompatImageView imgEye,
      @NonNull AppCompatImageView imgLogo, @NonNull AppCompatImageView imgNext,
      @NonNull AppCompatImageView imgSpaeker, @NonNull AppCompatTextView txtChooseLang,
      @NonNull AppCompatTextView txtForgotPassword, @NonNull AppCompatTextView txtPassLength,
      @NonNull AppCompatTextView txtTagLine) {
    this.rootView = rootView;
    this.constraintImages = constraintImages;
    this.constraintRoot = constraintRoot;
    this.edtPassword = edtPassword;
    this.imgEye = imgEye;
    this.imgLogo = imgLogo;
    this.imgNext = imgNext;
    this.imgSpaeker = imgSpaeker;
    this.txtChooseLang = txtChooseLang;
    this.txtForgotPassword = txtForgotPassword;
    this.txtPassLength = txtPassLength;
    this.txtTagLine = txtTagLine;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so the call returns the inflated root rather than
    // the parent, and that root is the view bind needs.
    View root = inflater.inflate(R.layout.fragment_password, parent, false);
    // A true flag with a null parent fails in addView with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPasswordBinding bind(@NonNull View rootView) {
    int id;
    // If, for example, edtPassword and imgNext are both absent, the third lookup breaks out first,
    // so only edtPassword is named in the exception.
    missingId: {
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

      id = R.id.edtPassword;
      // The type comes from the generic return of findChildViewById. The id must belong to a view
      // of this class, or the assignment throws ClassCastException.
      AppCompatEditText edtPassword = ViewBindings.findChildViewById(rootView, id);
      if (edtPassword == null) {
        break missingId;
      }

      id = R.id.imgEye;
      AppCompatImageView imgEye = ViewBindings.findChildViewById(rootView, id);
      if (imgEye == null) {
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

      id = R.id.txtChooseLang;
      AppCompatTextView txtChooseLang = ViewBindings.findChildViewById(rootView, id);
      if (txtChooseLang == null) {
        break missingId;
      }

      id = R.id.txtForgotPassword;
      AppCompatTextView txtForgotPassword = ViewBindings.findChildViewById(rootView, id);
      if (txtForgotPassword == null) {
        break missingId;
      }

      id = R.id.txtPassLength;
      AppCompatTextView txtPassLength = ViewBindings.findChildViewById(rootView, id);
      if (txtPassLength == null) {
        break missingId;
      }

      id = R.id.txtTagLine;
      AppCompatTextView txtTagLine = ViewBindings.findChildViewById(rootView, id);
      if (txtTagLine == null) {
        break missingId;
      }

      // Casting to ScrollView assumes the layout's root element is a ScrollView.
      return new FragmentPasswordBinding((ScrollView) rootView, constraintImages, constraintRoot,
          edtPassword, imgEye, imgLogo, imgNext, imgSpaeker, txtChooseLang, txtForgotPassword,
          txtPassLength, txtTagLine);
    }
    // id holds the lookup that failed, and its resource name is placed in the message of the
    // NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
