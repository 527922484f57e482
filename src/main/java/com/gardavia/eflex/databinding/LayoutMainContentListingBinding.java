/*
 * Binds the main listing content layout: a RelativeLayout root with two ConstraintLayouts, two
 * image views, a RecyclerView, a Spinner and three text views. inflate builds the tree and passes
 * it to bind. bind resolves the nine children in order and fails with a NullPointerException
 * naming the first absent id. Instances are fixed holders: every field is final and set once in
 * the private constructor, which only bind calls.
 */
package com.gardavia.eflex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gardavia.eflex.R;

public final class LayoutMainContentListingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout constraintMain;

  @NonNull
  public final ConstraintLayout constraintapp;

  @NonNull
  public final AppCompatImageView imgDropDownDis;

  @NonNull
  public final AppCompatImageView imgEditLoc;

  @NonNull
  public final RecyclerView recyclerVerticals;

  /**
   * A framework Spinner rather than an AppCompat widget. The view under this id must be a Spinner
   * or a subclass, or the typed lookup in bind throws ClassCastException.
   */
  @NonNull
  public final Spinner spnDistance;

  @NonNull
  public final AppCompatTextView txtCurrentCity;

  @NonNull
  public final AppCompatTextView txtShowJob;

  @NonNull
  public final AppCompatTextView txtViewMap;

  private LayoutMainContentListingBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout constraintMain, @NonNull ConstraintLayout constraintapp,
      @NonNull AppCompatImageView imgDropDownDis, @NonNull AppCompatImageView imgEditLoc,
      @NonNull RecyclerView recyclerVerticals, @NonNull Spinner spnDistance,
      @NonNull AppCompatTextView txtCurrentCity, @NonNull AppCompatTextView txtShowJob,
      @NonNull AppCompatTextView txtViewMap) {
    this.rootView = rootView;
    this.constraintMain = constraintMain;
    this.constraintapp = constraintapp;
    this.imgDropDownDis = imgDropDownDis;
    this.imgEditLoc = imgEditLoc;
    this.recyclerVerticals = recyclerVerticals;
    this.spnDistance = spnDistance;
    this.txtCurrentCity = txtCurrentCity;
    this.txtShowJob = txtShowJob;
    this.txtViewMap = txtViewMap;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMainContentListingBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attachment, so the root carries no parent
    // layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMainContentListingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; adding to it is left to the addView below
    // and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_main_content_listing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMainContentListingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before each search, so when a lookup breaks out of this block the code
    // after it can still name which child was missing.
    missingId: {
      id = R.id.constraintMain;
      ConstraintLayout constraintMain = ViewBindings.findChildViewById(rootView, id);
      if (constraintMain == null) {
        break missingId;
      }

      id = R.id.constraintapp;
      ConstraintLayout constraintapp = ViewBindings.findChildViewById(rootView, id);
      if (constraintapp == null) {
        break missingId;
      }

      id = R.id.imgDropDownDis;
      AppCompatImageView imgDropDownDis = ViewBindings.findChildViewById(rootView, id);
      if (imgDropDownDis == null) {
        break missingId;
      }

      id = R.id.imgEditLoc;
      AppCompatImageView imgEditLoc = ViewBindings.findChildViewById(rootView, id);
      if (imgEditLoc == null) {
        break missingId;
      }

      id = R.id.recyclerVerticals;
      RecyclerView recyclerVerticals = ViewBindings.findChildViewById(rootView, id);
      if (recyclerVerticals == null) {
        break missingId;
      }

      // Searches the views beneath rootView for this id and casts the result to Spinner. A null
      // result means no such child, and a view of another class fails the cast.
      id = R.id.spnDistance;
      Spinner spnDistance = ViewBindings.findChildViewById(rootView, id);
      if (spnDistance == null) {
        break missingId;
      }

      id = R.id.txtCurrentCity;
      AppCompatTextView txtCurrentCity = ViewBindings.findChildViewById(rootView, id);
      if (txtCurrentCity == null) {
        break missingId;
      }

      id = R.id.txtShowJob;
      AppCompatTextView txtShowJob = ViewBindings.findChildViewById(rootView, id);
      if (txtShowJob == null) {
        break missingId;
      }

      id = R.id.txtViewMap;
      AppCompatTextView txtViewMap = ViewBindings.findChildViewById(rootView, id);
      if (txtViewMap == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned views. The root cast throws ClassCastException
      // if the inflated root is not a RelativeLayout.
      return new LayoutMainContentListingBinding((RelativeLayout) rootView, constraintMain,
          constraintapp, imgDropDownDis, imgEditLoc, recyclerVerticals, spnDistance, txtCurrentCity,
          txtShowJob, txtViewMap);
    }
    // getResourceName maps the numeric id to its package:type/entry name. If, say, only txtViewMap
    // is absent, every earlier lookup passes and the message names txtViewMap.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
