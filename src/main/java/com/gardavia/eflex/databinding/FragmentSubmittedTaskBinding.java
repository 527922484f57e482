/*
 * Binds the fragment_submitted_task layout to typed fields. inflate creates the view tree and
 * passes its root to bind, which looks up each of the thirteen required children by id and throws
 * a NullPointerException naming the first absent one. The instance keeps these references for its
 * lifetime. The two Group fields let callers switch the visibility of the views each one
 * references in a single call.
 */
package com.gardavia.eflex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ProgressBar;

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

public final class FragmentSubmittedTaskBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind supplies the root it was given, cast to ConstraintLayout.
   */
  private final ConstraintLayout rootView;

  public final Chip chipAll;

  public final ChipGroup chipFilter;

  public final Chip chipQCPending;

  public final Chip chipRejected;

  public final HorizontalScrollView chipScroll;

  public final AppCompatImageView imgFilterDot;

  public final AppCompatImageView imgNoTasks;

  /**
   * A ConstraintLayout Group draws nothing itself; setting its visibility applies to every view it
   * references, and taskAvailable works the same way.
   */
  public final Group noTask;

  public final ProgressBar progressLoader;

  public final RecyclerView recyclerSubmittedTasks;

  public final Group taskAvailable;

  public final AppCompatTextView txtFilter;

  public final AppCompatTextView txtInfoMessage;

  /**
   * Private; bind calls it only after every lookup returned non-null, so no public field is ever
   * null.
   */
  private FragmentSubmittedTaskBinding(ConstraintLayout rootView, Chip chipAll,
      ChipGroup chipFilter, Chip chipQCPending, Chip chipRejected,
      HorizontalScrollView chipScroll, AppCompatImageView imgFilterDot,
      AppCompatImageView imgNoTasks, Group noTask,
      ProgressBar progressLoader, RecyclerView recyclerSubmittedTasks,
      Group taskAvailable, AppCompatTextView txtFilter,
      AppCompatTextView txtInfoMessage) {
    this.rootView = rootView;
    this.chipAll = chipAll;
    this.chipFilter = chipFilter;
    this.chipQCPending = chipQCPending;
    this.chipRejected = chipRejected;
    this.chipScroll = chipScroll;
    this.imgFilterDot = imgFilterDot;
    this.imgNoTasks = imgNoTasks;
    this.noTask = noTask;
    this.progressLoader = progressLoader;
    this.recyclerSubmittedTasks = recyclerSubmittedTasks;
    this.taskAvailable = taskAvailable;
    this.txtFilter = txtFilter;
    this.txtInfoMessage = txtInfoMessage;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with a null parent and no attaching.
   */
  public static FragmentSubmittedTaskBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater always gets attachToRoot false; when attachToParent is true the root is added
   * with addView instead, which fails on a null parent.
   */
  public static FragmentSubmittedTaskBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_submitted_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Can fail in two ways: a NullPointerException for an absent child, or a ClassCastException if a
   * child has the wrong class or the root is not a ConstraintLayout.
   */
  public static FragmentSubmittedTaskBinding bind(View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    missingId: {
      // The order of these lookups decides what is reported; for example, if chipAll exists but
      // chipFilter does not, the message names chipFilter and the later ids are never checked.
      id = R.id.chipAll;
      // The generic return type means a view with this id that is not a Chip throws a
      // ClassCastException here instead of yielding null.
      Chip chipAll = ViewBindings.findChildViewById(rootView, id);
      if (chipAll == null) {
        break missingId;
      }

      id = R.id.chipFilter;
      ChipGroup chipFilter = ViewBindings.findChildViewById(rootView, id);
      if (chipFilter == null) {
        break missingId;
      }

      id = R.id.chipQCPending;
      Chip chipQCPending = ViewBindings.findChildViewById(rootView, id);
      if (chipQCPending == null) {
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
      Group noTask = ViewBindings.findChildViewById(rootView, id);
      if (noTask == null) {
        break missingId;
      }

      id = R.id.progressLoader;
      ProgressBar progressLoader = ViewBindings.findChildViewById(rootView, id);
      if (progressLoader == null) {
        break missingId;
      }

      id = R.id.recyclerSubmittedTasks;
      RecyclerView recyclerSubmittedTasks = ViewBindings.findChildViewById(rootView, id);
      if (recyclerSubmittedTasks == null) {
        break missingId;
      }

      id = R.id.taskAvailable;
      Group taskAvailable = ViewBindings.findChildViewById(rootView, id);
      if (taskAvailable == null) {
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

      // Reached only when all thirteen lookups succeeded; the root cast here is the first point at
      // which the root's type is checked.
      return new FragmentSubmittedTaskBinding((ConstraintLayout) rootView, chipAll, chipFilter,
          chipQCPending, chipRejected, chipScroll, imgFilterDot, imgNoTasks, noTask, progressLoader,
          recyclerSubmittedTasks, taskAvailable, txtFilter, txtInfoMessage);
    }
    // Reached only through a break; id still holds the value set just before the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
