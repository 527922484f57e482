/*
 * Binds the activity_youtube_popup layout, whose ConstraintLayout root doubles as the container
 * field and which holds one child bound as a nested binding. bind finds that child by id and hands
 * it to DialogYoutubeVideoPlayerBinding.bind, storing the result as layoutPlayer.
 */
package com.gardavia.eflex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gardavia.eflex.R;

public final class ActivityYoutubePopupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final DialogYoutubeVideoPlayerBinding layoutPlayer;

  private ActivityYoutubePopupBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull DialogYoutubeVideoPlayerBinding layoutPlayer) {
    this.rootView = rootView;
    this.container = container;
    this.layoutPlayer = layoutPlayer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityYoutubePopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityYoutubePopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the returned view the root, which bind needs; a true
    // attachToParent then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_youtube_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityYoutubePopupBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be reported by resource name.
    int id;
    missingId: {
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.layoutPlayer;
      // Looked up as a plain View because only its subtree matters. The nested bind treats it as
      // that binding's own root, and any exception it throws passes out of this bind unchanged.
      View layoutPlayer = ViewBindings.findChildViewById(rootView, id);
      if (layoutPlayer == null) {
        break missingId;
      }
      DialogYoutubeVideoPlayerBinding binding_layoutPlayer = DialogYoutubeVideoPlayerBinding.bind(layoutPlayer);

      return new ActivityYoutubePopupBinding((ConstraintLayout) rootView, container,
          binding_layoutPlayer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
