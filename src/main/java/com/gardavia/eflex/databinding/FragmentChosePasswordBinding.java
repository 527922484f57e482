/*
 * Holds typed references to the views of the fragment_chose_password layout, whose root is a
 * ScrollView. Either inflate overload creates the layout and hands its root to bind. bind looks up
 * each of the thirteen required children by id and builds the instance only when all of them are
 * found; otherwise it throws, naming the first missing id. All fields are final and are set once
 * in the private constructor, so callers get an instance only through inflate or bind and then
 * read the views directly.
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

public final class FragmentChosePasswordBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ConstraintLayout constraintImages;

  @NonNull
  public final ConstraintLayout constraintRoot;

  @NonNull
  public final AppCompatEditText edtConfPassword;

  @NonNull
  public final AppCompatEditText edtPassword;

  @NonNull
  public final AppCompatImageView imgJobTime;

  @NonNull
  public final AppCompatImageView imgLogo;

  @NonNull
  public final AppCompatImageView imgNext;

  @NonNull
  public final AppCompatImageView imgSpaeker;

  @NonNull
  public final AppCompatTextView txtEnterConfPass;

  @NonNull
  public final AppCompatTextView txtEnterPass;

  @NonNull
  public final AppCompatTextView txtPassLength;

  @NonNull
  public final AppCompatTextView txtPasswordMsg;

  @NonNull
  public final AppCompatTextView txtTagLine;

  /**
   * Private so that every instance comes through bind, which has already checked that each
   * argument was found and is non-null.
   */
  private FragmentChosePasswordBinding(@NonNull ScrollView rootView,
      @NonNull ConstraintLayout constraintImages, @NonNull ConstraintLayout constraintRoot,
      @NonNull AppCompatEditText edtConfPassword, @NonNull AppCompatEditText edtPassword,
      @NonNull AppCompatImageView imgJobTime, @NonNull AppCompatImageView imgLogo,
      @NonNull AppCompatImageView imgNext, @NonNull AppCompatImageView imgSpaeker,
      @NonNull AppCompatTextView txtEnterConfPass, @NonNull AppCompatTextView txtEnterPass,
      @NonNull AppCompatTextView txtPassLength, @NonNull AppCompatTextView txtPasswordMsg,
      @NonNull AppCompatTextView txtTagLine) {
    this.rootView = rootView;
    this.constraintImages = constraintImages;
    this.constraintRoot = constraintRoot;
    this.edtConfPassword = edtConfPassword;
    this.edtPassword = edtPassword;
    this.imgJobTime = imgJobTime;
    this.imgLogo = imgLogo;
    this.imgNext = imgNext;
    this.imgSpaeker = imgSpaeker;
    this.txtEnterConfPass = txtEnterConfPass;
    this.txtEnterPass = txtEnterPass;
    this.txtPassLength = txtPassLength;
    this.txtPasswordMsg = txtPasswordMsg;
    this.txtTagLine = txtTagLine;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    // Returns the same root that bind received, typed as ScrollView rather than plain View.
    return rootView;
  }

  @NonNull
  public static FragmentChosePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChosePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes the parent so the root's layout params are built for it, but attachToRoot is always
    // false so that inflate returns the layout's own root rather than the parent; attaching is
    // then done separately.
    View root = inflater.inflate(R.layout.fragment_chose_password, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, and addView is called on parent directly, so in
      // that case parent must be non-null.
      parent.addView(root);
    }
    // bind runs after the attach, so if a required view is missing the exception is thrown while
    // root is already added to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentChosePasswordBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the exception can name the first missing view.
    int id;
    // Labeled block: any failed lookup breaks out with id still holding the missing view's id,
    // which skips the constructor and falls through to the throw.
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

      id = R.id.edtConfPassword;
      AppCompatEditText edtConfPassword = ViewBindings.findChildViewById(rootView, id);
      if (edtConfPassword == null) {
        break missingId;
      }

      id = R.id.edtPassword;
      AppCompatEditText edtPassword = ViewBindings.findChildViewById(rootView, id);
      if (edtPassword == null) {
        break missingId;
      }

      id = R.id.imgJobTime;
      AppCompatImageView imgJobTime = ViewBindings.findChildViewById(rootView, id);
      if (imgJobTime == null) {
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

      id = R.id.txtEnterConfPass;
      AppCompatTextView txtEnterConfPass = ViewBindings.findChildViewById(rootView, id);
      if (txtEnterConfPass == null) {
        break missingId;
      }

      id = R.id.txtEnterPass;
      AppCompatTextView txtEnterPass = ViewBindings.findChildViewById(rootView, id);
      if (txtEnterPass == null) {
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

      id = R.id.txtTagLine;
      AppCompatTextView txtTagLine = ViewBindings.findChildViewById(rootView, id);
      if (txtTagLine == null) {
        break missingId;
      }

      // Reached only if all thirteen lookups succeeded; the cast throws ClassCastException if the
      // view passed to bind is not a ScrollView.
      return new FragmentChosePasswordBinding((ScrollView) rootView, constraintImages,
          constraintRoot, edtConfPassword, edtPassword, imgJobTime, imgLogo, imgNext, imgSpaeker,
          txtEnterConfPass, txtEnterPass, txtPassLength, txtPasswordMsg, txtTagLine);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so a missing
    // txtTagLine is named by that entry in the message instead of by a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // When several views are absent, only the first one in the lookup order above is reported.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
