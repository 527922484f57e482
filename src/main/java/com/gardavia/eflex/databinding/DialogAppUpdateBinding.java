/*
 * Gives typed access to the dialog_app_update layout. inflate builds the view tree and hands it to
 * bind, which looks up a Guideline and four text views in a fixed order. bind returns a binding
 * over the RelativeLayout root, or throws naming the first view it could not find. Three of the
 * fields are typed as plain TextView and one as AppCompatTextView, following the view types the
 * lookups assign to.
 */
package com.gardavia.eflex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gardavia.eflex.R;

public final class DialogAppUpdateBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Guideline gdMidDivider;

  @NonNull
  public final TextView txtLater;

  @NonNull
  public final AppCompatTextView txtMsg;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final TextView txtUpdate;

  private DialogAppUpdateBinding(@NonNull RelativeLayout rootView,
      @NonNull Guideline gdMidDivider, @NonNull TextView txtLater,
      @NonNull AppCompatTextView txtMsg, @NonNull TextView txtTitle,
      @NonNull TextView txtUpdate) {
    this.rootView = rootView;
    this.gdMidDivider = gdMidDivider;
    this.txtLater = txtLater;
    this.txtMsg = txtMsg;
    this.txtTitle = txtTitle;
    this.txtUpdate = txtUpdate;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAppUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAppUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. Attaching goes through addView and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_app_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAppUpdateBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // A null from any lookup breaks out with id naming that view. For example, if gdMidDivider and
    // txtLater are found but txtMsg is not, the message names txtMsg.
    missingId: {
      id = R.id.gdMidDivider;
      // The Guideline is a ConstraintLayout helper that draws nothing. It is still required here,
      // so a layout without it fails to bind.
      Guideline gdMidDivider = ViewBindings.findChildViewById(rootView, id);
      if (gdMidDivider == null) {
        break missingId;
      }

      id = R.id.txtLater;
      TextView txtLater = ViewBindings.findChildViewById(rootView, id);
      if (txtLater == null) {
        break missingId;
      }

      id = R.id.txtMsg;
      AppCompatTextView txtMsg = ViewBindings.findChildViewById(rootView, id);
      if (txtMsg == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.txtUpdate;
      TextView txtUpdate = ViewBindings.findChildViewById(rootView, id);
      if (txtUpdate == null) {
        break missingId;
      }

      // All five views were found. The cast requires the layout root to be a RelativeLayout.
      return new DialogAppUpdateBinding((RelativeLayout) rootView, gdMidDivider, txtLater, txtMsg,
          txtTitle, txtUpdate);
    }
    // getResourceName gives a readable package:id/entry name for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
