/*
 * Gives typed access to R.layout.layout_form_tracker: a ConstraintLayout root holding eleven
 * required children. These are an image, two LinearLayoutCompat containers, three text views and
 * five plain View instances. inflate creates the hierarchy and passes it to bind. bind resolves
 * the children one at a time in a fixed order. It builds the binding only when all eleven are
 * found; otherwise it throws, naming the id that failed.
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

public final class LayoutFormTrackerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imgStage2;

  @NonNull
  public final LinearLayoutCompat lnrSubStatusFormFilled;

  @NonNull
  public final LinearLayoutCompat lnrSubStatusReworkQcDone;

  @NonNull
  public final AppCompatTextView txtStage2Title;

  @NonNull
  public final AppCompatTextView txtSubStatusTitleFormChecking;

  @NonNull
  public final AppCompatTextView txtSubStatusTitleFormFilled;

  /**
   * This field and the four other View fields below have the base type View, so any widget class
   * with the matching id satisfies the lookup.
   */
  @NonNull
  public final View viewStatusLineFormFilled;

  @NonNull
  public final View viewStatusLineReworkQcDone;

  @NonNull
  public final View viewStatusStage2End;

  @NonNull
  public final View viewSubStatusFormFilled;

  @NonNull
  public final View viewSubStatusReworkQcDone;

  /**
   * The constructor is private and bind calls it only after all eleven lookups succeed, so every
   * field is non-null.
   */
  private LayoutFormTrackerBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imgStage2,
      @NonNull LinearLayoutCompat lnrSubStatusFormFilled,
      @NonNull LinearLayoutCompat lnrSubStatusReworkQcDone,
      @NonNull AppCompatTextView txtStage2Title,
      @NonNull AppCompatTextView txtSubStatusTitleFormChecking,
      @NonNull AppCompatTextView txtSubStatusTitleFormFilled,
      @NonNull View viewStatusLineFormFilled, @NonNull View viewStatusLineReworkQcDone,
      @NonNull View viewStatusStage2End, @NonNull View viewSubStatusFormFilled,
      @NonNull View viewSubStatusReworkQcDone) {
    this.rootView = rootView;
    this.imgStage2 = imgStage2;
    this.lnrSubStatusFormFilled = lnrSubStatusFormFilled;
    this.lnrSubStatusReworkQcDone = lnrSubStatusReworkQcDone;
    this.txtStage2Title = txtStage2Title;
    this.txtSubStatusTitleFormChecking = txtSubStatusTitleFormChecking;
    this.txtSubStatusTitleFormFilled = txtSubStatusTitleFormFilled;
    this.viewStatusLineFormFilled = viewStatusLineFormFilled;
    this.viewStatusLineReworkQcDone = viewStatusLineReworkQcDone;
    this.viewStatusStage2End = viewStatusStage2End;
    this.viewSubStatusFormFilled = viewSubStatusFormFilled;
    this.viewSubStatusReworkQcDone = viewSubStatusReworkQcDone;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFormTrackerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFormTrackerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params while attachment waits for the addView below, which
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_form_tracker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFormTrackerBinding bind(@NonNull View rootView) {
    // Required children are looked up in order; the first missing one is reported.
    int id;
    // Lookups run in the order of the fields. A null result breaks to the throw after this block,
    // leaving id set to the id that failed. If only viewSubStatusReworkQcDone is absent, the ten
    // earlier lookups all succeed first and the exception names that last id.
    missingId: {
      id = R.id.imgStage2;
      AppCompatImageView imgStage2 = ViewBindings.findChildViewById(rootView, id);
      if (imgStage2 == null) {
        break missingId;
      }

      id = R.id.lnrSubStatusFormFilled;
      // The result is cast to the variable's type, so a view of another class at this id throws
      // ClassCastException rather than being reported as missing.
      LinearLayoutCompat lnrSubStatusFormFilled = ViewBindings.findChildViewById(rootView, id);
      if (lnrSubStatusFormFilled == null) {
        break missingId;
      }

      id = R.id.lnrSubStatusReworkQcDone;
      LinearLayoutCompat lnrSubStatusReworkQcDone = ViewBindings.findChildViewById(rootView, id);
      if (lnrSubStatusReworkQcDone == null) {
        break missingId;
      }

      id = R.id.txtStage2Title;
      AppCompatTextView txtStage2Title = ViewBindings.findChildViewById(rootView, id);
      if (txtStage2Title == null) {
        break missingId;
      }

      id = R.id.txtSubStatusTitleFormChecking;
      AppCompatTextView txtSubStatusTitleFormChecking = ViewBindings.findChildViewById(rootView, id);
      if (txtSubStatusTitleFormChecking == null) {
        break missingId;
      }

      id = R.id.txtSubStatusTitleFormFilled;
      AppCompatTextView txtSubStatusTitleFormFilled = ViewBindings.findChildViewById(rootView, id);
      if (txtSubStatusTitleFormFilled == null) {
        break missingId;
      }

      id = R.id.viewStatusLineFormFilled;
      // Because the requested type is View, this lookup and the four like it fail only when the id
      // is absent, never because of the view's class.
      View viewStatusLineFormFilled = ViewBindings.findChildViewById(rootView, id);
      if (viewStatusLineFormFilled == null) {
        break missingId;
      }

      id = R.id.viewStatusLineReworkQcDone;
      View viewStatusLineReworkQcDone = ViewBindings.findChildViewById(rootView, id);
      if (viewStatusLineReworkQcDone == null) {
        break missingId;
      }

      id = R.id.viewStatusStage2End;
      View viewStatusStage2End = ViewBindings.findChildViewById(rootView, id);
      if (viewStatusStage2End == null) {
        break missingId;
      }

      id = R.id.viewSubStatusFormFilled;
      View viewSubStatusFormFilled = ViewBindings.findChildViewById(rootView, id);
      if (viewSubStatusFormFilled == null) {
        break missingId;
      }

      id = R.id.viewSubStatusReworkQcDone;
      View viewSubStatusReworkQcDone = ViewBindings.findChildViewById(rootView, id);
      if (viewSubStatusReworkQcDone == null) {
        break missingId;
      }

      // Five consecutive arguments are plain Views and three are text views, so this order must
      // match the constructor parameters exactly; a swap would compile and bind the wrong views.
      return new LayoutFormTrackerBinding((ConstraintLayout) rootView, imgStage2,
          lnrSubStatusFormFilled, lnrSubStatusReworkQcDone, txtStage2Title,
          txtSubStatusTitleFormChecking, txtSubStatusTitleFormFilled, viewStatusLineFormFilled,
          viewStatusLineReworkQcDone, viewStatusStage2End, viewSubStatusFormFilled,
          viewSubStatusReworkQcDone);
    }
    // Runs only after a break; getResourceName turns the failed numeric id into its
    // package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
