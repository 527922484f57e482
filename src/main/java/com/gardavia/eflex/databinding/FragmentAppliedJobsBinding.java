/*
 * Binds the fragment_applied_jobs layout, whose ConstraintLayout root holds a back image, a title,
 * a divider, a job list and four included layouts. inflate builds the layout and passes its root
 * to bind. bind finds each child by id in order and wraps each included layout in its own binding
 * by calling that binding's bind. If any lookup returns null, bind stops there and throws a
 * NullPointerException that names the missing id.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gardavia.eflex.R;

public final class FragmentAppliedJobsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintRoot;

  @NonNull
  public final AppCompatImageView imgBack;

  /**
   * A nested binding rather than a view: it wraps the included layout's root and gives access to
   * that layout's own children.
   */
  @NonNull
  public final LayoutNoDataBinding layoutNoData;

  @NonNull
  public final LayoutNoLoginBinding layoutNoLogin;

  @NonNull
  public final PopUpJobApplySuccessBinding popUpJobApplied;

  @NonNull
  public final RecyclerView recylerAppliedJob;

  @NonNull
  public final SnackbarErrorBinding snackErr;

  @NonNull
  public final AppCompatTextView txtTitle;

  @NonNull
  public final View viewDivider;

  /**
   * Only bind calls this, once every view and nested binding has been built.
   */
  private FragmentAppliedJobsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintRoot, @NonNull AppCompatImageView imgBack,
      @NonNull LayoutNoDataBinding layoutNoData, @NonNull LayoutNoLoginBinding layoutNoLogin,
      @NonNull PopUpJobApplySuccessBinding popUpJobApplied,
      @NonNull RecyclerView recylerAppliedJob, @NonNull SnackbarErrorBinding snackErr,
      @NonNull AppCompatTextView txtTitle, @NonNull View viewDivider) {
    this.rootView = rootView;
    this.constraintRoot = constraintRoot;
    this.imgBack = imgBack;
    this.layoutNoData = layoutNoData;
    this.layoutNoLogin = layoutNoLogin;
    this.popUpJobApplied = popUpJobApplied;
    this.recylerAppliedJob = recylerAppliedJob;
    this.snackErr = snackErr;
    this.txtTitle = txtTitle;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAppliedJobsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAppliedJobsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params from parent; addView
    // below does the attaching, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_applied_jobs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAppliedJobsBinding bind(@NonNull View rootView) {
    // The root itself is the constraintRoot view, so rootView and constraintRoot refer to the same
    // object. The cast runs before any lookup, so a root of another type throws ClassCastException
    // before any missing id can be reported.
    ConstraintLayout constraintRoot = (ConstraintLayout) rootView;
    int id;
    missingId: {
      id = R.id.imgBack;
      AppCompatImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.layoutNoData;
      // An include is found through its own root as a plain View and then wrapped, so only the
      // include's root id is checked at this step.
      View layoutNoData = ViewBindings.findChildViewById(rootView, id);
      if (layoutNoData == null) {
        break missingId;
      }
      // The nested bind checks the views inside the included layout and can throw its own
      // missing-view exception, which names an id from that layout rather than one from this list.
      LayoutNoDataBinding binding_layoutNoData = LayoutNoDataBinding.bind(layoutNoData);

      id = R.id.layoutNoLogin;
      View layoutNoLogin = ViewBindings.findChildViewById(rootView, id);
      if (layoutNoLogin == null) {
        break missingId;
      }
      LayoutNoLoginBinding binding_layoutNoLogin = LayoutNoLoginBinding.bind(layoutNoLogin);

      // The resource id is popUp_job_applied, while the field is popUpJobApplied; renaming the id
      // in the layout means changing this lookup.
      id = R.id.popUp_job_applied;
      View popUpJobApplied = ViewBindings.findChildViewById(rootView, id);
      if (popUpJobApplied == null) {
        break missingId;
      }
      PopUpJobApplySuccessBinding binding_popUpJobApplied = PopUpJobApplySuccessBinding.bind(popUpJobApplied);

      id = R.id.recylerAppliedJob;
      RecyclerView recylerAppliedJob = ViewBindings.findChildViewById(rootView, id);
      if (recylerAppliedJob == null) {
        break missingId;
      }

      id = R.id.snackErr;
      View snackErr = ViewBindings.findChildViewById(rootView, id);
      if (snackErr == null) {
        break missingId;
      }
      SnackbarErrorBinding binding_snackErr = SnackbarErrorBinding.bind(snackErr);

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

      return new FragmentAppliedJobsBinding((ConstraintLayout) rootView, constraintRoot, imgBack,
          binding_layoutNoData, binding_layoutNoLogin, binding_popUpJobApplied, recylerAppliedJob,
          binding_snackErr, txtTitle, viewDivider);
    }
    // id still holds the id of the failed lookup, for example R.id.snackErr if the snackbar
    // include is absent, and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
