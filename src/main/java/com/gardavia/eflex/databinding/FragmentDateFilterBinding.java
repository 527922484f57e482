/*
 * Holds typed references to the views of the date filter layout so callers can use them without
 * repeated lookups. Both inflate overloads inflate R.layout.fragment_date_filter without attaching
 * it, add the result to the parent themselves if asked, and then pass the root to bind. bind finds
 * each required child by id in a fixed order. It either builds the binding from all ten found
 * views or throws, naming the first id it could not find. All fields are final, and getRoot
 * returns the ConstraintLayout that bind cast from the passed view.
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

public final class FragmentDateFilterBinding implements ViewBinding {
  /**
   * Root of the inflated layout; it is kept private and reached only through getRoot, unlike the
   * child views, which are public final fields.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Looked up like the visible children, so bind fails if the layout lacks this guideline even
   * though a Guideline draws nothing.
   */
  @NonNull
  public final Guideline guidelineDivide;

  @NonNull
  public final AppCompatImageView ivCloseFilter;

  @NonNull
  public final AppCompatImageView ivDivider;

  @NonNull
  public final AppCompatTextView txtApplyFilter;

  @NonNull
  public final AppCompatTextView txtClearFilter;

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
   * Private, so instances come only from bind, which has already checked that every argument was
   * found.
   */
  private FragmentDateFilterBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guidelineDivide, @NonNull AppCompatImageView ivCloseFilter,
      @NonNull AppCompatImageView ivDivider, @NonNull AppCompatTextView txtApplyFilter,
      @NonNull AppCompatTextView txtClearFilter, @NonNull AppCompatTextView txtFilterByDate,
      @NonNull AppCompatTextView txtFrom, @NonNull AppCompatTextView txtFromDate,
      @NonNull AppCompatTextView txtTo, @NonNull AppCompatTextView txtToDate) {
    this.rootView = rootView;
    this.guidelineDivide = guidelineDivide;
    this.ivCloseFilter = ivCloseFilter;
    this.ivDivider = ivDivider;
    this.txtApplyFilter = txtApplyFilter;
    this.txtClearFilter = txtClearFilter;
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
  public static FragmentDateFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent there is nothing to build the root's LayoutParams from, so its layout_
    // attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDateFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so inflate returns the layout root rather than the parent,
    // while a non-null parent still supplies the root's LayoutParams.
    View root = inflater.inflate(R.layout.fragment_date_filter, parent, false);
    // A caller that passes true must also pass a non-null parent, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDateFilterBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the id whose lookup
    // failed, for the error message.
    int id;
    // Each lookup breaks out of this block at the first missing view, and reaching the return
    // means all ten were found. For example, if txtFrom is absent, the checks from
    // guideline_divide through txtFilterByDate pass, id becomes R.id.txtFrom, and the lookups for
    // txtFromDate, txtTo and txtToDate never run.
    missingId: {
      id = R.id.guideline_divide;
      Guideline guidelineDivide = ViewBindings.findChildViewById(rootView, id);
      if (guidelineDivide == null) {
        break missingId;
      }

      id = R.id.ivCloseFilter;
      AppCompatImageView ivCloseFilter = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseFilter == null) {
        break missingId;
      }

      id = R.id.ivDivider;
      AppCompatImageView ivDivider = ViewBindings.findChildViewById(rootView, id);
      if (ivDivider == null) {
        break missingId;
      }

      id = R.id.txtApplyFilter;
      AppCompatTextView txtApplyFilter = ViewBindings.findChildViewById(rootView, id);
      if (txtApplyFilter == null) {
        break missingId;
      }

      id = R.id.txtClearFilter;
      AppCompatTextView txtClearFilter = ViewBindings.findChildViewById(rootView, id);
      if (txtClearFilter == null) {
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

      // The cast requires the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new FragmentDateFilterBinding((ConstraintLayout) rootView, guidelineDivide,
          ivCloseFilter, ivDivider, txtApplyFilter, txtClearFilter, txtFilterByDate, txtFrom,
          txtFromDate, txtTo, txtToDate);
    }
    // Reached only through a break; getResourceName turns the failing integer id into its full
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
