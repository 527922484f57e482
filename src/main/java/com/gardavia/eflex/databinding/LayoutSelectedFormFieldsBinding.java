/*
 * Gives typed access to a text label and an editable value field in the selected form fields
 * layout. The layout is inflated through either inflate overload, which forwards to bind, or an
 * existing view is passed to bind directly. bind finds both views or throws, naming the first one
 * missing.
 */
package com.gardavia.eflex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gardavia.eflex.R;

/**
 * Built only by bind, so both view fields are always present.
 */
public final class LayoutSelectedFormFieldsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatEditText edtValue;

  @NonNull
  public final AppCompatTextView txtLabel;

  /**
   * Arguments are never null here, because bind returns from this constructor only after both
   * lookups succeed.
   */
  private LayoutSelectedFormFieldsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatEditText edtValue, @NonNull AppCompatTextView txtLabel) {
    this.rootView = rootView;
    this.edtValue = edtValue;
    this.txtLabel = txtLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSelectedFormFieldsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSelectedFormFieldsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root layout params matching the parent,
    // while attaching is left to the flag. A true flag with a null parent throws a
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.layout_selected_form_fields, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSelectedFormFieldsBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this block to the throw below, with id set to the view that
    // was missing. For example, if txtLabel is absent, id ends as R.id.txtLabel.
    missingId: {
      id = R.id.edtValue;
      AppCompatEditText edtValue = ViewBindings.findChildViewById(rootView, id);
      if (edtValue == null) {
        break missingId;
      }

      id = R.id.txtLabel;
      AppCompatTextView txtLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtLabel == null) {
        break missingId;
      }

      // The cast needs the layout's root element to be a ConstraintLayout.
      return new LayoutSelectedFormFieldsBinding((ConstraintLayout) rootView, edtValue, txtLabel);
    }
    // Resolves the ID to its package:type/entry name so the exception names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
