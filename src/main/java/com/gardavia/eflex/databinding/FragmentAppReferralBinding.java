/*
 * Holds typed references to the views of the fragment_app_referral layout, whose root is a
 * ScrollView. Callers either call inflate, which builds the layout and hands its root to bind, or
 * call bind on a view they have already inflated. bind looks up each required child by id in a
 * fixed order and builds the binding only when every lookup succeeds. Otherwise it throws with the
 * resource name of the first id that was not found. getRoot then gives the caller the top view to
 * attach or return.
 */
package com.gardavia.eflex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gardavia.eflex.R;

/**
 * Every reference is final and non-null once an instance exists, because the only constructor is
 * private and bind calls it only after every lookup has returned a view.
 */
public final class FragmentAppReferralBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final AppCompatImageView imgReffer;

  @NonNull
  public final LinearLayoutCompat lnrContacts;

  @NonNull
  public final LinearLayoutCompat lnrTotalEarn;

  @NonNull
  public final LinearLayout lnrWhatsapp;

  @NonNull
  public final AppCompatTextView txtContacts;

  @NonNull
  public final AppCompatTextView txtMoreOption;

  @NonNull
  public final AppCompatTextView txtRefferalMsg;

  @NonNull
  public final AppCompatTextView txtRefferalTag;

  @NonNull
  public final AppCompatTextView txtTotalEarnTag;

  @NonNull
  public final AppCompatTextView txtWhatsApp;

  @NonNull
  public final View viewUnderLine;

  /**
   * Only bind calls this, after it has already checked every argument for null; the constructor
   * just stores them.
   */
  private FragmentAppReferralBinding(@NonNull ScrollView rootView,
      @NonNull AppCompatImageView imgReffer, @NonNull LinearLayoutCompat lnrContacts,
      @NonNull LinearLayoutCompat lnrTotalEarn, @NonNull LinearLayout lnrWhatsapp,
      @NonNull AppCompatTextView txtContacts, @NonNull AppCompatTextView txtMoreOption,
      @NonNull AppCompatTextView txtRefferalMsg, @NonNull AppCompatTextView txtRefferalTag,
      @NonNull AppCompatTextView txtTotalEarnTag, @NonNull AppCompatTextView txtWhatsApp,
      @NonNull View viewUnderLine) {
    this.rootView = rootView;
    this.imgReffer = imgReffer;
    this.lnrContacts = lnrContacts;
    this.lnrTotalEarn = lnrTotalEarn;
    this.lnrWhatsapp = lnrWhatsapp;
    this.txtContacts = txtContacts;
    this.txtMoreOption = txtMoreOption;
    this.txtRefferalMsg = txtRefferalMsg;
    this.txtRefferalTag = txtRefferalTag;
    this.txtTotalEarnTag = txtTotalEarnTag;
    this.txtWhatsApp = txtWhatsApp;
    this.viewUnderLine = viewUnderLine;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAppReferralBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the inflated root gets no layout params from a container and is attached
    // nowhere; the caller must add it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAppReferralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params for the root
    // from the parent, while attaching is left to the addView below. When attachToParent is true,
    // parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_app_referral, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAppReferralBinding bind(@NonNull View rootView) {
    // id always holds the last id tried, so after a break it names the missing view. Example: if
    // imgReffer and lnrContacts are found but lnrTotalEarn is not, the break leaves id at
    // R.id.lnrTotalEarn, and the message names that resource.
    int id;
    // Each lookup leaves this labeled block at its first null and skips all later lookups; only a
    // pass in which every view is found reaches the return.
    missingId: {
      id = R.id.imgReffer;
      // The result type is taken from the variable, so a view with this id but of another class
      // fails here with ClassCastException rather than at a later use.
      AppCompatImageView imgReffer = ViewBindings.findChildViewById(rootView, id);
      if (imgReffer == null) {
        break missingId;
      }

      id = R.id.lnrContacts;
      LinearLayoutCompat lnrContacts = ViewBindings.findChildViewById(rootView, id);
      if (lnrContacts == null) {
        break missingId;
      }

      id = R.id.lnrTotalEarn;
      LinearLayoutCompat lnrTotalEarn = ViewBindings.findChildViewById(rootView, id);
      if (lnrTotalEarn == null) {
        break missingId;
      }

      id = R.id.lnrWhatsapp;
      LinearLayout lnrWhatsapp = ViewBindings.findChildViewById(rootView, id);
      if (lnrWhatsapp == null) {
        break missingId;
      }

      id = R.id.txtContacts;
      AppCompatTextView txtContacts = ViewBindings.findChildViewById(rootView, id);
      if (txtContacts == null) {
        break missingId;
      }

      id = R.id.txtMoreOption;
      AppCompatTextView txtMoreOption = ViewBindings.findChildViewById(rootView, id);
      if (txtMoreOption == null) {
        break missingId;
      }

      id = R.id.txtRefferalMsg;
      AppCompatTextView txtRefferalMsg = ViewBindings.findChildViewById(rootView, id);
      if (txtRefferalMsg == null) {
        break missingId;
      }

      id = R.id.txtRefferalTag;
      AppCompatTextView txtRefferalTag = ViewBindings.findChildViewById(rootView, id);
      if (txtRefferalTag == null) {
        break missingId;
      }

      id = R.id.txtTotalEarnTag;
      AppCompatTextView txtTotalEarnTag = ViewBindings.findChildViewById(rootView, id);
      if (txtTotalEarnTag == null) {
        break missingId;
      }

      id = R.id.txtWhatsApp;
      AppCompatTextView txtWhatsApp = ViewBindings.findChildViewById(rootView, id);
      if (txtWhatsApp == null) {
        break missingId;
      }

      id = R.id.viewUnderLine;
      View viewUnderLine = ViewBindings.findChildViewById(rootView, id);
      if (viewUnderLine == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a ScrollView; any other root type throws
      // ClassCastException here.
      return new FragmentAppReferralBinding((ScrollView) rootView, imgReffer, lnrContacts,
          lnrTotalEarn, lnrWhatsapp, txtContacts, txtMoreOption, txtRefferalMsg, txtRefferalTag,
          txtTotalEarnTag, txtWhatsApp, viewUnderLine);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
