/*
 * Wraps the dialog_benefit_super_user layout so callers reach its three image views and five text
 * views as typed fields instead of calling findViewById repeatedly. Either inflate overload builds
 * the view tree and passes it to bind. bind looks up every required child by id, stops at the
 * first one it cannot find and throws; otherwise it builds an instance holding all of them.
 * Instances come only from bind, because the constructor is private, and the final fields keep
 * each binding tied to the tree it was bound to.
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

public final class DialogBenefitSuperUserBinding implements ViewBinding {
  /**
   * Root of the bound tree; bind casts the view it receives to RelativeLayout, so a layout whose
   * top element is another type fails there with a ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView imgEligibleSalary;

  @NonNull
  public final AppCompatImageView imgInstantMoney;

  @NonNull
  public final AppCompatImageView imgMinimalProcess;

  @NonNull
  public final AppCompatTextView txtEligibleSalary;

  @NonNull
  public final AppCompatTextView txtGetAdvanve;

  @NonNull
  public final AppCompatTextView txtInstantMoney;

  @NonNull
  public final AppCompatTextView txtMinimalCharges;

  @NonNull
  public final AppCompatTextView txtTitle;

  /**
   * Reached only from bind after every lookup has returned a non-null view, which is what makes
   * the NonNull markings on the fields hold.
   */
  private DialogBenefitSuperUserBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView imgEligibleSalary, @NonNull AppCompatImageView imgInstantMoney,
      @NonNull AppCompatImageView imgMinimalProcess, @NonNull AppCompatTextView txtEligibleSalary,
      @NonNull AppCompatTextView txtGetAdvanve, @NonNull AppCompatTextView txtInstantMoney,
      @NonNull AppCompatTextView txtMinimalCharges, @NonNull AppCompatTextView txtTitle) {
    this.rootView = rootView;
    this.imgEligibleSalary = imgEligibleSalary;
    this.imgInstantMoney = imgInstantMoney;
    this.imgMinimalProcess = imgMinimalProcess;
    this.txtEligibleSalary = txtEligibleSalary;
    this.txtGetAdvanve = txtGetAdvanve;
    this.txtInstantMoney = txtInstantMoney;
    this.txtMinimalCharges = txtMinimalCharges;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBenefitSuperUserBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the layout root's layout_ attributes have no container to be
    // resolved against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBenefitSuperUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout parameters from the parent while
    // still returning the inflated view; with true, inflate would return parent instead and bind
    // would search the wrong tree.
    View root = inflater.inflate(R.layout.dialog_benefit_super_user, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBenefitSuperUserBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, so a missing view can be reported by name.
    int id;
    missingId: {
      // Lookups run in this fixed order, so when several views are absent only the first one here
      // is named in the exception.
      id = R.id.imgEligibleSalary;
      // The found view is cast to the local variable's type on assignment, so a view with this id
      // but of another class throws ClassCastException instead of reaching the null check.
      AppCompatImageView imgEligibleSalary = ViewBindings.findChildViewById(rootView, id);
      if (imgEligibleSalary == null) {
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

      id = R.id.txtGetAdvanve;
      AppCompatTextView txtGetAdvanve = ViewBindings.findChildViewById(rootView, id);
      if (txtGetAdvanve == null) {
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

      // Reached only when all eight lookups succeeded.
      return new DialogBenefitSuperUserBinding((RelativeLayout) rootView, imgEligibleSalary,
          imgInstantMoney, imgMinimalProcess, txtEligibleSalary, txtGetAdvanve, txtInstantMoney,
          txtMinimalCharges, txtTitle);
    }
    // getResourceName turns the numeric id into its package:type/entry resource name, which makes
    // the message readable.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout that lacks a required view fails here at bind time, so the problem does not surface
    // later as a null dereference on one of the fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
