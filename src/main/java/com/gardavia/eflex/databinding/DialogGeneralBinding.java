/*
 * Binds the dialog_general layout, whose root is a RelativeLayout, to a Guideline and three text
 * views, txtMsg, txtNag and txtPos. Either inflate overload produces a detached tree and passes it
 * to bind. bind requires all four children, stores them in final fields and otherwise throws;
 * getRoot returns that same root.
 */
package com.gardavia.eflex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gardavia.eflex.R;

public final class DialogGeneralBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as Guideline, so bind throws ClassCastException if the view under this id is of another
   * class.
   */
  @NonNull
  public final Guideline gdMidDider;

  @NonNull
  public final AppCompatTextView txtMsg;

  @NonNull
  public final AppCompatTextView txtNag;

  @NonNull
  public final AppCompatTextView txtPos;

  private DialogGeneralBinding(@NonNull RelativeLayout rootView, @NonNull Guideline gdMidDider,
      @NonNull AppCompatTextView txtMsg, @NonNull AppCompatTextView txtNag,
      @NonNull AppCompatTextView txtPos) {
    this.rootView = rootView;
    this.gdMidDider = gdMidDider;
    this.txtMsg = txtMsg;
    this.txtNag = txtNag;
    this.txtPos = txtPos;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGeneralBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so layout_ attributes on the root are ignored.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGeneralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root that bind needs, not
    // parent.
    View root = inflater.inflate(R.layout.dialog_general, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGeneralBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      // Ids are checked in alphabetical order of the names; if gdMidDider and txtPos are both
      // missing, the message names gdMidDider.
      id = R.id.gdMidDider;
      Guideline gdMidDider = ViewBindings.findChildViewById(rootView, id);
      if (gdMidDider == null) {
        break missingId;
      }

      id = R.id.txtMsg;
      AppCompatTextView txtMsg = ViewBindings.findChildViewById(rootView, id);
      if (txtMsg == null) {
        break missingId;
      }

      id = R.id.txtNag;
      AppCompatTextView txtNag = ViewBindings.findChildViewById(rootView, id);
      if (txtNag == null) {
        break missingId;
      }

      id = R.id.txtPos;
      AppCompatTextView txtPos = ViewBindings.findChildViewById(rootView, id);
      if (txtPos == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless rootView is a RelativeLayout.
      return new DialogGeneralBinding((RelativeLayout) rootView, gdMidDider, txtMsg, txtNag,
          txtPos);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
