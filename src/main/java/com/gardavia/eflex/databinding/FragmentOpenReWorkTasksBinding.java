/*
 * Binds R.layout.fragment_open_re_work_tasks to one immutable object whose public final fields
 * hold its views, while the root ConstraintLayout stays private behind getRoot. The two inflate
 * overloads build the view tree and pass it to bind. bind looks up every required id under the
 * root in a fixed order, and wraps four included layouts in their own binding types. It calls the
 * constructor only after all lookups succeed; if any id is absent, it throws a
 * NullPointerException naming that id rather than returning a partly filled binding. Each call
 * yields a new object, and the class keeps no static state.
 */
package com.gardavia.eflex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.gardavia.eflex.R;
import com.gardavia.eflex.help.views.MovableFloatingActionButton;

public final class FragmentOpenReWorkTasksBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the passed view to ConstraintLayout, so a root of any other
   * type fails there with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds a binding for an included layout, not a plain view, so its own fields reach the views
   * inside that include.
   */
  @NonNull
  public final SnackBarAttendanceBinding attendanceSuccess;

  @NonNull
  public final SnackBarYellowBinding attendanceYellow;

  /**
   * A ConstraintLayout Group: setting this Group's visibility sets it on every view the Group
   * references in the layout.
   */
  @NonNull
  public final Group blackListed;

  @NonNull
  public final Chip chipAll;

  @NonNull
  public final Chip chipDraft;

  @NonNull
  public final ChipGroup chipFilterOpen;

  @NonNull
  public final Chip chipOverDue;

  @NonNull
  public final Chip chipRework;

  @NonNull
  public final HorizontalScrollView chipScroll;

  /**
   * Typed as MovableFloatingActionButton, so the lookup in bind depends on the layout declaring
   * that class under id fab_add_tasks. The field name is the camel-cased form of that id.
   */
  @NonNull
  public final MovableFloatingActionButton fabAddTasks;

  @NonNull
  public final AppCompatImageView imgBlacklisted;

  @NonNull
  public final AppCompatImageView imgFilterDot;

  @NonNull
  public final AppCompatImageView imgNoAgreement;

  @NonNull
  public final AppCompatImageView imgNoTasks;

  /**
   * A binding of an included layout, built from the view found under id layoutMarkAttendance.
   */
  @NonNull
  public final LayoutMarkAttendanceBinding layoutMarkAttendance;

  @NonNull
  public final ConstraintLayout markAttendance;

  @NonNull
  public final Group noAgreementAccepted;

  @NonNull
  public final Group noTask;

  @NonNull
  public final ConstraintLayout nonAttendance;

  @NonNull
  public final ProgressBar progressLoader;

  @NonNull
  public final RecyclerView recyclerOpenTasks;

  /**
   * A binding of an included layout, built from the view found under id snackErr.
   */
  @NonNull
  public final SnackbarErrorBinding snackErr;

  @NonNull
  public final Group taskAvailable;

  @NonNull
  public final AppCompatTextView txtAcceptAgreement;

  @NonNull
  public final AppCompatTextView txtAddTaskLable;

  @NonNull
  public final AppCompatTextView txtBlackListed;

  @NonNull
  public final AppCompatTextView txtFilter;

  @NonNull
  public final AppCompatTextView txtInfoMessage;

  @NonNull
  public final AppCompatTextView txtNoAgreementAccepted;

  /**
   * Typed as plain View, so callers needing a specific subtype must cast it themselves.
   */
  @NonNull
  public final View viewAddButton;

  @NonNull
  public final View viewBg;

  /**
   * Private, so instances come only from bind, which passes an argument only after finding it.
   * Arguments are stored as given, in the order bind supplies them.
   */
  private FragmentOpenReWorkTasksBinding(@NonNull ConstraintLayout rootView,
      @NonNull SnackBarAttendanceBinding attendanceSuccess,
      @NonNull SnackBarYellowBinding attendanceYellow, @NonNull Group blackListed,
      @NonNull Chip chipAll, @NonNull Chip chipDraft, @NonNull ChipGroup chipFilterOpen,
      @NonNull Chip chipOverDue, @NonNull Chip chipRework, @NonNull HorizontalScrollView chipScroll,
      @NonNull MovableFloatingActionButton fabAddTasks, @NonNull AppCompatImageView imgBlacklisted,
      @NonNull AppCompatImageView imgFilterDot, @NonNull AppCompatImageView imgNoAgreement,
      @NonNull AppCompatImageView imgNoTasks,
      @NonNull LayoutMarkAttendanceBinding layoutMarkAttendance,
      @NonNull ConstraintLayout markAttendance, @NonNull Group noAgreementAccepted,
      @NonNull Group noTask, @NonNull ConstraintLayout nonAttendance,
      @NonNull ProgressBar progressLoader, @NonNull RecyclerView recyclerOpenTasks,
      @NonNull SnackbarErrorBinding snackErr, @NonNull Group taskAvailable,
      @NonNull AppCompatTextView txtAcceptAgreement, @NonNull AppCompatTextView txtAddTaskLable,
      @NonNull AppCompatTextView txtBlackListed, @NonNull AppCompatTextView txtFilter,
      @NonNull AppCompatTextView txtInfoMessage, @NonNull AppCompatTextView txtNoAgreementAccepted,
      @NonNull View viewAddButton, @NonNull View viewBg) {
    this.rootView = rootView;
    this.attendanceSuccess = attendanceSuccess;
    this.attendanceYellow = attendanceYellow;
    this.blackListed = blackListed;
    this.chipAll = chipAll;
    this.chipDraft = chipDraft;
    this.chipFilterOpen = chipFilterOpen;
    this.chipOverDue = chipOverDue;
    this.chipRework = chipRework;
    this.chipScroll = chipScroll;
    this.fabAddTasks = fabAddTasks;
    this.imgBlacklisted = imgBlacklisted;
    this.imgFilterDot = imgFilterDot;
    this.imgNoAgreement = imgNoAgreement;
    this.imgNoTasks = imgNoTasks;
    this.layoutMarkAttendance = layoutMarkAttendance;
    this.markAttendance = markAttendance;
    this.noAgreementAccepted = noAgreementAccepted;
    this.noTask = noTask;
    this.nonAttendance = nonAttendance;
    this.progressLoader = progressLoader;
    this.recyclerOpenTasks = recyclerOpenTasks;
    this.snackErr = snackErr;
    this.taskAvailable = taskAvailable;
    this.txtAcceptAgreement = txtAcceptAgreement;
    this.txtAddTaskLable = txtAddTaskLable;
    this.txtBlackListed = txtBlackListed;
    this.txtFilter = txtFilter;
    this.txtInfoMessage = txtInfoMessage;
    this.txtNoAgreementAccepted = txtNoAgreementAccepted;
    this.viewAddButton = viewAddButton;
    this.viewBg = viewBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no layout params from a parent and is not attached anywhere.
   */
  @NonNull
  public static FragmentOpenReWorkTasksBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOpenReWorkTasksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is forced to false here so parent only supplies layout params. The manual
    // addView below does the attaching, and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_open_re_work_tasks, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Every step sets id before its lookup. When a lookup returns null and breaks out of the labeled
   * block, id therefore still names the missing view for the message at the end.
   */
  @NonNull
  public static FragmentOpenReWorkTasksBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.attendanceSuccess;
      View attendanceSuccess = ViewBindings.findChildViewById(rootView, id);
      if (attendanceSuccess == null) {
        break missingId;
      }
      // For an included layout, the found view goes to that layout's own binding type, and the
      // constructor receives that binding rather than the raw view.
      SnackBarAttendanceBinding binding_attendanceSuccess = SnackBarAttendanceBinding.bind(attendanceSuccess);

      id = R.id.attendanceYellow;
      View attendanceYellow = ViewBindings.findChildViewById(rootView, id);
      if (attendanceYellow == null) {
        break missingId;
      }
      SnackBarYellowBinding binding_attendanceYellow = SnackBarYellowBinding.bind(attendanceYellow);

      id = R.id.blackListed;
      Group blackListed = ViewBindings.findChildViewById(rootView, id);
      if (blackListed == null) {
        break missingId;
      }

      // Lookups run in field order and stop at the first miss. For example, if chipAll and
      // chipDraft are both absent, the break happens here and the message names chipAll only.
      id = R.id.chipAll;
      Chip chipAll = ViewBindings.findChildViewById(rootView, id);
      if (chipAll == null) {
        break missingId;
      }

      id = R.id.chipDraft;
      Chip chipDraft = ViewBindings.findChildViewById(rootView, id);
      if (chipDraft == null) {
        break missingId;
      }

      id = R.id.chipFilterOpen;
      ChipGroup chipFilterOpen = ViewBindings.findChildViewById(rootView, id);
      if (chipFilterOpen == null) {
        break missingId;
      }

      id = R.id.chipOverDue;
      Chip chipOverDue = ViewBindings.findChildViewById(rootView, id);
      if (chipOverDue == null) {
        break missingId;
      }

      id = R.id.chipRework;
      Chip chipRework = ViewBindings.findChildViewById(rootView, id);
      if (chipRework == null) {
        break missingId;
      }

      id = R.id.chipScroll;
      HorizontalScrollView chipScroll = ViewBindings.findChildViewById(rootView, id);
      if (chipScroll == null) {
        break missingId;
      }

      id = R.id.fab_add_tasks;
      MovableFloatingActionButton fabAddTasks = ViewBindings.findChildViewById(rootView, id);
      if (fabAddTasks == null) {
        break missingId;
      }

      id = R.id.imgBlacklisted;
      AppCompatImageView imgBlacklisted = ViewBindings.findChildViewById(rootView, id);
      if (imgBlacklisted == null) {
        break missingId;
      }

      id = R.id.imgFilterDot;
      AppCompatImageView imgFilterDot = ViewBindings.findChildViewById(rootView, id);
      if (imgFilterDot == null) {
        break missingId;
      }

      id = R.id.imgNoAgreement;
      AppCompatImageView imgNoAgreement = ViewBindings.findChildViewById(rootView, id);
      if (imgNoAgreement == null) {
        break missingId;
      }

      id = R.id.imgNoTasks;
      AppCompatImageView imgNoTasks = ViewBindings.findChildViewById(rootView, id);
      if (imgNoTasks == null) {
        break missingId;
      }

      // Another included layout: its root view is found first, then wrapped by
      // LayoutMarkAttendanceBinding.bind.
      id = R.id.layoutMarkAttendance;
      View layoutMarkAttendance = ViewBindings.findChildViewById(rootView, id);
      if (layoutMarkAttendance == null) {
        break missingId;
      }
      LayoutMarkAttendanceBinding binding_layoutMarkAttendance = LayoutMarkAttendanceBinding.bind(layoutMarkAttendance);

      id = R.id.markAttendance;
      ConstraintLayout markAttendance = ViewBindings.findChildViewById(rootView, id);
      if (markAttendance == null) {
        break missingId;
      }

      id = R.id.noAgreementAccepted;
      Group noAgreementAccepted = ViewBindings.findChildViewById(rootView, id);
      if (noAgreementAccepted == null) {
        break missingId;
      }

      id = R.id.noTask;
      Group noTask = ViewBindings.findChildViewById(rootView, id);
      if (noTask == null) {
        break missingId;
      }

      id = R.id.nonAttendance;
      ConstraintLayout nonAttendance = ViewBindings.findChildViewById(rootView, id);
      if (nonAttendance == null) {
        break missingId;
      }

      id = R.id.progressLoader;
      ProgressBar progressLoader = ViewBindings.findChildViewById(rootView, id);
      if (progressLoader == null) {
        break missingId;
      }

      id = R.id.recyclerOpenTasks;
      RecyclerView recyclerOpenTasks = ViewBindings.findChildViewById(rootView, id);
      if (recyclerOpenTasks == null) {
        break missingId;
      }

      // The last included layout in this sequence, wrapped by SnackbarErrorBinding.bind before
      // being passed on.
      id = R.id.snackErr;
      View snackErr = ViewBindings.findChildViewById(rootView, id);
      if (snackErr == null) {
        break missingId;
      }
      SnackbarErrorBinding binding_snackErr = SnackbarErrorBinding.bind(snackErr);

      id = R.id.taskAvailable;
      Group taskAvailable = ViewBindings.findChildViewById(rootView, id);
      if (taskAvailable == null) {
        break missingId;
      }

      id = R.id.txtAcceptAgreement;
      AppCompatTextView txtAcceptAgreement = ViewBindings.findChildViewById(rootView, id);
      if (txtAcceptAgreement == null) {
        break missingId;
      }

      id = R.id.txtAddTaskLable;
      AppCompatTextView txtAddTaskLable = ViewBindings.findChildViewById(rootView, id);
      if (txtAddTaskLable == null) {
        break missingId;
      }

      id = R.id.txtBlackListed;
      AppCompatTextView txtBlackListed = ViewBindings.findChildViewById(rootView, id);
      if (txtBlackListed == null) {
        break missingId;
      }

      id = R.id.txtFilter;
      AppCompatTextView txtFilter = ViewBindings.findChildViewById(rootView, id);
      if (txtFilter == null) {
        break missingId;
      }

      id = R.id.txtInfoMessage;
      AppCompatTextView txtInfoMessage = ViewBindings.findChildViewById(rootView, id);
      if (txtInfoMessage == null) {
        break missingId;
      }

      id = R.id.txtNoAgreementAccepted;
      AppCompatTextView txtNoAgreementAccepted = ViewBindings.findChildViewById(rootView, id);
      if (txtNoAgreementAccepted == null) {
        break missingId;
      }

      id = R.id.viewAddButton;
      View viewAddButton = ViewBindings.findChildViewById(rootView, id);
      if (viewAddButton == null) {
        break missingId;
      }

      id = R.id.viewBg;
      View viewBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      // Reached only when all 31 lookups returned non-null. Argument order must match the
      // constructor's parameter list exactly, since several neighbouring parameters share a type
      // and a swap would still compile.
      return new FragmentOpenReWorkTasksBinding((ConstraintLayout) rootView, binding_attendanceSuccess,
          binding_attendanceYellow, blackListed, chipAll, chipDraft, chipFilterOpen, chipOverDue,
          chipRework, chipScroll, fabAddTasks, imgBlacklisted, imgFilterDot, imgNoAgreement,
          imgNoTasks, binding_layoutMarkAttendance, markAttendance, noAgreementAccepted, noTask,
          nonAttendance, progressLoader, recyclerOpenTasks, binding_snackErr, taskAvailable,
          txtAcceptAgreement, txtAddTaskLable, txtBlackListed, txtFilter, txtInfoMessage,
          txtNoAgreementAccepted, viewAddButton, viewBg);
    }
    // getResourceName turns the numeric id into its full resource name (package, type and entry),
    // so the message shows a name rather than a number. This String may share its name with the
    // label because Java keeps labels and variables in separate namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is a NullPointerException, so callers catching that type also catch a missing
    // required view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
