/*
 * Binds the item_job_card_on_map layout to fifteen typed view fields, one of them the root itself
 * as constraintRoot. Inflation goes through the two inflate overloads into bind, which checks
 * fourteen child ids in a fixed order. The first absent id ends the search with a
 * NullPointerException carrying its resource name, and only a complete set builds the instance.
 * Fields are final and set once by the private constructor, so the references never change after
 * bind returns.
 */
package com.gardavia.eflex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gardavia.eflex.R;

/**
 * Shares its first four fields and their lookup order with ItemJobCardBinding, then binds eleven
 * further views.
 */
public final class ItemJobCardOnMapBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardItem;

  @NonNull
  public final ConstraintLayout constraintContents;

  /**
   * Set from the root view by cast, not by id lookup, so it is the same instance getRoot returns.
   */
  @NonNull
  public final ConstraintLayout constraintRoot;

  @NonNull
  public final AppCompatImageView imgIcon;

  /**
   * Declared as a RelativeLayout, so the view under rltTime must be one; assigning the generic
   * lookup result casts it, and any other class throws ClassCastException in bind.
   */
  @NonNull
  public final RelativeLayout rltTime;

  @NonNull
  public final AppCompatTextView txtAmount;

  @NonNull
  public final AppCompatTextView txtApplyJob;

  @NonNull
  public final AppCompatTextView txtJobDate;

  @NonNull
  public final AppCompatTextView txtJobDistance;

  @NonNull
  public final AppCompatTextView txtJobName;

  @NonNull
  public final AppCompatTextView txtJobNameCity;

  @NonNull
  public final AppCompatTextView txtJobStatus;

  @NonNull
  public final AppCompatTextView txtJobTime;

  @NonNull
  public final AppCompatTextView txtPayoutInfo;

  @NonNull
  public final AppCompatTextView txtTime;

  /**
   * Private; the parameters follow field order, and bind passes them positionally.
   */
  private ItemJobCardOnMapBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cardItem,
      @NonNull ConstraintLayout constraintContents, @NonNull ConstraintLayout constraintRoot,
      @NonNull AppCompatImageView imgIcon, @NonNull RelativeLayout rltTime,
      @NonNull AppCompatTextView txtAmount, @NonNull AppCompatTextView txtApplyJob,
      @NonNull AppCompatTextView txtJobDate, @NonNull AppCompatTextView txtJobDistance,
      @NonNull AppCompatTextView txtJobName, @NonNull AppCompatTextView txtJobNameCity,
      @NonNull AppCompatTextView txtJobStatus, @NonNull AppCompatTextView txtJobTime,
      @NonNull AppCompatTextView txtPayoutInfo, @NonNull AppCompatTextView txtTime) {
    this.rootView = rootView;
    this.cardItem = cardItem;
    this.constraintContents = constraintContents;
    this.constraintRoot = constraintRoot;
    this.imgIcon = imgIcon;
    this.rltTime = rltTime;
    this.txtAmount = txtAmount;
    this.txtApplyJob = txtApplyJob;
    this.txtJobDate = txtJobDate;
    this.txtJobDistance = txtJobDistance;
    this.txtJobName = txtJobName;
    this.txtJobNameCity = txtJobNameCity;
    this.txtJobStatus = txtJobStatus;
    this.txtJobTime = txtJobTime;
    this.txtPayoutInfo = txtPayoutInfo;
    this.txtTime = txtTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemJobCardOnMapBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's LayoutParams stay unset until some container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemJobCardOnMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only informs LayoutParams; with attachToParent true it must be non-null, or addView
    // throws.
    View root = inflater.inflate(R.layout.item_job_card_on_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemJobCardOnMapBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    // Exiting through the end of this block means a break fired; id then holds the id that failed
    // because each assignment precedes its lookup. A view present under an id but of a different
    // class fails differently: the generic result is cast on assignment, which throws
    // ClassCastException.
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

      // The cast is taken between constraintContents and imgIcon, so a wrong root type throws
      // ClassCastException before the remaining twelve ids are searched.
      ConstraintLayout constraintRoot = (ConstraintLayout) rootView;

      id = R.id.imgIcon;
      AppCompatImageView imgIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgIcon == null) {
        break missingId;
      }

      id = R.id.rltTime;
      RelativeLayout rltTime = ViewBindings.findChildViewById(rootView, id);
      if (rltTime == null) {
        break missingId;
      }

      id = R.id.txtAmount;
      AppCompatTextView txtAmount = ViewBindings.findChildViewById(rootView, id);
      if (txtAmount == null) {
        break missingId;
      }

      id = R.id.txtApplyJob;
      AppCompatTextView txtApplyJob = ViewBindings.findChildViewById(rootView, id);
      if (txtApplyJob == null) {
        break missingId;
      }

      id = R.id.txtJobDate;
      AppCompatTextView txtJobDate = ViewBindings.findChildViewById(rootView, id);
      if (txtJobDate == null) {
        break missingId;
      }

      id = R.id.txtJobDistance;
      AppCompatTextView txtJobDistance = ViewBindings.findChildViewById(rootView, id);
      if (txtJobDistance == null) {
        break missingId;
      }

      id = R.id.txtJobName;
      AppCompatTextView txtJobName = ViewBindings.findChildViewById(rootView, id);
      if (txtJobName == null) {
        break missingId;
      }

      id = R.id.txtJobNameCity;
      AppCompatTextView txtJobNameCity = ViewBindings.findChildViewById(rootView, id);
      if (txtJobNameCity == null) {
        break missingId;
      }

      id = R.id.txtJobStatus;
      AppCompatTextView txtJobStatus = ViewBindings.findChildViewById(rootView, id);
      if (txtJobStatus == null) {
        break missingId;
      }

      id = R.id.txtJobTime;
      AppCompatTextView txtJobTime = ViewBindings.findChildViewById(rootView, id);
      if (txtJobTime == null) {
        break missingId;
      }

      id = R.id.txtPayoutInfo;
      AppCompatTextView txtPayoutInfo = ViewBindings.findChildViewById(rootView, id);
      if (txtPayoutInfo == null) {
        break missingId;
      }

      id = R.id.txtTime;
      AppCompatTextView txtTime = ViewBindings.findChildViewById(rootView, id);
      if (txtTime == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeed; constraintRoot and the cast first argument
      // are the same object.
      return new ItemJobCardOnMapBinding((ConstraintLayout) rootView, cardItem, constraintContents,
          constraintRoot, imgIcon, rltTime, txtAmount, txtApplyJob, txtJobDate, txtJobDistance,
          txtJobName, txtJobNameCity, txtJobStatus, txtJobTime, txtPayoutInfo, txtTime);
    }
    // For example, if only txtPayoutInfo is absent, the twelve earlier lookups pass, id becomes
    // R.id.txtPayoutInfo, and the message ends in id/txtPayoutInfo.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
