/*
 * Binds R.layout.layout_download_invoice, whose root is a MaterialCardView holding one text view.
 * inflate passes the root to bind. bind uses the root for both rootView and cvBottom and looks up
 * only the text view by id.
 */
package com.gardavia.eflex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.gardavia.eflex.R;

public final class LayoutDownloadInvoiceBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * The same object as rootView; it is taken by casting the root, not by an id lookup.
   */
  @NonNull
  public final MaterialCardView cvBottom;

  @NonNull
  public final AppCompatTextView txtDownloadInvoice;

  private LayoutDownloadInvoiceBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView cvBottom, @NonNull AppCompatTextView txtDownloadInvoice) {
    this.rootView = rootView;
    this.cvBottom = cvBottom;
    this.txtDownloadInvoice = txtDownloadInvoice;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDownloadInvoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDownloadInvoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides layout params only; the addView below attaches the view and then needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.layout_download_invoice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDownloadInvoiceBinding bind(@NonNull View rootView) {
    // Required children are looked up in order; the first missing one is reported.
    int id;
    missingId: {
      // No lookup happens here, so the only lookup that can break is the one below, and the
      // exception always names R.id.txtDownloadInvoice.
      MaterialCardView cvBottom = (MaterialCardView) rootView;

      id = R.id.txtDownloadInvoice;
      AppCompatTextView txtDownloadInvoice = ViewBindings.findChildViewById(rootView, id);
      if (txtDownloadInvoice == null) {
        break missingId;
      }

      return new LayoutDownloadInvoiceBinding((MaterialCardView) rootView, cvBottom,
          txtDownloadInvoice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
