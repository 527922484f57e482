/*
 * Binds the views of the fragment_vedio_player layout, namely the video view, play/pause and back
 * images, progress bar, texts and bottom layout, to typed public fields of one object. inflate
 * builds the view tree and passes it to bind, or a caller passes an existing root straight to
 * bind. bind finds every required child first and only then calls the private constructor. Any
 * instance therefore has all fields set, while a layout missing a view throws a
 * NullPointerException that names it.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gardavia.eflex.R;

public final class FragmentVedioPlayerBinding implements ViewBinding {
  /**
   * The root that getRoot hands back. It is the same ConstraintLayout that bind also stores in
   * constraintRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintRoot;

  @NonNull
  public final AppCompatImageView imgBack;

  @NonNull
  public final AppCompatImageView imgPlayPause;

  @NonNull
  public final LinearLayoutCompat lnrBottom;

  @NonNull
  public final ProgressBar progressBarVedio;

  @NonNull
  public final AppCompatTextView txtTitle;

  @NonNull
  public final AppCompatTextView txtVideoDesc;

  @NonNull
  public final AppCompatTextView txtVideoTitle;

  @NonNull
  public final VideoView videoPlayer;

  private FragmentVedioPlayerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintRoot, @NonNull AppCompatImageView imgBack,
      @NonNull AppCompatImageView imgPlayPause, @NonNull LinearLayoutCompat lnrBottom,
      @NonNull ProgressBar progressBarVedio, @NonNull AppCompatTextView txtTitle,
      @NonNull AppCompatTextView txtVideoDesc, @NonNull AppCompatTextView txtVideoTitle,
      @NonNull VideoView videoPlayer) {
    this.rootView = rootView;
    this.constraintRoot = constraintRoot;
    this.imgBack = imgBack;
    this.imgPlayPause = imgPlayPause;
    this.lnrBottom = lnrBottom;
    this.progressBarVedio = progressBarVedio;
    this.txtTitle = txtTitle;
    this.txtVideoDesc = txtVideoDesc;
    this.txtVideoTitle = txtVideoTitle;
    this.videoPlayer = videoPlayer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVedioPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent and no attaching. The returned root has no layout parameters from a
    // container until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVedioPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create matching layout parameters;
    // attachToRoot stays false. The manual addView then attaches the root when requested, which
    // fails with NullPointerException if attachToParent is true but parent is null.
    View root = inflater.inflate(R.layout.fragment_vedio_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVedioPlayerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A break leaves this block with id set to the last ID tried, which is the first one not
    // found. That value feeds the error message after the block.
    missingId: {
      // This cast comes before any lookup, so a root that is not a ConstraintLayout fails with
      // ClassCastException before any child is searched for.
      ConstraintLayout constraintRoot = (ConstraintLayout) rootView;

      id = R.id.imgBack;
      AppCompatImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.imgPlayPause;
      AppCompatImageView imgPlayPause = ViewBindings.findChildViewById(rootView, id);
      if (imgPlayPause == null) {
        break missingId;
      }

      id = R.id.lnrBottom;
      LinearLayoutCompat lnrBottom = ViewBindings.findChildViewById(rootView, id);
      if (lnrBottom == null) {
        break missingId;
      }

      id = R.id.progressBarVedio;
      ProgressBar progressBarVedio = ViewBindings.findChildViewById(rootView, id);
      if (progressBarVedio == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      AppCompatTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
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

      id = R.id.videoPlayer;
      VideoView videoPlayer = ViewBindings.findChildViewById(rootView, id);
      if (videoPlayer == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned a view, so no argument here is null.
      return new FragmentVedioPlayerBinding((ConstraintLayout) rootView, constraintRoot, imgBack,
          imgPlayPause, lnrBottom, progressBarVedio, txtTitle, txtVideoDesc, txtVideoTitle,
          videoPlayer);
    }
    // Example: if imgPlayPause is missing, id still equals R.id.imgPlayPause, and the exception
    // text ends with its resource name in the form package:id/imgPlayPause.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
