/*
 * Holds typed references to the views of the dialog_task_clone layout: a ConstraintLayout root
 * with three card views, a guideline, a close image, two text views, an editable count field and a
 * frame layout. A caller either passes a LayoutInflater to inflate, which builds the view tree and
 * hands its root to bind, or passes an existing root view straight to bind. bind looks up each
 * child by id in a fixed order. It then either returns a binding with every field set or throws on
 * the first id it cannot find. getRoot gives back the root that all fields live under.
 */
package com.gardavia.eflex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.gardavia.eflex.R;

/**
 * Instances come only from bind through the private constructor, so every public field is non-null
 * and fixed once built, and all of them point into the one view tree under rootView.
 */
public final class DialogTaskCloneBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; typed as ConstraintLayout because bind casts the
   * root to that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView cvDecrement;

  @NonNull
  public final MaterialCardView cvDetail;

  @NonNull
  public final MaterialCardView cvIncrement;

  @NonNull
  public final Guideline guidelineDivide;

  @NonNull
  public final AppCompatImageView ivDialogClose;

  @NonNull
  public final AppCompatTextView tvClone;

  /**
   * Although named with a tv prefix, this is an AppCompatEditText, so its text can change through
   * user input.
   */
  @NonNull
  public final AppCompatEditText tvCloneCount;

  @NonNull
  public final AppCompatTextView tvMessage;

  @NonNull
  public final FrameLayout txtCloneButton;

  private DialogTaskCloneBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView cvDecrement, @NonNull MaterialCardView cvDetail,
      @NonNull MaterialCardView cvIncrement, @NonNull Guideline guidelineDivide,
      @NonNull AppCompatImageView ivDialogClose, @NonNull AppCompatTextView tvClone,
      @NonNull AppCompatEditText tvCloneCount, @NonNull AppCompatTextView tvMessage,
      @NonNull FrameLayout txtCloneButton) {
    this.rootView = rootView;
    this.cvDecrement = cvDecrement;
    this.cvDetail = cvDetail;
    this.cvIncrement = cvIncrement;
    this.guidelineDivide = guidelineDivide;
    this.ivDialogClose = ivDialogClose;
    this.tvClone = tvClone;
    this.tvCloneCount = tvCloneCount;
    this.tvMessage = tvMessage;
    this.txtCloneButton = txtCloneButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTaskCloneBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build LayoutParams from, so layout
    // attributes on the root element are not applied and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTaskCloneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so parent only supplies layout params; attaching happens
    // separately below, which keeps the value handed to bind the layout's own root rather than
    // parent.
    View root = inflater.inflate(R.layout.dialog_task_clone, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTaskCloneBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be reported by name.
    int id;
    // Labeled block: a missing view breaks out to the error path below with id still naming the
    // view that failed, while finding all nine views returns from inside the block.
    missingId: {
      id = R.id.cvDecrement;
      // findChildViewById returns null instead of throwing when no child has this id; its result
      // is cast to the declared local type, so a view of another class under this id fails here
      // with a ClassCastException.
      MaterialCardView cvDecrement = ViewBindings.findChildViewById(rootView, id);
      if (cvDecrement == null) {
        break missingId;
      }

      id = R.id.cvDetail;
      MaterialCardView cvDetail = ViewBindings.findChildViewById(rootView, id);
      if (cvDetail == null) {
        break missingId;
      }

      id = R.id.cvIncrement;
      MaterialCardView cvIncrement = ViewBindings.findChildViewById(rootView, id);
      if (cvIncrement == null) {
        break missingId;
      }

      id = R.id.guideline_divide;
      Guideline guidelineDivide = ViewBindings.findChildViewById(rootView, id);
      if (guidelineDivide == null) {
        break missingId;
      }

      id = R.id.ivDialogClose;
      AppCompatImageView ivDialogClose = ViewBindings.findChildViewById(rootView, id);
      if (ivDialogClose == null) {
        break missingId;
      }

      id = R.id.tvClone;
      AppCompatTextView tvClone = ViewBindings.findChildViewById(rootView, id);
      if (tvClone == null) {
        break missingId;
      }

      id = R.id.tvCloneCount;
      AppCompatEditText tvCloneCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCloneCount == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      AppCompatTextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.txtCloneButton;
      FrameLayout txtCloneButton = ViewBindings.findChildViewById(rootView, id);
      if (txtCloneButton == null) {
        break missingId;
      }

      // The root itself is cast to ConstraintLayout, so binding a root of any other class throws
      // ClassCastException even when every child was found.
      return new DialogTaskCloneBinding((ConstraintLayout) rootView, cvDecrement, cvDetail,
          cvIncrement, guidelineDivide, ivDialogClose, tvClone, tvCloneCount, tvMessage,
          txtCloneButton);
    }
    // getResourceName turns the numeric id into its package:type/entry form, e.g.
    // "com.gardavia.eflex:id/cvDetail" when cvDetail is the first absent view.
    String missingId = rootView.getResources().getResourceName(id);
    // No binding is returned when any view is absent, so callers never get a partly filled object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
