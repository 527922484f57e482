/*
 * Looks up each child view of the task filter layout by ID and keeps them as typed final fields,
 * so callers reach them without repeated lookups. Both inflate overloads build the view tree and
 * hand its root to bind. bind resolves the twelve IDs in a fixed order and creates an instance
 * only once every one is found. Otherwise it throws, naming the first ID that could not be found.
 * An instance holds nothing but these view references and the root.
 */
package com.gardavia.eflex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gardavia.eflex.R;

/**
 * A viewbinding class for binding resources in the fragment_task_filter.xml layout.
 */
public final class FragmentTaskFilterBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns the same view that was passed to
   * bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintTitleBar;

  @NonNull
  public final AppCompatImageView imgCross;

  @NonNull
  public final LinearLayout layoutSelectedFields;

  @NonNull
  public final ScrollView scrlView;

  @NonNull
  public final AppCompatSpinner spnClient;

  @NonNull
  public final AppCompatTextView txtApply;

  @NonNull
  public final AppCompatTextView txtClear;

  @NonNull
  public final AppCompatTextView txtClientLabel;

  @NonNull
  public final AppCompatTextView txtHint;

  @NonNull
  public final AppCompatTextView txtTitle;

  @NonNull
  public final View viewDivider;

  @NonNull
  public final View viewShadow;

  /**
   * Private, so instances come only from bind, which passes non-null views for every field.
   */
  private FragmentTaskFilterBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintTitleBar, @NonNull AppCompatImageView imgCross,
      @NonNull LinearLayout layoutSelectedFields, @NonNull ScrollView scrlView,
      @NonNull AppCompatSpinner spnClient, @NonNull AppCompatTextView txtApply,
      @NonNull AppCompatTextView txtClear, @NonNull AppCompatTextView txtClientLabel,
      @NonNull AppCompatTextView txtHint, @NonNull AppCompatTextView txtTitle,
      @NonNull View viewDivider, @NonNull View viewShadow) {
    this.rootView = rootView;
    this.constraintTitleBar = constraintTitleBar;
    this.imgCross = imgCross;
    this.layoutSelectedFields = layoutSelectedFields;
    this.scrlView = scrlView;
    this.spnClient = spnClient;
    this.txtApply = txtApply;
    this.txtClear = txtClear;
    this.txtClientLabel = txtClientLabel;
    this.txtHint = txtHint;
    this.txtTitle = txtTitle;
    this.viewDivider = viewDivider;
    this.viewShadow = viewShadow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTaskFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the returned root has no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTaskFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build the root's layout params for that parent type. The
    // false defers attaching to the explicit addView below.
    View root = inflater.inflate(R.layout.fragment_task_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTaskFilterBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so that after a break it still holds the ID whose lookup
    // just failed. The error message below reports that ID.
    int id;
    // Each failed lookup breaks out of this block and skips the constructor call. The order of
    // checks decides which ID is reported when several are absent. For example, if both imgCross
    // and txtTitle are missing, imgCross is named because it is checked first.
    missingId: {
      id = R.id.constraintTitleBar;
      ConstraintLayout constraintTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (constraintTitleBar == null) {
        break missingId;
      }

      id = R.id.imgCross;
      AppCompatImageView imgCross = ViewBindings.findChildViewById(rootView, id);
      if (imgCross == null) {
        break missingId;
      }

      id = R.id.layoutSelectedFields;
      LinearLayout layoutSelectedFields = ViewBindings.findChildViewById(rootView, id);
      if (layoutSelectedFields == null) {
        break missingId;
      }

      id = R.id.scrlView;
      ScrollView scrlView = ViewBindings.findChildViewById(rootView, id);
      if (scrlView == null) {
        break missingId;
      }

      id = R.id.spnClient;
      AppCompatSpinner spnClient = ViewBindings.findChildViewById(rootView, id);
      if (spnClient == null) {
        break missingId;
      }

      id = R.id.txtApply;
      AppCompatTextView txtApply = ViewBindings.findChildViewById(rootView, id);
      if (txtApply == null) {
        break missingId;
      }

      id = R.id.txtClear;
      AppCompatTextView txtClear = ViewBindings.findChildViewById(rootView, id);
      if (txtClear == null) {
        break missingId;
      }

      id = R.id.txtClientLabel;
      AppCompatTextView txtClientLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtClientLabel == null) {
        break missingId;
      }

      id = R.id.txtHint;
      AppCompatTextView txtHint = ViewBindings.findChildViewById(rootView, id);
      if (txtHint == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      AppCompatTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.viewDivider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      id = R.id.viewShadow;
      View viewShadow = ViewBindings.findChildViewById(rootView, id);
      if (viewShadow == null) {
        break missingId;
      }

      // The root is cast here, so a root that is not a ConstraintLayout fails with
      // ClassCastException even when every child view was found.
      return new FragmentTaskFilterBinding((ConstraintLayout) rootView, constraintTitleBar,
          imgCross, layoutSelectedFields, scrlView, spnClient, txtApply, txtClear, txtClientLabel,
          txtHint, txtTitle, viewDivider, viewShadow);
    }
    // getResourceName turns the failed numeric ID into its resource name. That name goes into the
    // NullPointerException message, so the error says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
