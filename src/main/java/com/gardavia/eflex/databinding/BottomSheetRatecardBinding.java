/*
 * Binds the rate-card sheet layout to fifteen typed child references under a RelativeLayout root.
 * These include a card, a constraint container with a guideline, two RecyclerViews, two
 * TableLayouts, images, text views and two plain Views. The inflate overloads turn the layout
 * resource into a view tree and pass it to bind. bind checks each child ID in turn and either
 * returns a fully populated binding or throws, naming the first ID it could not find.
 */
package com.gardavia.eflex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TableLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gardavia.eflex.R;

public final class BottomSheetRatecardBinding implements ViewBinding {
  /**
   * Kept private so the root is read only through getRoot, like every ViewBinding.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cardItem;

  @NonNull
  public final ConstraintLayout constraintRateCard;

  /**
   * Guideline is a constraint-layout helper view; it still has to exist in the tree for bind to
   * succeed.
   */
  @NonNull
  public final Guideline gdMidDivider;

  @NonNull
  public final AppCompatImageView imgComingSoon;

  @NonNull
  public final AppCompatImageView imgLogoFK;

  /**
   * Both RecyclerView fields are looked up by separate IDs; bind neither sets adapters nor
   * configures them.
   */
  @NonNull
  public final RecyclerView recylerRateCard;

  @NonNull
  public final RecyclerView recylerRateCardTaskBase;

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

  /**
   * Declared as plain View, so any widget class with this ID satisfies the lookup.
   */
  @NonNull
  public final View viewDivider;

  @NonNull
  public final View viewStart;

  /**
   * Private constructor that only stores the references; bind is the only way to create an
   * instance, and it never passes null.
   */
  private BottomSheetRatecardBinding(@NonNull RelativeLayout rootView, @NonNull CardView cardItem,
      @NonNull ConstraintLayout constraintRateCard, @NonNull Guideline gdMidDivider,
      @NonNull AppCompatImageView imgComingSoon, @NonNull AppCompatImageView imgLogoFK,
      @NonNull RecyclerView recylerRateCard, @NonNull RecyclerView recylerRateCardTaskBase,
      @NonNull TableLayout tblAllocateValue, @NonNull TableLayout tblConversion,
      @NonNull AppCompatTextView txtAllocateShip, @NonNull AppCompatTextView txtFlipKart,
      @NonNull AppCompatTextView txtRateCardTitle, @NonNull AppCompatTextView txtRateCon,
      @NonNull View viewDivider, @NonNull View viewStart) {
    this.rootView = rootView;
    this.cardItem = cardItem;
    this.constraintRateCard = constraintRateCard;
    this.gdMidDivider = gdMidDivider;
    this.imgComingSoon = imgComingSoon;
    this.imgLogoFK = imgLogoFK;
    this.recylerRateCard = recylerRateCard;
    this.recylerRateCardTaskBase = recylerRateCardTaskBase;
    this.tblAllocateValue = tblAllocateValue;
    this.tblConversion = tblConversion;
    this.txtAllocateShip = txtAllocateShip;
    this.txtFlipKart = txtFlipKart;
    this.txtRateCardTitle = txtRateCardTitle;
    this.txtRateCon = txtRateCon;
    this.viewDivider = viewDivider;
    this.viewStart = viewStart;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetRatecardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and no attachment, leaving the returned root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetRatecardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is supplied only for layout parameters; the view is attached separately below, so
    // bind always receives the inflated root.
    View root = inflater.inflate(R.layout.bottom_sheet_ratecard, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetRatecardBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its ID.
    int id;
    // Lookups run in the order the fields are declared, and the first null breaks out with id set
    // to that ID. For example, if both tblConversion and viewStart were absent, the break happens
    // at tblConversion, so only that one is reported.
    missingId: {
      id = R.id.cardItem;
      CardView cardItem = ViewBindings.findChildViewById(rootView, id);
      if (cardItem == null) {
        break missingId;
      }

      id = R.id.constraintRateCard;
      ConstraintLayout constraintRateCard = ViewBindings.findChildViewById(rootView, id);
      if (constraintRateCard == null) {
        break missingId;
      }

      id = R.id.gdMidDivider;
      // A view with this ID but of another class makes the generic lookup's assignment throw
      // ClassCastException instead of reaching the missing-ID path.
      Guideline gdMidDivider = ViewBindings.findChildViewById(rootView, id);
      if (gdMidDivider == null) {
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

      id = R.id.recylerRateCard;
      // The two RecyclerViews need distinct IDs; if both resolved to the same view, both fields
      // would point at it.
      RecyclerView recylerRateCard = ViewBindings.findChildViewById(rootView, id);
      if (recylerRateCard == null) {
        break missingId;
      }

      id = R.id.recylerRateCardTaskBase;
      RecyclerView recylerRateCardTaskBase = ViewBindings.findChildViewById(rootView, id);
      if (recylerRateCardTaskBase == null) {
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

      id = R.id.viewDivider;
      // Because the target type is View, this lookup cannot fail on class, only on absence.
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      id = R.id.viewStart;
      View viewStart = ViewBindings.findChildViewById(rootView, id);
      if (viewStart == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeed; the cast throws ClassCastException if the
      // layout root is not a RelativeLayout.
      return new BottomSheetRatecardBinding((RelativeLayout) rootView, cardItem, constraintRateCard,
          gdMidDivider, imgComingSoon, imgLogoFK, recylerRateCard, recylerRateCardTaskBase,
          tblAllocateValue, tblConversion, txtAllocateShip, txtFlipKart, txtRateCardTitle,
          txtRateCon, viewDivider, viewStart);
    }
    // Looks up the resource name of the failed ID for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports the missing view with an unchecked exception, so bind fails right away instead of
    // returning a partial binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
