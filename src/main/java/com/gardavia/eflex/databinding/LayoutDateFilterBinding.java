/*
 * Gives typed access to R.layout.layout_date_filter: a ConstraintLayout root holding a guideline,
 * a close image and six text views. inflate creates the hierarchy and hands it to bind. bind looks
 * up all eight children in a fixed order and passes them to the private constructor. If any lookup
 * fails, bind throws instead of returning a partly filled binding.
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

public final class LayoutDateFilterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guidelineDivide;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatTextView txtApplyFilter;

  @NonNull
  public final AppCompatTextView txtFilterByDate;

  @NonNull
  public final AppCompatTextView txtFrom;

  @NonNull
  public final AppCompatTextView txtFromDate;

  @NonNull
  public final AppCompatTextView txtTo;

  @NonNull
  public final AppCompatTextView txtToDate;

  /**
   * The constructor is private and only bind calls it, so no binding exists with a null child.
   */
  private LayoutDateFilterBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guidelineDivide, @NonNull AppCompatImageView ivClose,
      @NonNull AppCompatTextView txtApplyFilter, @NonNull AppCompatTextView txtFilterByDate,
      @NonNull AppCompatTextView txtFrom, @NonNull AppCompatTextView txtFromDate,
      @NonNull AppCompatTextView txtTo, @NonNull AppCompatTextView txtToDate) {
    this.rootView = rootView;
    this.guidelineDivide = guidelineDivide;
    this.ivClose = ivClose;
    this.txtApplyFilter = txtApplyFilter;
    this.txtFilterByDate = txtFilterByDate;
    this.txtFrom = txtFrom;
    this.txtFromDate = txtFromDate;
    this.txtTo = txtTo;
    this.txtToDate = txtToDate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDateFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDateFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params while the inflater is told not to attach; attaching
    // happens below and then needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_date_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDateFilterBinding bind(@NonNull View rootView) {
    // Required children are looked up in order; the first missing one is reported.
    int id;
    // The labelled block lets each null check jump straight to the error path with id still
    // holding the failed id. If txtFrom is missing, for instance, four lookups have succeeded and
    // the exception names txtFrom.
    missingId: {
      id = R.id.guideline_divide;
      // The generic return type is taken from the variable, so a child with this id but a
      // different class throws ClassCastException instead of being reported as missing.
      Guideline guidelineDivide = ViewBindings.findChildViewById(rootView, id);
      if (guidelineDivide == null) {
        break missingId;
      }

      id = R.id.ivClose;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.txtApplyFilter;
      AppCompatTextView txtApplyFilter = ViewBindings.findChildViewById(rootView, id);
      if (txtApplyFilter == null) {
        break missingId;
      }

      id = R.id.txtFilterByDate;
      AppCompatTextView txtFilterByDate = ViewBindings.findChildViewById(rootView, id);
      if (txtFilterByDate == null) {
        break missingId;
      }

      id = R.id.txtFrom;
      AppCompatTextView txtFrom = ViewBindings.findChildViewById(rootView, id);
      if (txtFrom == null) {
        break missingId;
      }

      id = R.id.txtFromDate;
      AppCompatTextView txtFromDate = ViewBindings.findChildViewById(rootView, id);
      if (txtFromDate == null) {
        break missingId;
      }

      id = R.id.txtTo;
      AppCompatTextView txtTo = ViewBindings.findChildViewById(rootView, id);
      if (txtTo == null) {
        break missingId;
      }

      id = R.id.txtToDate;
      AppCompatTextView txtToDate = ViewBindings.findChildViewById(rootView, id);
      if (txtToDate == null) {
        break missingId;
      }

      // Six arguments share the type AppCompatTextView, so this order must match the constructor's
      // parameter order; a swap would compile and bind the wrong views.
      return new LayoutDateFilterBinding((ConstraintLayout) rootView, guidelineDivide, ivClose,
          txtApplyFilter, txtFilterByDate, txtFrom, txtFromDate, txtTo, txtToDate);
    }
    // Runs only after a break; getResourceName gives the package:type/entry name of the id that
    // was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
