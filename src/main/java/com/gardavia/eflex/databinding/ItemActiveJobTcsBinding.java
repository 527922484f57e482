/*
 * Binds the item_active_job_tcs layout, a root ConstraintLayout holding a job title text and a
 * status text, to typed fields of one object. Callers inflate it through inflate, which ends in
 * bind, or bind a root they already have; bind builds the object only once both texts are found.
 */
package com.gardavia.eflex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gardavia.eflex.R;

public final class ItemActiveJobTcsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintRoot;

  @NonNull
  public final AppCompatTextView txtJobTitle;

  @NonNull
  public final AppCompatTextView txtStatus;

  private ItemActiveJobTcsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintRoot, @NonNull AppCompatTextView txtJobTitle,
      @NonNull AppCompatTextView txtStatus) {
    this.rootView = rootView;
    this.constraintRoot = constraintRoot;
    this.txtJobTitle = txtJobTitle;
    this.txtStatus = txtStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemActiveJobTcsBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root unattached and without parent-derived layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemActiveJobTcsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false so that only the explicit addView below attaches the root. Asking
    // to attach with a null parent throws NullPointerException there.
    View root = inflater.inflate(R.layout.item_active_job_tcs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemActiveJobTcsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The root is reused as constraintRoot, so it must be a ConstraintLayout. This cast runs
      // before either text lookup, so a wrong root type fails first.
      ConstraintLayout constraintRoot = (ConstraintLayout) rootView;

      id = R.id.txtJobTitle;
      AppCompatTextView txtJobTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtJobTitle == null) {
        break missingId;
      }

      id = R.id.txtStatus;
      AppCompatTextView txtStatus = ViewBindings.findChildViewById(rootView, id);
      if (txtStatus == null) {
        break missingId;
      }

      return new ItemActiveJobTcsBinding((ConstraintLayout) rootView, constraintRoot, txtJobTitle,
          txtStatus);
    }
    // id holds the ID of the first text not found, for example R.id.txtStatus when only the title
    // exists, and its resource name goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
