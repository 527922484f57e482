/*
 * Gives typed access to the fragment_agreement layout: an accept button, a privacy-policy
 * checkbox, a back icon, four text views and a nested ConstraintLayout under a ConstraintLayout
 * root. inflate creates the tree from the resource and passes its root to bind. bind finds the
 * eight children by id in a fixed order and builds the instance only when every one exists,
 * otherwise it throws naming the first missing id.
 */
package com.gardavia.eflex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gardavia.eflex.R;

public final class FragmentAgreementBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnAccept;

  @NonNull
  public final AppCompatCheckBox chkPrivacyPolicy;

  /**
   * A nested container found by id like the other children; it is a separate object from the root
   * returned by getRoot.
   */
  @NonNull
  public final ConstraintLayout constraintBottom;

  @NonNull
  public final AppCompatImageView imgBackIcon;

  @NonNull
  public final AppCompatTextView txtContent;

  @NonNull
  public final AppCompatTextView txtPrivacyPolicy;

  @NonNull
  public final AppCompatTextView txtTag;

  @NonNull
  public final AppCompatTextView txtTitle;

  private FragmentAgreementBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnAccept, @NonNull AppCompatCheckBox chkPrivacyPolicy,
      @NonNull ConstraintLayout constraintBottom, @NonNull AppCompatImageView imgBackIcon,
      @NonNull AppCompatTextView txtContent, @NonNull AppCompatTextView txtPrivacyPolicy,
      @NonNull AppCompatTextView txtTag, @NonNull AppCompatTextView txtTitle) {
    this.rootView = rootView;
    this.btnAccept = btnAccept;
    this.chkPrivacyPolicy = chkPrivacyPolicy;
    this.constraintBottom = constraintBottom;
    this.imgBackIcon = imgBackIcon;
    this.txtContent = txtContent;
    this.txtPrivacyPolicy = txtPrivacyPolicy;
    this.txtTag = txtTag;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the tree with no parent, so no parent layout params are applied and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the returned view is the layout root that bind expects.
    // When attachToParent is true, the view is added to parent by hand, which requires parent to
    // be non-null.
    View root = inflater.inflate(R.layout.fragment_agreement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAgreementBinding bind(@NonNull View rootView) {
    int id;
    // Any null lookup breaks out of this block to the error path. Because id is reassigned just
    // before each search, it names the view that failed. For example, if imgBackIcon, the fourth
    // lookup, is missing, the message names imgBackIcon.
    missingId: {
      id = R.id.btnAccept;
      AppCompatButton btnAccept = ViewBindings.findChildViewById(rootView, id);
      if (btnAccept == null) {
        break missingId;
      }

      id = R.id.chkPrivacyPolicy;
      AppCompatCheckBox chkPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (chkPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.constraintBottom;
      ConstraintLayout constraintBottom = ViewBindings.findChildViewById(rootView, id);
      if (constraintBottom == null) {
        break missingId;
      }

      id = R.id.imgBackIcon;
      AppCompatImageView imgBackIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgBackIcon == null) {
        break missingId;
      }

      id = R.id.txtContent;
      AppCompatTextView txtContent = ViewBindings.findChildViewById(rootView, id);
      if (txtContent == null) {
        break missingId;
      }

      id = R.id.txtPrivacyPolicy;
      AppCompatTextView txtPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (txtPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.txtTag;
      AppCompatTextView txtTag = ViewBindings.findChildViewById(rootView, id);
      if (txtTag == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      AppCompatTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded. Casting the root here means a root that is
      // not a ConstraintLayout throws ClassCastException after the children were already found.
      return new FragmentAgreementBinding((ConstraintLayout) rootView, btnAccept, chkPrivacyPolicy,
          constraintBottom, imgBackIcon, txtContent, txtPrivacyPolicy, txtTag, txtTitle);
    }
    // Converts the failing numeric id to its resource name so the exception text identifies the
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
