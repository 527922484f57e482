/*
 * Holds typed references to the fragment_congoreferral layout: a ConstraintLayout root with two
 * images, two LinearLayoutCompat rows, five text views and an underline view. inflate builds the
 * layout and passes its root to bind. bind takes constraintRoot from the root itself, then finds
 * the other ten children by id and throws on the first one that is absent. Once built, every field
 * is final, so the binding keeps pointing at the views found at bind time.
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

public final class FragmentCongoreferralBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The root view again, not a child: bind assigns it from the root, so it is the same object
   * getRoot returns.
   */
  @NonNull
  public final ConstraintLayout constraintRoot;

  @NonNull
  public final AppCompatImageView imgLogo;

  @NonNull
  public final AppCompatImageView imgReffer;

  @NonNull
  public final LinearLayoutCompat lnrContacts;

  @NonNull
  public final LinearLayoutCompat lnrWhatsapp;

  @NonNull
  public final AppCompatTextView txtContacts;

  @NonNull
  public final AppCompatTextView txtMsg;

  @NonNull
  public final AppCompatTextView txtRefferalMsg;

  @NonNull
  public final AppCompatTextView txtViewMyrefferals;

  @NonNull
  public final AppCompatTextView txtWhatsApp;

  @NonNull
  public final View viewUnderLine;

  /**
   * Private constructor, reached only through bind, with every view already checked for null.
   */
  private FragmentCongoreferralBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintRoot, @NonNull AppCompatImageView imgLogo,
      @NonNull AppCompatImageView imgReffer, @NonNull LinearLayoutCompat lnrContacts,
      @NonNull LinearLayoutCompat lnrWhatsapp, @NonNull AppCompatTextView txtContacts,
      @NonNull AppCompatTextView txtMsg, @NonNull AppCompatTextView txtRefferalMsg,
      @NonNull AppCompatTextView txtViewMyrefferals, @NonNull AppCompatTextView txtWhatsApp,
      @NonNull View viewUnderLine) {
    this.rootView = rootView;
    this.constraintRoot = constraintRoot;
    this.imgLogo = imgLogo;
    this.imgReffer = imgReffer;
    this.lnrContacts = lnrContacts;
    this.lnrWhatsapp = lnrWhatsapp;
    this.txtContacts = txtContacts;
    this.txtMsg = txtMsg;
    this.txtRefferalMsg = txtRefferalMsg;
    this.txtViewMyrefferals = txtViewMyrefferals;
    this.txtWhatsApp = txtWhatsApp;
    this.viewUnderLine = viewUnderLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCongoreferralBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root gets no layout params from a container and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCongoreferralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the layout root, not parent, comes back for bind; attaching is
    // done separately below.
    View root = inflater.inflate(R.layout.fragment_congoreferral, parent, false);
    if (attachToParent) {
      // Called on parent directly, so attachToParent true requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCongoreferralBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the exception can name the first missing view.
    int id;
    missingId: {
      // Cast before any lookup, so a root that is not a ConstraintLayout throws ClassCastException
      // here. id is not assigned yet, but every break below follows an id assignment, so the throw
      // always has a value to resolve.
      ConstraintLayout constraintRoot = (ConstraintLayout) rootView;

      id = R.id.imgLogo;
      AppCompatImageView imgLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgLogo == null) {
        break missingId;
      }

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
      LinearLayoutCompat lnrWhatsapp = ViewBindings.findChildViewById(rootView, id);
      if (lnrWhatsapp == null) {
        break missingId;
      }

      id = R.id.txtContacts;
      AppCompatTextView txtContacts = ViewBindings.findChildViewById(rootView, id);
      if (txtContacts == null) {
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

      id = R.id.txtViewMyrefferals;
      AppCompatTextView txtViewMyrefferals = ViewBindings.findChildViewById(rootView, id);
      if (txtViewMyrefferals == null) {
        break missingId;
      }

      id = R.id.txtWhatsApp;
      AppCompatTextView txtWhatsApp = ViewBindings.findChildViewById(rootView, id);
      if (txtWhatsApp == null) {
        break missingId;
      }

      id = R.id.viewUnderLine;
      // Found as a plain View, since the binding checks only that it is present.
      View viewUnderLine = ViewBindings.findChildViewById(rootView, id);
      if (viewUnderLine == null) {
        break missingId;
      }

      // Reached when all ten lookups returned views; rootView is in effect passed twice, once as
      // the root and once as constraintRoot.
      return new FragmentCongoreferralBinding((ConstraintLayout) rootView, constraintRoot, imgLogo,
          imgReffer, lnrContacts, lnrWhatsapp, txtContacts, txtMsg, txtRefferalMsg,
          txtViewMyrefferals, txtWhatsApp, viewUnderLine);
    }
    // Resolves the last assigned id, which is the failing one, to its resource name; a missing
    // lnrWhatsapp, for example, is reported by that entry name.
    String missingId = rootView.getResources().getResourceName(id);
    // When several views are missing, only the first in lookup order is named.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
