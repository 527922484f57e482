/*
 * Turns the activity_dashboard layout into typed references. inflate expands the layout,
 * optionally attaches it and hands the root to bind, which looks up each required child by id and
 * fails on the first one absent. The nested coach-marks layout is wrapped in its own
 * FragmentCoachMarksBinding during bind, so callers reach those views through incCoachMarks. All
 * references are final and fixed once bind returns; nothing is looked up again later.
 */
package com.gardavia.eflex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import com.gardavia.eflex.R;

/**
 * Binds the activity_dashboard layout: toolbar icons, bottom navigation, language menu, fade
 * overlay and the included coach marks, which are exposed as their own binding object.
 */
public final class ActivityDashboardBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same object as constraintRootDash, since both come from the one
   * root view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintRootDash;

  @NonNull
  public final AppCompatImageView imgHelpTooltip;

  @NonNull
  public final AppCompatImageView imgMenu;

  @NonNull
  public final AppCompatImageView imgNotification;

  @NonNull
  public final AppCompatImageView imgProfileOpt;

  @NonNull
  public final AppCompatImageView imgTranslate;

  /**
   * A binding, not a view: it wraps the included layout found under R.id.incCoachMarks.
   */
  @NonNull
  public final FragmentCoachMarksBinding incCoachMarks;

  /**
   * Read from the view with id nav_view; the field name differs from the id.
   */
  @NonNull
  public final BottomNavigationView navView;

  @NonNull
  public final RecyclerView recylerLangMenu;

  @NonNull
  public final View viewFaded;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private ActivityDashboardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintRootDash, @NonNull AppCompatImageView imgHelpTooltip,
      @NonNull AppCompatImageView imgMenu, @NonNull AppCompatImageView imgNotification,
      @NonNull AppCompatImageView imgProfileOpt, @NonNull AppCompatImageView imgTranslate,
      @NonNull FragmentCoachMarksBinding incCoachMarks, @NonNull BottomNavigationView navView,
      @NonNull RecyclerView recylerLangMenu, @NonNull View viewFaded) {
    this.rootView = rootView;
    this.constraintRootDash = constraintRootDash;
    this.imgHelpTooltip = imgHelpTooltip;
    this.imgMenu = imgMenu;
    this.imgNotification = imgNotification;
    this.imgProfileOpt = imgProfileOpt;
    this.imgTranslate = imgTranslate;
    this.incCoachMarks = incCoachMarks;
    this.navView = navView;
    this.recylerLangMenu = recylerLangMenu;
    this.viewFaded = viewFaded;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater has nothing to turn the root's own layout_ attributes into
    // layout params for; use the three-argument form when a container is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only; attaching happens explicitly below.
    View root = inflater.inflate(R.layout.activity_dashboard, parent, false);
    // attachToParent true with a null parent fails here on parent.addView, so a parent is required
    // in that case.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Requires rootView to be a ConstraintLayout and every listed child to be present; the first
   * absent id is reported. Views inside the nested incCoachMarks layout are checked by its own
   * binding.
   */
  @NonNull
  public static ActivityDashboardBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be reported by resource name.
    int id;
    // Leaving this labelled block early is the only way to reach the code after it, because the
    // success path returns from inside; id then holds the id that was not found.
    missingId: {
      // constraintRootDash is the root itself, cast directly; there is no lookup to fail.
      ConstraintLayout constraintRootDash = (ConstraintLayout) rootView;

      id = R.id.imgHelpTooltip;
      AppCompatImageView imgHelpTooltip = ViewBindings.findChildViewById(rootView, id);
      if (imgHelpTooltip == null) {
        break missingId;
      }

      id = R.id.imgMenu;
      AppCompatImageView imgMenu = ViewBindings.findChildViewById(rootView, id);
      if (imgMenu == null) {
        break missingId;
      }

      id = R.id.imgNotification;
      AppCompatImageView imgNotification = ViewBindings.findChildViewById(rootView, id);
      if (imgNotification == null) {
        break missingId;
      }

      id = R.id.imgProfileOpt;
      AppCompatImageView imgProfileOpt = ViewBindings.findChildViewById(rootView, id);
      if (imgProfileOpt == null) {
        break missingId;
      }

      id = R.id.imgTranslate;
      AppCompatImageView imgTranslate = ViewBindings.findChildViewById(rootView, id);
      if (imgTranslate == null) {
        break missingId;
      }

      id = R.id.incCoachMarks;
      View incCoachMarks = ViewBindings.findChildViewById(rootView, id);
      if (incCoachMarks == null) {
        break missingId;
      }
      // The coach-marks binding is built as soon as its root is found, so its own checks run
      // before nav_view, recylerLangMenu and viewFaded are looked up.
      FragmentCoachMarksBinding binding_incCoachMarks = FragmentCoachMarksBinding.bind(incCoachMarks);

      id = R.id.nav_view;
      BottomNavigationView navView = ViewBindings.findChildViewById(rootView, id);
      if (navView == null) {
        break missingId;
      }

      id = R.id.recylerLangMenu;
      RecyclerView recylerLangMenu = ViewBindings.findChildViewById(rootView, id);
      if (recylerLangMenu == null) {
        break missingId;
      }

      id = R.id.viewFaded;
      View viewFaded = ViewBindings.findChildViewById(rootView, id);
      if (viewFaded == null) {
        break missingId;
      }

      return new ActivityDashboardBinding((ConstraintLayout) rootView, constraintRootDash,
          imgHelpTooltip, imgMenu, imgNotification, imgProfileOpt, imgTranslate,
          binding_incCoachMarks, navView, recylerLangMenu, viewFaded);
    }
    // getResourceName gives the full package:type/entry form, so the message ends in id/viewFaded
    // when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
