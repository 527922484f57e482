/*
 * Binds the bottom_sheet_document_info layout: a RelativeLayout root holding one image view and
 * four text views with ids txtAadharInfo, txtAadharTitle, txtAddressInfo and txtAddressTitle.
 * inflate creates the tree and defers to bind, and bind looks up each child by id, stopping at the
 * first one not found, before storing them all in final fields.
 */
package com.gardavia.eflex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gardavia.eflex.R;

public final class BottomSheetDocumentInfoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView imgCross;

  @NonNull
  public final AppCompatTextView txtAadharInfo;

  @NonNull
  public final AppCompatTextView txtAadharTitle;

  @NonNull
  public final AppCompatTextView txtAddressInfo;

  @NonNull
  public final AppCompatTextView txtAddressTitle;

  /**
   * Stores references only; no checks happen here because bind has already made them.
   */
  private BottomSheetDocumentInfoBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView imgCross, @NonNull AppCompatTextView txtAadharInfo,
      @NonNull AppCompatTextView txtAadharTitle, @NonNull AppCompatTextView txtAddressInfo,
      @NonNull AppCompatTextView txtAddressTitle) {
    this.rootView = rootView;
    this.imgCross = imgCross;
    this.txtAadharInfo = txtAadharInfo;
    this.txtAadharTitle = txtAadharTitle;
    this.txtAddressInfo = txtAddressInfo;
    this.txtAddressTitle = txtAddressTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same root view that bind received, now typed as a RelativeLayout.
    return rootView;
  }

  @NonNull
  public static BottomSheetDocumentInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetDocumentInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false here even when attachToParent is true: inflate would otherwise
    // return the parent, and bind would then look for the children under the wrong view.
    View root = inflater.inflate(R.layout.bottom_sheet_document_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetDocumentInfoBinding bind(@NonNull View rootView) {
    // Holds the id being looked up so a missing view can be named in the error.
    int id;
    // findChildViewById searches beneath rootView rather than matching rootView itself, and
    // returns null when a view is absent; each null leaves the block with id recording which view
    // was missing.
    missingId: {
      id = R.id.imgCross;
      AppCompatImageView imgCross = ViewBindings.findChildViewById(rootView, id);
      if (imgCross == null) {
        break missingId;
      }

      id = R.id.txtAadharInfo;
      AppCompatTextView txtAadharInfo = ViewBindings.findChildViewById(rootView, id);
      if (txtAadharInfo == null) {
        break missingId;
      }

      id = R.id.txtAadharTitle;
      AppCompatTextView txtAadharTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtAadharTitle == null) {
        break missingId;
      }

      id = R.id.txtAddressInfo;
      AppCompatTextView txtAddressInfo = ViewBindings.findChildViewById(rootView, id);
      if (txtAddressInfo == null) {
        break missingId;
      }

      id = R.id.txtAddressTitle;
      AppCompatTextView txtAddressTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtAddressTitle == null) {
        break missingId;
      }

      return new BottomSheetDocumentInfoBinding((RelativeLayout) rootView, imgCross, txtAadharInfo,
          txtAadharTitle, txtAddressInfo, txtAddressTitle);
    }
    // Reached only through a break, so id always holds the id of a view that was not found; the
    // exception message appends its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
