/*
 * Gives typed access to the views of the fragment_contact_detail layout, so callers need no id
 * lookups of their own. Both inflate methods build the view tree and hand its root to bind, and a
 * caller that already has such a tree can call bind directly. bind looks up each required child in
 * a fixed order and stops at the first one it cannot find, throwing with that id's resource name.
 * Otherwise it passes every view to the private constructor. All fields are final, so a binding
 * keeps the same view references for its whole life.
 */
package com.gardavia.eflex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gardavia.eflex.R;

public final class FragmentContactDetailBinding implements ViewBinding {
  /**
   * Root of the bound tree, kept private here and exposed through getRoot. It is the same object
   * as the public constraintRoot field.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnSaveContinue;

  @NonNull
  public final AppCompatCheckBox checkSameAddress;

  @NonNull
  public final ConstraintLayout constraintBottom;

  /**
   * Not found by id like the other fields: bind casts the root view itself to fill it, so reading
   * this field gives the view getRoot returns.
   */
  @NonNull
  public final ConstraintLayout constraintRoot;

  @NonNull
  public final AppCompatEditText edtAddressPermanent;

  @NonNull
  public final AppCompatEditText edtAddressPresent;

  @NonNull
  public final AppCompatEditText edtPincodePermanent;

  @NonNull
  public final AppCompatEditText edtPincodePresent;

  /**
   * Required like every other child, so a layout that lacks this guideline fails binding even
   * though a guideline is only a positioning aid for ConstraintLayout.
   */
  @NonNull
  public final Guideline gdMidDivider;

  @NonNull
  public final AppCompatImageView imgBackIcon;

  @NonNull
  public final LinearLayoutCompat linearBottomBtns;

  @NonNull
  public final NestedScrollView scrollView;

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
  public final AppCompatTextView txtDiscard;

  @NonNull
  public final AppCompatTextView txtEdit;

  @NonNull
  public final AppCompatTextView txtPincodePermanent;

  @NonNull
  public final AppCompatTextView txtPincodePresent;

  @NonNull
  public final AppCompatTextView txtSave;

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

  /**
   * Private, so instances come only from bind, which has already found every argument. The
   * constructor itself checks nothing and only stores the references.
   */
  private FragmentContactDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnSaveContinue, @NonNull AppCompatCheckBox checkSameAddress,
      @NonNull ConstraintLayout constraintBottom, @NonNull ConstraintLayout constraintRoot,
      @NonNull AppCompatEditText edtAddressPermanent, @NonNull AppCompatEditText edtAddressPresent,
      @NonNull AppCompatEditText edtPincodePermanent, @NonNull AppCompatEditText edtPincodePresent,
      @NonNull Guideline gdMidDivider, @NonNull AppCompatImageView imgBackIcon,
      @NonNull LinearLayoutCompat linearBottomBtns, @NonNull NestedScrollView scrollView,
      @NonNull AppCompatTextView txtAddressPermanent,
      @NonNull AppCompatTextView txtAddressPresent, @NonNull AppCompatTextView txtCityPermanent,
      @NonNull AppCompatTextView txtCityPermanentTitle,
      @NonNull AppCompatTextView txtCityPresent,
      @NonNull AppCompatTextView txtCityPresentTitle, @NonNull AppCompatTextView txtDiscard,
      @NonNull AppCompatTextView txtEdit, @NonNull AppCompatTextView txtPincodePermanent,
      @NonNull AppCompatTextView txtPincodePresent, @NonNull AppCompatTextView txtSave,
      @NonNull AppCompatTextView txtStatePermanent,
      @NonNull AppCompatTextView txtStatePermanentTitle,
      @NonNull AppCompatTextView txtStatePresent,
      @NonNull AppCompatTextView txtStatePresentTitle, @NonNull AppCompatTextView txtTitle) {
    // The parameter order must match the argument order of the call in bind. Many parameters share
    // the type AppCompatTextView, so reordering one side without the other would swap views with
    // no compile error.
    this.rootView = rootView;
    this.btnSaveContinue = btnSaveContinue;
    this.checkSameAddress = checkSameAddress;
    this.constraintBottom = constraintBottom;
    this.constraintRoot = constraintRoot;
    this.edtAddressPermanent = edtAddressPermanent;
    this.edtAddressPresent = edtAddressPresent;
    this.edtPincodePermanent = edtPincodePermanent;
    this.edtPincodePresent = edtPincodePresent;
    this.gdMidDivider = gdMidDivider;
    this.imgBackIcon = imgBackIcon;
    this.linearBottomBtns = linearBottomBtns;
    this.scrollView = scrollView;
    this.txtAddressPermanent = txtAddressPermanent;
    this.txtAddressPresent = txtAddressPresent;
    this.txtCityPermanent = txtCityPermanent;
    this.txtCityPermanentTitle = txtCityPermanentTitle;
    this.txtCityPresent = txtCityPresent;
    this.txtCityPresentTitle = txtCityPresentTitle;
    this.txtDiscard = txtDiscard;
    this.txtEdit = txtEdit;
    this.txtPincodePermanent = txtPincodePermanent;
    this.txtPincodePresent = txtPincodePresent;
    this.txtSave = txtSave;
    this.txtStatePermanent = txtStatePermanent;
    this.txtStatePermanentTitle = txtStatePermanentTitle;
    this.txtStatePresent = txtStatePresent;
    this.txtStatePresentTitle = txtStatePresentTitle;
    this.txtTitle = txtTitle;
  }

  /**
   * Satisfies ViewBinding by returning the root stored at construction, with no lookup or
   * allocation per call.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Creates a detached tree: no parent is given and nothing is attached, so placing getRoot() into
   * a hierarchy is left to the caller.
   */
  @NonNull
  public static FragmentContactDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentContactDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout root rather than the
    // parent. When a parent is given, it still supplies layout params for that root.
    View root = inflater.inflate(R.layout.fragment_contact_detail, parent, false);
    // Attaching is done by hand instead. parent must be non-null whenever attachToParent is true,
    // or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so when a required view is missing the exception comes after
    // the root has already been added to parent.
    return bind(root);
  }

  /**
   * Accepts any tree holding the expected ids, whether it came from inflate or elsewhere. Lookup
   * order decides which id is reported when several are missing: if both checkSameAddress and
   * txtTitle are absent, the message names checkSameAddress, whose lookup runs first.
   */
  @NonNull
  public static FragmentContactDetailBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block with its id left in `id`.
    int id;
    // A labeled block lets each typed local stay in scope for the final constructor call while
    // every failed lookup shares one exit path.
    missingId: {
      id = R.id.btnSaveContinue;
      // findChildViewById returns null rather than throwing when no view below rootView has the
      // id, and each null check below depends on that.
      AppCompatButton btnSaveContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnSaveContinue == null) {
        break missingId;
      }

      id = R.id.checkSameAddress;
      AppCompatCheckBox checkSameAddress = ViewBindings.findChildViewById(rootView, id);
      if (checkSameAddress == null) {
        break missingId;
      }

      id = R.id.constraintBottom;
      ConstraintLayout constraintBottom = ViewBindings.findChildViewById(rootView, id);
      if (constraintBottom == null) {
        break missingId;
      }

      // The root needs no lookup because it is cast directly. A rootView that is not a
      // ConstraintLayout therefore fails here with ClassCastException, after the first three
      // lookups have already succeeded.
      ConstraintLayout constraintRoot = (ConstraintLayout) rootView;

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

      id = R.id.linearBottomBtns;
      LinearLayoutCompat linearBottomBtns = ViewBindings.findChildViewById(rootView, id);
      if (linearBottomBtns == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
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

      id = R.id.txtDiscard;
      AppCompatTextView txtDiscard = ViewBindings.findChildViewById(rootView, id);
      if (txtDiscard == null) {
        break missingId;
      }

      id = R.id.txtEdit;
      AppCompatTextView txtEdit = ViewBindings.findChildViewById(rootView, id);
      if (txtEdit == null) {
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

      id = R.id.txtSave;
      AppCompatTextView txtSave = ViewBindings.findChildViewById(rootView, id);
      if (txtSave == null) {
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

      // This is the last of the 27 id lookups; once it passes, every public field except
      // constraintRoot has a view.
      id = R.id.txtTitle;
      AppCompatTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // Reached only when every lookup found its view. The root is cast a second time for the
      // rootView parameter, yielding the same object passed as constraintRoot.
      return new FragmentContactDetailBinding((ConstraintLayout) rootView, btnSaveContinue,
          checkSameAddress, constraintBottom, constraintRoot, edtAddressPermanent,
          edtAddressPresent, edtPincodePermanent, edtPincodePresent, gdMidDivider, imgBackIcon,
          linearBottomBtns, scrollView, txtAddressPermanent, txtAddressPresent, txtCityPermanent,
          txtCityPermanentTitle, txtCityPresent, txtCityPresentTitle, txtDiscard, txtEdit,
          txtPincodePermanent, txtPincodePresent, txtSave, txtStatePermanent,
          txtStatePermanentTitle, txtStatePresent, txtStatePresentTitle, txtTitle);
    }
    // Reached only through a break, with id holding the first missing view's identifier.
    // getResourceName turns it into the package:type/entry form, so the message names the view
    // readably.
    String missingId = rootView.getResources().getResourceName(id);
    // No partly filled binding is ever returned: the caller either gets every field set or gets
    // this exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
