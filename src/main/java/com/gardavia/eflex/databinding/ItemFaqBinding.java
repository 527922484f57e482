/*
 * Wraps the item_faq tree: a ConstraintLayout root with an image view, two text views and a
 * divider, all found by id in bind. The inflate methods create the tree and call bind, which
 * throws naming the first view it cannot find.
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

public final class ItemFaqBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imgMore;

  @NonNull
  public final AppCompatTextView txtAnswer;

  @NonNull
  public final AppCompatTextView txtQuestion;

  /**
   * Declared as plain View, so any view class under this id is accepted; the other fields need
   * their exact class or a subclass.
   */
  @NonNull
  public final View viewDivider;

  private ItemFaqBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView imgMore,
      @NonNull AppCompatTextView txtAnswer, @NonNull AppCompatTextView txtQuestion,
      @NonNull View viewDivider) {
    this.rootView = rootView;
    this.imgMore = imgMore;
    this.txtAnswer = txtAnswer;
    this.txtQuestion = txtQuestion;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFaqBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached view with no parent layout params; the caller attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFaqBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // With attach true the inflater would return the parent. Keeping it false returns the item
    // root, and attaching is left to addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_faq, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFaqBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the exception below names the missing one.
    int id;
    // The order is imgMore, txtAnswer, txtQuestion, viewDivider; if txtQuestion and viewDivider
    // are both missing, the message names txtQuestion.
    missingId: {
      id = R.id.imgMore;
      AppCompatImageView imgMore = ViewBindings.findChildViewById(rootView, id);
      if (imgMore == null) {
        break missingId;
      }

      id = R.id.txtAnswer;
      AppCompatTextView txtAnswer = ViewBindings.findChildViewById(rootView, id);
      if (txtAnswer == null) {
        break missingId;
      }

      id = R.id.txtQuestion;
      AppCompatTextView txtQuestion = ViewBindings.findChildViewById(rootView, id);
      if (txtQuestion == null) {
        break missingId;
      }

      id = R.id.viewDivider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      // The root cast runs only after all four views are found; a root that is not a
      // ConstraintLayout throws ClassCastException here.
      return new ItemFaqBinding((ConstraintLayout) rootView, imgMore, txtAnswer, txtQuestion,
          viewDivider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
