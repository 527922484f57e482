/*
 * Exposes the views of the fragment_search_locality layout as typed final fields: a header,
 * current-location text, and two lists with their titles. Both inflate overloads end in bind,
 * which can also wrap a view tree inflated elsewhere. bind walks nine id lookups in declaration
 * order under the root and stops at the first one that returns null, throwing an exception that
 * names that id. When all succeed it builds the binding and casts the root to ConstraintLayout.
 * Callers therefore get either a binding with every field set or an exception, never a partial
 * binding.
 */
package com.gardavia.eflex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gardavia.eflex.R;

public final class FragmentSearchLocalityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imgBackIcon;

  @NonNull
  public final AppCompatImageView imgSearch;

  @NonNull
  public final RecyclerView recyclerPopularCity;

  @NonNull
  public final RecyclerView recyclerRecentSearch;

  @NonNull
  public final AppCompatTextView txtAddress;

  @NonNull
  public final AppCompatTextView txtCurrentLoc;

  @NonNull
  public final AppCompatTextView txtPopularCityTitle;

  @NonNull
  public final AppCompatTextView txtRecentSearchTitle;

  @NonNull
  public final AppCompatTextView txtTitle;

  private FragmentSearchLocalityBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imgBackIcon, @NonNull AppCompatImageView imgSearch,
      @NonNull RecyclerView recyclerPopularCity, @NonNull RecyclerView recyclerRecentSearch,
      @NonNull AppCompatTextView txtAddress, @NonNull AppCompatTextView txtCurrentLoc,
      @NonNull AppCompatTextView txtPopularCityTitle, @NonNull AppCompatTextView txtRecentSearchTitle,
      @NonNull AppCompatTextView txtTitle) {
    this.rootView = rootView;
    this.imgBackIcon = imgBackIcon;
    this.imgSearch = imgSearch;
    this.recyclerPopularCity = recyclerPopularCity;
    this.recyclerRecentSearch = recyclerRecentSearch;
    this.txtAddress = txtAddress;
    this.txtCurrentLoc = txtCurrentLoc;
    this.txtPopularCityTitle = txtPopularCityTitle;
    this.txtRecentSearchTitle = txtRecentSearchTitle;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchLocalityBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchLocalityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the return value the inflated root rather than parent. Attaching is
    // done by addView, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_search_locality, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchLocalityBinding bind(@NonNull View rootView) {
    // id holds the first view id that could not be found.
    int id;
    // Example: if txtCurrentLoc is absent, the first five lookups succeed and id ends at
    // R.id.txtCurrentLoc. The remaining three lookups are skipped, and the message names that id.
    missingId: {
      id = R.id.imgBackIcon;
      AppCompatImageView imgBackIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgBackIcon == null) {
        break missingId;
      }

      id = R.id.imgSearch;
      AppCompatImageView imgSearch = ViewBindings.findChildViewById(rootView, id);
      if (imgSearch == null) {
        break missingId;
      }

      id = R.id.recyclerPopularCity;
      RecyclerView recyclerPopularCity = ViewBindings.findChildViewById(rootView, id);
      if (recyclerPopularCity == null) {
        break missingId;
      }

      id = R.id.recyclerRecentSearch;
      RecyclerView recyclerRecentSearch = ViewBindings.findChildViewById(rootView, id);
      if (recyclerRecentSearch == null) {
        break missingId;
      }

      id = R.id.txtAddress;
      AppCompatTextView txtAddress = ViewBindings.findChildViewById(rootView, id);
      if (txtAddress == null) {
        break missingId;
      }

      id = R.id.txtCurrentLoc;
      AppCompatTextView txtCurrentLoc = ViewBindings.findChildViewById(rootView, id);
      if (txtCurrentLoc == null) {
        break missingId;
      }

      id = R.id.txtPopularCityTitle;
      AppCompatTextView txtPopularCityTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtPopularCityTitle == null) {
        break missingId;
      }

      id = R.id.txtRecentSearchTitle;
      AppCompatTextView txtRecentSearchTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtRecentSearchTitle == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      AppCompatTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // All nine locals are non-null here. The cast of rootView throws ClassCastException if the
      // layout root is not a ConstraintLayout.
      return new FragmentSearchLocalityBinding((ConstraintLayout) rootView, imgBackIcon, imgSearch,
          recyclerPopularCity, recyclerRecentSearch, txtAddress, txtCurrentLoc, txtPopularCityTitle,
          txtRecentSearchTitle, txtTitle);
    }
    // Converting the id to its resource name makes the message readable. Callers see a
    // NullPointerException for any missing required view, regardless of which one it is.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
