/*
 * Holds typed references to the views of the layout_interview_detail resource, so callers can
 * reach its image and text views without doing their own lookups. Both inflate overloads build the
 * tree from that resource and pass its root to bind. bind is also the entry point for a tree that
 * was inflated elsewhere. It finds every required child by id, in a fixed order, and only then
 * calls the private constructor, so an instance exists only when all thirteen looked-up views were
 * found.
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

public final class LayoutInterviewDetailBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot; it is the same object as constraintInterviewDetail,
   * because bind takes both from the one root view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not found by id: bind fills this field by casting the root view itself.
   */
  @NonNull
  public final ConstraintLayout constraintInterviewDetail;

  @NonNull
  public final AppCompatImageView imgCalender;

  @NonNull
  public final AppCompatImageView imgMap;

  @NonNull
  public final AppCompatImageView imgPerson;

  @NonNull
  public final AppCompatTextView txtAddress;

  @NonNull
  public final AppCompatTextView txtContactPerson;

  @NonNull
  public final AppCompatTextView txtContactPersonTitle;

  @NonNull
  public final AppCompatTextView txtDays;

  @NonNull
  public final AppCompatTextView txtDaysTitle;

  @NonNull
  public final AppCompatTextView txtDetailTitle;

  @NonNull
  public final AppCompatTextView txtPhoneNumber;

  @NonNull
  public final AppCompatTextView txtPhoneTitle;

  @NonNull
  public final AppCompatTextView txtTime;

  @NonNull
  public final AppCompatTextView txtTimeTitle;

  private LayoutInterviewDetailBinding(@NonNull ConstraintLayout rootView,
                                       @NonNull ConstraintLayout constraintInterviewDetail, @NonNull AppCompatImageView imgCalender,
                                       @NonNull AppCompatImageView imgMap, @NonNull AppCompatImageView imgPerson,
                                       @NonNull AppCompatTextView txtAddress, @NonNull AppCompatTextView txtContactPerson,
                                       @NonNull AppCompatTextView txtContactPersonTitle, @NonNull AppCompatTextView txtDays,
                                       @NonNull AppCompatTextView txtDaysTitle, @NonNull AppCompatTextView txtDetailTitle,
                                       @NonNull AppCompatTextView txtPhoneNumber, @NonNull AppCompatTextView txtPhoneTitle,
                                       @NonNull AppCompatTextView txtTime, @NonNull AppCompatTextView txtTimeTitle) {
    this.rootView = rootView;
    this.constraintInterviewDetail = constraintInterviewDetail;
    this.imgCalender = imgCalender;
    this.imgMap = imgMap;
    this.imgPerson = imgPerson;
    this.txtAddress = txtAddress;
    this.txtContactPerson = txtContactPerson;
    this.txtContactPersonTitle = txtContactPersonTitle;
    this.txtDays = txtDays;
    this.txtDaysTitle = txtDaysTitle;
    this.txtDetailTitle = txtDetailTitle;
    this.txtPhoneNumber = txtPhoneNumber;
    this.txtPhoneTitle = txtPhoneTitle;
    this.txtTime = txtTime;
    this.txtTimeTitle = txtTimeTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the view that inflate created or the caller passed to bind; when inflate was called
    // with attachToParent false, adding this view to a container is what puts the layout on
    // screen.
    return rootView;
  }

  @NonNull
  public static LayoutInterviewDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater turns none of the XML root's layout_ attributes into layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutInterviewDetailBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attach is passed as false so that inflate
    // returns the layout's own root, not the parent, which is what bind needs.
    View root = inflater.inflate(R.layout.layout_interview_detail, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutInterviewDetailBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress; after a break it still names the view that was not
    // found, and the message at the end reports it.
    int id;
    missingId: {
      // If the layout's root is not a ConstraintLayout, this cast fails with ClassCastException
      // rather than the missing-id error.
      ConstraintLayout constraintInterviewDetail = (ConstraintLayout) rootView;

      id = R.id.imgCalender;
      // Searches the views under rootView and yields null when none has this id; each lookup after
      // this one repeats the same check and break.
      AppCompatImageView imgCalender = ViewBindings.findChildViewById(rootView, id);
      if (imgCalender == null) {
        break missingId;
      }

      id = R.id.imgMap;
      AppCompatImageView imgMap = ViewBindings.findChildViewById(rootView, id);
      if (imgMap == null) {
        break missingId;
      }

      id = R.id.imgPerson;
      AppCompatImageView imgPerson = ViewBindings.findChildViewById(rootView, id);
      if (imgPerson == null) {
        break missingId;
      }

      id = R.id.txtAddress;
      AppCompatTextView txtAddress = ViewBindings.findChildViewById(rootView, id);
      if (txtAddress == null) {
        break missingId;
      }

      id = R.id.txtContactPerson;
      AppCompatTextView txtContactPerson = ViewBindings.findChildViewById(rootView, id);
      if (txtContactPerson == null) {
        break missingId;
      }

      id = R.id.txtContactPersonTitle;
      AppCompatTextView txtContactPersonTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtContactPersonTitle == null) {
        break missingId;
      }

      id = R.id.txtDays;
      AppCompatTextView txtDays = ViewBindings.findChildViewById(rootView, id);
      if (txtDays == null) {
        break missingId;
      }

      id = R.id.txtDaysTitle;
      AppCompatTextView txtDaysTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtDaysTitle == null) {
        break missingId;
      }

      id = R.id.txtDetailTitle;
      AppCompatTextView txtDetailTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtDetailTitle == null) {
        break missingId;
      }

      id = R.id.txtPhoneNumber;
      AppCompatTextView txtPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (txtPhoneNumber == null) {
        break missingId;
      }

      id = R.id.txtPhoneTitle;
      AppCompatTextView txtPhoneTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtPhoneTitle == null) {
        break missingId;
      }

      id = R.id.txtTime;
      AppCompatTextView txtTime = ViewBindings.findChildViewById(rootView, id);
      if (txtTime == null) {
        break missingId;
      }

      id = R.id.txtTimeTitle;
      AppCompatTextView txtTimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTimeTitle == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the root is passed twice, once as the private
      // root and once as constraintInterviewDetail.
      return new LayoutInterviewDetailBinding((ConstraintLayout) rootView, constraintInterviewDetail,
              imgCalender, imgMap, imgPerson, txtAddress, txtContactPerson, txtContactPersonTitle,
              txtDays, txtDaysTitle, txtDetailTitle, txtPhoneNumber, txtPhoneTitle, txtTime,
              txtTimeTitle);
    }
    // Example: if imgCalender is present but imgMap is absent, the block breaks with id set to
    // R.id.imgMap, and the message carries that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    // Stops with NullPointerException instead of returning a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
