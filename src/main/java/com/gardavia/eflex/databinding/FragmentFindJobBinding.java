/*
 * Binds the job search layout and holds its eleven required children as final fields, including
 * three containers, a search field, a progress bar, three lists and three text views. The inflate
 * overloads inflate R.layout.fragment_find_job and delegate to bind. bind looks the children up
 * one after another and creates the object only after all eleven are found. Callers therefore
 * never see a partly filled binding, and a layout lacking any of these ids fails at bind time
 * instead of at first use.
 */
package com.gardavia.eflex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gardavia.eflex.R;

public final class FragmentFindJobBinding implements ViewBinding {
  /**
   * Top-level ConstraintLayout, separate from the three ConstraintLayout fields below, which are
   * children looked up by id.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintActive;

  @NonNull
  public final ConstraintLayout constraintNoData;

  @NonNull
  public final ConstraintLayout constraintSearched;

  @NonNull
  public final AppCompatEditText edtSearch;

  /**
   * Typed as the framework ProgressBar, so the view carrying this id must be that class or a
   * subclass, or bind throws ClassCastException.
   */
  @NonNull
  public final ProgressBar progressSearch;

  @NonNull
  public final RecyclerView recyclerActive;

  @NonNull
  public final RecyclerView recyclerHubCity;

  @NonNull
  public final RecyclerView recyclerSearchedJob;

  @NonNull
  public final AppCompatTextView txtActiveApplication;

  @NonNull
  public final AppCompatTextView txtError;

  @NonNull
  public final AppCompatTextView txtOtherJobs;

  private FragmentFindJobBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintActive, @NonNull ConstraintLayout constraintNoData,
      @NonNull ConstraintLayout constraintSearched, @NonNull AppCompatEditText edtSearch,
      @NonNull ProgressBar progressSearch, @NonNull RecyclerView recyclerActive,
      @NonNull RecyclerView recyclerHubCity, @NonNull RecyclerView recyclerSearchedJob,
      @NonNull AppCompatTextView txtActiveApplication, @NonNull AppCompatTextView txtError,
      @NonNull AppCompatTextView txtOtherJobs) {
    this.rootView = rootView;
    this.constraintActive = constraintActive;
    this.constraintNoData = constraintNoData;
    this.constraintSearched = constraintSearched;
    this.edtSearch = edtSearch;
    this.progressSearch = progressSearch;
    this.recyclerActive = recyclerActive;
    this.recyclerHubCity = recyclerHubCity;
    this.recyclerSearchedJob = recyclerSearchedJob;
    this.txtActiveApplication = txtActiveApplication;
    this.txtError = txtError;
    this.txtOtherJobs = txtOtherJobs;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFindJobBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload for a tree with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFindJobBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here. When attachToParent is true, parent must be non-null or
    // addView throws.
    View root = inflater.inflate(R.layout.fragment_find_job, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Attaching happens before bind, so if bind throws for a missing view, the root has already
    // been added to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentFindJobBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress. When one returns null, the break carries that id to the
    // error path below. Lookup order decides which id is reported if several are missing; with
    // both edtSearch and txtError absent, edtSearch is named.
    missingId: {
      id = R.id.constraintActive;
      // Only descendants are searched, never rootView itself, so the top-level layout cannot
      // satisfy any of these ids.
      ConstraintLayout constraintActive = ViewBindings.findChildViewById(rootView, id);
      if (constraintActive == null) {
        break missingId;
      }

      id = R.id.constraintNoData;
      ConstraintLayout constraintNoData = ViewBindings.findChildViewById(rootView, id);
      if (constraintNoData == null) {
        break missingId;
      }

      id = R.id.constraintSearched;
      ConstraintLayout constraintSearched = ViewBindings.findChildViewById(rootView, id);
      if (constraintSearched == null) {
        break missingId;
      }

      id = R.id.edtSearch;
      AppCompatEditText edtSearch = ViewBindings.findChildViewById(rootView, id);
      if (edtSearch == null) {
        break missingId;
      }

      id = R.id.progressSearch;
      ProgressBar progressSearch = ViewBindings.findChildViewById(rootView, id);
      if (progressSearch == null) {
        break missingId;
      }

      id = R.id.recyclerActive;
      RecyclerView recyclerActive = ViewBindings.findChildViewById(rootView, id);
      if (recyclerActive == null) {
        break missingId;
      }

      id = R.id.recyclerHubCity;
      RecyclerView recyclerHubCity = ViewBindings.findChildViewById(rootView, id);
      if (recyclerHubCity == null) {
        break missingId;
      }

      id = R.id.recyclerSearchedJob;
      RecyclerView recyclerSearchedJob = ViewBindings.findChildViewById(rootView, id);
      if (recyclerSearchedJob == null) {
        break missingId;
      }

      id = R.id.txtActiveApplication;
      AppCompatTextView txtActiveApplication = ViewBindings.findChildViewById(rootView, id);
      if (txtActiveApplication == null) {
        break missingId;
      }

      id = R.id.txtError;
      AppCompatTextView txtError = ViewBindings.findChildViewById(rootView, id);
      if (txtError == null) {
        break missingId;
      }

      id = R.id.txtOtherJobs;
      AppCompatTextView txtOtherJobs = ViewBindings.findChildViewById(rootView, id);
      if (txtOtherJobs == null) {
        break missingId;
      }

      // All eleven locals are non-null by this point. The root cast requires a ConstraintLayout.
      return new FragmentFindJobBinding((ConstraintLayout) rootView, constraintActive,
          constraintNoData, constraintSearched, edtSearch, progressSearch, recyclerActive,
          recyclerHubCity, recyclerSearchedJob, txtActiveApplication, txtError, txtOtherJobs);
    }
    // getResourceName maps the failing id to its resource name, giving the exception message a
    // readable view name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
