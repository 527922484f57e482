/*
 * Binds the listing collapsing-toolbar layout, whose root is itself a CollapsingToolbarLayout
 * holding a guideline, five image views, a LinearLayoutCompat and six text views. inflate builds
 * the tree and passes it to bind. bind casts the root, then looks up the thirteen children in a
 * fixed order and throws on the first one missing. The resulting object only holds references;
 * nothing here sets text, images or visibility.
 */
package com.gardavia.eflex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.gardavia.eflex.R;

public final class LayoutListingCollapsToolbarBinding implements ViewBinding {
  @NonNull
  private final CollapsingToolbarLayout rootView;

  /**
   * Not found by a child lookup: bind fills it with the root view itself, so this field and
   * getRoot() refer to the same object.
   */
  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final Guideline gdDividerVerticalData;

  @NonNull
  public final AppCompatImageView imgBike;

  @NonNull
  public final AppCompatImageView imgCycle;

  @NonNull
  public final AppCompatImageView imgLeptop;

  @NonNull
  public final AppCompatImageView imgSmartPhone;

  @NonNull
  public final AppCompatImageView imgWifi;

  @NonNull
  public final LinearLayoutCompat lnrAssets;

  @NonNull
  public final AppCompatTextView txtDescColon;

  @NonNull
  public final AppCompatTextView txtDescTitle;

  @NonNull
  public final AppCompatTextView txtDescValue;

  @NonNull
  public final AppCompatTextView txtEarnColon;

  @NonNull
  public final AppCompatTextView txtEarnUptoTitle;

  @NonNull
  public final AppCompatTextView txtEarnValue;

  /**
   * Parameter order matches the lookup order in bind, which passes the root twice, once as
   * rootView and once as collapsingToolbar.
   */
  private LayoutListingCollapsToolbarBinding(@NonNull CollapsingToolbarLayout rootView,
      @NonNull CollapsingToolbarLayout collapsingToolbar,
      @NonNull Guideline gdDividerVerticalData, @NonNull AppCompatImageView imgBike,
      @NonNull AppCompatImageView imgCycle, @NonNull AppCompatImageView imgLeptop,
      @NonNull AppCompatImageView imgSmartPhone, @NonNull AppCompatImageView imgWifi,
      @NonNull LinearLayoutCompat lnrAssets, @NonNull AppCompatTextView txtDescColon,
      @NonNull AppCompatTextView txtDescTitle, @NonNull AppCompatTextView txtDescValue,
      @NonNull AppCompatTextView txtEarnColon, @NonNull AppCompatTextView txtEarnUptoTitle,
      @NonNull AppCompatTextView txtEarnValue) {
    this.rootView = rootView;
    this.collapsingToolbar = collapsingToolbar;
    this.gdDividerVerticalData = gdDividerVerticalData;
    this.imgBike = imgBike;
    this.imgCycle = imgCycle;
    this.imgLeptop = imgLeptop;
    this.imgSmartPhone = imgSmartPhone;
    this.imgWifi = imgWifi;
    this.lnrAssets = lnrAssets;
    this.txtDescColon = txtDescColon;
    this.txtDescTitle = txtDescTitle;
    this.txtDescValue = txtDescValue;
    this.txtEarnColon = txtEarnColon;
    this.txtEarnUptoTitle = txtEarnUptoTitle;
    this.txtEarnValue = txtEarnValue;
  }

  @Override
  @NonNull
  public CollapsingToolbarLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutListingCollapsToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attachment, the returned root has no parent layout parameters; the
    // caller must add it somewhere before it is shown.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutListingCollapsToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, supplies only layout parameters. Attachment happens through addView,
    // so attachToParent true with a null parent fails there.
    View root = inflater.inflate(R.layout.layout_listing_collaps_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutListingCollapsToolbarBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Cast before any lookup, so a root that is not a CollapsingToolbarLayout fails with
      // ClassCastException rather than the missing-view NullPointerException. No id is assigned
      // for this step because the root needs no search.
      CollapsingToolbarLayout collapsingToolbar = (CollapsingToolbarLayout) rootView;

      // Lookups run top to bottom and id is overwritten at each step. If both imgCycle and
      // txtEarnValue are absent, the exception names imgCycle, the earlier one.
      id = R.id.gdDividerVerticalData;
      Guideline gdDividerVerticalData = ViewBindings.findChildViewById(rootView, id);
      if (gdDividerVerticalData == null) {
        break missingId;
      }

      id = R.id.imgBike;
      // findChildViewById returns its result cast to the variable's type, so a child with this id
      // but another view class throws ClassCastException here instead of reaching the null check.
      AppCompatImageView imgBike = ViewBindings.findChildViewById(rootView, id);
      if (imgBike == null) {
        break missingId;
      }

      id = R.id.imgCycle;
      AppCompatImageView imgCycle = ViewBindings.findChildViewById(rootView, id);
      if (imgCycle == null) {
        break missingId;
      }

      id = R.id.imgLeptop;
      AppCompatImageView imgLeptop = ViewBindings.findChildViewById(rootView, id);
      if (imgLeptop == null) {
        break missingId;
      }

      id = R.id.imgSmartPhone;
      AppCompatImageView imgSmartPhone = ViewBindings.findChildViewById(rootView, id);
      if (imgSmartPhone == null) {
        break missingId;
      }

      id = R.id.imgWifi;
      AppCompatImageView imgWifi = ViewBindings.findChildViewById(rootView, id);
      if (imgWifi == null) {
        break missingId;
      }

      id = R.id.lnrAssets;
      LinearLayoutCompat lnrAssets = ViewBindings.findChildViewById(rootView, id);
      if (lnrAssets == null) {
        break missingId;
      }

      id = R.id.txtDescColon;
      AppCompatTextView txtDescColon = ViewBindings.findChildViewById(rootView, id);
      if (txtDescColon == null) {
        break missingId;
      }

      id = R.id.txtDescTitle;
      AppCompatTextView txtDescTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtDescTitle == null) {
        break missingId;
      }

      id = R.id.txtDescValue;
      AppCompatTextView txtDescValue = ViewBindings.findChildViewById(rootView, id);
      if (txtDescValue == null) {
        break missingId;
      }

      id = R.id.txtEarnColon;
      AppCompatTextView txtEarnColon = ViewBindings.findChildViewById(rootView, id);
      if (txtEarnColon == null) {
        break missingId;
      }

      id = R.id.txtEarnUptoTitle;
      AppCompatTextView txtEarnUptoTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtEarnUptoTitle == null) {
        break missingId;
      }

      id = R.id.txtEarnValue;
      AppCompatTextView txtEarnValue = ViewBindings.findChildViewById(rootView, id);
      if (txtEarnValue == null) {
        break missingId;
      }

      // rootView is cast again although collapsingToolbar already holds it, so both constructor
      // arguments end up as the same object.
      return new LayoutListingCollapsToolbarBinding((CollapsingToolbarLayout) rootView,
          collapsingToolbar, gdDividerVerticalData, imgBike, imgCycle, imgLeptop, imgSmartPhone,
          imgWifi, lnrAssets, txtDescColon, txtDescTitle, txtDescValue, txtEarnColon,
          txtEarnUptoTitle, txtEarnValue);
    }
    // Reached only through a break. id still holds the id that failed, and getResourceName turns
    // it into a readable package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
