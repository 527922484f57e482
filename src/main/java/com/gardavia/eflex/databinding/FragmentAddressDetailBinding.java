/*
 * Holds typed references to the views of the fragment_address_detail layout so callers can reach
 * them without repeated lookups. Either inflate overload builds the view tree and hands its root
 * to bind. Bind finds each required descendant by ID and calls the private constructor only once
 * all of them are found, and the constructor stores them in final fields. A missing view stops
 * binding with a NullPointerException naming the ID, so a layout edit that removes or renames one
 * of these IDs fails at bind time rather than later. Instances share no state.
 */
package com.gardavia.eflex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gardavia.eflex.R;

/**
 * Every field is final and set once by the constructor, so an instance always reflects the exact
 * view tree passed to bind; binding a different tree needs a new instance.
 */
public final class FragmentAddressDetailBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; bind fills it with the same object it casts for
   * constraintRoot, so the two are never different views.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatCheckBox checkSameAddress;

  /**
   * Not looked up by ID: bind fills it with the root view itself, so this field and getRoot return
   * the same object.
   */
  @NonNull
  public final ConstraintLayout constraintRoot;

  @NonNull
  public final ConstraintLayout constraintTitle;

  @NonNull
  public final AppCompatEditText edtAddressPermanent;

  @NonNull
  public final AppCompatEditText edtAddressPresent;

  @NonNull
  public final AppCompatEditText edtPincodePermanent;

  @NonNull
  public final AppCompatEditText edtPincodePresent;

  /**
   * Bind requires this view to be present like every other field, so removing it from the layout
   * makes bind throw.
   */
  @NonNull
  public final Guideline gdMidDivider;

  @NonNull
  public final AppCompatImageView imgBackIcon;

  @NonNull
  public final AppCompatImageView imgLogo;

  @NonNull
  public final NestedScrollView nstScroll;

  @NonNull
  public final AppCompatTextView txtAddressPermanent;

  @NonNull
  public final AppCompatTextView txtAddressPresent;

  @NonNull
  public final AppCompatTextView txtCityPermanent;

  @NonNull
  public final AppCompatTextView txtCityPermanentTitle;

  @NonNull
  public final AppCompatTextView txtCityPresent;

  @NonNull
  public final AppCompatTextView txtCityPresentTitle;

  @NonNull
  public final AppCompatTextView txtContinue;

  @NonNull
  public final AppCompatTextView txtPincodePermanent;

  @NonNull
  public final AppCompatTextView txtPincodePresent;

  @NonNull
  public final AppCompatTextView txtStatePermanent;

  @NonNull
  public final AppCompatTextView txtStatePermanentTitle;

  @NonNull
  public final AppCompatTextView txtStatePresent;

  @NonNull
  public final AppCompatTextView txtStatePresentTitle;

  @NonNull
  public final AppCompatTextView txtTitle;

  @NonNull
  public final AppCompatTextView txtTitleContact;

  @NonNull
  public final View viewDivider;

  /**
   * Private so instances come only from bind, which has already checked every argument for null;
   * the constructor itself stores the references without checking them.
   */
  private FragmentAddressDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatCheckBox checkSameAddress, @NonNull ConstraintLayout constraintRoot,
      @NonNull ConstraintLayout constraintTitle, @NonNull AppCompatEditText edtAddressPermanent,
      @NonNull AppCompatEditText edtAddressPresent, @NonNull AppCompatEditText edtPincodePermanent,
      @NonNull AppCompatEditText edtPincodePresent, @NonNull Guideline gdMidDivider,
      @NonNull AppCompatImageView imgBackIcon, @NonNull AppCompatImageView imgLogo,
      @NonNull NestedScrollView nstScroll, @NonNull AppCompatTextView txtAddressPermanent,
      @NonNull AppCompatTextView txtAddressPresent, @NonNull AppCompatTextView txtCityPermanent,
      @NonNull AppCompatTextView txtCityPermanentTitle, @NonNull AppCompatTextView txtCityPresent,
      @NonNull AppCompatTextView txtCityPresentTitle, @NonNull AppCompatTextView txtContinue,
      @NonNull AppCompatTextView txtPincodePermanent, @NonNull AppCompatTextView txtPincodePresent,
      @NonNull AppCompatTextView txtStatePermanent,
      @NonNull AppCompatTextView txtStatePermanentTitle,
      @NonNull AppCompatTextView txtStatePresent,
      @NonNull AppCompatTextView txtStatePresentTitle, @NonNull AppCompatTextView txtTitle,
      @NonNull AppCompatTextView txtTitleContact, @NonNull View viewDivider) {
    this.rootView = rootView;
    this.checkSameAddress = checkSameAddress;
    this.constraintRoot = constraintRoot;
    this.constraintTitle = constraintTitle;
    this.edtAddressPermanent = edtAddressPermanent;
    this.edtAddressPresent = edtAddressPresent;
    this.edtPincodePermanent = edtPincodePermanent;
    this.edtPincodePresent = edtPincodePresent;
    this.gdMidDivider = gdMidDivider;
    this.imgBackIcon = imgBackIcon;
    this.imgLogo = imgLogo;
    this.nstScroll = nstScroll;
    this.txtAddressPermanent = txtAddressPermanent;
    this.txtAddressPresent = txtAddressPresent;
    this.txtCityPermanent = txtCityPermanent;
    this.txtCityPermanentTitle = txtCityPermanentTitle;
    this.txtCityPresent = txtCityPresent;
    this.txtCityPresentTitle = txtCityPresentTitle;
    this.txtContinue = txtContinue;
    this.txtPincodePermanent = txtPincodePermanent;
    this.txtPincodePresent = txtPincodePresent;
    this.txtStatePermanent = txtStatePermanent;
    this.txtStatePermanentTitle = txtStatePermanentTitle;
    this.txtStatePresent = txtStatePresent;
    this.txtStatePresentTitle = txtStatePresentTitle;
    this.txtTitle = txtTitle;
    this.txtTitleContact = txtTitleContact;
    this.viewDivider = viewDivider;
  }

  /**
   * Satisfies ViewBinding by returning the top view of the bound tree; after the one-argument
   * inflate the caller must attach it somewhere itself.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the inflater has no parent to resolve the root's
   * layout parameters against, and the returned root is unattached.
   */
  @NonNull
  public static FragmentAddressDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddressDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when attachToParent is true; the parent is passed
    // only so the inflater can create matching layout parameters, and attaching happens separately
    // through addView.
    View root = inflater.inflate(R.layout.fragment_address_detail, parent, false);
    // Precondition: when attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any addView, so if bind throws, the inflated root has already been added
    // to parent.
    return bind(root);
  }

  /**
   * Can also be called directly on a tree inflated elsewhere; rootView must be a ConstraintLayout
   * with every required ID among its descendants, otherwise this throws ClassCastException or
   * NullPointerException.
   */
  @NonNull
  public static FragmentAddressDetailBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported.
    int id;
    // The labeled block lets any failed lookup jump straight to the error code with break, and id
    // always holds the ID of the lookup just made. Example: if checkSameAddress and
    // constraintTitle exist but edtAddressPermanent does not, the break happens with id set to
    // R.id.edtAddressPermanent, and the message names that resource.
    missingId: {
      id = R.id.checkSameAddress;
      // findChildViewById searches the descendants of rootView, and the result type comes from the
      // assigned variable, so a view with this ID but a different class fails with
      // ClassCastException rather than taking the missing-view path.
      AppCompatCheckBox checkSameAddress = ViewBindings.findChildViewById(rootView, id);
      if (checkSameAddress == null) {
        break missingId;
      }

      // The root is cast rather than searched for, so this step can never reach the break; a root
      // that is not a ConstraintLayout throws ClassCastException here, after checkSameAddress is
      // found but before any later lookup.
      ConstraintLayout constraintRoot = (ConstraintLayout) rootView;

      id = R.id.constraintTitle;
      ConstraintLayout constraintTitle = ViewBindings.findChildViewById(rootView, id);
      if (constraintTitle == null) {
        break missingId;
      }

      id = R.id.edtAddressPermanent;
      AppCompatEditText edtAddressPermanent = ViewBindings.findChildViewById(rootView, id);
      if (edtAddressPermanent == null) {
        break missingId;
      }

      id = R.id.edtAddressPresent;
      AppCompatEditText edtAddressPresent = ViewBindings.findChildViewById(rootView, id);
      if (edtAddressPresent == null) {
        break missingId;
      }

      id = R.id.edtPincodePermanent;
      AppCompatEditText edtPincodePermanent = ViewBindings.findChildViewById(rootView, id);
      if (edtPincodePermanent == null) {
        break missingId;
      }

      id = R.id.edtPincodePresent;
      AppCompatEditText edtPincodePresent = ViewBindings.findChildViewById(rootView, id);
      if (edtPincodePresent == null) {
        break missingId;
      }

      id = R.id.gdMidDivider;
      Guideline gdMidDivider = ViewBindings.findChildViewById(rootView, id);
      if (gdMidDivider == null) {
        break missingId;
      }

      id = R.id.imgBackIcon;
      AppCompatImageView imgBackIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgBackIcon == null) {
        break missingId;
      }

      id = R.id.imgLogo;
      AppCompatImageView imgLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgLogo == null) {
        break missingId;
      }

      id = R.id.nstScroll;
      NestedScrollView nstScroll = ViewBindings.findChildViewById(rootView, id);
      if (nstScroll == null) {
        break missingId;
      }

      id = R.id.txtAddressPermanent;
      AppCompatTextView txtAddressPermanent = ViewBindings.findChildViewById(rootView, id);
      if (txtAddressPermanent == null) {
        break missingId;
      }

      id = R.id.txtAddressPresent;
      AppCompatTextView txtAddressPresent = ViewBindings.findChildViewById(rootView, id);
      if (txtAddressPresent == null) {
        break missingId;
      }

      id = R.id.txtCityPermanent;
      AppCompatTextView txtCityPermanent = ViewBindings.findChildViewById(rootView, id);
      if (txtCityPermanent == null) {
        break missingId;
      }

      id = R.id.txtCityPermanentTitle;
      AppCompatTextView txtCityPermanentTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtCityPermanentTitle == null) {
        break missingId;
      }

      id = R.id.txtCityPresent;
      AppCompatTextView txtCityPresent = ViewBindings.findChildViewById(rootView, id);
      if (txtCityPresent == null) {
        break missingId;
      }

      id = R.id.txtCityPresentTitle;
      AppCompatTextView txtCityPresentTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtCityPresentTitle == null) {
        break missingId;
      }

      id = R.id.txtContinue;
      AppCompatTextView txtContinue = ViewBindings.findChildViewById(rootView, id);
      if (txtContinue == null) {
        break missingId;
      }

      id = R.id.txtPincodePermanent;
      AppCompatTextView txtPincodePermanent = ViewBindings.findChildViewById(rootView, id);
      if (txtPincodePermanent == null) {
        break missingId;
      }

      id = R.id.txtPincodePresent;
      AppCompatTextView txtPincodePresent = ViewBindings.findChildViewById(rootView, id);
      if (txtPincodePresent == null) {
        break missingId;
      }

      id = R.id.txtStatePermanent;
      AppCompatTextView txtStatePermanent = ViewBindings.findChildViewById(rootView, id);
      if (txtStatePermanent == null) {
        break missingId;
      }

      id = R.id.txtStatePermanentTitle;
      AppCompatTextView txtStatePermanentTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtStatePermanentTitle == null) {
        break missingId;
      }

      id = R.id.txtStatePresent;
      AppCompatTextView txtStatePresent = ViewBindings.findChildViewById(rootView, id);
      if (txtStatePresent == null) {
        break missingId;
      }

      id = R.id.txtStatePresentTitle;
      AppCompatTextView txtStatePresentTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtStatePresentTitle == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      AppCompatTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.txtTitleContact;
      AppCompatTextView txtTitleContact = ViewBindings.findChildViewById(rootView, id);
      if (txtTitleContact == null) {
        break missingId;
      }

      id = R.id.viewDivider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      // Reached only when every lookup above returned non-null; rootView is cast again here and is
      // the same object already held in constraintRoot.
      return new FragmentAddressDetailBinding((ConstraintLayout) rootView, checkSameAddress,
          constraintRoot, constraintTitle, edtAddressPermanent, edtAddressPresent,
          edtPincodePermanent, edtPincodePresent, gdMidDivider, imgBackIcon, imgLogo, nstScroll,
          txtAddressPermanent, txtAddressPresent, txtCityPermanent, txtCityPermanentTitle,
          txtCityPresent, txtCityPresentTitle, txtContinue, txtPincodePermanent, txtPincodePresent,
          txtStatePermanent, txtStatePermanentTitle, txtStatePresent, txtStatePresentTitle, txtTitle,
          txtTitleContact, viewDivider);
    }
    // getResourceName turns the numeric ID into its full package:type/entry name, so the message
    // identifies the view by its layout name rather than by a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Failure is signalled with an unchecked NullPointerException, so callers are not forced to
    // handle it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
