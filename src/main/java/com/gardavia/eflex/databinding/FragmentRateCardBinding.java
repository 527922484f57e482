/*
 * Collects the views of the fragment_rate_card layout into one object: a card, nested constraint
 * layouts, a guideline, images, a no-result container, a recycler, three tables, text views and a
 * plain view. inflate builds the tree and hands its root to bind. bind looks up each child by id
 * in order and stops at the first one absent. The root itself is exposed twice, as the private
 * rootView returned by getRoot and as the public constraintRoot field. Both come from the same
 * cast of the view passed to bind.
 */
package com.gardavia.eflex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TableLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gardavia.eflex.R;

public final class FragmentRateCardBinding implements ViewBinding {
  /**
   * Root of the bound tree, reached by callers through getRoot; constraintRoot refers to this same
   * object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardItem;

  @NonNull
  public final ConstraintLayout constraintRateCard;

  /**
   * This field is not looked up; bind fills it from rootView itself.
   */
  @NonNull
  public final ConstraintLayout constraintRoot;

  /**
   * A Guideline is a View with an id, so it is looked up like the others even though it draws
   * nothing.
   */
  @NonNull
  public final Guideline gdMidDivider;

  @NonNull
  public final AppCompatImageView imgBackIcon;

  @NonNull
  public final AppCompatImageView imgComingSoon;

  @NonNull
  public final AppCompatImageView imgLogoFK;

  @NonNull
  public final AppCompatImageView imgNoData;

  @NonNull
  public final LinearLayoutCompat linearNoResult;

  @NonNull
  public final RecyclerView recylerRateCard;

  @NonNull
  public final TableLayout tblAllocate;

  @NonNull
  public final TableLayout tblAllocateValue;

  @NonNull
  public final TableLayout tblConversion;

  @NonNull
  public final AppCompatTextView txtAllocateShip;

  @NonNull
  public final AppCompatTextView txtFlipKart;

  @NonNull
  public final AppCompatTextView txtRateCardTitle;

  @NonNull
  public final AppCompatTextView txtRateCon;

  @NonNull
  public final AppCompatTextView txtTitle;

  @NonNull
  public final AppCompatTextView txtWarning;

  /**
   * The field is typed as plain View, so the lookup accepts whatever view class carries this id.
   */
  @NonNull
  public final View viewStart;

  /**
   * bind passes the same object for both rootView and constraintRoot, so those two parameters
   * never differ. The constructor is private, so no other caller can break that.
   */
  private FragmentRateCardBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cardItem,
      @NonNull ConstraintLayout constraintRateCard, @NonNull ConstraintLayout constraintRoot,
      @NonNull Guideline gdMidDivider, @NonNull AppCompatImageView imgBackIcon,
      @NonNull AppCompatImageView imgComingSoon, @NonNull AppCompatImageView imgLogoFK,
      @NonNull AppCompatImageView imgNoData, @NonNull LinearLayoutCompat linearNoResult,
      @NonNull RecyclerView recylerRateCard, @NonNull TableLayout tblAllocate,
      @NonNull TableLayout tblAllocateValue, @NonNull TableLayout tblConversion,
      @NonNull AppCompatTextView txtAllocateShip, @NonNull AppCompatTextView txtFlipKart,
      @NonNull AppCompatTextView txtRateCardTitle, @NonNull AppCompatTextView txtRateCon,
      @NonNull AppCompatTextView txtTitle, @NonNull AppCompatTextView txtWarning,
      @NonNull View viewStart) {
    this.rootView = rootView;
    this.cardItem = cardItem;
    this.constraintRateCard = constraintRateCard;
    this.constraintRoot = constraintRoot;
    this.gdMidDivider = gdMidDivider;
    this.imgBackIcon = imgBackIcon;
    this.imgComingSoon = imgComingSoon;
    this.imgLogoFK = imgLogoFK;
    this.imgNoData = imgNoData;
    this.linearNoResult = linearNoResult;
    this.recylerRateCard = recylerRateCard;
    this.tblAllocate = tblAllocate;
    this.tblAllocateValue = tblAllocateValue;
    this.tblConversion = tblConversion;
    this.txtAllocateShip = txtAllocateShip;
    this.txtFlipKart = txtFlipKart;
    this.txtRateCardTitle = txtRateCardTitle;
    this.txtRateCon = txtRateCon;
    this.txtTitle = txtTitle;
    this.txtWarning = txtWarning;
    this.viewStart = viewStart;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the object bind received, which is also what constraintRoot holds.
    return rootView;
  }

  @NonNull
  public static FragmentRateCardBinding inflate(@NonNull LayoutInflater inflater) {
    // The null parent leaves the root without container layout params and unattached, so the
    // caller must add getRoot() to a view tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRateCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is kept out of the inflater so that it returns the layout root, not the parent; a
    // non-null parent still supplies layout params.
    View root = inflater.inflate(R.layout.fragment_rate_card, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRateCardBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // A break exits with id naming the lookup that failed. The cast for constraintRoot inside this
    // block does not change id, so it can never be the reported view.
    missingId: {
      id = R.id.cardItem;
      // The generic result is assigned to the declared type, so a view of another class under this
      // id throws ClassCastException rather than breaking out.
      CardView cardItem = ViewBindings.findChildViewById(rootView, id);
      if (cardItem == null) {
        break missingId;
      }

      id = R.id.constraintRateCard;
      ConstraintLayout constraintRateCard = ViewBindings.findChildViewById(rootView, id);
      if (constraintRateCard == null) {
        break missingId;
      }

      // The child search does not include the root view itself, so the root's own id could not be
      // found that way. The root is therefore taken by casting, which throws ClassCastException if
      // it is not a ConstraintLayout, and no null check is needed.
      ConstraintLayout constraintRoot = (ConstraintLayout) rootView;

      id = R.id.gdMidDivider;
      Guideline gdMidDivider = ViewBindings.findChildViewById(rootView, id);
      if (gdMidDivider == null) {
        break missingId;
      }

      id = R.id.imgBackIcon;
      AppCompatImageView imgBackIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgBackIcon == null) {
        break missingId;
      }

      id = R.id.imgComingSoon;
      AppCompatImageView imgComingSoon = ViewBindings.findChildViewById(rootView, id);
      if (imgComingSoon == null) {
        break missingId;
      }

      id = R.id.imgLogoFK;
      AppCompatImageView imgLogoFK = ViewBindings.findChildViewById(rootView, id);
      if (imgLogoFK == null) {
        break missingId;
      }

      id = R.id.imgNoData;
      AppCompatImageView imgNoData = ViewBindings.findChildViewById(rootView, id);
      if (imgNoData == null) {
        break missingId;
      }

      id = R.id.linearNoResult;
      LinearLayoutCompat linearNoResult = ViewBindings.findChildViewById(rootView, id);
      if (linearNoResult == null) {
        break missingId;
      }

      id = R.id.recylerRateCard;
      RecyclerView recylerRateCard = ViewBindings.findChildViewById(rootView, id);
      if (recylerRateCard == null) {
        break missingId;
      }

      id = R.id.tblAllocate;
      TableLayout tblAllocate = ViewBindings.findChildViewById(rootView, id);
      if (tblAllocate == null) {
        break missingId;
      }

      id = R.id.tblAllocateValue;
      TableLayout tblAllocateValue = ViewBindings.findChildViewById(rootView, id);
      if (tblAllocateValue == null) {
        break missingId;
      }

      id = R.id.tblConversion;
      TableLayout tblConversion = ViewBindings.findChildViewById(rootView, id);
      if (tblConversion == null) {
        break missingId;
      }

      id = R.id.txtAllocateShip;
      AppCompatTextView txtAllocateShip = ViewBindings.findChildViewById(rootView, id);
      if (txtAllocateShip == null) {
        break missingId;
      }

      id = R.id.txtFlipKart;
      AppCompatTextView txtFlipKart = ViewBindings.findChildViewById(rootView, id);
      if (txtFlipKart == null) {
        break missingId;
      }

      id = R.id.txtRateCardTitle;
      AppCompatTextView txtRateCardTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtRateCardTitle == null) {
        break missingId;
      }

      id = R.id.txtRateCon;
      AppCompatTextView txtRateCon = ViewBindings.findChildViewById(rootView, id);
      if (txtRateCon == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      AppCompatTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.txtWarning;
      AppCompatTextView txtWarning = ViewBindings.findChildViewById(rootView, id);
      if (txtWarning == null) {
        break missingId;
      }

      id = R.id.viewStart;
      // Because the type is plain View, the only possible failure for this lookup is a missing id.
      View viewStart = ViewBindings.findChildViewById(rootView, id);
      if (viewStart == null) {
        break missingId;
      }

      // rootView is cast again here. It yields the same object as constraintRoot, so the
      // constructor receives that instance in two argument positions.
      return new FragmentRateCardBinding((ConstraintLayout) rootView, cardItem, constraintRateCard,
          constraintRoot, gdMidDivider, imgBackIcon, imgComingSoon, imgLogoFK, imgNoData,
          linearNoResult, recylerRateCard, tblAllocate, tblAllocateValue, tblConversion,
          txtAllocateShip, txtFlipKart, txtRateCardTitle, txtRateCon, txtTitle, txtWarning,
          viewStart);
    }
    // For example, if cardItem is found but constraintRateCard is absent, id holds
    // R.id.constraintRateCard here and its resource name is reported. Any later missing views,
    // such as txtWarning, go unreported until this one is present.
    String missingId = rootView.getResources().getResourceName(id);
    // bind throws rather than returning null, so every binding it returns has all of its fields
    // set.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
