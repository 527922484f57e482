/*
 * Binds the dialog_video_player layout: a RelativeLayout root holding two image views, a
 * ProgressBar, two text views and a platform VideoView. inflate creates the tree from a
 * LayoutInflater and passes its root to bind, or a caller can bind an existing root. bind finds
 * the six children in a fixed order and returns a binding only when all are present. If any is
 * missing, it throws a NullPointerException carrying the resource name of the first absent id. The
 * binding only holds references; loading or playing video is left to whatever code uses these
 * fields.
 */
package com.gardavia.eflex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gardavia.eflex.R;

/**
 * All seven references are set once in the private constructor and point into the single tree
 * under rootView.
 */
public final class DialogVideoPlayerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView imgCross;

  @NonNull
  public final AppCompatImageView imgPlayPause;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final AppCompatTextView txtOkBtn;

  @NonNull
  public final AppCompatTextView txtPosBtnComp;

  /**
   * A plain android.widget.VideoView; the binding does not set a source or control playback on it.
   */
  @NonNull
  public final VideoView videoPlayer;

  private DialogVideoPlayerBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView imgCross, @NonNull AppCompatImageView imgPlayPause,
      @NonNull ProgressBar progressBar, @NonNull AppCompatTextView txtOkBtn,
      @NonNull AppCompatTextView txtPosBtnComp, @NonNull VideoView videoPlayer) {
    this.rootView = rootView;
    this.imgCross = imgCross;
    this.imgPlayPause = imgPlayPause;
    this.progressBar = progressBar;
    this.txtOkBtn = txtOkBtn;
    this.txtPosBtnComp = txtPosBtnComp;
    this.videoPlayer = videoPlayer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVideoPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching: the root keeps no container LayoutParams until someone adds it
    // to a ViewGroup.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVideoPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout root itself, which is what bind must
    // receive; parent only supplies layout params here.
    View root = inflater.inflate(R.layout.dialog_video_player, parent, false);
    if (attachToParent) {
      // Attaching on request needs a non-null parent, because addView is invoked on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVideoPlayerBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be reported by name.
    int id;
    // Lookup order is imgCross, imgPlayPause, progressBar, txtOkBtn, txtPosBtnComp, videoPlayer;
    // the block exits at the first null, so only that id is reported.
    missingId: {
      id = R.id.imgCross;
      AppCompatImageView imgCross = ViewBindings.findChildViewById(rootView, id);
      if (imgCross == null) {
        break missingId;
      }

      id = R.id.imgPlayPause;
      AppCompatImageView imgPlayPause = ViewBindings.findChildViewById(rootView, id);
      if (imgPlayPause == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.txtOkBtn;
      AppCompatTextView txtOkBtn = ViewBindings.findChildViewById(rootView, id);
      if (txtOkBtn == null) {
        break missingId;
      }

      id = R.id.txtPosBtnComp;
      AppCompatTextView txtPosBtnComp = ViewBindings.findChildViewById(rootView, id);
      if (txtPosBtnComp == null) {
        break missingId;
      }

      id = R.id.videoPlayer;
      // As with the other lookups, a view under this id that is not a VideoView fails with
      // ClassCastException at this assignment instead of reaching the null check.
      VideoView videoPlayer = ViewBindings.findChildViewById(rootView, id);
      if (videoPlayer == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so a root of another class throws ClassCastException
      // even with all six children present.
      return new DialogVideoPlayerBinding((RelativeLayout) rootView, imgCross, imgPlayPause,
          progressBar, txtOkBtn, txtPosBtnComp, videoPlayer);
    }
    // For example, when only progressBar is missing, the message ends in "id/progressBar", since
    // id was last set to that value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
