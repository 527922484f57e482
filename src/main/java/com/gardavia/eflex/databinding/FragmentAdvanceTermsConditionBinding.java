/*
 * Gives typed access to the fragment_advance_terms_condition layout: one checkbox and four text
 * views under a ConstraintLayout root. inflate builds the tree from the resource and hands it to
 * bind, while callers that already have a tree call bind directly. bind looks up each child by id
 * and either builds an instance holding all five views or throws.
 */
package com.gardavia.eflex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gardavia.eflex.R;

public final class FragmentAdvanceTermsConditionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatCheckBox chkTerms;

  @NonNull
  public final AppCompatTextView txtProcced;

  @NonNull
  public final AppCompatTextView txtTerms;

  @NonNull
  public final AppCompatTextView txtTitle;

  @NonNull
  public final AppCompatTextView txtTitleTerms;

  private FragmentAdvanceTermsConditionBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatCheckBox chkTerms, @NonNull AppCompatTextView txtProcced,
      @NonNull AppCompatTextView txtTerms, @NonNull AppCompatTextView txtTitle,
      @NonNull AppCompatTextView txtTitleTerms) {
    this.rootView = rootView;
    this.chkTerms = chkTerms;
    this.txtProcced = txtProcced;
    this.txtTerms = txtTerms;
    this.txtTitle = txtTitle;
    this.txtTitleTerms = txtTitleTerms;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAdvanceTermsConditionBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the tree without a parent, so it gets no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAdvanceTermsConditionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that root is the layout's own top view and not the parent. Attaching
    // happens by hand afterwards, and that step needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_advance_terms_condition, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAdvanceTermsConditionBinding bind(@NonNull View rootView) {
    int id;
    // chkTerms is searched first, so if both it and txtTitle are missing, the message names
    // chkTerms.
    missingId: {
      id = R.id.chkTerms;
      AppCompatCheckBox chkTerms = ViewBindings.findChildViewById(rootView, id);
      if (chkTerms == null) {
        break missingId;
      }

      id = R.id.txtProcced;
      AppCompatTextView txtProcced = ViewBindings.findChildViewById(rootView, id);
      if (txtProcced == null) {
        break missingId;
      }

      id = R.id.txtTerms;
      AppCompatTextView txtTerms = ViewBindings.findChildViewById(rootView, id);
      if (txtTerms == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      AppCompatTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.txtTitleTerms;
      AppCompatTextView txtTitleTerms = ViewBindings.findChildViewById(rootView, id);
      if (txtTitleTerms == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after the five children are found, so a root of
      // another type fails here with ClassCastException.
      return new FragmentAdvanceTermsConditionBinding((ConstraintLayout) rootView, chkTerms,
          txtProcced, txtTerms, txtTitle, txtTitleTerms);
    }
    // id still holds the lookup that failed, and its resource name makes the error message
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
