/*
 * Wraps the dialog_rating layout so its logo image and four text views are reached as typed fields
 * rather than by repeated lookups. Both inflate overloads end in bind, the only path to the
 * private constructor, which receives the root and every child at once. A missing child aborts
 * binding with a NullPointerException, so any instance returned has every field set.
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

public final class DialogRatingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView imgLogo;

  @NonNull
  public final AppCompatTextView txtMsg;

  @NonNull
  public final AppCompatTextView txtNoThanks;

  @NonNull
  public final AppCompatTextView txtRateNow;

  @NonNull
  public final AppCompatTextView txtTag;

  private DialogRatingBinding(@NonNull RelativeLayout rootView, @NonNull AppCompatImageView imgLogo,
      @NonNull AppCompatTextView txtMsg, @NonNull AppCompatTextView txtNoThanks,
      @NonNull AppCompatTextView txtRateNow, @NonNull AppCompatTextView txtTag) {
    this.rootView = rootView;
    this.imgLogo = imgLogo;
    this.txtMsg = txtMsg;
    this.txtNoThanks = txtNoThanks;
    this.txtRateNow = txtRateNow;
    this.txtTag = txtTag;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRatingBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes get no parent-based params, and the caller must
    // attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false here so root is the inflated RelativeLayout and not parent, which
    // is what bind expects to cast.
    View root = inflater.inflate(R.layout.dialog_rating, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRatingBinding bind(@NonNull View rootView) {
    // Look up each required view in turn; the first missing one is reported by its ID.
    int id;
    // Each check breaks out with id naming the failed view. For example, a layout lacking
    // txtRateNow stops after three successful lookups and never looks for txtTag.
    missingId: {
      id = R.id.imgLogo;
      AppCompatImageView imgLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgLogo == null) {
        break missingId;
      }

      id = R.id.txtMsg;
      AppCompatTextView txtMsg = ViewBindings.findChildViewById(rootView, id);
      if (txtMsg == null) {
        break missingId;
      }

      id = R.id.txtNoThanks;
      AppCompatTextView txtNoThanks = ViewBindings.findChildViewById(rootView, id);
      if (txtNoThanks == null) {
        break missingId;
      }

      id = R.id.txtRateNow;
      AppCompatTextView txtRateNow = ViewBindings.findChildViewById(rootView, id);
      if (txtRateNow == null) {
        break missingId;
      }

      id = R.id.txtTag;
      AppCompatTextView txtTag = ViewBindings.findChildViewById(rootView, id);
      if (txtTag == null) {
        break missingId;
      }

      return new DialogRatingBinding((RelativeLayout) rootView, imgLogo, txtMsg, txtNoThanks,
          txtRateNow, txtTag);
    }
    // Resolves the ID to its resource name so the error shows the layout's view name rather than a
    // raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
