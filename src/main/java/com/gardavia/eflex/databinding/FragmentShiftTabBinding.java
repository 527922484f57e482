/*
 * Binds the fragment_shift_tab layout, which holds a material TabLayout, two text views and a
 * NonSwipeableViewPager. inflate creates the tree and passes its root to bind. bind finds the four
 * views by id in order, throws a NullPointerException naming the first absent id, and otherwise
 * builds the binding with the root cast to ConstraintLayout.
 */
package com.gardavia.eflex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.gardavia.eflex.R;
import com.gardavia.eflex.help.views.NonSwipeableViewPager;

public final class FragmentShiftTabBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final AppCompatTextView txtCallSupport;

  @NonNull
  public final AppCompatTextView txtTitle;

  /**
   * Typed as the project's NonSwipeableViewPager, so the view under id viewPager must be that
   * class or a subclass for the assignment in bind to succeed.
   */
  @NonNull
  public final NonSwipeableViewPager viewPager;

  private FragmentShiftTabBinding(@NonNull ConstraintLayout rootView, @NonNull TabLayout tabs,
      @NonNull AppCompatTextView txtCallSupport, @NonNull AppCompatTextView txtTitle,
      @NonNull NonSwipeableViewPager viewPager) {
    this.rootView = rootView;
    this.tabs = tabs;
    this.txtCallSupport = txtCallSupport;
    this.txtTitle = txtTitle;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShiftTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShiftTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_shift_tab, parent, false);
    // addView is called on parent directly, so attachToParent true with a null parent throws here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShiftTabBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup, so a break out of the block below leaves the failing id
    // for the error message.
    int id;
    missingId: {
      // The first lookup; if tabs is absent, the exception names R.id.tabs and no other view is
      // searched.
      id = R.id.tabs;
      TabLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.txtCallSupport;
      AppCompatTextView txtCallSupport = ViewBindings.findChildViewById(rootView, id);
      if (txtCallSupport == null) {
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

      // Reached only when all four lookups succeeded; a root that is not a ConstraintLayout throws
      // ClassCastException at this cast.
      return new FragmentShiftTabBinding((ConstraintLayout) rootView, tabs, txtCallSupport, txtTitle,
          viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
