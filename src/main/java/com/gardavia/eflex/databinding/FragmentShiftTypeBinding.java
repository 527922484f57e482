/*
 * Gives typed access to the four required children of the fragment_shift_type layout. inflate
 * builds the tree and passes its root to bind, which looks up each child by id and throws a
 * NullPointerException naming the first one that is absent.
 */
package com.gardavia.eflex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gardavia.eflex.R;

public final class FragmentShiftTypeBinding implements ViewBinding {
  /**
   * Never looked up by id; bind fills it by casting the root view it receives.
   */
  private final ConstraintLayout rootView;

  public final AppCompatImageView imgNoData;

  public final LinearLayoutCompat linearNoResult;

  public final RecyclerView recyclerTab;

  public final AppCompatTextView txtWarning;

  private FragmentShiftTypeBinding(ConstraintLayout rootView,
      AppCompatImageView imgNoData, LinearLayoutCompat linearNoResult,
      RecyclerView recyclerTab, AppCompatTextView txtWarning) {
    this.rootView = rootView;
    this.imgNoData = imgNoData;
    this.linearNoResult = linearNoResult;
    this.recyclerTab = recyclerTab;
    this.txtWarning = txtWarning;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static FragmentShiftTypeBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only shapes the layout params; attaching is done by addView, which needs a non-null
   * parent when attachToParent is true.
   */
  public static FragmentShiftTypeBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_shift_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentShiftTypeBinding bind(View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // Lookups run in this order, so if both imgNoData and txtWarning are absent, only imgNoData is
    // reported.
    missingId: {
      id = R.id.imgNoData;
      AppCompatImageView imgNoData = ViewBindings.findChildViewById(rootView, id);
      if (imgNoData == null) {
        break missingId;
      }

      id = R.id.linearNoResult;
      LinearLayoutCompat linearNoResult = ViewBindings.findChildViewById(rootView, id);
      if (linearNoResult == null) {
        break missingId;
      }

      id = R.id.recyclerTab;
      RecyclerView recyclerTab = ViewBindings.findChildViewById(rootView, id);
      if (recyclerTab == null) {
        break missingId;
      }

      id = R.id.txtWarning;
      AppCompatTextView txtWarning = ViewBindings.findChildViewById(rootView, id);
      if (txtWarning == null) {
        break missingId;
      }

      // The root is cast only after all four lookups succeed, so an absent child is reported ahead
      // of a root that is not a ConstraintLayout.
      return new FragmentShiftTypeBinding((ConstraintLayout) rootView, imgNoData, linearNoResult,
          recyclerTab, txtWarning);
    }
    // Converts the id into its resource name, of the form package:id/name, for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
