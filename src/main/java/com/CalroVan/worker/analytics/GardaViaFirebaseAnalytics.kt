/*
 * Sends analytics events for user actions across onboarding, login, profile, jobs, referrals,
 * salary advances, tasks, attendance and identity checks. Every public logging method follows one
 * path: commonData clears the shared mBundle and writes worker_id and user_id from Preferences,
 * the method then adds its own string keys, and the bundle goes to CalroVan.firebaseAnalytics and,
 * for some events, also to CalroVan.fbLogger. The event name comes from a private constant, from a
 * literal string, or, in onFaqCatSelection and onVerticalClickNameWise, from caller input. Both
 * sinks are reached through safe calls, so a null sink skips the event without throwing.
 */
package com.CalroVan.worker.analytics

import android.os.Bundle
import android.util.Log
import com.gardavia.eflex.application.CalroVan
import com.gardavia.eflex.help.Preferences
import java.util.Locale

/**
 * Being a Kotlin object, there is exactly one instance, so every caller in the app writes into the
 * same mBundle. Each method therefore has to finish filling the bundle and call logEvent before
 * another logging call starts, because the next call's commonData clears it.
 */
object GardaViaFirebaseAnalytics {

    /**
     * Log tag for the Log.d lines in launchAppReferralEvent, launchAppDeepLinkEvent,
     * onBoardingEducationExperienceDetails and onBoardingMobileNo. Those lines write only to
     * logcat and add nothing to any event.
     */
    private val TAG: String = "GardaViaFirebaseAnalytics"
    /**
     * This one bundle is reused for every event. commonData empties it first, so an event carries
     * only the ids and its own keys, not an earlier event's "mobile", "fromScreen" or utm_* keys.
     */
    var mBundle: Bundle? = Bundle()
    /**
     * Private event-name constants. Many methods below send the same text as a literal string
     * rather than through a constant; onBoardingInitiatedWorker and ON_BOARDING_INITAITE_WORKER
     * are one such pair. Changing a constant's text therefore does not change what the
     * literal-name methods send, so both places have to be kept in step.
     */
    private const val WORKER_EVENT = "worker"
    private const val PROFILE_PIC = "profile_pic_edit"
    /**
     * The worker and lead personal-details events differ only in name. personalDetailsPage and
     * personalDetailsPageLead each add the same single fromScreen key.
     */
    private const val PERSONAL_DETAILS_WORKER = "profile_personal_details_page_worker"
    private const val PERSONAL_DETAILS_LEAD = "profile_personal_details_page_lead"
    private const val CONTACT_DETAILS = "profile_contact_details_page"
    private const val DOCUMENTS = "profile_document_page"
    private const val CLIENT_AGREEMENT_PAGE = "client_agreement_page"
    private const val DOWNLOAD_INVOICE = "download_invoice"
    private const val PROFILE_MAYBE_LATER = "profile_maybe_later"

    // Attaches the worker and user ids to every event bundle.
    fun commonData() {
        // mBundle is a public var, so other code may set it to null. Recreating it here means the
        // mBundle?.putString calls that follow actually store their keys instead of being skipped
        // by the safe call.
        if (mBundle == null) {
            mBundle = Bundle()
        }
        // Because of this clear, a method must put its own keys after calling commonData, never
        // before. Anything added earlier would be erased before logEvent runs.
        mBundle?.clear()
        // The value is built by string concatenation. If employer_id holds 42, the key holds "42".
        // If the preference is missing, it holds "0" from the default passed in. If
        // Preferences.prefs itself is null, the safe call yields null and the text becomes "null".
        // The key is named worker_id, but the preference it reads is employer_id.
        mBundle?.putString("worker_id", "" + Preferences.prefs?.getInt("employer_id", 0))
        // user_id follows the same rule, reading from the id preference. It is separate from the
        // userId key that several methods below take from their own argument, so those events
        // carry both keys side by side.
        mBundle?.putString("user_id", "" + Preferences.prefs?.getInt("id", 0))
    }

    /**
     * The three onboarding-initiated methods send an ids-only bundle to both sinks. They differ
     * only in the literal event name, which matches ON_BOARDING_INITAITE_WORKER, _AJ and _LEAD
     * respectively.
     */
    fun onBoardingInitiatedWorker() {
        commonData()
        // firebaseAnalytics is called before fbLogger, and each call has its own safe call. If one
        // sink is null, only that sink misses the event; the other still receives it.
        CalroVan.firebaseAnalytics?.logEvent("onboarding_initiated_worker", mBundle)
        CalroVan.fbLogger?.logEvent("onboarding_initiated_worker", mBundle)

    }

    /**
     * The text of these three constants equals the literals used in the initiated-onboarding
     * methods around them.
     */
    private const val ON_BOARDING_INITAITE_WORKER = "onboarding_initiated_worker"
    private const val ON_BOARDING_INITAITE_LEAD = "onboarding_initiated_lead"
    private const val ON_BOARDING_INITAITE_AJ = "onboarding_initiated_aj"

    fun onBoardingInitiatedAJWorker() {
        commonData()
        CalroVan.firebaseAnalytics?.logEvent("onboarding_initiated_aj", mBundle)
        CalroVan.fbLogger?.logEvent("onboarding_initiated_aj", mBundle)

    }

    fun onBoardingInitiatedLead() {
        commonData()
        CalroVan.firebaseAnalytics?.logEvent("onboarding_initiated_lead", mBundle)
        CalroVan.fbLogger?.logEvent("onboarding_initiated_lead", mBundle)

    }

    /**
     * The _LEAD and _AJ constants hold basic_details names, not personal_details ones.
     * onBoardingPersonalDetailsLead and onBoardingPersonalDetailsAJ send those basic_details texts
     * as literals.
     */
    private const val ON_BOARDING_PERSONAL_DETAILS_WORKER = "onboarding_personal_details_worker"
    private const val ON_BOARDING_PERSONAL_DETAILS_LEAD = "onboarding_basic_details_lead"
    private const val ON_BOARDING_PERSONAL_DETAILS_AJ = "onboarding_basic_details_aj"

    /**
     * Worker variant of the personal-details step. Of the three, it is the only one whose event
     * text contains personal_details.
     */
    fun onBoardingPersonalDetails() {
        commonData()
        CalroVan.firebaseAnalytics?.logEvent("onboarding_personal_details_worker", mBundle)
        CalroVan.fbLogger?.logEvent("onboarding_personal_details_worker", mBundle)

    }

    fun onBoardingPersonalDetailsLead() {
        commonData()
        CalroVan.firebaseAnalytics?.logEvent("onboarding_basic_details_lead", mBundle)
        CalroVan.fbLogger?.logEvent("onboarding_basic_details_lead", mBundle)

    }

    fun onBoardingPersonalDetailsAJ() {
        commonData()
        CalroVan.firebaseAnalytics?.logEvent("onboarding_basic_details_aj", mBundle)
        CalroVan.fbLogger?.logEvent("onboarding_basic_details_aj", mBundle)

    }

    /**
     * ON_BOARD_VIDEO and ONBOARD_VIDEO hold identical text. As a result, onBoardvideo and
     * onBoardVideo both produce the event name onboard_video.
     */
    private const val ON_BOARD_VIDEO = "onboard_video"
    private const val ONBOARD_VIDEO = "onboard_video"


    /**
     * Same event name as onBoardVideo further down. The difference is that this one also sends to
     * fbLogger, so choosing between the two decides whether fbLogger sees the event.
     */
    fun onBoardvideo() {
        commonData()
        CalroVan.firebaseAnalytics?.logEvent("onboard_video", mBundle)
        CalroVan.fbLogger?.logEvent("onboard_video", mBundle)
    }

    /**
     * The literal name here equals CLIENT_AGREEMENT_PAGE. The event goes to both sinks with only
     * the two ids.
     */
    fun onClientAgreementPage() {
        commonData()
        CalroVan.firebaseAnalytics?.logEvent("client_agreement_page", mBundle)
        CalroVan.fbLogger?.logEvent("client_agreement_page", mBundle)
    }

    private const val FINISH_TUTORIAL = "finish_tutorial"

    /**
     * Uses the literal finish_tutorial, matching FINISH_TUTORIAL. No keys beyond the ids are
     * added.
     */
    fun finishTutorial() {
        commonData()
        CalroVan.firebaseAnalytics?.logEvent("finish_tutorial", mBundle)
        CalroVan.fbLogger?.logEvent("finish_tutorial", mBundle)
    }

    /**
     * Each language choice gets its own event name rather than one event with a language key.
     * Compare selectLangLauncher, which sends a single select_lang_on_launch event and puts the
     * choice in a language parameter.
     */
    private const val HINDI_LANG_SELECTION = "hindi_language"
    fun hindiLangSelection() {
        commonData()
        CalroVan.firebaseAnalytics?.logEvent("hindi_language", mBundle)
        CalroVan.fbLogger?.logEvent("hindi_language", mBundle)
    }

    private const val KANNADA_LANG_SELECTION = "kannada_language"
    fun kannadaLangSelection() {
        commonData()
        CalroVan.firebaseAnalytics?.logEvent("kannada_language", mBundle)
        CalroVan.fbLogger?.logEvent("kannada_language", mBundle)
    }

    private const val ENGLISH_LANG_SELECTION = "english_language"
    fun englishLangSelection() {
        commonData()
        CalroVan.firebaseAnalytics?.logEvent("english_language", mBundle)
        CalroVan.fbLogger?.logEvent("english_language", mBundle)
    }

    /**
     * The onboard_ prefixed names keep these picks separate from the hindi_language,
     * kannada_language and english_language events above. Each method sends one fixed name to both
     * sinks.
     */
    private const val ONBOARD_HINDI_LANG_SELECTION = "onboard_hindi_language"
    fun hindiLangSelectionOnBoard() {
        commonData()
        CalroVan.firebaseAnalytics?.logEvent("onboard_hindi_language", mBundle)
        CalroVan.fbLogger?.logEvent("onboard_hindi_language", mBundle)
    }

    private const val ONBOARD_KANNADA_LANG_SELECTION = "onboard_kannada_language"
    fun kannadaLangSelectionOnBoard() {
        commonData()
        CalroVan.firebaseAnalytics?.logEvent("onboard_kannada_language", mBundle)
        CalroVan.fbLogger?.logEvent("onboard_kannada_language", mBundle)
    }

    private const val ONBOARD_ENGLISH_LANG_SELECTION = "onboard_english_language"
    fun englishLangSelectionOnBoard() {
        commonData()
        CalroVan.firebaseAnalytics?.logEvent("onboard_english_language", mBundle)
        CalroVan.fbLogger?.logEvent("onboard_english_language", mBundle)
    }

    private const val LAUNCH_APP_WITH_REFERRAL_LINK = "launch_app_with_referral_link"
    /**
     * All six arguments are non-null Strings, and each goes under its own key after commonData.
     * The event therefore carries worker_id, user_id, referBy and five utm_* keys. The utm keys
     * use the same snake-case spelling as in launchAppDeepLinkEvent, so both events expose
     * matching parameter names.
     */
    fun launchAppReferralEvent(
        referBy: String,
        utm_source: String,
        utm_medium: String,
        utm_content: String,
        utm_campaign: String,
        utm_term: String
    ) {
        commonData()
        Log.d(TAG, "Personal OnBoarding Logged.")
        mBundle?.putString("referBy", referBy)
        mBundle?.putString("utm_source", utm_source)
        mBundle?.putString("utm_medium", utm_medium)
        mBundle?.putString("utm_content", utm_content)
        mBundle?.putString("utm_campaign", utm_campaign)
        mBundle?.putString("utm_term", utm_term)
        // Sent to both sinks with the fully filled bundle. Any later logging call clears these
        // referral keys again.
        CalroVan.firebaseAnalytics?.logEvent("launch_app_with_referral_link", mBundle)
        CalroVan.fbLogger?.logEvent("launch_app_with_referral_link", mBundle)
    }

    private const val LAUNCH_APP_WITH_DEEPLINK = "launch_app_with_deeplink"
    /**
     * Same layout as launchAppReferralEvent, with deepLinkFor and jobId in place of referBy,
     * giving seven caller keys plus the two ids. jobId here starts with a lower-case j, while
     * clickOnJobBanner and the job-popup methods use JobId. Bundle keys are case-sensitive, so the
     * two spellings arrive as different parameters.
     */
    fun launchAppDeepLinkEvent(
        deepLinkFor: String,
        jobId: String,
        utm_source: String,
        utm_medium: String,
        utm_content: String,
        utm_campaign: String,
        utm_term: String
    ) {
        commonData()
        Log.d(TAG, "Personal OnBoarding Logged.")
        mBundle?.putString("deepLinkFor", deepLinkFor)
        mBundle?.putString("jobId", jobId)
        mBundle?.putString("utm_source", utm_source)
        mBundle?.putString("utm_medium", utm_medium)
        mBundle?.putString("utm_content", utm_content)
        mBundle?.putString("utm_campaign", utm_campaign)
        mBundle?.putString("utm_term", utm_term)
        CalroVan.firebaseAnalytics?.logEvent("launch_app_with_deeplink", mBundle)
        CalroVan.fbLogger?.logEvent("launch_app_with_deeplink", mBundle)
    }

    /**
     * Their text matches the literals sent by completeOnBoarding and completeOnBoardingLead
     * further down.
     */
    private const val ONBOARD_COMPLETION_WORKER = "complete_onboarding_worker"
    private const val ONBOARD_COMPLETION_LEAD = "complete_onboarding_lead"

    /**
     * EDUCATION_EXPERIENCE is the profile-side name sent by eduationExperience.
     * ON_BOARDING_EDUCATION_EXPERIENCE matches the literal in
     * onBoardingEducationExperienceDetails.
     */
    private const val EDUCATION_EXPERIENCE = "profile_education_experience"
    private const val ON_BOARDING_EDUCATION_EXPERIENCE = "onboarding_education_experience"
    fun onBoardingEducationExperienceDetails() {
        commonData()
        // Only writes to logcat under TAG; removing it changes nothing that is sent.
        Log.d(TAG, "Education Logged.")
        CalroVan.firebaseAnalytics?.logEvent("onboarding_education_experience", mBundle)
        CalroVan.fbLogger?.logEvent("onboarding_education_experience", mBundle)
    }

    private const val ON_BOARDING_CONTACT = "onboarding_contact_page"
    fun onBoardingContacts() {
        commonData()
        CalroVan.firebaseAnalytics?.logEvent("onboarding_contact_page", mBundle)
        CalroVan.fbLogger?.logEvent("onboarding_contact_page", mBundle)
    }

    private const val ON_BOARDING_BANK_DETAIL = "onboarding_bank_detail_page"
    /**
     * Literal name equal to ON_BOARDING_BANK_DETAIL. Compare bankDetails below, which sends the
     * profile-side bank event and adds fromScreen.
     */
    fun onBoardingBankDetails() {
        commonData()
        CalroVan.firebaseAnalytics?.logEvent("onboarding_bank_detail_page", mBundle)
        CalroVan.fbLogger?.logEvent("onboarding_bank_detail_page", mBundle)
    }

    private const val BANK_DETAILS = "profile_bank_details_page"
    /**
     * A null fromScreen still creates the key in the bundle, holding a null value rather than
     * being left out. Unlike most profile-page methods below, this one uses its constant and
     * reaches both sinks.
     */
    fun bankDetails(fromScreen: String?) {
        commonData()
        mBundle?.putString("fromScreen", fromScreen)
        CalroVan.firebaseAnalytics?.logEvent(BANK_DETAILS, mBundle)
        CalroVan.fbLogger?.logEvent(BANK_DETAILS, mBundle)
    }

    private const val SKIP_BANK_DETAILS = "skip_bank_details"
    /**
     * SKIP_BANK_DETAILS matches the literal in skipBankDetails, and ON_BOARD_COMPLETE_AJ matches
     * the literal in completeOnBoardingAj.
     */
    private const val ON_BOARD_COMPLETE_AJ = "complete_onboarding_aj"

    private const val ON_BOARDING_DOCUMENTS_WORKER = "onboarding_documents_page_worker"
    private const val ON_BOARDING_DOCUMENTS_LEAD = "onboarding_documents_page_lead"
    /**
     * The worker and lead document events differ only in their literal name. Both go to both sinks
     * with the two ids.
     */
    fun onBoardingDocumentsWorker() {
        commonData()
        CalroVan.firebaseAnalytics?.logEvent("onboarding_documents_page_worker", mBundle)
        CalroVan.fbLogger?.logEvent("onboarding_documents_page_worker", mBundle)
    }

    fun onBoardingDocumentsLead() {
        commonData()
        CalroVan.firebaseAnalytics?.logEvent("onboarding_documents_page_lead", mBundle)
        CalroVan.fbLogger?.logEvent("onboarding_documents_page_lead", mBundle)
    }

    /**
     * Documents page of the upload flows (DocumentsUploadFragment, LeadDocumentsUploadFragment),
     * which do not tell worker and lead apart.
     */
    private const val ON_BOARDING_DOCUMENTS = "onboarding_documents_page"
    /**
     * Unlike the worker and lead variants above, this method goes through its constant. Editing
     * ON_BOARDING_DOCUMENTS therefore changes the name this method sends.
     */
    fun onBoardingDocuments() {
        commonData()
        CalroVan.firebaseAnalytics?.logEvent(ON_BOARDING_DOCUMENTS, mBundle)
        CalroVan.fbLogger?.logEvent(ON_BOARDING_DOCUMENTS, mBundle)
    }

    private const val DOC_DOWNLOAD = "document_download"
    /**
     * docName is stored under document_name, in snake case, while most caller keys in this object
     * are camel case. A null docName is stored as a null value.
     */
    fun downloadDocuments(docName: String?) {
        commonData()
        mBundle?.putString("document_name", docName)
        CalroVan.firebaseAnalytics?.logEvent("document_download", mBundle)
        CalroVan.fbLogger?.logEvent("document_download", mBundle)
    }

    fun skipBankDetails() {
        commonData()
        CalroVan.firebaseAnalytics?.logEvent("skip_bank_details", mBundle)
        CalroVan.fbLogger?.logEvent("skip_bank_details", mBundle)
    }

    /**
     * Sends the _worker completion name. The Lead and Aj methods below send _lead and _aj, each to
     * both sinks with only the ids.
     */
    fun completeOnBoarding() {
        commonData()
        CalroVan.firebaseAnalytics?.logEvent("complete_onboarding_worker", mBundle)
        CalroVan.fbLogger?.logEvent("complete_onboarding_worker", mBundle)
    }

    fun completeOnBoardingLead() {
        commonData()
        CalroVan.firebaseAnalytics?.logEvent("complete_onboarding_lead", mBundle)
        CalroVan.fbLogger?.logEvent("complete_onboarding_lead", mBundle)
    }

    fun completeOnBoardingAj() {
        commonData()
        CalroVan.firebaseAnalytics?.logEvent("complete_onboarding_aj", mBundle)
        CalroVan.fbLogger?.logEvent("complete_onboarding_aj", mBundle)
    }


    private const val ON_BOARDING_AGREEMENT_WORKER = "onboarding_agreement_page_worker"
    private const val ON_BOARDING_AGREEMENT_LEAD = "onboarding_agreement_page_lead"
    /**
     * Worker variant, with a literal matching ON_BOARDING_AGREEMENT_WORKER. The lead variant
     * follows and differs only in name.
     */
    fun onBoardingAgreement() {
        commonData()
        CalroVan.firebaseAnalytics?.logEvent("onboarding_agreement_page_worker", mBundle)
        CalroVan.fbLogger?.logEvent("onboarding_agreement_page_worker", mBundle)
    }

    fun onBoardingAgreementLead() {
        commonData()
        CalroVan.firebaseAnalytics?.logEvent("onboarding_agreement_page_lead", mBundle)
        CalroVan.fbLogger?.logEvent("onboarding_agreement_page_lead", mBundle)
    }

    private const val ON_BOARDING_SELFIE_WORKER = "onboarding_selfie_worker"
    private const val ON_BOARDING_SELFIE_LEAD = "onboarding_selfie_lead"
    private const val ON_BOARDING_SELFIE_AJ = "onboarding_selfie_aj"
    /**
     * Three selfie methods, one each for the worker, lead and aj names declared just above. Each
     * sends an ids-only bundle to both sinks.
     */
    fun onBoardingSelfie() {
        commonData()
        CalroVan.firebaseAnalytics?.logEvent("onboarding_selfie_worker", mBundle)
        CalroVan.fbLogger?.logEvent("onboarding_selfie_worker", mBundle)
    }

    fun onBoardingSelfieLead() {
        commonData()
        CalroVan.firebaseAnalytics?.logEvent("onboarding_selfie_lead", mBundle)
        CalroVan.fbLogger?.logEvent("onboarding_selfie_lead", mBundle)
    }


    fun onBoardingSelfieAJ() {
        commonData()
        CalroVan.firebaseAnalytics?.logEvent("onboarding_selfie_aj", mBundle)
        CalroVan.fbLogger?.logEvent("onboarding_selfie_aj", mBundle)
    }


    /**
     * Declared without private, so code outside this object can refer to this name.
     * LOGIN_MOBILE_NUMBER is the only other event name exposed the same way.
     */
    const val ON_BOARDING_MOBILE_NUMBER = "onboarding_mobile"


    /**
     *  Quick Sign Up
     **/
    private const val OTP_PAGE = "otp_page"
    /**
     * OTP is both this constant's name and the name of the method OTP(mobile). Inside that method,
     * the bare name OTP resolves to this String property, since a function name is not a value
     * without ::, so the event sent is otp_verified.
     */
    private const val OTP = "otp_verified"
    private const val CHOSE_PASSWORD = "chose_password"

    /**
     *  Login
     **/
    const val LOGIN_MOBILE_NUMBER = "login_mobile"
    /**
     * FORGOT_PASSWORD and LOGIN_PASSWORD are sent by forgotPassword and loginPassword, both of
     * which add the +91-prefixed mobile key.
     */
    private const val FORGOT_PASSWORD = "forgot_password"
    private const val LOGIN_PASSWORD = "login_password"

    /**
     *  Workers Profile
     **/
    private const val CHANGE_PASSWORD = "profile_change_password_page"
    /**
     * Sent by mobileNumberProfile with the ids only. Compare mobileNumber, which sends MOBILE and
     * does include the number.
     */
    private const val MOBILE_PROFILE = "mobile_number_profile"

    /**
     *  Google Login
     **/
    private const val GOOGLE_LOGIN_INITIATE = "google_login_initiate"
    /**
     * googleLoginInitiate and googleLogin send these two names to firebaseAnalytics only, with no
     * extra keys.
     */
    private const val GOOGLE_LOGIN = "google_login"

    /**
     *  Earnings
     **/
    private const val EARNING = "earnings"
    /**
     * mobileNumber sends MOBILE with the +91 prefix added. loginPage sends LOGIN_PAGE with the ids
     * only. earnings uses a literal equal to EARNING.
     */
    private const val MOBILE = "mobile_number"
    private const val LOGIN_PAGE = "login_page"

    /**
     *  Profile
     **/
    private const val PROFILE = "profile"
    /**
     * Sent by logout, referEarnPageProfile, idCardProfile, certificateProfile and
     * serviceAgreementProfile, each with the ids only and to firebaseAnalytics only.
     */
    private const val LOGOUT = "logout"
    private const val REFER_EARN_PAGE_PROFILE = "refer_earn_page_profile"
    private const val ID_CARD_PROFILE = "id_card_profile"
    private const val CERTIFICATE_PROFILE = "certificate_profile"
    private const val SERVICE_AGREEMENT_PROFILE = "service_agreement_profile"

    /**
     *  Refer & Earn
     */
    private const val REFER_EARN_PAGE_POPUP = "refer_earn_page_popup"

    /**
     * The service agreement, anti-bribery and posh policy documents each get separate accept and
     * download names. These are sent by six parameterless methods further down.
     */
    private const val ACCEPT_SERVICE_AGREEMENT = "accept_service_agreement"
    private const val DOWNLOAD_SERVICE_AGREEMENT = "download_service_agreement"
    private const val ACCEPT_ANTI_BRIBERY = "accept_anti_bribery"
    private const val DOWNLOAD_ANTIBRIBERY = "download_anti_bribery"
    private const val ACCEPT_POSH = "accept_posh_policy"
    private const val DOWNLOAD_POSH_POLICY = "download_posh_policy"
    private const val VIEW_CERITIFICATE = "view_certificate"
    private const val DOWNLOAD_CERTIFICATE = "download_certificate"
    private const val VIEW_V_ID = "view_v_id"
    private const val REFER_EARN_PAGE = "refer_earn_page"

    /**
     * Sent by addressDetailPage, which adds a caller-supplied userId and reaches both sinks.
     */
    private const val ADDRESS_PAGE_LEAD = "address_detail_page_lead"
    /**
     * Five separate names for the my-task education screens: start, second, third, fourth and
     * finish. Each is sent by its own method near the end, with no step-number parameter.
     */
    private const val FINISH_EDU_MY_TASK = "finish_edu_my_task"
    private const val FOURTH_EDU_MY_TASK = "fourth_edu_my_task"
    private const val THIRD_EDU_MY_TASK = "third_edu_my_task"
    private const val SECOND_EDU_MY_TASK = "second_edu_my_task"
    private const val START_EDU_MY_TASK = "start_edu_my_task"
    private const val PROFILE_COMPLETE_NOW = "profile_complete_now"
    private const val SAVE_PROFILE_DATA = "save_profile_data"
    private const val DELETE_TASK_OPT = "delete_task_opt"
    private const val DELETE_TASK = "delete_task"

    private const val ACCEPT_TASK = "accept_task"
    private const val SELECT_LANG_LAUNCH = "select_lang_on_launch"
    private const val NEED_HELP = "need_help"
    private const val DECLINE_TASK = "decline_task"
    private const val REWORK_TASK = "rework_open_task"
    private const val DRAFT_TASK = "draft_open_task"
    /**
     * The four filter names (open, new, submitted and qcap) each have their own method. Applying a
     * filter is a separate event, APPLY_TASK_FILTER.
     */
    private const val FILTERS_MY_TASK_SBMT = "filters_my_task_submitted"
    private const val FILTERS_MY_TASK_QCAP = "filters_my_task_qcap"
    private const val OVERDUE_TASK = "overdue_open_task"
    private const val FILTERS_MY_TASK_OPEN = "filters_my_task_open"
    private const val FILTERS_MY_TASK_NEW = "filters_my_task_new"
    private const val APPLY_TASK_FILTER = "apply_task_filter"
    private const val ALL_OPEN_TASK = "all_open_task"
    private const val QCAP_TASK_TAB = "qcap_task_tab"
    /**
     * Sent by onQCRJCTTabPage. Its text begins with qc_rejected, unlike the other tab names, which
     * begin with the tab.
     */
    private const val QC_TASK_TAB_REJECTED = "qc_rejected_task_tab"
    private const val SUBMITTED_TASK_TAB = "submitted_task_tab"
    private const val OPEN_TASK_TAB = "open_task_tab"
    private const val ADD_TASK_CLICK = "add_task_click"
    /**
     * Five attendance names, sent by onMarkAttendance, onMyAttendance, onDateFilterAttendance,
     * onSeeMoreAttendance and onSelfyAttendance.
     */
    private const val MARK_ATTENDANCE = "mark_attendance"
    private const val MY_ATTENDANCE = "my_attendance"
    private const val DATE_FILTER_ATTENDANCE = "date_filter_attendance"
    private const val SEE_MORE_ATTENDANCE = "see_more_attendance"
    private const val SELFY_ATTENDANCE = "selfy_attendance"
    private const val REWARD_PAGE_JOBS_CLICK = "job_click_rewards"
    private const val REWARD_PAGE_EARNING_CLICK = "earning_click_rewards"
    private const val VERTICAL_BANNER_CLICK = "vertical_banner_click"
    private const val BP_MONEY_BANNER_CLICK = "bp_money_banner_click"
    private const val REFER_EARN_HOME_BANNER_CLICK = "refer_earn_home_banner_click"
    private const val REFER_EARN_CONDITION_CLICK = "refer_earn_condition_click"
    private const val ALL_SUBMITTED_TASK = "all_sbmt_task"
    private const val REWARD_PAGE = "reward_page"
    private const val PAYOUT_INFO = "payout_info"
    private const val BANK_DETAIL_SAVED = "bank_detail_saved"
    private const val MY_TASK = "my_task"

    private const val INAPP_NOTI = "inapp_notifications_page"
    private const val INAPP_NOTI_CLICK = "inapp_notifications_click"
    /**
     * The video popup has three names: shown, ok and close. onVideoPopup, onVideoPopupOkClick and
     * onVideoPopupCrossClick send them to both sinks.
     */
    private const val VIDEO_OK = "video_popup_ok"
    private const val VIDEO_POPUP = "video_popup_visible"
    private const val VIDEO_CANCEL = "video_popup_close"
    private const val CLICK_JOB_BANNER = "click_job_banner"
    private const val CLICK_JOB_POPUP = "click_job_popup"
    private const val CLICK_JOB_POPUP_CANCEL = "click_job_popup_cross"
    /**
     * Sent by gpsOff; the on or off state travels in a parameter rather than in the name.
     */
    private const val TRACKING_GPS_ON = "gps_on"
    private const val TRACKING_PERMISSION = "location_permission"
    private const val GARDAVIA_VIDEO_PAGE = "gardavia_video_page"
    private const val GARDAVIA_VIDEO_PLAY = "gardavia_video_play"
    private const val WHATSAPP_SUBSCRIBE = "whatsapp_subscription"
    private const val WHATSAPP_SUBSCRIBE_SKIP = "whatsapp_subscription_skipped"
    /**
     * The advance flow names are sent by advanceSalaryPage, advanceTermPage, getAdvanceClick,
     * advanceLimitReached, initiateAdvance and requestForAdvance, all to both sinks.
     */
    private const val ADVANCE_PAGE_INPUT = "advance_input_page"
    private const val ADVANCE_TERM_PAGE = "advance_term_condition_page"
    private const val GET_ADVANCE_CLICK = "get_advance_click"
    private const val ADVANCE_LIMIT_RECHEAD = "advance_limit_reached"
    private const val INITIATE_ADVANCE = "initiate_advance"
    private const val REQUEST_FOR_ADVANCE = "request_for_get_advance"
    private const val CANCEL_RATING = "cancel_rating_click"
    private const val RATE_NOW_CLICK = "rate_now_click"
    private const val IN_APP_POPUP = "in_app_popup"
    private const val REFER_OTHER_OPT = "refer_using_other_option"
    /**
     * The constant named REFER_EARN_APPLY_JOB is sent by congratulationApplyJob, not by
     * ReferEarnApplyJob. ReferEarnApplyJob sends REFER_EARN_AFTER_APPLY_JOB instead.
     */
    private const val REFER_EARN_APPLY_JOB = "congratulation_refer_earn"
    private const val REFER_CONTACTS = "refer_using_contacts"
    private const val REFER_EARN_AFTER_APPLY_JOB = "refer_earn_after_apply_job"
    /**
     * Sent by shiftTiming with the ids only, to firebaseAnalytics.
     */
    private const val SHIFT_TIMMING = "shift_timing"
    private const val AVAILABLE_JOB = "available_job"
    private const val APPLIED_JOB = "applied_job"
    private const val MY_REFERAL_CLICK = "my_referral_click"
    private const val REFER_WHATSAPP = "refer_using_whatsapp"
    private const val APPLY_DEMAND_JOBS = "apply_demand_job"

    private const val APPLY_NOW_MY_TASK = "apply_now_my_task"

    private const val FIND_JOB_CLICK = "find_job_click"
    private const val NO_JOB = "no_job"
    private const val CHANGE_LOCATION = "change_location"
    private const val JOB_FILTER = "job_filter"
    private const val JOB_DISTANCE = "job_distance"
    private const val RATE_CARD_MY_TASK = "rate_card_my_task"
    private const val VIEW_JOB_MAP = "view_job_on_map"
    private const val OFFER_LETTER_CLICK = "offer_letter_click"
    private const val GST_POPUP_CROSSED = "gst_popup_canceled"
    private const val GST_POPUP_SUBMITTED = "gst_popup_submitted"
    private const val ON_VERTICAL_CLICK = "on_vertical_click"
    private const val FAQ = "faq"
    private const val RATE_CARD = "rate_card"
    private const val VIEW_INVOICE = "view_invoice"
    /**
     * AGREEMENT and UPDATED_AGREEMENT are sent by agreement and updatedAgreement. These two reach
     * both sinks, while most other profile events do not.
     */
    private const val AGREEMENT = "profile_ageement"
    private const val UPDATED_AGREEMENT = "updated_ageement"
    private const val PAYMENT_FILTER_INVOICE = "payment_filter_invoice"
    private const val PAYMENT_FILTER_EARNING = "payment_filter_earning"
    private const val INVOICE_DETAILS = "invoice_details"
    /**
     * The only name here whose text is upper case. onCloneMenuClick sends it exactly as written,
     * so it is a distinct event name from any lower-case spelling.
     */
    private const val CLONE_DELETE_MENU = "CLONE_DELETE_MENU"
    private const val CLONE_TASK_OPT = "clone_task_opt"
    private const val CLONE_TASK = "clone_task"
    private const val DOWNLOAD_TASK_REPORT = "download_task_report"
    private const val SCREENING_PROFILE_UPDATE = "screening_profile_update"
    private const val SCREENING_QUESTION_PAGE = "screening_question_page"

    /**
     * Identity-check names, one per step: verification, ocr, otp and resend otp for aadhaar, and
     * verification and ocr for pan. Each is sent by a matching on… method near the end.
     */
    private const val AADHAAR_VERIFICATION = "aadhaar_verification"
    private const val AADHAAR_OCR = "aadhaar_ocr"
    private const val AADHAAR_OTP = "aadhaar_otp"
    private const val AADHAAR_RESEND_OTP = "aadhaar_resed_otp"
    private const val PAN_VERIFICATION = "pan_verification"
    private const val PAN_OCR = "pan_ocr"
    /**
     * TCS names: four button clicks, one flow start, one completion, and three exit points
     * (profile, screening and doc). Each is sent by its own method at the end of the object.
     */
    private const val TCS_COMPLETE_PROFILE = "tcs_complete_profile"
    private const val TCS_FILL_FORM = "tcs_fill_form"
    private const val TCS_SIGN_DOCS = "tcs_sign_doc"
    private const val TCS_APPLICATION_STATUS = "tcs_application_status"
    private const val TCS_FLOW_INITIATE = "tcs_flow_initiate"
    private const val TCS_FLOW_COMPLETED = "tcs_flow_completed"
    private const val TCS_FLOW_EXIT_PROFILE = "tcs_flow_exit_profile"
    private const val TCS_FLOW_EXIT_SCREENING = "tcs_flow_exit_screening"
    private const val TCS_FLOW_EXIT_DOC = "tcs_flow_exit_doc"

    /**
     *  On Boarding
     **/

    fun onBoardingMobileNo(mobile: String?) {
        // mobile is joined to "+91 " by concatenation, so 12345 becomes "+91 12345" and a null
        // mobile becomes "+91 null". The prefix is added whatever the input already holds.
        commonData()
        mBundle?.putString("mobile", "+91 " + mobile)
        Log.d(TAG, "onboarding_mobile Logged.")
        // Only firebaseAnalytics gets this event. None of the methods that add the +91 prefix send
        // to fbLogger.
        CalroVan.firebaseAnalytics?.logEvent(ON_BOARDING_MOBILE_NUMBER, mBundle)
    }

    /**
     * Same +91 rule as onBoardingMobileNo, under the public LOGIN_MOBILE_NUMBER name.
     */
    fun loginMobileNo(mobile: String?) {
        commonData()
        mBundle?.putString("mobile", "+91 " + mobile)
        CalroVan.firebaseAnalytics?.logEvent(LOGIN_MOBILE_NUMBER, mBundle)
    }

    /**
     * Stores only the mobile number with the prefix; no password text enters the bundle.
     */
    fun chosePassword(mobile: String?) {
        commonData()
        mBundle?.putString("mobile", "+91 " + mobile)
        CalroVan.firebaseAnalytics?.logEvent(CHOSE_PASSWORD, mBundle)
    }

    fun forgotPassword(mobile: String?) {
        commonData()
        mBundle?.putString("mobile", "+91 " + mobile)
        CalroVan.firebaseAnalytics?.logEvent(FORGOT_PASSWORD, mBundle)
    }

    /**
     * No mobile key here, and, unlike the other password events, it also reaches fbLogger.
     */
    fun changePassword() {
        commonData()
        CalroVan.firebaseAnalytics?.logEvent(CHANGE_PASSWORD, mBundle)
        CalroVan.fbLogger?.logEvent(CHANGE_PASSWORD, mBundle)
    }

    /**
     * Sends otp_verified, while OTPPage sends otp_page. Both prefix the number with +91.
     */
    fun OTP(mobile: String?) {
        commonData()
        mBundle?.putString("mobile", "+91 " + mobile)
        CalroVan.firebaseAnalytics?.logEvent(OTP, mBundle)
    }

    fun OTPPage(mobile: String?) {
        commonData()
        mBundle?.putString("mobile", "+91 " + mobile)
        CalroVan.firebaseAnalytics?.logEvent(OTP_PAGE, mBundle)
    }

    fun loginPage() {
        commonData()
        CalroVan.firebaseAnalytics?.logEvent(LOGIN_PAGE, mBundle)
    }

    /**
     * The mobile key gets the same +91 prefix. The event name is mobile_number, which differs from
     * mobile_number_profile sent by mobileNumberProfile.
     */
    fun mobileNumber(mobile: String?) {
        commonData()
        mBundle?.putString("mobile", "+91 " + mobile)
        CalroVan.firebaseAnalytics?.logEvent(MOBILE, mBundle)
    }

    fun mobileNumberProfile() {
        commonData()
        CalroVan.firebaseAnalytics?.logEvent(MOBILE_PROFILE, mBundle)
    }

    fun googleLoginInitiate() {
        commonData()
        CalroVan.firebaseAnalytics?.logEvent(GOOGLE_LOGIN_INITIATE, mBundle)
    }

    fun googleLogin() {
        commonData()
        CalroVan.firebaseAnalytics?.logEvent(GOOGLE_LOGIN, mBundle)
    }

    /**
     * The last of the prefixed-mobile login events, sent to firebaseAnalytics only.
     */
    fun loginPassword(mobile: String?) {
        commonData()
        mBundle?.putString("mobile", "+91 " + mobile)
        CalroVan.firebaseAnalytics?.logEvent(LOGIN_PASSWORD, mBundle)
    }

    /**
     * The literal earnings equals the EARNING constant's text.
     */
    fun earnings() {
        commonData()
        CalroVan.firebaseAnalytics?.logEvent("earnings", mBundle)
    }

    /**
     * fromScreen is taken as given. A null value is stored as a null entry under the key.
     */
    fun personalDetailsPage(fromScreen: String?) {
        commonData()
        mBundle?.putString("fromScreen", fromScreen)
        CalroVan.firebaseAnalytics?.logEvent(PERSONAL_DETAILS_WORKER, mBundle)
    }

    fun personalDetailsPageLead(fromScreen: String?) {
        commonData()
        mBundle?.putString("fromScreen", fromScreen)
        CalroVan.firebaseAnalytics?.logEvent(PERSONAL_DETAILS_LEAD, mBundle)
    }

    /**
     * Same fromScreen pattern as the personal-details pages, under the contact-details name.
     */
    fun contacts(fromScreen: String?) {
        commonData()
        mBundle?.putString("fromScreen", fromScreen)
        CalroVan.firebaseAnalytics?.logEvent(CONTACT_DETAILS, mBundle)
    }

    fun rateCard() {
        commonData()
        CalroVan.firebaseAnalytics?.logEvent(RATE_CARD, mBundle)
    }

    /**
     * The invoiceId key is shared with requestForAdvance and initiateAdvance, so these events can
     * be joined on one parameter name.
     */
    fun viewInvoice(invoiceId: String?) {
        commonData()
        mBundle?.putString("invoiceId", invoiceId)
        CalroVan.firebaseAnalytics?.logEvent(VIEW_INVOICE, mBundle)
    }

    /**
     * Adds fromScreen like the other profile pages, but this one also reaches fbLogger.
     */
    fun agreement(fromScreen: String?) {
        commonData()
        mBundle?.putString("fromScreen", fromScreen)
        CalroVan.firebaseAnalytics?.logEvent(AGREEMENT, mBundle)
        CalroVan.fbLogger?.logEvent(AGREEMENT, mBundle)
    }

    fun updatedAgreement() {
        commonData()
        CalroVan.firebaseAnalytics?.logEvent(UPDATED_AGREEMENT, mBundle)
        CalroVan.fbLogger?.logEvent(UPDATED_AGREEMENT, mBundle)
    }

    /**
     * isFromNorthEast becomes "true" or "false" through toString. When it is null, the safe call
     * yields null and the key holds a null value instead of text.
     */
    fun documents(fromScreen: String?, isFromNorthEast: Boolean?) {
        commonData()
        mBundle?.putString("fromScreen", fromScreen)
        mBundle?.putString("isFromNorthEast", isFromNorthEast?.toString())
        CalroVan.firebaseAnalytics?.logEvent(DOCUMENTS, mBundle)
    }

    /**
     * Sends the profile-side education name, not the onboarding one used by
     * onBoardingEducationExperienceDetails.
     */
    fun eduationExperience(fromScreen: String?) {
        commonData()
        mBundle?.putString("fromScreen", fromScreen)
        CalroVan.firebaseAnalytics?.logEvent(EDUCATION_EXPERIENCE, mBundle)
    }

    /**
     * userStatus and gardaViaId go in under their own keys beside the two ids. referEarnPage
     * reuses the same gardaViaId key.
     */
    fun profile(userStatus: String?, gardaViaId: String?) {
        commonData()
        mBundle?.putString("userStatus", userStatus)
        mBundle?.putString("gardaViaId", gardaViaId)
        CalroVan.firebaseAnalytics?.logEvent(PROFILE, mBundle)
    }

    fun profilePic() {
        commonData()
        CalroVan.firebaseAnalytics?.logEvent(PROFILE_PIC, mBundle)
    }

    fun logout() {
        commonData()
        CalroVan.firebaseAnalytics?.logEvent(LOGOUT, mBundle)
    }

    /**
     * userId from the caller sits next to user_id from preferences. They come from different
     * sources, so they need not match. whichScreen is non-nullable, so which_screen always holds
     * text.
     */
    fun referEarnPage(userId: String?, gardaViaId: String?, whichScreen: String) {
        commonData()
        mBundle?.putString("userId", userId)
        mBundle?.putString("gardaViaId", gardaViaId)
        mBundle?.putString("which_screen", whichScreen)
        CalroVan.firebaseAnalytics?.logEvent(REFER_EARN_PAGE, mBundle)
        CalroVan.fbLogger?.logEvent(REFER_EARN_PAGE, mBundle)
    }

    fun referEarnPageProfile() {
        commonData()
        CalroVan.firebaseAnalytics?.logEvent(REFER_EARN_PAGE_PROFILE, mBundle)
    }

    fun certificateProfile() {
        commonData()
        CalroVan.firebaseAnalytics?.logEvent(CERTIFICATE_PROFILE, mBundle)
    }

    fun idCardProfile() {
        commonData()
        CalroVan.firebaseAnalytics?.logEvent(ID_CARD_PROFILE, mBundle)
    }

    fun serviceAgreementProfile() {
        commonData()
        CalroVan.firebaseAnalytics?.logEvent(SERVICE_AGREEMENT_PROFILE, mBundle)
    }

    /**
     * The six accept and download methods for the three policy documents all send ids-only bundles
     * to firebaseAnalytics.
     */
    fun acceptServiceAgreement() {
        commonData()
        CalroVan.firebaseAnalytics?.logEvent(ACCEPT_SERVICE_AGREEMENT, mBundle)
    }

    fun acceptAntiBribery() {
        commonData()
        CalroVan.firebaseAnalytics?.logEvent(ACCEPT_ANTI_BRIBERY, mBundle)
    }

    fun acceptPoshPolicy() {
        commonData()
        CalroVan.firebaseAnalytics?.logEvent(ACCEPT_POSH, mBundle)
    }

    fun downloadServiceAgreement() {
        commonData()
        CalroVan.firebaseAnalytics?.logEvent(DOWNLOAD_SERVICE_AGREEMENT, mBundle)
    }

    fun downloadAntiBribery() {
        commonData()
        CalroVan.firebaseAnalytics?.logEvent(DOWNLOAD_ANTIBRIBERY, mBundle)
    }

    fun downloadPoshPolicy() {
        commonData()
        CalroVan.firebaseAnalytics?.logEvent(DOWNLOAD_POSH_POLICY, mBundle)
    }

    fun viewCertificate() {
        commonData()
        CalroVan.firebaseAnalytics?.logEvent(VIEW_CERITIFICATE, mBundle)
    }

    fun downloadCertificate() {
        commonData()
        CalroVan.firebaseAnalytics?.logEvent(DOWNLOAD_CERTIFICATE, mBundle)
    }

    fun viewVId() {
        commonData()
        CalroVan.firebaseAnalytics?.logEvent(VIEW_V_ID, mBundle)
    }

    fun referEarnPagePopup() {
        commonData()
        CalroVan.firebaseAnalytics?.logEvent(REFER_EARN_PAGE_POPUP, mBundle)
    }

    /**
     * apply_job is a literal with no matching constant. When callers omit fromScreen, the default
     * is still put, so the key is present either way.
     */
    fun applyJobs(user_id: String?, jobIds: String?, fromScreen: String? = "") {
        commonData()
        mBundle?.putString("jobIds", jobIds)
        mBundle?.putString("userId", user_id)
        mBundle?.putString("fromScreen", fromScreen)
        CalroVan.firebaseAnalytics?.logEvent("apply_job", mBundle)
        CalroVan.fbLogger?.logEvent("apply_job", mBundle)
    }

    /**
     * Builds the same three keys as applyJobs but sends apply_demand_job, and to firebaseAnalytics
     * only.
     */
    fun applyDemandJob(user_id: String?, jobIds: String?, fromScreen: String? = "") {
        commonData()
        mBundle?.putString("jobIds", jobIds)
        mBundle?.putString("userId", user_id)
        mBundle?.putString("fromScreen", fromScreen)
        CalroVan.firebaseAnalytics?.logEvent(APPLY_DEMAND_JOBS, mBundle)
    }

    fun shiftTiming() {
        commonData()
        CalroVan.firebaseAnalytics?.logEvent(SHIFT_TIMMING, mBundle)
    }

    /**
     * availableJobs and appliedJobs differ only in event name; each adds a caller-supplied userId.
     */
    fun availableJobs(user_id: String?) {
        commonData()
        mBundle?.putString("userId", user_id)
        CalroVan.firebaseAnalytics?.logEvent(AVAILABLE_JOB, mBundle)
    }

    fun appliedJobs(user_id: String?) {
        commonData()
        mBundle?.putString("userId", user_id)
        CalroVan.firebaseAnalytics?.logEvent(APPLIED_JOB, mBundle)
    }

    /**
     * One of the referral events that reaches both sinks. The other two share this single-userId
     * layout.
     */
    fun referUsingWhatsapp(user_id: String?) {
        commonData()
        mBundle?.putString("userId", user_id)
        CalroVan.firebaseAnalytics?.logEvent(REFER_WHATSAPP, mBundle)
        CalroVan.fbLogger?.logEvent(REFER_WHATSAPP, mBundle)
    }

    fun myReferral(user_id: String?) {
        commonData()
        mBundle?.putString("userId", user_id)
        CalroVan.firebaseAnalytics?.logEvent(MY_REFERAL_CLICK, mBundle)
    }

    /**
     * Sends REFER_EARN_APPLY_JOB, whose text is congratulation_refer_earn. Both this and
     * ReferEarnApplyJob carry userId and jobIds.
     */
    fun congratulationApplyJob(user_id: String?, jobIds: String?) {
        commonData()
        mBundle?.putString("userId", user_id)
        mBundle?.putString("jobIds", jobIds)
        CalroVan.firebaseAnalytics?.logEvent(REFER_EARN_APPLY_JOB, mBundle)
        CalroVan.fbLogger?.logEvent(REFER_EARN_APPLY_JOB, mBundle)
    }

    fun addressDetailPage(user_id: String?) {
        commonData()
        mBundle?.putString("userId", user_id)
        CalroVan.firebaseAnalytics?.logEvent(ADDRESS_PAGE_LEAD, mBundle)
        CalroVan.fbLogger?.logEvent(ADDRESS_PAGE_LEAD, mBundle)
    }

    /**
     * language holds the caller's value as given, with no case change. This is the one language
     * event that puts the choice in a parameter.
     */
    fun selectLangLauncher(user_id: String?, lang: String?) {
        commonData()
        mBundle?.putString("userId", user_id)
        mBundle?.putString("language", lang)
        CalroVan.firebaseAnalytics?.logEvent(SELECT_LANG_LAUNCH, mBundle)
        CalroVan.fbLogger?.logEvent(SELECT_LANG_LAUNCH, mBundle)
    }

    fun ReferEarnApplyJob(user_id: String?, jobIds: String?) {
        commonData()
        mBundle?.putString("userId", user_id)
        mBundle?.putString("jobIds", jobIds)
        CalroVan.firebaseAnalytics?.logEvent(REFER_EARN_AFTER_APPLY_JOB, mBundle)
        CalroVan.fbLogger?.logEvent(REFER_EARN_AFTER_APPLY_JOB, mBundle)
    }

    fun referUsingContacts(user_id: String?) {
        commonData()
        mBundle?.putString("userId", user_id)
        CalroVan.firebaseAnalytics?.logEvent(REFER_CONTACTS, mBundle)
        CalroVan.fbLogger?.logEvent(REFER_CONTACTS, mBundle)
    }

    fun referUsingOtherOpt(user_id: String?) {
        commonData()
        mBundle?.putString("userId", user_id)
        CalroVan.firebaseAnalytics?.logEvent(REFER_OTHER_OPT, mBundle)
        CalroVan.fbLogger?.logEvent(REFER_OTHER_OPT, mBundle)
    }

    /**
     * temId is stored under the key templateId, and popupId under popupId. The event goes to both
     * sinks.
     */
    fun inAppPopups(user_id: String?, popupId: String?, temId: String?) {
        commonData()
        mBundle?.putString("popupId", popupId)
        mBundle?.putString("templateId", temId)
        CalroVan.firebaseAnalytics?.logEvent(IN_APP_POPUP, mBundle)
        CalroVan.fbLogger?.logEvent(IN_APP_POPUP, mBundle)
    }

    fun requestForAdvance(invoiceId: String?) {
        commonData()
        mBundle?.putString("invoiceId", invoiceId)
        CalroVan.firebaseAnalytics?.logEvent(REQUEST_FOR_ADVANCE, mBundle)
        CalroVan.fbLogger?.logEvent(REQUEST_FOR_ADVANCE, mBundle)
    }

    /**
     * amt is stored as a String under amount, exactly as passed, so no number parsing or
     * formatting happens here.
     */
    fun initiateAdvance(amt: String?, invoiceId: String?) {
        commonData()
        mBundle?.putString("amount", amt)
        mBundle?.putString("invoiceId", invoiceId)
        CalroVan.firebaseAnalytics?.logEvent(INITIATE_ADVANCE, mBundle)
        CalroVan.fbLogger?.logEvent(INITIATE_ADVANCE, mBundle)
    }

    /**
     * from goes under navigateFrom rather than fromScreen, so it shows up as a different parameter
     * from the profile-page key.
     */
    fun getAdvanceClick(from: String?) {
        commonData()
        mBundle?.putString("navigateFrom", from)
        CalroVan.firebaseAnalytics?.logEvent(GET_ADVANCE_CLICK, mBundle)
        CalroVan.fbLogger?.logEvent(GET_ADVANCE_CLICK, mBundle)
    }

    fun advanceTermPage() {
        commonData()
        CalroVan.firebaseAnalytics?.logEvent(ADVANCE_TERM_PAGE, mBundle)
        CalroVan.fbLogger?.logEvent(ADVANCE_TERM_PAGE, mBundle)
    }

    fun advanceSalaryPage() {
        commonData()
        CalroVan.firebaseAnalytics?.logEvent(ADVANCE_PAGE_INPUT, mBundle)
        CalroVan.fbLogger?.logEvent(ADVANCE_PAGE_INPUT, mBundle)
    }

    /**
     * Unlike the login and onboarding mobile methods, the number is stored without the +91 prefix,
     * and this event also goes to fbLogger.
     */
    fun subscribeWhatsapp(mobile: String?) {
        commonData()
        mBundle?.putString("mobile", mobile)
        CalroVan.firebaseAnalytics?.logEvent(WHATSAPP_SUBSCRIBE, mBundle)
        CalroVan.fbLogger?.logEvent(WHATSAPP_SUBSCRIBE, mBundle)
    }

    fun skipWhatsappSub() {
        commonData()
        CalroVan.firebaseAnalytics?.logEvent(WHATSAPP_SUBSCRIBE_SKIP, mBundle)
        CalroVan.fbLogger?.logEvent(WHATSAPP_SUBSCRIBE_SKIP, mBundle)
    }

    fun onVideoPopup() {
        commonData()
        CalroVan.firebaseAnalytics?.logEvent(VIDEO_POPUP, mBundle)
        CalroVan.fbLogger?.logEvent(VIDEO_POPUP, mBundle)
    }

    fun onVideoPopupOkClick() {
        commonData()
        CalroVan.firebaseAnalytics?.logEvent(VIDEO_OK, mBundle)
        CalroVan.fbLogger?.logEvent(VIDEO_OK, mBundle)
    }

    fun onVideoPopupCrossClick() {
        commonData()
        CalroVan.firebaseAnalytics?.logEvent(VIDEO_CANCEL, mBundle)
        CalroVan.fbLogger?.logEvent(VIDEO_CANCEL, mBundle)
    }

    fun advanceLimitReached() {
        commonData()
        CalroVan.firebaseAnalytics?.logEvent(ADVANCE_LIMIT_RECHEAD, mBundle)
        CalroVan.fbLogger?.logEvent(ADVANCE_LIMIT_RECHEAD, mBundle)
    }

    fun onRateNowClick() {
        commonData()
        CalroVan.firebaseAnalytics?.logEvent(RATE_NOW_CLICK, mBundle)
        CalroVan.fbLogger?.logEvent(RATE_NOW_CLICK, mBundle)
    }

    fun onCancelRateClick() {
        commonData()
        CalroVan.firebaseAnalytics?.logEvent(CANCEL_RATING, mBundle)
        CalroVan.fbLogger?.logEvent(CANCEL_RATING, mBundle)
    }

    fun onGardaviaVideoPage() {
        commonData()
        CalroVan.firebaseAnalytics?.logEvent(GARDAVIA_VIDEO_PAGE, mBundle)
        CalroVan.fbLogger?.logEvent(GARDAVIA_VIDEO_PAGE, mBundle)
    }

    /**
     * vId is stored under video_id and sent to both sinks. onGardaviaVideoPage sends the page
     * event with the ids only.
     */
    fun onGardaViaVideoPlay(vId: String?) {
        commonData()
        mBundle?.putString("video_id", vId)
        CalroVan.firebaseAnalytics?.logEvent(GARDAVIA_VIDEO_PLAY, mBundle)
        CalroVan.fbLogger?.logEvent(GARDAVIA_VIDEO_PLAY, mBundle)
    }

    /**
     * The three job banner and popup methods store jobId under JobId, with a capital J. This is a
     * different key from the jobId used by launchAppDeepLinkEvent.
     */
    fun clickOnJobBanner(jobId: String?) {
        commonData()
        mBundle?.putString("JobId", jobId)
        CalroVan.firebaseAnalytics?.logEvent(CLICK_JOB_BANNER, mBundle)
        CalroVan.fbLogger?.logEvent(CLICK_JOB_BANNER, mBundle)
    }

    fun clickOnJobPopup(jobId: String?) {
        commonData()
        mBundle?.putString("JobId", jobId)
        CalroVan.firebaseAnalytics?.logEvent(CLICK_JOB_POPUP, mBundle)
        CalroVan.fbLogger?.logEvent(CLICK_JOB_POPUP, mBundle)
    }

    fun clickOnCancelJobPopup(jobId: String?) {
        commonData()
        mBundle?.putString("JobId", jobId)
        CalroVan.firebaseAnalytics?.logEvent(CLICK_JOB_POPUP_CANCEL, mBundle)
        CalroVan.fbLogger?.logEvent(CLICK_JOB_POPUP_CANCEL, mBundle)
    }

    /**
     * Whatever the method name says, the event sent is gps_on. The actual state travels in GPS_ON
     * as "true", "false", or a null value when isGpsOn is null.
     */
    fun gpsOff(isGpsOn: Boolean?) {
        commonData()
        mBundle?.putString("GPS_ON", isGpsOn?.toString())
        CalroVan.firebaseAnalytics?.logEvent(TRACKING_GPS_ON, mBundle)
    }

    /**
     * Has_Permission may hold a null value when isPermission is null. Has_Back_Permission always
     * holds "true" or "false", because backgroundPermission is non-nullable.
     */
    fun locationPermission(isPermission: Boolean?, backgroundPermission: Boolean) {
        commonData()
        mBundle?.putString("Has_Permission", isPermission?.toString())
        mBundle?.putString("Has_Back_Permission", backgroundPermission.toString())
        CalroVan.firebaseAnalytics?.logEvent(TRACKING_PERMISSION, mBundle)
    }

    /**
     * Sends the event named worker to both sinks with the ids only.
     */
    fun isThisWorker() {
        commonData()
        CalroVan.firebaseAnalytics?.logEvent(WORKER_EVENT, mBundle)
        CalroVan.fbLogger?.logEvent(WORKER_EVENT, mBundle)

    }

    fun inAppNoti() {
        commonData()
        CalroVan.firebaseAnalytics?.logEvent(INAPP_NOTI, mBundle)
    }

    /**
     * notiId goes under notification_id. The page event from inAppNoti carries no such key.
     */
    fun inAppNotiClick(notiId: String?) {
        commonData()
        mBundle?.putString("notification_id", notiId)
        CalroVan.firebaseAnalytics?.logEvent(INAPP_NOTI_CLICK, mBundle)
    }

    /**
     * Same onboard_video name as onBoardvideo, but sent to firebaseAnalytics only.
     */
    fun onBoardVideo() {
        commonData()
        CalroVan.firebaseAnalytics?.logEvent(ONBOARD_VIDEO, mBundle)
    }

    private const val CLICK_ON_CHAT_SUPPORT = "chat_support"
    private const val CLICK_ON_CHAT_BOT = "chat_bot_initiated"
    private const val CLICK_ON_CHAT_BOT_CANCEL = "chat_bot_canceled"

    /**
     * Chat support goes to firebaseAnalytics only, while the two chat bot events below go to both
     * sinks.
     */
    fun onChatSupportClick() {
        commonData()
        CalroVan.firebaseAnalytics?.logEvent(CLICK_ON_CHAT_SUPPORT, mBundle)
    }

    fun onChatBotClick() {
        commonData()
        CalroVan.firebaseAnalytics?.logEvent(CLICK_ON_CHAT_BOT, mBundle)
        CalroVan.fbLogger?.logEvent(CLICK_ON_CHAT_BOT, mBundle)
    }

    fun onChatBotCrossClick() {
        commonData()
        CalroVan.firebaseAnalytics?.logEvent(CLICK_ON_CHAT_BOT_CANCEL, mBundle)
        CalroVan.fbLogger?.logEvent(CLICK_ON_CHAT_BOT_CANCEL, mBundle)
    }

    private const val FAQ_CAT = "faq_category"
    /**
     * The caller's cat string itself becomes the event name, so each category shows up as its own
     * event. Nothing prefixes or lowercases it, unlike onVerticalClickNameWise.
     */
    fun onFaqCatSelection(cat: String) {
        commonData()
        CalroVan.firebaseAnalytics?.logEvent(cat, mBundle)
    }

    /**
     * The two GST popup events (cancel and submit) both go to both sinks with the ids only.
     */
    fun onGstPopupCrossClick() {
        commonData()
        CalroVan.firebaseAnalytics?.logEvent(GST_POPUP_CROSSED, mBundle)
        CalroVan.fbLogger?.logEvent(GST_POPUP_CROSSED, mBundle)
    }

    fun onGstPopupSubmitClick() {
        commonData()
        CalroVan.firebaseAnalytics?.logEvent(GST_POPUP_SUBMITTED, mBundle)
        CalroVan.fbLogger?.logEvent(GST_POPUP_SUBMITTED, mBundle)
    }

    fun onOfferLetterClick() {
        commonData()
        CalroVan.firebaseAnalytics?.logEvent(OFFER_LETTER_CLICK, mBundle)
        CalroVan.fbLogger?.logEvent(OFFER_LETTER_CLICK, mBundle)
    }

    fun viewJobOnMap() {
        commonData()
        CalroVan.firebaseAnalytics?.logEvent(VIEW_JOB_MAP, mBundle)
        CalroVan.fbLogger?.logEvent(VIEW_JOB_MAP, mBundle)
    }

    private const val AJ_PRIVACY_POLICY = "privacy_policy_aj"
    fun ajPrivacyPolicy() {
        commonData()
        CalroVan.firebaseAnalytics?.logEvent(AJ_PRIVACY_POLICY, mBundle)
        CalroVan.fbLogger?.logEvent(AJ_PRIVACY_POLICY, mBundle)
    }

    /**
     * distance is stored as the caller's String, with no unit or number conversion.
     */
    fun jobDistance(distance: String?) {
        commonData()
        mBundle?.putString("distance", distance)
        CalroVan.firebaseAnalytics?.logEvent(JOB_DISTANCE, mBundle)
        CalroVan.fbLogger?.logEvent(JOB_DISTANCE, mBundle)
    }

    fun jobFilter(filter: String? = null) {
        commonData()
        CalroVan.firebaseAnalytics?.logEvent(JOB_FILTER, mBundle)
        CalroVan.fbLogger?.logEvent(JOB_FILTER, mBundle)
    }

    fun changeLocation() {
        commonData()
        CalroVan.firebaseAnalytics?.logEvent(CHANGE_LOCATION, mBundle)
        CalroVan.fbLogger?.logEvent(CHANGE_LOCATION, mBundle)
    }

    fun noJob() {
        commonData()
        CalroVan.firebaseAnalytics?.logEvent(NO_JOB, mBundle)
        CalroVan.fbLogger?.logEvent(NO_JOB, mBundle)
    }

    fun payoutInfoClick() {
        commonData()
        CalroVan.firebaseAnalytics?.logEvent(PAYOUT_INFO, mBundle)
        CalroVan.fbLogger?.logEvent(PAYOUT_INFO, mBundle)
    }

    /**
     * From this method to the end of the object, every method sends to firebaseAnalytics only;
     * fbLogger receives none of these events.
     */
    fun bankDetailSaved() {
        commonData()
        CalroVan.firebaseAnalytics?.logEvent(BANK_DETAIL_SAVED, mBundle)
    }

    /**
     * The reward page has three events: the page itself, a jobs click and an earnings click.
     */
    fun onRewardPage() {
        commonData()
        CalroVan.firebaseAnalytics?.logEvent(REWARD_PAGE, mBundle)
    }

    fun onJobClickFromReward() {
        commonData()
        CalroVan.firebaseAnalytics?.logEvent(REWARD_PAGE_JOBS_CLICK, mBundle)
    }

    fun onEarningClickFromReward() {
        commonData()
        CalroVan.firebaseAnalytics?.logEvent(REWARD_PAGE_EARNING_CLICK, mBundle)
    }

    fun onVerticalClick() {
        commonData()
        CalroVan.firebaseAnalytics?.logEvent(ON_VERTICAL_CLICK, mBundle)
    }

    /**
     * Builds the event name from the caller's text, so "Retail" becomes "retail_vertical". A null
     * name gives "null_vertical", because the string template renders null as text. Locale.ROOT
     * keeps the lowercase mapping the same whatever the device language.
     */
    fun onVerticalClickNameWise(name: String?) {
        commonData()
        CalroVan.firebaseAnalytics?.logEvent(
            "${name?.lowercase(Locale.ROOT)}_vertical",
            mBundle
        )
    }

    fun onNeedHelpClick() {
        commonData()
        CalroVan.firebaseAnalytics?.logEvent(NEED_HELP, mBundle)
    }

    fun onFaqPage() {
        commonData()
        CalroVan.firebaseAnalytics?.logEvent(FAQ, mBundle)
    }

    /**
     * Sends find_job_click; the method name ties it to the earnings screen, but no screen key is
     * added.
     */
    fun onFindJobClickFromEarning() {
        commonData()
        CalroVan.firebaseAnalytics?.logEvent(FIND_JOB_CLICK, mBundle)
    }

    /**
     * The three home banner methods each send a fixed name with the ids only.
     */
    fun onBpMoneyBannerClick() {
        commonData()
        CalroVan.firebaseAnalytics?.logEvent(BP_MONEY_BANNER_CLICK, mBundle)
    }

    fun onVerticalBannerClick() {
        commonData()
        CalroVan.firebaseAnalytics?.logEvent(VERTICAL_BANNER_CLICK, mBundle)
    }

    fun onReferEarnHomeBannerClick() {
        commonData()
        CalroVan.firebaseAnalytics?.logEvent(REFER_EARN_HOME_BANNER_CLICK, mBundle)
    }

    fun onReferEarnConditionClick() {
        commonData()
        CalroVan.firebaseAnalytics?.logEvent(REFER_EARN_CONDITION_CLICK, mBundle)
    }

    fun onMyTaskTab() {
        commonData()
        CalroVan.firebaseAnalytics?.logEvent(MY_TASK, mBundle)
    }

    /**
     * Each filter button has its own method and name. onApplyFilterClickMyTask, below, records the
     * apply step separately.
     */
    fun onFilterClickOpenTask() {
        commonData()
        CalroVan.firebaseAnalytics?.logEvent(FILTERS_MY_TASK_OPEN, mBundle)
    }

    fun onFilterClickNewTask() {
        commonData()
        CalroVan.firebaseAnalytics?.logEvent(FILTERS_MY_TASK_NEW, mBundle)
    }

    fun onFilterClickSubmittedTask() {
        commonData()
        CalroVan.firebaseAnalytics?.logEvent(FILTERS_MY_TASK_SBMT, mBundle)
    }

    fun onFilterClickQCAPTask() {
        commonData()
        CalroVan.firebaseAnalytics?.logEvent(FILTERS_MY_TASK_QCAP, mBundle)
    }

    fun onApplyNowClickMyTask() {
        commonData()
        CalroVan.firebaseAnalytics?.logEvent(APPLY_NOW_MY_TASK, mBundle)
    }

    fun onApplyFilterClickMyTask() {
        commonData()
        CalroVan.firebaseAnalytics?.logEvent(APPLY_TASK_FILTER, mBundle)
    }

    private const val NEW_TASK_PAGE = "new_task_page"
    /**
     * NEW_TASK_PAGE is declared right beside its only sender. The accept and decline events
     * follow.
     */
    fun onNewTaskPage() {
        commonData()
        CalroVan.firebaseAnalytics?.logEvent(NEW_TASK_PAGE, mBundle)
    }

    fun onAcceptClick() {
        commonData()
        CalroVan.firebaseAnalytics?.logEvent(ACCEPT_TASK, mBundle)
    }

    fun onDeclineClick() {
        commonData()
        CalroVan.firebaseAnalytics?.logEvent(DECLINE_TASK, mBundle)
    }

    /**
     * One event per task tab: submitted, open, qcap and qc rejected.
     */
    fun onSubmittedTabPage() {
        commonData()
        CalroVan.firebaseAnalytics?.logEvent(SUBMITTED_TASK_TAB, mBundle)
    }

    fun onOpenTabPage() {
        commonData()
        CalroVan.firebaseAnalytics?.logEvent(OPEN_TASK_TAB, mBundle)
    }

    fun onQCAPTabPage() {
        commonData()
        CalroVan.firebaseAnalytics?.logEvent(QCAP_TASK_TAB, mBundle)
    }

    fun onQCRJCTTabPage() {
        commonData()
        CalroVan.firebaseAnalytics?.logEvent(QC_TASK_TAB_REJECTED, mBundle)
    }

    /**
     * Open-task subsets (all, rework, overdue and draft) each send their own name.
     */
    fun onAllClickOpenTask() {
        commonData()
        CalroVan.firebaseAnalytics?.logEvent(ALL_OPEN_TASK, mBundle)
    }

    fun onReworkOpenTask() {
        commonData()
        CalroVan.firebaseAnalytics?.logEvent(REWORK_TASK, mBundle)
    }

    fun onOverdueOpenTask() {
        commonData()
        CalroVan.firebaseAnalytics?.logEvent(OVERDUE_TASK, mBundle)
    }

    fun onDraftOpenTask() {
        commonData()
        CalroVan.firebaseAnalytics?.logEvent(DRAFT_TASK, mBundle)
    }

    /**
     * Submitted-task subsets (all, qc pending and rejected) follow the same one-name-per-subset
     * rule.
     */
    fun onAllSubmittedTask() {
        commonData()
        CalroVan.firebaseAnalytics?.logEvent(ALL_SUBMITTED_TASK, mBundle)
    }

    private const val QC_PENDING_TASK = "qc_pending_sbmt_task"
    fun onQCPendingSubmittedTask() {
        commonData()
        CalroVan.firebaseAnalytics?.logEvent(QC_PENDING_TASK, mBundle)
    }

    private const val REJECTED_TASK = "rejected_sbmt_task"
    fun onRejectedSBMTTask() {
        commonData()
        CalroVan.firebaseAnalytics?.logEvent(REJECTED_TASK, mBundle)
    }

    private const val START_TASK = "start_task"
    fun onStartTaskClick() {
        commonData()
        CalroVan.firebaseAnalytics?.logEvent(START_TASK, mBundle)
    }

    /**
     * Five fixed calls, one per education screen. The order they fire in is up to the caller.
     */
    fun onStartEduScreenMyTask() {
        commonData()
        CalroVan.firebaseAnalytics?.logEvent(START_EDU_MY_TASK, mBundle)
    }

    fun onSecondEduScreenMyTask() {
        commonData()
        CalroVan.firebaseAnalytics?.logEvent(SECOND_EDU_MY_TASK, mBundle)
    }

    fun onThirdEduScreenMyTask() {
        commonData()
        CalroVan.firebaseAnalytics?.logEvent(THIRD_EDU_MY_TASK, mBundle)
    }

    fun onFourthEduScreenMyTask() {
        commonData()
        CalroVan.firebaseAnalytics?.logEvent(FOURTH_EDU_MY_TASK, mBundle)
    }

    fun onFinishEduScreenMyTask() {
        commonData()
        CalroVan.firebaseAnalytics?.logEvent(FINISH_EDU_MY_TASK, mBundle)
    }

    private const val JOB_DETAIL_PAGE = "job_details_page"
    fun onJobDeatilsPage() {
        commonData()
        CalroVan.firebaseAnalytics?.logEvent(JOB_DETAIL_PAGE, mBundle)
    }

    fun onAddTaskClick() {
        commonData()
        CalroVan.firebaseAnalytics?.logEvent(ADD_TASK_CLICK, mBundle)
    }

    /**
     * The invoice and payment events (download, details and the two filter applies) carry no
     * invoice id, unlike viewInvoice.
     */
    fun onDownloadInvoiceClick() {
        commonData()
        CalroVan.firebaseAnalytics?.logEvent(DOWNLOAD_INVOICE, mBundle)
    }

    fun onInvoiceDetialsClick() {
        commonData()
        CalroVan.firebaseAnalytics?.logEvent(INVOICE_DETAILS, mBundle)
    }

    fun onInvoiceFilterApply() {
        commonData()
        CalroVan.firebaseAnalytics?.logEvent(PAYMENT_FILTER_INVOICE, mBundle)
    }

    fun onEarningFilterApply() {
        commonData()
        CalroVan.firebaseAnalytics?.logEvent(PAYMENT_FILTER_EARNING, mBundle)
    }

    /**
     * Clone and delete each have a separate option-tap event and a final-action event. The shared
     * menu-open event is CLONE_DELETE_MENU.
     */
    fun onCloneMenuClick() {
        commonData()
        CalroVan.firebaseAnalytics?.logEvent(CLONE_DELETE_MENU, mBundle)
    }

    fun onCloneOptClick() {
        commonData()
        CalroVan.firebaseAnalytics?.logEvent(CLONE_TASK_OPT, mBundle)
    }

    fun onCloneClick() {
        commonData()
        CalroVan.firebaseAnalytics?.logEvent(CLONE_TASK, mBundle)
    }

    fun onDeleteClick() {
        commonData()
        CalroVan.firebaseAnalytics?.logEvent(DELETE_TASK, mBundle)
    }

    fun onDeleteOptClick() {
        commonData()
        CalroVan.firebaseAnalytics?.logEvent(DELETE_TASK_OPT, mBundle)
    }

    fun onDownloadTaskReportClick() {
        commonData()
        CalroVan.firebaseAnalytics?.logEvent(DOWNLOAD_TASK_REPORT, mBundle)
    }

    fun onSaveProfileDataClick() {
        commonData()
        CalroVan.firebaseAnalytics?.logEvent(SAVE_PROFILE_DATA, mBundle)
    }

    private const val PINCODE_SELECT = "pincode_selection"
    /**
     * Sends pincode_selection with the ids only; the pincode itself is not added.
     */
    fun onPincodeSaveClick() {
        commonData()
        CalroVan.firebaseAnalytics?.logEvent(PINCODE_SELECT, mBundle)
    }

    /**
     * The two profile prompt choices, complete now and maybe later, are separate events.
     */
    fun onProfileCompleteClick() {
        commonData()
        CalroVan.firebaseAnalytics?.logEvent(PROFILE_COMPLETE_NOW, mBundle)
    }

    fun onProfileMayBeLaterClick() {
        commonData()
        CalroVan.firebaseAnalytics?.logEvent(PROFILE_MAYBE_LATER, mBundle)
    }

    /**
     * The five attendance methods send only the ids.
     */
    fun onMarkAttendance() {
        commonData()
        CalroVan.firebaseAnalytics?.logEvent(MARK_ATTENDANCE, mBundle)
    }

    fun onMyAttendance() {
        commonData()
        CalroVan.firebaseAnalytics?.logEvent(MY_ATTENDANCE, mBundle)
    }

    fun onDateFilterAttendance() {
        commonData()
        CalroVan.firebaseAnalytics?.logEvent(DATE_FILTER_ATTENDANCE, mBundle)
    }

    fun onSeeMoreAttendance() {
        commonData()
        CalroVan.firebaseAnalytics?.logEvent(SEE_MORE_ATTENDANCE, mBundle)
    }

    fun onSelfyAttendance() {
        commonData()
        CalroVan.firebaseAnalytics?.logEvent(SELFY_ATTENDANCE, mBundle)
    }

    /**
     * Each aadhaar or pan step sends its own name with the ids only. No document number is placed
     * in the bundle.
     */
    fun onAadharOcr() {
        commonData()
        CalroVan.firebaseAnalytics?.logEvent(AADHAAR_OCR, mBundle)
    }

    fun onPanOcr() {
        commonData()
        CalroVan.firebaseAnalytics?.logEvent(PAN_OCR, mBundle)
    }

    fun onPanVerification() {
        commonData()
        CalroVan.firebaseAnalytics?.logEvent(PAN_VERIFICATION, mBundle)
    }

    fun onAadharVerification() {
        commonData()
        CalroVan.firebaseAnalytics?.logEvent(AADHAAR_VERIFICATION, mBundle)
    }

    fun onAadharOtp() {
        commonData()
        CalroVan.firebaseAnalytics?.logEvent(AADHAAR_OTP, mBundle)
    }

    fun onAadharResendOtp() {
        commonData()
        CalroVan.firebaseAnalytics?.logEvent(AADHAAR_RESEND_OTP, mBundle)
    }

    private const val REAPPLY_JOB_POPUP = "re_apply_job_popup"
    /**
     * The reapply popup and the reapply action are separate events, each with its constant
     * declared just above.
     */
    fun onReapplyJobPopup() {
        commonData()
        CalroVan.firebaseAnalytics?.logEvent(REAPPLY_JOB_POPUP, mBundle)
    }

    private const val REAPPLY_JOB = "re_apply_job"
    fun onReapplyJob() {
        commonData()
        CalroVan.firebaseAnalytics?.logEvent(REAPPLY_JOB, mBundle)
    }

    /**
     * The screening page and the screening profile update have separate names.
     */
    fun onScreeningPage() {
        commonData()
        CalroVan.firebaseAnalytics?.logEvent(SCREENING_QUESTION_PAGE, mBundle)
    }

    fun onScreeningProfileUpdatePage() {
        commonData()
        CalroVan.firebaseAnalytics?.logEvent(SCREENING_PROFILE_UPDATE, mBundle)
    }

    /**
     * The four TCS button clicks each send a fixed name.
     */
    fun onCompleteProfileClickTCS() {
        commonData()
        CalroVan.firebaseAnalytics?.logEvent(TCS_COMPLETE_PROFILE, mBundle)
    }

    fun onFillFormClickTCS() {
        commonData()
        CalroVan.firebaseAnalytics?.logEvent(TCS_FILL_FORM, mBundle)
    }

    fun onSignDocClickTCS() {
        commonData()
        CalroVan.firebaseAnalytics?.logEvent(TCS_SIGN_DOCS, mBundle)
    }

    fun onApplicationStatusClickTCS() {
        commonData()
        CalroVan.firebaseAnalytics?.logEvent(TCS_APPLICATION_STATUS, mBundle)
    }

    /**
     * TCS flow start and completion, followed by three exit events, one each for the profile,
     * screening and doc steps.
     */
    fun tcsFlowStarted() {
        commonData()
        CalroVan.firebaseAnalytics?.logEvent(TCS_FLOW_INITIATE, mBundle)
    }

    fun tcsFlowCompleted() {
        commonData()
        CalroVan.firebaseAnalytics?.logEvent(TCS_FLOW_COMPLETED, mBundle)
    }

    fun tcsFlowExitProfile() {
        commonData()
        CalroVan.firebaseAnalytics?.logEvent(TCS_FLOW_EXIT_PROFILE, mBundle)
    }

    fun tcsFlowExitScreening() {
        commonData()
        CalroVan.firebaseAnalytics?.logEvent(TCS_FLOW_EXIT_SCREENING, mBundle)
    }

    fun tcsFlowExitDoc() {
        commonData()
        CalroVan.firebaseAnalytics?.logEvent(TCS_FLOW_EXIT_DOC, mBundle)
    }

}
