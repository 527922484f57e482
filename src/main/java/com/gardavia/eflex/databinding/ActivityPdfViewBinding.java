/*
 * Holds typed references to the views of the activity_pdf_view layout, so callers avoid repeated
 * id lookups. Either inflate overload creates the view tree and hands its root to bind. bind finds
 * each required child by id and fails with a NullPointerException naming the first one that is
 * absent. The root must be a ConstraintLayout, and constraintPdf refers to that same root object
 * rather than to a child.
 */
package com.gardavia.eflex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gardavia.eflex.R;
import com.pdfview.PDFView;

public final class ActivityPdfViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView: bind assigns the cast root here, so it is never looked up as a child.
   */
  @NonNull
  public final ConstraintLayout constraintPdf;

  @NonNull
  public final AppCompatImageView imgBack;

  @NonNull
  public final PDFView pdfView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final View viewShadow;

  /**
   * Private, so instances come only from bind after every lookup has succeeded; each field is
   * assigned once and never changes.
   */
  private ActivityPdfViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintPdf, @NonNull AppCompatImageView imgBack,
      @NonNull PDFView pdfView, @NonNull ProgressBar progressBar, @NonNull View viewShadow) {
    this.rootView = rootView;
    this.constraintPdf = constraintPdf;
    this.imgBack = imgBack;
    this.pdfView = pdfView;
    this.progressBar = progressBar;
    this.viewShadow = viewShadow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPdfViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPdfViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout parameters suited to it. Attaching is done
    // by hand below so that bind always receives the inflated root, since inflating with attach
    // set would return the parent instead. Passing true for attachToParent needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_pdf_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPdfViewBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be reported by resource name.
    int id;
    missingId: {
      ConstraintLayout constraintPdf = (ConstraintLayout) rootView;

      id = R.id.imgBack;
      AppCompatImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.pdfView;
      PDFView pdfView = ViewBindings.findChildViewById(rootView, id);
      if (pdfView == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.viewShadow;
      View viewShadow = ViewBindings.findChildViewById(rootView, id);
      if (viewShadow == null) {
        break missingId;
      }

      return new ActivityPdfViewBinding((ConstraintLayout) rootView, constraintPdf, imgBack,
          pdfView, progressBar, viewShadow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
