/*
 * Holds typed references to the views of the item_today_shift layout, so callers reach its icon,
 * four text views and root without repeated id lookups. Either inflate overload builds the view
 * tree and hands its root to bind. bind finds each required child by id in a fixed order and
 * builds the instance. If a child is missing, the search stops and an error names that id. All
 * references are final, so an instance stays tied to the one view tree it was bound to.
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

public final class ItemTodayShiftBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the same object as rootView, because bind casts the root itself rather than looking up
   * a child.
   */
  @NonNull
  public final ConstraintLayout constraintRoot;

  @NonNull
  public final AppCompatImageView imgIcon;

  @NonNull
  public final AppCompatTextView txtDetail;

  @NonNull
  public final AppCompatTextView txtDetailTitle;

  @NonNull
  public final AppCompatTextView txtShiftTime;

  @NonNull
  public final AppCompatTextView txtStatus;

  private ItemTodayShiftBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintRoot, @NonNull AppCompatImageView imgIcon,
      @NonNull AppCompatTextView txtDetail, @NonNull AppCompatTextView txtDetailTitle,
      @NonNull AppCompatTextView txtShiftTime, @NonNull AppCompatTextView txtStatus) {
    this.rootView = rootView;
    this.constraintRoot = constraintRoot;
    this.imgIcon = imgIcon;
    this.txtDetail = txtDetail;
    this.txtDetailTitle = txtDetailTitle;
    this.txtShiftTime = txtShiftTime;
    this.txtStatus = txtStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container.
   */
  @NonNull
  public static ItemTodayShiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTodayShiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can build layout params for the root. Attaching is
    // done separately below, which keeps one path into bind.
    View root = inflater.inflate(R.layout.item_today_shift, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTodayShiftBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error below.
    int id;
    missingId: {
      // The root must be a ConstraintLayout. Any other type fails this cast with
      // ClassCastException before any child is checked.
      ConstraintLayout constraintRoot = (ConstraintLayout) rootView;

      // id is set before each lookup so that after a break it still names the view that was not
      // found. If several are missing, the first in this order is reported.
      id = R.id.imgIcon;
      AppCompatImageView imgIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgIcon == null) {
        break missingId;
      }

      id = R.id.txtDetail;
      AppCompatTextView txtDetail = ViewBindings.findChildViewById(rootView, id);
      if (txtDetail == null) {
        break missingId;
      }

      id = R.id.txtDetailTitle;
      AppCompatTextView txtDetailTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtDetailTitle == null) {
        break missingId;
      }

      id = R.id.txtShiftTime;
      AppCompatTextView txtShiftTime = ViewBindings.findChildViewById(rootView, id);
      if (txtShiftTime == null) {
        break missingId;
      }

      id = R.id.txtStatus;
      AppCompatTextView txtStatus = ViewBindings.findChildViewById(rootView, id);
      if (txtStatus == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed.
      return new ItemTodayShiftBinding((ConstraintLayout) rootView, constraintRoot, imgIcon,
          txtDetail, txtDetailTitle, txtShiftTime, txtStatus);
    }
    // For example, if txtShiftTime is absent, id holds R.id.txtShiftTime and getResourceName
    // returns a name of the form package:id/txtShiftTime for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
