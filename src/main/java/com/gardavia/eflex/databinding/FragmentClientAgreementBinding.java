/*
 * Gives typed access to the fragment_client_agreement layout, whose root is a ConstraintLayout
 * holding an accept button, a privacy-policy checkbox, a bottom container, a back icon and four
 * text views. inflate creates the layout and delegates to bind. bind finds the eight required
 * children by id in a fixed order and either builds the instance or throws, naming the first child
 * it could not find. The root is stored privately and returned by getRoot.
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

public final class FragmentClientAgreementBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnAccept;

  @NonNull
  public final AppCompatCheckBox chkPrivacyPolicy;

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

  /**
   * Private; bind is the only caller, and it calls this only after all eight lookups have returned
   * non-null views.
   */
  private FragmentClientAgreementBinding(@NonNull ConstraintLayout rootView,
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
  public static FragmentClientAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent, so the root is neither given container layout params nor
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentClientAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so inflate returns the layout root, which bind needs;
    // attaching, when asked for, happens on the next lines.
    View root = inflater.inflate(R.layout.fragment_client_agreement, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must not be null, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentClientAgreementBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the exception can name the first missing view.
    int id;
    // Any null lookup jumps past the constructor to the throw, with id left at the failing view's
    // id.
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

      // The cast requires the passed view to be a ConstraintLayout; any other view type fails with
      // ClassCastException even when every child was found.
      return new FragmentClientAgreementBinding((ConstraintLayout) rootView, btnAccept,
          chkPrivacyPolicy, constraintBottom, imgBackIcon, txtContent, txtPrivacyPolicy, txtTag,
          txtTitle);
    }
    // Resolves the stored id to its resource name for the message, so a missing btnAccept is
    // reported by that entry name rather than by number; only the first missing view in lookup
    // order is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
