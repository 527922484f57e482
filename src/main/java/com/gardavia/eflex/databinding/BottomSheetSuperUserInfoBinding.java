/*
 * Binds the bottom_sheet_super_user_info layout, a RelativeLayout holding a title, a close image,
 * a top divider and three image-and-text pairs for eligible salary, instant money and minimal
 * process or charges. Callers get an instance from either inflate overload, which inflates and
 * then delegates to bind, or by calling bind on a root they already have. bind resolves all nine
 * children in a fixed order and gives up at the first one absent from the tree. The resulting
 * object only holds final references, so each view can be read straight from its public field
 * after creation.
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

public final class BottomSheetSuperUserInfoBinding implements ViewBinding {
  /**
   * The RelativeLayout that getRoot returns; the public fields below are all descendants of this
   * view.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Every public view field is non-null once bind returns, because bind throws before construction
   * if any lookup fails.
   */
  @NonNull
  public final AppCompatImageView imgEligibleSalary;

  @NonNull
  public final AppCompatImageView imgGoldCross;

  @NonNull
  public final AppCompatImageView imgInstantMoney;

  @NonNull
  public final AppCompatImageView imgMinimalProcess;

  @NonNull
  public final AppCompatTextView txtEligibleSalary;

  @NonNull
  public final AppCompatTextView txtInstantMoney;

  @NonNull
  public final AppCompatTextView txtMinimalCharges;

  @NonNull
  public final AppCompatTextView txtTitle;

  @NonNull
  public final View viewTopDivider;

  private BottomSheetSuperUserInfoBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView imgEligibleSalary, @NonNull AppCompatImageView imgGoldCross,
      @NonNull AppCompatImageView imgInstantMoney, @NonNull AppCompatImageView imgMinimalProcess,
      @NonNull AppCompatTextView txtEligibleSalary, @NonNull AppCompatTextView txtInstantMoney,
      @NonNull AppCompatTextView txtMinimalCharges, @NonNull AppCompatTextView txtTitle,
      @NonNull View viewTopDivider) {
    this.rootView = rootView;
    this.imgEligibleSalary = imgEligibleSalary;
    this.imgGoldCross = imgGoldCross;
    this.imgInstantMoney = imgInstantMoney;
    this.imgMinimalProcess = imgMinimalProcess;
    this.txtEligibleSalary = txtEligibleSalary;
    this.txtInstantMoney = txtInstantMoney;
    this.txtMinimalCharges = txtMinimalCharges;
    this.txtTitle = txtTitle;
    this.viewTopDivider = viewTopDivider;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetSuperUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no container: the inflated root has no parent layout params and is not
    // added anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetSuperUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and calling addView afterwards keeps the returned root
    // equal to the layout's own top view; a true attachToParent requires a non-null parent since
    // addView is called on it.
    View root = inflater.inflate(R.layout.bottom_sheet_super_user_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetSuperUserInfoBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets any failed lookup jump to the shared error path; id always holds the
    // id of the lookup that failed, because it is assigned just before each search.
    missingId: {
      id = R.id.imgEligibleSalary;
      // Lookups happen in declaration order, so with both imgGoldCross and txtTitle absent the
      // error names imgGoldCross, the earlier of the two.
      AppCompatImageView imgEligibleSalary = ViewBindings.findChildViewById(rootView, id);
      if (imgEligibleSalary == null) {
        break missingId;
      }

      id = R.id.imgGoldCross;
      AppCompatImageView imgGoldCross = ViewBindings.findChildViewById(rootView, id);
      if (imgGoldCross == null) {
        break missingId;
      }

      id = R.id.imgInstantMoney;
      AppCompatImageView imgInstantMoney = ViewBindings.findChildViewById(rootView, id);
      if (imgInstantMoney == null) {
        break missingId;
      }

      id = R.id.imgMinimalProcess;
      AppCompatImageView imgMinimalProcess = ViewBindings.findChildViewById(rootView, id);
      if (imgMinimalProcess == null) {
        break missingId;
      }

      id = R.id.txtEligibleSalary;
      AppCompatTextView txtEligibleSalary = ViewBindings.findChildViewById(rootView, id);
      if (txtEligibleSalary == null) {
        break missingId;
      }

      id = R.id.txtInstantMoney;
      AppCompatTextView txtInstantMoney = ViewBindings.findChildViewById(rootView, id);
      if (txtInstantMoney == null) {
        break missingId;
      }

      id = R.id.txtMinimalCharges;
      AppCompatTextView txtMinimalCharges = ViewBindings.findChildViewById(rootView, id);
      if (txtMinimalCharges == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      AppCompatTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.viewTopDivider;
      View viewTopDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewTopDivider == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded; the root must be a RelativeLayout or the
      // cast throws ClassCastException.
      return new BottomSheetSuperUserInfoBinding((RelativeLayout) rootView, imgEligibleSalary,
          imgGoldCross, imgInstantMoney, imgMinimalProcess, txtEligibleSalary, txtInstantMoney,
          txtMinimalCharges, txtTitle, viewTopDivider);
    }
    // getResourceName turns the numeric id into its full resource name, of the form
    // package:id/entry, so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
