/*
 * Binds the item_jobs_listing layout to typed final fields: a LinearLayout root holding a card,
 * two image views and seven text views. inflate builds the tree and passes its root to bind. bind
 * looks up ten child views by ID in order and builds the binding through the private constructor
 * only if every one is found; otherwise it throws a NullPointerException naming the first absent
 * ID. The root doubles as lnrItem, so getRoot() and lnrItem return the same view.
 */
package com.gardavia.eflex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gardavia.eflex.R;

public final class ItemJobsListingBinding implements ViewBinding {
  /**
   * Root of the inflated layout; lnrItem points to this same LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardItem;

  @NonNull
  public final AppCompatImageView imgIcon;

  @NonNull
  public final AppCompatImageView imgLoc;

  /**
   * Not looked up by ID: bind casts the root into this field.
   */
  @NonNull
  public final LinearLayout lnrItem;

  @NonNull
  public final AppCompatTextView txtApplyBtn;

  @NonNull
  public final AppCompatTextView txtCompanyName;

  @NonNull
  public final AppCompatTextView txtJobDetails;

  @NonNull
  public final AppCompatTextView txtJobLocation;

  @NonNull
  public final AppCompatTextView txtJobName;

  @NonNull
  public final AppCompatTextView txtJobType;

  @NonNull
  public final AppCompatTextView txtPerRate;

  /**
   * Private, so a binding exists only after bind has found all ten views.
   */
  private ItemJobsListingBinding(@NonNull LinearLayout rootView, @NonNull CardView cardItem,
      @NonNull AppCompatImageView imgIcon, @NonNull AppCompatImageView imgLoc,
      @NonNull LinearLayout lnrItem, @NonNull AppCompatTextView txtApplyBtn,
      @NonNull AppCompatTextView txtCompanyName, @NonNull AppCompatTextView txtJobDetails,
      @NonNull AppCompatTextView txtJobLocation, @NonNull AppCompatTextView txtJobName,
      @NonNull AppCompatTextView txtJobType, @NonNull AppCompatTextView txtPerRate) {
    this.rootView = rootView;
    this.cardItem = cardItem;
    this.imgIcon = imgIcon;
    this.imgLoc = imgLoc;
    this.lnrItem = lnrItem;
    this.txtApplyBtn = txtApplyBtn;
    this.txtCompanyName = txtCompanyName;
    this.txtJobDetails = txtJobDetails;
    this.txtJobLocation = txtJobLocation;
    this.txtJobName = txtJobName;
    this.txtJobType = txtJobType;
    this.txtPerRate = txtPerRate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * A null parent leaves the root unattached and without layout parameters built from a container.
   */
  @NonNull
  public static ItemJobsListingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemJobsListingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach the view here; addView does when asked, and it needs a non-null
    // parent in that case.
    View root = inflater.inflate(R.layout.item_jobs_listing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemJobsListingBinding bind(@NonNull View rootView) {
    // id holds the view ID being looked up; it is reported if that view is missing.
    int id;
    // Any null lookup breaks out to the throw below; the return inside is reached only if no break
    // happens.
    missingId: {
      id = R.id.cardItem;
      CardView cardItem = ViewBindings.findChildViewById(rootView, id);
      if (cardItem == null) {
        break missingId;
      }

      id = R.id.imgIcon;
      AppCompatImageView imgIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgIcon == null) {
        break missingId;
      }

      id = R.id.imgLoc;
      AppCompatImageView imgLoc = ViewBindings.findChildViewById(rootView, id);
      if (imgLoc == null) {
        break missingId;
      }

      // Cast instead of looked up; a root that is not a LinearLayout throws ClassCastException
      // here, after cardItem, imgIcon and imgLoc were found.
      LinearLayout lnrItem = (LinearLayout) rootView;

      id = R.id.txtApplyBtn;
      AppCompatTextView txtApplyBtn = ViewBindings.findChildViewById(rootView, id);
      if (txtApplyBtn == null) {
        break missingId;
      }

      id = R.id.txtCompanyName;
      AppCompatTextView txtCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (txtCompanyName == null) {
        break missingId;
      }

      id = R.id.txtJobDetails;
      AppCompatTextView txtJobDetails = ViewBindings.findChildViewById(rootView, id);
      if (txtJobDetails == null) {
        break missingId;
      }

      id = R.id.txtJobLocation;
      AppCompatTextView txtJobLocation = ViewBindings.findChildViewById(rootView, id);
      if (txtJobLocation == null) {
        break missingId;
      }

      id = R.id.txtJobName;
      AppCompatTextView txtJobName = ViewBindings.findChildViewById(rootView, id);
      if (txtJobName == null) {
        break missingId;
      }

      id = R.id.txtJobType;
      AppCompatTextView txtJobType = ViewBindings.findChildViewById(rootView, id);
      if (txtJobType == null) {
        break missingId;
      }

      id = R.id.txtPerRate;
      AppCompatTextView txtPerRate = ViewBindings.findChildViewById(rootView, id);
      if (txtPerRate == null) {
        break missingId;
      }

      // rootView and lnrItem are passed as the same object, cast twice.
      return new ItemJobsListingBinding((LinearLayout) rootView, cardItem, imgIcon, imgLoc, lnrItem,
          txtApplyBtn, txtCompanyName, txtJobDetails, txtJobLocation, txtJobName, txtJobType,
          txtPerRate);
    }
    // getResourceName yields the package:id/name form, so a layout without txtPerRate gives a
    // message ending in id/txtPerRate.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
