/*
 * Wraps the inflated ID-card screen layout in one object that holds its root ConstraintLayout, a
 * RecyclerView and two nested bindings, one for an empty-state block and one for a title bar. Both
 * inflate overloads inflate the layout resource and hand its root to bind. bind looks up each
 * required child by id and either returns a fully populated binding or throws an exception naming
 * the first id it could not find.
 */
package com.gardavia.eflex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gardavia.eflex.R;

public final class FragmentIDCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LayoutNoDataBinding layoutNoData;

  @NonNull
  public final RecyclerView rvIDCards;

  @NonNull
  public final LayoutTitleBarBinding tbIDCard;

  private FragmentIDCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutNoDataBinding layoutNoData, @NonNull RecyclerView rvIDCards,
      @NonNull LayoutTitleBarBinding tbIDCard) {
    this.rootView = rootView;
    this.layoutNoData = layoutNoData;
    this.rvIDCards = rvIDCards;
    this.tbIDCard = tbIDCard;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentIDCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIDCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root, and
    // attaching is done separately below, so parent must be non-null whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.fragment_i_d_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIDCardBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Lookups run in field order; for example, if layoutNoData is found but rvIDCards is not, id
    // still holds R.id.rvIDCards at the break and the exception message names that id.
    missingId: {
      id = R.id.layoutNoData;
      View layoutNoData = ViewBindings.findChildViewById(rootView, id);
      if (layoutNoData == null) {
        break missingId;
      }
      // The nested binding is built as soon as its container is found, before rvIDCards and
      // tbIDCard are looked up.
      LayoutNoDataBinding binding_layoutNoData = LayoutNoDataBinding.bind(layoutNoData);

      id = R.id.rvIDCards;
      RecyclerView rvIDCards = ViewBindings.findChildViewById(rootView, id);
      if (rvIDCards == null) {
        break missingId;
      }

      id = R.id.tbIDCard;
      View tbIDCard = ViewBindings.findChildViewById(rootView, id);
      if (tbIDCard == null) {
        break missingId;
      }
      LayoutTitleBarBinding binding_tbIDCard = LayoutTitleBarBinding.bind(tbIDCard);

      // The cast requires the layout's top element to be a ConstraintLayout.
      return new FragmentIDCardBinding((ConstraintLayout) rootView, binding_layoutNoData, rvIDCards,
          binding_tbIDCard);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
