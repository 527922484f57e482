/*
 * Gives typed access to R.layout.layout_demand_job: a ConstraintLayout root with two images, a
 * LinearLayoutCompat, a RecyclerView and two text views. Either inflate overload inflates the
 * layout and passes the root to bind. bind resolves the six children in declaration order. It then
 * either builds the binding or throws with the name of the first missing id.
 */
package com.gardavia.eflex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gardavia.eflex.R;

public final class LayoutDemandJobBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imgNotification;

  @NonNull
  public final AppCompatImageView imgTranslate;

  @NonNull
  public final LinearLayoutCompat layoutJobListingTitle;

  @NonNull
  public final RecyclerView recylerOnDemand;

  @NonNull
  public final AppCompatTextView txtJobLocation;

  @NonNull
  public final AppCompatTextView txtOnDemand;

  /**
   * Private, so every instance comes from bind and holds six non-null children.
   */
  private LayoutDemandJobBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imgNotification, @NonNull AppCompatImageView imgTranslate,
      @NonNull LinearLayoutCompat layoutJobListingTitle, @NonNull RecyclerView recylerOnDemand,
      @NonNull AppCompatTextView txtJobLocation, @NonNull AppCompatTextView txtOnDemand) {
    this.rootView = rootView;
    this.imgNotification = imgNotification;
    this.imgTranslate = imgTranslate;
    this.layoutJobListingTitle = layoutJobListingTitle;
    this.recylerOnDemand = recylerOnDemand;
    this.txtJobLocation = txtJobLocation;
    this.txtOnDemand = txtOnDemand;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDemandJobBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDemandJobBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the parent lets layout params be built while attaching is deferred to the addView
    // below, which requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_demand_job, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDemandJobBinding bind(@NonNull View rootView) {
    // Required children are looked up in order; the first missing one is reported.
    int id;
    // Each null check breaks out to the throw below with id still set. If recylerOnDemand is
    // absent, id is R.id.recylerOnDemand and the three earlier lookups have already succeeded.
    missingId: {
      id = R.id.imgNotification;
      AppCompatImageView imgNotification = ViewBindings.findChildViewById(rootView, id);
      if (imgNotification == null) {
        break missingId;
      }

      id = R.id.imgTranslate;
      AppCompatImageView imgTranslate = ViewBindings.findChildViewById(rootView, id);
      if (imgTranslate == null) {
        break missingId;
      }

      id = R.id.layoutJobListingTitle;
      // The requested type comes from this variable; if the view at this id is of another class,
      // the call throws ClassCastException rather than breaking.
      LinearLayoutCompat layoutJobListingTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutJobListingTitle == null) {
        break missingId;
      }

      id = R.id.recylerOnDemand;
      RecyclerView recylerOnDemand = ViewBindings.findChildViewById(rootView, id);
      if (recylerOnDemand == null) {
        break missingId;
      }

      id = R.id.txtJobLocation;
      AppCompatTextView txtJobLocation = ViewBindings.findChildViewById(rootView, id);
      if (txtJobLocation == null) {
        break missingId;
      }

      id = R.id.txtOnDemand;
      AppCompatTextView txtOnDemand = ViewBindings.findChildViewById(rootView, id);
      if (txtOnDemand == null) {
        break missingId;
      }

      // Both image views share a type, as do both text views, so swapping either pair here would
      // still compile but bind the wrong views.
      return new LayoutDemandJobBinding((ConstraintLayout) rootView, imgNotification, imgTranslate,
          layoutJobListingTitle, recylerOnDemand, txtJobLocation, txtOnDemand);
    }
    // getResourceName produces the readable package:type/entry name of the id that failed the
    // lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
