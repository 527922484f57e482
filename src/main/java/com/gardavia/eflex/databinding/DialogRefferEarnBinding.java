/*
 * Binds the dialog_reffer_earn layout, which holds an image, two linear-layout rows and four text
 * views, to typed fields. Either inflate overload inflates the layout and calls bind. bind
 * resolves all seven children by ID and passes them with the root to the private constructor. The
 * result is returned only when every child exists; otherwise a NullPointerException names the
 * first one missing.
 */
package com.gardavia.eflex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gardavia.eflex.R;

public final class DialogRefferEarnBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView imgReffer;

  /**
   * Typed as LinearLayoutCompat, while lnrWhatsapp below is a plain LinearLayout; the lookups in
   * bind assign to these exact types, so the layout must use matching classes.
   */
  @NonNull
  public final LinearLayoutCompat lnrContacts;

  @NonNull
  public final LinearLayout lnrWhatsapp;

  @NonNull
  public final AppCompatTextView txtContacts;

  @NonNull
  public final AppCompatTextView txtRefferalMsg;

  @NonNull
  public final AppCompatTextView txtTitle;

  @NonNull
  public final AppCompatTextView txtWhatsApp;

  private DialogRefferEarnBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView imgReffer, @NonNull LinearLayoutCompat lnrContacts,
      @NonNull LinearLayout lnrWhatsapp, @NonNull AppCompatTextView txtContacts,
      @NonNull AppCompatTextView txtRefferalMsg, @NonNull AppCompatTextView txtTitle,
      @NonNull AppCompatTextView txtWhatsApp) {
    this.rootView = rootView;
    this.imgReffer = imgReffer;
    this.lnrContacts = lnrContacts;
    this.lnrWhatsapp = lnrWhatsapp;
    this.txtContacts = txtContacts;
    this.txtRefferalMsg = txtRefferalMsg;
    this.txtTitle = txtTitle;
    this.txtWhatsApp = txtWhatsApp;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRefferEarnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRefferEarnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root itself. Attaching through addView
    // afterwards keeps that root as the value handed to bind.
    View root = inflater.inflate(R.layout.dialog_reffer_earn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRefferEarnBinding bind(@NonNull View rootView) {
    // Look up each required view in turn; the first missing one is reported by its ID.
    int id;
    // With seven required views the block can exit at any of seven points. For example, if
    // lnrWhatsapp is missing, id is R.id.lnrWhatsapp and the four text views are never looked up.
    missingId: {
      id = R.id.imgReffer;
      AppCompatImageView imgReffer = ViewBindings.findChildViewById(rootView, id);
      if (imgReffer == null) {
        break missingId;
      }

      id = R.id.lnrContacts;
      LinearLayoutCompat lnrContacts = ViewBindings.findChildViewById(rootView, id);
      if (lnrContacts == null) {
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

      id = R.id.txtRefferalMsg;
      AppCompatTextView txtRefferalMsg = ViewBindings.findChildViewById(rootView, id);
      if (txtRefferalMsg == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      AppCompatTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.txtWhatsApp;
      AppCompatTextView txtWhatsApp = ViewBindings.findChildViewById(rootView, id);
      if (txtWhatsApp == null) {
        break missingId;
      }

      // Only reached when every lookup found its view, so all seven public fields are non-null as
      // annotated.
      return new DialogRefferEarnBinding((RelativeLayout) rootView, imgReffer, lnrContacts,
          lnrWhatsapp, txtContacts, txtRefferalMsg, txtTitle, txtWhatsApp);
    }
    // The ID left over from the failed step becomes a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
