/*
 * Binds the bottom_sheet_job_detail layout: a RelativeLayout root with three image views, six text
 * views and one included sub-layout, which is wrapped in its own LayoutInterviewDetailBinding.
 * inflate builds the tree and calls bind; bind looks up the ten children by id in field order,
 * binds the included layout through LayoutInterviewDetailBinding.bind when it reaches it, and
 * passes everything to the private constructor. Any missing child ends bind with a
 * NullPointerException naming that child.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gardavia.eflex.R;

public final class BottomSheetJobDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView imgCross;

  @NonNull
  public final AppCompatImageView imgLogo;

  @NonNull
  public final AppCompatImageView imgMapIcon;

  /**
   * Holds a nested binding rather than a view, so the included layout's own views are reached
   * through this field.
   */
  @NonNull
  public final LayoutInterviewDetailBinding layoutInterviewDetail;

  @NonNull
  public final AppCompatTextView txtAmount;

  @NonNull
  public final AppCompatTextView txtCompanyName;

  @NonNull
  public final AppCompatTextView txtJobLoc;

  @NonNull
  public final AppCompatTextView txtJobNameCity;

  @NonNull
  public final AppCompatTextView txtLocation;

  @NonNull
  public final AppCompatTextView txtTitle;

  private BottomSheetJobDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView imgCross, @NonNull AppCompatImageView imgLogo,
      @NonNull AppCompatImageView imgMapIcon,
      @NonNull LayoutInterviewDetailBinding layoutInterviewDetail,
      @NonNull AppCompatTextView txtAmount, @NonNull AppCompatTextView txtCompanyName,
      @NonNull AppCompatTextView txtJobLoc, @NonNull AppCompatTextView txtJobNameCity,
      @NonNull AppCompatTextView txtLocation, @NonNull AppCompatTextView txtTitle) {
    this.rootView = rootView;
    this.imgCross = imgCross;
    this.imgLogo = imgLogo;
    this.imgMapIcon = imgMapIcon;
    this.layoutInterviewDetail = layoutInterviewDetail;
    this.txtAmount = txtAmount;
    this.txtCompanyName = txtCompanyName;
    this.txtJobLoc = txtJobLoc;
    this.txtJobNameCity = txtJobNameCity;
    this.txtLocation = txtLocation;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetJobDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent, leaving the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetJobDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns this layout's root, not the parent; the optional
    // addView below does the attaching, and requires parent to be non-null.
    View root = inflater.inflate(R.layout.bottom_sheet_job_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetJobDetailBinding bind(@NonNull View rootView) {
    // Holds the id being looked up so a missing view can be named in the error.
    int id;
    // The error path below depends on id being set before each lookup; keep that order when adding
    // a view, or the message would name the wrong one.
    missingId: {
      id = R.id.imgCross;
      AppCompatImageView imgCross = ViewBindings.findChildViewById(rootView, id);
      if (imgCross == null) {
        break missingId;
      }

      id = R.id.imgLogo;
      AppCompatImageView imgLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgLogo == null) {
        break missingId;
      }

      id = R.id.imgMapIcon;
      AppCompatImageView imgMapIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgMapIcon == null) {
        break missingId;
      }

      id = R.id.layoutInterviewDetail;
      // The included layout is found as a plain View because only its presence is checked here;
      // its typed children come from the nested bind call.
      View layoutInterviewDetail = ViewBindings.findChildViewById(rootView, id);
      if (layoutInterviewDetail == null) {
        break missingId;
      }
      // Nested binding happens before txtAmount is looked up, so checks made inside
      // LayoutInterviewDetailBinding.bind run ahead of the remaining six lookups in this method.
      LayoutInterviewDetailBinding binding_layoutInterviewDetail = LayoutInterviewDetailBinding.bind(layoutInterviewDetail);

      id = R.id.txtAmount;
      AppCompatTextView txtAmount = ViewBindings.findChildViewById(rootView, id);
      if (txtAmount == null) {
        break missingId;
      }

      id = R.id.txtCompanyName;
      AppCompatTextView txtCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (txtCompanyName == null) {
        break missingId;
      }

      id = R.id.txtJobLoc;
      AppCompatTextView txtJobLoc = ViewBindings.findChildViewById(rootView, id);
      if (txtJobLoc == null) {
        break missingId;
      }

      id = R.id.txtJobNameCity;
      AppCompatTextView txtJobNameCity = ViewBindings.findChildViewById(rootView, id);
      if (txtJobNameCity == null) {
        break missingId;
      }

      id = R.id.txtLocation;
      AppCompatTextView txtLocation = ViewBindings.findChildViewById(rootView, id);
      if (txtLocation == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      AppCompatTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The root cast comes last, after all ten children and the nested binding are in hand.
      return new BottomSheetJobDetailBinding((RelativeLayout) rootView, imgCross, imgLogo,
          imgMapIcon, binding_layoutInterviewDetail, txtAmount, txtCompanyName, txtJobLoc,
          txtJobNameCity, txtLocation, txtTitle);
    }
    // For example, if txtCompanyName is absent, id was last set to R.id.txtCompanyName, so
    // getResourceName yields that entry's name and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
