/*
 * Inflates the fragment_profile_lead layout and exposes 46 of its views as final public fields:
 * the root ConstraintLayout, held both privately and as constraintRoot, plus 45 children found by
 * id. Both inflate overloads end in bind. bind resolves the children one after another, in the
 * order the fields are declared, and stops at the first one it cannot find, throwing a
 * NullPointerException that names the resource. Only when all 45 are present does it call the
 * private constructor. As a result, a returned binding holds no null view, and callers can use any
 * field without checking it.
 */
package com.gardavia.eflex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gardavia.eflex.R;

public final class FragmentProfileLeadBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Like every public view field, set once by the constructor, after bind has confirmed it is
     * non-null.
     */
    @NonNull
    public final ConstraintLayout constReferral;

    /**
     * Not looked up: bind takes it from the root itself. findChildViewById searches the root's
     * children, so it would not return the root.
     */
    @NonNull
    public final ConstraintLayout constraintRoot;

    /**
     * Unlike constraintRoot, this ConstraintLayout is a real child found by id in bind.
     */
    @NonNull
    public final ConstraintLayout constraintTerms;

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
    public final AppCompatImageView imgNext;

    @NonNull
    public final AppCompatImageView imgProfile;

    @NonNull
    public final AppCompatImageView imgProfileIcon;

    /**
     * A framework ProgressBar rather than an AppCompat widget; the binding only stores the found
     * view.
     */
    @NonNull
    public final ProgressBar progressImg;

    /**
     * A framework Spinner. Its adapter and selection are not touched here; the binding only hands
     * back the view.
     */
    @NonNull
    public final Spinner spnLang;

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
    public final AppCompatTextView txtContactDetail;

    @NonNull
    public final AppCompatTextView txtDocuments;

    @NonNull
    public final AppCompatTextView txtId;

    @NonNull
    public final AppCompatTextView txtLang;

    @NonNull
    public final AppCompatTextView txtMobile;

    @NonNull
    public final AppCompatTextView txtMyApplications;

    @NonNull
    public final AppCompatTextView txtNeedHelp;

    @NonNull
    public final AppCompatTextView txtPersonalDetails;

    @NonNull
    public final AppCompatTextView txtPolicy;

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
    public final AppCompatTextView txtTerms;

    @NonNull
    public final AppCompatTextView txtTitle;

    @NonNull
    public final AppCompatTextView txtVersion;

    @NonNull
    public final AppCompatTextView txtWorkerName;

    /**
     * The nine divider fields are typed as plain View, so bind accepts whatever view class carries
     * each id. Callers get no widget-specific methods without a cast.
     */
    @NonNull
    public final View viewDividerBank;

    @NonNull
    public final View viewDividerChat;

    @NonNull
    public final View viewDividerContact;

    @NonNull
    public final View viewDividerDoc;

    @NonNull
    public final View viewDividerLang;

    @NonNull
    public final View viewDividerPersonal;

    @NonNull
    public final View viewDividerProfile;

    @NonNull
    public final View viewDividerReward;

    @NonNull
    public final View viewDividerShare;

    /**
     * Takes all 47 references by position, and the order must match the call at the end of bind
     * exactly. Many neighbouring arguments share a type, so a swap would still compile but put
     * views in the wrong fields.
     */
    private FragmentProfileLeadBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout constReferral, @NonNull ConstraintLayout constraintRoot,
            @NonNull ConstraintLayout constraintTerms, @NonNull AppCompatImageView imgDocumentError,
            @NonNull AppCompatImageView imgDropDown, @NonNull AppCompatImageView imgEditImage,
            @NonNull AppCompatImageView imgError, @NonNull AppCompatImageView imgGift,
            @NonNull AppCompatImageView imgNext, @NonNull AppCompatImageView imgProfile,
            @NonNull AppCompatImageView imgProfileIcon, @NonNull ProgressBar progressImg,
            @NonNull Spinner spnLang, @NonNull AppCompatTextView txtAccountDetails,
            @NonNull AppCompatTextView txtAgreement, @NonNull AppCompatTextView txtAnd,
            @NonNull AppCompatTextView txtBankDetail, @NonNull AppCompatTextView txtChat,
            @NonNull AppCompatTextView txtContactDetail, @NonNull AppCompatTextView txtDocuments,
            @NonNull AppCompatTextView txtId, @NonNull AppCompatTextView txtLang,
            @NonNull AppCompatTextView txtMobile, @NonNull AppCompatTextView txtMyApplications,
            @NonNull AppCompatTextView txtNeedHelp, @NonNull AppCompatTextView txtPersonalDetails,
            @NonNull AppCompatTextView txtPolicy, @NonNull AppCompatTextView txtRating,
            @NonNull AppCompatTextView txtRefferAndEarn, @NonNull AppCompatTextView txtRefferalMsg,
            @NonNull AppCompatTextView txtReward, @NonNull AppCompatTextView txtSettings,
            @NonNull AppCompatTextView txtSubmitTag, @NonNull AppCompatTextView txtTerms,
            @NonNull AppCompatTextView txtTitle, @NonNull AppCompatTextView txtVersion,
            @NonNull AppCompatTextView txtWorkerName, @NonNull View viewDividerBank,
            @NonNull View viewDividerChat, @NonNull View viewDividerContact,
            @NonNull View viewDividerDoc, @NonNull View viewDividerLang,
            @NonNull View viewDividerPersonal, @NonNull View viewDividerProfile,
            @NonNull View viewDividerReward, @NonNull View viewDividerShare) {
        // Plain assignments with no checks; the non-null guarantee comes from bind, not from here.
        this.rootView = rootView;
        this.constReferral = constReferral;
        this.constraintRoot = constraintRoot;
        this.constraintTerms = constraintTerms;
        this.imgDocumentError = imgDocumentError;
        this.imgDropDown = imgDropDown;
        this.imgEditImage = imgEditImage;
        this.imgError = imgError;
        this.imgGift = imgGift;
        this.imgNext = imgNext;
        this.imgProfile = imgProfile;
        this.imgProfileIcon = imgProfileIcon;
        this.progressImg = progressImg;
        this.spnLang = spnLang;
        this.txtAccountDetails = txtAccountDetails;
        this.txtAgreement = txtAgreement;
        this.txtAnd = txtAnd;
        this.txtBankDetail = txtBankDetail;
        this.txtChat = txtChat;
        this.txtContactDetail = txtContactDetail;
        this.txtDocuments = txtDocuments;
        this.txtId = txtId;
        this.txtLang = txtLang;
        this.txtMobile = txtMobile;
        this.txtMyApplications = txtMyApplications;
        this.txtNeedHelp = txtNeedHelp;
        this.txtPersonalDetails = txtPersonalDetails;
        this.txtPolicy = txtPolicy;
        this.txtRating = txtRating;
        this.txtRefferAndEarn = txtRefferAndEarn;
        this.txtRefferalMsg = txtRefferalMsg;
        this.txtReward = txtReward;
        this.txtSettings = txtSettings;
        this.txtSubmitTag = txtSubmitTag;
        this.txtTerms = txtTerms;
        this.txtTitle = txtTitle;
        this.txtVersion = txtVersion;
        this.txtWorkerName = txtWorkerName;
        this.viewDividerBank = viewDividerBank;
        this.viewDividerChat = viewDividerChat;
        this.viewDividerContact = viewDividerContact;
        this.viewDividerDoc = viewDividerDoc;
        this.viewDividerLang = viewDividerLang;
        this.viewDividerPersonal = viewDividerPersonal;
        this.viewDividerProfile = viewDividerProfile;
        this.viewDividerReward = viewDividerReward;
        this.viewDividerShare = viewDividerShare;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the ConstraintLayout that was inflated or passed to bind, the same object as
        // constraintRoot.
        return rootView;
    }

    @NonNull
    public static FragmentProfileLeadBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment, leaving the caller to place getRoot into a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentProfileLeadBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches directly, so bind always sees the inflated root itself. When
        // attachToParent is true, the root is added afterwards, so parent must then be non-null or
        // addView is called on null.
        View root = inflater.inflate(R.layout.fragment_profile_lead, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs every lookup on the fresh view, so a layout missing a required id fails here
        // at inflation rather than at first use of a field.
        return bind(root);
    }

    @NonNull
    public static FragmentProfileLeadBinding bind(@NonNull View rootView) {
        // Any missing child view breaks out with its id for the error message.
        int id;
        // Each step writes id before its lookup, so a break leaves id holding the missing view's
        // id. For example, if imgGift is absent, the checks from constReferral through imgError
        // have passed and id equals R.id.imgGift. The lookups from imgNext onward never run.
        missingId: {
            id = R.id.constReferral;
            ConstraintLayout constReferral = ViewBindings.findChildViewById(rootView, id);
            if (constReferral == null) {
                break missingId;
            }

            // The root doubles as constraintRoot and is cast directly rather than looked up, so it
            // needs no null check. A root that is not a ConstraintLayout throws ClassCastException
            // here, before any later lookup.
            ConstraintLayout constraintRoot = (ConstraintLayout) rootView;

            id = R.id.constraintTerms;
            ConstraintLayout constraintTerms = ViewBindings.findChildViewById(rootView, id);
            if (constraintTerms == null) {
                break missingId;
            }

            // From here through the dividers, each lookup is independent of the others. Order
            // matters only because it decides which id is reported when several are missing.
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

            id = R.id.progressImg;
            // findChildViewById is generic, so the cast to ProgressBar happens at this assignment.
            // A view with this id but of another class fails with ClassCastException, not the
            // NullPointerException below.
            ProgressBar progressImg = ViewBindings.findChildViewById(rootView, id);
            if (progressImg == null) {
                break missingId;
            }

            id = R.id.spnLang;
            Spinner spnLang = ViewBindings.findChildViewById(rootView, id);
            if (spnLang == null) {
                break missingId;
            }

            // The 24 text views follow the same pattern in field order. A new required view must
            // be added here, in the field list, in the constructor and in the final call together.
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

            id = R.id.txtContactDetail;
            AppCompatTextView txtContactDetail = ViewBindings.findChildViewById(rootView, id);
            if (txtContactDetail == null) {
                break missingId;
            }

            id = R.id.txtDocuments;
            AppCompatTextView txtDocuments = ViewBindings.findChildViewById(rootView, id);
            if (txtDocuments == null) {
                break missingId;
            }

            id = R.id.txtId;
            AppCompatTextView txtId = ViewBindings.findChildViewById(rootView, id);
            if (txtId == null) {
                break missingId;
            }

            // If several views are missing, for example both txtLang and txtTitle, only txtLang is
            // reported. The block exits at the first failure, so later ids are never checked.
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

            // Dividers are fetched as plain View, so any view class with the id passes the lookup;
            // only absence stops binding.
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

            id = R.id.viewDividerReward;
            View viewDividerReward = ViewBindings.findChildViewById(rootView, id);
            if (viewDividerReward == null) {
                break missingId;
            }

            // Last check; reaching the return below means all 45 lookups succeeded.
            id = R.id.viewDividerShare;
            View viewDividerShare = ViewBindings.findChildViewById(rootView, id);
            if (viewDividerShare == null) {
                break missingId;
            }

            // Arguments are positional and must stay in constructor order. The root is passed
            // twice, once cast here and once as constraintRoot, so both fields hold the same
            // object.
            return new FragmentProfileLeadBinding((ConstraintLayout) rootView, constReferral,
                    constraintRoot, constraintTerms, imgDocumentError, imgDropDown, imgEditImage,
                    imgError, imgGift, imgNext, imgProfile, imgProfileIcon, progressImg, spnLang,
                    txtAccountDetails, txtAgreement, txtAnd, txtBankDetail, txtChat,
                    txtContactDetail, txtDocuments, txtId, txtLang, txtMobile, txtMyApplications,
                    txtNeedHelp, txtPersonalDetails, txtPolicy, txtRating, txtRefferAndEarn,
                    txtRefferalMsg, txtReward, txtSettings, txtSubmitTag, txtTerms, txtTitle,
                    txtVersion, txtWorkerName, viewDividerBank, viewDividerChat, viewDividerContact,
                    viewDividerDoc, viewDividerLang, viewDividerPersonal, viewDividerProfile,
                    viewDividerReward, viewDividerShare);
        }
        // Reached only through a break. getResourceName turns the stored numeric id into its full
        // resource name for the message. Callers handling a bad layout must expect
        // NullPointerException, not a dedicated exception type.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
