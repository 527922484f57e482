/*
 * Gives typed access to the views of the fragment_new_tasks layout. The inflate overloads inflate
 * the layout and hand its root to bind. bind finds each of the ten required children by ID, then
 * either builds the binding through the private constructor or throws a NullPointerException
 * naming the first child that is absent. No field is taken from the root itself; the root is only
 * cast and stored for getRoot.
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
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gardavia.eflex.R;

public final class FragmentNewTasksBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imgBack;

  @NonNull
  public final AppCompatImageView imgNoTasks;

  /**
   * A ConstraintLayout Group, which is a View that only applies visibility and similar properties
   * to the views it references and holds no children; taskAvailable is the same kind.
   */
  @NonNull
  public final Group noTask;

  @NonNull
  public final RecyclerView recyclerNewTasks;

  @NonNull
  public final Group taskAvailable;

  @NonNull
  public final AppCompatTextView txtFilter;

  @NonNull
  public final AppCompatTextView txtInfoMessage;

  @NonNull
  public final AppCompatTextView txtTitle;

  @NonNull
  public final AppCompatTextView txtTotalTaskCount;

  @NonNull
  public final View viewTopDivider;

  /**
   * Private, so instances come only from bind after all ten lookups succeed. Four
   * AppCompatTextView parameters in a row mean an argument swap would compile unnoticed.
   */
  private FragmentNewTasksBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imgBack, @NonNull AppCompatImageView imgNoTasks,
      @NonNull Group noTask, @NonNull RecyclerView recyclerNewTasks, @NonNull Group taskAvailable,
      @NonNull AppCompatTextView txtFilter, @NonNull AppCompatTextView txtInfoMessage,
      @NonNull AppCompatTextView txtTitle, @NonNull AppCompatTextView txtTotalTaskCount,
      @NonNull View viewTopDivider) {
    this.rootView = rootView;
    this.imgBack = imgBack;
    this.imgNoTasks = imgNoTasks;
    this.noTask = noTask;
    this.recyclerNewTasks = recyclerNewTasks;
    this.taskAvailable = taskAvailable;
    this.txtFilter = txtFilter;
    this.txtInfoMessage = txtInfoMessage;
    this.txtTitle = txtTitle;
    this.txtTotalTaskCount = txtTotalTaskCount;
    this.viewTopDivider = viewTopDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewTasksBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means layout params on the layout's root element are not applied until the
    // caller attaches the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewTasksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that bind gets the layout's own root; the add below does the
    // attaching when requested.
    View root = inflater.inflate(R.layout.fragment_new_tasks, parent, false);
    // When attachToParent is true, parent must be non-null, otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a ConstraintLayout. The cast happens only in the final constructor call, so a
   * root of another type fails with ClassCastException after all ten lookups have passed.
   */
  @NonNull
  public static FragmentNewTasksBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so the error names the first missing view.
    int id;
    // A failed lookup breaks out here with id still set to the absent view's ID, which the code
    // after the block turns into the error message.
    missingId: {
      id = R.id.imgBack;
      // The search covers only views below rootView and yields null when nothing carries the ID.
      AppCompatImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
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

      id = R.id.recyclerNewTasks;
      RecyclerView recyclerNewTasks = ViewBindings.findChildViewById(rootView, id);
      if (recyclerNewTasks == null) {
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

      id = R.id.txtTitle;
      AppCompatTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.txtTotalTaskCount;
      AppCompatTextView txtTotalTaskCount = ViewBindings.findChildViewById(rootView, id);
      if (txtTotalTaskCount == null) {
        break missingId;
      }

      id = R.id.viewTopDivider;
      View viewTopDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewTopDivider == null) {
        break missingId;
      }

      return new FragmentNewTasksBinding((ConstraintLayout) rootView, imgBack, imgNoTasks, noTask,
          recyclerNewTasks, taskAvailable, txtFilter, txtInfoMessage, txtTitle, txtTotalTaskCount,
          viewTopDivider);
    }
    // getResourceName gives the package:id/name form of the ID, so the message names the view
    // instead of showing a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
