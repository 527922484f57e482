/*
 * Binds one item_payout_table layout, whose root is a TableRow, to four child views: two text
 * views and the constraint helpers Barrier and Guideline. The inflate methods build the tree and
 * pass it to bind. bind looks up each child in order and throws, naming the first missing id, so a
 * returned binding holds all four.
 */
package com.gardavia.eflex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TableRow;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gardavia.eflex.R;

public final class ItemPayoutTableBinding implements ViewBinding {
  @NonNull
  private final TableRow rootView;

  /**
   * Barrier and Guideline are ConstraintLayout helper views, yet here they are found by id like
   * any other child, and bind throws if either is absent.
   */
  @NonNull
  public final Barrier barrierForHeight;

  @NonNull
  public final AppCompatTextView columnPayoutTitle;

  @NonNull
  public final AppCompatTextView columnPayoutValue;

  @NonNull
  public final Guideline guidelineCell;

  private ItemPayoutTableBinding(@NonNull TableRow rootView, @NonNull Barrier barrierForHeight,
      @NonNull AppCompatTextView columnPayoutTitle,
      @NonNull AppCompatTextView columnPayoutValue, @NonNull Guideline guidelineCell) {
    this.rootView = rootView;
    this.barrierForHeight = barrierForHeight;
    this.columnPayoutTitle = columnPayoutTitle;
    this.columnPayoutValue = columnPayoutValue;
    this.guidelineCell = guidelineCell;
  }

  @Override
  @NonNull
  public TableRow getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPayoutTableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPayoutTableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent only for layout parameters and not attached here; a null parent is
    // allowed only when attachToParent is false.
    View root = inflater.inflate(R.layout.item_payout_table, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPayoutTableBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one breaks out with its id.
    int id;
    // Each break below exits this block with id set to the failed lookup, skipping the return.
    missingId: {
      id = R.id.barrierForHeight;
      Barrier barrierForHeight = (Barrier) ViewBindings.findChildViewById(rootView, id);
      if (barrierForHeight == null) {
        break missingId;
      }

      id = R.id.columnPayoutTitle;
      AppCompatTextView columnPayoutTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (columnPayoutTitle == null) {
        break missingId;
      }

      id = R.id.columnPayoutValue;
      AppCompatTextView columnPayoutValue = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (columnPayoutValue == null) {
        break missingId;
      }

      id = R.id.guidelineCell;
      Guideline guidelineCell = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guidelineCell == null) {
        break missingId;
      }

      return new ItemPayoutTableBinding((TableRow) rootView, barrierForHeight, columnPayoutTitle,
          columnPayoutValue, guidelineCell);
    }
    // Converts the failing id, such as R.id.guidelineCell when only the first three lookups
    // succeeded, into its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
