/*
 * Wraps one item_certificates view tree: a MaterialCardView root plus nine descendants found by
 * id, exposed as final fields so callers reach them without repeated lookups. Both inflate methods
 * build the tree and then hand its root to bind. bind resolves each child in a fixed order and
 * either builds the holder or throws, naming the first id it could not find. The holder keeps
 * references to the views themselves, so changes made through its fields show up in the tree
 * returned by getRoot.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.gardavia.eflex.R;

public final class ItemCertificatesBinding implements ViewBinding {
  /**
   * The same view object that bind received, narrowed to MaterialCardView; getRoot returns it as
   * is.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final Guideline glHalf;

  @NonNull
  public final ShapeableImageView ivCertificate;

  @NonNull
  public final AppCompatImageView ivDownload;

  @NonNull
  public final ShapeableImageView ivOverlay;

  @NonNull
  public final AppCompatImageView ivPdfIcon;

  @NonNull
  public final AppCompatTextView txtDate;

  @NonNull
  public final AppCompatTextView txtDownload;

  @NonNull
  public final AppCompatTextView txtProjectName;

  @NonNull
  public final LinearLayoutCompat viewCertificate;

  /**
   * Private, so instances come only from bind, after every argument has been checked against null.
   */
  private ItemCertificatesBinding(@NonNull MaterialCardView rootView, @NonNull Guideline glHalf,
      @NonNull ShapeableImageView ivCertificate, @NonNull AppCompatImageView ivDownload,
      @NonNull ShapeableImageView ivOverlay, @NonNull AppCompatImageView ivPdfIcon,
      @NonNull AppCompatTextView txtDate, @NonNull AppCompatTextView txtDownload,
      @NonNull AppCompatTextView txtProjectName, @NonNull LinearLayoutCompat viewCertificate) {
    this.rootView = rootView;
    this.glHalf = glHalf;
    this.ivCertificate = ivCertificate;
    this.ivDownload = ivDownload;
    this.ivOverlay = ivOverlay;
    this.ivPdfIcon = ivPdfIcon;
    this.txtDate = txtDate;
    this.txtDownload = txtDownload;
    this.txtProjectName = txtProjectName;
    this.viewCertificate = viewCertificate;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCertificatesBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_* attributes are not turned into layout params and nothing
    // is attached; the caller adds the view to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCertificatesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so layout params can be made from the root's attributes. Attach
    // stays false because with true the inflater would return the parent, not the item root that
    // bind expects.
    View root = inflater.inflate(R.layout.item_certificates, parent, false);
    // With attachToParent true the parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCertificatesBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the exception below names the missing one.
    int id;
    // Each result is cast to its declared type on assignment, so a view with the right id but a
    // different class throws ClassCastException instead of reaching the null check. Lookups stop
    // at the first miss, so when several views are absent only the earliest in this order is
    // reported.
    missingId: {
      id = R.id.glHalf;
      Guideline glHalf = ViewBindings.findChildViewById(rootView, id);
      if (glHalf == null) {
        break missingId;
      }

      id = R.id.ivCertificate;
      ShapeableImageView ivCertificate = ViewBindings.findChildViewById(rootView, id);
      if (ivCertificate == null) {
        break missingId;
      }

      id = R.id.ivDownload;
      AppCompatImageView ivDownload = ViewBindings.findChildViewById(rootView, id);
      if (ivDownload == null) {
        break missingId;
      }

      id = R.id.ivOverlay;
      ShapeableImageView ivOverlay = ViewBindings.findChildViewById(rootView, id);
      if (ivOverlay == null) {
        break missingId;
      }

      id = R.id.ivPdfIcon;
      AppCompatImageView ivPdfIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivPdfIcon == null) {
        break missingId;
      }

      id = R.id.txtDate;
      AppCompatTextView txtDate = ViewBindings.findChildViewById(rootView, id);
      if (txtDate == null) {
        break missingId;
      }

      id = R.id.txtDownload;
      AppCompatTextView txtDownload = ViewBindings.findChildViewById(rootView, id);
      if (txtDownload == null) {
        break missingId;
      }

      id = R.id.txtProjectName;
      AppCompatTextView txtProjectName = ViewBindings.findChildViewById(rootView, id);
      if (txtProjectName == null) {
        break missingId;
      }

      id = R.id.viewCertificate;
      LinearLayoutCompat viewCertificate = ViewBindings.findChildViewById(rootView, id);
      if (viewCertificate == null) {
        break missingId;
      }

      // The root is cast only after all nine children are found; a root that is not a
      // MaterialCardView throws ClassCastException here.
      return new ItemCertificatesBinding((MaterialCardView) rootView, glHalf, ivCertificate,
          ivDownload, ivOverlay, ivPdfIcon, txtDate, txtDownload, txtProjectName, viewCertificate);
    }
    // getResourceName gives a "package:id/name" string, so a missing txtDate yields a message
    // ending in ":id/txtDate".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
