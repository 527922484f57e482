/*
 * Exposes the FAQ layout's back icon, empty-state container, two lists, title and divider as final
 * fields. inflate builds the tree from R.layout.fragment_faq and hands it to bind. bind resolves
 * the six children in a fixed order and constructs the binding only when all of them exist.
 * Otherwise it throws with the id of the first missing view.
 */
package com.gardavia.eflex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gardavia.eflex.R;

public final class FragmentFaqBinding implements ViewBinding {
  /**
   * Kept private; getRoot returns it as the ViewBinding root.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imgBack;

  @NonNull
  public final LinearLayoutCompat lnrNoData;

  @NonNull
  public final RecyclerView recyclerCat;

  @NonNull
  public final RecyclerView recyclerFaq;

  @NonNull
  public final AppCompatTextView txtTitle;

  /**
   * Held as a plain View, so a child of any widget class with this id passes the lookup.
   */
  @NonNull
  public final View viewDivider;

  private FragmentFaqBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imgBack, @NonNull LinearLayoutCompat lnrNoData,
      @NonNull RecyclerView recyclerCat, @NonNull RecyclerView recyclerFaq,
      @NonNull AppCompatTextView txtTitle, @NonNull View viewDivider) {
    this.rootView = rootView;
    this.imgBack = imgBack;
    this.lnrNoData = lnrNoData;
    this.recyclerCat = recyclerCat;
    this.recyclerFaq = recyclerFaq;
    this.txtTitle = txtTitle;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFaqBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached tree. The caller attaches getRoot() itself if the views should be shown.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFaqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while keeping attachToRoot false lets the root take layout params from that
    // container without being added yet. The manual addView then makes a null parent with
    // attachToParent true fail with NullPointerException.
    View root = inflater.inflate(R.layout.fragment_faq, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFaqBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup jumps past the return straight to the error path. For example, a tree that
    // has imgBack, lnrNoData and recyclerCat but lacks recyclerFaq breaks with id equal to
    // R.id.recyclerFaq.
    missingId: {
      id = R.id.imgBack;
      AppCompatImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.lnrNoData;
      LinearLayoutCompat lnrNoData = ViewBindings.findChildViewById(rootView, id);
      if (lnrNoData == null) {
        break missingId;
      }

      id = R.id.recyclerCat;
      RecyclerView recyclerCat = ViewBindings.findChildViewById(rootView, id);
      if (recyclerCat == null) {
        break missingId;
      }

      id = R.id.recyclerFaq;
      RecyclerView recyclerFaq = ViewBindings.findChildViewById(rootView, id);
      if (recyclerFaq == null) {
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

      // The cast fails unless the root of the bound tree is a ConstraintLayout.
      return new FragmentFaqBinding((ConstraintLayout) rootView, imgBack, lnrNoData, recyclerCat,
          recyclerFaq, txtTitle, viewDivider);
    }
    // The message uses the resolved resource name, so it reads as package:id/name rather than a
    // raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
