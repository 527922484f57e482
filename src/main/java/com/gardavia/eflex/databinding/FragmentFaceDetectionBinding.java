/*
 * Gives typed access to the face detection screen's views so callers do not look each one up by
 * id. Both inflate overloads build the tree from R.layout.fragment_face_detection and pass its
 * root to bind. bind finds each required child, wraps the included preview layout in its own
 * binding, and only then creates the holder. If any child is absent, bind throws before an
 * instance exists, so every public field of a returned object is set.
 */
package com.gardavia.eflex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gardavia.eflex.R;
import com.gardavia.eflex.help.views.CircularOverlayView;

public final class FragmentFaceDetectionBinding implements ViewBinding {
  /**
   * Top-level ConstraintLayout of the inflated tree. It is private and reached only through
   * getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircularOverlayView circularOverlay;

  /**
   * Holds a binding for the included layout rather than a raw View, so callers reach that layout
   * through its own binding object.
   */
  @NonNull
  public final DailogCameraPreviewBinding layoutPreview;

  @NonNull
  public final PreviewView previewViewFinder;

  @NonNull
  public final AppCompatTextView txtCapture;

  @NonNull
  public final AppCompatTextView txtClickMe;

  @NonNull
  public final AppCompatTextView txtInfo;

  private FragmentFaceDetectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircularOverlayView circularOverlay,
      @NonNull DailogCameraPreviewBinding layoutPreview, @NonNull PreviewView previewViewFinder,
      @NonNull AppCompatTextView txtCapture, @NonNull AppCompatTextView txtClickMe,
      @NonNull AppCompatTextView txtInfo) {
    this.rootView = rootView;
    this.circularOverlay = circularOverlay;
    this.layoutPreview = layoutPreview;
    this.previewViewFinder = previewViewFinder;
    this.txtCapture = txtCapture;
    this.txtClickMe = txtClickMe;
    this.txtInfo = txtInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFaceDetectionBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params from, so the root's
    // own layout_ attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFaceDetectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater uses parent only for layout params.
    // Attaching is done by addView below, which needs a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.fragment_face_detection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFaceDetectionBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before its lookup, so a break leaves id naming the first missing
    // view in this order. Views further down that are also absent go unreported.
    missingId: {
      id = R.id.circularOverlay;
      // findChildViewById searches below rootView and skips rootView itself. Its result is cast to
      // the declared type, so a view with this id but another class fails with ClassCastException.
      CircularOverlayView circularOverlay = ViewBindings.findChildViewById(rootView, id);
      if (circularOverlay == null) {
        break missingId;
      }

      id = R.id.layoutPreview;
      View layoutPreview = ViewBindings.findChildViewById(rootView, id);
      if (layoutPreview == null) {
        break missingId;
      }
      // The nested bind runs only once the include is found. Anything it throws leaves this method
      // unchanged.
      DailogCameraPreviewBinding binding_layoutPreview = DailogCameraPreviewBinding.bind(layoutPreview);

      id = R.id.previewViewFinder;
      PreviewView previewViewFinder = ViewBindings.findChildViewById(rootView, id);
      if (previewViewFinder == null) {
        break missingId;
      }

      id = R.id.txtCapture;
      AppCompatTextView txtCapture = ViewBindings.findChildViewById(rootView, id);
      if (txtCapture == null) {
        break missingId;
      }

      id = R.id.txtClickMe;
      AppCompatTextView txtClickMe = ViewBindings.findChildViewById(rootView, id);
      if (txtClickMe == null) {
        break missingId;
      }

      id = R.id.txtInfo;
      AppCompatTextView txtInfo = ViewBindings.findChildViewById(rootView, id);
      if (txtInfo == null) {
        break missingId;
      }

      // The cast requires the bound root to be a ConstraintLayout; any other root type fails here.
      return new FragmentFaceDetectionBinding((ConstraintLayout) rootView, circularOverlay,
          binding_layoutPreview, previewViewFinder, txtCapture, txtClickMe, txtInfo);
    }
    // Turns the numeric id into its full resource name, so the exception names the view instead of
    // a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
