/*
 * Holds typed references to the views of the fragment_referral_follow_up layout, so callers can
 * reach them without repeated id lookups. Either inflate overload builds the view tree and hands
 * its root to bind. bind can also be called directly on a view tree inflated elsewhere. It looks
 * up each required child by id and builds an instance only when all of them are found. Fields are
 * final once built, and getRoot returns the same ConstraintLayout that bind received.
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

public final class FragmentReferralFollowUpBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintRoot;

  @NonNull
  public final AppCompatImageView imgCross;

  @NonNull
  public final AppCompatImageView imgReffer;

  @NonNull
  public final LinearLayoutCompat lnrWhatsapp;

  @NonNull
  public final AppCompatTextView txtMsg;

  @NonNull
  public final AppCompatTextView txtRefferalMsg;

  @NonNull
  public final AppCompatTextView txtWhatsApp;

  private FragmentReferralFollowUpBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintRoot, @NonNull AppCompatImageView imgCross,
      @NonNull AppCompatImageView imgReffer, @NonNull LinearLayoutCompat lnrWhatsapp,
      @NonNull AppCompatTextView txtMsg, @NonNull AppCompatTextView txtRefferalMsg,
      @NonNull AppCompatTextView txtWhatsApp) {
    this.rootView = rootView;
    this.constraintRoot = constraintRoot;
    this.imgCross = imgCross;
    this.imgReffer = imgReffer;
    this.lnrWhatsapp = lnrWhatsapp;
    this.txtMsg = txtMsg;
    this.txtRefferalMsg = txtRefferalMsg;
    this.txtWhatsApp = txtWhatsApp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReferralFollowUpBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no parent-derived layout params and is not attached, so
    // the caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReferralFollowUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the inflated root rather than parent, and parent
    // still supplies its layout params. When attachToParent is true, parent must be non-null or
    // addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_referral_follow_up, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReferralFollowUpBinding bind(@NonNull View rootView) {
    // id holds the first view id that could not be found.
    int id;
    // Each lookup stores its id before searching, so breaking out of this labelled block carries
    // that id to the throw below. Views after the first missing one are never checked.
    missingId: {
      // The root is cast directly rather than looked up, because findChildViewById searches only
      // below rootView. A root that is not a ConstraintLayout fails here with ClassCastException.
      ConstraintLayout constraintRoot = (ConstraintLayout) rootView;

      id = R.id.imgCross;
      AppCompatImageView imgCross = ViewBindings.findChildViewById(rootView, id);
      if (imgCross == null) {
        break missingId;
      }

      id = R.id.imgReffer;
      AppCompatImageView imgReffer = ViewBindings.findChildViewById(rootView, id);
      if (imgReffer == null) {
        break missingId;
      }

      id = R.id.lnrWhatsapp;
      LinearLayoutCompat lnrWhatsapp = ViewBindings.findChildViewById(rootView, id);
      if (lnrWhatsapp == null) {
        break missingId;
      }

      id = R.id.txtMsg;
      AppCompatTextView txtMsg = ViewBindings.findChildViewById(rootView, id);
      if (txtMsg == null) {
        break missingId;
      }

      id = R.id.txtRefferalMsg;
      AppCompatTextView txtRefferalMsg = ViewBindings.findChildViewById(rootView, id);
      if (txtRefferalMsg == null) {
        break missingId;
      }

      id = R.id.txtWhatsApp;
      AppCompatTextView txtWhatsApp = ViewBindings.findChildViewById(rootView, id);
      if (txtWhatsApp == null) {
        break missingId;
      }

      return new FragmentReferralFollowUpBinding((ConstraintLayout) rootView, constraintRoot,
          imgCross, imgReffer, lnrWhatsapp, txtMsg, txtRefferalMsg, txtWhatsApp);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the message names
    // the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
