/*
 * Binds the item_rate_card_task_base layout: a ConstraintLayout root whose required children
 * include a CardView, a HorizontalScrollView, two TableLayouts, text views and an image. inflate
 * builds the tree and hands its root to bind. bind finds the ten children by id in a fixed order
 * and, if any is absent, throws naming the first missing id. Only bind calls the private
 * constructor, so each field of a returned binding refers to a view that was found. The
 * TableLayouts are exposed as containers, so rows can be added to them after binding.
 */
package com.gardavia.eflex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.TableLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gardavia.eflex.R;

public final class ItemRateCardTaskBaseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardItem;

  /**
   * A Guideline from the constraint library, found and required like any visible child even though
   * it draws nothing.
   */
  @NonNull
  public final Guideline gdMidDivider;

  @NonNull
  public final HorizontalScrollView horizontalScrlview;

  @NonNull
  public final AppCompatImageView imgLogo;

  @NonNull
  public final TableLayout tblGreenValue;

  @NonNull
  public final TableLayout tblRedValue;

  @NonNull
  public final AppCompatTextView txtGreenStatus;

  @NonNull
  public final AppCompatTextView txtRedStatus;

  @NonNull
  public final AppCompatTextView txtTitle;

  /**
   * Plain View, so bind accepts any view class under this id without a cast.
   */
  @NonNull
  public final View viewStart;

  /**
   * Reached only from bind, after all ten lookups have returned non-null views.
   */
  private ItemRateCardTaskBaseBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardItem, @NonNull Guideline gdMidDivider,
      @NonNull HorizontalScrollView horizontalScrlview, @NonNull AppCompatImageView imgLogo,
      @NonNull TableLayout tblGreenValue, @NonNull TableLayout tblRedValue,
      @NonNull AppCompatTextView txtGreenStatus, @NonNull AppCompatTextView txtRedStatus,
      @NonNull AppCompatTextView txtTitle, @NonNull View viewStart) {
    this.rootView = rootView;
    this.cardItem = cardItem;
    this.gdMidDivider = gdMidDivider;
    this.horizontalScrlview = horizontalScrlview;
    this.imgLogo = imgLogo;
    this.tblGreenValue = tblGreenValue;
    this.tblRedValue = tblRedValue;
    this.txtGreenStatus = txtGreenStatus;
    this.txtRedStatus = txtRedStatus;
    this.txtTitle = txtTitle;
    this.viewStart = viewStart;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRateCardTaskBaseBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root is not attached and gets no parent-based layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRateCardTaskBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout parameters only; attachment happens below and requires parent to be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_rate_card_task_base, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRateCardTaskBaseBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one breaks out with its id.
    int id;
    // A break from any check leaves this block with id holding the failed lookup; for example, it
    // holds R.id.tblRedValue if the first five views were found but that table was not.
    missingId: {
      id = R.id.cardItem;
      CardView cardItem = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cardItem == null) {
        break missingId;
      }

      id = R.id.gdMidDivider;
      Guideline gdMidDivider = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (gdMidDivider == null) {
        break missingId;
      }

      id = R.id.horizontalScrlview;
      // The cast to HorizontalScrollView fails with ClassCastException if the view under this id
      // is of another class, which the null check does not catch.
      HorizontalScrollView horizontalScrlview = (HorizontalScrollView) ViewBindings.findChildViewById(rootView, id);
      if (horizontalScrlview == null) {
        break missingId;
      }

      id = R.id.imgLogo;
      AppCompatImageView imgLogo = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgLogo == null) {
        break missingId;
      }

      id = R.id.tblGreenValue;
      TableLayout tblGreenValue = (TableLayout) ViewBindings.findChildViewById(rootView, id);
      if (tblGreenValue == null) {
        break missingId;
      }

      id = R.id.tblRedValue;
      TableLayout tblRedValue = (TableLayout) ViewBindings.findChildViewById(rootView, id);
      if (tblRedValue == null) {
        break missingId;
      }

      id = R.id.txtGreenStatus;
      AppCompatTextView txtGreenStatus = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtGreenStatus == null) {
        break missingId;
      }

      id = R.id.txtRedStatus;
      AppCompatTextView txtRedStatus = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtRedStatus == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      AppCompatTextView txtTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.viewStart;
      View viewStart = ViewBindings.findChildViewById(rootView, id);
      if (viewStart == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout here, so binding a view tree with another root class
      // throws even when all children exist.
      return new ItemRateCardTaskBaseBinding((ConstraintLayout) rootView, cardItem, gdMidDivider,
          horizontalScrlview, imgLogo, tblGreenValue, tblRedValue, txtGreenStatus, txtRedStatus,
          txtTitle, viewStart);
    }
    // Turns the failing id into its full resource name so the exception message identifies the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
