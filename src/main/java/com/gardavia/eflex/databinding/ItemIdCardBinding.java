/*
 * Binds the item_id_card layout, whose root is a MaterialCardView, to typed fields for two
 * shapeable images, an icon image, a text view and a LinearLayoutCompat. The static inflate
 * overloads build the view tree and hand the root to bind. bind does every lookup once, up front,
 * and only a complete set of views reaches the private constructor.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.gardavia.eflex.R;

public final class ItemIdCardBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ShapeableImageView ivIDCard;

  @NonNull
  public final ShapeableImageView ivOverlay;

  @NonNull
  public final AppCompatImageView ivPdfIcon;

  @NonNull
  public final AppCompatTextView txtDesignation;

  @NonNull
  public final LinearLayoutCompat viewIDCard;

  private ItemIdCardBinding(@NonNull MaterialCardView rootView,
      @NonNull ShapeableImageView ivIDCard, @NonNull ShapeableImageView ivOverlay,
      @NonNull AppCompatImageView ivPdfIcon, @NonNull AppCompatTextView txtDesignation,
      @NonNull LinearLayoutCompat viewIDCard) {
    this.rootView = rootView;
    this.ivIDCard = ivIDCard;
    this.ivOverlay = ivOverlay;
    this.ivPdfIcon = ivPdfIcon;
    this.txtDesignation = txtDesignation;
    this.viewIDCard = viewIDCard;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIdCardBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to resolve the root's layout_* attributes against,
    // so they do not take effect until the view is added to a container with its own params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIdCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_id_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIdCardBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.ivIDCard;
      // The result type is inferred from the variable. A view with this id but a different class
      // therefore fails with ClassCastException instead of returning null.
      ShapeableImageView ivIDCard = ViewBindings.findChildViewById(rootView, id);
      if (ivIDCard == null) {
        break missingId;
      }

      id = R.id.ivOverlay;
      ShapeableImageView ivOverlay = ViewBindings.findChildViewById(rootView, id);
      if (ivOverlay == null) {
        break missingId;
      }

      id = R.id.ivPdfIcon;
      AppCompatImageView ivPdfIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivPdfIcon == null) {
        break missingId;
      }

      id = R.id.txtDesignation;
      AppCompatTextView txtDesignation = ViewBindings.findChildViewById(rootView, id);
      if (txtDesignation == null) {
        break missingId;
      }

      id = R.id.viewIDCard;
      LinearLayoutCompat viewIDCard = ViewBindings.findChildViewById(rootView, id);
      if (viewIDCard == null) {
        break missingId;
      }

      // This line is reached only when all five lookups succeeded. The cast requires the layout's
      // top element to be a MaterialCardView.
      return new ItemIdCardBinding((MaterialCardView) rootView, ivIDCard, ivOverlay, ivPdfIcon,
          txtDesignation, viewIDCard);
    }
    // Example: if ivIDCard and ivOverlay exist but ivPdfIcon does not, the checks for
    // txtDesignation and viewIDCard never run, and the error names ivPdfIcon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
