/*
 * Binds the job detail layout, exposing two cards, a back image, a share label and two included
 * sections under a RelativeLayout root. bind resolves the six ids in order. Each included section
 * is wrapped at once in its own binding class, so the result carries nested bindings instead of
 * raw views for those two. If any lookup returns null, bind throws, naming the first missing id.
 */
package com.gardavia.eflex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.gardavia.eflex.R;

/**
 * Job Detail Binding class.
 */
public final class FragmentJobsDetailBinding implements ViewBinding {
  /**
   * Returned by getRoot; its type matches the cast in bind, so a root of any other class makes
   * bind throw ClassCastException.
   */
  private final RelativeLayout rootView;

  public final MaterialCardView cvShareJob;

  public final MaterialCardView cvToolBar;

  public final AppCompatImageView imgBack;

  /**
   * The two nested bindings are built during bind from the views found under layoutJobData and
   * layoutMainJobData, before the remaining lookups run.
   */
  public final LayoutJobDataCollapsBinding layoutJobData;

  public final LayoutMainJobDataBinding layoutMainJobData;

  public final AppCompatTextView txtShare;

  private FragmentJobsDetailBinding(RelativeLayout rootView, MaterialCardView cvShareJob,
      MaterialCardView cvToolBar, AppCompatImageView imgBack,
      LayoutJobDataCollapsBinding layoutJobData, LayoutMainJobDataBinding layoutMainJobData,
      AppCompatTextView txtShare) {
    this.rootView = rootView;
    this.cvShareJob = cvShareJob;
    this.cvToolBar = cvToolBar;
    this.imgBack = imgBack;
    this.layoutJobData = layoutJobData;
    this.layoutMainJobData = layoutMainJobData;
    this.txtShare = txtShare;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static FragmentJobsDetailBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentJobsDetailBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflated with attachToRoot false so the returned view is the layout's own root. Attaching,
    // when requested, happens through addView and needs a non-null parent.
    View root = inflater.inflate(com.gardavia.eflex.R.layout.fragment_jobs_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentJobsDetailBinding bind(View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.cvShareJob;
      MaterialCardView cvShareJob = ViewBindings.findChildViewById(rootView, id);
      if (cvShareJob == null) {
        break missingId;
      }

      id = R.id.cvToolBar;
      MaterialCardView cvToolBar = ViewBindings.findChildViewById(rootView, id);
      if (cvToolBar == null) {
        break missingId;
      }

      id = R.id.imgBack;
      AppCompatImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.layoutJobData;
      View layoutJobData = ViewBindings.findChildViewById(rootView, id);
      if (layoutJobData == null) {
        break missingId;
      }
      // Built before layoutMainJobData is looked up, so a throw from this nested bind ends the
      // method before any later id is checked.
      LayoutJobDataCollapsBinding binding_layoutJobData = LayoutJobDataCollapsBinding.bind(layoutJobData);

      id = R.id.layoutMainJobData;
      View layoutMainJobData = ViewBindings.findChildViewById(rootView, id);
      if (layoutMainJobData == null) {
        break missingId;
      }
      LayoutMainJobDataBinding binding_layoutMainJobData = LayoutMainJobDataBinding.bind(layoutMainJobData);

      id = R.id.txtShare;
      AppCompatTextView txtShare = ViewBindings.findChildViewById(rootView, id);
      if (txtShare == null) {
        break missingId;
      }

      // All six lookups and both nested binds have succeeded at this point.
      return new FragmentJobsDetailBinding((RelativeLayout) rootView, cvShareJob, cvToolBar, imgBack,
          binding_layoutJobData, binding_layoutMainJobData, txtShare);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
