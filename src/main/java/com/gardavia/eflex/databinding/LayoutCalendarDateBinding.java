/*
 * Binds the layout_calendar_date layout, exposing two plain background views, a Guideline and the
 * date text view. The inflate overloads build the tree and pass it to bind. bind looks up all four
 * children by id and casts the root to ConstraintLayout only when constructing. A missing child
 * ends the lookups and throws with the resource name of its id.
 */
package com.gardavia.eflex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gardavia.eflex.R;

public final class LayoutCalendarDateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so any view class at this id satisfies the lookup. startBackgroundView
   * follows the same rule.
   */
  @NonNull
  public final View endBackgroundView;

  /**
   * The Guideline is required like the visible children, so a layout without glHalf fails to bind.
   */
  @NonNull
  public final Guideline glHalf;

  @NonNull
  public final View startBackgroundView;

  @NonNull
  public final AppCompatTextView textDate;

  private LayoutCalendarDateBinding(@NonNull ConstraintLayout rootView,
      @NonNull View endBackgroundView, @NonNull Guideline glHalf, @NonNull View startBackgroundView,
      @NonNull AppCompatTextView textDate) {
    this.rootView = rootView;
    this.endBackgroundView = endBackgroundView;
    this.glHalf = glHalf;
    this.startBackgroundView = startBackgroundView;
    this.textDate = textDate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCalendarDateBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCalendarDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes layout params. Attachment is a separate step.
    View root = inflater.inflate(R.layout.layout_calendar_date, parent, false);
    // When true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCalendarDateBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error below.
    int id;
    missingId: {
      // id is set before each lookup so that after a break it names the missing view. The first
      // absent view in this order is the one reported.
      id = R.id.endBackgroundView;
      View endBackgroundView = ViewBindings.findChildViewById(rootView, id);
      if (endBackgroundView == null) {
        break missingId;
      }

      id = R.id.glHalf;
      Guideline glHalf = ViewBindings.findChildViewById(rootView, id);
      if (glHalf == null) {
        break missingId;
      }

      id = R.id.startBackgroundView;
      View startBackgroundView = ViewBindings.findChildViewById(rootView, id);
      if (startBackgroundView == null) {
        break missingId;
      }

      id = R.id.textDate;
      AppCompatTextView textDate = ViewBindings.findChildViewById(rootView, id);
      if (textDate == null) {
        break missingId;
      }

      // The root is cast only after all four lookups succeed.
      return new LayoutCalendarDateBinding((ConstraintLayout) rootView, endBackgroundView, glHalf,
          startBackgroundView, textDate);
    }
    // For example, without glHalf, endBackgroundView is found, id is R.id.glHalf, and the message
    // ends with its package:id/glHalf name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
