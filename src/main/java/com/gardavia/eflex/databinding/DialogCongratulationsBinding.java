/*
 * Binds the dialog_congratulations layout, whose logo slot is a Lottie LottieAnimationView instead
 * of a plain image, alongside a close image and three text views. inflate creates the tree and
 * forwards its root to bind. bind looks up the five IDs in declared order and throws with the
 * first missing name, so a constructed binding has every field set.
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

import com.airbnb.lottie.LottieAnimationView;
import com.gardavia.eflex.R;

/**
 * A view binding class for the 'dialog_congratulations' layout XML file.
 */
public final class DialogCongratulationsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView imgCross;

  /**
   * Typed as LottieAnimationView, so the layout's imgLogo view must be that class or a subclass,
   * or bind fails with ClassCastException.
   */
  @NonNull
  public final LottieAnimationView imgLogo;

  @NonNull
  public final AppCompatTextView txtMsg;

  @NonNull
  public final AppCompatTextView txtPosBtn;

  @NonNull
  public final AppCompatTextView txtTitle;

  private DialogCongratulationsBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView imgCross, @NonNull LottieAnimationView imgLogo,
      @NonNull AppCompatTextView txtMsg, @NonNull AppCompatTextView txtPosBtn,
      @NonNull AppCompatTextView txtTitle) {
    this.rootView = rootView;
    this.imgCross = imgCross;
    this.imgLogo = imgLogo;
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
  public static DialogCongratulationsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the result is a detached tree the caller places itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCongratulationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here in every case; when attachToParent is true, addView below
    // attaches the view and needs parent to be non-null.
    View root = inflater.inflate(R.layout.dialog_congratulations, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCongratulationsBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out leaves id at the ID being searched. For example, a missing txtPosBtn, after
    // imgCross, imgLogo and txtMsg were found, puts R.id.txtPosBtn in the message and leaves
    // txtTitle unchecked.
    missingId: {
      id = R.id.imgCross;
      AppCompatImageView imgCross = ViewBindings.findChildViewById(rootView, id);
      if (imgCross == null) {
        break missingId;
      }

      id = R.id.imgLogo;
      LottieAnimationView imgLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgLogo == null) {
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

      return new DialogCongratulationsBinding((RelativeLayout) rootView, imgCross, imgLogo, txtMsg,
          txtPosBtn, txtTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
