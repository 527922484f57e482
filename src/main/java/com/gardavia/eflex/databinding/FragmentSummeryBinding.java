/*
 * Gives typed, non-null access to the eighteen required children of the fragment_summery layout.
 * inflate builds the tree from that layout and passes its root to bind. bind looks each child up
 * by id in a fixed order and either constructs the binding or throws a NullPointerException naming
 * the first id it could not find. The fields are final and are filled once, so a binding always
 * reflects the tree it was made from.
 */
package com.gardavia.eflex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gardavia.eflex.R;

public final class FragmentSummeryBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the root passed to bind, cast to ConstraintLayout only after every
   * child lookup succeeded.
   */
  private final ConstraintLayout rootView;

  /**
   * The only field typed as a ViewGroup subclass, so callers can add further views into it.
   */
  public final FrameLayout container;

  public final AppCompatImageView imgAgreeStatus;

  public final AppCompatImageView imgBankStatus;

  public final AppCompatImageView imgContactStatus;

  public final AppCompatImageView imgDocStatus;

  public final AppCompatImageView imgExpStatus;

  public final AppCompatImageView imgPersonalStatus;

  public final AppCompatImageView imgSelfyStatus;

  public final AppCompatTextView txtAgreement;

  public final AppCompatTextView txtBankDetail;

  public final AppCompatTextView txtContact;

  public final AppCompatTextView txtDocuments;

  public final AppCompatTextView txtExp;

  public final AppCompatTextView txtPersonalDetails;

  public final AppCompatTextView txtSelfy;

  public final AppCompatTextView txtSummaryTitle;

  /**
   * Declared as plain View, so any view class carrying this id is accepted; viewTitle is the same.
   */
  public final View viewDivider;

  public final View viewTitle;

  /**
   * Private; instances come only from bind, which has null-checked all eighteen children before
   * calling it.
   */
  private FragmentSummeryBinding(ConstraintLayout rootView,
      FrameLayout container, AppCompatImageView imgAgreeStatus,
      AppCompatImageView imgBankStatus, AppCompatImageView imgContactStatus,
      AppCompatImageView imgDocStatus, AppCompatImageView imgExpStatus,
      AppCompatImageView imgPersonalStatus, AppCompatImageView imgSelfyStatus,
      AppCompatTextView txtAgreement, AppCompatTextView txtBankDetail,
      AppCompatTextView txtContact, AppCompatTextView txtDocuments,
      AppCompatTextView txtExp, AppCompatTextView txtPersonalDetails,
      AppCompatTextView txtSelfy, AppCompatTextView txtSummaryTitle,
      View viewDivider, View viewTitle) {
    this.rootView = rootView;
    this.container = container;
    this.imgAgreeStatus = imgAgreeStatus;
    this.imgBankStatus = imgBankStatus;
    this.imgContactStatus = imgContactStatus;
    this.imgDocStatus = imgDocStatus;
    this.imgExpStatus = imgExpStatus;
    this.imgPersonalStatus = imgPersonalStatus;
    this.imgSelfyStatus = imgSelfyStatus;
    this.txtAgreement = txtAgreement;
    this.txtBankDetail = txtBankDetail;
    this.txtContact = txtContact;
    this.txtDocuments = txtDocuments;
    this.txtExp = txtExp;
    this.txtPersonalDetails = txtPersonalDetails;
    this.txtSelfy = txtSelfy;
    this.txtSummaryTitle = txtSummaryTitle;
    this.viewDivider = viewDivider;
    this.viewTitle = viewTitle;
  }

  /**
   * Returns the root as a ConstraintLayout so no cast is needed to use its layout API.
   */
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and attachToParent false, so the root is left detached.
   */
  public static FragmentSummeryBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is never asked to attach; parent only supplies layout params here, and addView
   * runs when attachToParent is true, failing with a NullPointerException if parent is null.
   */
  public static FragmentSummeryBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_summery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Fails with a NullPointerException for an absent child, or with a ClassCastException if a typed
   * child or the root has an unexpected class.
   */
  public static FragmentSummeryBinding bind(View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    missingId: {
      // Because lookups stop at the first failure, if container and txtExp are both absent the
      // message names container only.
      id = R.id.container;
      // The generic return type means a view with this id that is not a FrameLayout throws a
      // ClassCastException at this assignment.
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.imgAgreeStatus;
      AppCompatImageView imgAgreeStatus = ViewBindings.findChildViewById(rootView, id);
      if (imgAgreeStatus == null) {
        break missingId;
      }

      id = R.id.imgBankStatus;
      AppCompatImageView imgBankStatus = ViewBindings.findChildViewById(rootView, id);
      if (imgBankStatus == null) {
        break missingId;
      }

      id = R.id.imgContactStatus;
      AppCompatImageView imgContactStatus = ViewBindings.findChildViewById(rootView, id);
      if (imgContactStatus == null) {
        break missingId;
      }

      id = R.id.imgDocStatus;
      AppCompatImageView imgDocStatus = ViewBindings.findChildViewById(rootView, id);
      if (imgDocStatus == null) {
        break missingId;
      }

      id = R.id.imgExpStatus;
      AppCompatImageView imgExpStatus = ViewBindings.findChildViewById(rootView, id);
      if (imgExpStatus == null) {
        break missingId;
      }

      id = R.id.imgPersonalStatus;
      AppCompatImageView imgPersonalStatus = ViewBindings.findChildViewById(rootView, id);
      if (imgPersonalStatus == null) {
        break missingId;
      }

      id = R.id.imgSelfyStatus;
      AppCompatImageView imgSelfyStatus = ViewBindings.findChildViewById(rootView, id);
      if (imgSelfyStatus == null) {
        break missingId;
      }

      id = R.id.txtAgreement;
      AppCompatTextView txtAgreement = ViewBindings.findChildViewById(rootView, id);
      if (txtAgreement == null) {
        break missingId;
      }

      id = R.id.txtBankDetail;
      AppCompatTextView txtBankDetail = ViewBindings.findChildViewById(rootView, id);
      if (txtBankDetail == null) {
        break missingId;
      }

      id = R.id.txtContact;
      AppCompatTextView txtContact = ViewBindings.findChildViewById(rootView, id);
      if (txtContact == null) {
        break missingId;
      }

      id = R.id.txtDocuments;
      AppCompatTextView txtDocuments = ViewBindings.findChildViewById(rootView, id);
      if (txtDocuments == null) {
        break missingId;
      }

      id = R.id.txtExp;
      AppCompatTextView txtExp = ViewBindings.findChildViewById(rootView, id);
      if (txtExp == null) {
        break missingId;
      }

      id = R.id.txtPersonalDetails;
      AppCompatTextView txtPersonalDetails = ViewBindings.findChildViewById(rootView, id);
      if (txtPersonalDetails == null) {
        break missingId;
      }

      id = R.id.txtSelfy;
      AppCompatTextView txtSelfy = ViewBindings.findChildViewById(rootView, id);
      if (txtSelfy == null) {
        break missingId;
      }

      id = R.id.txtSummaryTitle;
      AppCompatTextView txtSummaryTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtSummaryTitle == null) {
        break missingId;
      }

      id = R.id.viewDivider;
      // With a plain View target no class check applies here; only the null check can stop bind at
      // this step.
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      id = R.id.viewTitle;
      View viewTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewTitle == null) {
        break missingId;
      }

      // Reached only after all eighteen lookups returned non-null; the root is cast here for the
      // first time.
      return new FragmentSummeryBinding((ConstraintLayout) rootView, container, imgAgreeStatus,
          imgBankStatus, imgContactStatus, imgDocStatus, imgExpStatus, imgPersonalStatus,
          imgSelfyStatus, txtAgreement, txtBankDetail, txtContact, txtDocuments, txtExp,
          txtPersonalDetails, txtSelfy, txtSummaryTitle, viewDivider, viewTitle);
    }
    // Reached only through a break; the resource name, of the form package:id/name, tells which of
    // the eighteen ids was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
