/*
 * Binds the job-city screen layout: a search field, back and clear icons, a city RecyclerView, a
 * toolbar container, two text views and a nested binding for an empty-state block, all under a
 * root ConstraintLayout. Both inflate overloads delegate to bind. bind resolves each child by id
 * in declaration order and throws an exception naming the first absent one, so every public field
 * of a returned binding is non-null.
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

import com.gardavia.eflex.R;

public final class FragmentJobCityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatEditText edtSearch;

  @NonNull
  public final AppCompatImageView imgBackIcon;

  @NonNull
  public final AppCompatImageView imgCross;

  /**
   * Holds a nested binding rather than a View; it is built from the child found under
   * R.id.layoutNoData.
   */
  @NonNull
  public final LayoutNoJobDataBinding layoutNoData;

  @NonNull
  public final RecyclerView recyclerCity;

  @NonNull
  public final ConstraintLayout toolBarLay;

  @NonNull
  public final AppCompatTextView txtCurrentLoc;

  @NonNull
  public final AppCompatTextView txtTitle;

  private FragmentJobCityBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatEditText edtSearch, @NonNull AppCompatImageView imgBackIcon,
      @NonNull AppCompatImageView imgCross, @NonNull LayoutNoJobDataBinding layoutNoData,
      @NonNull RecyclerView recyclerCity, @NonNull ConstraintLayout toolBarLay,
      @NonNull AppCompatTextView txtCurrentLoc, @NonNull AppCompatTextView txtTitle) {
    this.rootView = rootView;
    this.edtSearch = edtSearch;
    this.imgBackIcon = imgBackIcon;
    this.imgCross = imgCross;
    this.layoutNoData = layoutNoData;
    this.recyclerCity = recyclerCity;
    this.toolBarLay = toolBarLay;
    this.txtCurrentLoc = txtCurrentLoc;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentJobCityBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument overload with no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentJobCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here, and it must be non-null when attachToParent is true
    // because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_job_city, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentJobCityBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.edtSearch;
      AppCompatEditText edtSearch = ViewBindings.findChildViewById(rootView, id);
      if (edtSearch == null) {
        break missingId;
      }

      id = R.id.imgBackIcon;
      AppCompatImageView imgBackIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgBackIcon == null) {
        break missingId;
      }

      id = R.id.imgCross;
      AppCompatImageView imgCross = ViewBindings.findChildViewById(rootView, id);
      if (imgCross == null) {
        break missingId;
      }

      // The empty-state block is looked up as a plain View and then passed to
      // LayoutNoJobDataBinding.bind, so its binding is created before recyclerCity and the later
      // views are checked.
      id = R.id.layoutNoData;
      View layoutNoData = ViewBindings.findChildViewById(rootView, id);
      if (layoutNoData == null) {
        break missingId;
      }
      LayoutNoJobDataBinding binding_layoutNoData = LayoutNoJobDataBinding.bind(layoutNoData);

      id = R.id.recyclerCity;
      RecyclerView recyclerCity = ViewBindings.findChildViewById(rootView, id);
      if (recyclerCity == null) {
        break missingId;
      }

      id = R.id.toolBarLay;
      ConstraintLayout toolBarLay = ViewBindings.findChildViewById(rootView, id);
      if (toolBarLay == null) {
        break missingId;
      }

      id = R.id.txtCurrentLoc;
      AppCompatTextView txtCurrentLoc = ViewBindings.findChildViewById(rootView, id);
      if (txtCurrentLoc == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      AppCompatTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // Unlike the invoice binding, this binding casts the root only here, after all lookups, so a
      // root that is not a ConstraintLayout but has every child present throws ClassCastException
      // at this point.
      return new FragmentJobCityBinding((ConstraintLayout) rootView, edtSearch, imgBackIcon,
          imgCross, binding_layoutNoData, recyclerCity, toolBarLay, txtCurrentLoc, txtTitle);
    }
    // For example, if edtSearch through recyclerCity are found but toolBarLay is not, id is
    // R.id.toolBarLay and the message ends with its resource name, a package:id/toolBarLay style
    // entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
