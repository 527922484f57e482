/*
 * Binds the views of the fragment_my_tasks_tab layout to typed final fields, so callers reach them
 * without repeated lookups. Both inflate overloads inflate that layout and pass its root to bind.
 * bind looks up every required child by ID, stops at the first one that is absent and throws with
 * that view's resource name, and otherwise builds the instance through the private constructor.
 * Three included sections are kept as their own binding types rather than as plain views. An
 * instance holds nothing beyond view references set once at construction.
 */
package com.gardavia.eflex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.gardavia.eflex.R;
import com.gardavia.eflex.help.views.NonSwipeableViewPager;

/**
 * Only bind creates instances, so every public field refers to a view that was present when the
 * binding was built.
 */
public final class FragmentMyTasksTabBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot with the narrower ConstraintLayout type; bind fills
   * it by casting the view it receives.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout const7DayErr;

  @NonNull
  public final ConstraintLayout constNewTask;

  /**
   * Same object as rootView. bind takes it from the root by a cast, not by an ID lookup, so it can
   * never be the missing view.
   */
  @NonNull
  public final ConstraintLayout constraintRoot;

  @NonNull
  public final ConstraintLayout constraintTitle;

  @NonNull
  public final AppCompatImageView imgBack;

  @NonNull
  public final AppCompatImageView imgDownload;

  @NonNull
  public final AppCompatImageView imgErrClose;

  @NonNull
  public final AppCompatImageView imgErrIcon;

  @NonNull
  public final AppCompatImageView imgNewTask;

  /**
   * Holds a binding built over the view with ID layout7day, not the view itself; layoutNoLogin and
   * layoutNoTask below follow the same pattern with their own binding types.
   */
  @NonNull
  public final DialogDocUploadBinding layout7day;

  @NonNull
  public final LayoutNoLoginBinding layoutNoLogin;

  @NonNull
  public final LayoutNoTasksBinding layoutNoTask;

  @NonNull
  public final RecyclerView recyclerViewClients;

  @NonNull
  public final ScrollView scrlView;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final AppCompatTextView txt7DayError;

  @NonNull
  public final AppCompatTextView txtClientValue;

  @NonNull
  public final AppCompatTextView txtDownloadTask;

  @NonNull
  public final AppCompatTextView txtNewTasks;

  @NonNull
  public final AppCompatTextView txtRateCard;

  @NonNull
  public final AppCompatTextView txtTitle;

  @NonNull
  public final AppCompatTextView txtViewAll;

  @NonNull
  public final View viewDownloadDivider;

  @NonNull
  public final View viewEmpty;

  @NonNull
  public final View viewEmptyDivider;

  @NonNull
  public final View viewLoader;

  @NonNull
  public final NonSwipeableViewPager viewPagerTasks;

  @NonNull
  public final View viewShadow;

  @NonNull
  public final View viewTabDivider;

  /**
   * Private and only stores its arguments. Many parameters share a type (five AppCompatImageView,
   * seven AppCompatTextView, seven plain View), so a swapped argument in the call at the end of
   * bind would still compile and bind the wrong view.
   */
  private FragmentMyTasksTabBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout const7DayErr, @NonNull ConstraintLayout constNewTask,
      @NonNull ConstraintLayout constraintRoot, @NonNull ConstraintLayout constraintTitle,
      @NonNull AppCompatImageView imgBack, @NonNull AppCompatImageView imgDownload,
      @NonNull AppCompatImageView imgErrClose, @NonNull AppCompatImageView imgErrIcon,
      @NonNull AppCompatImageView imgNewTask, @NonNull DialogDocUploadBinding layout7day,
      @NonNull LayoutNoLoginBinding layoutNoLogin, @NonNull LayoutNoTasksBinding layoutNoTask,
      @NonNull RecyclerView recyclerViewClients, @NonNull ScrollView scrlView, @NonNull TabLayout tabs,
      @NonNull AppCompatTextView txt7DayError, @NonNull AppCompatTextView txtClientValue,
      @NonNull AppCompatTextView txtDownloadTask, @NonNull AppCompatTextView txtNewTasks,
      @NonNull AppCompatTextView txtRateCard, @NonNull AppCompatTextView txtTitle,
      @NonNull AppCompatTextView txtViewAll, @NonNull View viewDownloadDivider,
      @NonNull View viewEmpty, @NonNull View viewEmptyDivider, @NonNull View viewLoader,
      @NonNull NonSwipeableViewPager viewPagerTasks, @NonNull View viewShadow,
      @NonNull View viewTabDivider) {
    this.rootView = rootView;
    this.const7DayErr = const7DayErr;
    this.constNewTask = constNewTask;
    this.constraintRoot = constraintRoot;
    this.constraintTitle = constraintTitle;
    this.imgBack = imgBack;
    this.imgDownload = imgDownload;
    this.imgErrClose = imgErrClose;
    this.imgErrIcon = imgErrIcon;
    this.imgNewTask = imgNewTask;
    this.layout7day = layout7day;
    this.layoutNoLogin = layoutNoLogin;
    this.layoutNoTask = layoutNoTask;
    this.recyclerViewClients = recyclerViewClients;
    this.scrlView = scrlView;
    this.tabs = tabs;
    this.txt7DayError = txt7DayError;
    this.txtClientValue = txtClientValue;
    this.txtDownloadTask = txtDownloadTask;
    this.txtNewTasks = txtNewTasks;
    this.txtRateCard = txtRateCard;
    this.txtTitle = txtTitle;
    this.txtViewAll = txtViewAll;
    this.viewDownloadDivider = viewDownloadDivider;
    this.viewEmpty = viewEmpty;
    this.viewEmptyDivider = viewEmptyDivider;
    this.viewLoader = viewLoader;
    this.viewPagerTasks = viewPagerTasks;
    this.viewShadow = viewShadow;
    this.viewTabDivider = viewTabDivider;
  }

  /**
   * Returns the same object held in constraintRoot.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so layout params declared on the layout's root element are not applied
   * until the caller adds the view somewhere.
   */
  @NonNull
  public static FragmentMyTasksTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyTasksTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the parent only supplies layout params. Adding the
    // view separately below means bind receives the layout's own root; a true flag would make
    // inflate return the parent instead.
    View root = inflater.inflate(R.layout.fragment_my_tasks_tab, parent, false);
    // When attachToParent is true, parent must be non-null, otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the layout's root ConstraintLayout. A root of another type fails with
   * ClassCastException only after the first two lookups succeed, because the cast for
   * constraintRoot comes after them.
   */
  @NonNull
  public static FragmentMyTasksTabBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so the error names the first missing view.
    int id;
    // Any failed lookup breaks out of this block, skipping the constructor call and reaching the
    // throw with id still holding the ID of the absent view.
    missingId: {
      id = R.id.const7DayErr;
      // findChildViewById searches below rootView, not rootView itself, and returns null when the
      // ID is not found. A view of another class would show up as ClassCastException at this
      // assignment rather than as a missing-view error.
      ConstraintLayout const7DayErr = ViewBindings.findChildViewById(rootView, id);
      if (const7DayErr == null) {
        break missingId;
      }

      id = R.id.constNewTask;
      ConstraintLayout constNewTask = ViewBindings.findChildViewById(rootView, id);
      if (constNewTask == null) {
        break missingId;
      }

      // The root is used directly because the child search never returns rootView itself. A cast
      // cannot give null, so no check follows.
      ConstraintLayout constraintRoot = (ConstraintLayout) rootView;

      id = R.id.constraintTitle;
      ConstraintLayout constraintTitle = ViewBindings.findChildViewById(rootView, id);
      if (constraintTitle == null) {
        break missingId;
      }

      id = R.id.imgBack;
      AppCompatImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.imgDownload;
      AppCompatImageView imgDownload = ViewBindings.findChildViewById(rootView, id);
      if (imgDownload == null) {
        break missingId;
      }

      id = R.id.imgErrClose;
      AppCompatImageView imgErrClose = ViewBindings.findChildViewById(rootView, id);
      if (imgErrClose == null) {
        break missingId;
      }

      id = R.id.imgErrIcon;
      AppCompatImageView imgErrIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgErrIcon == null) {
        break missingId;
      }

      id = R.id.imgNewTask;
      AppCompatImageView imgNewTask = ViewBindings.findChildViewById(rootView, id);
      if (imgNewTask == null) {
        break missingId;
      }

      id = R.id.layout7day;
      // Looked up as a plain View because only its binding is kept. After the null check, the
      // result of DialogDocUploadBinding.bind becomes the stored field.
      View layout7day = ViewBindings.findChildViewById(rootView, id);
      if (layout7day == null) {
        break missingId;
      }
      DialogDocUploadBinding binding_layout7day = DialogDocUploadBinding.bind(layout7day);

      id = R.id.layoutNoLogin;
      // Same two steps as layout7day: find the view, check it, then keep the result of
      // LayoutNoLoginBinding.bind on it.
      View layoutNoLogin = ViewBindings.findChildViewById(rootView, id);
      if (layoutNoLogin == null) {
        break missingId;
      }
      LayoutNoLoginBinding binding_layoutNoLogin = LayoutNoLoginBinding.bind(layoutNoLogin);

      id = R.id.layoutNoTask;
      View layoutNoTask = ViewBindings.findChildViewById(rootView, id);
      if (layoutNoTask == null) {
        break missingId;
      }
      LayoutNoTasksBinding binding_layoutNoTask = LayoutNoTasksBinding.bind(layoutNoTask);

      id = R.id.recyclerViewClients;
      RecyclerView recyclerViewClients = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewClients == null) {
        break missingId;
      }

      id = R.id.scrlView;
      ScrollView scrlView = ViewBindings.findChildViewById(rootView, id);
      if (scrlView == null) {
        break missingId;
      }

      id = R.id.tabs;
      TabLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.txt7DayError;
      AppCompatTextView txt7DayError = ViewBindings.findChildViewById(rootView, id);
      if (txt7DayError == null) {
        break missingId;
      }

      id = R.id.txtClientValue;
      AppCompatTextView txtClientValue = ViewBindings.findChildViewById(rootView, id);
      if (txtClientValue == null) {
        break missingId;
      }

      id = R.id.txtDownloadTask;
      AppCompatTextView txtDownloadTask = ViewBindings.findChildViewById(rootView, id);
      if (txtDownloadTask == null) {
        break missingId;
      }

      id = R.id.txtNewTasks;
      AppCompatTextView txtNewTasks = ViewBindings.findChildViewById(rootView, id);
      if (txtNewTasks == null) {
        break missingId;
      }

      id = R.id.txtRateCard;
      AppCompatTextView txtRateCard = ViewBindings.findChildViewById(rootView, id);
      if (txtRateCard == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      AppCompatTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.txtViewAll;
      AppCompatTextView txtViewAll = ViewBindings.findChildViewById(rootView, id);
      if (txtViewAll == null) {
        break missingId;
      }

      id = R.id.viewDownloadDivider;
      View viewDownloadDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDownloadDivider == null) {
        break missingId;
      }

      id = R.id.viewEmpty;
      View viewEmpty = ViewBindings.findChildViewById(rootView, id);
      if (viewEmpty == null) {
        break missingId;
      }

      id = R.id.viewEmptyDivider;
      View viewEmptyDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewEmptyDivider == null) {
        break missingId;
      }

      id = R.id.viewLoader;
      View viewLoader = ViewBindings.findChildViewById(rootView, id);
      if (viewLoader == null) {
        break missingId;
      }

      id = R.id.viewPagerTasks;
      NonSwipeableViewPager viewPagerTasks = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerTasks == null) {
        break missingId;
      }

      id = R.id.viewShadow;
      View viewShadow = ViewBindings.findChildViewById(rootView, id);
      if (viewShadow == null) {
        break missingId;
      }

      id = R.id.viewTabDivider;
      View viewTabDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewTabDivider == null) {
        break missingId;
      }

      // The root reaches the instance twice, as the private rootView and as the public
      // constraintRoot, and both are the same object.
      return new FragmentMyTasksTabBinding((ConstraintLayout) rootView, const7DayErr,
          constNewTask, constraintRoot, constraintTitle, imgBack, imgDownload, imgErrClose,
          imgErrIcon, imgNewTask, binding_layout7day, binding_layoutNoLogin, binding_layoutNoTask,
          recyclerViewClients, scrlView, tabs, txt7DayError, txtClientValue, txtDownloadTask,
          txtNewTasks, txtRateCard, txtTitle, txtViewAll, viewDownloadDivider, viewEmpty,
          viewEmptyDivider, viewLoader, viewPagerTasks, viewShadow, viewTabDivider);
    }
    // Reached only through a break. getResourceName turns the numeric ID into its name in
    // package:id/name form, so an absent txtTitle is reported by that name rather than by an
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    // bind throws rather than returning null, so callers never hold a binding with an unset field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
