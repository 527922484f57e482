/*
 * Binds the views of the item_learning_video layout to typed final fields so callers reach the
 * video view, play/pause image, progress bar, like, view and title texts and divider without
 * repeated lookups. The inflate methods build the view tree and pass its root to bind. bind looks
 * up each child by id in a fixed order and stops at the first one absent, throwing
 * NullPointerException with its resource name; otherwise it builds the holder through the private
 * constructor. The root is not looked up but cast and exposed as constraintItem, so that field and
 * getRoot return the same object.
 */
package com.gardavia.eflex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gardavia.eflex.R;

public final class ItemLearningVideoBinding implements ViewBinding {
  /**
   * Root handed to bind, returned by getRoot; it is the same instance as constraintItem.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintItem;

  @NonNull
  public final ConstraintLayout constraintVideoAction;

  @NonNull
  public final AppCompatImageView imgPlayPause;

  @NonNull
  public final ProgressBar progressBarVedio;

  @NonNull
  public final AppCompatTextView txtLike;

  @NonNull
  public final AppCompatTextView txtTotalLikes;

  @NonNull
  public final AppCompatTextView txtTotalViews;

  @NonNull
  public final AppCompatTextView txtVideoTitle;

  @NonNull
  public final VideoView vdLearning;

  @NonNull
  public final View viewDividerLike;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null
   * before calling here.
   */
  private ItemLearningVideoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintItem, @NonNull ConstraintLayout constraintVideoAction,
      @NonNull AppCompatImageView imgPlayPause, @NonNull ProgressBar progressBarVedio,
      @NonNull AppCompatTextView txtLike, @NonNull AppCompatTextView txtTotalLikes,
      @NonNull AppCompatTextView txtTotalViews, @NonNull AppCompatTextView txtVideoTitle,
      @NonNull VideoView vdLearning, @NonNull View viewDividerLike) {
    this.rootView = rootView;
    this.constraintItem = constraintItem;
    this.constraintVideoAction = constraintVideoAction;
    this.imgPlayPause = imgPlayPause;
    this.progressBarVedio = progressBarVedio;
    this.txtLike = txtLike;
    this.txtTotalLikes = txtTotalLikes;
    this.txtTotalViews = txtTotalViews;
    this.txtVideoTitle = txtVideoTitle;
    this.vdLearning = vdLearning;
    this.viewDividerLike = viewDividerLike;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLearningVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root is inflated without parent layout params and left detached for
    // the caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLearningVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params suited to it, while inflation
    // itself never attaches; attaching is done by hand and only when attachToParent is true.
    View root = inflater.inflate(R.layout.item_learning_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLearningVideoBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    missingId: {
      // Taken from the root by cast rather than by id, because the lookups below search beneath
      // the root; a root that is not a ConstraintLayout fails here with ClassCastException before
      // any id is checked.
      ConstraintLayout constraintItem = (ConstraintLayout) rootView;

      // The nine lookups run in this order, so when several views are absent only the first one
      // reached is reported.
      id = R.id.constraintVideoAction;
      ConstraintLayout constraintVideoAction = ViewBindings.findChildViewById(rootView, id);
      if (constraintVideoAction == null) {
        break missingId;
      }

      id = R.id.imgPlayPause;
      AppCompatImageView imgPlayPause = ViewBindings.findChildViewById(rootView, id);
      if (imgPlayPause == null) {
        break missingId;
      }

      id = R.id.progressBarVedio;
      ProgressBar progressBarVedio = ViewBindings.findChildViewById(rootView, id);
      if (progressBarVedio == null) {
        break missingId;
      }

      id = R.id.txtLike;
      AppCompatTextView txtLike = ViewBindings.findChildViewById(rootView, id);
      if (txtLike == null) {
        break missingId;
      }

      id = R.id.txtTotalLikes;
      AppCompatTextView txtTotalLikes = ViewBindings.findChildViewById(rootView, id);
      if (txtTotalLikes == null) {
        break missingId;
      }

      id = R.id.txtTotalViews;
      AppCompatTextView txtTotalViews = ViewBindings.findChildViewById(rootView, id);
      if (txtTotalViews == null) {
        break missingId;
      }

      id = R.id.txtVideoTitle;
      AppCompatTextView txtVideoTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtVideoTitle == null) {
        break missingId;
      }

      id = R.id.vdLearning;
      VideoView vdLearning = ViewBindings.findChildViewById(rootView, id);
      if (vdLearning == null) {
        break missingId;
      }

      id = R.id.viewDividerLike;
      View viewDividerLike = ViewBindings.findChildViewById(rootView, id);
      if (viewDividerLike == null) {
        break missingId;
      }

      // Reached only when all nine lookups found a view; rootView is cast again for the root
      // field, the same object already held as constraintItem.
      return new ItemLearningVideoBinding((ConstraintLayout) rootView, constraintItem,
          constraintVideoAction, imgPlayPause, progressBarVedio, txtLike, txtTotalLikes,
          txtTotalViews, txtVideoTitle, vdLearning, viewDividerLike);
    }
    // Reached only through a break, with id still set to the failed lookup: if imgPlayPause is
    // absent, id is R.id.imgPlayPause and the message ends with its full resource name, of the
    // form package:id/imgPlayPause.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
