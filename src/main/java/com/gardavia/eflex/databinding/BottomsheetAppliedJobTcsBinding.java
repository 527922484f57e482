/*
 * Binds the bottomsheet_applied_job_tcs layout, a FrameLayout holding an icon, a divider image, a
 * title, two message texts and a RecyclerView. Either inflate overload inflates the layout and
 * then calls bind, and callers with an inflated root can call bind themselves. bind searches for
 * the six children in a fixed order and creates the binding only when all are present. On the
 * first absent child it throws with that child's resource name. Once built, the binding exposes
 * each view through a final public field and never looks them up again.
 */
package com.gardavia.eflex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gardavia.eflex.R;

public final class BottomsheetAppliedJobTcsBinding implements ViewBinding {
  /**
   * FrameLayout at the top of the tree; getRoot returns it with that type.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView imgIcon;

  @NonNull
  public final AppCompatImageView ivDivider;

  /**
   * The list view in this layout; the binding only holds the reference, and adapter and layout
   * manager setup happen elsewhere.
   */
  @NonNull
  public final RecyclerView recylerActiveJobs;

  @NonNull
  public final AppCompatTextView txtMayBe;

  @NonNull
  public final AppCompatTextView txtMsg;

  @NonNull
  public final AppCompatTextView txtTitle;

  private BottomsheetAppliedJobTcsBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView imgIcon, @NonNull AppCompatImageView ivDivider,
      @NonNull RecyclerView recylerActiveJobs, @NonNull AppCompatTextView txtMayBe,
      @NonNull AppCompatTextView txtMsg, @NonNull AppCompatTextView txtTitle) {
    this.rootView = rootView;
    this.imgIcon = imgIcon;
    this.ivDivider = ivDivider;
    this.recylerActiveJobs = recylerActiveJobs;
    this.txtMayBe = txtMayBe;
    this.txtMsg = txtMsg;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomsheetAppliedJobTcsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the root is created standalone.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomsheetAppliedJobTcsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Using attachToRoot false keeps the returned view equal to the layout's top view; attaching
    // happens in the next step and needs a non-null parent when requested.
    View root = inflater.inflate(R.layout.bottomsheet_applied_job_tcs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomsheetAppliedJobTcsBinding bind(@NonNull View rootView) {
    int id;
    // The block exits early on the first null lookup; id keeps the value set just before that
    // lookup, which identifies the missing child.
    missingId: {
      id = R.id.imgIcon;
      AppCompatImageView imgIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgIcon == null) {
        break missingId;
      }

      id = R.id.ivDivider;
      AppCompatImageView ivDivider = ViewBindings.findChildViewById(rootView, id);
      if (ivDivider == null) {
        break missingId;
      }

      id = R.id.recylerActiveJobs;
      // A missing list view stops the search here, so later ids such as txtMayBe are never checked
      // and are not reported.
      RecyclerView recylerActiveJobs = ViewBindings.findChildViewById(rootView, id);
      if (recylerActiveJobs == null) {
        break missingId;
      }

      id = R.id.txtMayBe;
      AppCompatTextView txtMayBe = ViewBindings.findChildViewById(rootView, id);
      if (txtMayBe == null) {
        break missingId;
      }

      id = R.id.txtMsg;
      AppCompatTextView txtMsg = ViewBindings.findChildViewById(rootView, id);
      if (txtMsg == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      AppCompatTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // Reached only when all six views were found; the root must really be a FrameLayout or this
      // cast fails with ClassCastException.
      return new BottomsheetAppliedJobTcsBinding((FrameLayout) rootView, imgIcon, ivDivider,
          recylerActiveJobs, txtMayBe, txtMsg, txtTitle);
    }
    // The resource name of the failing id goes into the message, e.g. an absent title gives a name
    // ending in id/txtTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
