/*
 * Holds typed references for the activity_youtube_view layout: a back image, a bottom linear
 * layout, title and description text views and a YouTubePlayerView. inflate creates the tree and
 * passes its root to bind. bind resolves those five children by id and throws a
 * NullPointerException naming the first one it cannot find. The resulting binding's root is the
 * layout's ConstraintLayout.
 */
package com.gardavia.eflex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.youtube.player.YouTubePlayerView;
import com.gardavia.eflex.R;

public final class ActivityYoutubeViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imgBack;

  @NonNull
  public final LinearLayoutCompat lnrBottom;

  @NonNull
  public final AppCompatTextView txtVideoDesc;

  @NonNull
  public final AppCompatTextView txtVideoTitle;

  /**
   * Typed as the YouTube player library's view, so a view under this id of another type makes bind
   * fail with ClassCastException instead of the missing-view error.
   */
  @NonNull
  public final YouTubePlayerView youtubePlayer;

  /**
   * Private so that a binding exists only once bind has found every view. txtVideoDesc and
   * txtVideoTitle share a type, so their argument order matters.
   */
  private ActivityYoutubeViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imgBack, @NonNull LinearLayoutCompat lnrBottom,
      @NonNull AppCompatTextView txtVideoDesc, @NonNull AppCompatTextView txtVideoTitle,
      @NonNull YouTubePlayerView youtubePlayer) {
    this.rootView = rootView;
    this.imgBack = imgBack;
    this.lnrBottom = lnrBottom;
    this.txtVideoDesc = txtVideoDesc;
    this.txtVideoTitle = txtVideoTitle;
    this.youtubePlayer = youtubePlayer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityYoutubeViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityYoutubeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters but is not attached during inflation, so the call
    // returns the root itself. attachToParent true then adds the root, which requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_youtube_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityYoutubeViewBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be reported by resource name.
    int id;
    // Leaving this block by break skips the constructor. The lookup order, imgBack through
    // youtubePlayer, decides which id the message names when several are absent.
    missingId: {
      id = R.id.imgBack;
      AppCompatImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.lnrBottom;
      LinearLayoutCompat lnrBottom = ViewBindings.findChildViewById(rootView, id);
      if (lnrBottom == null) {
        break missingId;
      }

      id = R.id.txtVideoDesc;
      AppCompatTextView txtVideoDesc = ViewBindings.findChildViewById(rootView, id);
      if (txtVideoDesc == null) {
        break missingId;
      }

      id = R.id.txtVideoTitle;
      AppCompatTextView txtVideoTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtVideoTitle == null) {
        break missingId;
      }

      id = R.id.youtubePlayer;
      YouTubePlayerView youtubePlayer = ViewBindings.findChildViewById(rootView, id);
      if (youtubePlayer == null) {
        break missingId;
      }

      return new ActivityYoutubeViewBinding((ConstraintLayout) rootView, imgBack, lnrBottom,
          txtVideoDesc, txtVideoTitle, youtubePlayer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
