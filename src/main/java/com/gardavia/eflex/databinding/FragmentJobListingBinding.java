/*
 * Gives typed access to the views of the fragment_job_listing layout, whose root is a
 * RelativeLayout. Control runs from either inflate overload to bind and then to the private
 * constructor. bind searches for each required id in a fixed order, and wraps four included
 * layouts in their own binding classes before constructing. The instance keeps the views it was
 * built with and never looks them up again, so a later change to the view tree is not reflected in
 * these fields. bind either returns a complete object or throws.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.gardavia.eflex.R;

/**
 * View binding for the fragment_job_listing layout.
 */
public final class FragmentJobListingBinding implements ViewBinding {
  /**
   * The outermost view of the layout. It is private and reached only through getRoot, which
   * returns it typed as RelativeLayout rather than View.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ConstraintLayout constTitleBar;

  @NonNull
  public final ConstraintLayout constraintDocumentRejection;

  @NonNull
  public final ConstraintLayout constraintGstInfo;

  @NonNull
  public final AppCompatImageView imgBack;

  @NonNull
  public final AppCompatImageView imgChatSupport;

  @NonNull
  public final AppCompatImageView imgDocInfo;

  @NonNull
  public final AppCompatImageView imgGstInfo;

  @NonNull
  public final AppCompatImageView imgLogo;

  /**
   * Binding of the included chat-bot layout. It is created by passing the included root view to
   * LayoutChatBotBinding.bind, and it gives access to the views inside that part.
   */
  @NonNull
  public final LayoutChatBotBinding layoutChatBot;

  @NonNull
  public final LayoutListingCollapsToolbarBinding layoutCollapsToolbar;

  /**
   * This shares the id R.id.layoutMainJobData with the explore screen's binding, but its type is
   * LayoutMainJobListingBinding rather than LayoutJobVerticalsBinding. Code written against one
   * binding's field cannot be moved to the other unchanged. layoutCollapsToolbar differs between
   * the two bindings in the same way.
   */
  @NonNull
  public final LayoutMainJobListingBinding layoutMainJobData;

  @NonNull
  public final NestedScrollView nestedScrollView;

  /**
   * Backed by the id R.id.popUp_job_applied. The field name is the camel-case form of that id, so
   * a search by field name alone will not find the id in the layout.
   */
  @NonNull
  public final PopUpJobApplySuccessBinding popUpJobApplied;

  @NonNull
  public final RecyclerView recylerLangMenu;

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
  public final AppCompatTextView txtJobCount;

  @NonNull
  public final AppCompatTextView txtTitle;

  @NonNull
  public final AppCompatTextView txtUpdateDoc;

  /**
   * Typed as plain View, so only View methods are available without a cast. The same holds for
   * viewTopDivider.
   */
  @NonNull
  public final View viewShadow;

  @NonNull
  public final View viewTopDivider;

  /**
   * Called only from bind, once every lookup has succeeded, so no parameter is ever null.
   */
  private FragmentJobListingBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull ConstraintLayout constTitleBar,
      @NonNull ConstraintLayout constraintDocumentRejection,
      @NonNull ConstraintLayout constraintGstInfo, @NonNull AppCompatImageView imgBack,
      @NonNull AppCompatImageView imgChatSupport, @NonNull AppCompatImageView imgDocInfo,
      @NonNull AppCompatImageView imgGstInfo, @NonNull AppCompatImageView imgLogo,
      @NonNull LayoutChatBotBinding layoutChatBot,
      @NonNull LayoutListingCollapsToolbarBinding layoutCollapsToolbar,
      @NonNull LayoutMainJobListingBinding layoutMainJobData,
      @NonNull NestedScrollView nestedScrollView,
      @NonNull PopUpJobApplySuccessBinding popUpJobApplied, @NonNull RecyclerView recylerLangMenu,
      @NonNull AppCompatTextView txtApplyJob, @NonNull AppCompatTextView txtDocInfo,
      @NonNull AppCompatTextView txtDocInfoTitle, @NonNull AppCompatTextView txtFillNow,
      @NonNull AppCompatTextView txtGstInfo, @NonNull AppCompatTextView txtJobCount,
      @NonNull AppCompatTextView txtTitle, @NonNull AppCompatTextView txtUpdateDoc,
      @NonNull View viewShadow, @NonNull View viewTopDivider) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.constTitleBar = constTitleBar;
    this.constraintDocumentRejection = constraintDocumentRejection;
    this.constraintGstInfo = constraintGstInfo;
    this.imgBack = imgBack;
    this.imgChatSupport = imgChatSupport;
    this.imgDocInfo = imgDocInfo;
    this.imgGstInfo = imgGstInfo;
    this.imgLogo = imgLogo;
    this.layoutChatBot = layoutChatBot;
    this.layoutCollapsToolbar = layoutCollapsToolbar;
    this.layoutMainJobData = layoutMainJobData;
    this.nestedScrollView = nestedScrollView;
    this.popUpJobApplied = popUpJobApplied;
    this.recylerLangMenu = recylerLangMenu;
    this.txtApplyJob = txtApplyJob;
    this.txtDocInfo = txtDocInfo;
    this.txtDocInfoTitle = txtDocInfoTitle;
    this.txtFillNow = txtFillNow;
    this.txtGstInfo = txtGstInfo;
    this.txtJobCount = txtJobCount;
    this.txtTitle = txtTitle;
    this.txtUpdateDoc = txtUpdateDoc;
    this.viewShadow = viewShadow;
    this.viewTopDivider = viewTopDivider;
  }

  /**
   * The override narrows the return type to RelativeLayout. Callers can use RelativeLayout methods
   * on the root without casting.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut that inflates without a container and leaves the root detached.
   */
  @NonNull
  public static FragmentJobListingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentJobListingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument keeps the inflater from attaching the root itself. The parent, when
    // given, still supplies layout parameters for it.
    View root = inflater.inflate(R.layout.fragment_job_listing, parent, false);
    // Attaching here, after inflation, means a null parent with attachToParent true fails at
    // addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves every required view under rootView. It throws NullPointerException naming the first
   * absent id, or ClassCastException when rootView is not a RelativeLayout.
   */
  @NonNull
  public static FragmentJobListingBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported below.
    int id;
    // id is reassigned before each lookup, so after a break it names the view that was not found.
    // For example, when imgLogo is the first id that returns null, the message names imgLogo.
    missingId: {
      // appBarLayout is searched first. If it is missing, no other view is looked up and the error
      // names it.
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.constTitleBar;
      ConstraintLayout constTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (constTitleBar == null) {
        break missingId;
      }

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

      id = R.id.imgBack;
      AppCompatImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.imgChatSupport;
      AppCompatImageView imgChatSupport = ViewBindings.findChildViewById(rootView, id);
      if (imgChatSupport == null) {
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

      id = R.id.imgLogo;
      AppCompatImageView imgLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgLogo == null) {
        break missingId;
      }

      id = R.id.layoutChatBot;
      View layoutChatBot = ViewBindings.findChildViewById(rootView, id);
      if (layoutChatBot == null) {
        break missingId;
      }
      // The included root is bound only once it is known to be non-null. The resulting
      // LayoutChatBotBinding is stored in place of the raw view.
      LayoutChatBotBinding binding_layoutChatBot = LayoutChatBotBinding.bind(layoutChatBot);

      id = R.id.layoutCollapsToolbar;
      View layoutCollapsToolbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutCollapsToolbar == null) {
        break missingId;
      }
      LayoutListingCollapsToolbarBinding binding_layoutCollapsToolbar = LayoutListingCollapsToolbarBinding.bind(layoutCollapsToolbar);

      id = R.id.layoutMainJobData;
      View layoutMainJobData = ViewBindings.findChildViewById(rootView, id);
      if (layoutMainJobData == null) {
        break missingId;
      }
      LayoutMainJobListingBinding binding_layoutMainJobData = LayoutMainJobListingBinding.bind(layoutMainJobData);

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      // The lookup uses the underscore id, while the local and field use the camel-case name.
      id = R.id.popUp_job_applied;
      View popUpJobApplied = ViewBindings.findChildViewById(rootView, id);
      if (popUpJobApplied == null) {
        break missingId;
      }
      PopUpJobApplySuccessBinding binding_popUpJobApplied = PopUpJobApplySuccessBinding.bind(popUpJobApplied);

      id = R.id.recylerLangMenu;
      RecyclerView recylerLangMenu = ViewBindings.findChildViewById(rootView, id);
      if (recylerLangMenu == null) {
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

      id = R.id.txtJobCount;
      AppCompatTextView txtJobCount = ViewBindings.findChildViewById(rootView, id);
      if (txtJobCount == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      AppCompatTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.txtUpdateDoc;
      AppCompatTextView txtUpdateDoc = ViewBindings.findChildViewById(rootView, id);
      if (txtUpdateDoc == null) {
        break missingId;
      }

      // Looked up as plain View, so any view type carrying this id satisfies the check.
      id = R.id.viewShadow;
      View viewShadow = ViewBindings.findChildViewById(rootView, id);
      if (viewShadow == null) {
        break missingId;
      }

      id = R.id.viewTopDivider;
      View viewTopDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewTopDivider == null) {
        break missingId;
      }

      // The cast to RelativeLayout happens only after all child lookups have passed. A root of
      // another type therefore fails here, not earlier.
      return new FragmentJobListingBinding((RelativeLayout) rootView, appBarLayout, constTitleBar,
          constraintDocumentRejection, constraintGstInfo, imgBack, imgChatSupport, imgDocInfo,
          imgGstInfo, imgLogo, binding_layoutChatBot, binding_layoutCollapsToolbar,
          binding_layoutMainJobData, nestedScrollView, binding_popUpJobApplied, recylerLangMenu,
          txtApplyJob, txtDocInfo, txtDocInfoTitle, txtFillNow, txtGstInfo, txtJobCount, txtTitle,
          txtUpdateDoc, viewShadow, viewTopDivider);
    }
    // Reached only by a break from the labeled block. getResourceName converts the numeric id into
    // a readable resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
