/*
 * Binds the tooltip layout: inflate creates the tree and bind resolves tooltipPin then
 * txtTooltipMsg from it, keeping both plus the LinearLayoutCompat root in final fields. Lookups
 * run in that order and stop at the first absent view, whose id is still held in id when control
 * leaves the labeled block, so the exception names that view.
 */
package com.gardavia.eflex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gardavia.eflex.R;

public final class LayoutTooltipBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final View tooltipPin;

  @NonNull
  public final AppCompatTextView txtTooltipMsg;

  private LayoutTooltipBinding(@NonNull LinearLayoutCompat rootView, @NonNull View tooltipPin,
      @NonNull AppCompatTextView txtTooltipMsg) {
    this.rootView = rootView;
    this.tooltipPin = tooltipPin;
    this.txtTooltipMsg = txtTooltipMsg;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTooltipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTooltipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied with addView after inflating rather than by the inflater, so a
    // true flag with a null parent fails there.
    View root = inflater.inflate(R.layout.layout_tooltip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTooltipBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tooltipPin;
      View tooltipPin = ViewBindings.findChildViewById(rootView, id);
      if (tooltipPin == null) {
        break missingId;
      }

      id = R.id.txtTooltipMsg;
      AppCompatTextView txtTooltipMsg = ViewBindings.findChildViewById(rootView, id);
      if (txtTooltipMsg == null) {
        break missingId;
      }

      // The root is cast only after both children are found, so a missing view is reported before
      // any ClassCastException for a wrong root type.
      return new LayoutTooltipBinding((LinearLayoutCompat) rootView, tooltipPin, txtTooltipMsg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
