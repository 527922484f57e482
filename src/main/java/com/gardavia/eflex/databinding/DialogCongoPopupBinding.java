/*
 * Holds typed references to the dialog_congo_popup layout: three images and one text view. bind is
 * the single path to an instance, since inflate ends in it. It checks each required ID under the
 * root and throws a NullPointerException naming the first missing one, so callers never see null
 * fields.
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
 * A view binding class for the 'dialog_congo_popup' layout XML file.
 */
public final class DialogCongoPopupBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView imgCross;

  @NonNull
  public final AppCompatImageView imgIcon;

  @NonNull
  public final AppCompatImageView imgText;

  @NonNull
  public final AppCompatTextView txtApply;

  private DialogCongoPopupBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView imgCross, @NonNull AppCompatImageView imgIcon,
      @NonNull AppCompatImageView imgText, @NonNull AppCompatTextView txtApply) {
    this.rootView = rootView;
    this.imgCross = imgCross;
    this.imgIcon = imgIcon;
    this.imgText = imgText;
    this.txtApply = txtApply;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCongoPopupBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so attachToParent must be false here to avoid calling addView
    // on null.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCongoPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the call return the layout's own root rather than
    // the parent, which is the view bind expects.
    View root = inflater.inflate(R.layout.dialog_congo_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCongoPopupBinding bind(@NonNull View rootView) {
    int id;
    // Each failed check jumps past the constructor call to the code after the block; with imgText
    // missing, id holds R.id.imgText and txtApply is never searched.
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

      id = R.id.imgText;
      AppCompatImageView imgText = ViewBindings.findChildViewById(rootView, id);
      if (imgText == null) {
        break missingId;
      }

      id = R.id.txtApply;
      AppCompatTextView txtApply = ViewBindings.findChildViewById(rootView, id);
      if (txtApply == null) {
        break missingId;
      }

      return new DialogCongoPopupBinding((RelativeLayout) rootView, imgCross, imgIcon, imgText,
          txtApply);
    }
    // The resource name, not the raw int, goes into the message; an ID unknown to these resources
    // makes getResourceName throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
