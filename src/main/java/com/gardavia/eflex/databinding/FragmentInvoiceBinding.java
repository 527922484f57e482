/*
 * Binds the invoice screen layout: its root ConstraintLayout plus twenty child views looked up by
 * id, including image views, a spinner, a RecyclerView, a ScrollView and many text views, each
 * exposed as a final field. The inflate overloads inflate the layout and pass the root to bind.
 * bind searches for each child in a fixed order and stops at the first one that is missing, so a
 * binding object exists only when every field is non-null.
 */
package com.gardavia.eflex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gardavia.eflex.R;

public final class FragmentInvoiceBinding implements ViewBinding {
  /**
   * Returned by getRoot; the same object is also exposed publicly as constraintRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not a separate child: bind sets it to the root view itself, so this field and getRoot() refer
   * to the same ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout constraintRoot;

  @NonNull
  public final AppCompatImageView imgBankError;

  @NonNull
  public final AppCompatImageView imgNoData;

  @NonNull
  public final AppCompatImageView ivRupee;

  @NonNull
  public final ConstraintLayout layoutTotalEarnings;

  @NonNull
  public final LinearLayoutCompat linearNoResult;

  @NonNull
  public final RecyclerView recylerInvoice;

  @NonNull
  public final ScrollView scrolView;

  @NonNull
  public final AppCompatSpinner spnFinancialYear;

  @NonNull
  public final AppCompatTextView txtFilterByDate;

  @NonNull
  public final AppCompatTextView txtFindJobs;

  @NonNull
  public final AppCompatTextView txtInvoiceTitle;

  @NonNull
  public final AppCompatTextView txtNoBankError;

  @NonNull
  public final AppCompatTextView txtNoInvoice;

  @NonNull
  public final AppCompatTextView txtSelectedDate;

  @NonNull
  public final AppCompatTextView txtSelectedFinancialYear;

  @NonNull
  public final AppCompatTextView txtTdsWarning;

  @NonNull
  public final AppCompatTextView txtTotalEarning;

  @NonNull
  public final AppCompatTextView txtTotalEarningAmount;

  @NonNull
  public final AppCompatTextView txtUploadBankDetails;

  @NonNull
  public final AppCompatTextView txtWarning;

  private FragmentInvoiceBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintRoot, @NonNull AppCompatImageView imgBankError,
      @NonNull AppCompatImageView imgNoData, @NonNull AppCompatImageView ivRupee,
      @NonNull ConstraintLayout layoutTotalEarnings,
      @NonNull LinearLayoutCompat linearNoResult,
      @NonNull RecyclerView recylerInvoice, @NonNull ScrollView scrolView,
      @NonNull AppCompatSpinner spnFinancialYear, @NonNull AppCompatTextView txtFilterByDate,
      @NonNull AppCompatTextView txtFindJobs, @NonNull AppCompatTextView txtInvoiceTitle,
      @NonNull AppCompatTextView txtNoBankError, @NonNull AppCompatTextView txtNoInvoice,
      @NonNull AppCompatTextView txtSelectedDate,
      @NonNull AppCompatTextView txtSelectedFinancialYear,
      @NonNull AppCompatTextView txtTdsWarning, @NonNull AppCompatTextView txtTotalEarning,
      @NonNull AppCompatTextView txtTotalEarningAmount,
      @NonNull AppCompatTextView txtUploadBankDetails, @NonNull AppCompatTextView txtWarning) {
    this.rootView = rootView;
    this.constraintRoot = constraintRoot;
    this.imgBankError = imgBankError;
    this.imgNoData = imgNoData;
    this.ivRupee = ivRupee;
    this.layoutTotalEarnings = layoutTotalEarnings;
    this.linearNoResult = linearNoResult;
    this.recylerInvoice = recylerInvoice;
    this.scrolView = scrolView;
    this.spnFinancialYear = spnFinancialYear;
    this.txtFilterByDate = txtFilterByDate;
    this.txtFindJobs = txtFindJobs;
    this.txtInvoiceTitle = txtInvoiceTitle;
    this.txtNoBankError = txtNoBankError;
    this.txtNoInvoice = txtNoInvoice;
    this.txtSelectedDate = txtSelectedDate;
    this.txtSelectedFinancialYear = txtSelectedFinancialYear;
    this.txtTdsWarning = txtTdsWarning;
    this.txtTotalEarning = txtTotalEarning;
    this.txtTotalEarningAmount = txtTotalEarningAmount;
    this.txtUploadBankDetails = txtUploadBankDetails;
    this.txtWarning = txtWarning;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInvoiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout attributes are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInvoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params from parent
    // while this method decides whether to attach; attachToParent true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.fragment_invoice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so if a required view is missing the exception is thrown with
    // the root already added to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentInvoiceBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The root doubles as constraintRoot. This cast runs before any lookup, so a root that is
      // not a ConstraintLayout throws ClassCastException instead of the missing-view exception.
      ConstraintLayout constraintRoot = (ConstraintLayout) rootView;

      id = R.id.imgBankError;
      // findChildViewById searches the views below rootView and returns null when none has the id.
      // The typed assignment casts the result, so a view with the right id but the wrong class
      // throws ClassCastException here.
      AppCompatImageView imgBankError = ViewBindings.findChildViewById(rootView, id);
      if (imgBankError == null) {
        break missingId;
      }

      id = R.id.imgNoData;
      AppCompatImageView imgNoData = ViewBindings.findChildViewById(rootView, id);
      if (imgNoData == null) {
        break missingId;
      }

      id = R.id.ivRupee;
      AppCompatImageView ivRupee = ViewBindings.findChildViewById(rootView, id);
      if (ivRupee == null) {
        break missingId;
      }

      // This container is bound as a plain ConstraintLayout field, not as a nested binding, so its
      // own children are reached only through the other fields or by further lookups.
      id = R.id.layoutTotalEarnings;
      ConstraintLayout layoutTotalEarnings = ViewBindings.findChildViewById(rootView, id);
      if (layoutTotalEarnings == null) {
        break missingId;
      }

      id = R.id.linearNoResult;
      LinearLayoutCompat linearNoResult = ViewBindings.findChildViewById(rootView, id);
      if (linearNoResult == null) {
        break missingId;
      }

      id = R.id.recylerInvoice;
      RecyclerView recylerInvoice = ViewBindings.findChildViewById(rootView, id);
      if (recylerInvoice == null) {
        break missingId;
      }

      // Each remaining lookup repeats the same three steps: record the id, search for it, and
      // break on null.
      id = R.id.scrolView;
      ScrollView scrolView = ViewBindings.findChildViewById(rootView, id);
      if (scrolView == null) {
        break missingId;
      }

      // The view with this id must be an AppCompatSpinner or a subclass of it for the cast to
      // pass.
      id = R.id.spnFinancialYear;
      AppCompatSpinner spnFinancialYear = ViewBindings.findChildViewById(rootView, id);
      if (spnFinancialYear == null) {
        break missingId;
      }

      id = R.id.txtFilterByDate;
      AppCompatTextView txtFilterByDate = ViewBindings.findChildViewById(rootView, id);
      if (txtFilterByDate == null) {
        break missingId;
      }

      id = R.id.txtFindJobs;
      AppCompatTextView txtFindJobs = ViewBindings.findChildViewById(rootView, id);
      if (txtFindJobs == null) {
        break missingId;
      }

      id = R.id.txtInvoiceTitle;
      AppCompatTextView txtInvoiceTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtInvoiceTitle == null) {
        break missingId;
      }

      id = R.id.txtNoBankError;
      AppCompatTextView txtNoBankError = ViewBindings.findChildViewById(rootView, id);
      if (txtNoBankError == null) {
        break missingId;
      }

      id = R.id.txtNoInvoice;
      AppCompatTextView txtNoInvoice = ViewBindings.findChildViewById(rootView, id);
      if (txtNoInvoice == null) {
        break missingId;
      }

      id = R.id.txtSelectedDate;
      AppCompatTextView txtSelectedDate = ViewBindings.findChildViewById(rootView, id);
      if (txtSelectedDate == null) {
        break missingId;
      }

      id = R.id.txtSelectedFinancialYear;
      AppCompatTextView txtSelectedFinancialYear = ViewBindings.findChildViewById(rootView, id);
      if (txtSelectedFinancialYear == null) {
        break missingId;
      }

      id = R.id.txtTdsWarning;
      AppCompatTextView txtTdsWarning = ViewBindings.findChildViewById(rootView, id);
      if (txtTdsWarning == null) {
        break missingId;
      }

      id = R.id.txtTotalEarning;
      AppCompatTextView txtTotalEarning = ViewBindings.findChildViewById(rootView, id);
      if (txtTotalEarning == null) {
        break missingId;
      }

      id = R.id.txtTotalEarningAmount;
      AppCompatTextView txtTotalEarningAmount = ViewBindings.findChildViewById(rootView, id);
      if (txtTotalEarningAmount == null) {
        break missingId;
      }

      id = R.id.txtUploadBankDetails;
      AppCompatTextView txtUploadBankDetails = ViewBindings.findChildViewById(rootView, id);
      if (txtUploadBankDetails == null) {
        break missingId;
      }

      // This is the last lookup; reaching the constructor below requires all twenty searches to
      // have returned a view.
      id = R.id.txtWarning;
      AppCompatTextView txtWarning = ViewBindings.findChildViewById(rootView, id);
      if (txtWarning == null) {
        break missingId;
      }

      // The (ConstraintLayout) rootView cast repeats the earlier one, so rootView and
      // constraintRoot hold the same instance.
      return new FragmentInvoiceBinding((ConstraintLayout) rootView, constraintRoot, imgBankError,
          imgNoData, ivRupee, layoutTotalEarnings, linearNoResult, recylerInvoice, scrolView,
          spnFinancialYear, txtFilterByDate, txtFindJobs, txtInvoiceTitle, txtNoBankError,
          txtNoInvoice, txtSelectedDate, txtSelectedFinancialYear, txtTdsWarning, txtTotalEarning,
          txtTotalEarningAmount, txtUploadBankDetails, txtWarning);
    }
    // Reached only through a break, when id holds the first missing id. For example, if
    // imgBankError is present and imgNoData is absent, id is R.id.imgNoData, and getResourceName
    // turns it into a package:id/imgNoData style name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // An exception is thrown instead of returning null, so callers never receive a half-filled
    // binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
