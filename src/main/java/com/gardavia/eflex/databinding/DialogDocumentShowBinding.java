/*
 * Binds the dialog_document_show layout, whose root must be a FrameLayout, to a close image, a
 * PDFView and a PhotoView from the imported libraries. Both inflate overloads end in bind, which
 * looks each child up once and throws on the first absent one, so a built instance always holds
 * all three views.
 */
package com.gardavia.eflex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.chrisbanes.photoview.PhotoView;
import com.gardavia.eflex.R;
import com.pdfview.PDFView;

public final class DialogDocumentShowBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView ivDialogClose;

  @NonNull
  public final PDFView ivDocumentPDF;

  @NonNull
  public final PhotoView ivDocumentZoom;

  private DialogDocumentShowBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView ivDialogClose, @NonNull PDFView ivDocumentPDF,
      @NonNull PhotoView ivDocumentZoom) {
    this.rootView = rootView;
    this.ivDialogClose = ivDialogClose;
    this.ivDocumentPDF = ivDocumentPDF;
    this.ivDocumentZoom = ivDocumentZoom;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDocumentShowBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attaching, so the root gets no parent-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDocumentShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that the returned view is the layout root, which bind
    // requires; the parent only supplies layout params.
    View root = inflater.inflate(R.layout.dialog_document_show, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDocumentShowBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.ivDialogClose;
      AppCompatImageView ivDialogClose = ViewBindings.findChildViewById(rootView, id);
      if (ivDialogClose == null) {
        break missingId;
      }

      id = R.id.ivDocumentPDF;
      // The declared type adds a cast on assignment, so a view of another class under this id
      // fails with ClassCastException instead of being bound.
      PDFView ivDocumentPDF = ViewBindings.findChildViewById(rootView, id);
      if (ivDocumentPDF == null) {
        break missingId;
      }

      id = R.id.ivDocumentZoom;
      PhotoView ivDocumentZoom = ViewBindings.findChildViewById(rootView, id);
      if (ivDocumentZoom == null) {
        break missingId;
      }

      return new DialogDocumentShowBinding((FrameLayout) rootView, ivDialogClose, ivDocumentPDF,
          ivDocumentZoom);
    }
    // For example, if ivDialogClose resolves but ivDocumentPDF does not, id still equals
    // R.id.ivDocumentPDF, and that resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
