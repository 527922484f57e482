/*
 * Gives typed access to the three child views of the item_screening_question layout under a
 * ConstraintLayout root. Inflate builds the layout and defers to bind, which finds each child by
 * ID and throws naming the first one that is missing.
 */
package com.gardavia.eflex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gardavia.eflex.R;

public final class ItemScreeningQuestionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView txtOptionsList;

  @NonNull
  public final AppCompatTextView txtQuestion;

  /**
   * Typed as plain View, so any view class with this ID passes bind, unlike the two text fields.
   */
  @NonNull
  public final View viewDivider;

  /**
   * Only bind calls this, with views it has checked are non-null.
   */
  private ItemScreeningQuestionBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView txtOptionsList, @NonNull AppCompatTextView txtQuestion,
      @NonNull View viewDivider) {
    this.rootView = rootView;
    this.txtOptionsList = txtOptionsList;
    this.txtQuestion = txtQuestion;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemScreeningQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemScreeningQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the return value the inflated root rather than parent, while parent still shapes
    // its layout params.
    View root = inflater.inflate(R.layout.item_screening_question, parent, false);
    // True needs a non-null parent, as addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemScreeningQuestionBinding bind(@NonNull View rootView) {
    // On the first missing child view, leave the block with its ID for the error message.
    int id;
    missingId: {
      id = R.id.txtOptionsList;
      AppCompatTextView txtOptionsList = ViewBindings.findChildViewById(rootView, id);
      if (txtOptionsList == null) {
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

      // The cast fails with ClassCastException unless the layout's root is a ConstraintLayout.
      return new ItemScreeningQuestionBinding((ConstraintLayout) rootView, txtOptionsList,
          txtQuestion, viewDivider);
    }
    // id holds the failed lookup's ID. If only viewDivider is missing, both text views are found
    // first and the message names viewDivider's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
