/*
 * Holds the help video screen's back icon, tab strip, title and pager once
 * R.layout.fragment_help_video_tab is inflated. inflate creates the tree and defers to bind. bind
 * checks the four required children in order and builds the binding only if none is missing. A
 * failed check throws NullPointerException carrying the missing view's resource name.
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

public final class FragmentHelpVideoTabBinding implements ViewBinding {
  /**
   * Private root ConstraintLayout; getRoot is the only way to reach it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imgBack;

  @NonNull
  public final TabLayout tabsVideo;

  @NonNull
  public final AppCompatTextView txtTitle;

  /**
   * Typed as NonSwipeableViewPager, so the view under this id must be of that class for the
   * lookup's cast to succeed.
   */
  @NonNull
  public final NonSwipeableViewPager viewPagerVideo;

  private FragmentHelpVideoTabBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imgBack, @NonNull TabLayout tabsVideo,
      @NonNull AppCompatTextView txtTitle, @NonNull NonSwipeableViewPager viewPagerVideo) {
    this.rootView = rootView;
    this.imgBack = imgBack;
    this.tabsVideo = tabsVideo;
    this.txtTitle = txtTitle;
    this.viewPagerVideo = viewPagerVideo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHelpVideoTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHelpVideoTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach the root. When attachToParent is true, addView does the
    // attaching and parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_help_video_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHelpVideoTabBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup records its id first. If tabsVideo is missing, for instance, the break leaves id
    // as R.id.tabsVideo and txtTitle is never checked.
    missingId: {
      id = R.id.imgBack;
      AppCompatImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.tabsVideo;
      TabLayout tabsVideo = ViewBindings.findChildViewById(rootView, id);
      if (tabsVideo == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      AppCompatTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.viewPagerVideo;
      NonSwipeableViewPager viewPagerVideo = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerVideo == null) {
        break missingId;
      }

      // The constructor receives only non-null views here. The cast requires the bound root to be
      // a ConstraintLayout.
      return new FragmentHelpVideoTabBinding((ConstraintLayout) rootView, imgBack, tabsVideo,
          txtTitle, viewPagerVideo);
    }
    // Resolves the failing id to its resource name for a readable exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
