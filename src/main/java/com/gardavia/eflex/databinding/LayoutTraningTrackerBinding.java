/*
 * Binds the training tracker layout, a ConstraintLayout root holding fifteen required children:
 * one image, three LinearLayoutCompat rows, four text views and seven plain views. inflate builds
 * the tree and passes its root to bind, which looks each child up by id in a fixed order and fills
 * the matching final field. A single missing child aborts binding with a NullPointerException
 * naming it, so a caller gets either every field non-null or no binding at all. The fields are set
 * once in the private constructor and never reassigned.
 */
package com.gardavia.eflex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gardavia.eflex.R;

public final class LayoutTraningTrackerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field below refers to a view inside rootView, found during bind by the id of the
   * same name; none may be null.
   */
  @NonNull
  public final AppCompatImageView imgStage3;

  @NonNull
  public final LinearLayoutCompat lnrSubStatusRegDone;

  @NonNull
  public final LinearLayoutCompat lnrSubStatusTrainingDone;

  @NonNull
  public final LinearLayoutCompat lnrSubStatusTrainingPending;

  @NonNull
  public final AppCompatTextView txtStage3Title;

  @NonNull
  public final AppCompatTextView txtSubStatusTitleRegDone;

  @NonNull
  public final AppCompatTextView txtSubStatusTitleTrainingDone;

  @NonNull
  public final AppCompatTextView txtSubStatusTitleTrainingPending;

  @NonNull
  public final View viewStatusLineRegDone;

  @NonNull
  public final View viewStatusLineTrainingDone;

  @NonNull
  public final View viewStatusLineTrainingPending;

  @NonNull
  public final View viewStatusStage3End;

  @NonNull
  public final View viewSubStatusRegDone;

  @NonNull
  public final View viewSubStatusTrainingDone;

  @NonNull
  public final View viewSubStatusTrainingPending;

  /**
   * Only bind calls this constructor, after every lookup has succeeded, and the arguments arrive
   * in the same order as the lookups.
   */
  private LayoutTraningTrackerBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imgStage3, @NonNull LinearLayoutCompat lnrSubStatusRegDone,
      @NonNull LinearLayoutCompat lnrSubStatusTrainingDone,
      @NonNull LinearLayoutCompat lnrSubStatusTrainingPending,
      @NonNull AppCompatTextView txtStage3Title, @NonNull AppCompatTextView txtSubStatusTitleRegDone,
      @NonNull AppCompatTextView txtSubStatusTitleTrainingDone,
      @NonNull AppCompatTextView txtSubStatusTitleTrainingPending,
      @NonNull View viewStatusLineRegDone, @NonNull View viewStatusLineTrainingDone,
      @NonNull View viewStatusLineTrainingPending, @NonNull View viewStatusStage3End,
      @NonNull View viewSubStatusRegDone, @NonNull View viewSubStatusTrainingDone,
      @NonNull View viewSubStatusTrainingPending) {
    this.rootView = rootView;
    this.imgStage3 = imgStage3;
    this.lnrSubStatusRegDone = lnrSubStatusRegDone;
    this.lnrSubStatusTrainingDone = lnrSubStatusTrainingDone;
    this.lnrSubStatusTrainingPending = lnrSubStatusTrainingPending;
    this.txtStage3Title = txtStage3Title;
    this.txtSubStatusTitleRegDone = txtSubStatusTitleRegDone;
    this.txtSubStatusTitleTrainingDone = txtSubStatusTitleTrainingDone;
    this.txtSubStatusTitleTrainingPending = txtSubStatusTitleTrainingPending;
    this.viewStatusLineRegDone = viewStatusLineRegDone;
    this.viewStatusLineTrainingDone = viewStatusLineTrainingDone;
    this.viewStatusLineTrainingPending = viewStatusLineTrainingPending;
    this.viewStatusStage3End = viewStatusStage3End;
    this.viewSubStatusRegDone = viewSubStatusRegDone;
    this.viewSubStatusTrainingDone = viewSubStatusTrainingDone;
    this.viewSubStatusTrainingPending = viewSubStatusTrainingPending;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTraningTrackerBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the inflated root gets no layout params from a parent and is not
    // attached; use the three-argument form to supply one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTraningTrackerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and then adding the root by hand keeps bind receiving the
    // inflated root itself; when attaching, the inflater would return parent instead.
    View root = inflater.inflate(R.layout.layout_traning_tracker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTraningTrackerBinding bind(@NonNull View rootView) {
    // id is updated before each lookup so that, after a break out of missingId, it holds exactly
    // the id that failed.
    int id;
    missingId: {
      // The lookup order follows the constructor's parameter order; if two children are absent
      // only the first in this order is reported, e.g. with both imgStage3 and txtStage3Title gone
      // the message names imgStage3.
      id = R.id.imgStage3;
      // findChildViewById searches rootView's children and returns null rather than throwing when
      // the id is absent.
      AppCompatImageView imgStage3 = ViewBindings.findChildViewById(rootView, id);
      if (imgStage3 == null) {
        break missingId;
      }

      id = R.id.lnrSubStatusRegDone;
      LinearLayoutCompat lnrSubStatusRegDone = ViewBindings.findChildViewById(rootView, id);
      if (lnrSubStatusRegDone == null) {
        break missingId;
      }

      id = R.id.lnrSubStatusTrainingDone;
      LinearLayoutCompat lnrSubStatusTrainingDone = ViewBindings.findChildViewById(rootView, id);
      if (lnrSubStatusTrainingDone == null) {
        break missingId;
      }

      id = R.id.lnrSubStatusTrainingPending;
      LinearLayoutCompat lnrSubStatusTrainingPending = ViewBindings.findChildViewById(rootView, id);
      if (lnrSubStatusTrainingPending == null) {
        break missingId;
      }

      // From here on the text views are checked; reaching this point means the image and all three
      // rows were found.
      id = R.id.txtStage3Title;
      AppCompatTextView txtStage3Title = ViewBindings.findChildViewById(rootView, id);
      if (txtStage3Title == null) {
        break missingId;
      }

      id = R.id.txtSubStatusTitleRegDone;
      AppCompatTextView txtSubStatusTitleRegDone = ViewBindings.findChildViewById(rootView, id);
      if (txtSubStatusTitleRegDone == null) {
        break missingId;
      }

      id = R.id.txtSubStatusTitleTrainingDone;
      AppCompatTextView txtSubStatusTitleTrainingDone = ViewBindings.findChildViewById(rootView, id);
      if (txtSubStatusTitleTrainingDone == null) {
        break missingId;
      }

      id = R.id.txtSubStatusTitleTrainingPending;
      AppCompatTextView txtSubStatusTitleTrainingPending = ViewBindings.findChildViewById(rootView, id);
      if (txtSubStatusTitleTrainingPending == null) {
        break missingId;
      }

      id = R.id.viewStatusLineRegDone;
      View viewStatusLineRegDone = ViewBindings.findChildViewById(rootView, id);
      if (viewStatusLineRegDone == null) {
        break missingId;
      }

      id = R.id.viewStatusLineTrainingDone;
      View viewStatusLineTrainingDone = ViewBindings.findChildViewById(rootView, id);
      if (viewStatusLineTrainingDone == null) {
        break missingId;
      }

      id = R.id.viewStatusLineTrainingPending;
      View viewStatusLineTrainingPending = ViewBindings.findChildViewById(rootView, id);
      if (viewStatusLineTrainingPending == null) {
        break missingId;
      }

      id = R.id.viewStatusStage3End;
      View viewStatusStage3End = ViewBindings.findChildViewById(rootView, id);
      if (viewStatusStage3End == null) {
        break missingId;
      }

      id = R.id.viewSubStatusRegDone;
      View viewSubStatusRegDone = ViewBindings.findChildViewById(rootView, id);
      if (viewSubStatusRegDone == null) {
        break missingId;
      }

      id = R.id.viewSubStatusTrainingDone;
      View viewSubStatusTrainingDone = ViewBindings.findChildViewById(rootView, id);
      if (viewSubStatusTrainingDone == null) {
        break missingId;
      }

      id = R.id.viewSubStatusTrainingPending;
      View viewSubStatusTrainingPending = ViewBindings.findChildViewById(rootView, id);
      if (viewSubStatusTrainingPending == null) {
        break missingId;
      }

      // The cast to ConstraintLayout happens last, so a root of another type throws
      // ClassCastException only after all fifteen children were found.
      return new LayoutTraningTrackerBinding((ConstraintLayout) rootView, imgStage3,
          lnrSubStatusRegDone, lnrSubStatusTrainingDone, lnrSubStatusTrainingPending,
          txtStage3Title, txtSubStatusTitleRegDone, txtSubStatusTitleTrainingDone,
          txtSubStatusTitleTrainingPending, viewStatusLineRegDone, viewStatusLineTrainingDone,
          viewStatusLineTrainingPending, viewStatusStage3End, viewSubStatusRegDone,
          viewSubStatusTrainingDone, viewSubStatusTrainingPending);
    }
    // getResourceName turns the numeric id into its package:type/entry form, e.g.
    // com.gardavia.eflex:id/viewStatusStage3End, so the message is readable without decoding ids.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown here instead of returning a partial binding, since every
    // field is declared non-null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
