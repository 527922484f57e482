/*
 * Binds the item_slabs row, a ConstraintLayout with three text views and a guideline. bind looks
 * up the four children in a fixed order and throws on the first that is missing; the instance it
 * returns keeps all four references plus the root.
 */
package com.gardavia.eflex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gardavia.eflex.R;

public final class ItemSlabsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Exposed like the text views, though it shows no text; it is still a required view in bind.
   */
  @NonNull
  public final Guideline gdMidDivider;

  @NonNull
  public final AppCompatTextView txtAmount;

  @NonNull
  public final AppCompatTextView txtColon;

  @NonNull
  public final AppCompatTextView txtFees;

  private ItemSlabsBinding(@NonNull ConstraintLayout rootView, @NonNull Guideline gdMidDivider,
      @NonNull AppCompatTextView txtAmount, @NonNull AppCompatTextView txtColon,
      @NonNull AppCompatTextView txtFees) {
    this.rootView = rootView;
    this.gdMidDivider = gdMidDivider;
    this.txtAmount = txtAmount;
    this.txtColon = txtColon;
    this.txtFees = txtFees;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSlabsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSlabsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflated root, not parent, is returned; attaching follows by
    // hand when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_slabs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSlabsBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view breaks out with its id.
    int id;
    missingId: {
      // Because the guideline is looked up too, a layout without it makes bind throw, even though
      // no text goes into it.
      id = R.id.gdMidDivider;
      Guideline gdMidDivider = ViewBindings.findChildViewById(rootView, id);
      if (gdMidDivider == null) {
        break missingId;
      }

      id = R.id.txtAmount;
      AppCompatTextView txtAmount = ViewBindings.findChildViewById(rootView, id);
      if (txtAmount == null) {
        break missingId;
      }

      id = R.id.txtColon;
      AppCompatTextView txtColon = ViewBindings.findChildViewById(rootView, id);
      if (txtColon == null) {
        break missingId;
      }

      id = R.id.txtFees;
      AppCompatTextView txtFees = ViewBindings.findChildViewById(rootView, id);
      if (txtFees == null) {
        break missingId;
      }

      // The root is cast only here, after all lookups succeed; a root that is not a
      // ConstraintLayout throws ClassCastException at this point.
      return new ItemSlabsBinding((ConstraintLayout) rootView, gdMidDivider, txtAmount, txtColon,
          txtFees);
    }
    // Worked case: if txtColon is absent, gdMidDivider and txtAmount were already found, id holds
    // R.id.txtColon, and the message ends in id/txtColon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
