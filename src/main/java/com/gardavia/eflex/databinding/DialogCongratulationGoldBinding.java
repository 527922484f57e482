/*
 * Binds the dialog_congratulation_gold layout, with three image views and two text views. A tree
 * is built from a LayoutInflater through inflate, or a caller supplies one to bind directly. bind
 * resolves five IDs in turn and creates the binding only if none is missing; otherwise it reports
 * the first gap by resource name.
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
 * A view binding class for the 'dialog_congratulation_gold' layout XML file.
 */
public final class DialogCongratulationGoldBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView imgCross;

  @NonNull
  public final AppCompatImageView imgGify;

  @NonNull
  public final AppCompatImageView imgLogo;

  @NonNull
  public final AppCompatTextView txtPosBtn;

  @NonNull
  public final AppCompatTextView txtTag;

  /**
   * Reachable only from bind, so every field is non-null and set once.
   */
  private DialogCongratulationGoldBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView imgCross, @NonNull AppCompatImageView imgGify,
      @NonNull AppCompatImageView imgLogo, @NonNull AppCompatTextView txtPosBtn,
      @NonNull AppCompatTextView txtTag) {
    this.rootView = rootView;
    this.imgCross = imgCross;
    this.imgGify = imgGify;
    this.imgLogo = imgLogo;
    this.txtPosBtn = txtPosBtn;
    this.txtTag = txtTag;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCongratulationGoldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCongratulationGoldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes layout params; attaching waits for addView below, so the
    // returned view is the layout root, not the parent.
    View root = inflater.inflate(R.layout.dialog_congratulation_gold, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCongratulationGoldBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress. For example, if imgLogo is absent, imgCross and imgGify
    // succeed, id becomes R.id.imgLogo, the break fires, and txtPosBtn and txtTag are skipped.
    missingId: {
      id = R.id.imgCross;
      AppCompatImageView imgCross = ViewBindings.findChildViewById(rootView, id);
      if (imgCross == null) {
        break missingId;
      }

      id = R.id.imgGify;
      // A found view of a class other than AppCompatImageView throws ClassCastException on this
      // assignment rather than breaking out.
      AppCompatImageView imgGify = ViewBindings.findChildViewById(rootView, id);
      if (imgGify == null) {
        break missingId;
      }

      id = R.id.imgLogo;
      AppCompatImageView imgLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgLogo == null) {
        break missingId;
      }

      id = R.id.txtPosBtn;
      AppCompatTextView txtPosBtn = ViewBindings.findChildViewById(rootView, id);
      if (txtPosBtn == null) {
        break missingId;
      }

      id = R.id.txtTag;
      AppCompatTextView txtTag = ViewBindings.findChildViewById(rootView, id);
      if (txtTag == null) {
        break missingId;
      }

      // The root cast fails with ClassCastException when bind is handed a tree whose root is not a
      // RelativeLayout.
      return new DialogCongratulationGoldBinding((RelativeLayout) rootView, imgCross, imgGify,
          imgLogo, txtPosBtn, txtTag);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
