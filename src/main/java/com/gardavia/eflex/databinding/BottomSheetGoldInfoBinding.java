/*
 * Binds the bottom_sheet_gold_info layout: a RelativeLayout root with three image views, three
 * text views and a plain View. inflate produces the view tree and bind checks for all seven
 * children by id; only when every lookup succeeds does it call the private constructor, so the
 * public final fields are never null on a returned binding.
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

public final class BottomSheetGoldInfoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView imgGoldCross;

  @NonNull
  public final AppCompatImageView imgNoCharges;

  @NonNull
  public final AppCompatImageView imgPayout;

  @NonNull
  public final AppCompatTextView txtNoCharges;

  @NonNull
  public final AppCompatTextView txtPayout;

  @NonNull
  public final AppCompatTextView txtTitle;

  /**
   * Typed as plain View, so the binding places no type requirement on this element beyond being a
   * view.
   */
  @NonNull
  public final View viewTopDivider;

  /**
   * Arguments come in the same order as the lookups in bind; the constructor only stores them.
   */
  private BottomSheetGoldInfoBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView imgGoldCross, @NonNull AppCompatImageView imgNoCharges,
      @NonNull AppCompatImageView imgPayout, @NonNull AppCompatTextView txtNoCharges,
      @NonNull AppCompatTextView txtPayout, @NonNull AppCompatTextView txtTitle,
      @NonNull View viewTopDivider) {
    this.rootView = rootView;
    this.imgGoldCross = imgGoldCross;
    this.imgNoCharges = imgNoCharges;
    this.imgPayout = imgPayout;
    this.txtNoCharges = txtNoCharges;
    this.txtPayout = txtPayout;
    this.txtTitle = txtTitle;
    this.viewTopDivider = viewTopDivider;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetGoldInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, which is the only combination where a
    // null parent is allowed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetGoldInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bottom_sheet_gold_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetGoldInfoBinding bind(@NonNull View rootView) {
    // Holds the id being looked up so a missing view can be named in the error.
    int id;
    // Seven lookups run in a fixed order, and id is overwritten before each one; a break therefore
    // leaves id naming the first absent view, e.g. with imgPayout missing, the two earlier lookups
    // succeed and the error names imgPayout.
    missingId: {
      id = R.id.imgGoldCross;
      AppCompatImageView imgGoldCross = ViewBindings.findChildViewById(rootView, id);
      if (imgGoldCross == null) {
        break missingId;
      }

      id = R.id.imgNoCharges;
      AppCompatImageView imgNoCharges = ViewBindings.findChildViewById(rootView, id);
      if (imgNoCharges == null) {
        break missingId;
      }

      id = R.id.imgPayout;
      AppCompatImageView imgPayout = ViewBindings.findChildViewById(rootView, id);
      if (imgPayout == null) {
        break missingId;
      }

      id = R.id.txtNoCharges;
      AppCompatTextView txtNoCharges = ViewBindings.findChildViewById(rootView, id);
      if (txtNoCharges == null) {
        break missingId;
      }

      id = R.id.txtPayout;
      AppCompatTextView txtPayout = ViewBindings.findChildViewById(rootView, id);
      if (txtPayout == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      AppCompatTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.viewTopDivider;
      // The last lookup asks for View, so any view with this id satisfies it.
      View viewTopDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewTopDivider == null) {
        break missingId;
      }

      return new BottomSheetGoldInfoBinding((RelativeLayout) rootView, imgGoldCross, imgNoCharges,
          imgPayout, txtNoCharges, txtPayout, txtTitle, viewTopDivider);
    }
    // Runs only after a break; the return path above never reaches it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
