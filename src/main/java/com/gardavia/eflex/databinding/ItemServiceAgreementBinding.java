/*
 * Gives typed access to the item_service_agreement layout: a CardView, a nested ConstraintLayout,
 * an image view and three text views, all under a ConstraintLayout root. The inflate overloads
 * create the layout and pass the root to bind. Bind resolves the six children by ID in field order
 * and builds the binding only if none is missing; the first miss throws with its resource name.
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

public final class ItemServiceAgreementBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardItem;

  /**
   * A ConstraintLayout child found by ID, separate from the root that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout constraintContents;

  @NonNull
  public final AppCompatImageView imgIcon;

  @NonNull
  public final AppCompatTextView txtAgreementStatus;

  @NonNull
  public final AppCompatTextView txtProjectName;

  @NonNull
  public final AppCompatTextView txtView;

  /**
   * Private; bind is the only caller and passes only views it found.
   */
  private ItemServiceAgreementBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardItem, @NonNull ConstraintLayout constraintContents,
      @NonNull AppCompatImageView imgIcon, @NonNull AppCompatTextView txtAgreementStatus,
      @NonNull AppCompatTextView txtProjectName, @NonNull AppCompatTextView txtView) {
    this.rootView = rootView;
    this.cardItem = cardItem;
    this.constraintContents = constraintContents;
    this.imgIcon = imgIcon;
    this.txtAgreementStatus = txtAgreementStatus;
    this.txtProjectName = txtProjectName;
    this.txtView = txtView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemServiceAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and false, so the returned root is unattached and gets no layout
    // params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemServiceAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with false gives the root layout params for parent while returning
    // the root itself.
    View root = inflater.inflate(R.layout.item_service_agreement, parent, false);
    // A true flag requires a non-null parent, as addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemServiceAgreementBinding bind(@NonNull View rootView) {
    // On the first missing child view, leave the block with its ID for the error message.
    int id;
    missingId: {
      id = R.id.cardItem;
      // A view with this ID that is not a CardView makes this assignment throw ClassCastException.
      CardView cardItem = ViewBindings.findChildViewById(rootView, id);
      if (cardItem == null) {
        break missingId;
      }

      id = R.id.constraintContents;
      ConstraintLayout constraintContents = ViewBindings.findChildViewById(rootView, id);
      if (constraintContents == null) {
        break missingId;
      }

      id = R.id.imgIcon;
      AppCompatImageView imgIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgIcon == null) {
        break missingId;
      }

      id = R.id.txtAgreementStatus;
      AppCompatTextView txtAgreementStatus = ViewBindings.findChildViewById(rootView, id);
      if (txtAgreementStatus == null) {
        break missingId;
      }

      id = R.id.txtProjectName;
      AppCompatTextView txtProjectName = ViewBindings.findChildViewById(rootView, id);
      if (txtProjectName == null) {
        break missingId;
      }

      id = R.id.txtView;
      AppCompatTextView txtView = ViewBindings.findChildViewById(rootView, id);
      if (txtView == null) {
        break missingId;
      }

      // Reached only when all six lookups returned non-null; the root cast needs a
      // ConstraintLayout.
      return new ItemServiceAgreementBinding((ConstraintLayout) rootView, cardItem,
          constraintContents, imgIcon, txtAgreementStatus, txtProjectName, txtView);
    }
    // If only imgIcon is absent, cardItem and constraintContents are found, id stays at
    // R.id.imgIcon, and the three later lookups never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
