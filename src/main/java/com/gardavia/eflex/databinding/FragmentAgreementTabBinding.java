/*
 * Gives typed access to the fragment_agreement_tab layout: a tab strip, a pager that cannot be
 * swiped, and an included title bar exposed as its own LayoutTitleBarBinding. inflate creates the
 * tree and calls bind. bind treats the root as one of the named views, looks up the rest by id,
 * and wraps the included title bar in its nested binding before building the instance.
 */
package com.gardavia.eflex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.gardavia.eflex.R;
import com.gardavia.eflex.help.views.NonSwipeableViewPager;

public final class FragmentAgreementTabBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintRoot;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final LayoutTitleBarBinding tbAgreement;

  @NonNull
  public final NonSwipeableViewPager viewPager;

  private FragmentAgreementTabBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintRoot, @NonNull TabLayout tabLayout,
      @NonNull LayoutTitleBarBinding tbAgreement, @NonNull NonSwipeableViewPager viewPager) {
    this.rootView = rootView;
    this.constraintRoot = constraintRoot;
    this.tabLayout = tabLayout;
    this.tbAgreement = tbAgreement;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAgreementTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAgreementTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_agreement_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAgreementTabBinding bind(@NonNull View rootView) {
    // constraintRoot is the root itself, taken by cast because the child search looks only below
    // the root. The same object is stored as both rootView and constraintRoot, and a root of
    // another type throws here before any lookup.
    ConstraintLayout constraintRoot = (ConstraintLayout) rootView;
    int id;
    missingId: {
      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tbAgreement;
      // The included title bar is first found as a plain View.
      View tbAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tbAgreement == null) {
        break missingId;
      }
      // The stored field is the nested binding made from that view, not the view itself. This
      // binding is built before the viewPager check runs.
      LayoutTitleBarBinding binding_tbAgreement = LayoutTitleBarBinding.bind(tbAgreement);

      id = R.id.viewPager;
      NonSwipeableViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new FragmentAgreementTabBinding((ConstraintLayout) rootView, constraintRoot, tabLayout,
          binding_tbAgreement, viewPager);
    }
    // id holds the last id searched, so the message names the view that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
