/*
 * Gives typed access to the views of the fragment_custom_map layout. inflate builds the tree and
 * passes its root to bind. bind looks up six required children by id in a fixed order, then either
 * builds the binding or throws naming the first one missing.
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

import com.google.android.gms.maps.MapView;
import com.gardavia.eflex.R;

public final class FragmentCustomMapBinding implements ViewBinding {
  /**
   * Root of the bound tree, kept private and returned by getRoot. Unlike the children it is never
   * looked up by id, only cast in bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imgBack;

  @NonNull
  public final AppCompatImageView imgCenterMarker;

  @NonNull
  public final AppCompatImageView imgCurrentLoc;

  @NonNull
  public final AppCompatImageView imgForword;

  /**
   * Only the reference is held here. This class forwards none of the MapView lifecycle calls, so
   * the code that owns the binding has to make them.
   */
  @NonNull
  public final MapView mapView;

  @NonNull
  public final AppCompatTextView txtAddress;

  private FragmentCustomMapBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imgBack, @NonNull AppCompatImageView imgCenterMarker,
      @NonNull AppCompatImageView imgCurrentLoc, @NonNull AppCompatImageView imgForword,
      @NonNull MapView mapView, @NonNull AppCompatTextView txtAddress) {
    this.rootView = rootView;
    this.imgBack = imgBack;
    this.imgCenterMarker = imgCenterMarker;
    this.imgCurrentLoc = imgCurrentLoc;
    this.imgForword = imgForword;
    this.mapView = mapView;
    this.txtAddress = txtAddress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCustomMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCustomMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. Attaching is done by hand below, which needs a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_custom_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCustomMapBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block with its id left in `id`.
    int id;
    // Lookups run in field order, so with both imgCurrentLoc and mapView absent the error names
    // imgCurrentLoc.
    missingId: {
      id = R.id.imgBack;
      AppCompatImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.imgCenterMarker;
      AppCompatImageView imgCenterMarker = ViewBindings.findChildViewById(rootView, id);
      if (imgCenterMarker == null) {
        break missingId;
      }

      id = R.id.imgCurrentLoc;
      AppCompatImageView imgCurrentLoc = ViewBindings.findChildViewById(rootView, id);
      if (imgCurrentLoc == null) {
        break missingId;
      }

      id = R.id.imgForword;
      AppCompatImageView imgForword = ViewBindings.findChildViewById(rootView, id);
      if (imgForword == null) {
        break missingId;
      }

      id = R.id.mapView;
      MapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.txtAddress;
      AppCompatTextView txtAddress = ViewBindings.findChildViewById(rootView, id);
      if (txtAddress == null) {
        break missingId;
      }

      // Reached only if all six lookups succeed. rootView must be a ConstraintLayout, or this cast
      // throws ClassCastException.
      return new FragmentCustomMapBinding((ConstraintLayout) rootView, imgBack, imgCenterMarker,
          imgCurrentLoc, imgForword, mapView, txtAddress);
    }
    // id still holds the identifier that triggered the break, and it is turned into a resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
