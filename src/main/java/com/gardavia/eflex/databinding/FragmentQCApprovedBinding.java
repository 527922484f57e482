/*
 * Collects the views of the fragment_q_c_approved layout into one object: its chips and chip
 * group, scroll container, task-count layout, images, two ConstraintLayout groups, progress bar,
 * recycler and text views. inflate builds the view tree and hands its root to bind. bind resolves
 * every required child by id, in declaration order, before the private constructor stores them in
 * final fields. A missing child ends binding with an exception naming its id, so a successful call
 * always yields a fully populated object whose getRoot returns the inflated ConstraintLayout.
 */
package com.gardavia.eflex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.gardavia.eflex.R;

public final class FragmentQCApprovedBinding implements ViewBinding {
  /**
   * Root of the inflated layout; the bind cast sets its type, and getRoot is the only accessor.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Chip chipApproved;

  @NonNull
  public final ChipGroup chipFilter;

  @NonNull
  public final Chip chipRejected;

  @NonNull
  public final HorizontalScrollView chipScroll;

  @NonNull
  public final ConstraintLayout constTaskCount;

  @NonNull
  public final AppCompatImageView imgFilterDot;

  @NonNull
  public final AppCompatImageView imgNoTasks;

  /**
   * This is a ConstraintLayout Group, so a visibility change made on it applies to every view it
   * references in the layout.
   */
  @NonNull
  public final Group noTask;

  @NonNull
  public final ProgressBar progressLoader;

  @NonNull
  public final RecyclerView recyclerQCApprovedTasks;

  /**
   * This is a second Group; its referenced views change visibility separately from those of
   * noTask.
   */
  @NonNull
  public final Group taskAvailable;

  @NonNull
  public final AppCompatTextView txtDateRange;

  @NonNull
  public final AppCompatTextView txtFilter;

  @NonNull
  public final AppCompatTextView txtInfoMessage;

  @NonNull
  public final AppCompatTextView txtRejectTag;

  @NonNull
  public final AppCompatTextView txtTotalTaskCount;

  private FragmentQCApprovedBinding(@NonNull ConstraintLayout rootView, @NonNull Chip chipApproved,
      @NonNull ChipGroup chipFilter, @NonNull Chip chipRejected,
      @NonNull HorizontalScrollView chipScroll, @NonNull ConstraintLayout constTaskCount,
      @NonNull AppCompatImageView imgFilterDot, @NonNull AppCompatImageView imgNoTasks,
      @NonNull Group noTask, @NonNull ProgressBar progressLoader,
      @NonNull RecyclerView recyclerQCApprovedTasks, @NonNull Group taskAvailable,
      @NonNull AppCompatTextView txtDateRange, @NonNull AppCompatTextView txtFilter,
      @NonNull AppCompatTextView txtInfoMessage, @NonNull AppCompatTextView txtRejectTag,
      @NonNull AppCompatTextView txtTotalTaskCount) {
    this.rootView = rootView;
    this.chipApproved = chipApproved;
    this.chipFilter = chipFilter;
    this.chipRejected = chipRejected;
    this.chipScroll = chipScroll;
    this.constTaskCount = constTaskCount;
    this.imgFilterDot = imgFilterDot;
    this.imgNoTasks = imgNoTasks;
    this.noTask = noTask;
    this.progressLoader = progressLoader;
    this.recyclerQCApprovedTasks = recyclerQCApprovedTasks;
    this.taskAvailable = taskAvailable;
    this.txtDateRange = txtDateRange;
    this.txtFilter = txtFilter;
    this.txtInfoMessage = txtInfoMessage;
    this.txtRejectTag = txtRejectTag;
    this.txtTotalTaskCount = txtTotalTaskCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same object that bind was given; nothing is looked up again.
    return rootView;
  }

  @NonNull
  public static FragmentQCApprovedBinding inflate(@NonNull LayoutInflater inflater) {
    // There is no parent, so the root gets no layout params from a container and stays detached
    // until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQCApprovedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here. A non-null parent only provides layout params, and the
    // returned view is the layout root that bind expects, not the parent.
    View root = inflater.inflate(R.layout.fragment_q_c_approved, parent, false);
    // Requires a non-null parent whenever attachToParent is true, since addView is invoked on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQCApprovedBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // Every break exits this labeled block with id set to the failing lookup. Only the return at
    // its end skips the error path after it.
    missingId: {
      id = R.id.chipApproved;
      // The found view is assigned to the declared type through the generic result, so an id
      // carried by a view of a different class raises ClassCastException instead of returning
      // null.
      Chip chipApproved = ViewBindings.findChildViewById(rootView, id);
      if (chipApproved == null) {
        break missingId;
      }

      id = R.id.chipFilter;
      ChipGroup chipFilter = ViewBindings.findChildViewById(rootView, id);
      if (chipFilter == null) {
        break missingId;
      }

      id = R.id.chipRejected;
      Chip chipRejected = ViewBindings.findChildViewById(rootView, id);
      if (chipRejected == null) {
        break missingId;
      }

      id = R.id.chipScroll;
      HorizontalScrollView chipScroll = ViewBindings.findChildViewById(rootView, id);
      if (chipScroll == null) {
        break missingId;
      }

      id = R.id.constTaskCount;
      ConstraintLayout constTaskCount = ViewBindings.findChildViewById(rootView, id);
      if (constTaskCount == null) {
        break missingId;
      }

      id = R.id.imgFilterDot;
      AppCompatImageView imgFilterDot = ViewBindings.findChildViewById(rootView, id);
      if (imgFilterDot == null) {
        break missingId;
      }

      id = R.id.imgNoTasks;
      AppCompatImageView imgNoTasks = ViewBindings.findChildViewById(rootView, id);
      if (imgNoTasks == null) {
        break missingId;
      }

      id = R.id.noTask;
      // A Group is a View with an id, so it is found the same way as the widgets even though it
      // only controls the views it references.
      Group noTask = ViewBindings.findChildViewById(rootView, id);
      if (noTask == null) {
        break missingId;
      }

      id = R.id.progressLoader;
      ProgressBar progressLoader = ViewBindings.findChildViewById(rootView, id);
      if (progressLoader == null) {
        break missingId;
      }

      id = R.id.recyclerQCApprovedTasks;
      RecyclerView recyclerQCApprovedTasks = ViewBindings.findChildViewById(rootView, id);
      if (recyclerQCApprovedTasks == null) {
        break missingId;
      }

      id = R.id.taskAvailable;
      Group taskAvailable = ViewBindings.findChildViewById(rootView, id);
      if (taskAvailable == null) {
        break missingId;
      }

      id = R.id.txtDateRange;
      AppCompatTextView txtDateRange = ViewBindings.findChildViewById(rootView, id);
      if (txtDateRange == null) {
        break missingId;
      }

      id = R.id.txtFilter;
      AppCompatTextView txtFilter = ViewBindings.findChildViewById(rootView, id);
      if (txtFilter == null) {
        break missingId;
      }

      id = R.id.txtInfoMessage;
      AppCompatTextView txtInfoMessage = ViewBindings.findChildViewById(rootView, id);
      if (txtInfoMessage == null) {
        break missingId;
      }

      id = R.id.txtRejectTag;
      AppCompatTextView txtRejectTag = ViewBindings.findChildViewById(rootView, id);
      if (txtRejectTag == null) {
        break missingId;
      }

      id = R.id.txtTotalTaskCount;
      AppCompatTextView txtTotalTaskCount = ViewBindings.findChildViewById(rootView, id);
      if (txtTotalTaskCount == null) {
        break missingId;
      }

      // The root cast fails with ClassCastException if the layout's root is not a
      // ConstraintLayout. The argument order must mirror the constructor's parameters.
      return new FragmentQCApprovedBinding((ConstraintLayout) rootView, chipApproved, chipFilter,
          chipRejected, chipScroll, constTaskCount, imgFilterDot, imgNoTasks, noTask,
          progressLoader, recyclerQCApprovedTasks, taskAvailable, txtDateRange, txtFilter,
          txtInfoMessage, txtRejectTag, txtTotalTaskCount);
    }
    // For example, if chipApproved and chipFilter are found but chipRejected is absent, id equals
    // R.id.chipRejected at this point and its resource name goes into the message. Views checked
    // later are never reached.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported by throwing rather than by returning null, so callers need no
    // null checks on the result.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
