/*
 * Binds the dialog_vacco_popup layout: a RelativeLayout root holding two image views, imgCross and
 * imgLogo, and two text views, txtBtn and txtMsg. inflate turns the layout into a view tree and
 * passes its root to bind; bind may also be called directly on a root from elsewhere. bind finds
 * the four children in a fixed order. It either builds the binding with all of them or throws a
 * NullPointerException naming the first missing id.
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

/**
 * Each public field refers to a view inside the tree under rootView, and the binding keeps nothing
 * else.
 */
public final class DialogVaccoPopupBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView imgCross;

  @NonNull
  public final AppCompatImageView imgLogo;

  @NonNull
  public final AppCompatTextView txtBtn;

  @NonNull
  public final AppCompatTextView txtMsg;

  private DialogVaccoPopupBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView imgCross, @NonNull AppCompatImageView imgLogo,
      @NonNull AppCompatTextView txtBtn, @NonNull AppCompatTextView txtMsg) {
    this.rootView = rootView;
    this.imgCross = imgCross;
    this.imgLogo = imgLogo;
    this.txtBtn = txtBtn;
    this.txtMsg = txtMsg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVaccoPopupBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and attachToParent false, the only combination that accepts a null
    // parent without reaching addView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVaccoPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps root as the layout's own top view; parent, when
    // given, only shapes its LayoutParams.
    View root = inflater.inflate(R.layout.dialog_vacco_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVaccoPopupBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be reported by name.
    int id;
    // Lookup order is imgCross, imgLogo, txtBtn, txtMsg; the first null leaves the block, so later
    // views are not checked at all.
    missingId: {
      id = R.id.imgCross;
      AppCompatImageView imgCross = ViewBindings.findChildViewById(rootView, id);
      if (imgCross == null) {
        break missingId;
      }

      id = R.id.imgLogo;
      AppCompatImageView imgLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgLogo == null) {
        break missingId;
      }

      id = R.id.txtBtn;
      AppCompatTextView txtBtn = ViewBindings.findChildViewById(rootView, id);
      if (txtBtn == null) {
        break missingId;
      }

      id = R.id.txtMsg;
      AppCompatTextView txtMsg = ViewBindings.findChildViewById(rootView, id);
      if (txtMsg == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast to succeed; otherwise ClassCastException
      // is thrown after all four children were found.
      return new DialogVaccoPopupBinding((RelativeLayout) rootView, imgCross, imgLogo, txtBtn,
          txtMsg);
    }
    // id still holds the failed lookup, so e.g. a missing imgLogo yields a message ending in
    // "id/imgLogo".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
