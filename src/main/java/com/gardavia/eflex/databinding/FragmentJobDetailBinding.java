/*
 * Holds typed references to the views of the job detail screen's layout, so callers reach them as
 * fields rather than through repeated findViewById lookups. An instance comes from one of the two
 * inflate methods, which inflate R.layout.fragment_job_detail and hand its root to bind, or from
 * calling bind directly on a root that is already inflated. bind walks the hierarchy once,
 * resolving each required ID in a fixed order. It then either builds the binding through the
 * private constructor or throws, naming the first ID it could not find. Every field is final, so
 * each reference stays tied to the one view tree the instance was built from.
 */
package com.gardavia.eflex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.card.MaterialCardView;
import com.gardavia.eflex.R;

/**
 * Implements ViewBinding so that generic code can reach the root through getRoot. The public
 * fields expose views below that root, and all of them are non-null whenever an instance exists,
 * because bind refuses to construct one with any view missing.
 */
public final class FragmentJobDetailBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; its declared type is ConstraintLayout, which is
   * why bind casts the view it receives to that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found by ID like any other child, since a ConstraintLayout Barrier is itself a View placed in
   * the hierarchy.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final ConstraintLayout consFileThumbnail;

  @NonNull
  public final ConstraintLayout constraintMain;

  @NonNull
  public final ConstraintLayout constraintPayout;

  @NonNull
  public final ConstraintLayout constraintSimilarJobs;

  @NonNull
  public final MaterialCardView cvShareJob;

  @NonNull
  public final MaterialCardView cvToolBar;

  @NonNull
  public final AppCompatImageView imgBack;

  @NonNull
  public final AppCompatImageView imgFileIcon;

  @NonNull
  public final AppCompatImageView imgFileThumbnail;

  @NonNull
  public final AppCompatImageView imgIcon;

  @NonNull
  public final ConstraintLayout layoutAboutJob;

  /**
   * The four FlexboxLayout fields are plain containers here; nothing in this class adds children
   * to them, so whatever they show comes from the layout or from the holder of the binding.
   */
  @NonNull
  public final FlexboxLayout layoutAsset;

  @NonNull
  public final FlexboxLayout layoutDocuments;

  @NonNull
  public final ConstraintLayout layoutJob;

  @NonNull
  public final ConstraintLayout layoutJobReq;

  @NonNull
  public final ConstraintLayout layoutPayout;

  @NonNull
  public final FlexboxLayout layoutReq;

  @NonNull
  public final FlexboxLayout layoutSkills;

  @NonNull
  public final LinearLayoutCompat layoutTopic;

  @NonNull
  public final LinearLayoutCompat lnrLocation;

  /**
   * Held exactly as found; this class sets no adapter or layout manager on it, so configuring it
   * is left to the caller.
   */
  @NonNull
  public final RecyclerView recylerSimilarJobs;

  @NonNull
  public final ScrollView scrollViewDetails;

  /**
   * The AppCompatTextView fields are references only; no text is set here, so their content is
   * whatever the layout defines until the caller changes it.
   */
  @NonNull
  public final AppCompatTextView txtAboutJob;

  @NonNull
  public final AppCompatTextView txtAboutJobTitle;

  @NonNull
  public final AppCompatTextView txtApply;

  @NonNull
  public final AppCompatTextView txtAssets;

  @NonNull
  public final AppCompatTextView txtCompanyName;

  @NonNull
  public final AppCompatTextView txtDocuments;

  @NonNull
  public final AppCompatTextView txtJobDesc;

  @NonNull
  public final AppCompatTextView txtJobLocation;

  @NonNull
  public final AppCompatTextView txtJobMode;

  @NonNull
  public final AppCompatTextView txtJobName;

  @NonNull
  public final AppCompatTextView txtJobReqTitle;

  @NonNull
  public final AppCompatTextView txtJobShift;

  @NonNull
  public final AppCompatTextView txtMGFor;

  @NonNull
  public final AppCompatTextView txtMGRate;

  @NonNull
  public final AppCompatTextView txtOtherJobLocation;

  @NonNull
  public final AppCompatTextView txtPaymentDetails;

  @NonNull
  public final AppCompatTextView txtPayout;

  @NonNull
  public final AppCompatTextView txtPayoutDuration;

  @NonNull
  public final AppCompatTextView txtPayoutTitle;

  @NonNull
  public final AppCompatTextView txtPerRate;

  @NonNull
  public final AppCompatTextView txtRate;

  @NonNull
  public final AppCompatTextView txtRateFor;

  @NonNull
  public final AppCompatTextView txtRequirement;

  @NonNull
  public final AppCompatTextView txtShare;

  @NonNull
  public final AppCompatTextView txtSimilarJobs;

  @NonNull
  public final AppCompatTextView txtSkills;

  /**
   * The four fields declared as plain View accept a view of any class under their IDs, whereas a
   * narrower field type makes bind throw ClassCastException when the ID belongs to a view of
   * another class.
   */
  @NonNull
  public final View viewAboutSelection;

  @NonNull
  public final View viewPayoutSelection;

  @NonNull
  public final View viewRecSelection;

  @NonNull
  public final View viewShadow;


  /**
   * Private, so instances exist only through bind, which has already checked that each argument is
   * non-null; the parameters follow the same order as the lookups in bind and the field
   * declarations.
   */
  private FragmentJobDetailBinding(@NonNull ConstraintLayout rootView, @NonNull Barrier barrier,
      @NonNull ConstraintLayout consFileThumbnail, @NonNull ConstraintLayout constraintMain,
      @NonNull ConstraintLayout constraintPayout, @NonNull ConstraintLayout constraintSimilarJobs,
      @NonNull MaterialCardView cvShareJob, @NonNull MaterialCardView cvToolBar,
      @NonNull AppCompatImageView imgBack, @NonNull AppCompatImageView imgFileIcon,
      @NonNull AppCompatImageView imgFileThumbnail, @NonNull AppCompatImageView imgIcon,
      @NonNull ConstraintLayout layoutAboutJob, @NonNull FlexboxLayout layoutAsset,
      @NonNull FlexboxLayout layoutDocuments, @NonNull ConstraintLayout layoutJob,
      @NonNull ConstraintLayout layoutJobReq, @NonNull ConstraintLayout layoutPayout,
      @NonNull FlexboxLayout layoutReq, @NonNull FlexboxLayout layoutSkills,
      @NonNull LinearLayoutCompat layoutTopic, @NonNull LinearLayoutCompat lnrLocation,
      @NonNull RecyclerView recylerSimilarJobs, @NonNull ScrollView scrollViewDetails,
      @NonNull AppCompatTextView txtAboutJob, @NonNull AppCompatTextView txtAboutJobTitle,
      @NonNull AppCompatTextView txtApply, @NonNull AppCompatTextView txtAssets,
      @NonNull AppCompatTextView txtCompanyName, @NonNull AppCompatTextView txtDocuments,
      @NonNull AppCompatTextView txtJobDesc, @NonNull AppCompatTextView txtJobLocation,
      @NonNull AppCompatTextView txtJobMode, @NonNull AppCompatTextView txtJobName,
      @NonNull AppCompatTextView txtJobReqTitle, @NonNull AppCompatTextView txtJobShift,
      @NonNull AppCompatTextView txtMGFor, @NonNull AppCompatTextView txtMGRate,
      @NonNull AppCompatTextView txtOtherJobLocation, @NonNull AppCompatTextView txtPaymentDetails,
      @NonNull AppCompatTextView txtPayout, @NonNull AppCompatTextView txtPayoutDuration,
      @NonNull AppCompatTextView txtPayoutTitle, @NonNull AppCompatTextView txtPerRate,
      @NonNull AppCompatTextView txtRate, @NonNull AppCompatTextView txtRateFor,
      @NonNull AppCompatTextView txtRequirement, @NonNull AppCompatTextView txtShare,
      @NonNull AppCompatTextView txtSimilarJobs, @NonNull AppCompatTextView txtSkills,
      @NonNull View viewAboutSelection, @NonNull View viewPayoutSelection,
      @NonNull View viewRecSelection, @NonNull View viewShadow) {
    // Only stores references; it performs no lookup or validation of its own and relies entirely
    // on bind having done both.
    this.rootView = rootView;
    this.barrier = barrier;
    this.consFileThumbnail = consFileThumbnail;
    this.constraintMain = constraintMain;
    this.constraintPayout = constraintPayout;
    this.constraintSimilarJobs = constraintSimilarJobs;
    this.cvShareJob = cvShareJob;
    this.cvToolBar = cvToolBar;
    this.imgBack = imgBack;
    this.imgFileIcon = imgFileIcon;
    this.imgFileThumbnail = imgFileThumbnail;
    this.imgIcon = imgIcon;
    this.layoutAboutJob = layoutAboutJob;
    this.layoutAsset = layoutAsset;
    this.layoutDocuments = layoutDocuments;
    this.layoutJob = layoutJob;
    this.layoutJobReq = layoutJobReq;
    this.layoutPayout = layoutPayout;
    this.layoutReq = layoutReq;
    this.layoutSkills = layoutSkills;
    this.layoutTopic = layoutTopic;
    this.lnrLocation = lnrLocation;
    this.recylerSimilarJobs = recylerSimilarJobs;
    this.scrollViewDetails = scrollViewDetails;
    this.txtAboutJob = txtAboutJob;
    this.txtAboutJobTitle = txtAboutJobTitle;
    this.txtApply = txtApply;
    this.txtAssets = txtAssets;
    this.txtCompanyName = txtCompanyName;
    this.txtDocuments = txtDocuments;
    this.txtJobDesc = txtJobDesc;
    this.txtJobLocation = txtJobLocation;
    this.txtJobMode = txtJobMode;
    this.txtJobName = txtJobName;
    this.txtJobReqTitle = txtJobReqTitle;
    this.txtJobShift = txtJobShift;
    this.txtMGFor = txtMGFor;
    this.txtMGRate = txtMGRate;
    this.txtOtherJobLocation = txtOtherJobLocation;
    this.txtPaymentDetails = txtPaymentDetails;
    this.txtPayout = txtPayout;
    this.txtPayoutDuration = txtPayoutDuration;
    this.txtPayoutTitle = txtPayoutTitle;
    this.txtPerRate = txtPerRate;
    this.txtRate = txtRate;
    this.txtRateFor = txtRateFor;
    this.txtRequirement = txtRequirement;
    this.txtShare = txtShare;
    this.txtSimilarJobs = txtSimilarJobs;
    this.txtSkills = txtSkills;
    this.viewAboutSelection = viewAboutSelection;
    this.viewPayoutSelection = viewPayoutSelection;
    this.viewRecSelection = viewRecSelection;
    this.viewShadow = viewShadow;
  }

  /**
   * Returns the same ConstraintLayout that was passed to bind, narrowing the ViewBinding return
   * type so that callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with a null parent, so the root's layout parameters are not derived from any
   * container and nothing is attached; the caller must add the returned root to a hierarchy for it
   * to be shown.
   */
  @NonNull
  public static FragmentJobDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout and binds it; when attachToParent is true, parent must be non-null,
   * because addView is then called on it.
   */
  @NonNull
  public static FragmentJobDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater, even when attaching is requested, so parent only
    // supplies layout parameters for the root here. With true, the inflater would return parent
    // instead of the inflated root, and bind would then search the wrong view.
    View root = inflater.inflate(R.layout.fragment_job_detail, parent, false);
    if (attachToParent) {
      // Attaching happens before bind runs, so if bind throws, the inflated root is already a
      // child of parent.
      parent.addView(root);
    }
    // bind receives the inflated root, not parent, so the lookups search only this layout's own
    // views.
    return bind(root);
  }

  /**
   * Resolves each of the 53 required IDs below rootView and returns a binding only if all of them
   * are found. rootView must be the root of this layout: a missing child throws
   * NullPointerException, and a root that is not a ConstraintLayout throws ClassCastException at
   * the final cast.
   */
  @NonNull
  public static FragmentJobDetailBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // A labeled block rather than a loop: any break jumps past the return to the error path after
    // the block, and id still holds the ID that failed, so no extra bookkeeping is needed to
    // report it.
    missingId: {
      // Setting id before each lookup is what makes the report accurate; moving the assignment
      // after the call would leave the previous ID in place when a lookup fails.
      id = R.id.barrier;
      // findChildViewById searches the views below rootView and returns null when nothing matches;
      // that null is the only failure checked by each step.
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.consFileThumbnail;
      ConstraintLayout consFileThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (consFileThumbnail == null) {
        break missingId;
      }

      id = R.id.constraintMain;
      ConstraintLayout constraintMain = ViewBindings.findChildViewById(rootView, id);
      if (constraintMain == null) {
        break missingId;
      }

      id = R.id.constraintPayout;
      ConstraintLayout constraintPayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintPayout == null) {
        break missingId;
      }

      id = R.id.constraintSimilarJobs;
      ConstraintLayout constraintSimilarJobs = ViewBindings.findChildViewById(rootView, id);
      if (constraintSimilarJobs == null) {
        break missingId;
      }

      id = R.id.cvShareJob;
      MaterialCardView cvShareJob = ViewBindings.findChildViewById(rootView, id);
      if (cvShareJob == null) {
        break missingId;
      }

      id = R.id.cvToolBar;
      MaterialCardView cvToolBar = ViewBindings.findChildViewById(rootView, id);
      if (cvToolBar == null) {
        break missingId;
      }

      // Each step follows the same three-part pattern, so adding a required view means a new ID
      // assignment, lookup and null check here, plus a matching field, constructor parameter and
      // argument in the return below.
      id = R.id.imgBack;
      AppCompatImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.imgFileIcon;
      AppCompatImageView imgFileIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgFileIcon == null) {
        break missingId;
      }

      id = R.id.imgFileThumbnail;
      AppCompatImageView imgFileThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (imgFileThumbnail == null) {
        break missingId;
      }

      id = R.id.imgIcon;
      AppCompatImageView imgIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgIcon == null) {
        break missingId;
      }

      id = R.id.layoutAboutJob;
      ConstraintLayout layoutAboutJob = ViewBindings.findChildViewById(rootView, id);
      if (layoutAboutJob == null) {
        break missingId;
      }

      id = R.id.layoutAsset;
      FlexboxLayout layoutAsset = ViewBindings.findChildViewById(rootView, id);
      if (layoutAsset == null) {
        break missingId;
      }

      id = R.id.layoutDocuments;
      FlexboxLayout layoutDocuments = ViewBindings.findChildViewById(rootView, id);
      if (layoutDocuments == null) {
        break missingId;
      }

      id = R.id.layoutJob;
      ConstraintLayout layoutJob = ViewBindings.findChildViewById(rootView, id);
      if (layoutJob == null) {
        break missingId;
      }

      id = R.id.layoutJobReq;
      ConstraintLayout layoutJobReq = ViewBindings.findChildViewById(rootView, id);
      if (layoutJobReq == null) {
        break missingId;
      }

      id = R.id.layoutPayout;
      ConstraintLayout layoutPayout = ViewBindings.findChildViewById(rootView, id);
      if (layoutPayout == null) {
        break missingId;
      }

      id = R.id.layoutReq;
      FlexboxLayout layoutReq = ViewBindings.findChildViewById(rootView, id);
      if (layoutReq == null) {
        break missingId;
      }

      // Order matters only for which ID gets reported: if both layoutSkills and txtShare are
      // absent, the error names layoutSkills, because it is tried first and the break skips every
      // later lookup.
      id = R.id.layoutSkills;
      FlexboxLayout layoutSkills = ViewBindings.findChildViewById(rootView, id);
      if (layoutSkills == null) {
        break missingId;
      }

      id = R.id.layoutTopic;
      LinearLayoutCompat layoutTopic = ViewBindings.findChildViewById(rootView, id);
      if (layoutTopic == null) {
        break missingId;
      }

      id = R.id.lnrLocation;
      LinearLayoutCompat lnrLocation = ViewBindings.findChildViewById(rootView, id);
      if (lnrLocation == null) {
        break missingId;
      }

      id = R.id.recylerSimilarJobs;
      RecyclerView recylerSimilarJobs = ViewBindings.findChildViewById(rootView, id);
      if (recylerSimilarJobs == null) {
        break missingId;
      }

      id = R.id.scrollViewDetails;
      ScrollView scrollViewDetails = ViewBindings.findChildViewById(rootView, id);
      if (scrollViewDetails == null) {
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

      id = R.id.txtApply;
      AppCompatTextView txtApply = ViewBindings.findChildViewById(rootView, id);
      if (txtApply == null) {
        break missingId;
      }

      id = R.id.txtAssets;
      AppCompatTextView txtAssets = ViewBindings.findChildViewById(rootView, id);
      if (txtAssets == null) {
        break missingId;
      }

      id = R.id.txtCompanyName;
      AppCompatTextView txtCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (txtCompanyName == null) {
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

      // Worked case: if txtJobLocation is absent, the 30 lookups before it succeed, id is left at
      // R.id.txtJobLocation, and the break skips the 22 lookups that follow it.
      id = R.id.txtJobLocation;
      AppCompatTextView txtJobLocation = ViewBindings.findChildViewById(rootView, id);
      if (txtJobLocation == null) {
        break missingId;
      }

      id = R.id.txtJobMode;
      AppCompatTextView txtJobMode = ViewBindings.findChildViewById(rootView, id);
      if (txtJobMode == null) {
        break missingId;
      }

      id = R.id.txtJobName;
      AppCompatTextView txtJobName = ViewBindings.findChildViewById(rootView, id);
      if (txtJobName == null) {
        break missingId;
      }

      id = R.id.txtJobReqTitle;
      AppCompatTextView txtJobReqTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtJobReqTitle == null) {
        break missingId;
      }

      id = R.id.txtJobShift;
      AppCompatTextView txtJobShift = ViewBindings.findChildViewById(rootView, id);
      if (txtJobShift == null) {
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

      id = R.id.txtOtherJobLocation;
      AppCompatTextView txtOtherJobLocation = ViewBindings.findChildViewById(rootView, id);
      if (txtOtherJobLocation == null) {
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

      id = R.id.txtPerRate;
      AppCompatTextView txtPerRate = ViewBindings.findChildViewById(rootView, id);
      if (txtPerRate == null) {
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

      id = R.id.txtShare;
      AppCompatTextView txtShare = ViewBindings.findChildViewById(rootView, id);
      if (txtShare == null) {
        break missingId;
      }

      id = R.id.txtSimilarJobs;
      AppCompatTextView txtSimilarJobs = ViewBindings.findChildViewById(rootView, id);
      if (txtSimilarJobs == null) {
        break missingId;
      }

      id = R.id.txtSkills;
      AppCompatTextView txtSkills = ViewBindings.findChildViewById(rootView, id);
      if (txtSkills == null) {
        break missingId;
      }

      id = R.id.viewAboutSelection;
      // Because this variable is declared as View, the lookup cannot fail on type; only a null
      // result sends control to the error path.
      View viewAboutSelection = ViewBindings.findChildViewById(rootView, id);
      if (viewAboutSelection == null) {
        break missingId;
      }

      id = R.id.viewPayoutSelection;
      View viewPayoutSelection = ViewBindings.findChildViewById(rootView, id);
      if (viewPayoutSelection == null) {
        break missingId;
      }

      id = R.id.viewRecSelection;
      View viewRecSelection = ViewBindings.findChildViewById(rootView, id);
      if (viewRecSelection == null) {
        break missingId;
      }

      id = R.id.viewShadow;
      View viewShadow = ViewBindings.findChildViewById(rootView, id);
      if (viewShadow == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The cast still requires rootView to be a
      // ConstraintLayout, and the arguments must stay in constructor order, because many
      // parameters share a type and a swap would compile while silently binding the wrong view.
      return new FragmentJobDetailBinding((ConstraintLayout) rootView, barrier, consFileThumbnail,
          constraintMain, constraintPayout, constraintSimilarJobs, cvShareJob, cvToolBar, imgBack,
          imgFileIcon, imgFileThumbnail, imgIcon, layoutAboutJob, layoutAsset, layoutDocuments,
          layoutJob, layoutJobReq, layoutPayout, layoutReq, layoutSkills, layoutTopic, lnrLocation,
          recylerSimilarJobs, scrollViewDetails, txtAboutJob, txtAboutJobTitle, txtApply, txtAssets,
          txtCompanyName, txtDocuments, txtJobDesc, txtJobLocation, txtJobMode, txtJobName,
          txtJobReqTitle, txtJobShift, txtMGFor, txtMGRate, txtOtherJobLocation, txtPaymentDetails,
          txtPayout, txtPayoutDuration, txtPayoutTitle, txtPerRate, txtRate, txtRateFor,
          txtRequirement, txtShare, txtSimilarJobs, txtSkills, viewAboutSelection,
          viewPayoutSelection, viewRecSelection, viewShadow);
    }
    // getResourceName returns the full package:type/entry form, for example
    // com.gardavia.eflex:id/txtApply when txtApply is the first missing view. It throws
    // Resources.NotFoundException instead if id has no resource name.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports the failure as a NullPointerException that carries the resource name, so a layout
    // lacking a required ID fails when bind runs rather than later, when a null field would first
    // be used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
