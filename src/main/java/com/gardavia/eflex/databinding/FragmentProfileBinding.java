/*
 * Holds typed, non-null references to the views of the R.layout.fragment_profile layout, so
 * callers can reach them without their own findViewById calls. Either inflate overload builds the
 * view tree and hands its root to bind. bind can also be called directly on a tree that is already
 * inflated. It looks up each required child by ID in a fixed order and passes them all to the
 * private constructor. Lookups stop at the first child that cannot be found, and bind then throws
 * instead of returning a partly filled binding. Once built, the object only stores references, and
 * every field points at a view inside the tree returned by getRoot.
 */
package com.gardavia.eflex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gardavia.eflex.R;

/**
 * All fields are final and assigned once in the constructor, which only bind calls, so an instance
 * exists only when every listed view was found. Holding an instance keeps the whole view tree
 * reachable through these references.
 */
public final class FragmentProfileBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot. bind casts the view it is given to
   * ConstraintLayout, so the layout's top element must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found as a descendant of the root through R.id.constGetAdvance. Like every public view field
   * below except constraintRoot, it is matched in bind by an ID of the same name.
   */
  @NonNull
  public final ConstraintLayout constGetAdvance;

  @NonNull
  public final ConstraintLayout constReferral;

  /**
   * Not searched for: bind assigns the root view itself here, so this field and rootView hold the
   * same object, and getRoot returns it as well.
   */
  @NonNull
  public final ConstraintLayout constraintRoot;

  @NonNull
  public final ConstraintLayout constraintTerms;

  /**
   * Image views from here to imgSupperStar are typed as AppCompatImageView. bind assigns each
   * lookup result to that type, so the layout element with each ID must be compatible with it or
   * the assignment fails at run time with ClassCastException.
   */
  @NonNull
  public final AppCompatImageView imgDocumentError;

  @NonNull
  public final AppCompatImageView imgDropDown;

  @NonNull
  public final AppCompatImageView imgEditImage;

  @NonNull
  public final AppCompatImageView imgError;

  @NonNull
  public final AppCompatImageView imgGift;

  @NonNull
  public final AppCompatImageView imgGoldDot;

  @NonNull
  public final AppCompatImageView imgIconAdvance;

  @NonNull
  public final AppCompatImageView imgNext;

  @NonNull
  public final AppCompatImageView imgProfile;

  @NonNull
  public final AppCompatImageView imgProfileIcon;

  @NonNull
  public final AppCompatImageView imgSupperStar;

  /**
   * Typed as ProgressBar. An element with this ID of another type would fail the cast when bind
   * assigns it.
   */
  @NonNull
  public final ProgressBar progressImg;

  /**
   * RelativeLayout containers from the layout. Views nested inside them are still reachable by
   * bind, because its lookup searches the whole subtree of each child of the root, not only direct
   * children.
   */
  @NonNull
  public final RelativeLayout rltBanner;

  @NonNull
  public final RelativeLayout rltUserType;

  /**
   * The binding only exposes this Spinner, so its adapter and selection listener have to be set by
   * whoever uses the binding.
   */
  @NonNull
  public final Spinner spnLang;

  /**
   * Text views from here to txtWorkerName are AppCompatTextView. Their names mirror the resource
   * IDs used in bind, so renaming an ID in the layout has to be matched in bind, in the
   * constructor and here.
   */
  @NonNull
  public final AppCompatTextView txtAccountDetails;

  @NonNull
  public final AppCompatTextView txtAgreement;

  @NonNull
  public final AppCompatTextView txtAnd;

  @NonNull
  public final AppCompatTextView txtBankDetail;

  @NonNull
  public final AppCompatTextView txtChat;

  @NonNull
  public final AppCompatTextView txtContacts;

  @NonNull
  public final AppCompatTextView txtDocuments;

  @NonNull
  public final AppCompatTextView txtEligibleMsg;

  @NonNull
  public final AppCompatTextView txtExperince;

  @NonNull
  public final AppCompatTextView txtGetAdvance;

  @NonNull
  public final AppCompatTextView txtGold;

  @NonNull
  public final AppCompatTextView txtId;

  @NonNull
  public final AppCompatTextView txtKnowMore;

  @NonNull
  public final AppCompatTextView txtLang;

  @NonNull
  public final AppCompatTextView txtMobile;

  @NonNull
  public final AppCompatTextView txtMyApplications;

  @NonNull
  public final AppCompatTextView txtNeedHelp;

  @NonNull
  public final AppCompatTextView txtOfferLetter;

  @NonNull
  public final AppCompatTextView txtPersonalDetails;

  @NonNull
  public final AppCompatTextView txtPolicy;

  @NonNull
  public final AppCompatTextView txtRateCard;

  @NonNull
  public final AppCompatTextView txtRating;

  @NonNull
  public final AppCompatTextView txtRefferAndEarn;

  @NonNull
  public final AppCompatTextView txtRefferalMsg;

  @NonNull
  public final AppCompatTextView txtReward;

  @NonNull
  public final AppCompatTextView txtSettings;

  @NonNull
  public final AppCompatTextView txtSubmitTag;

  @NonNull
  public final AppCompatTextView txtSupper;

  @NonNull
  public final AppCompatTextView txtTerms;

  @NonNull
  public final AppCompatTextView txtTitle;

  @NonNull
  public final AppCompatTextView txtVersion;

  @NonNull
  public final AppCompatTextView txtWorkerName;

  /**
   * Divider fields are held as plain View, so any view type in the layout satisfies them. bind
   * still requires each of these IDs to be present.
   */
  @NonNull
  public final View viewDividerAgreement;

  @NonNull
  public final View viewDividerBank;

  @NonNull
  public final View viewDividerChat;

  @NonNull
  public final View viewDividerContact;

  @NonNull
  public final View viewDividerDoc;

  @NonNull
  public final View viewDividerExp;

  @NonNull
  public final View viewDividerLang;

  @NonNull
  public final View viewDividerPersonal;

  @NonNull
  public final View viewDividerProfile;

  @NonNull
  public final View viewDividerRateCard;

  @NonNull
  public final View viewDividerReward;

  @NonNull
  public final View viewDividerShare;

  /**
   * Private, so the only way to get an instance is through bind or the inflate overloads that call
   * it. Arguments are taken by position. When a view is added or removed, its parameter, its
   * assignment and its place in bind's call must all change together. Two neighbouring parameters
   * of the same type can be swapped without any compile error.
   */
  private FragmentProfileBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constGetAdvance, @NonNull ConstraintLayout constReferral,
      @NonNull ConstraintLayout constraintRoot, @NonNull ConstraintLayout constraintTerms,
      @NonNull AppCompatImageView imgDocumentError, @NonNull AppCompatImageView imgDropDown,
      @NonNull AppCompatImageView imgEditImage, @NonNull AppCompatImageView imgError,
      @NonNull AppCompatImageView imgGift, @NonNull AppCompatImageView imgGoldDot,
      @NonNull AppCompatImageView imgIconAdvance, @NonNull AppCompatImageView imgNext,
      @NonNull AppCompatImageView imgProfile, @NonNull AppCompatImageView imgProfileIcon,
      @NonNull AppCompatImageView imgSupperStar, @NonNull ProgressBar progressImg,
      @NonNull RelativeLayout rltBanner, @NonNull RelativeLayout rltUserType,
      @NonNull Spinner spnLang, @NonNull AppCompatTextView txtAccountDetails,
      @NonNull AppCompatTextView txtAgreement, @NonNull AppCompatTextView txtAnd,
      @NonNull AppCompatTextView txtBankDetail, @NonNull AppCompatTextView txtChat,
      @NonNull AppCompatTextView txtContacts, @NonNull AppCompatTextView txtDocuments,
      @NonNull AppCompatTextView txtEligibleMsg, @NonNull AppCompatTextView txtExperince,
      @NonNull AppCompatTextView txtGetAdvance, @NonNull AppCompatTextView txtGold,
      @NonNull AppCompatTextView txtId, @NonNull AppCompatTextView txtKnowMore,
      @NonNull AppCompatTextView txtLang, @NonNull AppCompatTextView txtMobile,
      @NonNull AppCompatTextView txtMyApplications, @NonNull AppCompatTextView txtNeedHelp,
      @NonNull AppCompatTextView txtOfferLetter, @NonNull AppCompatTextView txtPersonalDetails,
      @NonNull AppCompatTextView txtPolicy, @NonNull AppCompatTextView txtRateCard,
      @NonNull AppCompatTextView txtRating, @NonNull AppCompatTextView txtRefferAndEarn,
      @NonNull AppCompatTextView txtRefferalMsg, @NonNull AppCompatTextView txtReward,
      @NonNull AppCompatTextView txtSettings, @NonNull AppCompatTextView txtSubmitTag,
      @NonNull AppCompatTextView txtSupper, @NonNull AppCompatTextView txtTerms,
      @NonNull AppCompatTextView txtTitle, @NonNull AppCompatTextView txtVersion,
      @NonNull AppCompatTextView txtWorkerName, @NonNull View viewDividerAgreement,
      @NonNull View viewDividerBank, @NonNull View viewDividerChat,
      @NonNull View viewDividerContact, @NonNull View viewDividerDoc, @NonNull View viewDividerExp,
      @NonNull View viewDividerLang, @NonNull View viewDividerPersonal,
      @NonNull View viewDividerProfile, @NonNull View viewDividerRateCard,
      @NonNull View viewDividerReward, @NonNull View viewDividerShare) {
    // Plain reference assignments: nothing here checks, changes or copies a view, since bind has
    // already stopped on any missing one before calling this.
    this.rootView = rootView;
    this.constGetAdvance = constGetAdvance;
    this.constReferral = constReferral;
    this.constraintRoot = constraintRoot;
    this.constraintTerms = constraintTerms;
    this.imgDocumentError = imgDocumentError;
    this.imgDropDown = imgDropDown;
    this.imgEditImage = imgEditImage;
    this.imgError = imgError;
    this.imgGift = imgGift;
    this.imgGoldDot = imgGoldDot;
    this.imgIconAdvance = imgIconAdvance;
    this.imgNext = imgNext;
    this.imgProfile = imgProfile;
    this.imgProfileIcon = imgProfileIcon;
    this.imgSupperStar = imgSupperStar;
    this.progressImg = progressImg;
    this.rltBanner = rltBanner;
    this.rltUserType = rltUserType;
    this.spnLang = spnLang;
    this.txtAccountDetails = txtAccountDetails;
    this.txtAgreement = txtAgreement;
    this.txtAnd = txtAnd;
    this.txtBankDetail = txtBankDetail;
    this.txtChat = txtChat;
    this.txtContacts = txtContacts;
    this.txtDocuments = txtDocuments;
    this.txtEligibleMsg = txtEligibleMsg;
    this.txtExperince = txtExperince;
    this.txtGetAdvance = txtGetAdvance;
    this.txtGold = txtGold;
    this.txtId = txtId;
    this.txtKnowMore = txtKnowMore;
    this.txtLang = txtLang;
    this.txtMobile = txtMobile;
    this.txtMyApplications = txtMyApplications;
    this.txtNeedHelp = txtNeedHelp;
    this.txtOfferLetter = txtOfferLetter;
    this.txtPersonalDetails = txtPersonalDetails;
    this.txtPolicy = txtPolicy;
    this.txtRateCard = txtRateCard;
    this.txtRating = txtRating;
    this.txtRefferAndEarn = txtRefferAndEarn;
    this.txtRefferalMsg = txtRefferalMsg;
    this.txtReward = txtReward;
    this.txtSettings = txtSettings;
    this.txtSubmitTag = txtSubmitTag;
    this.txtSupper = txtSupper;
    this.txtTerms = txtTerms;
    this.txtTitle = txtTitle;
    this.txtVersion = txtVersion;
    this.txtWorkerName = txtWorkerName;
    this.viewDividerAgreement = viewDividerAgreement;
    this.viewDividerBank = viewDividerBank;
    this.viewDividerChat = viewDividerChat;
    this.viewDividerContact = viewDividerContact;
    this.viewDividerDoc = viewDividerDoc;
    this.viewDividerExp = viewDividerExp;
    this.viewDividerLang = viewDividerLang;
    this.viewDividerPersonal = viewDividerPersonal;
    this.viewDividerProfile = viewDividerProfile;
    this.viewDividerRateCard = viewDividerRateCard;
    this.viewDividerReward = viewDividerReward;
    this.viewDividerShare = viewDividerShare;
  }

  /**
   * Returns the outermost view of the bound tree, the same object as constraintRoot, as the
   * ViewBinding contract requires.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attachment. Without a parent, LayoutInflater has
   * nothing to build the root's layout params from, so the root's layout_ attributes are not
   * applied until the caller adds it somewhere with params of its own.
   */
  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When a parent is given, LayoutInflater uses it only to build layout params for the new root.
   * Whether the root is actually added to it is decided separately by attachToParent.
   */
  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the call returns the layout's own root rather than the
    // parent, which bind needs in order to cast it to ConstraintLayout. Attaching, if asked for,
    // happens on the next line instead.
    View root = inflater.inflate(R.layout.fragment_profile, parent, false);
    // With attachToParent true the parent must be non-null, because addView is called on it
    // directly. Example: inflate(inflater, container, true) adds the new root as container's last
    // child and then binds it.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attachment, so if a required view is missing, the exception is thrown
    // only after the root has already been added to the parent.
    return bind(root);
  }

  /**
   * Works on any view whose tree holds the fragment_profile IDs, not only one from inflate. The
   * view passed must be a ConstraintLayout, because it is cast to one for both constraintRoot and
   * the root field. Each ID is looked up with ViewBindings.findChildViewById, which searches the
   * root's children and their subtrees rather than the root itself.
   */
  @NonNull
  public static FragmentProfileBinding bind(@NonNull View rootView) {
    // Every view is required; the first one not found is reported by its resource name.
    int id;
    // The labeled block lets every failed lookup jump with break to the single error path after
    // it. A full success returns from inside the block and never reaches that path.
    missingId: {
      // id is set before each lookup, so at the moment of a break it holds exactly the ID that was
      // not found.
      id = R.id.constGetAdvance;
      // findChildViewById returns null rather than throwing when nothing matches. That is what
      // lets each check below divert to the error path.
      ConstraintLayout constGetAdvance = ViewBindings.findChildViewById(rootView, id);
      if (constGetAdvance == null) {
        break missingId;
      }

      id = R.id.constReferral;
      ConstraintLayout constReferral = ViewBindings.findChildViewById(rootView, id);
      if (constReferral == null) {
        break missingId;
      }

      // The root is cast rather than searched for. A root of another type throws
      // ClassCastException here, before any later lookup, not the missing-view exception, which is
      // why id is not updated for this step.
      ConstraintLayout constraintRoot = (ConstraintLayout) rootView;

      id = R.id.constraintTerms;
      ConstraintLayout constraintTerms = ViewBindings.findChildViewById(rootView, id);
      if (constraintTerms == null) {
        break missingId;
      }

      id = R.id.imgDocumentError;
      AppCompatImageView imgDocumentError = ViewBindings.findChildViewById(rootView, id);
      if (imgDocumentError == null) {
        break missingId;
      }

      id = R.id.imgDropDown;
      AppCompatImageView imgDropDown = ViewBindings.findChildViewById(rootView, id);
      if (imgDropDown == null) {
        break missingId;
      }

      id = R.id.imgEditImage;
      AppCompatImageView imgEditImage = ViewBindings.findChildViewById(rootView, id);
      if (imgEditImage == null) {
        break missingId;
      }

      id = R.id.imgError;
      AppCompatImageView imgError = ViewBindings.findChildViewById(rootView, id);
      if (imgError == null) {
        break missingId;
      }

      id = R.id.imgGift;
      AppCompatImageView imgGift = ViewBindings.findChildViewById(rootView, id);
      if (imgGift == null) {
        break missingId;
      }

      id = R.id.imgGoldDot;
      AppCompatImageView imgGoldDot = ViewBindings.findChildViewById(rootView, id);
      if (imgGoldDot == null) {
        break missingId;
      }

      id = R.id.imgIconAdvance;
      AppCompatImageView imgIconAdvance = ViewBindings.findChildViewById(rootView, id);
      if (imgIconAdvance == null) {
        break missingId;
      }

      id = R.id.imgNext;
      AppCompatImageView imgNext = ViewBindings.findChildViewById(rootView, id);
      if (imgNext == null) {
        break missingId;
      }

      id = R.id.imgProfile;
      AppCompatImageView imgProfile = ViewBindings.findChildViewById(rootView, id);
      if (imgProfile == null) {
        break missingId;
      }

      id = R.id.imgProfileIcon;
      AppCompatImageView imgProfileIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgProfileIcon == null) {
        break missingId;
      }

      id = R.id.imgSupperStar;
      AppCompatImageView imgSupperStar = ViewBindings.findChildViewById(rootView, id);
      if (imgSupperStar == null) {
        break missingId;
      }

      id = R.id.progressImg;
      ProgressBar progressImg = ViewBindings.findChildViewById(rootView, id);
      if (progressImg == null) {
        break missingId;
      }

      id = R.id.rltBanner;
      RelativeLayout rltBanner = ViewBindings.findChildViewById(rootView, id);
      if (rltBanner == null) {
        break missingId;
      }

      id = R.id.rltUserType;
      RelativeLayout rltUserType = ViewBindings.findChildViewById(rootView, id);
      if (rltUserType == null) {
        break missingId;
      }

      id = R.id.spnLang;
      Spinner spnLang = ViewBindings.findChildViewById(rootView, id);
      if (spnLang == null) {
        break missingId;
      }

      // Lookups run in a fixed order, so when several IDs are absent only the earliest one in this
      // sequence is reported. Fixing that one and binding again reveals the next.
      id = R.id.txtAccountDetails;
      AppCompatTextView txtAccountDetails = ViewBindings.findChildViewById(rootView, id);
      if (txtAccountDetails == null) {
        break missingId;
      }

      id = R.id.txtAgreement;
      AppCompatTextView txtAgreement = ViewBindings.findChildViewById(rootView, id);
      if (txtAgreement == null) {
        break missingId;
      }

      id = R.id.txtAnd;
      AppCompatTextView txtAnd = ViewBindings.findChildViewById(rootView, id);
      if (txtAnd == null) {
        break missingId;
      }

      id = R.id.txtBankDetail;
      AppCompatTextView txtBankDetail = ViewBindings.findChildViewById(rootView, id);
      if (txtBankDetail == null) {
        break missingId;
      }

      id = R.id.txtChat;
      AppCompatTextView txtChat = ViewBindings.findChildViewById(rootView, id);
      if (txtChat == null) {
        break missingId;
      }

      id = R.id.txtContacts;
      AppCompatTextView txtContacts = ViewBindings.findChildViewById(rootView, id);
      if (txtContacts == null) {
        break missingId;
      }

      id = R.id.txtDocuments;
      AppCompatTextView txtDocuments = ViewBindings.findChildViewById(rootView, id);
      if (txtDocuments == null) {
        break missingId;
      }

      id = R.id.txtEligibleMsg;
      AppCompatTextView txtEligibleMsg = ViewBindings.findChildViewById(rootView, id);
      if (txtEligibleMsg == null) {
        break missingId;
      }

      id = R.id.txtExperince;
      AppCompatTextView txtExperince = ViewBindings.findChildViewById(rootView, id);
      if (txtExperince == null) {
        break missingId;
      }

      id = R.id.txtGetAdvance;
      AppCompatTextView txtGetAdvance = ViewBindings.findChildViewById(rootView, id);
      if (txtGetAdvance == null) {
        break missingId;
      }

      id = R.id.txtGold;
      AppCompatTextView txtGold = ViewBindings.findChildViewById(rootView, id);
      if (txtGold == null) {
        break missingId;
      }

      id = R.id.txtId;
      AppCompatTextView txtId = ViewBindings.findChildViewById(rootView, id);
      if (txtId == null) {
        break missingId;
      }

      id = R.id.txtKnowMore;
      AppCompatTextView txtKnowMore = ViewBindings.findChildViewById(rootView, id);
      if (txtKnowMore == null) {
        break missingId;
      }

      id = R.id.txtLang;
      AppCompatTextView txtLang = ViewBindings.findChildViewById(rootView, id);
      if (txtLang == null) {
        break missingId;
      }

      id = R.id.txtMobile;
      AppCompatTextView txtMobile = ViewBindings.findChildViewById(rootView, id);
      if (txtMobile == null) {
        break missingId;
      }

      id = R.id.txtMyApplications;
      AppCompatTextView txtMyApplications = ViewBindings.findChildViewById(rootView, id);
      if (txtMyApplications == null) {
        break missingId;
      }

      id = R.id.txtNeedHelp;
      AppCompatTextView txtNeedHelp = ViewBindings.findChildViewById(rootView, id);
      if (txtNeedHelp == null) {
        break missingId;
      }

      id = R.id.txtOfferLetter;
      AppCompatTextView txtOfferLetter = ViewBindings.findChildViewById(rootView, id);
      if (txtOfferLetter == null) {
        break missingId;
      }

      id = R.id.txtPersonalDetails;
      AppCompatTextView txtPersonalDetails = ViewBindings.findChildViewById(rootView, id);
      if (txtPersonalDetails == null) {
        break missingId;
      }

      id = R.id.txtPolicy;
      AppCompatTextView txtPolicy = ViewBindings.findChildViewById(rootView, id);
      if (txtPolicy == null) {
        break missingId;
      }

      id = R.id.txtRateCard;
      AppCompatTextView txtRateCard = ViewBindings.findChildViewById(rootView, id);
      if (txtRateCard == null) {
        break missingId;
      }

      id = R.id.txtRating;
      AppCompatTextView txtRating = ViewBindings.findChildViewById(rootView, id);
      if (txtRating == null) {
        break missingId;
      }

      id = R.id.txtRefferAndEarn;
      AppCompatTextView txtRefferAndEarn = ViewBindings.findChildViewById(rootView, id);
      if (txtRefferAndEarn == null) {
        break missingId;
      }

      id = R.id.txtRefferalMsg;
      AppCompatTextView txtRefferalMsg = ViewBindings.findChildViewById(rootView, id);
      if (txtRefferalMsg == null) {
        break missingId;
      }

      id = R.id.txtReward;
      AppCompatTextView txtReward = ViewBindings.findChildViewById(rootView, id);
      if (txtReward == null) {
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

      id = R.id.txtSupper;
      AppCompatTextView txtSupper = ViewBindings.findChildViewById(rootView, id);
      if (txtSupper == null) {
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

      id = R.id.txtVersion;
      AppCompatTextView txtVersion = ViewBindings.findChildViewById(rootView, id);
      if (txtVersion == null) {
        break missingId;
      }

      id = R.id.txtWorkerName;
      AppCompatTextView txtWorkerName = ViewBindings.findChildViewById(rootView, id);
      if (txtWorkerName == null) {
        break missingId;
      }

      // Divider lookups use the plain View type, so they can fail only because the ID is absent,
      // never because of a type mismatch.
      id = R.id.viewDividerAgreement;
      View viewDividerAgreement = ViewBindings.findChildViewById(rootView, id);
      if (viewDividerAgreement == null) {
        break missingId;
      }

      id = R.id.viewDividerBank;
      View viewDividerBank = ViewBindings.findChildViewById(rootView, id);
      if (viewDividerBank == null) {
        break missingId;
      }

      id = R.id.viewDividerChat;
      View viewDividerChat = ViewBindings.findChildViewById(rootView, id);
      if (viewDividerChat == null) {
        break missingId;
      }

      id = R.id.viewDividerContact;
      View viewDividerContact = ViewBindings.findChildViewById(rootView, id);
      if (viewDividerContact == null) {
        break missingId;
      }

      id = R.id.viewDividerDoc;
      View viewDividerDoc = ViewBindings.findChildViewById(rootView, id);
      if (viewDividerDoc == null) {
        break missingId;
      }

      id = R.id.viewDividerExp;
      View viewDividerExp = ViewBindings.findChildViewById(rootView, id);
      if (viewDividerExp == null) {
        break missingId;
      }

      id = R.id.viewDividerLang;
      View viewDividerLang = ViewBindings.findChildViewById(rootView, id);
      if (viewDividerLang == null) {
        break missingId;
      }

      id = R.id.viewDividerPersonal;
      View viewDividerPersonal = ViewBindings.findChildViewById(rootView, id);
      if (viewDividerPersonal == null) {
        break missingId;
      }

      id = R.id.viewDividerProfile;
      View viewDividerProfile = ViewBindings.findChildViewById(rootView, id);
      if (viewDividerProfile == null) {
        break missingId;
      }

      id = R.id.viewDividerRateCard;
      View viewDividerRateCard = ViewBindings.findChildViewById(rootView, id);
      if (viewDividerRateCard == null) {
        break missingId;
      }

      id = R.id.viewDividerReward;
      View viewDividerReward = ViewBindings.findChildViewById(rootView, id);
      if (viewDividerReward == null) {
        break missingId;
      }

      id = R.id.viewDividerShare;
      View viewDividerShare = ViewBindings.findChildViewById(rootView, id);
      if (viewDividerShare == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The root is passed twice, once as the private
      // rootView and once as constraintRoot, matching the constructor's first and fourth
      // parameters.
      return new FragmentProfileBinding((ConstraintLayout) rootView, constGetAdvance,
          constReferral, constraintRoot, constraintTerms, imgDocumentError, imgDropDown,
          imgEditImage, imgError, imgGift, imgGoldDot, imgIconAdvance, imgNext, imgProfile,
          imgProfileIcon, imgSupperStar, progressImg, rltBanner, rltUserType, spnLang,
          txtAccountDetails, txtAgreement, txtAnd, txtBankDetail, txtChat, txtContacts,
          txtDocuments, txtEligibleMsg, txtExperince, txtGetAdvance, txtGold, txtId, txtKnowMore,
          txtLang, txtMobile, txtMyApplications, txtNeedHelp, txtOfferLetter, txtPersonalDetails,
          txtPolicy, txtRateCard, txtRating, txtRefferAndEarn, txtRefferalMsg, txtReward,
          txtSettings, txtSubmitTag, txtSupper, txtTerms, txtTitle, txtVersion, txtWorkerName,
          viewDividerAgreement, viewDividerBank, viewDividerChat, viewDividerContact, viewDividerDoc,
          viewDividerExp, viewDividerLang, viewDividerPersonal, viewDividerProfile, viewDividerRateCard,
          viewDividerReward, viewDividerShare);
    }
    // getResourceName turns the numeric ID into its full name in package:type/entry form, for
    // example one ending in id/txtChat when the txtChat lookup failed. It throws
    // Resources.NotFoundException if the ID is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Failure is signalled with a NullPointerException carrying that name, so a caller that wants
    // to handle a failed bind must catch this type rather than a layout-specific one.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
