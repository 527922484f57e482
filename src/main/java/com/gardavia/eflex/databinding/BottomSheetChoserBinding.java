/*
 * Binds the bottom_sheet_choser layout, whose root is a LinearLayoutCompat, to three text view
 * fields; both inflate overloads end in bind, which requires all three views to be present before
 * it builds an instance.
 */
package com.gardavia.eflex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gardavia.eflex.R;

public final class BottomSheetChoserBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView txtChose;

  @NonNull
  public final AppCompatTextView txtClick;

  @NonNull
  public final AppCompatTextView txtClose;

  /**
   * Private: the only caller is bind, after each view has been checked.
   */
  private BottomSheetChoserBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView txtChose, @NonNull AppCompatTextView txtClick,
      @NonNull AppCompatTextView txtClose) {
    this.rootView = rootView;
    this.txtChose = txtChose;
    this.txtClick = txtClick;
    this.txtClose = txtClose;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetChoserBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form inflates with no parent, so the root gets no parent layout parameters
    // and is not added anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetChoserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bottom_sheet_choser, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetChoserBinding bind(@NonNull View rootView) {
    // Holds the id being looked up so a missing view can be named in the error.
    int id;
    // Each failed lookup jumps past the return to the error code below, with id naming that view;
    // the order txtChose, txtClick, txtClose decides which id is reported when several are absent.
    missingId: {
      id = R.id.txtChose;
      AppCompatTextView txtChose = ViewBindings.findChildViewById(rootView, id);
      if (txtChose == null) {
        break missingId;
      }

      id = R.id.txtClick;
      AppCompatTextView txtClick = ViewBindings.findChildViewById(rootView, id);
      if (txtClick == null) {
        break missingId;
      }

      id = R.id.txtClose;
      AppCompatTextView txtClose = ViewBindings.findChildViewById(rootView, id);
      if (txtClose == null) {
        break missingId;
      }

      return new BottomSheetChoserBinding((LinearLayoutCompat) rootView, txtChose, txtClick,
          txtClose);
    }
    // getResourceName turns the numeric id into a readable package:type/name string for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
