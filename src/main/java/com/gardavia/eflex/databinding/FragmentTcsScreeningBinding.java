/*
 * Binds the fragment_tcs_screening layout, which holds a button container, a RecyclerView for
 * questions, a next button and an empty-state text. inflate loads the layout and then calls bind.
 * bind resolves each of the four required children by id and fails with the name of the first
 * missing one. The constructor only stores the found references.
 */
package com.gardavia.eflex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.gardavia.eflex.R;

public final class FragmentTcsScreeningBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout layoutButton;

  @NonNull
  public final RecyclerView rvQuestions;

  @NonNull
  public final MaterialButton txtNext;

  @NonNull
  public final AppCompatTextView txtNoData;

  private FragmentTcsScreeningBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout layoutButton, @NonNull RecyclerView rvQuestions,
      @NonNull MaterialButton txtNext, @NonNull AppCompatTextView txtNoData) {
    this.rootView = rootView;
    this.layoutButton = layoutButton;
    this.rvQuestions = rvQuestions;
    this.txtNext = txtNext;
    this.txtNoData = txtNoData;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTcsScreeningBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must be non-null, because the view is added through
   * parent.addView rather than by the inflater.
   */
  @NonNull
  public static FragmentTcsScreeningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_tcs_screening, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in the order layoutButton, rvQuestions, txtNext, txtNoData, so when several ids
   * are missing, the error names the earliest. The root must be a ConstraintLayout, or the final
   * cast throws a ClassCastException.
   */
  @NonNull
  public static FragmentTcsScreeningBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with id holding the missing view's id.
    int id;
    missingId: {
      id = R.id.layoutButton;
      FrameLayout layoutButton = ViewBindings.findChildViewById(rootView, id);
      if (layoutButton == null) {
        break missingId;
      }

      id = R.id.rvQuestions;
      RecyclerView rvQuestions = ViewBindings.findChildViewById(rootView, id);
      if (rvQuestions == null) {
        break missingId;
      }

      id = R.id.txtNext;
      // txtNext must be a MaterialButton in the layout despite its name; a plain TextView there
      // fails the typed assignment.
      MaterialButton txtNext = ViewBindings.findChildViewById(rootView, id);
      if (txtNext == null) {
        break missingId;
      }

      id = R.id.txtNoData;
      AppCompatTextView txtNoData = ViewBindings.findChildViewById(rootView, id);
      if (txtNoData == null) {
        break missingId;
      }

      return new FragmentTcsScreeningBinding((ConstraintLayout) rootView, layoutButton, rvQuestions,
          txtNext, txtNoData);
    }
    // The reported name is the full resource name of the failed id, not the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
