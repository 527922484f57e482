/*
 * Binds the seven views of the fragment_notification layout to typed fields. The inflate overloads
 * inflate the layout and pass its root to bind. bind finds six children by ID and takes
 * relativeLayout from the root itself by cast, then either builds the binding or throws a
 * NullPointerException naming the first absent view. The root is thus reachable both through
 * getRoot and through relativeLayout.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gardavia.eflex.R;

public final class FragmentNotificationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final AppCompatImageView imgBackIcon;

  @NonNull
  public final RecyclerView recylerNotification;

  /**
   * Same object as the root returned by getRoot; bind fills it by casting the root, not by an ID
   * lookup, so it can never be the missing view.
   */
  @NonNull
  public final ConstraintLayout relativeLayout;

  @NonNull
  public final AppCompatTextView txtTitle;

  @NonNull
  public final View viewDivider;

  @NonNull
  public final AppCompatTextView warning;

  /**
   * Private and only stores its arguments. Parameters of equal type, such as the two image views
   * or txtTitle and warning, must keep the order used in bind.
   */
  private FragmentNotificationBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView image, @NonNull AppCompatImageView imgBackIcon,
      @NonNull RecyclerView recylerNotification, @NonNull ConstraintLayout relativeLayout,
      @NonNull AppCompatTextView txtTitle, @NonNull View viewDivider,
      @NonNull AppCompatTextView warning) {
    this.rootView = rootView;
    this.image = image;
    this.imgBackIcon = imgBackIcon;
    this.recylerNotification = recylerNotification;
    this.relativeLayout = relativeLayout;
    this.txtTitle = txtTitle;
    this.viewDivider = viewDivider;
    this.warning = warning;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied, so layout params on the layout's root element are not applied yet.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so bind receives the layout's root; attaching is done separately
    // below.
    View root = inflater.inflate(R.layout.fragment_notification, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNotificationBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so the error names the first missing view.
    int id;
    // Any failed lookup breaks out with id still holding the absent view's ID for the error
    // message after the block.
    missingId: {
      id = R.id.image;
      // findChildViewById searches only below rootView and returns null when the ID is not found.
      AppCompatImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.imgBackIcon;
      AppCompatImageView imgBackIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgBackIcon == null) {
        break missingId;
      }

      id = R.id.recylerNotification;
      RecyclerView recylerNotification = ViewBindings.findChildViewById(rootView, id);
      if (recylerNotification == null) {
        break missingId;
      }

      // The root is used directly because the child search never returns rootView itself. If the
      // root is not a ConstraintLayout, this cast throws ClassCastException after the first three
      // lookups have passed.
      ConstraintLayout relativeLayout = (ConstraintLayout) rootView;

      id = R.id.txtTitle;
      AppCompatTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.viewDivider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      id = R.id.warning;
      AppCompatTextView warning = ViewBindings.findChildViewById(rootView, id);
      if (warning == null) {
        break missingId;
      }

      return new FragmentNotificationBinding((ConstraintLayout) rootView, image, imgBackIcon,
          recylerNotification, relativeLayout, txtTitle, viewDivider, warning);
    }
    // Reached only through a break. getResourceName gives the ID as package:id/name, so the thrown
    // message names the view rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
