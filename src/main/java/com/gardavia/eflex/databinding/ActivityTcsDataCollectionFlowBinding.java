/*
 * Binds the activity_tcs_data_collection_flow layout: a nested ConstraintLayout, a FrameLayout
 * container, eight text views and three plain views. Both inflate overloads end in bind, which
 * resolves these thirteen children by id and builds the binding only after all of them are found.
 * A lookup that returns null stops the sequence at once, and bind throws a NullPointerException
 * carrying that view's resource name. The root is kept privately and exposed through getRoot.
 */
package com.gardavia.eflex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gardavia.eflex.R;

public final class ActivityTcsDataCollectionFlowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Unlike constraintPdf in the PDF binding, this ConstraintLayout is a child found by id, not the
   * root, so it must exist below the root.
   */
  @NonNull
  public final ConstraintLayout constraintTracker;

  /**
   * Typed as FrameLayout; bind assigns the lookup result to this type, so a view with this id of
   * an unrelated type fails with ClassCastException rather than the missing-view error.
   */
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final AppCompatTextView txtDocument;

  @NonNull
  public final AppCompatTextView txtDocumentTitle;

  @NonNull
  public final AppCompatTextView txtExitApplication;

  @NonNull
  public final AppCompatTextView txtProfile;

  @NonNull
  public final AppCompatTextView txtProfileTitle;

  @NonNull
  public final AppCompatTextView txtScreening;

  @NonNull
  public final AppCompatTextView txtScreeningTitle;

  @NonNull
  public final AppCompatTextView txtTitle;

  /**
   * Plain View fields accept any view type found under their id, so only absence, not type, can
   * make their lookups fail.
   */
  @NonNull
  public final View viewDivider;

  @NonNull
  public final View viewLine;

  @NonNull
  public final View viewLineProfile;

  /**
   * Called only from bind with thirteen non-null children. The argument order must match the
   * parameter order here: several parameters share the AppCompatTextView type, so a swap would
   * compile yet bind the wrong views.
   */
  private ActivityTcsDataCollectionFlowBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintTracker, @NonNull FrameLayout container,
      @NonNull AppCompatTextView txtDocument, @NonNull AppCompatTextView txtDocumentTitle,
      @NonNull AppCompatTextView txtExitApplication, @NonNull AppCompatTextView txtProfile,
      @NonNull AppCompatTextView txtProfileTitle, @NonNull AppCompatTextView txtScreening,
      @NonNull AppCompatTextView txtScreeningTitle, @NonNull AppCompatTextView txtTitle,
      @NonNull View viewDivider, @NonNull View viewLine, @NonNull View viewLineProfile) {
    this.rootView = rootView;
    this.constraintTracker = constraintTracker;
    this.container = container;
    this.txtDocument = txtDocument;
    this.txtDocumentTitle = txtDocumentTitle;
    this.txtExitApplication = txtExitApplication;
    this.txtProfile = txtProfile;
    this.txtProfileTitle = txtProfileTitle;
    this.txtScreening = txtScreening;
    this.txtScreeningTitle = txtScreeningTitle;
    this.txtTitle = txtTitle;
    this.viewDivider = viewDivider;
    this.viewLine = viewLine;
    this.viewLineProfile = viewLineProfile;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTcsDataCollectionFlowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTcsDataCollectionFlowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout parameters. Attaching separately keeps the return value
    // the inflated root that bind expects, and attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_tcs_data_collection_flow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTcsDataCollectionFlowBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be reported by resource name.
    int id;
    // Thirteen lookups run in the order below, and the first null breaks out of this block to the
    // error path. So with txtDocument and viewLine both absent, the message names only
    // txtDocument.
    missingId: {
      id = R.id.constraintTracker;
      ConstraintLayout constraintTracker = ViewBindings.findChildViewById(rootView, id);
      if (constraintTracker == null) {
        break missingId;
      }

      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.txtDocument;
      AppCompatTextView txtDocument = ViewBindings.findChildViewById(rootView, id);
      if (txtDocument == null) {
        break missingId;
      }

      id = R.id.txtDocumentTitle;
      AppCompatTextView txtDocumentTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtDocumentTitle == null) {
        break missingId;
      }

      id = R.id.txtExitApplication;
      AppCompatTextView txtExitApplication = ViewBindings.findChildViewById(rootView, id);
      if (txtExitApplication == null) {
        break missingId;
      }

      id = R.id.txtProfile;
      AppCompatTextView txtProfile = ViewBindings.findChildViewById(rootView, id);
      if (txtProfile == null) {
        break missingId;
      }

      id = R.id.txtProfileTitle;
      AppCompatTextView txtProfileTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtProfileTitle == null) {
        break missingId;
      }

      id = R.id.txtScreening;
      AppCompatTextView txtScreening = ViewBindings.findChildViewById(rootView, id);
      if (txtScreening == null) {
        break missingId;
      }

      id = R.id.txtScreeningTitle;
      AppCompatTextView txtScreeningTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtScreeningTitle == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      AppCompatTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.viewDivider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      id = R.id.viewLine;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      id = R.id.viewLineProfile;
      View viewLineProfile = ViewBindings.findChildViewById(rootView, id);
      if (viewLineProfile == null) {
        break missingId;
      }

      // The root is cast, not looked up, so a root of any type other than ConstraintLayout throws
      // ClassCastException here, after all children were found.
      return new ActivityTcsDataCollectionFlowBinding((ConstraintLayout) rootView,
          constraintTracker, container, txtDocument, txtDocumentTitle, txtExitApplication,
          txtProfile, txtProfileTitle, txtScreening, txtScreeningTitle, txtTitle, viewDivider,
          viewLine, viewLineProfile);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
