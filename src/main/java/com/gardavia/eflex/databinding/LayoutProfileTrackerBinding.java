/*
 * Gives typed references to the fifteen child views of the profile tracker layout, so callers
 * avoid repeated ID lookups and casts. Callers either inflate the layout through one of the two
 * inflate overloads, which both end in bind, or pass an already inflated view straight to bind.
 * bind looks up every required view under the root in a fixed order. It then either builds the
 * binding or throws on the first view it cannot find. Every field is final and set once in the
 * private constructor.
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

/**
 * Instances come only from bind, since the constructor is private, and each one stays tied to the
 * single view tree it was bound to.
 */
public final class LayoutProfileTrackerBinding implements ViewBinding {
  /**
   * Root of the bound tree. bind casts the given view to ConstraintLayout, so a layout with any
   * other root type fails there with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imgStage1;

  @NonNull
  public final LinearLayoutCompat lnrSubStatusApplied;

  @NonNull
  public final LinearLayoutCompat lnrSubStatusProfileDone;

  @NonNull
  public final LinearLayoutCompat lnrSubStatusScreening;

  @NonNull
  public final AppCompatTextView txtStage1Title;

  @NonNull
  public final AppCompatTextView txtSubStatusProfileDone;

  @NonNull
  public final AppCompatTextView txtSubStatusScreening;

  @NonNull
  public final AppCompatTextView txtSubStatusTitleApplied;

  /**
   * These plain View fields carry no widget type, so callers can only use generic View members on
   * them, such as visibility or background, unless they cast.
   */
  @NonNull
  public final View viewStatusApplied;

  @NonNull
  public final View viewStatusProfileDone;

  @NonNull
  public final View viewStatusScreening;

  @NonNull
  public final View viewStatusStage1End;

  @NonNull
  public final View viewSubStatusApplied;

  @NonNull
  public final View viewSubStatusProfileDone;

  @NonNull
  public final View viewSubStatusScreening;

  /**
   * Only bind calls this, after every lookup has succeeded, so no argument arrives as null. The
   * parameter order must match the argument order in bind's return statement, because several
   * parameters share a type and a swap would still compile.
   */
  private LayoutProfileTrackerBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imgStage1, @NonNull LinearLayoutCompat lnrSubStatusApplied,
      @NonNull LinearLayoutCompat lnrSubStatusProfileDone,
      @NonNull LinearLayoutCompat lnrSubStatusScreening, @NonNull AppCompatTextView txtStage1Title,
      @NonNull AppCompatTextView txtSubStatusProfileDone,
      @NonNull AppCompatTextView txtSubStatusScreening,
      @NonNull AppCompatTextView txtSubStatusTitleApplied, @NonNull View viewStatusApplied,
      @NonNull View viewStatusProfileDone, @NonNull View viewStatusScreening,
      @NonNull View viewStatusStage1End, @NonNull View viewSubStatusApplied,
      @NonNull View viewSubStatusProfileDone, @NonNull View viewSubStatusScreening) {
    this.rootView = rootView;
    this.imgStage1 = imgStage1;
    this.lnrSubStatusApplied = lnrSubStatusApplied;
    this.lnrSubStatusProfileDone = lnrSubStatusProfileDone;
    this.lnrSubStatusScreening = lnrSubStatusScreening;
    this.txtStage1Title = txtStage1Title;
    this.txtSubStatusProfileDone = txtSubStatusProfileDone;
    this.txtSubStatusScreening = txtSubStatusScreening;
    this.txtSubStatusTitleApplied = txtSubStatusTitleApplied;
    this.viewStatusApplied = viewStatusApplied;
    this.viewStatusProfileDone = viewStatusProfileDone;
    this.viewStatusScreening = viewStatusScreening;
    this.viewStatusStage1End = viewStatusStage1End;
    this.viewSubStatusApplied = viewSubStatusApplied;
    this.viewSubStatusProfileDone = viewSubStatusProfileDone;
    this.viewSubStatusScreening = viewSubStatusScreening;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Narrows the ViewBinding return type to ConstraintLayout, so callers get layout-specific
    // methods without a cast.
    return rootView;
  }

  @NonNull
  public static LayoutProfileTrackerBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and stays detached for
    // the caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutProfileTrackerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params suited to the
    // parent's type, while this method keeps control of attaching.
    View root = inflater.inflate(R.layout.layout_profile_tracker, parent, false);
    // A true flag with a null parent fails here with a NullPointerException, so attaching needs a
    // real parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a view is missing the exception is thrown with the root
    // already added to parent.
    return bind(root);
  }

  @NonNull
  public static LayoutProfileTrackerBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // The labeled block lets each failed lookup jump past the return straight to the throw below,
    // with id still holding the ID that failed. A successful pass returns from inside the block.
    missingId: {
      id = R.id.imgStage1;
      // findChildViewById searches the root's descendants and returns null when none has the ID.
      // Lookups stop at the first miss, so only that view is reported. For example, if only
      // txtStage1Title is absent, the first four lookups succeed and the fifth breaks out with id
      // set to R.id.txtStage1Title.
      AppCompatImageView imgStage1 = ViewBindings.findChildViewById(rootView, id);
      if (imgStage1 == null) {
        break missingId;
      }

      id = R.id.lnrSubStatusApplied;
      LinearLayoutCompat lnrSubStatusApplied = ViewBindings.findChildViewById(rootView, id);
      if (lnrSubStatusApplied == null) {
        break missingId;
      }

      id = R.id.lnrSubStatusProfileDone;
      LinearLayoutCompat lnrSubStatusProfileDone = ViewBindings.findChildViewById(rootView, id);
      if (lnrSubStatusProfileDone == null) {
        break missingId;
      }

      id = R.id.lnrSubStatusScreening;
      LinearLayoutCompat lnrSubStatusScreening = ViewBindings.findChildViewById(rootView, id);
      if (lnrSubStatusScreening == null) {
        break missingId;
      }

      id = R.id.txtStage1Title;
      AppCompatTextView txtStage1Title = ViewBindings.findChildViewById(rootView, id);
      if (txtStage1Title == null) {
        break missingId;
      }

      id = R.id.txtSubStatusProfileDone;
      AppCompatTextView txtSubStatusProfileDone = ViewBindings.findChildViewById(rootView, id);
      if (txtSubStatusProfileDone == null) {
        break missingId;
      }

      id = R.id.txtSubStatusScreening;
      AppCompatTextView txtSubStatusScreening = ViewBindings.findChildViewById(rootView, id);
      if (txtSubStatusScreening == null) {
        break missingId;
      }

      id = R.id.txtSubStatusTitleApplied;
      AppCompatTextView txtSubStatusTitleApplied = ViewBindings.findChildViewById(rootView, id);
      if (txtSubStatusTitleApplied == null) {
        break missingId;
      }

      id = R.id.viewStatusApplied;
      View viewStatusApplied = ViewBindings.findChildViewById(rootView, id);
      if (viewStatusApplied == null) {
        break missingId;
      }

      id = R.id.viewStatusProfileDone;
      View viewStatusProfileDone = ViewBindings.findChildViewById(rootView, id);
      if (viewStatusProfileDone == null) {
        break missingId;
      }

      id = R.id.viewStatusScreening;
      View viewStatusScreening = ViewBindings.findChildViewById(rootView, id);
      if (viewStatusScreening == null) {
        break missingId;
      }

      id = R.id.viewStatusStage1End;
      View viewStatusStage1End = ViewBindings.findChildViewById(rootView, id);
      if (viewStatusStage1End == null) {
        break missingId;
      }

      id = R.id.viewSubStatusApplied;
      View viewSubStatusApplied = ViewBindings.findChildViewById(rootView, id);
      if (viewSubStatusApplied == null) {
        break missingId;
      }

      id = R.id.viewSubStatusProfileDone;
      View viewSubStatusProfileDone = ViewBindings.findChildViewById(rootView, id);
      if (viewSubStatusProfileDone == null) {
        break missingId;
      }

      id = R.id.viewSubStatusScreening;
      View viewSubStatusScreening = ViewBindings.findChildViewById(rootView, id);
      if (viewSubStatusScreening == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ConstraintLayout, which matches the
      // type of the rootView field.
      return new LayoutProfileTrackerBinding((ConstraintLayout) rootView, imgStage1,
          lnrSubStatusApplied, lnrSubStatusProfileDone, lnrSubStatusScreening, txtStage1Title,
          txtSubStatusProfileDone, txtSubStatusScreening, txtSubStatusTitleApplied,
          viewStatusApplied, viewStatusProfileDone, viewStatusScreening, viewStatusStage1End,
          viewSubStatusApplied, viewSubStatusProfileDone, viewSubStatusScreening);
    }
    // getResourceName turns the numeric ID into its package:type/entry name, so the message names
    // the view rather than giving a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException here means a required view is absent from the inflated layout, not
    // that a null argument was passed.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
