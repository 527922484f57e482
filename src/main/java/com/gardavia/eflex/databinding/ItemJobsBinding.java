/*
 * Binds the item_jobs layout to typed view fields, so callers reach its card, checkbox, icon, text
 * views and selection view without repeated lookups. Both inflate overloads inflate the layout and
 * hand its root to bind. bind looks up fifteen child views by ID in a fixed order and passes them
 * to the private constructor. If any lookup returns null, bind throws instead of returning a
 * partly filled binding, so a returned binding has no null field. Instances hold only view
 * references and keep no other state.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gardavia.eflex.R;

public final class ItemJobsBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; bind stores this same object in
   * constraintRoot as well.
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
   * Not found by ID: bind casts the root itself into this field, so it and getRoot() are the same
   * view.
   */
  @NonNull
  public final ConstraintLayout constraintRoot;

  @NonNull
  public final AppCompatImageView imgIcon;

  @NonNull
  public final LinearLayoutCompat lnrDateTime;

  @NonNull
  public final AppCompatTextView txtAmount;

  @NonNull
  public final AppCompatTextView txtDate;

  @NonNull
  public final AppCompatTextView txtJobDistance;

  @NonNull
  public final AppCompatTextView txtJobNameCity;

  @NonNull
  public final AppCompatTextView txtJobStatus;

  @NonNull
  public final AppCompatTextView txtJobTime;

  @NonNull
  public final AppCompatTextView txtPayoutInfo;

  @NonNull
  public final AppCompatTextView txtRefferJob;

  @NonNull
  public final AppCompatTextView txtTime;

  @NonNull
  public final View viewSelection;

  /**
   * Private, so bind is the only way to build an instance, and an instance exists only once every
   * required view was found.
   */
  private ItemJobsBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cardItem,
      @NonNull AppCompatCheckBox chkBox, @NonNull ConstraintLayout constraintContents,
      @NonNull ConstraintLayout constraintRoot, @NonNull AppCompatImageView imgIcon,
      @NonNull LinearLayoutCompat lnrDateTime, @NonNull AppCompatTextView txtAmount,
      @NonNull AppCompatTextView txtDate, @NonNull AppCompatTextView txtJobDistance,
      @NonNull AppCompatTextView txtJobNameCity, @NonNull AppCompatTextView txtJobStatus,
      @NonNull AppCompatTextView txtJobTime, @NonNull AppCompatTextView txtPayoutInfo,
      @NonNull AppCompatTextView txtRefferJob, @NonNull AppCompatTextView txtTime,
      @NonNull View viewSelection) {
    this.rootView = rootView;
    this.cardItem = cardItem;
    this.chkBox = chkBox;
    this.constraintContents = constraintContents;
    this.constraintRoot = constraintRoot;
    this.imgIcon = imgIcon;
    this.lnrDateTime = lnrDateTime;
    this.txtAmount = txtAmount;
    this.txtDate = txtDate;
    this.txtJobDistance = txtJobDistance;
    this.txtJobNameCity = txtJobNameCity;
    this.txtJobStatus = txtJobStatus;
    this.txtJobTime = txtJobTime;
    this.txtPayoutInfo = txtPayoutInfo;
    this.txtRefferJob = txtRefferJob;
    this.txtTime = txtTime;
    this.viewSelection = viewSelection;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is left unattached and gets no layout parameters from a
   * container; callers attach it themselves.
   */
  @NonNull
  public static ItemJobsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemJobsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater uses the parent only to build layout parameters, then attaches
    // by hand; when attachToParent is true, parent must be non-null or addView fails with a
    // NullPointerException.
    View root = inflater.inflate(R.layout.item_jobs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemJobsBinding bind(@NonNull View rootView) {
    // id holds the view ID being looked up; it is reported if that view is missing.
    int id;
    // A break out of this labeled block skips the return and falls through to the throw below,
    // with id still holding the ID of the first view not found.
    missingId: {
      id = R.id.cardItem;
      // findChildViewById searches the views under rootView for this ID and yields null when none
      // matches; that null case is what every check below handles.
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

      // The root is cast rather than looked up; if it is not a ConstraintLayout this throws
      // ClassCastException before any later view is checked.
      ConstraintLayout constraintRoot = (ConstraintLayout) rootView;

      id = R.id.imgIcon;
      AppCompatImageView imgIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgIcon == null) {
        break missingId;
      }

      id = R.id.lnrDateTime;
      LinearLayoutCompat lnrDateTime = ViewBindings.findChildViewById(rootView, id);
      if (lnrDateTime == null) {
        break missingId;
      }

      id = R.id.txtAmount;
      AppCompatTextView txtAmount = ViewBindings.findChildViewById(rootView, id);
      if (txtAmount == null) {
        break missingId;
      }

      id = R.id.txtDate;
      AppCompatTextView txtDate = ViewBindings.findChildViewById(rootView, id);
      if (txtDate == null) {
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

      id = R.id.txtRefferJob;
      AppCompatTextView txtRefferJob = ViewBindings.findChildViewById(rootView, id);
      if (txtRefferJob == null) {
        break missingId;
      }

      id = R.id.txtTime;
      AppCompatTextView txtTime = ViewBindings.findChildViewById(rootView, id);
      if (txtTime == null) {
        break missingId;
      }

      id = R.id.viewSelection;
      View viewSelection = ViewBindings.findChildViewById(rootView, id);
      if (viewSelection == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups found a view; the root is cast again for the private
      // rootView field.
      return new ItemJobsBinding((ConstraintLayout) rootView, cardItem, chkBox, constraintContents,
          constraintRoot, imgIcon, lnrDateTime, txtAmount, txtDate, txtJobDistance, txtJobNameCity,
          txtJobStatus, txtJobTime, txtPayoutInfo, txtRefferJob, txtTime, viewSelection);
    }
    // getResourceName turns the numeric ID into its package:type/entry name; if only txtTime is
    // absent, the message ends with id/txtTime.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
