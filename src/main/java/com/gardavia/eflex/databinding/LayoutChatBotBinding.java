/*
 * Gives typed access to the root of R.layout.layout_chat_bot and four of its children. inflate
 * builds the hierarchy and passes it to bind, and bind looks up each child by id. bind either
 * returns a binding with every field non-null or throws, naming the first id it could not find.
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

public final class LayoutChatBotBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintBorder;

  @NonNull
  public final AppCompatImageView imgCross;

  @NonNull
  public final AppCompatImageView imgIcon;

  @NonNull
  public final AppCompatTextView txtMayIHlepYou;

  /**
   * The constructor is private, so bind is the only way to create a binding, and its lookups
   * guarantee every argument is present.
   */
  private LayoutChatBotBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintBorder, @NonNull AppCompatImageView imgCross,
      @NonNull AppCompatImageView imgIcon, @NonNull AppCompatTextView txtMayIHlepYou) {
    this.rootView = rootView;
    this.constraintBorder = constraintBorder;
    this.imgCross = imgCross;
    this.imgIcon = imgIcon;
    this.txtMayIHlepYou = txtMayIHlepYou;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutChatBotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutChatBotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create matching layout params; attaching is
    // done separately below and then needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_chat_bot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutChatBotBinding bind(@NonNull View rootView) {
    // Required children are looked up in order; the first missing one is reported.
    int id;
    // A failed lookup breaks out of this labelled block and skips the return, leaving id set to
    // the id that failed. For example, if imgIcon is absent, id equals R.id.imgIcon, while
    // constraintBorder and imgCross have already been found.
    missingId: {
      id = R.id.constraintBorder;
      ConstraintLayout constraintBorder = ViewBindings.findChildViewById(rootView, id);
      if (constraintBorder == null) {
        break missingId;
      }

      id = R.id.imgCross;
      AppCompatImageView imgCross = ViewBindings.findChildViewById(rootView, id);
      if (imgCross == null) {
        break missingId;
      }

      id = R.id.imgIcon;
      AppCompatImageView imgIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgIcon == null) {
        break missingId;
      }

      id = R.id.txtMayIHlepYou;
      AppCompatTextView txtMayIHlepYou = ViewBindings.findChildViewById(rootView, id);
      if (txtMayIHlepYou == null) {
        break missingId;
      }

      return new LayoutChatBotBinding((ConstraintLayout) rootView, constraintBorder, imgCross,
          imgIcon, txtMayIHlepYou);
    }
    // Runs only after a break. getResourceName turns the numeric id into its package:type/entry
    // form, so the exception names the layout id rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
