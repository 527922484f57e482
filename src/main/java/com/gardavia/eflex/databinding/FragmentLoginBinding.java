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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gardavia.eflex.R;

public final class FragmentLoginBinding implements ViewBinding {
  /**
   * Holds the root of the inflated tree privately; getRoot exposes it with its ScrollView type.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Each public field below is assigned once in the constructor and is never null, because bind
   * only constructs a binding after all nine lookups have succeeded.
   */
  @NonNull
  public final ConstraintLayout constraintImages;

  @NonNull
  public final ConstraintLayout constraintRoot;

  @NonNull
  public final AppCompatEditText edtMobile;

  @NonNull
  public final AppCompatImageView imgLogo;

  @NonNull
  public final AppCompatImageView imgNext;

  @NonNull
  public final AppCompatImageView imgSpaeker;

  @NonNull
  public final AppCompatTextView txtChooseLang;

  @NonNull
  public final AppCompatTextView txtCountryCode;

  @NonNull
  public final AppCompatTextView txtTagLine;

  private FragmentLoginBinding(@NonNull ScrollView rootView,
      @NonNull ConstraintLayout constraintImages, @NonNull ConstraintLayout constraintRoot,
      @NonNull AppCompatEditText edtMobile, @NonNull AppCompatImageView imgLogo,
      @NonNull AppCompatImageView imgNext, @NonNull AppCompatImageView imgSpaeker,
      @NonNull AppCompatTextView txtChooseLang, @NonNull AppCompatTextView txtCountryCode,
      @NonNull AppCompatTextView txtTagLine) {
    this.rootView = rootView;
    this.constraintImages = constraintImages;
    this.constraintRoot = constraintRoot;
    this.edtMobile = edtMobile;
    this.imgLogo = imgLogo;
    this.imgNext = imgNext;
    this.imgSpaeker = imgSpaeker;
    this.txtChooseLang = txtChooseLang;
    this.txtCountryCode = txtCountryCode;
    this.txtTagLine = txtTagLine;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root rather than the parent, which is
    // the view bind needs. The parent is still supplied so the root's layout params are built for
    // that container, and attaching happens on the following lines.
    View root = inflater.inflate(R.layout.fragment_login, parent, false);
    // When attachToParent is true, parent must be non-null, since it is dereferenced to add the
    // root.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoginBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first one missing is reported by its ID.
    int id;
    // A failed lookup breaks out of this block past the return, leaving id set to the ID that was
    // not found. For example, if edtMobile is absent, id holds R.id.edtMobile and imgLogo and the
    // later views are never searched.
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

      id = R.id.edtMobile;
      AppCompatEditText edtMobile = ViewBindings.findChildViewById(rootView, id);
      if (edtMobile == null) {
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

      id = R.id.txtCountryCode;
      AppCompatTextView txtCountryCode = ViewBindings.findChildViewById(rootView, id);
      if (txtCountryCode == null) {
        break missingId;
      }

      id = R.id.txtTagLine;
      AppCompatTextView txtTagLine = ViewBindings.findChildViewById(rootView, id);
      if (txtTagLine == null) {
        break missingId;
      }

      // The cast requires the bound root to be a ScrollView; any other root type throws
      // ClassCastException here even after every child was found.
      return new FragmentLoginBinding((ScrollView) rootView, constraintImages, constraintRoot,
          edtMobile, imgLogo, imgNext, imgSpaeker, txtChooseLang, txtCountryCode, txtTagLine);
    }
    // getResourceName turns the numeric ID into a package:type/entry string, so the message ends
    // in id/edtMobile rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
