/*
 * Binds the dialog_doc_mismatch layout, giving typed access to two images and three text views.
 * Both inflate overloads end in bind, which can also be called alone on an existing tree. It
 * confirms the five IDs under the root in sequence, and either returns a fully populated binding
 * or throws naming the first absent view.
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
 * A view binding class for the 'dialog_doc_mismatch' layout XML file.
 */
public final class DialogDocMismatchBinding implements ViewBinding {
  /**
   * Held privately and returned by getRoot; its type requires the tree passed to bind to have a
   * RelativeLayout root.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView imgCross;

  @NonNull
  public final AppCompatImageView imgIcon;

  @NonNull
  public final AppCompatTextView txtMsg;

  @NonNull
  public final AppCompatTextView txtTitle;

  @NonNull
  public final AppCompatTextView txtUpdate;

  /**
   * Private, so the only way to an instance is through bind's checks.
   */
  private DialogDocMismatchBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView imgCross, @NonNull AppCompatImageView imgIcon,
      @NonNull AppCompatTextView txtMsg, @NonNull AppCompatTextView txtTitle,
      @NonNull AppCompatTextView txtUpdate) {
    this.rootView = rootView;
    this.imgCross = imgCross;
    this.imgIcon = imgIcon;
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
  public static DialogDocMismatchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDocMismatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater derive layout params from it while
    // still returning the layout root.
    View root = inflater.inflate(R.layout.dialog_doc_mismatch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDocMismatchBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run imgCross, imgIcon, txtMsg, txtTitle, txtUpdate; for example, with txtTitle gone,
    // id is left at R.id.txtTitle and txtUpdate is never searched.
    missingId: {
      id = R.id.imgCross;
      AppCompatImageView imgCross = ViewBindings.findChildViewById(rootView, id);
      if (imgCross == null) {
        break missingId;
      }

      id = R.id.imgIcon;
      AppCompatImageView imgIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgIcon == null) {
        break missingId;
      }

      id = R.id.txtMsg;
      AppCompatTextView txtMsg = ViewBindings.findChildViewById(rootView, id);
      if (txtMsg == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      AppCompatTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.txtUpdate;
      AppCompatTextView txtUpdate = ViewBindings.findChildViewById(rootView, id);
      if (txtUpdate == null) {
        break missingId;
      }

      return new DialogDocMismatchBinding((RelativeLayout) rootView, imgCross, imgIcon, txtMsg,
          txtTitle, txtUpdate);
    }
    // getResourceName yields the package:type/entry form for the message and throws
    // Resources.NotFoundException for an ID it cannot resolve.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
