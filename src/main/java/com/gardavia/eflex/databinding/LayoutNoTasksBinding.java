/*
 * Wraps the inflated no-tasks layout and exposes its ConstraintLayout root and its named children
 * as final fields: three images, an indicator row, info and apply texts, two side views and a
 * ViewPager2. Both inflate overloads lead into bind, which resolves every child by ID once and
 * passes them to the private constructor. An instance therefore exists only when all required
 * views were found, and callers then read the public fields directly.
 */
package com.gardavia.eflex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.gardavia.eflex.R;

public final class LayoutNoTasksBinding implements ViewBinding {
  /**
   * This is the same object as constraintNoTask, because bind casts the passed root for both.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintNoTask;

  @NonNull
  public final AppCompatImageView imgNext;

  @NonNull
  public final AppCompatImageView imgNoTasks;

  @NonNull
  public final AppCompatImageView imgPrevious;

  @NonNull
  public final ConstraintLayout layoutApplyJob;

  @NonNull
  public final LinearLayout layoutIndicator;

  @NonNull
  public final AppCompatTextView txtApplyNow;

  @NonNull
  public final AppCompatTextView txtInfoMessage;

  @NonNull
  public final View viewLeft;

  @NonNull
  public final View viewRight;

  @NonNull
  public final ViewPager2 vpTaskDemo;

  private LayoutNoTasksBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintNoTask, @NonNull AppCompatImageView imgNext,
      @NonNull AppCompatImageView imgNoTasks, @NonNull AppCompatImageView imgPrevious,
      @NonNull ConstraintLayout layoutApplyJob, @NonNull LinearLayout layoutIndicator,
      @NonNull AppCompatTextView txtApplyNow, @NonNull AppCompatTextView txtInfoMessage,
      @NonNull View viewLeft, @NonNull View viewRight, @NonNull ViewPager2 vpTaskDemo) {
    this.rootView = rootView;
    this.constraintNoTask = constraintNoTask;
    this.imgNext = imgNext;
    this.imgNoTasks = imgNoTasks;
    this.imgPrevious = imgPrevious;
    this.layoutApplyJob = layoutApplyJob;
    this.layoutIndicator = layoutIndicator;
    this.txtApplyNow = txtApplyNow;
    this.txtInfoMessage = txtInfoMessage;
    this.viewLeft = viewLeft;
    this.viewRight = viewRight;
    this.vpTaskDemo = vpTaskDemo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * This inflates with no parent, so the root is left detached and gets no layout params from a
   * container.
   */
  @NonNull
  public static LayoutNoTasksBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent may be true only when parent is non-null, since parent.addView is then called
   * directly and would throw NullPointerException.
   */
  @NonNull
  public static LayoutNoTasksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attachToRoot is false, inflate returns the layout's own root view rather than the
    // parent, which is what bind needs; the parent still supplies its layout params.
    View root = inflater.inflate(R.layout.layout_no_tasks, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNoTasksBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Any failed lookup breaks out of this block and skips the return, so the throw below is
    // reached only with id holding the ID just found missing.
    missingId: {
      // The root doubles as constraintNoTask, and this cast throws ClassCastException before any
      // lookup if rootView is not a ConstraintLayout.
      ConstraintLayout constraintNoTask = (ConstraintLayout) rootView;

      id = R.id.imgNext;
      // findChildViewById returns null when no descendant has this ID. A view of another class
      // under the ID throws ClassCastException at this assignment instead of being reported as
      // missing.
      AppCompatImageView imgNext = ViewBindings.findChildViewById(rootView, id);
      if (imgNext == null) {
        break missingId;
      }

      id = R.id.imgNoTasks;
      AppCompatImageView imgNoTasks = ViewBindings.findChildViewById(rootView, id);
      if (imgNoTasks == null) {
        break missingId;
      }

      id = R.id.imgPrevious;
      AppCompatImageView imgPrevious = ViewBindings.findChildViewById(rootView, id);
      if (imgPrevious == null) {
        break missingId;
      }

      id = R.id.layoutApplyJob;
      ConstraintLayout layoutApplyJob = ViewBindings.findChildViewById(rootView, id);
      if (layoutApplyJob == null) {
        break missingId;
      }

      id = R.id.layoutIndicator;
      LinearLayout layoutIndicator = ViewBindings.findChildViewById(rootView, id);
      if (layoutIndicator == null) {
        break missingId;
      }

      id = R.id.txtApplyNow;
      AppCompatTextView txtApplyNow = ViewBindings.findChildViewById(rootView, id);
      if (txtApplyNow == null) {
        break missingId;
      }

      id = R.id.txtInfoMessage;
      AppCompatTextView txtInfoMessage = ViewBindings.findChildViewById(rootView, id);
      if (txtInfoMessage == null) {
        break missingId;
      }

      id = R.id.viewLeft;
      View viewLeft = ViewBindings.findChildViewById(rootView, id);
      if (viewLeft == null) {
        break missingId;
      }

      id = R.id.viewRight;
      View viewRight = ViewBindings.findChildViewById(rootView, id);
      if (viewRight == null) {
        break missingId;
      }

      id = R.id.vpTaskDemo;
      ViewPager2 vpTaskDemo = ViewBindings.findChildViewById(rootView, id);
      if (vpTaskDemo == null) {
        break missingId;
      }

      return new LayoutNoTasksBinding((ConstraintLayout) rootView, constraintNoTask, imgNext,
          imgNoTasks, imgPrevious, layoutApplyJob, layoutIndicator, txtApplyNow, txtInfoMessage,
          viewLeft, viewRight, vpTaskDemo);
    }
    // For example, if imgNext is found but imgNoTasks is not, id still holds R.id.imgNoTasks, and
    // its package:type/entry name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
