/*
 * Binds the profile-data layout: a ConstraintLayout root holding three tiles with icon and caption
 * pairs, status, ID, mobile and name texts, two linear containers and two included sub-layouts.
 * bind looks up every child by ID in a fixed order. It wraps the two included views in their own
 * bindings through LayoutProfilePicBinding.bind and LayoutTooltipBinding.bind, so one call
 * resolves the whole nested tree. The inflate overloads only build the hierarchy and delegate to
 * bind, and the private constructor stores the results in final fields that callers read directly.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gardavia.eflex.R;

public final class LayoutProfileDataBinding implements ViewBinding {
  /**
   * This is the same object as constraintProfileData, since both come from casting the view given
   * to bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintProfileData;

  @NonNull
  public final ConstraintLayout constrntApplied;

  @NonNull
  public final ConstraintLayout constrntChat;

  @NonNull
  public final ConstraintLayout constrntFaq;

  @NonNull
  public final AppCompatImageView imgAppliedJob;

  @NonNull
  public final AppCompatImageView imgChat;

  @NonNull
  public final AppCompatImageView imgFaq;

  @NonNull
  public final AppCompatImageView imgProfileStatus;

  /**
   * This field holds a nested binding rather than a view; its root is the child found under
   * R.id.layoutProfilePic and is reached through its getRoot.
   */
  @NonNull
  public final LayoutProfilePicBinding layoutProfilePic;

  /**
   * This is also a nested binding, built from the child whose ID is layoutTooltip.
   */
  @NonNull
  public final LayoutTooltipBinding layoutTooltip;

  @NonNull
  public final LinearLayoutCompat lnrProfileData;

  @NonNull
  public final LinearLayoutCompat lnrTopOpt;

  @NonNull
  public final AppCompatTextView txtAppliedJob;

  @NonNull
  public final AppCompatTextView txtChat;

  @NonNull
  public final AppCompatTextView txtFaq;

  @NonNull
  public final AppCompatTextView txtId;

  @NonNull
  public final AppCompatTextView txtMobile;

  @NonNull
  public final AppCompatTextView txtProfileStatus;

  @NonNull
  public final AppCompatTextView txtWorkerName;

  @NonNull
  public final View viewProfileData;

  /**
   * Called only from bind, once every lookup, including the two nested binds, has succeeded.
   */
  private LayoutProfileDataBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintProfileData, @NonNull ConstraintLayout constrntApplied,
      @NonNull ConstraintLayout constrntChat, @NonNull ConstraintLayout constrntFaq,
      @NonNull AppCompatImageView imgAppliedJob, @NonNull AppCompatImageView imgChat,
      @NonNull AppCompatImageView imgFaq, @NonNull AppCompatImageView imgProfileStatus,
      @NonNull LayoutProfilePicBinding layoutProfilePic,
      @NonNull LayoutTooltipBinding layoutTooltip, @NonNull LinearLayoutCompat lnrProfileData,
      @NonNull LinearLayoutCompat lnrTopOpt, @NonNull AppCompatTextView txtAppliedJob,
      @NonNull AppCompatTextView txtChat, @NonNull AppCompatTextView txtFaq,
      @NonNull AppCompatTextView txtId, @NonNull AppCompatTextView txtMobile,
      @NonNull AppCompatTextView txtProfileStatus, @NonNull AppCompatTextView txtWorkerName,
      @NonNull View viewProfileData) {
    this.rootView = rootView;
    this.constraintProfileData = constraintProfileData;
    this.constrntApplied = constrntApplied;
    this.constrntChat = constrntChat;
    this.constrntFaq = constrntFaq;
    this.imgAppliedJob = imgAppliedJob;
    this.imgChat = imgChat;
    this.imgFaq = imgFaq;
    this.imgProfileStatus = imgProfileStatus;
    this.layoutProfilePic = layoutProfilePic;
    this.layoutTooltip = layoutTooltip;
    this.lnrProfileData = lnrProfileData;
    this.lnrTopOpt = lnrTopOpt;
    this.txtAppliedJob = txtAppliedJob;
    this.txtChat = txtChat;
    this.txtFaq = txtFaq;
    this.txtId = txtId;
    this.txtMobile = txtMobile;
    this.txtProfileStatus = txtProfileStatus;
    this.txtWorkerName = txtWorkerName;
    this.viewProfileData = viewProfileData;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * This is detached inflation with no parent, so the caller must add getRoot to a container.
   */
  @NonNull
  public static LayoutProfileDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing attachToParent as true with a null parent fails at parent.addView with a
   * NullPointerException.
   */
  @NonNull
  public static LayoutProfileDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root; a given parent
    // only supplies layout params until the explicit addView below.
    View root = inflater.inflate(R.layout.layout_profile_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutProfileDataBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // A failed lookup breaks out of this labelled block past the return and leaves id set to the
    // ID that was not found.
    missingId: {
      // Casting the root first means a root that is not a ConstraintLayout throws
      // ClassCastException before any child is looked up.
      ConstraintLayout constraintProfileData = (ConstraintLayout) rootView;

      id = R.id.constrntApplied;
      ConstraintLayout constrntApplied = ViewBindings.findChildViewById(rootView, id);
      if (constrntApplied == null) {
        break missingId;
      }

      id = R.id.constrntChat;
      ConstraintLayout constrntChat = ViewBindings.findChildViewById(rootView, id);
      if (constrntChat == null) {
        break missingId;
      }

      id = R.id.constrntFaq;
      ConstraintLayout constrntFaq = ViewBindings.findChildViewById(rootView, id);
      if (constrntFaq == null) {
        break missingId;
      }

      id = R.id.imgAppliedJob;
      AppCompatImageView imgAppliedJob = ViewBindings.findChildViewById(rootView, id);
      if (imgAppliedJob == null) {
        break missingId;
      }

      id = R.id.imgChat;
      AppCompatImageView imgChat = ViewBindings.findChildViewById(rootView, id);
      if (imgChat == null) {
        break missingId;
      }

      id = R.id.imgFaq;
      AppCompatImageView imgFaq = ViewBindings.findChildViewById(rootView, id);
      if (imgFaq == null) {
        break missingId;
      }

      id = R.id.imgProfileStatus;
      AppCompatImageView imgProfileStatus = ViewBindings.findChildViewById(rootView, id);
      if (imgProfileStatus == null) {
        break missingId;
      }

      id = R.id.layoutProfilePic;
      // This child is looked up as a plain View, because only the nested binding needs its
      // concrete type.
      View layoutProfilePic = ViewBindings.findChildViewById(rootView, id);
      if (layoutProfilePic == null) {
        break missingId;
      }
      // The nested bind runs before the remaining outer lookups. If the included layout lacks one
      // of its own children, that NullPointerException names the inner ID and leaves this method,
      // so later outer children are never checked.
      LayoutProfilePicBinding binding_layoutProfilePic = LayoutProfilePicBinding.bind(layoutProfilePic);

      id = R.id.layoutTooltip;
      View layoutTooltip = ViewBindings.findChildViewById(rootView, id);
      if (layoutTooltip == null) {
        break missingId;
      }
      // The same order rule applies as for the profile picture: the tooltip's children are checked
      // here, before lnrProfileData and the rest.
      LayoutTooltipBinding binding_layoutTooltip = LayoutTooltipBinding.bind(layoutTooltip);

      id = R.id.lnrProfileData;
      LinearLayoutCompat lnrProfileData = ViewBindings.findChildViewById(rootView, id);
      if (lnrProfileData == null) {
        break missingId;
      }

      id = R.id.lnrTopOpt;
      LinearLayoutCompat lnrTopOpt = ViewBindings.findChildViewById(rootView, id);
      if (lnrTopOpt == null) {
        break missingId;
      }

      id = R.id.txtAppliedJob;
      AppCompatTextView txtAppliedJob = ViewBindings.findChildViewById(rootView, id);
      if (txtAppliedJob == null) {
        break missingId;
      }

      id = R.id.txtChat;
      AppCompatTextView txtChat = ViewBindings.findChildViewById(rootView, id);
      if (txtChat == null) {
        break missingId;
      }

      id = R.id.txtFaq;
      AppCompatTextView txtFaq = ViewBindings.findChildViewById(rootView, id);
      if (txtFaq == null) {
        break missingId;
      }

      id = R.id.txtId;
      AppCompatTextView txtId = ViewBindings.findChildViewById(rootView, id);
      if (txtId == null) {
        break missingId;
      }

      id = R.id.txtMobile;
      AppCompatTextView txtMobile = ViewBindings.findChildViewById(rootView, id);
      if (txtMobile == null) {
        break missingId;
      }

      id = R.id.txtProfileStatus;
      AppCompatTextView txtProfileStatus = ViewBindings.findChildViewById(rootView, id);
      if (txtProfileStatus == null) {
        break missingId;
      }

      id = R.id.txtWorkerName;
      AppCompatTextView txtWorkerName = ViewBindings.findChildViewById(rootView, id);
      if (txtWorkerName == null) {
        break missingId;
      }

      id = R.id.viewProfileData;
      View viewProfileData = ViewBindings.findChildViewById(rootView, id);
      if (viewProfileData == null) {
        break missingId;
      }

      // The constructor receives the nested binding objects, not the raw included views.
      return new LayoutProfileDataBinding((ConstraintLayout) rootView, constraintProfileData,
          constrntApplied, constrntChat, constrntFaq, imgAppliedJob, imgChat, imgFaq,
          imgProfileStatus, binding_layoutProfilePic, binding_layoutTooltip, lnrProfileData,
          lnrTopOpt, txtAppliedJob, txtChat, txtFaq, txtId, txtMobile, txtProfileStatus,
          txtWorkerName, viewProfileData);
    }
    // For example, if all tiles and icons resolve but txtChat is absent, id is R.id.txtChat, and
    // getResourceName turns it into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
