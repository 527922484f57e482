/*
 * Gives typed access to the fragment_reffer_earn_tab layout, whose tab strip and pager sit under a
 * title header. The inflate overloads inflate the layout and pass its root to bind. bind resolves
 * each required child by id in declaration order and throws on the first one absent. Otherwise it
 * builds a binding whose getRoot returns the inflated ConstraintLayout. Nothing here connects the
 * TabLayout to the pager; whoever holds the binding must do that.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.gardavia.eflex.R;
import com.gardavia.eflex.help.views.NonSwipeableViewPager;

public final class FragmentRefferEarnTabBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imgBackIcon;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final AppCompatTextView txtConditions;

  @NonNull
  public final AppCompatTextView txtTitle;

  @NonNull
  public final View viewDividerTop;

  @NonNull
  public final NonSwipeableViewPager viewPager;

  private FragmentRefferEarnTabBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imgBackIcon, @NonNull TabLayout tabs,
      @NonNull AppCompatTextView txtConditions, @NonNull AppCompatTextView txtTitle,
      @NonNull View viewDividerTop, @NonNull NonSwipeableViewPager viewPager) {
    this.rootView = rootView;
    this.imgBackIcon = imgBackIcon;
    this.tabs = tabs;
    this.txtConditions = txtConditions;
    this.txtTitle = txtTitle;
    this.viewDividerTop = viewDividerTop;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRefferEarnTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRefferEarnTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attachToRoot is false, inflate returns the layout's own root, which bind requires;
    // with true it would return parent instead.
    View root = inflater.inflate(R.layout.fragment_reffer_earn_tab, parent, false);
    // attachToParent true with a null parent throws NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRefferEarnTabBinding bind(@NonNull View rootView) {
    // id holds the first view id that could not be found.
    int id;
    // The labelled block works as a forward jump: every failed lookup breaks to the shared error
    // path after it, and id records which lookup failed.
    missingId: {
      id = R.id.imgBackIcon;
      AppCompatImageView imgBackIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgBackIcon == null) {
        break missingId;
      }

      id = R.id.tabs;
      TabLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.txtConditions;
      AppCompatTextView txtConditions = ViewBindings.findChildViewById(rootView, id);
      if (txtConditions == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      AppCompatTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.viewDividerTop;
      View viewDividerTop = ViewBindings.findChildViewById(rootView, id);
      if (viewDividerTop == null) {
        break missingId;
      }

      id = R.id.viewPager;
      // findChildViewById returns the found view cast to the target type. A layout element of
      // another class under this id therefore throws ClassCastException rather than being treated
      // as missing.
      NonSwipeableViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded, so every constructor argument is non-null.
      return new FragmentRefferEarnTabBinding((ConstraintLayout) rootView, imgBackIcon, tabs,
          txtConditions, txtTitle, viewDividerTop, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing id is reported; fixing it may reveal further missing views on the
    // next run.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
