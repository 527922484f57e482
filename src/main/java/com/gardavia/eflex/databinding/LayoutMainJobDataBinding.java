/*
 * Wraps an inflated job detail layout whose root is a RelativeLayout and keeps direct references
 * to twenty-six of its descendant views, so callers reach them through fields instead of repeated
 * lookups. Either inflate overload builds the view tree from the layout resource and hands its
 * root to bind. bind resolves every view by id in a fixed order and then either constructs the
 * binding or throws, naming the first id it could not find. Every field is final and set once in
 * the private constructor, so the references never change, and getRoot returns the same root view
 * that bind received.
 */
package com.gardavia.eflex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gardavia.eflex.R;

public final class LayoutMainJobDataBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; its RelativeLayout type matches the cast that
   * bind applies to the view it is given.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final ConstraintLayout layoutAboutJob;

  @NonNull
  public final LinearLayout layoutAsset;

  @NonNull
  public final LinearLayout layoutDocuments;

  @NonNull
  public final ConstraintLayout layoutJobReq;

  @NonNull
  public final LinearLayout layoutMedia;

  @NonNull
  public final ConstraintLayout layoutPayout;

  @NonNull
  public final LinearLayout layoutTopic;

  @NonNull
  public final RecyclerView recylerSimilarJobs;

  @NonNull
  public final AppCompatTextView txtAboutJob;

  @NonNull
  public final AppCompatTextView txtAboutJobTitle;

  @NonNull
  public final AppCompatTextView txtAssets;

  @NonNull
  public final AppCompatTextView txtDocuments;

  @NonNull
  public final AppCompatTextView txtJobDesc;

  @NonNull
  public final AppCompatTextView txtJobReqTitle;

  @NonNull
  public final AppCompatTextView txtMGFor;

  @NonNull
  public final AppCompatTextView txtMGRate;

  @NonNull
  public final AppCompatTextView txtPaymentDetails;

  @NonNull
  public final AppCompatTextView txtPayout;

  @NonNull
  public final AppCompatTextView txtPayoutDuration;

  @NonNull
  public final AppCompatTextView txtPayoutTitle;

  @NonNull
  public final AppCompatTextView txtRate;

  @NonNull
  public final AppCompatTextView txtRateFor;

  @NonNull
  public final AppCompatTextView txtRequirement;

  @NonNull
  public final AppCompatTextView txtSimilarJobs;

  @NonNull
  public final WebView webViewDocument;

  /**
   * Private, so instances come only from bind, which passes each view only after checking it is
   * non-null. Many adjacent parameters share the AppCompatTextView type, so the argument order in
   * bind must match this order exactly; swapping two of them would still compile but would bind
   * the wrong views.
   */
  private LayoutMainJobDataBinding(@NonNull RelativeLayout rootView, @NonNull Barrier barrier,
      @NonNull ConstraintLayout layoutAboutJob, @NonNull LinearLayout layoutAsset,
      @NonNull LinearLayout layoutDocuments, @NonNull ConstraintLayout layoutJobReq,
      @NonNull LinearLayout layoutMedia, @NonNull ConstraintLayout layoutPayout,
      @NonNull LinearLayout layoutTopic, @NonNull RecyclerView recylerSimilarJobs,
      @NonNull AppCompatTextView txtAboutJob, @NonNull AppCompatTextView txtAboutJobTitle,
      @NonNull AppCompatTextView txtAssets, @NonNull AppCompatTextView txtDocuments,
      @NonNull AppCompatTextView txtJobDesc, @NonNull AppCompatTextView txtJobReqTitle,
      @NonNull AppCompatTextView txtMGFor, @NonNull AppCompatTextView txtMGRate,
      @NonNull AppCompatTextView txtPaymentDetails, @NonNull AppCompatTextView txtPayout,
      @NonNull AppCompatTextView txtPayoutDuration, @NonNull AppCompatTextView txtPayoutTitle,
      @NonNull AppCompatTextView txtRate, @NonNull AppCompatTextView txtRateFor,
      @NonNull AppCompatTextView txtRequirement, @NonNull AppCompatTextView txtSimilarJobs,
      @NonNull WebView webViewDocument) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.layoutAboutJob = layoutAboutJob;
    this.layoutAsset = layoutAsset;
    this.layoutDocuments = layoutDocuments;
    this.layoutJobReq = layoutJobReq;
    this.layoutMedia = layoutMedia;
    this.layoutPayout = layoutPayout;
    this.layoutTopic = layoutTopic;
    this.recylerSimilarJobs = recylerSimilarJobs;
    this.txtAboutJob = txtAboutJob;
    this.txtAboutJobTitle = txtAboutJobTitle;
    this.txtAssets = txtAssets;
    this.txtDocuments = txtDocuments;
    this.txtJobDesc = txtJobDesc;
    this.txtJobReqTitle = txtJobReqTitle;
    this.txtMGFor = txtMGFor;
    this.txtMGRate = txtMGRate;
    this.txtPaymentDetails = txtPaymentDetails;
    this.txtPayout = txtPayout;
    this.txtPayoutDuration = txtPayoutDuration;
    this.txtPayoutTitle = txtPayoutTitle;
    this.txtRate = txtRate;
    this.txtRateFor = txtRateFor;
    this.txtRequirement = txtRequirement;
    this.txtSimilarJobs = txtSimilarJobs;
    this.webViewDocument = webViewDocument;
  }

  /**
   * Narrows the return type of ViewBinding.getRoot to RelativeLayout, so callers get the concrete
   * root without casting.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is not attached anywhere and gets no layout params from a
   * parent; the caller must add it to a hierarchy itself.
   */
  @NonNull
  public static LayoutMainJobDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null whenever attachToParent is true, because it is then
   * dereferenced to add the root.
   */
  @NonNull
  public static LayoutMainJobDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and calling addView separately keeps the returned view the layout's own root
    // rather than the parent, so bind always receives the right view. A non-null parent is used
    // here only to build layout params for the root, while the attachToParent flag below decides
    // whether the root is attached.
    View root = inflater.inflate(R.layout.layout_main_job_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves every required view beneath rootView, which must be the root of this layout. The
   * result is all or nothing: either every field is set or an exception is thrown.
   */
  @NonNull
  public static LayoutMainJobDataBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that the first missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this labeled block to the throw below. Only the path on
    // which all twenty-six lookups succeed reaches the return inside it, so the code after the
    // block runs only on failure.
    missingId: {
      id = R.id.barrier;
      // ViewBindings.findChildViewById searches the descendants of rootView for the id; a null
      // result means the view is absent from the inflated tree.
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        // Example: if barrier and layoutAboutJob are found but layoutAsset is not, id still holds
        // R.id.layoutAsset when control leaves the block, so the message names that id and none of
        // the later views are looked up.
        break missingId;
      }

      id = R.id.layoutAboutJob;
      ConstraintLayout layoutAboutJob = ViewBindings.findChildViewById(rootView, id);
      if (layoutAboutJob == null) {
        break missingId;
      }

      id = R.id.layoutAsset;
      LinearLayout layoutAsset = ViewBindings.findChildViewById(rootView, id);
      if (layoutAsset == null) {
        break missingId;
      }

      id = R.id.layoutDocuments;
      LinearLayout layoutDocuments = ViewBindings.findChildViewById(rootView, id);
      if (layoutDocuments == null) {
        break missingId;
      }

      id = R.id.layoutJobReq;
      ConstraintLayout layoutJobReq = ViewBindings.findChildViewById(rootView, id);
      if (layoutJobReq == null) {
        break missingId;
      }

      id = R.id.layoutMedia;
      LinearLayout layoutMedia = ViewBindings.findChildViewById(rootView, id);
      if (layoutMedia == null) {
        break missingId;
      }

      id = R.id.layoutPayout;
      ConstraintLayout layoutPayout = ViewBindings.findChildViewById(rootView, id);
      if (layoutPayout == null) {
        break missingId;
      }

      id = R.id.layoutTopic;
      LinearLayout layoutTopic = ViewBindings.findChildViewById(rootView, id);
      if (layoutTopic == null) {
        break missingId;
      }

      id = R.id.recylerSimilarJobs;
      RecyclerView recylerSimilarJobs = ViewBindings.findChildViewById(rootView, id);
      if (recylerSimilarJobs == null) {
        break missingId;
      }

      id = R.id.txtAboutJob;
      AppCompatTextView txtAboutJob = ViewBindings.findChildViewById(rootView, id);
      if (txtAboutJob == null) {
        break missingId;
      }

      id = R.id.txtAboutJobTitle;
      AppCompatTextView txtAboutJobTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtAboutJobTitle == null) {
        break missingId;
      }

      id = R.id.txtAssets;
      AppCompatTextView txtAssets = ViewBindings.findChildViewById(rootView, id);
      if (txtAssets == null) {
        break missingId;
      }

      id = R.id.txtDocuments;
      AppCompatTextView txtDocuments = ViewBindings.findChildViewById(rootView, id);
      if (txtDocuments == null) {
        break missingId;
      }

      id = R.id.txtJobDesc;
      AppCompatTextView txtJobDesc = ViewBindings.findChildViewById(rootView, id);
      if (txtJobDesc == null) {
        break missingId;
      }

      id = R.id.txtJobReqTitle;
      AppCompatTextView txtJobReqTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtJobReqTitle == null) {
        break missingId;
      }

      id = R.id.txtMGFor;
      AppCompatTextView txtMGFor = ViewBindings.findChildViewById(rootView, id);
      if (txtMGFor == null) {
        break missingId;
      }

      id = R.id.txtMGRate;
      AppCompatTextView txtMGRate = ViewBindings.findChildViewById(rootView, id);
      if (txtMGRate == null) {
        break missingId;
      }

      id = R.id.txtPaymentDetails;
      AppCompatTextView txtPaymentDetails = ViewBindings.findChildViewById(rootView, id);
      if (txtPaymentDetails == null) {
        break missingId;
      }

      id = R.id.txtPayout;
      AppCompatTextView txtPayout = ViewBindings.findChildViewById(rootView, id);
      if (txtPayout == null) {
        break missingId;
      }

      id = R.id.txtPayoutDuration;
      AppCompatTextView txtPayoutDuration = ViewBindings.findChildViewById(rootView, id);
      if (txtPayoutDuration == null) {
        break missingId;
      }

      id = R.id.txtPayoutTitle;
      AppCompatTextView txtPayoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtPayoutTitle == null) {
        break missingId;
      }

      id = R.id.txtRate;
      AppCompatTextView txtRate = ViewBindings.findChildViewById(rootView, id);
      if (txtRate == null) {
        break missingId;
      }

      id = R.id.txtRateFor;
      AppCompatTextView txtRateFor = ViewBindings.findChildViewById(rootView, id);
      if (txtRateFor == null) {
        break missingId;
      }

      id = R.id.txtRequirement;
      AppCompatTextView txtRequirement = ViewBindings.findChildViewById(rootView, id);
      if (txtRequirement == null) {
        break missingId;
      }

      id = R.id.txtSimilarJobs;
      AppCompatTextView txtSimilarJobs = ViewBindings.findChildViewById(rootView, id);
      if (txtSimilarJobs == null) {
        break missingId;
      }

      id = R.id.webViewDocument;
      WebView webViewDocument = ViewBindings.findChildViewById(rootView, id);
      if (webViewDocument == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a RelativeLayout, for instance when
      // bind is handed some other view that still contains all these ids.
      return new LayoutMainJobDataBinding((RelativeLayout) rootView, barrier, layoutAboutJob,
          layoutAsset, layoutDocuments, layoutJobReq, layoutMedia, layoutPayout, layoutTopic,
          recylerSimilarJobs, txtAboutJob, txtAboutJobTitle, txtAssets, txtDocuments, txtJobDesc,
          txtJobReqTitle, txtMGFor, txtMGRate, txtPaymentDetails, txtPayout, txtPayoutDuration,
          txtPayoutTitle, txtRate, txtRateFor, txtRequirement, txtSimilarJobs, webViewDocument);
    }
    // getResourceName turns the numeric id into its full resource name, in package:type/entry
    // form, so the message names the missing view, for example txtRate, rather than showing a bare
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    // This exception signals that the layout and this binding disagree, not that an argument was
    // null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
