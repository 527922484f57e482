/*
 * Exposes the card, checkbox, icon and seven text views of the layout named in inflate as final
 * fields of one binding object. Both inflate overloads create the view tree and delegate to bind,
 * which resolves eleven child views by ID in a fixed order. It calls the private constructor only
 * when none is missing. A missing view stops bind with a NullPointerException naming the first
 * absent ID, so a returned binding holds no null field. Unlike ItemJobsBinding it has txtJobDate
 * and txtJobName, and lacks lnrDateTime, txtDate, txtPayoutInfo, txtRefferJob, txtTime and
 * viewSelection.
 */
package com.gardavia.eflex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gardavia.eflex.R;

public final class ItemJobsCardZomatoWeekendBinding implements ViewBinding {
  /**
   * Root returned by getRoot; bind puts this same object into constraintRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardItem;

  @NonNull
  public final AppCompatCheckBox chkBox;

  @NonNull
  public final ConstraintLayout constraintContents;

  /**
   * Filled by casting the root rather than by an ID lookup, so it is identical to getRoot().
   */
  @NonNull
  public final ConstraintLayout constraintRoot;

  @NonNull
  public final AppCompatImageView imgIcon;

  @NonNull
  public final AppCompatTextView txtAmount;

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

  /**
   * Only bind calls this, after every lookup has succeeded.
   */
  private ItemJobsCardZomatoWeekendBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardItem, @NonNull AppCompatCheckBox chkBox,
      @NonNull ConstraintLayout constraintContents, @NonNull ConstraintLayout constraintRoot,
      @NonNull AppCompatImageView imgIcon, @NonNull AppCompatTextView txtAmount,
      @NonNull AppCompatTextView txtJobDate, @NonNull AppCompatTextView txtJobDistance,
      @NonNull AppCompatTextView txtJobName, @NonNull AppCompatTextView txtJobNameCity,
      @NonNull AppCompatTextView txtJobStatus, @NonNull AppCompatTextView txtJobTime) {
    this.rootView = rootView;
    this.cardItem = cardItem;
    this.chkBox = chkBox;
    this.constraintContents = constraintContents;
    this.constraintRoot = constraintRoot;
    this.imgIcon = imgIcon;
    this.txtAmount = txtAmount;
    this.txtJobDate = txtJobDate;
    this.txtJobDistance = txtJobDistance;
    this.txtJobName = txtJobName;
    this.txtJobNameCity = txtJobNameCity;
    this.txtJobStatus = txtJobStatus;
    this.txtJobTime = txtJobTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent: the root is left unattached, and its layout_ attributes have no
   * container to turn them into layout parameters.
   */
  @NonNull
  public static ItemJobsCardZomatoWeekendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemJobsCardZomatoWeekendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false and attaching is left to addView; a null parent with
    // attachToParent true fails there with a NullPointerException.
    View root = inflater.inflate(R.layout.item_jobs_card_zomato_weekend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemJobsCardZomatoWeekendBinding bind(@NonNull View rootView) {
    // id holds the view ID being looked up; it is reported if that view is missing.
    int id;
    // Each null result breaks out of this block, skipping the return and landing on the throw with
    // id naming the view that was not found.
    missingId: {
      id = R.id.cardItem;
      // findChildViewById returns null when no view under rootView carries the ID.
      CardView cardItem = ViewBindings.findChildViewById(rootView, id);
      if (cardItem == null) {
        break missingId;
      }

      id = R.id.chkBox;
      AppCompatCheckBox chkBox = ViewBindings.findChildViewById(rootView, id);
      if (chkBox == null) {
        break missingId;
      }

      id = R.id.constraintContents;
      ConstraintLayout constraintContents = ViewBindings.findChildViewById(rootView, id);
      if (constraintContents == null) {
        break missingId;
      }

      // A root of any other type makes this cast throw ClassCastException, after the first three
      // views have already been found.
      ConstraintLayout constraintRoot = (ConstraintLayout) rootView;

      id = R.id.imgIcon;
      AppCompatImageView imgIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgIcon == null) {
        break missingId;
      }

      id = R.id.txtAmount;
      AppCompatTextView txtAmount = ViewBindings.findChildViewById(rootView, id);
      if (txtAmount == null) {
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

      // Reached only when all eleven lookups succeeded; rootView is cast once more for the private
      // root field.
      return new ItemJobsCardZomatoWeekendBinding((ConstraintLayout) rootView, cardItem, chkBox,
          constraintContents, constraintRoot, imgIcon, txtAmount, txtJobDate, txtJobDistance,
          txtJobName, txtJobNameCity, txtJobStatus, txtJobTime);
    }
    // getResourceName maps the int ID back to its package:id/name form, so a missing txtJobName
    // gives a message ending in id/txtJobName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
