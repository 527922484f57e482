/*
 * Binds the views of layout_job_card_payment_details to typed fields. The inflate overloads create
 * the tree from that resource and send its root through bind. bind looks up seven required
 * children by id and throws on the first one that is missing. The root itself is stored twice, as
 * the private root and as constraintRoot.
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

public final class LayoutJobCardPaymentDetailsBinding implements ViewBinding {
  /**
   * Same object as constraintRoot; getRoot returns it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardItem;

  @NonNull
  public final ConstraintLayout constraintContents;

  /**
   * Filled by casting the root view in bind, not by an id lookup.
   */
  @NonNull
  public final ConstraintLayout constraintRoot;

  @NonNull
  public final AppCompatImageView imgIcon;

  @NonNull
  public final AppCompatImageView imgMap;

  @NonNull
  public final AppCompatTextView txtJobDistance;

  @NonNull
  public final AppCompatTextView txtJobNameCity;

  @NonNull
  public final AppCompatTextView txtJobTime;

  /**
   * Private; it is reached only from bind, after every lookup has succeeded.
   */
  private LayoutJobCardPaymentDetailsBinding(@NonNull ConstraintLayout rootView,
                                             @NonNull CardView cardItem, @NonNull ConstraintLayout constraintContents,
                                             @NonNull ConstraintLayout constraintRoot, @NonNull AppCompatImageView imgIcon,
                                             @NonNull AppCompatImageView imgMap, @NonNull AppCompatTextView txtJobDistance,
                                             @NonNull AppCompatTextView txtJobNameCity, @NonNull AppCompatTextView txtJobTime) {
    this.rootView = rootView;
    this.cardItem = cardItem;
    this.constraintContents = constraintContents;
    this.constraintRoot = constraintRoot;
    this.imgIcon = imgIcon;
    this.imgMap = imgMap;
    this.txtJobDistance = txtJobDistance;
    this.txtJobNameCity = txtJobNameCity;
    this.txtJobTime = txtJobTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutJobCardPaymentDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutJobCardPaymentDetailsBinding inflate(@NonNull LayoutInflater inflater,
                                                           @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false, so the returned view is the layout's root and not parent; parent
    // only supplies layout params.
    View root = inflater.inflate(R.layout.layout_job_card_payment_details, parent, false);
    // A true attachToParent needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutJobCardPaymentDetailsBinding bind(@NonNull View rootView) {
    // Keeps the last requested id, so the error after the block names the first view that was
    // missing.
    int id;
    missingId: {
      id = R.id.cardItem;
      CardView cardItem = ViewBindings.findChildViewById(rootView, id);
      if (cardItem == null) {
        break missingId;
      }

      id = R.id.constraintContents;
      ConstraintLayout constraintContents = ViewBindings.findChildViewById(rootView, id);
      if (constraintContents == null) {
        break missingId;
      }

      // The cast comes after the cardItem and constraintContents lookups, so a missing one of
      // those is reported before a wrong root type raises ClassCastException.
      ConstraintLayout constraintRoot = (ConstraintLayout) rootView;

      id = R.id.imgIcon;
      AppCompatImageView imgIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgIcon == null) {
        break missingId;
      }

      id = R.id.imgMap;
      AppCompatImageView imgMap = ViewBindings.findChildViewById(rootView, id);
      if (imgMap == null) {
        break missingId;
      }

      id = R.id.txtJobDistance;
      AppCompatTextView txtJobDistance = ViewBindings.findChildViewById(rootView, id);
      if (txtJobDistance == null) {
        break missingId;
      }

      id = R.id.txtJobNameCity;
      AppCompatTextView txtJobNameCity = ViewBindings.findChildViewById(rootView, id);
      if (txtJobNameCity == null) {
        break missingId;
      }

      id = R.id.txtJobTime;
      AppCompatTextView txtJobTime = ViewBindings.findChildViewById(rootView, id);
      if (txtJobTime == null) {
        break missingId;
      }

      // Every argument here has passed its null check, which matches the @NonNull fields.
      return new LayoutJobCardPaymentDetailsBinding((ConstraintLayout) rootView, cardItem,
              constraintContents, constraintRoot, imgIcon, imgMap, txtJobDistance, txtJobNameCity,
              txtJobTime);
    }
    // Example: with imgIcon absent, id is R.id.imgIcon, and getResourceName turns it into the full
    // name placed in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
