/*
 * Binds the not-logged-in layout's views into typed final fields: the ConstraintLayout root, a
 * guideline, an image and three texts. inflate creates the layout without attaching it during
 * inflation, optionally adds it to the parent afterwards, and then calls bind, where the views are
 * resolved. bind requires every child it looks up, in the order written, and throws naming the
 * first id it cannot find.
 */
package com.gardavia.eflex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gardavia.eflex.R;

public final class LayoutNoLoginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not a separate child: bind fills it with the root view itself, so it always equals getRoot().
   */
  @NonNull
  public final ConstraintLayout constraintNoLogin;

  @NonNull
  public final Guideline guidelineHalf;

  @NonNull
  public final AppCompatImageView imgNoLogin;

  @NonNull
  public final AppCompatTextView txtEnterMobile;

  @NonNull
  public final AppCompatTextView txtNoLogin;

  @NonNull
  public final AppCompatTextView txtNoLoginTag;

  /**
   * Private; only bind creates instances, after its null checks.
   */
  private LayoutNoLoginBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintNoLogin, @NonNull Guideline guidelineHalf,
      @NonNull AppCompatImageView imgNoLogin, @NonNull AppCompatTextView txtEnterMobile,
      @NonNull AppCompatTextView txtNoLogin, @NonNull AppCompatTextView txtNoLoginTag) {
    this.rootView = rootView;
    this.constraintNoLogin = constraintNoLogin;
    this.guidelineHalf = guidelineHalf;
    this.imgNoLogin = imgNoLogin;
    this.txtEnterMobile = txtEnterMobile;
    this.txtNoLogin = txtNoLogin;
    this.txtNoLoginTag = txtNoLoginTag;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNoLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNoLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false so the call returns the layout's own root, which the cast in bind
    // expects to be a ConstraintLayout.
    View root = inflater.inflate(R.layout.layout_no_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNoLoginBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    missingId: {
      // The root must be a ConstraintLayout; otherwise this cast throws ClassCastException before
      // any id is checked, and no missing-view message is produced.
      ConstraintLayout constraintNoLogin = (ConstraintLayout) rootView;

      id = R.id.guidelineHalf;
      Guideline guidelineHalf = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guidelineHalf == null) {
        break missingId;
      }

      id = R.id.imgNoLogin;
      AppCompatImageView imgNoLogin = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgNoLogin == null) {
        break missingId;
      }

      id = R.id.txtEnterMobile;
      AppCompatTextView txtEnterMobile = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtEnterMobile == null) {
        break missingId;
      }

      id = R.id.txtNoLogin;
      AppCompatTextView txtNoLogin = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtNoLogin == null) {
        break missingId;
      }

      // Last lookup; when it is the only one absent the message names txtNoLoginTag, and when an
      // earlier view is also absent the earlier one is reported instead.
      id = R.id.txtNoLoginTag;
      AppCompatTextView txtNoLoginTag = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtNoLoginTag == null) {
        break missingId;
      }

      return new LayoutNoLoginBinding((ConstraintLayout) rootView, constraintNoLogin, guidelineHalf,
          imgNoLogin, txtEnterMobile, txtNoLogin, txtNoLoginTag);
    }
    // getResourceName turns id into a package:type/entry string, which concat appends to the fixed
    // prefix for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
