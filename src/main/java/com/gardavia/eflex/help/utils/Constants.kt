/*
 * Holds string keys and notification type codes as compile-time constants, next to a large set of
 * mutable fields that screens read and write to pass flags and values between each other. The
 * mutable fields are plain unsynchronized JVM statics: they start from the defaults shown whenever
 * the process starts and lose every change when it ends. Two flags are reachable three ways,
 * through a Java field, a Kotlin property and a setter function, all sharing one backing field.
 */
package com.gardavia.eflex.help.utils

import android.os.Build

/** App-wide keys, notification types and process-wide screen and dialog state. */
object Constants {

    /**
     * Read once, when the object is first accessed, and not refreshed afterwards.
     */
    val brand: String = Build.BRAND
    val osVersion: String = Build.VERSION.RELEASE

    const val VIDEO_URL = "video_url"
    const val IS_LOCATION_ENABLED = "is_location_enabled"
    const val OPEN_FILTER = "open_filter"
    const val SUBMITTED_FILTER = "submitted_filter"
    const val QCAP_FILTER = "qcap_filter"
    const val LOCATION_RESULT_FROM = 0

    const val NOTIFICATION_ADVANCE_SALARY = "advance_salary"
    const val NOTIFICATION_APPLIED_JOB = "applied_job"
    const val NOTIFICATION_ATTENDANCE = "attendance"
    const val NOTIFICATION_BANK_DETAIL_UPDATE = "bank_detail_update"
    const val NOTIFICATION_BANK_PROOF = "bank_proof"
    const val NOTIFICATION_BANK_PROOF_RE_UPLOAD = "bank_proof_re_upload"
    const val NOTIFICATION_CONTACT = "contact"
    const val NOTIFICATION_DL_RE_UPLOAD = "dl_re_upload"
    const val NOTIFICATION_DOCUMENT_RE_UPLOAD = "document_re_upload"
    const val NOTIFICATION_EARNING_PAGE = "earning_page"
    const val NOTIFICATION_EXPERINCE = "experince"
    const val NOTIFICATION_HELP_VIDEO = "help_video"
    const val NOTIFICATION_LEAD_ADDRESS = "lead_address"
    const val NOTIFICATION_MY_TASK_PAGE = "my_task_page"
    const val NOTIFICATION_PAYOUT_DETAILS = "8"
    const val NOTIFICATION_PERSONAL_DETAIL = "personal_detail"
    const val NOTIFICATION_REFERRAL_PAGE = "referral_page"
    const val NOTIFICATION_REFFERAL_PAGE = "refferal_page"
    const val NOTIFICATION_REWARD_PAGE = "reward_page"

    /**
     * Starts as "0", while the other text fields here start empty or, for SELECTED_JOB_CITY, null.
     */
    var NOTIFICATION_TYPE = "0"
    var NOTI_TRACKING_ID = ""
    var NAVIGATION_SCREEN = ""
    var CURRENT_CITY = ""
    var SEARCHED_CITY = ""
    var SEARCHED_ADDRESS = ""
    /**
     * The only nullable field here, so readers must handle null as well as empty.
     */
    var SELECTED_JOB_CITY: String? = null
    var SELECTED_VERTICALS = ""
    var TASK_FILTER_SCREEN = ""
    var FILTER_FROM = ""
    var REFRESH_OPEN_DATA = ""
    var REFRESH_SBMT_DATA = ""

    var C_LAT = 0.0
    var C_LNG = 0.0
    var SEARCHED_LAT = 0.0
    var SEARCHED_LNG = 0.0

    var BACK_FROM_APPLY = 0
    var BOTTOM_MENU_ITEM_SELECTED = 0
    var IS_GST_POPUP_FOR = 0
    var IS_JOB_APPLY_FROM = 0
    var SEARCH_FOR = 0
    var WHICH_DASHBOARD = 0

    var IS_FROM_PROFILE = false
    var IS_FROM_PROFILE_LEAD = false
    var IS_FROM_PROFILE_COMPLETE = false
    var IS_FROM_LEAD = false
    var IS_LEAD = false
    var IS_FROM_NAVIGATION = false
    var IS_FROM_ONBOARD = false
    var IS_FROM_APPLY_JOB = false
    var IS_FROM_CITY_SEARCH = false
    var IS_FROM_CONGO = false
    var IS_FROM_FORM_DOC_SIGN = false
    var IS_FROM_FORM_SUBMITTED = false
    var IS_FROM_PAYOUT = false
    var IS_FROM_UPDATE_AGGREMENT = false
    var IS_FOR_AJ_ONBOARD = false
    var IS_FOR_APPLIED = false
    var IS_FOR_CHAT = false
    var IS_FOR_REJECTED_TASK = false
    var IS_FOR_SWIGGY = false
    var IS_GOLD_USER = false
    var IS_FIRST_PAYMENT = false
    var IS_INVOICE_PAGE = false
    var IS_CLEAR_FILTER = false
    var IS_COMPLETE_TCS_FLOW = false
    var IS_REFRESH_REFERRAL = false
    var IS_SEARCHED_CITY_CLICKED = false
    var IS_UPDATE_LANG = false
    var IS_UPDATE_DIALOG_DISPLAYED = false
    var REFERAL_PAGE_PROFILE = false
    var REQUEST_LOCATION_SETTING = false
    var NEW_TASK_SCREEN = false
    var JOB_API_CALLED = false
    var HAS_LOC_PERMISSION = false
    var COACH_MARKS_NEED_TO_SHOW = false

    var IS_DIALOG = false
    var IS_SETTINGS_DIALOG = false
    var IS_BACKGROUND_DIALOG = false
    var IS_CONGO_DIALOG = false
    var IS_AADHAR_OTP_DIALOG_VISIBLE = false
    var IS_ATTENDANCE_DIALOG_VISIBLE = false
    var IS_DOC_DIALOG_VISIBLE = false
    var IS_DOCUMENTS_BOTTOM_SHEET_VISIBLE = false
    var IS_ELIGIBILITY_FORM_BOTTOM_SHEET_VISIBLE = false
    var IS_COMPLETE_PROFILE_POPUP = false
    var IS_GST_POPUP_VISIBLE = false
    var IS_JOB_POPUP_VISSIBLE = false
    var IS_LOC_POPUP_VISIBLE = false
    var IS_MARK_STATUS_DIALOG_SHOWN = false
    var IS_REWARD_POPUP_VISIBLE = false
    var IS_VACCO_POPUP_VISIBLE = false
    var dialogVisible = false
    /**
     * The one flag that starts true; every other Boolean here starts false.
     */
    var bankDialogNeedToShow = true

    @JvmField
    var isAppUpdateDialogVisible = false

    /**
     * Kotlin-side view of the same field; its JVM accessors are getAppUpdateDialogVisible and
     * setAppUpdateDialogVisible.
     */
    var appUpdateDialogVisible: Boolean
        get() = isAppUpdateDialogVisible
        set(value) {
            isAppUpdateDialogVisible = value
        }

    /**
     * Without the rename, this function would compile to setAppUpdateDialogVisible(boolean), the
     * same JVM signature as the property setter above, and the class would not compile; Java
     * callers use updateAppUpdateDialogVisible.
     */
    @JvmName("updateAppUpdateDialogVisible")
    fun setAppUpdateDialogVisible(visible: Boolean) {
        isAppUpdateDialogVisible = visible
    }

    @JvmField
    var isBackFromSearch = false

    /**
     * Accessors getBackFromSearch and setBackFromSearch both work over isBackFromSearch, so either
     * name changes the same flag.
     */
    var backFromSearch: Boolean
        get() = isBackFromSearch
        set(value) {
            isBackFromSearch = value
        }
}
