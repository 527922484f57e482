/*
 * Gives typed access to the activity_search layout's edit text, back image, progress bar, recycler
 * view and not-found text. inflate builds the tree and passes its root to bind, which looks up the
 * five children by id in a fixed order. The binding is constructed only when all five are present.
 * The root itself is cast to ConstraintLayout, so a root of another type fails with
 * ClassCastException.
 */
package com.gardavia.eflex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gardavia.eflex.R;

public final class ActivitySearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatEditText edtSearch;

  @NonNull
  public final AppCompatImageView imgBack;

  @NonNull
  public final ProgressBar progressSearch;

  @NonNull
  public final RecyclerView recylerSearch;

  @NonNull
  public final AppCompatTextView txtNotFound;

  /**
   * Reachable only from bind, so every field of a returned binding refers to a found view; the
   * fields are final and fixed for the binding's life.
   */
  private ActivitySearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatEditText edtSearch, @NonNull AppCompatImageView imgBack,
      @NonNull ProgressBar progressSearch, @NonNull RecyclerView recylerSearch,
      @NonNull AppCompatTextView txtNotFound) {
    this.rootView = rootView;
    this.edtSearch = edtSearch;
    this.imgBack = imgBack;
    this.progressSearch = progressSearch;
    this.recylerSearch = recylerSearch;
    this.txtNotFound = txtNotFound;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach off but the parent supplied lets the root take its layout parameters
    // from that parent while still returning the root itself, which bind needs. The optional
    // addView then attaches it, and attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be reported by resource name.
    int id;
    // A break out of this labeled block skips the return and lands on the error path below, with
    // id still holding the failing lookup. Lookups run in field order, so if both edtSearch and
    // txtNotFound are absent, only edtSearch is reported.
    missingId: {
      id = R.id.edtSearch;
      AppCompatEditText edtSearch = ViewBindings.findChildViewById(rootView, id);
      if (edtSearch == null) {
        break missingId;
      }

      id = R.id.imgBack;
      AppCompatImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.progressSearch;
      ProgressBar progressSearch = ViewBindings.findChildViewById(rootView, id);
      if (progressSearch == null) {
        break missingId;
      }

      id = R.id.recylerSearch;
      RecyclerView recylerSearch = ViewBindings.findChildViewById(rootView, id);
      if (recylerSearch == null) {
        break missingId;
      }

      id = R.id.txtNotFound;
      AppCompatTextView txtNotFound = ViewBindings.findChildViewById(rootView, id);
      if (txtNotFound == null) {
        break missingId;
      }

      return new ActivitySearchBinding((ConstraintLayout) rootView, edtSearch, imgBack,
          progressSearch, recylerSearch, txtNotFound);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
