/*
 * Holds typed references to the views of the fragment_profile_new layout, so callers reach them
 * without repeated lookups. Callers get an instance from inflate, which builds the view tree from
 * the layout resource, or from bind, which takes a tree that is already inflated. bind walks that
 * tree once and looks up each required child by its ID. It wraps three included sub-layouts in
 * their own binding objects and only then calls the private constructor, so every public field of
 * a returned object is set. If a required view is absent, no object is built and a
 * NullPointerException naming the first missing ID is thrown.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gardavia.eflex.R;

/**
 * Every field is final and assigned once in the private constructor, which only bind calls. An
 * instance therefore never changes after creation, and it never holds a null field.
 */
public final class FragmentProfileNewBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. It holds the same object as constraintRoot, because
   * bind passes the root view for both.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintMain;

  /**
   * Not found by ID lookup: bind casts the root view itself into this field, so it and getRoot()
   * return the same instance.
   */
  @NonNull
  public final ConstraintLayout constraintRoot;

  @NonNull
  public final ConstraintLayout constraintTcsJobs;

  @NonNull
  public final AppCompatImageView imgAccountArrow;

  @NonNull
  public final AppCompatImageView imgBankErr;

  @NonNull
  public final AppCompatImageView imgDocErr;

  @NonNull
  public final AppCompatImageView imgErrClose;

  @NonNull
  public final AppCompatImageView imgIcon;

  /**
   * A binding object for an included layout, not a view. Its root is the child found under the ID
   * layoutNoLogin, and that layout's own views are reached through this object's fields.
   */
  @NonNull
  public final DialogLoginBinding layoutNoLogin;

  /**
   * Another included-layout binding, built in bind from the child with ID layoutProfileData.
   */
  @NonNull
  public final LayoutProfileDataBinding layoutProfileData;

  @NonNull
  public final LinearLayoutCompat layoutTerms;

  /**
   * A ConstraintLayout Group is a helper that references other views by ID. Changing its
   * visibility applies to all of the views it references, so it can show or hide them together.
   */
  @NonNull
  public final Group leadUser;

  @NonNull
  public final RecyclerView recylerActiveJobs;

  @NonNull
  public final RelativeLayout rltBank;

  @NonNull
  public final RelativeLayout rltDocuments;

  @NonNull
  public final RelativeLayout rltMyAccount;

  @NonNull
  public final RelativeLayout rltNoLogin;

  /**
   * Included-layout binding, wrapped in bind from the child found under ID snackSuccess.
   */
  @NonNull
  public final SnackBarAttendanceBinding snackSuccess;

  @NonNull
  public final AppCompatTextView txtAnd;

  @NonNull
  public final AppCompatTextView txtAttendance;

  @NonNull
  public final AppCompatTextView txtBankDetails;

  @NonNull
  public final AppCompatTextView txtBonus;

  @NonNull
  public final AppCompatTextView txtDocumentDetails;

  @NonNull
  public final AppCompatTextView txtDocumentError;

  @NonNull
  public final AppCompatTextView txtIDCard;

  @NonNull
  public final AppCompatTextView txtMsg;

  @NonNull
  public final AppCompatTextView txtMyAccount;

  @NonNull
  public final AppCompatTextView txtMyCertificate;

  @NonNull
  public final AppCompatTextView txtNeedHelp;

  @NonNull
  public final AppCompatTextView txtPolicy;

  @NonNull
  public final AppCompatTextView txtReferEarn;

  @NonNull
  public final AppCompatTextView txtServiceAgreement;

  @NonNull
  public final AppCompatTextView txtSettings;

  @NonNull
  public final AppCompatTextView txtSubmitTag;

  @NonNull
  public final AppCompatTextView txtTerms;

  @NonNull
  public final AppCompatTextView txtTitle;

  @NonNull
  public final AppCompatTextView txtTitleTcs;

  @NonNull
  public final AppCompatTextView txtVersion;

  @NonNull
  public final View viewDividerAgreement;

  @NonNull
  public final View viewDividerAttendance;

  @NonNull
  public final View viewDividerBank;

  @NonNull
  public final View viewDividerBonus;

  @NonNull
  public final View viewDividerCertificate;

  @NonNull
  public final View viewDividerDocument;

  @NonNull
  public final View viewDividerID;

  @NonNull
  public final View viewDividerMyAccount;

  @NonNull
  public final View viewDividerRefer;

  @NonNull
  public final View viewShadow;

  /**
   * Parameters come in the same order as the fields. Only bind calls this, after checking that
   * every argument is non-null.
   */
  private FragmentProfileNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintMain, @NonNull ConstraintLayout constraintRoot,
      @NonNull ConstraintLayout constraintTcsJobs, @NonNull AppCompatImageView imgAccountArrow,
      @NonNull AppCompatImageView imgBankErr, @NonNull AppCompatImageView imgDocErr,
      @NonNull AppCompatImageView imgErrClose, @NonNull AppCompatImageView imgIcon,
      @NonNull DialogLoginBinding layoutNoLogin, @NonNull LayoutProfileDataBinding layoutProfileData,
      @NonNull LinearLayoutCompat layoutTerms, @NonNull Group leadUser,
      @NonNull RecyclerView recylerActiveJobs, @NonNull RelativeLayout rltBank,
      @NonNull RelativeLayout rltDocuments, @NonNull RelativeLayout rltMyAccount,
      @NonNull RelativeLayout rltNoLogin, @NonNull SnackBarAttendanceBinding snackSuccess,
      @NonNull AppCompatTextView txtAnd, @NonNull AppCompatTextView txtAttendance,
      @NonNull AppCompatTextView txtBankDetails, @NonNull AppCompatTextView txtBonus,
      @NonNull AppCompatTextView txtDocumentDetails, @NonNull AppCompatTextView txtDocumentError,
      @NonNull AppCompatTextView txtIDCard, @NonNull AppCompatTextView txtMsg,
      @NonNull AppCompatTextView txtMyAccount, @NonNull AppCompatTextView txtMyCertificate,
      @NonNull AppCompatTextView txtNeedHelp, @NonNull AppCompatTextView txtPolicy,
      @NonNull AppCompatTextView txtReferEarn, @NonNull AppCompatTextView txtServiceAgreement,
      @NonNull AppCompatTextView txtSettings, @NonNull AppCompatTextView txtSubmitTag,
      @NonNull AppCompatTextView txtTerms, @NonNull AppCompatTextView txtTitle,
      @NonNull AppCompatTextView txtTitleTcs, @NonNull AppCompatTextView txtVersion,
      @NonNull View viewDividerAgreement, @NonNull View viewDividerAttendance,
      @NonNull View viewDividerBank, @NonNull View viewDividerBonus,
      @NonNull View viewDividerCertificate, @NonNull View viewDividerDocument,
      @NonNull View viewDividerID, @NonNull View viewDividerMyAccount,
      @NonNull View viewDividerRefer, @NonNull View viewShadow) {
    this.rootView = rootView;
    this.constraintMain = constraintMain;
    this.constraintRoot = constraintRoot;
    this.constraintTcsJobs = constraintTcsJobs;
    this.imgAccountArrow = imgAccountArrow;
    this.imgBankErr = imgBankErr;
    this.imgDocErr = imgDocErr;
    this.imgErrClose = imgErrClose;
    this.imgIcon = imgIcon;
    this.layoutNoLogin = layoutNoLogin;
    this.layoutProfileData = layoutProfileData;
    this.layoutTerms = layoutTerms;
    this.leadUser = leadUser;
    this.recylerActiveJobs = recylerActiveJobs;
    this.rltBank = rltBank;
    this.rltDocuments = rltDocuments;
    this.rltMyAccount = rltMyAccount;
    this.rltNoLogin = rltNoLogin;
    this.snackSuccess = snackSuccess;
    this.txtAnd = txtAnd;
    this.txtAttendance = txtAttendance;
    this.txtBankDetails = txtBankDetails;
    this.txtBonus = txtBonus;
    this.txtDocumentDetails = txtDocumentDetails;
    this.txtDocumentError = txtDocumentError;
    this.txtIDCard = txtIDCard;
    this.txtMsg = txtMsg;
    this.txtMyAccount = txtMyAccount;
    this.txtMyCertificate = txtMyCertificate;
    this.txtNeedHelp = txtNeedHelp;
    this.txtPolicy = txtPolicy;
    this.txtReferEarn = txtReferEarn;
    this.txtServiceAgreement = txtServiceAgreement;
    this.txtSettings = txtSettings;
    this.txtSubmitTag = txtSubmitTag;
    this.txtTerms = txtTerms;
    this.txtTitle = txtTitle;
    this.txtTitleTcs = txtTitleTcs;
    this.txtVersion = txtVersion;
    this.viewDividerAgreement = viewDividerAgreement;
    this.viewDividerAttendance = viewDividerAttendance;
    this.viewDividerBank = viewDividerBank;
    this.viewDividerBonus = viewDividerBonus;
    this.viewDividerCertificate = viewDividerCertificate;
    this.viewDividerDocument = viewDividerDocument;
    this.viewDividerID = viewDividerID;
    this.viewDividerMyAccount = viewDividerMyAccount;
    this.viewDividerRefer = viewDividerRefer;
    this.viewShadow = viewShadow;
  }

  /**
   * Returns the view passed to bind as the tree root. The fragment uses this as its content view.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent. The root element's layout_ attributes are not turned into LayoutParams until
   * the caller adds the view to a container.
   */
  @NonNull
  public static FragmentProfileNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent, when given, only supplies LayoutParams for the root. The inflater is always told
   * not to attach, so it returns the layout's own root rather than the parent, and bind works on
   * the right view.
   */
  @NonNull
  public static FragmentProfileNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_profile_new, parent, false);
    // Precondition: parent must be non-null whenever attachToParent is true. Otherwise this
    // addView call throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs after any attach. The lookups search the subtree of root, so they give the same result
    // whether or not it has a parent.
    return bind(root);
  }

  /**
   * Looks up each required view in a fixed order and stops at the first one it cannot find. The
   * checks run from constraintMain through viewShadow, matching field order, so the reported ID is
   * the earliest missing one, and views after it are never looked up.
   */
  @NonNull
  public static FragmentProfileNewBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the ID whose
    // lookup failed.
    int id;
    // A break to this label skips the return inside the block and lands on the error code below.
    // That code is reached only when a lookup returns null.
    missingId: {
      // Each step assigns id before searching. This order matters: if the lookup fails, id already
      // names that view for the error message.
      id = R.id.constraintMain;
      // findChildViewById searches the descendants of rootView. Its generic result takes the
      // local's type, so a view with this ID but a different class fails with a ClassCastException
      // rather than the missing-ID message.
      ConstraintLayout constraintMain = ViewBindings.findChildViewById(rootView, id);
      if (constraintMain == null) {
        break missingId;
      }

      // The root view is cast directly, with no lookup. If the layout's top element is not a
      // ConstraintLayout, this throws a ClassCastException.
      ConstraintLayout constraintRoot = (ConstraintLayout) rootView;

      id = R.id.constraintTcsJobs;
      ConstraintLayout constraintTcsJobs = ViewBindings.findChildViewById(rootView, id);
      if (constraintTcsJobs == null) {
        break missingId;
      }

      id = R.id.imgAccountArrow;
      AppCompatImageView imgAccountArrow = ViewBindings.findChildViewById(rootView, id);
      if (imgAccountArrow == null) {
        break missingId;
      }

      id = R.id.imgBankErr;
      AppCompatImageView imgBankErr = ViewBindings.findChildViewById(rootView, id);
      if (imgBankErr == null) {
        break missingId;
      }

      id = R.id.imgDocErr;
      AppCompatImageView imgDocErr = ViewBindings.findChildViewById(rootView, id);
      if (imgDocErr == null) {
        break missingId;
      }

      id = R.id.imgErrClose;
      AppCompatImageView imgErrClose = ViewBindings.findChildViewById(rootView, id);
      if (imgErrClose == null) {
        break missingId;
      }

      id = R.id.imgIcon;
      AppCompatImageView imgIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgIcon == null) {
        break missingId;
      }

      id = R.id.layoutNoLogin;
      // Found as a plain View because it is the root of an included layout. It is handed to that
      // layout's own binding below.
      View layoutNoLogin = ViewBindings.findChildViewById(rootView, id);
      if (layoutNoLogin == null) {
        break missingId;
      }
      // Wraps the included view in its own binding. Any exception that bind call throws escapes
      // this method unchanged, since nothing here catches it.
      DialogLoginBinding binding_layoutNoLogin = DialogLoginBinding.bind(layoutNoLogin);

      id = R.id.layoutProfileData;
      View layoutProfileData = ViewBindings.findChildViewById(rootView, id);
      if (layoutProfileData == null) {
        break missingId;
      }
      // Same pattern as layoutNoLogin: find the included root as a View, then wrap it in its
      // binding class.
      LayoutProfileDataBinding binding_layoutProfileData = LayoutProfileDataBinding.bind(layoutProfileData);

      id = R.id.layoutTerms;
      LinearLayoutCompat layoutTerms = ViewBindings.findChildViewById(rootView, id);
      if (layoutTerms == null) {
        break missingId;
      }

      id = R.id.leadUser;
      // The Group helper is found by ID like any other child view.
      Group leadUser = ViewBindings.findChildViewById(rootView, id);
      if (leadUser == null) {
        break missingId;
      }

      id = R.id.recylerActiveJobs;
      // Only located here: no adapter or layout manager is attached in this class.
      RecyclerView recylerActiveJobs = ViewBindings.findChildViewById(rootView, id);
      if (recylerActiveJobs == null) {
        break missingId;
      }

      id = R.id.rltBank;
      RelativeLayout rltBank = ViewBindings.findChildViewById(rootView, id);
      if (rltBank == null) {
        break missingId;
      }

      id = R.id.rltDocuments;
      RelativeLayout rltDocuments = ViewBindings.findChildViewById(rootView, id);
      if (rltDocuments == null) {
        break missingId;
      }

      id = R.id.rltMyAccount;
      RelativeLayout rltMyAccount = ViewBindings.findChildViewById(rootView, id);
      if (rltMyAccount == null) {
        break missingId;
      }

      id = R.id.rltNoLogin;
      RelativeLayout rltNoLogin = ViewBindings.findChildViewById(rootView, id);
      if (rltNoLogin == null) {
        break missingId;
      }

      id = R.id.snackSuccess;
      View snackSuccess = ViewBindings.findChildViewById(rootView, id);
      if (snackSuccess == null) {
        break missingId;
      }
      // Third and last included layout, wrapped the same way as the other two.
      SnackBarAttendanceBinding binding_snackSuccess = SnackBarAttendanceBinding.bind(snackSuccess);

      id = R.id.txtAnd;
      AppCompatTextView txtAnd = ViewBindings.findChildViewById(rootView, id);
      if (txtAnd == null) {
        break missingId;
      }

      id = R.id.txtAttendance;
      AppCompatTextView txtAttendance = ViewBindings.findChildViewById(rootView, id);
      if (txtAttendance == null) {
        break missingId;
      }

      id = R.id.txtBankDetails;
      AppCompatTextView txtBankDetails = ViewBindings.findChildViewById(rootView, id);
      if (txtBankDetails == null) {
        break missingId;
      }

      id = R.id.txtBonus;
      AppCompatTextView txtBonus = ViewBindings.findChildViewById(rootView, id);
      if (txtBonus == null) {
        break missingId;
      }

      id = R.id.txtDocumentDetails;
      AppCompatTextView txtDocumentDetails = ViewBindings.findChildViewById(rootView, id);
      if (txtDocumentDetails == null) {
        break missingId;
      }

      id = R.id.txtDocumentError;
      AppCompatTextView txtDocumentError = ViewBindings.findChildViewById(rootView, id);
      if (txtDocumentError == null) {
        break missingId;
      }

      id = R.id.txtIDCard;
      AppCompatTextView txtIDCard = ViewBindings.findChildViewById(rootView, id);
      if (txtIDCard == null) {
        break missingId;
      }

      id = R.id.txtMsg;
      AppCompatTextView txtMsg = ViewBindings.findChildViewById(rootView, id);
      if (txtMsg == null) {
        break missingId;
      }

      id = R.id.txtMyAccount;
      AppCompatTextView txtMyAccount = ViewBindings.findChildViewById(rootView, id);
      if (txtMyAccount == null) {
        break missingId;
      }

      id = R.id.txtMyCertificate;
      AppCompatTextView txtMyCertificate = ViewBindings.findChildViewById(rootView, id);
      if (txtMyCertificate == null) {
        break missingId;
      }

      id = R.id.txtNeedHelp;
      AppCompatTextView txtNeedHelp = ViewBindings.findChildViewById(rootView, id);
      if (txtNeedHelp == null) {
        break missingId;
      }

      id = R.id.txtPolicy;
      AppCompatTextView txtPolicy = ViewBindings.findChildViewById(rootView, id);
      if (txtPolicy == null) {
        break missingId;
      }

      id = R.id.txtReferEarn;
      AppCompatTextView txtReferEarn = ViewBindings.findChildViewById(rootView, id);
      if (txtReferEarn == null) {
        break missingId;
      }

      id = R.id.txtServiceAgreement;
      AppCompatTextView txtServiceAgreement = ViewBindings.findChildViewById(rootView, id);
      if (txtServiceAgreement == null) {
        break missingId;
      }

      id = R.id.txtSettings;
      AppCompatTextView txtSettings = ViewBindings.findChildViewById(rootView, id);
      if (txtSettings == null) {
        break missingId;
      }

      id = R.id.txtSubmitTag;
      AppCompatTextView txtSubmitTag = ViewBindings.findChildViewById(rootView, id);
      if (txtSubmitTag == null) {
        break missingId;
      }

      id = R.id.txtTerms;
      AppCompatTextView txtTerms = ViewBindings.findChildViewById(rootView, id);
      if (txtTerms == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      AppCompatTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.txtTitleTcs;
      AppCompatTextView txtTitleTcs = ViewBindings.findChildViewById(rootView, id);
      if (txtTitleTcs == null) {
        break missingId;
      }

      // The remaining lookups follow the same assign-id, find, break-on-null pattern. Divider and
      // shadow views are plain View instances, so no cast beyond View applies.
      id = R.id.txtVersion;
      AppCompatTextView txtVersion = ViewBindings.findChildViewById(rootView, id);
      if (txtVersion == null) {
        break missingId;
      }

      id = R.id.viewDividerAgreement;
      View viewDividerAgreement = ViewBindings.findChildViewById(rootView, id);
      if (viewDividerAgreement == null) {
        break missingId;
      }

      id = R.id.viewDividerAttendance;
      View viewDividerAttendance = ViewBindings.findChildViewById(rootView, id);
      if (viewDividerAttendance == null) {
        break missingId;
      }

      id = R.id.viewDividerBank;
      View viewDividerBank = ViewBindings.findChildViewById(rootView, id);
      if (viewDividerBank == null) {
        break missingId;
      }

      id = R.id.viewDividerBonus;
      View viewDividerBonus = ViewBindings.findChildViewById(rootView, id);
      if (viewDividerBonus == null) {
        break missingId;
      }

      id = R.id.viewDividerCertificate;
      View viewDividerCertificate = ViewBindings.findChildViewById(rootView, id);
      if (viewDividerCertificate == null) {
        break missingId;
      }

      id = R.id.viewDividerDocument;
      View viewDividerDocument = ViewBindings.findChildViewById(rootView, id);
      if (viewDividerDocument == null) {
        break missingId;
      }

      id = R.id.viewDividerID;
      View viewDividerID = ViewBindings.findChildViewById(rootView, id);
      if (viewDividerID == null) {
        break missingId;
      }

      id = R.id.viewDividerMyAccount;
      View viewDividerMyAccount = ViewBindings.findChildViewById(rootView, id);
      if (viewDividerMyAccount == null) {
        break missingId;
      }

      id = R.id.viewDividerRefer;
      View viewDividerRefer = ViewBindings.findChildViewById(rootView, id);
      if (viewDividerRefer == null) {
        break missingId;
      }

      id = R.id.viewShadow;
      View viewShadow = ViewBindings.findChildViewById(rootView, id);
      if (viewShadow == null) {
        break missingId;
      }

      // Reached only when every lookup above succeeded, so all arguments are non-null. The root is
      // cast again here for the private rootView field, giving the same object as constraintRoot.
      return new FragmentProfileNewBinding((ConstraintLayout) rootView, constraintMain,
          constraintRoot, constraintTcsJobs, imgAccountArrow, imgBankErr, imgDocErr, imgErrClose,
          imgIcon, binding_layoutNoLogin, binding_layoutProfileData, layoutTerms, leadUser,
          recylerActiveJobs, rltBank, rltDocuments, rltMyAccount, rltNoLogin, binding_snackSuccess,
          txtAnd, txtAttendance, txtBankDetails, txtBonus, txtDocumentDetails, txtDocumentError,
          txtIDCard, txtMsg, txtMyAccount, txtMyCertificate, txtNeedHelp, txtPolicy, txtReferEarn,
          txtServiceAgreement, txtSettings, txtSubmitTag, txtTerms, txtTitle, txtTitleTcs,
          txtVersion, viewDividerAgreement, viewDividerAttendance, viewDividerBank,
          viewDividerBonus, viewDividerCertificate, viewDividerDocument, viewDividerID,
          viewDividerMyAccount, viewDividerRefer, viewShadow);
    }
    // Turns the numeric ID into its resource name. For example, if every lookup succeeds until
    // imgDocErr, id holds R.id.imgDocErr, and getResourceName returns a string of the form
    // package:id/imgDocErr. If the ID were absent from the resources, this call would throw
    // Resources.NotFoundException.
    String missingId = rootView.getResources().getResourceName(id);
    // Fails fast with a NullPointerException whose message ends with the resource name of the
    // first missing view. No partial binding object is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
