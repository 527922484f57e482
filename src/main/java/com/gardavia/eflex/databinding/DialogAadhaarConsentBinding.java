/*
 * Gives typed access to the dialog_aadhaar_consent layout. inflate builds the view tree and passes
 * it to bind, which looks up six required child views by id in a fixed order. bind then either
 * returns a binding holding all of them or throws, naming the first one that is absent. The fields
 * are final and set once in the private constructor, so a binding can only be obtained through
 * inflate or bind.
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

public final class DialogAadhaarConsentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView imgCross;

  @NonNull
  public final AppCompatTextView txtAadhaarName;

  @NonNull
  public final AppCompatTextView txtAadhaarNum;

  @NonNull
  public final AppCompatTextView txtMsg;

  @NonNull
  public final AppCompatTextView txtPosBtn;

  @NonNull
  public final AppCompatTextView txtTitle;

  private DialogAadhaarConsentBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView imgCross, @NonNull AppCompatTextView txtAadhaarName,
      @NonNull AppCompatTextView txtAadhaarNum, @NonNull AppCompatTextView txtMsg,
      @NonNull AppCompatTextView txtPosBtn, @NonNull AppCompatTextView txtTitle) {
    this.rootView = rootView;
    this.imgCross = imgCross;
    this.txtAadhaarName = txtAadhaarName;
    this.txtAadhaarNum = txtAadhaarNum;
    this.txtMsg = txtMsg;
    this.txtPosBtn = txtPosBtn;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAadhaarConsentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAadhaarConsentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create layout params for the root. Attaching
    // happens separately through addView when attachToParent is true, and that case requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.dialog_aadhaar_consent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAadhaarConsentBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // Each failed lookup breaks out of this labeled block with id still set to that view's id. The
    // code after the block therefore names the first missing view in lookup order. For example, if
    // imgCross is found but txtAadhaarName is not, the report names txtAadhaarName and the later
    // views are never searched.
    missingId: {
      id = R.id.imgCross;
      AppCompatImageView imgCross = ViewBindings.findChildViewById(rootView, id);
      if (imgCross == null) {
        break missingId;
      }

      id = R.id.txtAadhaarName;
      AppCompatTextView txtAadhaarName = ViewBindings.findChildViewById(rootView, id);
      if (txtAadhaarName == null) {
        break missingId;
      }

      id = R.id.txtAadhaarNum;
      AppCompatTextView txtAadhaarNum = ViewBindings.findChildViewById(rootView, id);
      if (txtAadhaarNum == null) {
        break missingId;
      }

      id = R.id.txtMsg;
      AppCompatTextView txtMsg = ViewBindings.findChildViewById(rootView, id);
      if (txtMsg == null) {
        break missingId;
      }

      id = R.id.txtPosBtn;
      AppCompatTextView txtPosBtn = ViewBindings.findChildViewById(rootView, id);
      if (txtPosBtn == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      AppCompatTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // Reached only when all six lookups found a view. The cast requires the layout root to be a
      // RelativeLayout.
      return new DialogAadhaarConsentBinding((RelativeLayout) rootView, imgCross, txtAadhaarName,
          txtAadhaarNum, txtMsg, txtPosBtn, txtTitle);
    }
    // getResourceName turns the numeric id into a readable name of the form package:id/entry for
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
