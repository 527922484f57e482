/*
 * Holds the four views of the fragment_no_bonus layout, found once by bind after either inflate
 * overload has inflated the layout. A missing view stops bind with a NullPointerException naming
 * it. The root is cast to ConstraintLayout and is exposed only through getRoot.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gardavia.eflex.R;

public final class FragmentNoBonusBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imgBackIcon;

  @NonNull
  public final AppCompatImageView imgNoBonus;

  @NonNull
  public final AppCompatTextView txtTag;

  @NonNull
  public final AppCompatTextView txtTitle;

  /**
   * Private, so only bind creates instances. imgBackIcon and imgNoBonus share a type, as do txtTag
   * and txtTitle, so their order must match the call in bind.
   */
  private FragmentNoBonusBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imgBackIcon, @NonNull AppCompatImageView imgNoBonus,
      @NonNull AppCompatTextView txtTag, @NonNull AppCompatTextView txtTitle) {
    this.rootView = rootView;
    this.imgBackIcon = imgBackIcon;
    this.imgNoBonus = imgNoBonus;
    this.txtTag = txtTag;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNoBonusBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root's XML layout params are not applied here.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNoBonusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation, so bind receives the layout root rather than the parent. A
    // true attachToParent with a null parent fails at addView with NullPointerException.
    View root = inflater.inflate(R.layout.fragment_no_bonus, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in field order and stop at the first absent view. The cast of rootView to
   * ConstraintLayout comes last, so a wrong root type only surfaces after all four lookups
   * succeed.
   */
  @NonNull
  public static FragmentNoBonusBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so the error names the first missing view.
    int id;
    // Each break leaves id holding the absent view's ID, which the code below turns into the error
    // message.
    missingId: {
      id = R.id.imgBackIcon;
      AppCompatImageView imgBackIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgBackIcon == null) {
        break missingId;
      }

      id = R.id.imgNoBonus;
      AppCompatImageView imgNoBonus = ViewBindings.findChildViewById(rootView, id);
      if (imgNoBonus == null) {
        break missingId;
      }

      id = R.id.txtTag;
      AppCompatTextView txtTag = ViewBindings.findChildViewById(rootView, id);
      if (txtTag == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      AppCompatTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      return new FragmentNoBonusBinding((ConstraintLayout) rootView, imgBackIcon, imgNoBonus,
          txtTag, txtTitle);
    }
    // Turns the numeric ID into its package:id/name form for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
