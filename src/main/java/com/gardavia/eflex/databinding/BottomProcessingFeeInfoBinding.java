/*
 * Binds the bottom_processing_fee_info layout to typed fields: inflate builds the view tree and
 * hands its root to bind, which finds an image view, a RecyclerView, a text view and a plain View
 * by id and passes them with the root to the private constructor. A binding exists only once all
 * four views are found, so its fields are never null.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gardavia.eflex.R;

public final class BottomProcessingFeeInfoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView imgCross;

  @NonNull
  public final RecyclerView recylerSlabs;

  @NonNull
  public final AppCompatTextView txtTitle;

  @NonNull
  public final View viewTopDivider;

  private BottomProcessingFeeInfoBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView imgCross, @NonNull RecyclerView recylerSlabs,
      @NonNull AppCompatTextView txtTitle, @NonNull View viewTopDivider) {
    this.rootView = rootView;
    this.imgCross = imgCross;
    this.recylerSlabs = recylerSlabs;
    this.txtTitle = txtTitle;
    this.viewTopDivider = viewTopDivider;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomProcessingFeeInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomProcessingFeeInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the root the parent's layout parameters
    // while still returning the root itself, which bind needs; when attachToParent is true, parent
    // must not be null or addView fails.
    View root = inflater.inflate(R.layout.bottom_processing_fee_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomProcessingFeeInfoBinding bind(@NonNull View rootView) {
    // Holds the id being looked up so a missing view can be named in the error.
    int id;
    // Lookups run in field order and the first miss breaks out with id still set to that view's
    // id, so if imgCross and txtTitle are both absent only imgCross is named.
    missingId: {
      id = R.id.imgCross;
      AppCompatImageView imgCross = ViewBindings.findChildViewById(rootView, id);
      if (imgCross == null) {
        break missingId;
      }

      id = R.id.recylerSlabs;
      RecyclerView recylerSlabs = ViewBindings.findChildViewById(rootView, id);
      if (recylerSlabs == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      AppCompatTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.viewTopDivider;
      View viewTopDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewTopDivider == null) {
        break missingId;
      }

      // The root cast runs only after every lookup succeeds, so a root of another type fails with
      // ClassCastException instead of the missing-view error.
      return new BottomProcessingFeeInfoBinding((RelativeLayout) rootView, imgCross, recylerSlabs,
          txtTitle, viewTopDivider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
