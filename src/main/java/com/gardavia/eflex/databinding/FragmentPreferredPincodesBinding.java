/*
 * Wraps a fragment_preferred_pincodes view tree, giving typed final fields for its seven required
 * child views plus the root. inflate builds the tree from the layout and passes it to bind. bind
 * looks up each id in order and either builds the object or throws, naming the first id it could
 * not find.
 */
package com.gardavia.eflex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.chip.ChipGroup;
import com.gardavia.eflex.R;

public final class FragmentPreferredPincodesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ChipGroup chipGroup;

  @NonNull
  public final AppCompatEditText edtSearchPincode;

  @NonNull
  public final AppCompatImageView imgBack;

  @NonNull
  public final RecyclerView recyclerPincode;

  @NonNull
  public final AppCompatTextView txtSave;

  @NonNull
  public final AppCompatTextView txtTitle;

  /**
   * Typed as plain View, so any view class under this id is accepted; every other field here has a
   * narrower type, and its lookup result is cast to that type.
   */
  @NonNull
  public final View viewBottomDivider;

  private FragmentPreferredPincodesBinding(@NonNull ConstraintLayout rootView,
      @NonNull ChipGroup chipGroup, @NonNull AppCompatEditText edtSearchPincode,
      @NonNull AppCompatImageView imgBack, @NonNull RecyclerView recyclerPincode,
      @NonNull AppCompatTextView txtSave, @NonNull AppCompatTextView txtTitle,
      @NonNull View viewBottomDivider) {
    this.rootView = rootView;
    this.chipGroup = chipGroup;
    this.edtSearchPincode = edtSearchPincode;
    this.imgBack = imgBack;
    this.recyclerPincode = recyclerPincode;
    this.txtSave = txtSave;
    this.txtTitle = txtTitle;
    this.viewBottomDivider = viewBottomDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPreferredPincodesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPreferredPincodesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. Attaching is done separately below, so the returned
    // root is the inflated top view; when attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.fragment_preferred_pincodes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPreferredPincodesBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // The field is chipGroup but the id is R.id.chip_group. Field names and ids do not always
      // match, so a missing-view message names the id, not the field.
      id = R.id.chip_group;
      ChipGroup chipGroup = ViewBindings.findChildViewById(rootView, id);
      if (chipGroup == null) {
        break missingId;
      }

      id = R.id.edtSearchPincode;
      AppCompatEditText edtSearchPincode = ViewBindings.findChildViewById(rootView, id);
      if (edtSearchPincode == null) {
        break missingId;
      }

      id = R.id.imgBack;
      AppCompatImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.recyclerPincode;
      RecyclerView recyclerPincode = ViewBindings.findChildViewById(rootView, id);
      if (recyclerPincode == null) {
        break missingId;
      }

      id = R.id.txtSave;
      AppCompatTextView txtSave = ViewBindings.findChildViewById(rootView, id);
      if (txtSave == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      AppCompatTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.viewBottomDivider;
      View viewBottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewBottomDivider == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, after all seven lookups have passed. A
      // root of the wrong class therefore surfaces as ClassCastException, and only once every
      // child has been found.
      return new FragmentPreferredPincodesBinding((ConstraintLayout) rootView, chipGroup,
          edtSearchPincode, imgBack, recyclerPincode, txtSave, txtTitle, viewBottomDivider);
    }
    // id still holds the first failed lookup, for example chip_group if the chip group is absent,
    // and it is turned into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
