/*
 * Maps the fragment_reward layout, with nested sections, a banner and a rewards list, onto typed
 * final fields. Callers get an instance through either inflate overload, which inflates the layout
 * and calls bind, or by calling bind on an existing view tree. bind resolves nine children in
 * declaration order and returns a binding only when all exist. The first missing id ends the
 * search and produces an exception naming it. Because the fields are final, a binding always
 * reflects the view tree it was built from.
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

public final class FragmentRewardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintEarnedLevel;

  @NonNull
  public final ConstraintLayout constraintMainContent;

  @NonNull
  public final AppCompatImageView imgBackIcon;

  @NonNull
  public final AppCompatImageView imgRewardBanner;

  @NonNull
  public final RecyclerView recylerRewards;

  @NonNull
  public final AppCompatTextView txtApplyJob;

  @NonNull
  public final AppCompatTextView txtConditions;

  @NonNull
  public final AppCompatTextView txtLevel;

  @NonNull
  public final AppCompatTextView txtTitle;

  private FragmentRewardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintEarnedLevel,
      @NonNull ConstraintLayout constraintMainContent, @NonNull AppCompatImageView imgBackIcon,
      @NonNull AppCompatImageView imgRewardBanner, @NonNull RecyclerView recylerRewards,
      @NonNull AppCompatTextView txtApplyJob, @NonNull AppCompatTextView txtConditions,
      @NonNull AppCompatTextView txtLevel, @NonNull AppCompatTextView txtTitle) {
    this.rootView = rootView;
    this.constraintEarnedLevel = constraintEarnedLevel;
    this.constraintMainContent = constraintMainContent;
    this.imgBackIcon = imgBackIcon;
    this.imgRewardBanner = imgRewardBanner;
    this.recylerRewards = recylerRewards;
    this.txtApplyJob = txtApplyJob;
    this.txtConditions = txtConditions;
    this.txtLevel = txtLevel;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRewardBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached and without parent-derived layout params; attaching it is up to the
    // caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout root itself; a true attachToParent with a
    // null parent makes the addView below throw.
    View root = inflater.inflate(R.layout.fragment_reward, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRewardBinding bind(@NonNull View rootView) {
    // id holds the first view id that could not be found.
    int id;
    // With nine lookups, a layout missing only txtLevel passes the first seven and sets id to
    // R.id.txtLevel. It then breaks before txtTitle is ever checked.
    missingId: {
      id = R.id.constraintEarnedLevel;
      // findChildViewById searches the root's descendants, not the root itself, and returns null
      // when nothing matches. A match of another class throws ClassCastException on this
      // assignment.
      ConstraintLayout constraintEarnedLevel = ViewBindings.findChildViewById(rootView, id);
      if (constraintEarnedLevel == null) {
        break missingId;
      }

      id = R.id.constraintMainContent;
      ConstraintLayout constraintMainContent = ViewBindings.findChildViewById(rootView, id);
      if (constraintMainContent == null) {
        break missingId;
      }

      id = R.id.imgBackIcon;
      AppCompatImageView imgBackIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgBackIcon == null) {
        break missingId;
      }

      id = R.id.imgRewardBanner;
      AppCompatImageView imgRewardBanner = ViewBindings.findChildViewById(rootView, id);
      if (imgRewardBanner == null) {
        break missingId;
      }

      id = R.id.recylerRewards;
      RecyclerView recylerRewards = ViewBindings.findChildViewById(rootView, id);
      if (recylerRewards == null) {
        break missingId;
      }

      id = R.id.txtApplyJob;
      AppCompatTextView txtApplyJob = ViewBindings.findChildViewById(rootView, id);
      if (txtApplyJob == null) {
        break missingId;
      }

      id = R.id.txtConditions;
      AppCompatTextView txtConditions = ViewBindings.findChildViewById(rootView, id);
      if (txtConditions == null) {
        break missingId;
      }

      id = R.id.txtLevel;
      AppCompatTextView txtLevel = ViewBindings.findChildViewById(rootView, id);
      if (txtLevel == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      AppCompatTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The root cast is deferred until every child is found, so a wrong root type and a missing
      // child are reported by different exceptions.
      return new FragmentRewardBinding((ConstraintLayout) rootView, constraintEarnedLevel,
          constraintMainContent, imgBackIcon, imgRewardBanner, recylerRewards, txtApplyJob,
          txtConditions, txtLevel, txtTitle);
    }
    // This line runs only after a break, so id always holds the id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
