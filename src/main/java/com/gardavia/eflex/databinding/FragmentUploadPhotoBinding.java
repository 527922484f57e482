/*
 * Binds the views of the fragment_upload_photo layout into one object with a typed public field
 * per view, so callers reach the save button, images, bottom layout, progress bar and texts
 * without their own lookups. Both inflate methods end in bind, and bind can also be given a root
 * that was inflated elsewhere. The constructor is private and only bind calls it, once every
 * required child has been found. A live instance therefore holds a non-null view in each field,
 * and a layout that lacks one fails when it is bound, not when the field is first used.
 */
package com.gardavia.eflex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gardavia.eflex.R;

public final class FragmentUploadPhotoBinding implements ViewBinding {
  /**
   * Returned by getRoot. In this layout it is the same object as constraintRoot, because bind
   * casts the one rootView for both.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnSaveContinue;

  @NonNull
  public final ConstraintLayout constraintRoot;

  @NonNull
  public final AppCompatImageView imgBack;

  @NonNull
  public final AppCompatImageView imgProPic;

  @NonNull
  public final LinearLayoutCompat lnrBottomLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final AppCompatTextView txtClick;

  @NonNull
  public final AppCompatTextView txtOr;

  @NonNull
  public final AppCompatTextView txtTitle;

  private FragmentUploadPhotoBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnSaveContinue, @NonNull ConstraintLayout constraintRoot,
      @NonNull AppCompatImageView imgBack, @NonNull AppCompatImageView imgProPic,
      @NonNull LinearLayoutCompat lnrBottomLayout, @NonNull ProgressBar progressBar,
      @NonNull AppCompatTextView txtClick, @NonNull AppCompatTextView txtOr,
      @NonNull AppCompatTextView txtTitle) {
    this.rootView = rootView;
    this.btnSaveContinue = btnSaveContinue;
    this.constraintRoot = constraintRoot;
    this.imgBack = imgBack;
    this.imgProPic = imgProPic;
    this.lnrBottomLayout = lnrBottomLayout;
    this.progressBar = progressBar;
    this.txtClick = txtClick;
    this.txtOr = txtOr;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUploadPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout parameters from, and the root
    // is left unattached, so the caller must add it to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUploadPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always passed as false here, so a given parent only supplies layout parameters.
    // Attaching is left to the explicit addView below, and calling this with attachToParent true
    // and a null parent throws NullPointerException there.
    View root = inflater.inflate(R.layout.fragment_upload_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUploadPhotoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its ID in id before searching, so a failed check breaks out with id still
    // naming the missing view. Checks run in a fixed order, and only the first missing view is
    // reported.
    missingId: {
      id = R.id.btnSaveContinue;
      AppCompatButton btnSaveContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnSaveContinue == null) {
        break missingId;
      }

      // The root itself serves as constraintRoot, so rootView must be a ConstraintLayout or this
      // cast throws ClassCastException. The cast runs after the button lookup, so a missing button
      // is reported before a wrong root type.
      ConstraintLayout constraintRoot = (ConstraintLayout) rootView;

      id = R.id.imgBack;
      AppCompatImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.imgProPic;
      AppCompatImageView imgProPic = ViewBindings.findChildViewById(rootView, id);
      if (imgProPic == null) {
        break missingId;
      }

      id = R.id.lnrBottomLayout;
      LinearLayoutCompat lnrBottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (lnrBottomLayout == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.txtClick;
      AppCompatTextView txtClick = ViewBindings.findChildViewById(rootView, id);
      if (txtClick == null) {
        break missingId;
      }

      id = R.id.txtOr;
      AppCompatTextView txtOr = ViewBindings.findChildViewById(rootView, id);
      if (txtOr == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      AppCompatTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      return new FragmentUploadPhotoBinding((ConstraintLayout) rootView, btnSaveContinue,
          constraintRoot, imgBack, imgProPic, lnrBottomLayout, progressBar, txtClick, txtOr,
          txtTitle);
    }
    // Example: if btnSaveContinue is found but imgBack is not, id still holds R.id.imgBack, and
    // the message ends with its resource name in the form package:id/imgBack.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
