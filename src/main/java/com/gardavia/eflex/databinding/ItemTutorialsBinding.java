/*
 * Binds the item_tutorials layout. Its root, an inner video container, two images, a ProgressBar,
 * three text views, a VideoView and a YouTubePlayerView are exposed as typed fields. Both inflate
 * overloads build the tree and pass its root to bind, which looks up nine children by id in a
 * fixed order. Every one is required, so a layout that declares only one of the two player views
 * fails to bind. bind throws with the resource name of the first id it could not find.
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

import com.google.android.youtube.player.YouTubePlayerView;
import com.gardavia.eflex.R;

public final class ItemTutorialsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the layout root itself, held under a second name; bind assigns it by casting rootView.
   */
  @NonNull
  public final ConstraintLayout constraintRoot;

  /**
   * Unlike constraintRoot, this container is found by id among the root's children, so it is a
   * separate view.
   */
  @NonNull
  public final ConstraintLayout constraintVideo;

  @NonNull
  public final AppCompatImageView imgPlayPause;

  @NonNull
  public final AppCompatImageView imgSlider;

  @NonNull
  public final ProgressBar progressBarVedio;

  @NonNull
  public final AppCompatTextView txtMsg;

  @NonNull
  public final AppCompatTextView txtMsgTag;

  @NonNull
  public final AppCompatTextView txtVideoTag;

  @NonNull
  public final VideoView videoPlayer;

  /**
   * Comes from the YouTube Android Player API library and is bound like the other children.
   */
  @NonNull
  public final YouTubePlayerView youtubePlayer;

  private ItemTutorialsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintRoot, @NonNull ConstraintLayout constraintVideo,
      @NonNull AppCompatImageView imgPlayPause, @NonNull AppCompatImageView imgSlider,
      @NonNull ProgressBar progressBarVedio, @NonNull AppCompatTextView txtMsg,
      @NonNull AppCompatTextView txtMsgTag, @NonNull AppCompatTextView txtVideoTag,
      @NonNull VideoView videoPlayer, @NonNull YouTubePlayerView youtubePlayer) {
    this.rootView = rootView;
    this.constraintRoot = constraintRoot;
    this.constraintVideo = constraintVideo;
    this.imgPlayPause = imgPlayPause;
    this.imgSlider = imgSlider;
    this.progressBarVedio = progressBarVedio;
    this.txtMsg = txtMsg;
    this.txtMsgTag = txtMsgTag;
    this.txtVideoTag = txtVideoTag;
    this.videoPlayer = videoPlayer;
    this.youtubePlayer = youtubePlayer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Uses a null parent and no attachment, so the root is left without container layout params.
   */
  @NonNull
  public static ItemTutorialsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTutorialsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params during inflation. The root is attached explicitly in the
    // next step, if at all.
    View root = inflater.inflate(R.layout.item_tutorials, parent, false);
    // attachToParent set to true needs a non-null parent, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTutorialsBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error below.
    int id;
    missingId: {
      // Any root type other than ConstraintLayout fails here with ClassCastException, before the
      // nine lookups run.
      ConstraintLayout constraintRoot = (ConstraintLayout) rootView;

      // id is set before every lookup. After a break it still holds the id of the view that was
      // not found, and the earliest missing view in this sequence is the one reported.
      id = R.id.constraintVideo;
      ConstraintLayout constraintVideo = ViewBindings.findChildViewById(rootView, id);
      if (constraintVideo == null) {
        break missingId;
      }

      id = R.id.imgPlayPause;
      AppCompatImageView imgPlayPause = ViewBindings.findChildViewById(rootView, id);
      if (imgPlayPause == null) {
        break missingId;
      }

      id = R.id.imgSlider;
      AppCompatImageView imgSlider = ViewBindings.findChildViewById(rootView, id);
      if (imgSlider == null) {
        break missingId;
      }

      id = R.id.progressBarVedio;
      ProgressBar progressBarVedio = ViewBindings.findChildViewById(rootView, id);
      if (progressBarVedio == null) {
        break missingId;
      }

      id = R.id.txtMsg;
      AppCompatTextView txtMsg = ViewBindings.findChildViewById(rootView, id);
      if (txtMsg == null) {
        break missingId;
      }

      id = R.id.txtMsgTag;
      AppCompatTextView txtMsgTag = ViewBindings.findChildViewById(rootView, id);
      if (txtMsgTag == null) {
        break missingId;
      }

      id = R.id.txtVideoTag;
      AppCompatTextView txtVideoTag = ViewBindings.findChildViewById(rootView, id);
      if (txtVideoTag == null) {
        break missingId;
      }

      id = R.id.videoPlayer;
      // A view of another class at videoPlayer would fail with ClassCastException on this
      // assignment, not with the missing-view message.
      VideoView videoPlayer = ViewBindings.findChildViewById(rootView, id);
      if (videoPlayer == null) {
        break missingId;
      }

      id = R.id.youtubePlayer;
      YouTubePlayerView youtubePlayer = ViewBindings.findChildViewById(rootView, id);
      if (youtubePlayer == null) {
        break missingId;
      }

      // Reached only after all nine lookups return non-null views.
      return new ItemTutorialsBinding((ConstraintLayout) rootView, constraintRoot, constraintVideo,
          imgPlayPause, imgSlider, progressBarVedio, txtMsg, txtMsgTag, txtVideoTag, videoPlayer,
          youtubePlayer);
    }
    // For example, if youtubePlayer is absent, every earlier lookup succeeds, id is left at
    // R.id.youtubePlayer, and the message ends with its package:id/youtubePlayer name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
