/*
 * Binds the item_verticals layout, exposing a container, a logo image, two text views and a plain
 * view named viewDisable. The inflate overloads build the tree and call bind. bind looks up each
 * of the five children by id and casts the root only at construction time. A missing child ends
 * the lookups and throws with that id's resource name.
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

import com.gardavia.eflex.R;

public final class ItemVerticalsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Unlike similar bindings, this is found by id among rootView's children rather than taken from
   * the root, so it is a distinct nested ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout constraintRoot;

  @NonNull
  public final AppCompatImageView imgLogo;

  @NonNull
  public final AppCompatTextView txtJobCount;

  @NonNull
  public final AppCompatTextView txtVerticalName;

  /**
   * Typed as plain View, so any view class at this id satisfies the lookup.
   */
  @NonNull
  public final View viewDisable;

  private ItemVerticalsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintRoot, @NonNull AppCompatImageView imgLogo,
      @NonNull AppCompatTextView txtJobCount, @NonNull AppCompatTextView txtVerticalName,
      @NonNull View viewDisable) {
    this.rootView = rootView;
    this.constraintRoot = constraintRoot;
    this.imgLogo = imgLogo;
    this.txtJobCount = txtJobCount;
    this.txtVerticalName = txtVerticalName;
    this.viewDisable = viewDisable;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with a null parent and no attachment.
   */
  @NonNull
  public static ItemVerticalsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVerticalsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params for the root. Attaching is a separate step below.
    View root = inflater.inflate(R.layout.item_verticals, parent, false);
    // Requires a non-null parent when true, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVerticalsBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error below.
    int id;
    missingId: {
      // This is the first of five lookups. id is set before each one so a break leaves it naming
      // the missing view.
      id = R.id.constraintRoot;
      ConstraintLayout constraintRoot = ViewBindings.findChildViewById(rootView, id);
      if (constraintRoot == null) {
        break missingId;
      }

      id = R.id.imgLogo;
      AppCompatImageView imgLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgLogo == null) {
        break missingId;
      }

      id = R.id.txtJobCount;
      AppCompatTextView txtJobCount = ViewBindings.findChildViewById(rootView, id);
      if (txtJobCount == null) {
        break missingId;
      }

      id = R.id.txtVerticalName;
      AppCompatTextView txtVerticalName = ViewBindings.findChildViewById(rootView, id);
      if (txtVerticalName == null) {
        break missingId;
      }

      id = R.id.viewDisable;
      View viewDisable = ViewBindings.findChildViewById(rootView, id);
      if (viewDisable == null) {
        break missingId;
      }

      // The root is cast only here, after every lookup succeeds. A root that is not a
      // ConstraintLayout fails at this point.
      return new ItemVerticalsBinding((ConstraintLayout) rootView, constraintRoot, imgLogo,
          txtJobCount, txtVerticalName, viewDisable);
    }
    // For example, with viewDisable absent, id is R.id.viewDisable and the message ends with its
    // package:id/viewDisable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
