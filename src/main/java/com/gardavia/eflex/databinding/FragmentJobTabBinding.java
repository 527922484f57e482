/*
 * Binds the jobs tab layout: a tab strip, a pager, a shadow view and an included chat bot section,
 * all under a ConstraintLayout root. bind looks the ids up in a fixed order and wraps the included
 * section in its own binding. It builds the instance only when every lookup returned a view;
 * otherwise it throws, naming the first missing id.
 */
package com.gardavia.eflex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.gardavia.eflex.R;
import com.gardavia.eflex.help.views.NonSwipeableViewPager;

/**
 * Jobs Tab binding class
 */
public final class FragmentJobTabBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  /**
   * Not a view but the binding for the included chat bot layout, built from the view found under
   * layoutChatBot.
   */
  public final LayoutChatBotBinding layoutChatBot;

  public final TabLayout tabs;

  public final NonSwipeableViewPager viewPager;

  /**
   * Typed as plain View, so whatever view class the layout uses for this id is accepted.
   */
  public final View viewShadow;

  private FragmentJobTabBinding(ConstraintLayout rootView, LayoutChatBotBinding layoutChatBot,
      TabLayout tabs, NonSwipeableViewPager viewPager, View viewShadow) {
    this.rootView = rootView;
    this.layoutChatBot = layoutChatBot;
    this.tabs = tabs;
    this.viewPager = viewPager;
    this.viewShadow = viewShadow;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static FragmentJobTabBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentJobTabBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(com.gardavia.eflex.R.layout.fragment_job_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentJobTabBinding bind(View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.layoutChatBot;
      View layoutChatBot = ViewBindings.findChildViewById(rootView, id);
      if (layoutChatBot == null) {
        break missingId;
      }
      // The included view is handed to LayoutChatBotBinding.bind before tabs is looked up; if that
      // call throws, none of the later ids are checked.
      LayoutChatBotBinding binding_layoutChatBot = LayoutChatBotBinding.bind(layoutChatBot);

      id = R.id.tabs;
      TabLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.viewPager;
      NonSwipeableViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.viewShadow;
      View viewShadow = ViewBindings.findChildViewById(rootView, id);
      if (viewShadow == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed; the root must be a ConstraintLayout for the
      // cast to pass.
      return new FragmentJobTabBinding((ConstraintLayout) rootView, binding_layoutChatBot, tabs,
          viewPager, viewShadow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
