/*
 * Binds the fragment_tutorials layout: a ViewPager for the tutorial pages, a CirclePageIndicator
 * from the viewpagerindicator library, a next image, a started text and their RelativeLayout
 * container. inflate loads the layout and calls bind. bind finds each of the five children by id
 * in a fixed order and either builds the binding or throws with the first missing id's resource
 * name. Pairing the indicator with the pager is left to the caller; this class only holds the
 * references.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.gardavia.eflex.R;
import com.viewpagerindicator.CirclePageIndicator;

public final class FragmentTutorialsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as the library class, so the layout must declare that exact view or a subclass of it
   * under this id.
   */
  @NonNull
  public final CirclePageIndicator circleIndicator;

  @NonNull
  public final AppCompatImageView imgNext;

  @NonNull
  public final RelativeLayout rltButtons;

  @NonNull
  public final AppCompatTextView txtStarted;

  @NonNull
  public final ViewPager viewPagerTutorials;

  private FragmentTutorialsBinding(@NonNull ConstraintLayout rootView,
      @NonNull CirclePageIndicator circleIndicator, @NonNull AppCompatImageView imgNext,
      @NonNull RelativeLayout rltButtons, @NonNull AppCompatTextView txtStarted,
      @NonNull ViewPager viewPagerTutorials) {
    this.rootView = rootView;
    this.circleIndicator = circleIndicator;
    this.imgNext = imgNext;
    this.rltButtons = rltButtons;
    this.txtStarted = txtStarted;
    this.viewPagerTutorials = viewPagerTutorials;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTutorialsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is used for layout params during inflation; it must be non-null whenever attachToParent
   * is true, because the attach step calls parent.addView directly.
   */
  @NonNull
  public static FragmentTutorialsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_tutorials, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTutorialsBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with id holding the missing view's id.
    int id;
    // id is set before each lookup so that the exit after this block can report which one failed.
    // With both imgNext and txtStarted absent, only imgNext is named, because it is checked first.
    missingId: {
      id = R.id.circleIndicator;
      CirclePageIndicator circleIndicator = ViewBindings.findChildViewById(rootView, id);
      if (circleIndicator == null) {
        break missingId;
      }

      id = R.id.imgNext;
      AppCompatImageView imgNext = ViewBindings.findChildViewById(rootView, id);
      if (imgNext == null) {
        break missingId;
      }

      id = R.id.rltButtons;
      RelativeLayout rltButtons = ViewBindings.findChildViewById(rootView, id);
      if (rltButtons == null) {
        break missingId;
      }

      id = R.id.txtStarted;
      AppCompatTextView txtStarted = ViewBindings.findChildViewById(rootView, id);
      if (txtStarted == null) {
        break missingId;
      }

      id = R.id.viewPagerTutorials;
      ViewPager viewPagerTutorials = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerTutorials == null) {
        break missingId;
      }

      // Only reached when all five lookups returned a view. The root cast assumes the layout's top
      // element is a ConstraintLayout; any other type throws a ClassCastException here.
      return new FragmentTutorialsBinding((ConstraintLayout) rootView, circleIndicator, imgNext,
          rltButtons, txtStarted, viewPagerTutorials);
    }
    // Resolves the id to its resource name, such as one ending in ":id/viewPagerTutorials", and
    // raises it as a NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
