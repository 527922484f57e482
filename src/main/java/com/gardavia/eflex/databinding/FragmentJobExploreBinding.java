/*
 * Holds direct references to the views of the fragment_job_explore layout, so callers can reach
 * them without repeated id lookups. Both inflate overloads inflate the layout and hand its root to
 * bind. bind finds each required view by id, wraps the three included sub-layouts in their own
 * binding objects, and passes everything to the private constructor. Every field is final and set
 * once there, so a binding either holds all of its views or is never created: bind throws rather
 * than return a partial object.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gardavia.eflex.R;

/**
 * View binding for the fragment_job_explore layout.
 */
public final class FragmentJobExploreBinding implements ViewBinding {
  /**
   * The layout's top-level view. It is kept private and exposed only through getRoot, which
   * returns it typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintDocumentRejection;

  @NonNull
  public final ConstraintLayout constraintGstInfo;

  @NonNull
  public final ConstraintLayout constraintNoData;

  @NonNull
  public final Guideline guidelineHalf;

  @NonNull
  public final AppCompatImageView imgDocInfo;

  @NonNull
  public final AppCompatImageView imgGstInfo;

  @NonNull
  public final AppCompatImageView imgNoData;

  /**
   * This is a binding of an included layout, not a view. Its own fields reach the views inside
   * that part. bind finds the included root as a plain View and passes it to
   * LayoutDemandJobBinding.bind.
   */
  @NonNull
  public final LayoutDemandJobBinding layoutCollapsToolbar;

  @NonNull
  public final LayoutJobVerticalsBinding layoutMainJobData;

  @NonNull
  public final PopUpJobApplySuccessBinding popUpJobApplied;

  @NonNull
  public final AppCompatTextView txtChangeLoc;

  @NonNull
  public final AppCompatTextView txtDocInfo;

  @NonNull
  public final AppCompatTextView txtDocInfoTitle;

  @NonNull
  public final AppCompatTextView txtFillNow;

  @NonNull
  public final AppCompatTextView txtGstInfo;

  @NonNull
  public final AppCompatTextView txtNoData;

  @NonNull
  public final AppCompatTextView txtUpdateDoc;

  /**
   * Only bind calls this constructor, and only after every lookup has succeeded, so no argument
   * arrives null.
   */
  private FragmentJobExploreBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintDocumentRejection,
      @NonNull ConstraintLayout constraintGstInfo, @NonNull ConstraintLayout constraintNoData,
      @NonNull Guideline guidelineHalf, @NonNull AppCompatImageView imgDocInfo,
      @NonNull AppCompatImageView imgGstInfo, @NonNull AppCompatImageView imgNoData,
      @NonNull LayoutDemandJobBinding layoutCollapsToolbar,
      @NonNull LayoutJobVerticalsBinding layoutMainJobData,
      @NonNull PopUpJobApplySuccessBinding popUpJobApplied, @NonNull AppCompatTextView txtChangeLoc,
      @NonNull AppCompatTextView txtDocInfo, @NonNull AppCompatTextView txtDocInfoTitle,
      @NonNull AppCompatTextView txtFillNow, @NonNull AppCompatTextView txtGstInfo,
      @NonNull AppCompatTextView txtNoData, @NonNull AppCompatTextView txtUpdateDoc) {
    this.rootView = rootView;
    this.constraintDocumentRejection = constraintDocumentRejection;
    this.constraintGstInfo = constraintGstInfo;
    this.constraintNoData = constraintNoData;
    this.guidelineHalf = guidelineHalf;
    this.imgDocInfo = imgDocInfo;
    this.imgGstInfo = imgGstInfo;
    this.imgNoData = imgNoData;
    this.layoutCollapsToolbar = layoutCollapsToolbar;
    this.layoutMainJobData = layoutMainJobData;
    this.popUpJobApplied = popUpJobApplied;
    this.txtChangeLoc = txtChangeLoc;
    this.txtDocInfo = txtDocInfo;
    this.txtDocInfoTitle = txtDocInfoTitle;
    this.txtFillNow = txtFillNow;
    this.txtGstInfo = txtGstInfo;
    this.txtNoData = txtNoData;
    this.txtUpdateDoc = txtUpdateDoc;
  }

  /**
   * Returns the view that bind received. When the binding comes from inflate, that is the
   * outermost view of the inflated layout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a container and is
   * attached nowhere.
   */
  @NonNull
  public static FragmentJobExploreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentJobExploreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater use the parent to build layout parameters for
    // the root without adding it. The root is added just below, and only when the caller asks for
    // that.
    View root = inflater.inflate(R.layout.fragment_job_explore, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null. The one-argument overload avoids
      // this case by always passing false.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException when a required id is absent under rootView. Throws
   * ClassCastException when rootView itself is not a ConstraintLayout, because that cast runs only
   * after all the lookups.
   */
  @NonNull
  public static FragmentJobExploreBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported below.
    int id;
    // Each null check breaks out of this labeled block while id still holds the id just tried.
    // Getting through the whole block without a break means every view was found, and the return
    // inside the block is taken.
    missingId: {
      // The order of lookups decides which id is reported. If both imgGstInfo and txtNoData are
      // absent, the break happens at imgGstInfo and txtNoData is never searched.
      id = R.id.constraintDocumentRejection;
      ConstraintLayout constraintDocumentRejection = ViewBindings.findChildViewById(rootView, id);
      if (constraintDocumentRejection == null) {
        break missingId;
      }

      id = R.id.constraintGstInfo;
      ConstraintLayout constraintGstInfo = ViewBindings.findChildViewById(rootView, id);
      if (constraintGstInfo == null) {
        break missingId;
      }

      id = R.id.constraintNoData;
      ConstraintLayout constraintNoData = ViewBindings.findChildViewById(rootView, id);
      if (constraintNoData == null) {
        break missingId;
      }

      id = R.id.guidelineHalf;
      Guideline guidelineHalf = ViewBindings.findChildViewById(rootView, id);
      if (guidelineHalf == null) {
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

      id = R.id.imgNoData;
      AppCompatImageView imgNoData = ViewBindings.findChildViewById(rootView, id);
      if (imgNoData == null) {
        break missingId;
      }

      id = R.id.layoutCollapsToolbar;
      View layoutCollapsToolbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutCollapsToolbar == null) {
        break missingId;
      }
      // The nested binding is built only after the null check, so LayoutDemandJobBinding.bind
      // never receives null.
      LayoutDemandJobBinding binding_layoutCollapsToolbar = LayoutDemandJobBinding.bind(layoutCollapsToolbar);

      id = R.id.layoutMainJobData;
      View layoutMainJobData = ViewBindings.findChildViewById(rootView, id);
      if (layoutMainJobData == null) {
        break missingId;
      }
      LayoutJobVerticalsBinding binding_layoutMainJobData = LayoutJobVerticalsBinding.bind(layoutMainJobData);

      id = R.id.popUp_job_applied;
      View popUpJobApplied = ViewBindings.findChildViewById(rootView, id);
      if (popUpJobApplied == null) {
        break missingId;
      }
      PopUpJobApplySuccessBinding binding_popUpJobApplied = PopUpJobApplySuccessBinding.bind(popUpJobApplied);

      id = R.id.txtChangeLoc;
      AppCompatTextView txtChangeLoc = ViewBindings.findChildViewById(rootView, id);
      if (txtChangeLoc == null) {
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

      id = R.id.txtNoData;
      AppCompatTextView txtNoData = ViewBindings.findChildViewById(rootView, id);
      if (txtNoData == null) {
        break missingId;
      }

      id = R.id.txtUpdateDoc;
      AppCompatTextView txtUpdateDoc = ViewBindings.findChildViewById(rootView, id);
      if (txtUpdateDoc == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, after every child lookup has passed.
      return new FragmentJobExploreBinding((ConstraintLayout) rootView,
          constraintDocumentRejection, constraintGstInfo, constraintNoData, guidelineHalf, imgDocInfo,
          imgGstInfo, imgNoData, binding_layoutCollapsToolbar, binding_layoutMainJobData,
          binding_popUpJobApplied, txtChangeLoc, txtDocInfo, txtDocInfoTitle, txtFillNow, txtGstInfo,
          txtNoData, txtUpdateDoc);
    }
    // This line is reached only through a break. The label and this local can both be named
    // missingId because Java keeps labels in a separate namespace. getResourceName turns the
    // numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
