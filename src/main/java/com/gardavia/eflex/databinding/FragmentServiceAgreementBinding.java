/*
 * Binds the fragment_service_agreement layout to typed fields. inflate creates the view tree and
 * always routes the root through bind. bind searches under the root for eleven views by id, stops
 * at the first one not found, and otherwise passes them all with the root to the private
 * constructor. The root is kept as rootView and served by getRoot. The other fields are final and
 * set once, so a binding is tied to exactly one inflated tree.
 */
package com.gardavia.eflex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gardavia.eflex.R;

public final class FragmentServiceAgreementBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatCheckBox chkAcceptAgreement;

  @NonNull
  public final ConstraintLayout constraintBottom;

  @NonNull
  public final AppCompatImageView imgBackIcon;

  @NonNull
  public final AppCompatImageView imgDownload;

  @NonNull
  public final AppCompatImageView imgSign;

  @NonNull
  public final ScrollView scrollviewContent;

  @NonNull
  public final AppCompatTextView txtAddSignature;

  @NonNull
  public final AppCompatTextView txtContent;

  @NonNull
  public final AppCompatTextView txtDownloadPdf;

  @NonNull
  public final AppCompatTextView txtTitle;

  /**
   * Typed as a plain View, so any view class carrying id viewShadow satisfies the lookup; only its
   * presence is checked.
   */
  @NonNull
  public final View viewShadow;

  private FragmentServiceAgreementBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatCheckBox chkAcceptAgreement, @NonNull ConstraintLayout constraintBottom,
      @NonNull AppCompatImageView imgBackIcon, @NonNull AppCompatImageView imgDownload,
      @NonNull AppCompatImageView imgSign, @NonNull ScrollView scrollviewContent,
      @NonNull AppCompatTextView txtAddSignature, @NonNull AppCompatTextView txtContent,
      @NonNull AppCompatTextView txtDownloadPdf, @NonNull AppCompatTextView txtTitle,
      @NonNull View viewShadow) {
    this.rootView = rootView;
    this.chkAcceptAgreement = chkAcceptAgreement;
    this.constraintBottom = constraintBottom;
    this.imgBackIcon = imgBackIcon;
    this.imgDownload = imgDownload;
    this.imgSign = imgSign;
    this.scrollviewContent = scrollviewContent;
    this.txtAddSignature = txtAddSignature;
    this.txtContent = txtContent;
    this.txtDownloadPdf = txtDownloadPdf;
    this.txtTitle = txtTitle;
    this.viewShadow = viewShadow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentServiceAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attaching. The returned root has no container, and
    // the caller must add it somewhere to show it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentServiceAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so layout params fit it; attaching is done by hand below. A true
    // attachToParent with a null parent throws when addView is called.
    View root = inflater.inflate(R.layout.fragment_service_agreement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentServiceAgreementBinding bind(@NonNull View rootView) {
    // Tracks the id of the lookup in progress, so that a break out of the labeled block leaves the
    // failing id here for the error message.
    int id;
    missingId: {
      id = R.id.chkAcceptAgreement;
      // The found view is cast to the declared type at this assignment. A view with this id but of
      // another class throws ClassCastException instead of reaching the missing-id message.
      AppCompatCheckBox chkAcceptAgreement = ViewBindings.findChildViewById(rootView, id);
      if (chkAcceptAgreement == null) {
        break missingId;
      }

      id = R.id.constraintBottom;
      // A nested ConstraintLayout found by id, distinct from the root. The root itself is never
      // searched for, only cast when the binding is built.
      ConstraintLayout constraintBottom = ViewBindings.findChildViewById(rootView, id);
      if (constraintBottom == null) {
        break missingId;
      }

      id = R.id.imgBackIcon;
      AppCompatImageView imgBackIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgBackIcon == null) {
        break missingId;
      }

      id = R.id.imgDownload;
      AppCompatImageView imgDownload = ViewBindings.findChildViewById(rootView, id);
      if (imgDownload == null) {
        break missingId;
      }

      id = R.id.imgSign;
      AppCompatImageView imgSign = ViewBindings.findChildViewById(rootView, id);
      if (imgSign == null) {
        break missingId;
      }

      id = R.id.scrollviewContent;
      ScrollView scrollviewContent = ViewBindings.findChildViewById(rootView, id);
      if (scrollviewContent == null) {
        break missingId;
      }

      id = R.id.txtAddSignature;
      AppCompatTextView txtAddSignature = ViewBindings.findChildViewById(rootView, id);
      if (txtAddSignature == null) {
        break missingId;
      }

      id = R.id.txtContent;
      AppCompatTextView txtContent = ViewBindings.findChildViewById(rootView, id);
      if (txtContent == null) {
        break missingId;
      }

      id = R.id.txtDownloadPdf;
      AppCompatTextView txtDownloadPdf = ViewBindings.findChildViewById(rootView, id);
      if (txtDownloadPdf == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      AppCompatTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.viewShadow;
      View viewShadow = ViewBindings.findChildViewById(rootView, id);
      if (viewShadow == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, after every lookup has succeeded. A root
      // of another class fails at this point even though all children were found.
      return new FragmentServiceAgreementBinding((ConstraintLayout) rootView, chkAcceptAgreement,
          constraintBottom, imgBackIcon, imgDownload, imgSign, scrollviewContent, txtAddSignature,
          txtContent, txtDownloadPdf, txtTitle, viewShadow);
    }
    // getResourceName gives the full package:type/entry form of the failing id. With no view under
    // R.id.imgSign, for example, the message names imgSign and the checks after it never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
