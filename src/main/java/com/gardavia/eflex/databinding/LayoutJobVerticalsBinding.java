/*
 * Binds the job-verticals layout, whose RelativeLayout root contains a ConstraintLayout, a
 * RecyclerView and an included no-data section wrapped in its own LayoutNoJobDataBinding. inflate
 * creates the tree and delegates to bind, which checks each child in turn and stops at the first
 * absent one.
 */
package com.gardavia.eflex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gardavia.eflex.R;

public final class LayoutJobVerticalsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout constraintMain;

  /**
   * Stores a nested binding rather than a raw view, so the no-data section's own children are
   * reached through layoutNoData's fields.
   */
  @NonNull
  public final LayoutNoJobDataBinding layoutNoData;

  @NonNull
  public final RecyclerView recyclerVerticals;

  private LayoutJobVerticalsBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout constraintMain, @NonNull LayoutNoJobDataBinding layoutNoData,
      @NonNull RecyclerView recyclerVerticals) {
    this.rootView = rootView;
    this.constraintMain = constraintMain;
    this.layoutNoData = layoutNoData;
    this.recyclerVerticals = recyclerVerticals;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutJobVerticalsBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent: the view gets no parent layout parameters and is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutJobVerticalsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; the view is added to it solely through the
    // explicit addView, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_job_verticals, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutJobVerticalsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.constraintMain;
      ConstraintLayout constraintMain = ViewBindings.findChildViewById(rootView, id);
      if (constraintMain == null) {
        break missingId;
      }

      id = R.id.layoutNoData;
      // Found as a plain View because only the nested binding is kept. Wrapping happens right
      // after the null check, so any exception from LayoutNoJobDataBinding.bind comes before
      // recyclerVerticals is looked up.
      View layoutNoData = ViewBindings.findChildViewById(rootView, id);
      if (layoutNoData == null) {
        break missingId;
      }
      LayoutNoJobDataBinding binding_layoutNoData = LayoutNoJobDataBinding.bind(layoutNoData);

      id = R.id.recyclerVerticals;
      RecyclerView recyclerVerticals = ViewBindings.findChildViewById(rootView, id);
      if (recyclerVerticals == null) {
        break missingId;
      }

      return new LayoutJobVerticalsBinding((RelativeLayout) rootView, constraintMain,
          binding_layoutNoData, recyclerVerticals);
    }
    // getResourceName turns the numeric id back into its package:type/entry name. For example, if
    // only recyclerVerticals is absent, the message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
