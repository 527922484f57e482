/*
 * Gives typed access to the views of the paralax_job_listing layout, whose root is a
 * RelativeLayout holding two ConstraintLayout groups, two image views and six text views. Both
 * inflate overloads inflate the layout and then call bind. bind can also be called directly on a
 * view tree already inflated from that layout. bind looks up each child id in a fixed order and
 * stops at the first one it cannot find, so a binding object exists only when all ten children
 * were found.
 */
package com.gardavia.eflex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gardavia.eflex.R;

/**
 * Instances never change after construction: every field is final, and the private constructor is
 * called only from bind, once every lookup has succeeded.
 */
public final class ParalaxJobListingBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same view that was passed to bind, cast to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout constraintDocumentRejection;

  @NonNull
  public final ConstraintLayout constraintGstInfo;

  @NonNull
  public final AppCompatImageView imgDocInfo;

  @NonNull
  public final AppCompatImageView imgGstInfo;

  @NonNull
  public final AppCompatTextView txtApplyJob;

  @NonNull
  public final AppCompatTextView txtDocInfo;

  @NonNull
  public final AppCompatTextView txtDocInfoTitle;

  @NonNull
  public final AppCompatTextView txtFillNow;

  @NonNull
  public final AppCompatTextView txtGstInfo;

  @NonNull
  public final AppCompatTextView txtUpdateDoc;

  private ParalaxJobListingBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout constraintDocumentRejection,
      @NonNull ConstraintLayout constraintGstInfo, @NonNull AppCompatImageView imgDocInfo,
      @NonNull AppCompatImageView imgGstInfo, @NonNull AppCompatTextView txtApplyJob,
      @NonNull AppCompatTextView txtDocInfo, @NonNull AppCompatTextView txtDocInfoTitle,
      @NonNull AppCompatTextView txtFillNow, @NonNull AppCompatTextView txtGstInfo,
      @NonNull AppCompatTextView txtUpdateDoc) {
    this.rootView = rootView;
    this.constraintDocumentRejection = constraintDocumentRejection;
    this.constraintGstInfo = constraintGstInfo;
    this.imgDocInfo = imgDocInfo;
    this.imgGstInfo = imgGstInfo;
    this.txtApplyJob = txtApplyJob;
    this.txtDocInfo = txtDocInfo;
    this.txtDocInfoTitle = txtDocInfoTitle;
    this.txtFillNow = txtFillNow;
    this.txtGstInfo = txtGstInfo;
    this.txtUpdateDoc = txtUpdateDoc;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater cannot build layout params for the root, so the root's
   * parent-dependent layout attributes take effect only once it is added to a container.
   */
  @NonNull
  public static ParalaxJobListingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ParalaxJobListingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent with attachToRoot false lets the inflater build layout params from parent
    // without adding the view. Adding happens below only on request, so bind sees the same tree
    // either way.
    View root = inflater.inflate(R.layout.paralax_job_listing, parent, false);
    // A true flag with a null parent throws NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ParalaxJobListingBinding bind(@NonNull View rootView) {
    // id always holds the last id tried, so after a failed lookup it names the view that was
    // missing.
    int id;
    // Each failed lookup breaks out of this labeled block to the single throw below rather than
    // repeating the error code.
    missingId: {
      id = R.id.constraintDocumentRejection;
      // Returns null when no view below the root has this id. A view of another class would throw
      // ClassCastException when it is assigned.
      ConstraintLayout constraintDocumentRejection = ViewBindings.findChildViewById(rootView, id);
      if (constraintDocumentRejection == null) {
        break missingId;
      }

      id = R.id.constraintGstInfo;
      ConstraintLayout constraintGstInfo = ViewBindings.findChildViewById(rootView, id);
      if (constraintGstInfo == null) {
        break missingId;
      }

      id = R.id.imgDocInfo;
      AppCompatImageView imgDocInfo = ViewBindings.findChildViewById(rootView, id);
      if (imgDocInfo == null) {
        break missingId;
      }

      id = R.id.imgGstInfo;
      AppCompatImageView imgGstInfo = ViewBindings.findChildViewById(rootView, id);
      if (imgGstInfo == null) {
        break missingId;
      }

      id = R.id.txtApplyJob;
      AppCompatTextView txtApplyJob = ViewBindings.findChildViewById(rootView, id);
      if (txtApplyJob == null) {
        break missingId;
      }

      id = R.id.txtDocInfo;
      AppCompatTextView txtDocInfo = ViewBindings.findChildViewById(rootView, id);
      if (txtDocInfo == null) {
        break missingId;
      }

      id = R.id.txtDocInfoTitle;
      AppCompatTextView txtDocInfoTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtDocInfoTitle == null) {
        break missingId;
      }

      id = R.id.txtFillNow;
      AppCompatTextView txtFillNow = ViewBindings.findChildViewById(rootView, id);
      if (txtFillNow == null) {
        break missingId;
      }

      id = R.id.txtGstInfo;
      AppCompatTextView txtGstInfo = ViewBindings.findChildViewById(rootView, id);
      if (txtGstInfo == null) {
        break missingId;
      }

      id = R.id.txtUpdateDoc;
      AppCompatTextView txtUpdateDoc = ViewBindings.findChildViewById(rootView, id);
      if (txtUpdateDoc == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; it is cast only after all ten lookups succeed.
      return new ParalaxJobListingBinding((RelativeLayout) rootView, constraintDocumentRejection,
          constraintGstInfo, imgDocInfo, imgGstInfo, txtApplyJob, txtDocInfo, txtDocInfoTitle,
          txtFillNow, txtGstInfo, txtUpdateDoc);
    }
    // Example: if imgGstInfo is absent, the first three lookups succeed and the fourth breaks with
    // id set to R.id.imgGstInfo. The message carries that id's full resource name, and later views
    // are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
