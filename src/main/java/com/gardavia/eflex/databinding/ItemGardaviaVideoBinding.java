/*
 * Gives typed access to the views of the item_gardavia_video layout, either by inflating that
 * layout or by binding a root that is already inflated. Both inflate overloads inflate the layout
 * without attaching it, add the root to the parent when asked, and pass it to bind. bind looks up
 * each required child by id, in a fixed order. It either builds the instance or throws, naming the
 * first view it could not find. The root ConstraintLayout also serves as constraintItem, so
 * getRoot and constraintItem return the same object.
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

public final class ItemGardaviaVideoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * bind does not look this up by id: it assigns the root itself, so this is the object getRoot
   * returns.
   */
  @NonNull
  public final ConstraintLayout constraintItem;

  @NonNull
  public final AppCompatImageView imgThumbnail;

  @NonNull
  public final AppCompatTextView txtVideoDate;

  @NonNull
  public final AppCompatTextView txtVideoTitle;

  private ItemGardaviaVideoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintItem, @NonNull AppCompatImageView imgThumbnail,
      @NonNull AppCompatTextView txtVideoDate, @NonNull AppCompatTextView txtVideoTitle) {
    this.rootView = rootView;
    this.constraintItem = constraintItem;
    this.imgThumbnail = imgThumbnail;
    this.txtVideoDate = txtVideoDate;
    this.txtVideoTitle = txtVideoTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGardaviaVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the inflater applies no parent-derived layout params to the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGardaviaVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the inflater build layout params for that
    // parent type without adding the view; adding happens separately below.
    View root = inflater.inflate(R.layout.item_gardavia_video, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, or this call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGardaviaVideoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // The cast runs before any lookup and throws ClassCastException if the root is not a
      // ConstraintLayout.
      ConstraintLayout constraintItem = (ConstraintLayout) rootView;

      id = R.id.imgThumbnail;
      AppCompatImageView imgThumbnail = ViewBindings.findChildViewById(rootView, id);
      // On the first null, break leaves the block with id still holding this lookup's id, so the
      // later lookups are skipped.
      if (imgThumbnail == null) {
        break missingId;
      }

      id = R.id.txtVideoDate;
      AppCompatTextView txtVideoDate = ViewBindings.findChildViewById(rootView, id);
      if (txtVideoDate == null) {
        break missingId;
      }

      id = R.id.txtVideoTitle;
      AppCompatTextView txtVideoTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtVideoTitle == null) {
        break missingId;
      }

      return new ItemGardaviaVideoBinding((ConstraintLayout) rootView, constraintItem, imgThumbnail,
          txtVideoDate, txtVideoTitle);
    }
    // Reached only by a break. For example, if txtVideoDate is missing, id is R.id.txtVideoDate
    // and the message ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
