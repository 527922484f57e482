/*
 * Gives typed access to the views of the item_ratecard layout. Both inflate overloads build that
 * layout and pass its root to bind. Bind finds five child views by ID in a fixed order and builds
 * the binding only when all are found; otherwise it throws, naming the first missing ID. The root
 * must be a ConstraintLayout, since bind casts it.
 */
package com.gardavia.eflex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gardavia.eflex.R;

public final class ItemRatecardBinding implements ViewBinding {
  /**
   * Reached through getRoot, which overrides the ViewBinding method with the narrower
   * ConstraintLayout return type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardItemClient;

  @NonNull
  public final AppCompatImageView imgDot;

  @NonNull
  public final AppCompatImageView imgLogo;

  @NonNull
  public final AppCompatTextView txtRateCardName;

  @NonNull
  public final AppCompatTextView txtValue;

  /**
   * Only bind calls this, after all five lookups returned non-null, so no view field of a built
   * binding is null.
   */
  private ItemRatecardBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardItemClient, @NonNull AppCompatImageView imgDot,
      @NonNull AppCompatImageView imgLogo, @NonNull AppCompatTextView txtRateCardName,
      @NonNull AppCompatTextView txtValue) {
    this.rootView = rootView;
    this.cardItemClient = cardItemClient;
    this.imgDot = imgDot;
    this.imgLogo = imgLogo;
    this.txtRateCardName = txtRateCardName;
    this.txtValue = txtValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRatecardBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build the root's layout params for, and the
    // root is attached to nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRatecardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false still builds layout params for that parent, while the value
    // returned is the inflated root itself rather than parent.
    View root = inflater.inflate(R.layout.item_ratecard, parent, false);
    // True needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRatecardBinding bind(@NonNull View rootView) {
    // On the first missing child view, leave the block with its ID for the error message.
    int id;
    missingId: {
      id = R.id.cardItemClient;
      CardView cardItemClient = ViewBindings.findChildViewById(rootView, id);
      if (cardItemClient == null) {
        break missingId;
      }

      id = R.id.imgDot;
      AppCompatImageView imgDot = ViewBindings.findChildViewById(rootView, id);
      if (imgDot == null) {
        break missingId;
      }

      id = R.id.imgLogo;
      AppCompatImageView imgLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgLogo == null) {
        break missingId;
      }

      id = R.id.txtRateCardName;
      AppCompatTextView txtRateCardName = ViewBindings.findChildViewById(rootView, id);
      if (txtRateCardName == null) {
        break missingId;
      }

      id = R.id.txtValue;
      AppCompatTextView txtValue = ViewBindings.findChildViewById(rootView, id);
      if (txtValue == null) {
        break missingId;
      }

      return new ItemRatecardBinding((ConstraintLayout) rootView, cardItemClient, imgDot, imgLogo,
          txtRateCardName, txtValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
