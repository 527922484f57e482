/*
 * Binds the item_qualification_drop_down layout, a LinearLayout root holding one radio button
 * exposed as cbName. inflate builds the tree, and bind checks that the button exists before
 * creating the binding.
 */
package com.gardavia.eflex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gardavia.eflex.R;

public final class ItemQualificationDropDownBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as AppCompatRadioButton, so bind casts the found view to that class and fails if the
   * layout holds another widget type under this id.
   */
  @NonNull
  public final AppCompatRadioButton cbName;

  private ItemQualificationDropDownBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatRadioButton cbName) {
    this.rootView = rootView;
    this.cbName = cbName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQualificationDropDownBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQualificationDropDownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_qualification_drop_down, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQualificationDropDownBinding bind(@NonNull View rootView) {
    // Looks up the required child view; if it is missing, breaks out with its id.
    int id;
    missingId: {
      id = R.id.cbName;
      AppCompatRadioButton cbName = (AppCompatRadioButton) ViewBindings.findChildViewById(rootView, id);
      if (cbName == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws.
      return new ItemQualificationDropDownBinding((LinearLayout) rootView, cbName);
    }
    // Only cbName can fail here, so the message always names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
