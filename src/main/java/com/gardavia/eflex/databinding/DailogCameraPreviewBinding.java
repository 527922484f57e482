/*
 * Binds the dailog_camera_preview layout, a ConstraintLayout holding a preview image and two text
 * views, txtOk and txtReCapture. Both inflate overloads inflate the layout and hand the root to
 * bind. bind looks up the three children in order and builds the binding only if all are present.
 * Otherwise it throws with the resource name of the first one it could not find.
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

public final class DailogCameraPreviewBinding implements ViewBinding {
  /**
   * ConstraintLayout root that getRoot returns; the three public views lie below it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imagePreview;

  /**
   * Stored as AppCompatTextView, so the matching view in the layout must have that type.
   */
  @NonNull
  public final AppCompatTextView txtOk;

  @NonNull
  public final AppCompatTextView txtReCapture;

  private DailogCameraPreviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imagePreview, @NonNull AppCompatTextView txtOk,
      @NonNull AppCompatTextView txtReCapture) {
    this.rootView = rootView;
    this.imagePreview = imagePreview;
    this.txtOk = txtOk;
    this.txtReCapture = txtReCapture;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DailogCameraPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // No container is passed, so the root is created without parent layout params and left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DailogCameraPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the view; when attachToParent is true the next step adds it to the
    // parent, which must then be non-null.
    View root = inflater.inflate(R.layout.dailog_camera_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DailogCameraPreviewBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search, so after a break it holds the id that failed; for example,
    // with only txtOk absent, the message names txtOk and txtReCapture is never searched.
    missingId: {
      id = R.id.imagePreview;
      AppCompatImageView imagePreview = ViewBindings.findChildViewById(rootView, id);
      if (imagePreview == null) {
        break missingId;
      }

      id = R.id.txtOk;
      AppCompatTextView txtOk = ViewBindings.findChildViewById(rootView, id);
      if (txtOk == null) {
        break missingId;
      }

      id = R.id.txtReCapture;
      AppCompatTextView txtReCapture = ViewBindings.findChildViewById(rootView, id);
      if (txtReCapture == null) {
        break missingId;
      }

      // Reached only once all three views were found; a root other than a ConstraintLayout makes
      // this cast throw.
      return new DailogCameraPreviewBinding((ConstraintLayout) rootView, imagePreview, txtOk,
          txtReCapture);
    }
    // The message is built from the full resource name of the failed id, of the form
    // package:id/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
