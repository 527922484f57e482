/*
 * Binds the activiy_on_boarding layout: a FrameLayout container, an image, a RecyclerView and
 * three plain views under a ConstraintLayout root. Both inflate overloads end in bind, which looks
 * up the six children by id in a fixed order and only then constructs the binding. A null lookup
 * stops the sequence, and bind throws a NullPointerException naming that id. A root that is not a
 * ConstraintLayout makes the final cast throw ClassCastException.
 */
package com.gardavia.eflex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gardavia.eflex.R;

public final class ActiviyOnBoardingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final AppCompatImageView imgTranslate;

  /**
   * Typed RecyclerView, so a view of another type under this id fails bind with
   * ClassCastException.
   */
  @NonNull
  public final RecyclerView recylerLangMenu;

  @NonNull
  public final View viewDivider;

  @NonNull
  public final View viewFaded;

  @NonNull
  public final View viewTitle;

  /**
   * Invoked only by bind. viewDivider, viewFaded and viewTitle are all plain View parameters, so
   * their order here and in the call must agree.
   */
  private ActiviyOnBoardingBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout container, @NonNull AppCompatImageView imgTranslate,
      @NonNull RecyclerView recylerLangMenu, @NonNull View viewDivider, @NonNull View viewFaded,
      @NonNull View viewTitle) {
    this.rootView = rootView;
    this.container = container;
    this.imgTranslate = imgTranslate;
    this.recylerLangMenu = recylerLangMenu;
    this.viewDivider = viewDivider;
    this.viewFaded = viewFaded;
    this.viewTitle = viewTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActiviyOnBoardingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActiviyOnBoardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching yields the root itself for bind, with layout
    // parameters taken from the parent; attachToParent true then needs a non-null parent.
    View root = inflater.inflate(R.layout.activiy_on_boarding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActiviyOnBoardingBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be reported by resource name.
    int id;
    // A failed lookup breaks to the code after this block. With six checks in order, if
    // imgTranslate and viewFaded are both absent, only imgTranslate is reported.
    missingId: {
      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.imgTranslate;
      AppCompatImageView imgTranslate = ViewBindings.findChildViewById(rootView, id);
      if (imgTranslate == null) {
        break missingId;
      }

      id = R.id.recylerLangMenu;
      RecyclerView recylerLangMenu = ViewBindings.findChildViewById(rootView, id);
      if (recylerLangMenu == null) {
        break missingId;
      }

      id = R.id.viewDivider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      id = R.id.viewFaded;
      View viewFaded = ViewBindings.findChildViewById(rootView, id);
      if (viewFaded == null) {
        break missingId;
      }

      id = R.id.viewTitle;
      View viewTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewTitle == null) {
        break missingId;
      }

      return new ActiviyOnBoardingBinding((ConstraintLayout) rootView, container, imgTranslate,
          recylerLangMenu, viewDivider, viewFaded, viewTitle);
    }
    // getResourceName turns the numeric id into a name of the form package:id/entry, for example
    // one ending in id/viewFaded, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
