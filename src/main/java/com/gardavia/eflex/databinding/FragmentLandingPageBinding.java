/*
 * Binds the landing page form layout to typed fields: three edit texts, two guidelines and sixteen
 * text views under a ConstraintLayout root. inflate builds the layout and hands its root to bind,
 * or callers call bind on a view inflated elsewhere. bind looks up all twenty-one views in a fixed
 * order and constructs the binding only once every one is found, so no public field is ever null.
 * The class keeps no state beyond these references and sets no text or listeners.
 */
package com.gardavia.eflex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gardavia.eflex.R;

public final class FragmentLandingPageBinding implements ViewBinding {
  /**
   * Private and returned by getRoot. Its type comes from the cast in bind, which throws
   * ClassCastException if the layout's outer view is not a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This class reads no input from the edit texts; it only holds them.
   */
  @NonNull
  public final AppCompatEditText edtMobile;

  @NonNull
  public final AppCompatEditText edtName;

  @NonNull
  public final AppCompatEditText edtPincode;

  /**
   * Guidelines are looked up and required like any other view, so removing one from the layout
   * makes bind throw even though a guideline draws nothing.
   */
  @NonNull
  public final Guideline gdBtnDivider;

  @NonNull
  public final Guideline gdDivider;

  /**
   * txtAadhar, txtAadharNo and txtAadharYes are separate required views, as are the Bike and Dl
   * trios below; nothing in this class ties their state together.
   */
  @NonNull
  public final AppCompatTextView txtAadhar;

  @NonNull
  public final AppCompatTextView txtAadharNo;

  @NonNull
  public final AppCompatTextView txtAadharYes;

  @NonNull
  public final AppCompatTextView txtBike;

  @NonNull
  public final AppCompatTextView txtBikeNo;

  @NonNull
  public final AppCompatTextView txtBikeYes;

  @NonNull
  public final AppCompatTextView txtCity;

  @NonNull
  public final AppCompatTextView txtCityTitle;

  @NonNull
  public final AppCompatTextView txtDl;

  @NonNull
  public final AppCompatTextView txtDlNo;

  @NonNull
  public final AppCompatTextView txtDlYes;

  @NonNull
  public final AppCompatTextView txtMobileTitle;

  @NonNull
  public final AppCompatTextView txtNameTitle;

  @NonNull
  public final AppCompatTextView txtPincodeTitle;

  @NonNull
  public final AppCompatTextView txtSaveFinish;

  @NonNull
  public final AppCompatTextView txtTitle;

  /**
   * Private: only bind calls it, and only after all twenty-one lookups return non-null.
   */
  private FragmentLandingPageBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatEditText edtMobile, @NonNull AppCompatEditText edtName,
      @NonNull AppCompatEditText edtPincode, @NonNull Guideline gdBtnDivider,
      @NonNull Guideline gdDivider, @NonNull AppCompatTextView txtAadhar,
      @NonNull AppCompatTextView txtAadharNo, @NonNull AppCompatTextView txtAadharYes,
      @NonNull AppCompatTextView txtBike, @NonNull AppCompatTextView txtBikeNo,
      @NonNull AppCompatTextView txtBikeYes, @NonNull AppCompatTextView txtCity,
      @NonNull AppCompatTextView txtCityTitle, @NonNull AppCompatTextView txtDl,
      @NonNull AppCompatTextView txtDlNo, @NonNull AppCompatTextView txtDlYes,
      @NonNull AppCompatTextView txtMobileTitle, @NonNull AppCompatTextView txtNameTitle,
      @NonNull AppCompatTextView txtPincodeTitle, @NonNull AppCompatTextView txtSaveFinish,
      @NonNull AppCompatTextView txtTitle) {
    this.rootView = rootView;
    this.edtMobile = edtMobile;
    this.edtName = edtName;
    this.edtPincode = edtPincode;
    this.gdBtnDivider = gdBtnDivider;
    this.gdDivider = gdDivider;
    this.txtAadhar = txtAadhar;
    this.txtAadharNo = txtAadharNo;
    this.txtAadharYes = txtAadharYes;
    this.txtBike = txtBike;
    this.txtBikeNo = txtBikeNo;
    this.txtBikeYes = txtBikeYes;
    this.txtCity = txtCity;
    this.txtCityTitle = txtCityTitle;
    this.txtDl = txtDl;
    this.txtDlNo = txtDlNo;
    this.txtDlYes = txtDlYes;
    this.txtMobileTitle = txtMobileTitle;
    this.txtNameTitle = txtNameTitle;
    this.txtPincodeTitle = txtPincodeTitle;
    this.txtSaveFinish = txtSaveFinish;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attach, so the returned root is detached and has no
   * container layout params.
   */
  @NonNull
  public static FragmentLandingPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLandingPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the call return the layout root itself, which bind
    // needs. Passing parent still lets the root get layout params suited to it.
    View root = inflater.inflate(R.layout.fragment_landing_page, parent, false);
    // With attachToParent true, parent must not be null, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts a view from any source, as long as it is a ConstraintLayout holding every required id.
   * Each call returns a new binding, with no caching.
   */
  @NonNull
  public static FragmentLandingPageBinding bind(@NonNull View rootView) {
    // Any lookup that fails leaves the block with the id of the missing view.
    int id;
    // The labelled block lets each failed lookup skip straight to the error path, with id already
    // holding the id that failed. The success path cannot fall out of the block, because the block
    // ends in a return.
    missingId: {
      // Lookup order matches field order. If edtName and txtTitle were both missing, the break at
      // edtName fires first and only it is named in the exception.
      id = R.id.edtMobile;
      // findChildViewById returns a generic type inferred from the assignment. A view that has
      // this id but is not an AppCompatEditText therefore fails here with ClassCastException
      // instead of being reported as missing.
      AppCompatEditText edtMobile = ViewBindings.findChildViewById(rootView, id);
      if (edtMobile == null) {
        break missingId;
      }

      id = R.id.edtName;
      AppCompatEditText edtName = ViewBindings.findChildViewById(rootView, id);
      if (edtName == null) {
        break missingId;
      }

      id = R.id.edtPincode;
      AppCompatEditText edtPincode = ViewBindings.findChildViewById(rootView, id);
      if (edtPincode == null) {
        break missingId;
      }

      id = R.id.gdBtnDivider;
      Guideline gdBtnDivider = ViewBindings.findChildViewById(rootView, id);
      if (gdBtnDivider == null) {
        break missingId;
      }

      id = R.id.gdDivider;
      Guideline gdDivider = ViewBindings.findChildViewById(rootView, id);
      if (gdDivider == null) {
        break missingId;
      }

      id = R.id.txtAadhar;
      AppCompatTextView txtAadhar = ViewBindings.findChildViewById(rootView, id);
      if (txtAadhar == null) {
        break missingId;
      }

      id = R.id.txtAadharNo;
      AppCompatTextView txtAadharNo = ViewBindings.findChildViewById(rootView, id);
      if (txtAadharNo == null) {
        break missingId;
      }

      id = R.id.txtAadharYes;
      AppCompatTextView txtAadharYes = ViewBindings.findChildViewById(rootView, id);
      if (txtAadharYes == null) {
        break missingId;
      }

      id = R.id.txtBike;
      AppCompatTextView txtBike = ViewBindings.findChildViewById(rootView, id);
      if (txtBike == null) {
        break missingId;
      }

      id = R.id.txtBikeNo;
      AppCompatTextView txtBikeNo = ViewBindings.findChildViewById(rootView, id);
      if (txtBikeNo == null) {
        break missingId;
      }

      id = R.id.txtBikeYes;
      AppCompatTextView txtBikeYes = ViewBindings.findChildViewById(rootView, id);
      if (txtBikeYes == null) {
        break missingId;
      }

      id = R.id.txtCity;
      AppCompatTextView txtCity = ViewBindings.findChildViewById(rootView, id);
      if (txtCity == null) {
        break missingId;
      }

      id = R.id.txtCityTitle;
      AppCompatTextView txtCityTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtCityTitle == null) {
        break missingId;
      }

      id = R.id.txtDl;
      AppCompatTextView txtDl = ViewBindings.findChildViewById(rootView, id);
      if (txtDl == null) {
        break missingId;
      }

      id = R.id.txtDlNo;
      AppCompatTextView txtDlNo = ViewBindings.findChildViewById(rootView, id);
      if (txtDlNo == null) {
        break missingId;
      }

      id = R.id.txtDlYes;
      AppCompatTextView txtDlYes = ViewBindings.findChildViewById(rootView, id);
      if (txtDlYes == null) {
        break missingId;
      }

      id = R.id.txtMobileTitle;
      AppCompatTextView txtMobileTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtMobileTitle == null) {
        break missingId;
      }

      id = R.id.txtNameTitle;
      AppCompatTextView txtNameTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtNameTitle == null) {
        break missingId;
      }

      id = R.id.txtPincodeTitle;
      AppCompatTextView txtPincodeTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtPincodeTitle == null) {
        break missingId;
      }

      id = R.id.txtSaveFinish;
      AppCompatTextView txtSaveFinish = ViewBindings.findChildViewById(rootView, id);
      if (txtSaveFinish == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      AppCompatTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // Reached only when all twenty-one references are non-null; the cast of rootView is the last
      // step that can fail.
      return new FragmentLandingPageBinding((ConstraintLayout) rootView, edtMobile, edtName,
          edtPincode, gdBtnDivider, gdDivider, txtAadhar, txtAadharNo, txtAadharYes, txtBike,
          txtBikeNo, txtBikeYes, txtCity, txtCityTitle, txtDl, txtDlNo, txtDlYes, txtMobileTitle,
          txtNameTitle, txtPincodeTitle, txtSaveFinish, txtTitle);
    }
    // Runs only after a break: getResourceName converts the int id into its package:type/entry
    // name for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, instead of returning null, keeps the @NonNull contract on bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
