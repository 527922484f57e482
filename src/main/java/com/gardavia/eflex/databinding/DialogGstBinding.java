/*
 * Gives typed access to the ten views of the dialog_gst layout: one edit field, one image view and
 * eight text views, all under a RelativeLayout root. Each inflate overload builds the view tree
 * and hands it to bind. bind looks up every required child by id and calls the private constructor
 * only after all ten are found, so an instance never holds a missing view. Callers show getRoot()
 * and read the public final fields, which are set once and never reassigned.
 */
package com.gardavia.eflex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gardavia.eflex.R;

public final class DialogGstBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatEditText edtGSTNum;

  @NonNull
  public final AppCompatImageView imgCross;

  @NonNull
  public final AppCompatTextView txtGstLaw;

  @NonNull
  public final AppCompatTextView txtGstNo;

  @NonNull
  public final AppCompatTextView txtGstYes;

  @NonNull
  public final AppCompatTextView txtIncomeNo;

  @NonNull
  public final AppCompatTextView txtIncomeYes;

  @NonNull
  public final AppCompatTextView txtIsIncome;

  @NonNull
  public final AppCompatTextView txtSubmit;

  @NonNull
  public final AppCompatTextView txtTitle;

  /**
   * Private so instances come only from bind, after every lookup has succeeded; it stores the
   * references and checks nothing itself.
   */
  private DialogGstBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatEditText edtGSTNum, @NonNull AppCompatImageView imgCross,
      @NonNull AppCompatTextView txtGstLaw, @NonNull AppCompatTextView txtGstNo,
      @NonNull AppCompatTextView txtGstYes, @NonNull AppCompatTextView txtIncomeNo,
      @NonNull AppCompatTextView txtIncomeYes, @NonNull AppCompatTextView txtIsIncome,
      @NonNull AppCompatTextView txtSubmit, @NonNull AppCompatTextView txtTitle) {
    this.rootView = rootView;
    this.edtGSTNum = edtGSTNum;
    this.imgCross = imgCross;
    this.txtGstLaw = txtGstLaw;
    this.txtGstNo = txtGstNo;
    this.txtGstYes = txtGstYes;
    this.txtIncomeNo = txtIncomeNo;
    this.txtIncomeYes = txtIncomeYes;
    this.txtIsIncome = txtIsIncome;
    this.txtSubmit = txtSubmit;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGstBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the inflated root gets no layout params from a parent and is not
    // attached anywhere; the caller decides where it goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater's own attach flag is forced to false so the returned view is the layout root
    // itself, not the parent; a non-null parent only supplies layout params at this step.
    View root = inflater.inflate(R.layout.dialog_gst, parent, false);
    // Attaching is done by hand after inflation, so passing true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGstBinding bind(@NonNull View rootView) {
    // On the first missing child view, leave the block and report its resource name.
    int id;
    // id is assigned before each lookup, so after a break it still holds the id that failed. For
    // example, if txtGstYes is absent, id is R.id.txtGstYes, and the four views found before it
    // are dropped.
    missingId: {
      id = R.id.edtGSTNum;
      // The lookup returns null when no view with this id exists under rootView; the order of
      // these lookups decides which id is reported when several are missing.
      AppCompatEditText edtGSTNum = ViewBindings.findChildViewById(rootView, id);
      if (edtGSTNum == null) {
        break missingId;
      }

      id = R.id.imgCross;
      AppCompatImageView imgCross = ViewBindings.findChildViewById(rootView, id);
      if (imgCross == null) {
        break missingId;
      }

      id = R.id.txtGstLaw;
      AppCompatTextView txtGstLaw = ViewBindings.findChildViewById(rootView, id);
      if (txtGstLaw == null) {
        break missingId;
      }

      id = R.id.txtGstNo;
      AppCompatTextView txtGstNo = ViewBindings.findChildViewById(rootView, id);
      if (txtGstNo == null) {
        break missingId;
      }

      id = R.id.txtGstYes;
      AppCompatTextView txtGstYes = ViewBindings.findChildViewById(rootView, id);
      if (txtGstYes == null) {
        break missingId;
      }

      id = R.id.txtIncomeNo;
      AppCompatTextView txtIncomeNo = ViewBindings.findChildViewById(rootView, id);
      if (txtIncomeNo == null) {
        break missingId;
      }

      id = R.id.txtIncomeYes;
      AppCompatTextView txtIncomeYes = ViewBindings.findChildViewById(rootView, id);
      if (txtIncomeYes == null) {
        break missingId;
      }

      id = R.id.txtIsIncome;
      AppCompatTextView txtIsIncome = ViewBindings.findChildViewById(rootView, id);
      if (txtIsIncome == null) {
        break missingId;
      }

      id = R.id.txtSubmit;
      AppCompatTextView txtSubmit = ViewBindings.findChildViewById(rootView, id);
      if (txtSubmit == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      AppCompatTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded; the cast assumes the layout root is a
      // RelativeLayout and throws ClassCastException otherwise.
      return new DialogGstBinding((RelativeLayout) rootView, edtGSTNum, imgCross, txtGstLaw,
          txtGstNo, txtGstYes, txtIncomeNo, txtIncomeYes, txtIsIncome, txtSubmit, txtTitle);
    }
    // Converts the numeric id into its full resource name, in package:type/entry form, so the
    // message names the view rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers therefore get either a complete binding or an exception, never a partly filled one.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
