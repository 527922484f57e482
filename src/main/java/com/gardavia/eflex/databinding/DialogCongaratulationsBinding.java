/*
 * Binds the dialog_congaratulations layout, exposing its close and logo images and its message and
 * title text. An instance is made either by inflate, which passes its tree into bind, or by
 * calling bind on an already inflated tree. bind validates all four child IDs before building the
 * holder, whose fields never change.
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
 * A view binding class for the 'dialog_congaratulations' layout XML file.
 */
public final class DialogCongaratulationsBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout because bind casts the root it receives; any other root class makes
   * bind throw ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView imgCross;

  @NonNull
  public final AppCompatImageView imgLogo;

  @NonNull
  public final AppCompatTextView txtMsg;

  @NonNull
  public final AppCompatTextView txtTitle;

  private DialogCongaratulationsBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView imgCross, @NonNull AppCompatImageView imgLogo,
      @NonNull AppCompatTextView txtMsg, @NonNull AppCompatTextView txtTitle) {
    this.rootView = rootView;
    this.imgCross = imgCross;
    this.imgLogo = imgLogo;
    this.txtMsg = txtMsg;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCongaratulationsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form, with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCongaratulationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_congaratulations, parent, false);
    // Attaching by hand after inflating with attachToRoot false keeps the inflated layout root as
    // the returned view, since inflate would otherwise return the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCongaratulationsBinding bind(@NonNull View rootView) {
    int id;
    // The four lookups run in the order imgCross, imgLogo, txtMsg, txtTitle, and the first null
    // breaks out with id still set to that view's ID. For example, a missing txtMsg gives a
    // message naming txtMsg even if txtTitle is also absent.
    missingId: {
      id = R.id.imgCross;
      AppCompatImageView imgCross = ViewBindings.findChildViewById(rootView, id);
      if (imgCross == null) {
        break missingId;
      }

      id = R.id.imgLogo;
      AppCompatImageView imgLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgLogo == null) {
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

      return new DialogCongaratulationsBinding((RelativeLayout) rootView, imgCross, imgLogo, txtMsg,
          txtTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
