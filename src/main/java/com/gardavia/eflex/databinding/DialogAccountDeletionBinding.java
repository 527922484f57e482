/*
 * Gives typed access to the dialog_account_deletion layout, whose only required child is btnOkay.
 * inflate builds the view tree and hands it to bind. bind finds btnOkay under the root and returns
 * a binding holding the ConstraintLayout root and that view, or throws if btnOkay is absent.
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

public final class DialogAccountDeletionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView btnOkay;

  private DialogAccountDeletionBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView btnOkay) {
    this.rootView = rootView;
    this.btnOkay = btnOkay;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAccountDeletionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAccountDeletionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. The root is attached by addView below, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_account_deletion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAccountDeletionBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // With a single lookup, the only break leaves id as R.id.btnOkay, so any failure names that
    // view.
    missingId: {
      id = R.id.btnOkay;
      AppCompatTextView btnOkay = ViewBindings.findChildViewById(rootView, id);
      if (btnOkay == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout.
      return new DialogAccountDeletionBinding((ConstraintLayout) rootView, btnOkay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
