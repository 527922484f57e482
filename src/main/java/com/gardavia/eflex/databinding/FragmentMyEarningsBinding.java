/*
 * Binds the fragment_my_earnings layout to typed fields holding a back icon, an earnings-history
 * RecyclerView, a title and a top divider. Callers either inflate the layout, which passes its
 * root straight to bind, or call bind on a view that is already inflated. bind looks up each of
 * the four children by id and throws, naming the id, if one is absent. getRoot returns the
 * ConstraintLayout root.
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

public final class FragmentMyEarningsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imgBackIcon;

  @NonNull
  public final RecyclerView recyclerEarningHistory;

  @NonNull
  public final AppCompatTextView txtTitle;

  @NonNull
  public final View viewDividerTop;

  /**
   * Private, so bind is the only path to an instance and every field is checked as non-null first.
   */
  private FragmentMyEarningsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imgBackIcon, @NonNull RecyclerView recyclerEarningHistory,
      @NonNull AppCompatTextView txtTitle, @NonNull View viewDividerTop) {
    this.rootView = rootView;
    this.imgBackIcon = imgBackIcon;
    this.recyclerEarningHistory = recyclerEarningHistory;
    this.txtTitle = txtTitle;
    this.viewDividerTop = viewDividerTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyEarningsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyEarningsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is the layout root; when attachToParent is
    // true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.fragment_my_earnings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyEarningsBinding bind(@NonNull View rootView) {
    int id;
    // The first failed lookup breaks out of this block to the throw, with id still holding the
    // missing view's id.
    missingId: {
      id = R.id.imgBackIcon;
      AppCompatImageView imgBackIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgBackIcon == null) {
        break missingId;
      }

      id = R.id.recyclerEarningHistory;
      RecyclerView recyclerEarningHistory = ViewBindings.findChildViewById(rootView, id);
      if (recyclerEarningHistory == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      AppCompatTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.viewDividerTop;
      View viewDividerTop = ViewBindings.findChildViewById(rootView, id);
      if (viewDividerTop == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so binding a root of another type throws
      // ClassCastException.
      return new FragmentMyEarningsBinding((ConstraintLayout) rootView, imgBackIcon,
          recyclerEarningHistory, txtTitle, viewDividerTop);
    }
    // Resolves the id to its resource name so the exception message names the view that is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
