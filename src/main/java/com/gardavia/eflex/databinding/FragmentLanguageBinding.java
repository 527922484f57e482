/*
 * Binds a layout with a ConstraintLayout root to typed fields: an image view, a list, a nested
 * ConstraintLayout, two text views and a plain View. inflate creates the layout and forwards its
 * root to bind. bind resolves the six children in order and throws on the first one missing, so a
 * returned binding always holds every view.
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

public final class FragmentLanguageBinding implements ViewBinding {
  /**
   * Returned by getRoot. Because of the cast in bind, the layout's outer view must be a
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imgBackIcon;

  @NonNull
  public final RecyclerView recylerLang;

  @NonNull
  public final ConstraintLayout toolBarLay;

  @NonNull
  public final AppCompatTextView txtSave;

  @NonNull
  public final AppCompatTextView txtTitle;

  /**
   * Typed as plain View, so a view of any class with this id satisfies the lookup.
   */
  @NonNull
  public final View viewMargin;

  /**
   * Private; bind is the only caller.
   */
  private FragmentLanguageBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imgBackIcon, @NonNull RecyclerView recylerLang,
      @NonNull ConstraintLayout toolBarLay, @NonNull AppCompatTextView txtSave,
      @NonNull AppCompatTextView txtTitle, @NonNull View viewMargin) {
    this.rootView = rootView;
    this.imgBackIcon = imgBackIcon;
    this.recylerLang = recylerLang;
    this.toolBarLay = toolBarLay;
    this.txtSave = txtSave;
    this.txtTitle = txtTitle;
    this.viewMargin = viewMargin;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflated root comes back instead of parent. parent, if given,
    // only supplies layout params here.
    View root = inflater.inflate(R.layout.fragment_language, parent, false);
    // Needs a non-null parent when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLanguageBinding bind(@NonNull View rootView) {
    // Any lookup that fails leaves the block with the id of the missing view.
    int id;
    // Lookups run in field order. The first null breaks out with id still set, so at most one
    // missing view is named per call.
    missingId: {
      id = R.id.imgBackIcon;
      AppCompatImageView imgBackIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgBackIcon == null) {
        break missingId;
      }

      id = R.id.recylerLang;
      RecyclerView recylerLang = ViewBindings.findChildViewById(rootView, id);
      if (recylerLang == null) {
        break missingId;
      }

      id = R.id.toolBarLay;
      ConstraintLayout toolBarLay = ViewBindings.findChildViewById(rootView, id);
      if (toolBarLay == null) {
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

      id = R.id.view_margin;
      View viewMargin = ViewBindings.findChildViewById(rootView, id);
      if (viewMargin == null) {
        break missingId;
      }

      return new FragmentLanguageBinding((ConstraintLayout) rootView, imgBackIcon, recylerLang,
          toolBarLay, txtSave, txtTitle, viewMargin);
    }
    // Reached only after a break: the numeric id becomes its package:type/entry resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
