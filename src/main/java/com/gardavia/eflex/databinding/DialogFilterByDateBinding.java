/*
 * Binds the dialog_filter_by_date layout, whose root must be a RelativeLayout, to fifteen child
 * views: three ConstraintLayout containers, a Guideline, three images, seven texts and a plain
 * View. The inflate overloads create the view tree detached and hand it to bind. bind resolves
 * every child before building the instance, so a caller gets either all fifteen references or an
 * exception. The fields are final and set once, and getRoot returns the root bind received.
 */
package com.gardavia.eflex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gardavia.eflex.R;

public final class DialogFilterByDateBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout constFrom;

  @NonNull
  public final ConstraintLayout constTo;

  @NonNull
  public final ConstraintLayout constTop;

  /**
   * Held as a Guideline, so the view under gdMidDivider must be that class or a subclass, or bind
   * throws ClassCastException.
   */
  @NonNull
  public final Guideline gdMidDivider;

  @NonNull
  public final AppCompatImageView imgCalFrom;

  @NonNull
  public final AppCompatImageView imgCalTo;

  @NonNull
  public final AppCompatImageView imgClose;

  @NonNull
  public final AppCompatTextView txtApplyFilter;

  @NonNull
  public final AppCompatTextView txtClearFilter;

  @NonNull
  public final AppCompatTextView txtFrom;

  @NonNull
  public final AppCompatTextView txtFromDate;

  @NonNull
  public final AppCompatTextView txtTitle;

  @NonNull
  public final AppCompatTextView txtTo;

  @NonNull
  public final AppCompatTextView txtToDate;

  /**
   * Typed as plain View, so any view class under viewMidDivider satisfies bind; only its presence
   * is checked.
   */
  @NonNull
  public final View viewMidDivider;

  /**
   * Arguments are positional and many share a type, so swapping two, such as txtFrom and
   * txtFromDate, would still compile and bind the wrong views; bind's call must keep this order.
   */
  private DialogFilterByDateBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout constFrom, @NonNull ConstraintLayout constTo,
      @NonNull ConstraintLayout constTop, @NonNull Guideline gdMidDivider,
      @NonNull AppCompatImageView imgCalFrom, @NonNull AppCompatImageView imgCalTo,
      @NonNull AppCompatImageView imgClose, @NonNull AppCompatTextView txtApplyFilter,
      @NonNull AppCompatTextView txtClearFilter, @NonNull AppCompatTextView txtFrom,
      @NonNull AppCompatTextView txtFromDate, @NonNull AppCompatTextView txtTitle,
      @NonNull AppCompatTextView txtTo, @NonNull AppCompatTextView txtToDate,
      @NonNull View viewMidDivider) {
    this.rootView = rootView;
    this.constFrom = constFrom;
    this.constTo = constTo;
    this.constTop = constTop;
    this.gdMidDivider = gdMidDivider;
    this.imgCalFrom = imgCalFrom;
    this.imgCalTo = imgCalTo;
    this.imgClose = imgClose;
    this.txtApplyFilter = txtApplyFilter;
    this.txtClearFilter = txtClearFilter;
    this.txtFrom = txtFrom;
    this.txtFromDate = txtFromDate;
    this.txtTitle = txtTitle;
    this.txtTo = txtTo;
    this.txtToDate = txtToDate;
    this.viewMidDivider = viewMidDivider;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFilterByDateBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): there is no parent, so the root's layout_ attributes
    // are ignored and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFilterByDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater returning the layout root itself; with true it would return
    // parent, and bind would then search from the wrong view.
    View root = inflater.inflate(R.layout.dialog_filter_by_date, parent, false);
    if (attachToParent) {
      // parent must be non-null here; attachToParent true with a null parent throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFilterByDateBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      // Lookups run in alphabetical order of the names, not layout order, so with both constTo and
      // txtTitle absent, the error names constTo.
      id = R.id.constFrom;
      ConstraintLayout constFrom = ViewBindings.findChildViewById(rootView, id);
      if (constFrom == null) {
        break missingId;
      }

      id = R.id.constTo;
      ConstraintLayout constTo = ViewBindings.findChildViewById(rootView, id);
      if (constTo == null) {
        break missingId;
      }

      id = R.id.constTop;
      ConstraintLayout constTop = ViewBindings.findChildViewById(rootView, id);
      if (constTop == null) {
        break missingId;
      }

      id = R.id.gdMidDivider;
      Guideline gdMidDivider = ViewBindings.findChildViewById(rootView, id);
      if (gdMidDivider == null) {
        break missingId;
      }

      id = R.id.imgCalFrom;
      AppCompatImageView imgCalFrom = ViewBindings.findChildViewById(rootView, id);
      if (imgCalFrom == null) {
        break missingId;
      }

      id = R.id.imgCalTo;
      AppCompatImageView imgCalTo = ViewBindings.findChildViewById(rootView, id);
      if (imgCalTo == null) {
        break missingId;
      }

      id = R.id.imgClose;
      AppCompatImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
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

      id = R.id.txtTitle;
      AppCompatTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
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

      id = R.id.viewMidDivider;
      View viewMidDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewMidDivider == null) {
        break missingId;
      }

      // Reached only after all fifteen lookups succeed. The cast then throws ClassCastException
      // unless rootView is the RelativeLayout root.
      return new DialogFilterByDateBinding((RelativeLayout) rootView, constFrom, constTo, constTop,
          gdMidDivider, imgCalFrom, imgCalTo, imgClose, txtApplyFilter, txtClearFilter, txtFrom,
          txtFromDate, txtTitle, txtTo, txtToDate, viewMidDivider);
    }
    // id is left at the first failing lookup. For instance, when everything through txtFromDate
    // resolves but txtTitle does not, the message names txtTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
