/*
 * Gives typed access to the pop_up_task_menu layout, a LinearLayout root holding two text entries
 * and a divider view. The inflate overloads build the view tree and hand it to bind. bind finds
 * the three children in a fixed order and throws on the first one that is missing.
 */
package com.gardavia.eflex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gardavia.eflex.R;

public final class PopUpTaskMenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView tvCloneTask;

  @NonNull
  public final AppCompatTextView tvDeleteTask;

  /**
   * Declared as a plain View, so a view of any class with this id satisfies the lookup.
   */
  @NonNull
  public final View viewDivider;

  private PopUpTaskMenuBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView tvCloneTask, @NonNull AppCompatTextView tvDeleteTask,
      @NonNull View viewDivider) {
    this.rootView = rootView;
    this.tvCloneTask = tvCloneTask;
    this.tvDeleteTask = tvDeleteTask;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopUpTaskMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopUpTaskMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only for layout params. If attachToParent is true, parent must not
    // be null, or addView below throws.
    View root = inflater.inflate(R.layout.pop_up_task_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopUpTaskMenuBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tvCloneTask;
      AppCompatTextView tvCloneTask = ViewBindings.findChildViewById(rootView, id);
      if (tvCloneTask == null) {
        break missingId;
      }

      id = R.id.tvDeleteTask;
      AppCompatTextView tvDeleteTask = ViewBindings.findChildViewById(rootView, id);
      if (tvDeleteTask == null) {
        break missingId;
      }

      id = R.id.viewDivider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      // The root must be a LinearLayout; a root of any other type throws ClassCastException here.
      return new PopUpTaskMenuBinding((LinearLayout) rootView, tvCloneTask, tvDeleteTask,
          viewDivider);
    }
    // Only the first missing id is reported: if tvDeleteTask and viewDivider are both absent, the
    // message names tvDeleteTask.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
