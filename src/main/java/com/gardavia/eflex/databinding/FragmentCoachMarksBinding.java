/*
 * Binds the fragment_coach_marks layout, a ConstraintLayout whose children include three mark
 * containers, three arrow images, three text views, two plain views and an embedded job card. bind
 * resolves each child by id in declaration order, wraps the job card's view in its own
 * ItemJobsBinding, and throws naming the first missing id. The inflate overloads only create the
 * layout and call bind. constraintRootMarks is not looked up but is the root itself, so it and
 * getRoot refer to the same view.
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

public final class FragmentCoachMarksBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintApplyMark;

  @NonNull
  public final ConstraintLayout constraintJobMark;

  @NonNull
  public final ConstraintLayout constraintLocationMark;

  /**
   * Same object as rootView; bind assigns it from the root rather than finding it among the root's
   * children.
   */
  @NonNull
  public final ConstraintLayout constraintRootMarks;

  @NonNull
  public final AppCompatImageView imgArrow;

  @NonNull
  public final AppCompatImageView imgArrowApply;

  @NonNull
  public final AppCompatImageView imgArrowJob;

  /**
   * Holds a nested binding instead of a raw view, so the card's own views are reached through it.
   */
  @NonNull
  public final ItemJobsBinding layoutJobcard;

  @NonNull
  public final AppCompatTextView txtApplyHere;

  @NonNull
  public final AppCompatTextView txtLocationMark;

  @NonNull
  public final AppCompatTextView txtNextMarks;

  @NonNull
  public final View viewBack;

  @NonNull
  public final View viewEmpty;

  /**
   * Private; only bind calls it, once every lookup has succeeded.
   */
  private FragmentCoachMarksBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintApplyMark, @NonNull ConstraintLayout constraintJobMark,
      @NonNull ConstraintLayout constraintLocationMark,
      @NonNull ConstraintLayout constraintRootMarks, @NonNull AppCompatImageView imgArrow,
      @NonNull AppCompatImageView imgArrowApply, @NonNull AppCompatImageView imgArrowJob,
      @NonNull ItemJobsBinding layoutJobcard, @NonNull AppCompatTextView txtApplyHere,
      @NonNull AppCompatTextView txtLocationMark, @NonNull AppCompatTextView txtNextMarks,
      @NonNull View viewBack, @NonNull View viewEmpty) {
    this.rootView = rootView;
    this.constraintApplyMark = constraintApplyMark;
    this.constraintJobMark = constraintJobMark;
    this.constraintLocationMark = constraintLocationMark;
    this.constraintRootMarks = constraintRootMarks;
    this.imgArrow = imgArrow;
    this.imgArrowApply = imgArrowApply;
    this.imgArrowJob = imgArrowJob;
    this.layoutJobcard = layoutJobcard;
    this.txtApplyHere = txtApplyHere;
    this.txtLocationMark = txtLocationMark;
    this.txtNextMarks = txtNextMarks;
    this.viewBack = viewBack;
    this.viewEmpty = viewEmpty;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCoachMarksBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCoachMarksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the call returns the layout root that bind expects,
    // while parent still supplies the layout params.
    View root = inflater.inflate(R.layout.fragment_coach_marks, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    // Runs after any attach, so a bind failure leaves root already added to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentCoachMarksBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the exception can name the first missing view.
    int id;
    // A break from this block means a lookup failed, and id then holds that view's id.
    missingId: {
      id = R.id.constraintApplyMark;
      ConstraintLayout constraintApplyMark = ViewBindings.findChildViewById(rootView, id);
      if (constraintApplyMark == null) {
        break missingId;
      }

      id = R.id.constraintJobMark;
      ConstraintLayout constraintJobMark = ViewBindings.findChildViewById(rootView, id);
      if (constraintJobMark == null) {
        break missingId;
      }

      id = R.id.constraintLocationMark;
      ConstraintLayout constraintLocationMark = ViewBindings.findChildViewById(rootView, id);
      if (constraintLocationMark == null) {
        break missingId;
      }

      // Taken from the root itself instead of searched for, so no null check applies; a root that
      // is not a ConstraintLayout throws ClassCastException here. id keeps
      // constraintLocationMark's value, which has no effect because it is reassigned before the
      // next possible break.
      ConstraintLayout constraintRootMarks = (ConstraintLayout) rootView;

      id = R.id.imgArrow;
      AppCompatImageView imgArrow = ViewBindings.findChildViewById(rootView, id);
      if (imgArrow == null) {
        break missingId;
      }

      id = R.id.imgArrowApply;
      AppCompatImageView imgArrowApply = ViewBindings.findChildViewById(rootView, id);
      if (imgArrowApply == null) {
        break missingId;
      }

      id = R.id.imgArrowJob;
      AppCompatImageView imgArrowJob = ViewBindings.findChildViewById(rootView, id);
      if (imgArrowJob == null) {
        break missingId;
      }

      id = R.id.layoutJobcard;
      // Found as a plain View and checked only for presence before being handed to the nested
      // binding.
      View layoutJobcard = ViewBindings.findChildViewById(rootView, id);
      if (layoutJobcard == null) {
        break missingId;
      }
      // Passes the found card view to ItemJobsBinding.bind and keeps the returned binding. This
      // runs before the remaining lookups, so anything that call throws comes before a missing
      // view further down could be reported.
      ItemJobsBinding binding_layoutJobcard = ItemJobsBinding.bind(layoutJobcard);

      id = R.id.txtApplyHere;
      AppCompatTextView txtApplyHere = ViewBindings.findChildViewById(rootView, id);
      if (txtApplyHere == null) {
        break missingId;
      }

      id = R.id.txtLocationMark;
      AppCompatTextView txtLocationMark = ViewBindings.findChildViewById(rootView, id);
      if (txtLocationMark == null) {
        break missingId;
      }

      id = R.id.txtNextMarks;
      AppCompatTextView txtNextMarks = ViewBindings.findChildViewById(rootView, id);
      if (txtNextMarks == null) {
        break missingId;
      }

      id = R.id.viewBack;
      View viewBack = ViewBindings.findChildViewById(rootView, id);
      if (viewBack == null) {
        break missingId;
      }

      id = R.id.viewEmpty;
      View viewEmpty = ViewBindings.findChildViewById(rootView, id);
      if (viewEmpty == null) {
        break missingId;
      }

      return new FragmentCoachMarksBinding((ConstraintLayout) rootView, constraintApplyMark,
          constraintJobMark, constraintLocationMark, constraintRootMarks, imgArrow, imgArrowApply,
          imgArrowJob, binding_layoutJobcard, txtApplyHere, txtLocationMark, txtNextMarks, viewBack,
          viewEmpty);
    }
    // Turns the failing id into its resource entry name, so a missing viewEmpty, for example, is
    // named in the message instead of shown as a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
