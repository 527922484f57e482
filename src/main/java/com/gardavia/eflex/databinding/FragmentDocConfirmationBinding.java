/*
 * Binds the document confirmation layout, whose root ConstraintLayout is also exposed as the
 * public field constraintRoot. inflate creates the tree unattached, optionally adds it to a
 * parent, and calls bind. bind takes constraintRoot from the root itself and then looks up six
 * children in order, throwing with the name of the first id that is missing. The binding therefore
 * holds seven public views, but only six lookups can fail.
 */
package com.gardavia.eflex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gardavia.eflex.R;

public final class FragmentDocConfirmationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the same object as rootView, because bind assigns it from the cast root instead of
   * from a child lookup.
   */
  @NonNull
  public final ConstraintLayout constraintRoot;

  @NonNull
  public final AppCompatImageView imgCallExcutive;

  @NonNull
  public final AppCompatImageView imgCross;

  @NonNull
  public final AppCompatImageView imgLogo;

  @NonNull
  public final AppCompatTextView txtMsg;

  @NonNull
  public final AppCompatTextView txtOk;

  @NonNull
  public final AppCompatTextView txtTitle;

  /**
   * Receives the root twice, once as rootView and once as constraintRoot, both from the same cast
   * in bind.
   */
  private FragmentDocConfirmationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintRoot, @NonNull AppCompatImageView imgCallExcutive,
      @NonNull AppCompatImageView imgCross, @NonNull AppCompatImageView imgLogo,
      @NonNull AppCompatTextView txtMsg, @NonNull AppCompatTextView txtOk,
      @NonNull AppCompatTextView txtTitle) {
    this.rootView = rootView;
    this.constraintRoot = constraintRoot;
    this.imgCallExcutive = imgCallExcutive;
    this.imgCross = imgCross;
    this.imgLogo = imgLogo;
    this.txtMsg = txtMsg;
    this.txtOk = txtOk;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDocConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDocConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for LayoutParams; attaching is left to the check below.
    View root = inflater.inflate(R.layout.fragment_doc_confirmation, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDocConfirmationBinding bind(@NonNull View rootView) {
    // Left unassigned until the first lookup, since the constraintRoot step cannot fail and never
    // needs an id for the message.
    int id;
    missingId: {
      // Taken from the root itself, so this step never breaks out; a root that is not a
      // ConstraintLayout throws ClassCastException here, before any lookup runs.
      ConstraintLayout constraintRoot = (ConstraintLayout) rootView;

      // The first lookup that can fail, so a break from here reports imgCallExcutive as the
      // missing view.
      id = R.id.imgCallExcutive;
      AppCompatImageView imgCallExcutive = ViewBindings.findChildViewById(rootView, id);
      if (imgCallExcutive == null) {
        break missingId;
      }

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

      id = R.id.txtMsg;
      AppCompatTextView txtMsg = ViewBindings.findChildViewById(rootView, id);
      if (txtMsg == null) {
        break missingId;
      }

      id = R.id.txtOk;
      AppCompatTextView txtOk = ViewBindings.findChildViewById(rootView, id);
      if (txtOk == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      AppCompatTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // rootView and constraintRoot are passed as the same object, so both getRoot and
      // constraintRoot return this one layout.
      return new FragmentDocConfirmationBinding((ConstraintLayout) rootView, constraintRoot,
          imgCallExcutive, imgCross, imgLogo, txtMsg, txtOk, txtTitle);
    }
    // Reached only through a break, with id holding the failed lookup; the resulting
    // NullPointerException names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
