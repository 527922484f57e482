/*
 * Wraps the item_daily_earnings tree: a ConstraintLayout root with one image view, imgLogo, and
 * two text views, txtAmount and txtDate. The inflate methods build the tree, and bind resolves the
 * three views in order, building the holder only when every one is present.
 */
package com.gardavia.eflex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gardavia.eflex.R;

public final class ItemDailyEarningsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imgLogo;

  @NonNull
  public final AppCompatTextView txtAmount;

  @NonNull
  public final AppCompatTextView txtDate;

  private ItemDailyEarningsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imgLogo, @NonNull AppCompatTextView txtAmount,
      @NonNull AppCompatTextView txtDate) {
    this.rootView = rootView;
    this.imgLogo = imgLogo;
    this.txtAmount = txtAmount;
    this.txtDate = txtDate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDailyEarningsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach: the view is returned detached and without layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDailyEarningsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_daily_earnings, parent, false);
    // A null parent here throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDailyEarningsBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the exception below names the missing one.
    int id;
    // Example: with txtAmount and txtDate both missing, imgLogo passes, id becomes R.id.txtAmount,
    // its null check breaks out, and the message names txtAmount; txtDate is never looked up.
    missingId: {
      id = R.id.imgLogo;
      // The result is cast to AppCompatImageView on assignment, so a view with this id but of
      // another class throws ClassCastException.
      AppCompatImageView imgLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgLogo == null) {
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

      // The root cast comes last, after all three lookups succeed.
      return new ItemDailyEarningsBinding((ConstraintLayout) rootView, imgLogo, txtAmount, txtDate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
