/*
 * Gives typed references to the eighteen child views of the ready-to-start tracker layout. These
 * are one image, four linear containers, five text views and eight plain views. The two inflate
 * overloads inflate the layout and hand the result to bind. Callers holding an inflated view can
 * call bind directly. bind looks up each view in a fixed order and either builds the binding or
 * throws, naming the first view it could not find. Every field is final and assigned once in the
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
 * The only way to get an instance is through bind, so each binding is guaranteed to hold every
 * listed view.
 */
public final class LayoutReadyStartTrackerBinding implements ViewBinding {
  /**
   * Root of the bound tree. bind casts the given view to ConstraintLayout, so any other root type
   * raises a ClassCastException there.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imgStage4;

  @NonNull
  public final LinearLayoutCompat lnrSubStatusBGC;

  @NonNull
  public final LinearLayoutCompat lnrSubStatusDeployed;

  @NonNull
  public final LinearLayoutCompat lnrSubStatusDocSigned;

  @NonNull
  public final LinearLayoutCompat lnrSubStatusReady;

  @NonNull
  public final AppCompatTextView txtStage4Title;

  @NonNull
  public final AppCompatTextView txtSubStatusBGC;

  @NonNull
  public final AppCompatTextView txtSubStatusTitleDeployed;

  @NonNull
  public final AppCompatTextView txtSubStatusTitleDocSigned;

  @NonNull
  public final AppCompatTextView txtSubStatusTitleOnBoard;

  /**
   * The status line and sub-status fields are typed as plain View, so only generic View members
   * are reachable on them without a cast.
   */
  @NonNull
  public final View viewStatusLineBGC;

  @NonNull
  public final View viewStatusLineDeployed;

  @NonNull
  public final View viewStatusLineDocSigned;

  @NonNull
  public final View viewStatusLineOnBoard;

  @NonNull
  public final View viewSubStatusBGC;

  @NonNull
  public final View viewSubStatusDeployed;

  @NonNull
  public final View viewSubStatusDocSigned;

  @NonNull
  public final View viewSubStatusOnBoard;

  /**
   * Receives only non-null views, because bind returns before reaching this constructor whenever a
   * lookup fails. Many parameters share a type, so their order must match bind's argument order
   * exactly, since a swap would still compile.
   */
  private LayoutReadyStartTrackerBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imgStage4, @NonNull LinearLayoutCompat lnrSubStatusBGC,
      @NonNull LinearLayoutCompat lnrSubStatusDeployed,
      @NonNull LinearLayoutCompat lnrSubStatusDocSigned,
      @NonNull LinearLayoutCompat lnrSubStatusReady, @NonNull AppCompatTextView txtStage4Title,
      @NonNull AppCompatTextView txtSubStatusBGC,
      @NonNull AppCompatTextView txtSubStatusTitleDeployed,
      @NonNull AppCompatTextView txtSubStatusTitleDocSigned,
      @NonNull AppCompatTextView txtSubStatusTitleOnBoard, @NonNull View viewStatusLineBGC,
      @NonNull View viewStatusLineDeployed, @NonNull View viewStatusLineDocSigned,
      @NonNull View viewStatusLineOnBoard, @NonNull View viewSubStatusBGC,
      @NonNull View viewSubStatusDeployed, @NonNull View viewSubStatusDocSigned,
      @NonNull View viewSubStatusOnBoard) {
    this.rootView = rootView;
    this.imgStage4 = imgStage4;
    this.lnrSubStatusBGC = lnrSubStatusBGC;
    this.lnrSubStatusDeployed = lnrSubStatusDeployed;
    this.lnrSubStatusDocSigned = lnrSubStatusDocSigned;
    this.lnrSubStatusReady = lnrSubStatusReady;
    this.txtStage4Title = txtStage4Title;
    this.txtSubStatusBGC = txtSubStatusBGC;
    this.txtSubStatusTitleDeployed = txtSubStatusTitleDeployed;
    this.txtSubStatusTitleDocSigned = txtSubStatusTitleDocSigned;
    this.txtSubStatusTitleOnBoard = txtSubStatusTitleOnBoard;
    this.viewStatusLineBGC = viewStatusLineBGC;
    this.viewStatusLineDeployed = viewStatusLineDeployed;
    this.viewStatusLineDocSigned = viewStatusLineDocSigned;
    this.viewStatusLineOnBoard = viewStatusLineOnBoard;
    this.viewSubStatusBGC = viewSubStatusBGC;
    this.viewSubStatusDeployed = viewSubStatusDeployed;
    this.viewSubStatusDocSigned = viewSubStatusDocSigned;
    this.viewSubStatusOnBoard = viewSubStatusOnBoard;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root as a ConstraintLayout rather than the plain View that ViewBinding declares.
    return rootView;
  }

  @NonNull
  public static LayoutReadyStartTrackerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no container layout params and is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutReadyStartTrackerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent while passing attachToRoot false lets the inflater derive layout params from
    // the parent's type, and leaves attaching to the flag below.
    View root = inflater.inflate(R.layout.layout_ready_start_tracker, parent, false);
    // When the flag is true, parent must be non-null, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after the optional attach, so a missing view throws while the root is
    // already inside parent.
    return bind(root);
  }

  @NonNull
  public static LayoutReadyStartTrackerBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this labeled block, skipping the return and reaching the throw
    // with id set to the ID that failed.
    missingId: {
      id = R.id.imgStage4;
      // findChildViewById searches below the root and yields null when no descendant has the ID.
      // Only the first miss in this order is reported. For example, if both lnrSubStatusReady and
      // txtSubStatusBGC are absent, the fifth lookup breaks out with id set to
      // R.id.lnrSubStatusReady, and the seventh lookup never runs.
      AppCompatImageView imgStage4 = ViewBindings.findChildViewById(rootView, id);
      if (imgStage4 == null) {
        break missingId;
      }

      id = R.id.lnrSubStatusBGC;
      LinearLayoutCompat lnrSubStatusBGC = ViewBindings.findChildViewById(rootView, id);
      if (lnrSubStatusBGC == null) {
        break missingId;
      }

      id = R.id.lnrSubStatusDeployed;
      LinearLayoutCompat lnrSubStatusDeployed = ViewBindings.findChildViewById(rootView, id);
      if (lnrSubStatusDeployed == null) {
        break missingId;
      }

      id = R.id.lnrSubStatusDocSigned;
      LinearLayoutCompat lnrSubStatusDocSigned = ViewBindings.findChildViewById(rootView, id);
      if (lnrSubStatusDocSigned == null) {
        break missingId;
      }

      id = R.id.lnrSubStatusReady;
      LinearLayoutCompat lnrSubStatusReady = ViewBindings.findChildViewById(rootView, id);
      if (lnrSubStatusReady == null) {
        break missingId;
      }

      id = R.id.txtStage4Title;
      AppCompatTextView txtStage4Title = ViewBindings.findChildViewById(rootView, id);
      if (txtStage4Title == null) {
        break missingId;
      }

      id = R.id.txtSubStatusBGC;
      AppCompatTextView txtSubStatusBGC = ViewBindings.findChildViewById(rootView, id);
      if (txtSubStatusBGC == null) {
        break missingId;
      }

      id = R.id.txtSubStatusTitleDeployed;
      AppCompatTextView txtSubStatusTitleDeployed = ViewBindings.findChildViewById(rootView, id);
      if (txtSubStatusTitleDeployed == null) {
        break missingId;
      }

      id = R.id.txtSubStatusTitleDocSigned;
      AppCompatTextView txtSubStatusTitleDocSigned = ViewBindings.findChildViewById(rootView, id);
      if (txtSubStatusTitleDocSigned == null) {
        break missingId;
      }

      id = R.id.txtSubStatusTitleOnBoard;
      AppCompatTextView txtSubStatusTitleOnBoard = ViewBindings.findChildViewById(rootView, id);
      if (txtSubStatusTitleOnBoard == null) {
        break missingId;
      }

      id = R.id.viewStatusLineBGC;
      View viewStatusLineBGC = ViewBindings.findChildViewById(rootView, id);
      if (viewStatusLineBGC == null) {
        break missingId;
      }

      id = R.id.viewStatusLineDeployed;
      View viewStatusLineDeployed = ViewBindings.findChildViewById(rootView, id);
      if (viewStatusLineDeployed == null) {
        break missingId;
      }

      id = R.id.viewStatusLineDocSigned;
      View viewStatusLineDocSigned = ViewBindings.findChildViewById(rootView, id);
      if (viewStatusLineDocSigned == null) {
        break missingId;
      }

      id = R.id.viewStatusLineOnBoard;
      View viewStatusLineOnBoard = ViewBindings.findChildViewById(rootView, id);
      if (viewStatusLineOnBoard == null) {
        break missingId;
      }

      id = R.id.viewSubStatusBGC;
      View viewSubStatusBGC = ViewBindings.findChildViewById(rootView, id);
      if (viewSubStatusBGC == null) {
        break missingId;
      }

      id = R.id.viewSubStatusDeployed;
      View viewSubStatusDeployed = ViewBindings.findChildViewById(rootView, id);
      if (viewSubStatusDeployed == null) {
        break missingId;
      }

      id = R.id.viewSubStatusDocSigned;
      View viewSubStatusDocSigned = ViewBindings.findChildViewById(rootView, id);
      if (viewSubStatusDocSigned == null) {
        break missingId;
      }

      id = R.id.viewSubStatusOnBoard;
      View viewSubStatusOnBoard = ViewBindings.findChildViewById(rootView, id);
      if (viewSubStatusOnBoard == null) {
        break missingId;
      }

      // Reached only after all eighteen lookups succeed. The cast needs the layout's root element
      // to be a ConstraintLayout.
      return new LayoutReadyStartTrackerBinding((ConstraintLayout) rootView, imgStage4,
          lnrSubStatusBGC, lnrSubStatusDeployed, lnrSubStatusDocSigned, lnrSubStatusReady,
          txtStage4Title, txtSubStatusBGC, txtSubStatusTitleDeployed, txtSubStatusTitleDocSigned,
          txtSubStatusTitleOnBoard, viewStatusLineBGC, viewStatusLineDeployed,
          viewStatusLineDocSigned, viewStatusLineOnBoard, viewSubStatusBGC, viewSubStatusDeployed,
          viewSubStatusDocSigned, viewSubStatusOnBoard);
    }
    // getResourceName turns the integer ID into its package:type/entry name for a readable
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception reports a view missing from the inflated layout, not a null argument from the
    // caller.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
