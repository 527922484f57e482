/*
 * Maps the dialog_box_dl layout onto typed fields: a Material Chip, a close image, a ProgressBar,
 * an inner RelativeLayout and three text views. The static inflate methods create the view tree
 * from the layout and delegate to bind. bind checks that each of the seven children exists under
 * the root and reports the first missing one by resource name. Only when all seven are found does
 * it call the private constructor.
 */
package com.gardavia.eflex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.chip.Chip;
import com.gardavia.eflex.R;

public final class DialogBoxDlBinding implements ViewBinding {
  /**
   * Outer RelativeLayout of the layout; distinct from relativeBtn, which is a RelativeLayout found
   * by id beneath it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Chip chDl;

  @NonNull
  public final AppCompatImageView imgCross;

  @NonNull
  public final ProgressBar progressDL;

  @NonNull
  public final RelativeLayout relativeBtn;

  @NonNull
  public final AppCompatTextView txtConfirm;

  @NonNull
  public final AppCompatTextView txtMsg;

  @NonNull
  public final AppCompatTextView txtUpload;

  private DialogBoxDlBinding(@NonNull RelativeLayout rootView, @NonNull Chip chDl,
      @NonNull AppCompatImageView imgCross, @NonNull ProgressBar progressDL,
      @NonNull RelativeLayout relativeBtn, @NonNull AppCompatTextView txtConfirm,
      @NonNull AppCompatTextView txtMsg, @NonNull AppCompatTextView txtUpload) {
    this.rootView = rootView;
    this.chDl = chDl;
    this.imgCross = imgCross;
    this.progressDL = progressDL;
    this.relativeBtn = relativeBtn;
    this.txtConfirm = txtConfirm;
    this.txtMsg = txtMsg;
    this.txtUpload = txtUpload;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBoxDlBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false).
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBoxDlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is consulted only for layout parameters here; the tree comes back unattached whatever
    // attachToParent says.
    View root = inflater.inflate(R.layout.dialog_box_dl, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // When attachToParent is true, the returned binding's getRoot is the same object that was just
    // added to parent.
    return bind(root);
  }

  @NonNull
  public static DialogBoxDlBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, so a missing view can be reported by name.
    int id;
    // Each lookup below follows one pattern: record the id, search for it, and leave the block on
    // null so the throw after it names that id.
    missingId: {
      id = R.id.chDl;
      // The view with id chDl must be a Material Components Chip for the implicit cast to succeed.
      Chip chDl = ViewBindings.findChildViewById(rootView, id);
      if (chDl == null) {
        break missingId;
      }

      id = R.id.imgCross;
      AppCompatImageView imgCross = ViewBindings.findChildViewById(rootView, id);
      if (imgCross == null) {
        break missingId;
      }

      id = R.id.progressDL;
      // progressDL is required like the others; a layout without it cannot be bound, even if the
      // caller never touches the bar.
      ProgressBar progressDL = ViewBindings.findChildViewById(rootView, id);
      if (progressDL == null) {
        break missingId;
      }

      id = R.id.relativeBtn;
      RelativeLayout relativeBtn = ViewBindings.findChildViewById(rootView, id);
      if (relativeBtn == null) {
        break missingId;
      }

      id = R.id.txtConfirm;
      AppCompatTextView txtConfirm = ViewBindings.findChildViewById(rootView, id);
      if (txtConfirm == null) {
        break missingId;
      }

      id = R.id.txtMsg;
      AppCompatTextView txtMsg = ViewBindings.findChildViewById(rootView, id);
      if (txtMsg == null) {
        break missingId;
      }

      id = R.id.txtUpload;
      AppCompatTextView txtUpload = ViewBindings.findChildViewById(rootView, id);
      if (txtUpload == null) {
        break missingId;
      }

      // The root is not checked until this cast, so a root that is not a RelativeLayout passes all
      // seven lookups and only then throws ClassCastException.
      return new DialogBoxDlBinding((RelativeLayout) rootView, chDl, imgCross, progressDL,
          relativeBtn, txtConfirm, txtMsg, txtUpload);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, which keeps the NonNull contract of bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
