/*
 * Binds the dialog_show_images layout, whose ConstraintLayout root holds a close icon, a PhotoView
 * for the image, a header row and a title. inflate creates the tree and calls bind, which locates
 * the four children by ID. bind builds the instance only when all exist and otherwise throws with
 * the first missing ID.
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

import com.github.chrisbanes.photoview.PhotoView;
import com.gardavia.eflex.R;

public final class DialogShowImagesBinding implements ViewBinding {
  /**
   * Unlike the other dialog bindings here, the root is a ConstraintLayout, and getRoot returns
   * that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivClose;

  /**
   * PhotoView comes from the imported photoview library; the layout must declare this class for
   * the typed lookup in bind to succeed.
   */
  @NonNull
  public final PhotoView ivImageZoom;

  @NonNull
  public final LinearLayoutCompat lnrHeader;

  @NonNull
  public final AppCompatTextView txtTitle;

  private DialogShowImagesBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivClose, @NonNull PhotoView ivImageZoom,
      @NonNull LinearLayoutCompat lnrHeader, @NonNull AppCompatTextView txtTitle) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivImageZoom = ivImageZoom;
    this.lnrHeader = lnrHeader;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShowImagesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShowImagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached keeps root as the layout's own ConstraintLayout, which bind casts.
    // addView attaches it when requested and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_show_images, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShowImagesBinding bind(@NonNull View rootView) {
    // Look up each required view in turn; the first missing one is reported by its ID.
    int id;
    // If ivImageZoom is missing, ivClose was found but is discarded, and the exception names
    // ivImageZoom.
    missingId: {
      id = R.id.ivClose;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivImageZoom;
      PhotoView ivImageZoom = ViewBindings.findChildViewById(rootView, id);
      if (ivImageZoom == null) {
        break missingId;
      }

      id = R.id.lnrHeader;
      LinearLayoutCompat lnrHeader = ViewBindings.findChildViewById(rootView, id);
      if (lnrHeader == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      AppCompatTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The cast requires the bound root to be a ConstraintLayout.
      return new DialogShowImagesBinding((ConstraintLayout) rootView, ivClose, ivImageZoom,
          lnrHeader, txtTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
