/*
 * Binds the dialog_term_policy layout: a RelativeLayout root holding the imgClose image view and
 * the txtText and txtTitle text views. inflate creates the tree from a LayoutInflater and hands
 * its root to bind, and bind can also be used on a tree inflated elsewhere. bind resolves the
 * three children in order and either returns a binding with all of them set or throws with the
 * name of the first one that is absent.
 */
package com.gardavia.eflex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gardavia.eflex.R;

/**
 * Holds no state beyond the root and its three child references, all set once in the constructor.
 */
public final class DialogTermPolicyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView imgClose;

  @NonNull
  public final AppCompatTextView txtText;

  @NonNull
  public final AppCompatTextView txtTitle;

  private DialogTermPolicyBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView imgClose, @NonNull AppCompatTextView txtText,
      @NonNull AppCompatTextView txtTitle) {
    this.rootView = rootView;
    this.imgClose = imgClose;
    this.txtText = txtText;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTermPolicyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the returned root has no LayoutParams from a
    // container until it is added to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTermPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind always gets the layout root; parent is used only for layout
    // params unless attachToParent asks for addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_term_policy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTermPolicyBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be reported by name.
    int id;
    // Order of lookups is imgClose, txtText, txtTitle, and id holds whichever one was tried last
    // when the block is left early.
    missingId: {
      id = R.id.imgClose;
      AppCompatImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.txtText;
      AppCompatTextView txtText = ViewBindings.findChildViewById(rootView, id);
      if (txtText == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      AppCompatTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The cast requires the bound root to be a RelativeLayout; any other root class throws
      // ClassCastException.
      return new DialogTermPolicyBinding((RelativeLayout) rootView, imgClose, txtText, txtTitle);
    }
    // For example, a layout without txtText produces a message ending in "id/txtText" after the
    // resource name lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
