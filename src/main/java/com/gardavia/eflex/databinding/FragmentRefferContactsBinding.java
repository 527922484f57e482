/*
 * Binds the fragment_reffer_contacts layout, a search field over a contacts list with a header, to
 * typed final fields. The inflate overloads inflate the layout and delegate to bind. bind checks
 * in field order that every required child exists, then either returns a fully populated binding
 * or throws naming the first id it could not find. No field can be null after construction, so
 * callers may use them without checks.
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

public final class FragmentRefferContactsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatEditText edtSearch;

  @NonNull
  public final AppCompatImageView imgBackIcon;

  @NonNull
  public final RecyclerView recylerContacts;

  @NonNull
  public final AppCompatTextView txtShareContacts;

  @NonNull
  public final AppCompatTextView txtTitle;

  @NonNull
  public final View viewDividerTop;

  private FragmentRefferContactsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatEditText edtSearch, @NonNull AppCompatImageView imgBackIcon,
      @NonNull RecyclerView recylerContacts, @NonNull AppCompatTextView txtShareContacts,
      @NonNull AppCompatTextView txtTitle, @NonNull View viewDividerTop) {
    this.rootView = rootView;
    this.edtSearch = edtSearch;
    this.imgBackIcon = imgBackIcon;
    this.recylerContacts = recylerContacts;
    this.txtShareContacts = txtShareContacts;
    this.txtTitle = txtTitle;
    this.viewDividerTop = viewDividerTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRefferContactsBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): with no parent, the root is left detached and
    // gets no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRefferContactsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params, and attaching is done by the explicit addView
    // below. This keeps the return value the inflated root, which bind needs, rather than the
    // parent that attachToRoot true would return.
    View root = inflater.inflate(R.layout.fragment_reffer_contacts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRefferContactsBinding bind(@NonNull View rootView) {
    // id holds the first view id that could not be found.
    int id;
    // If, say, recylerContacts is absent, the search field and back icon are found first and id is
    // left at R.id.recylerContacts. The break then skips the remaining three lookups and goes
    // straight to the throw.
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

      id = R.id.recylerContacts;
      RecyclerView recylerContacts = ViewBindings.findChildViewById(rootView, id);
      if (recylerContacts == null) {
        break missingId;
      }

      id = R.id.txtShareContacts;
      AppCompatTextView txtShareContacts = ViewBindings.findChildViewById(rootView, id);
      if (txtShareContacts == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      AppCompatTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.viewDividerTop;
      // Typed as plain View, so any widget class with this id satisfies the lookup.
      View viewDividerTop = ViewBindings.findChildViewById(rootView, id);
      if (viewDividerTop == null) {
        break missingId;
      }

      // The root is cast only after all children are found, so a non-ConstraintLayout root throws
      // ClassCastException here rather than the missing-view error.
      return new FragmentRefferContactsBinding((ConstraintLayout) rootView, edtSearch, imgBackIcon,
          recylerContacts, txtShareContacts, txtTitle, viewDividerTop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A layout that lacks a required id fails at bind time with a NullPointerException carrying
    // the resource name, rather than later at first use of the field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
