/*
 * Binds the dialog_youtube_video_player layout: a RelativeLayout root holding a nested
 * ConstraintLayout, a close image, four text views and a YouTubePlayerView from the YouTube
 * Android Player API. inflate creates the tree from a LayoutInflater and passes its root to bind,
 * while bind can also wrap an existing root. bind resolves the seven children in a fixed order and
 * returns a binding with all of them. If any is missing, it throws a NullPointerException naming
 * the first absent id. The binding does not start or configure the player; it only exposes the
 * view.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.youtube.player.YouTubePlayerView;
import com.gardavia.eflex.R;

/**
 * Every field is set once in the private constructor and refers to a view under rootView.
 */
public final class DialogYoutubeVideoPlayerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A ConstraintLayout nested inside the RelativeLayout root; it is a separate view from the root,
   * not the root itself.
   */
  @NonNull
  public final ConstraintLayout constraintBtn;

  @NonNull
  public final AppCompatImageView imgCross;

  @NonNull
  public final AppCompatTextView txtMsg;

  @NonNull
  public final AppCompatTextView txtOkBtn;

  @NonNull
  public final AppCompatTextView txtTitle;

  @NonNull
  public final AppCompatTextView txtViewLater;

  /**
   * Typed as YouTubePlayerView, so the layout must use that class under this id or the lookup in
   * bind throws ClassCastException.
   */
  @NonNull
  public final YouTubePlayerView videoPlayerDialog;

  private DialogYoutubeVideoPlayerBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout constraintBtn, @NonNull AppCompatImageView imgCross,
      @NonNull AppCompatTextView txtMsg, @NonNull AppCompatTextView txtOkBtn,
      @NonNull AppCompatTextView txtTitle, @NonNull AppCompatTextView txtViewLater,
      @NonNull YouTubePlayerView videoPlayerDialog) {
    this.rootView = rootView;
    this.constraintBtn = constraintBtn;
    this.imgCross = imgCross;
    this.txtMsg = txtMsg;
    this.txtOkBtn = txtOkBtn;
    this.txtTitle = txtTitle;
    this.txtViewLater = txtViewLater;
    this.videoPlayerDialog = videoPlayerDialog;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogYoutubeVideoPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the root gets no container LayoutParams and addView is never
    // reached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogYoutubeVideoPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout root that bind expects; parent only
    // supplies layout params.
    View root = inflater.inflate(R.layout.dialog_youtube_video_player, parent, false);
    if (attachToParent) {
      // This path requires a non-null parent, since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogYoutubeVideoPlayerBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be reported by name.
    int id;
    // Lookup order is constraintBtn, imgCross, txtMsg, txtOkBtn, txtTitle, txtViewLater,
    // videoPlayerDialog; leaving at the first null means only one missing id is ever reported.
    missingId: {
      id = R.id.constraintBtn;
      ConstraintLayout constraintBtn = ViewBindings.findChildViewById(rootView, id);
      if (constraintBtn == null) {
        break missingId;
      }

      id = R.id.imgCross;
      AppCompatImageView imgCross = ViewBindings.findChildViewById(rootView, id);
      if (imgCross == null) {
        break missingId;
      }

      id = R.id.txtMsg;
      AppCompatTextView txtMsg = ViewBindings.findChildViewById(rootView, id);
      if (txtMsg == null) {
        break missingId;
      }

      id = R.id.txtOkBtn;
      AppCompatTextView txtOkBtn = ViewBindings.findChildViewById(rootView, id);
      if (txtOkBtn == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      AppCompatTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.txtViewLater;
      AppCompatTextView txtViewLater = ViewBindings.findChildViewById(rootView, id);
      if (txtViewLater == null) {
        break missingId;
      }

      id = R.id.videoPlayerDialog;
      // findChildViewById returns null when no child has this id, which routes to the error path
      // just like the earlier lookups.
      YouTubePlayerView videoPlayerDialog = ViewBindings.findChildViewById(rootView, id);
      if (videoPlayerDialog == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout; a root of any other class throws ClassCastException
      // here.
      return new DialogYoutubeVideoPlayerBinding((RelativeLayout) rootView, constraintBtn, imgCross,
          txtMsg, txtOkBtn, txtTitle, txtViewLater, videoPlayerDialog);
    }
    // For example, a layout lacking txtViewLater gives a message ending in "id/txtViewLater",
    // because id was last set to that value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
