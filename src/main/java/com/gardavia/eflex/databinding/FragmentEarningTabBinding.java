/*
 * Holds typed references to the views of the fragment_earning_tab layout so callers reach them
 * without repeated lookups. inflate builds the view tree from the layout resource, optionally
 * attaches it to a parent, and hands the root to bind. bind looks up each required child by id in
 * a fixed order and calls the private constructor only after every one is found. The layoutAdhaar
 * and layoutNoLogin children are wrapped in their own binding objects rather than stored as plain
 * views. A child that cannot be found stops binding with an exception naming its id.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.gardavia.eflex.R;
import com.gardavia.eflex.help.views.NonSwipeableViewPager;

public final class FragmentEarningTabBinding implements ViewBinding {
  /**
   * The inflated layout's top view, kept private and exposed through getRoot; bind casts it to
   * ConstraintLayout, so a layout with a different root type fails at that cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constErr;

  @NonNull
  public final ConstraintLayout constNoAdhaar;

  @NonNull
  public final ConstraintLayout constraintBankError;

  @NonNull
  public final AppCompatImageView imgErrClose;

  @NonNull
  public final AppCompatImageView imgErrIcon;

  @NonNull
  public final AppCompatImageView imgInfo;

  /**
   * Nested binding built from the child with id layoutAdhaar, so its inner views are reached
   * through this object instead of by separate lookups.
   */
  @NonNull
  public final DialogDocUploadBinding layoutAdhaar;

  @NonNull
  public final LayoutNoLoginBinding layoutNoLogin;

  @NonNull
  public final RecyclerView recyclerBanner;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final AppCompatTextView txtError;

  @NonNull
  public final AppCompatTextView txtFillNow;

  @NonNull
  public final AppCompatTextView txtMsg;

  @NonNull
  public final AppCompatTextView txtNeedHelp;

  @NonNull
  public final AppCompatTextView txtRateCard;

  @NonNull
  public final AppCompatTextView txtTitle;

  /**
   * Typed as NonSwipeableViewPager, so the view carrying id viewPager must be that class or a
   * subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final NonSwipeableViewPager viewPager;

  /**
   * Private, so the only way to get an instance is through bind, which has already checked every
   * argument for null before this runs.
   */
  private FragmentEarningTabBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constErr, @NonNull ConstraintLayout constNoAdhaar,
      @NonNull ConstraintLayout constraintBankError, @NonNull AppCompatImageView imgErrClose,
      @NonNull AppCompatImageView imgErrIcon, @NonNull AppCompatImageView imgInfo,
      @NonNull DialogDocUploadBinding layoutAdhaar, @NonNull LayoutNoLoginBinding layoutNoLogin,
      @NonNull RecyclerView recyclerBanner, @NonNull TabLayout tabs,
      @NonNull AppCompatTextView txtError, @NonNull AppCompatTextView txtFillNow,
      @NonNull AppCompatTextView txtMsg, @NonNull AppCompatTextView txtNeedHelp,
      @NonNull AppCompatTextView txtRateCard, @NonNull AppCompatTextView txtTitle,
      @NonNull NonSwipeableViewPager viewPager) {
    this.rootView = rootView;
    this.constErr = constErr;
    this.constNoAdhaar = constNoAdhaar;
    this.constraintBankError = constraintBankError;
    this.imgErrClose = imgErrClose;
    this.imgErrIcon = imgErrIcon;
    this.imgInfo = imgInfo;
    this.layoutAdhaar = layoutAdhaar;
    this.layoutNoLogin = layoutNoLogin;
    this.recyclerBanner = recyclerBanner;
    this.tabs = tabs;
    this.txtError = txtError;
    this.txtFillNow = txtFillNow;
    this.txtMsg = txtMsg;
    this.txtNeedHelp = txtNeedHelp;
    this.txtRateCard = txtRateCard;
    this.txtTitle = txtTitle;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEarningTabBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container until it is
    // added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEarningTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater take layout params from the parent
    // while still returning the layout's own root, which bind needs; attaching is then done by
    // hand, and attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.fragment_earning_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEarningTabBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching, so breaking out leaves id holding the first view
    // not found in this order; views after it are never looked up.
    missingId: {
      id = R.id.constErr;
      // ViewBindings.findChildViewById searches the root's children and their subtrees, not the
      // root itself, and returns null when no view carries the id.
      ConstraintLayout constErr = ViewBindings.findChildViewById(rootView, id);
      if (constErr == null) {
        break missingId;
      }

      id = R.id.constNoAdhaar;
      ConstraintLayout constNoAdhaar = ViewBindings.findChildViewById(rootView, id);
      if (constNoAdhaar == null) {
        break missingId;
      }

      id = R.id.constraintBankError;
      ConstraintLayout constraintBankError = ViewBindings.findChildViewById(rootView, id);
      if (constraintBankError == null) {
        break missingId;
      }

      id = R.id.imgErrClose;
      AppCompatImageView imgErrClose = ViewBindings.findChildViewById(rootView, id);
      if (imgErrClose == null) {
        break missingId;
      }

      id = R.id.imgErrIcon;
      AppCompatImageView imgErrIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgErrIcon == null) {
        break missingId;
      }

      id = R.id.imgInfo;
      AppCompatImageView imgInfo = ViewBindings.findChildViewById(rootView, id);
      if (imgInfo == null) {
        break missingId;
      }

      id = R.id.layoutAdhaar;
      View layoutAdhaar = ViewBindings.findChildViewById(rootView, id);
      if (layoutAdhaar == null) {
        break missingId;
      }
      // The nested binding is built as soon as its view is found, so this call runs even if a
      // later lookup then fails.
      DialogDocUploadBinding binding__layoutAdhaar = DialogDocUploadBinding.bind(layoutAdhaar);

      id = R.id.layoutNoLogin;
      View layoutNoLogin = ViewBindings.findChildViewById(rootView, id);
      if (layoutNoLogin == null) {
        break missingId;
      }
      LayoutNoLoginBinding binding__layoutNoLogin = LayoutNoLoginBinding.bind(layoutNoLogin);

      id = R.id.recyclerBanner;
      RecyclerView recyclerBanner = ViewBindings.findChildViewById(rootView, id);
      if (recyclerBanner == null) {
        break missingId;
      }

      id = R.id.tabs;
      TabLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.txtError;
      AppCompatTextView txtError = ViewBindings.findChildViewById(rootView, id);
      if (txtError == null) {
        break missingId;
      }

      id = R.id.txtFillNow;
      AppCompatTextView txtFillNow = ViewBindings.findChildViewById(rootView, id);
      if (txtFillNow == null) {
        break missingId;
      }

      id = R.id.txtMsg;
      AppCompatTextView txtMsg = ViewBindings.findChildViewById(rootView, id);
      if (txtMsg == null) {
        break missingId;
      }

      id = R.id.txtNeedHelp;
      AppCompatTextView txtNeedHelp = ViewBindings.findChildViewById(rootView, id);
      if (txtNeedHelp == null) {
        break missingId;
      }

      id = R.id.txtRateCard;
      AppCompatTextView txtRateCard = ViewBindings.findChildViewById(rootView, id);
      if (txtRateCard == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      AppCompatTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.viewPager;
      NonSwipeableViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded; the cast of rootView to ConstraintLayout is the
      // last check made.
      return new FragmentEarningTabBinding((ConstraintLayout) rootView, constErr, constNoAdhaar,
          constraintBankError, imgErrClose, imgErrIcon, imgInfo, binding__layoutAdhaar,
          binding__layoutNoLogin, recyclerBanner, tabs, txtError, txtFillNow, txtMsg, txtNeedHelp,
          txtRateCard, txtTitle, viewPager);
    }
    // getResourceName turns the numeric id into its package:type/name form, so a missing
    // constNoAdhaar gives a message ending in id/constNoAdhaar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
