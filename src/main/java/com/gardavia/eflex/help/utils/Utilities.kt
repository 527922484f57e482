package com.gardavia.eflex.help.utils

import android.Manifest
import android.app.Activity
import android.app.ActivityManager
import android.app.AlertDialog
import android.app.Dialog
import android.app.DownloadManager
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.ActivityNotFoundException
import android.content.BroadcastReceiver
import android.content.ContentResolver
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.content.res.Resources
import android.database.Cursor
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Point
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.location.Location
import android.location.LocationManager
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.provider.MediaStore
import android.provider.OpenableColumns
import android.provider.Settings
import android.text.Spannable
import android.text.TextUtils
import android.text.format.DateFormat
import android.text.method.ScrollingMovementMethod
import android.text.style.ForegroundColorSpan
import android.util.Log
import android.util.Patterns
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.webkit.MimeTypeMap
import android.widget.RemoteViews
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.app.ActivityCompat
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView

import com.amazonaws.mobileconnectors.cognitoidentityprovider.CognitoDevice
import com.amazonaws.mobileconnectors.cognitoidentityprovider.CognitoUserSession
import com.amazonaws.mobileconnectors.cognitoidentityprovider.continuations.AuthenticationContinuation
import com.amazonaws.mobileconnectors.cognitoidentityprovider.continuations.ChallengeContinuation
import com.amazonaws.mobileconnectors.cognitoidentityprovider.continuations.MultiFactorAuthenticationContinuation
import com.amazonaws.mobileconnectors.cognitoidentityprovider.handlers.AuthenticationHandler
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.gardavia.eflex.R
import com.gardavia.eflex.data.modal.reponse.AllProcesses
import com.gardavia.eflex.data.modal.reponse.Languages
import com.gardavia.eflex.data.modal.reponse.PopupType
import com.gardavia.eflex.data.modal.request.LocationDataRequestItem
import com.gardavia.eflex.help.Preferences
import com.gardavia.eflex.ui.activities.LauncherActivity
import com.gardavia.eflex.ui.activities.login_onboarding.LoginOnBoardingActivity
import com.gardavia.eflex.ui.fragments.MainFragment
import com.gardavia.eflex.ui.fragments.login.model.AuthDetails
import com.gardavia.eflex.ui.fragments.login.model.AuthenticationSuccess
import com.gardavia.eflex.ui.fragments.jobs.JobsListingFragment
import com.gardavia.eflex.ui.fragments.new_on_board.BasicDetailsFragment
import com.gardavia.eflex.ui.fragments.on_boarding.DocumentsFragment
import com.gardavia.eflex.ui.fragments.payment.InvoiceFragment
import com.gardavia.eflex.ui.fragments.profile.ProfileFragment

import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.lang.reflect.Type
import java.net.Inet4Address
import java.net.InetAddress
import java.net.NetworkInterface
import java.net.SocketException
import java.text.DecimalFormat
import java.text.NumberFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.LocalTime
import java.time.format.DateTimeFormatter
import java.time.temporal.ChronoUnit
import java.util.ArrayList
import java.util.Calendar
import java.util.Collections
import java.util.Currency
import java.util.Date
import java.util.Enumeration
import java.util.HashMap
import java.util.Locale
import java.util.TimeZone
import java.util.regex.Pattern

import kotlin.math.min

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * Being an object, every field below is one process-wide instance shared by all callers, so a
 * dialog or toast stored by one screen is what the next screen's call sees and replaces.
 */
object Utilities {
    /**
     * Sunday-first and replaceable through setWeekDays; getNextFourDays both matches its input
     * against these names and returns entries from this array, so replacing it changes the
     * accepted day names and the output alike.
     */
    private var weekDays = arrayOf<String>("Sunday", "Monday", "Tuesday", "Wednesday", "Thursday", "Friday", "Saturday")
    /**
     * The single loader; showLoader overwrites it after dismissing the old one, and hideLoader
     * dismisses whatever it still points to.
     */
    private var dialog: Dialog? = null
    /**
     * Last toast created by showToast, kept so the next call can look at its view before making
     * another.
     */
    private var msg: Toast? = null
    private var isUpdateDialogVisible:Boolean = false
    /**
     * Lets dismissUpdateDialog close the dialog that appUpdateAlert built in an earlier call;
     * whether it is showing is tracked through Constants.isAppUpdateDialogVisible.
     */
    var updateDialog: Dialog? = null
    /**
     * Filled in by createNotification; until that has run once in the process,
     * cancelAllInAppNotification has nothing to cancel.
     */
    var mNotificationManager: NotificationManager? = null

    /**
     * Hands out the live array, not a copy, so writing into the result changes what
     * getNextFourDays uses.
     */
    fun getWeekDays(): Array<String> {
        return weekDays
    }

    fun setWeekDays(weekDays: Array<String>) {
        Utilities.weekDays = weekDays
    }

    /**
     * A new map of new fragments is built on each call, so every lookup returns a fresh instance.
     * Keys are case-sensitive: 'Profile' and 'ProfileLead' both give a ProfileFragment, 'Invoice'
     * and 'Earning' both an InvoiceFragment, while 'profile' or a null action gives null.
     */
    fun getPopupFragment(action: String?): MainFragment? {
        val pairList = HashMap<String?, MainFragment>()

        pairList["Profile"] = ProfileFragment()
        pairList["ProfileLead"] = ProfileFragment()
        pairList["Document"] = DocumentsFragment()
        pairList["PersonalDeatilLead"] = BasicDetailsFragment()
        pairList["Invoice"] = InvoiceFragment()
        pairList["Earning"] = InvoiceFragment()
        pairList["Jobs"] = JobsListingFragment()

        return if (action != null && pairList.containsKey(action)) pairList[action] else null
    }

    /**
     * Serialises the list to JSON under 'popup_data', the key getPopupData reads; a null list is
     * written as the JSON text null, which reads back as null.
     */
    fun savePopupData(listData: ArrayList<PopupType>?) {
        Preferences.prefs?.clearValue("popup_data")
        val jsonFav = Gson().toJson(listData)
        Preferences.prefs?.saveValue("popup_data", jsonFav)
    }

    fun getPopupData(): ArrayList<PopupType>? {
        val gson = Gson()
        val json: String? = Preferences.prefs?.getString("popup_data", null)

        json?.let {
            // An anonymous TypeToken subclass keeps the PopupType element type that erasure would
            // drop, so Gson builds PopupType objects instead of generic maps.
            val type: Type? = object : TypeToken<ArrayList<PopupType>?>() {}.type
            return gson.fromJson(it, type)
        }

        return null
    }

    /**
     * Upper-cases with the device locale and maps the three labels to numeric ids; a null or
     * unrecognised label gets the same id as MALE.
     */
    fun getGenderId(gender: String?): Int? {
        return when (gender?.uppercase(Locale.getDefault())) {
            "OTHER" -> 30
            "MALE" -> 26
            "FEMALE" -> 27
            else -> 26
        }
    }

    fun isMyServiceRunning(serviceClass: Class<*>, activity: Activity?): Boolean {
        // The activity must be non-null because of the !! below. Matching is by fully qualified
        // class name, and on current platform versions getRunningServices lists only the calling
        // app's own services, so only this app's services can be found.
        val manager = activity?.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager?
        for (service in manager!!.getRunningServices(Int.MAX_VALUE)) {
            if (serviceClass.name == service.service.className) {
                return true
            }
        }
        return false
    }

    /**
     * Accepts only when at least one uppercase ASCII letter and at least one of the listed symbols
     * (space included) appear anywhere; lowercase letters and digits are not required. Example:
     * 'Ab#' and 'A b' pass, 'ab#' fails. Null returns false. Every call also prints Yes or No to
     * standard output.
     */
    fun isAllPresent(str: String?): Boolean? {
        // The two lookaheads scan the whole string independently before '.+' consumes it, so the
        // order of the required characters does not matter.
        val p = Pattern.compile("^(?=.*[A-Z])(?=.*[-+_!@#$%^&*., ?]).+$")
        if (str == null) {
            println("No")
            return false
        }
        val m = p.matcher(str)
        if (m.matches()) {
            println("Yes")
        } else {
            println("No")
        }
        return m.matches()
    }

    /**
     * Needs exactly fifteen characters: two digits, five uppercase letters, four digits, one
     * uppercase letter, one character from 1-9 or A-Z, a literal Z, and a final digit or uppercase
     * letter. Lowercase input fails; null returns false.
     */
    fun isValidGSTNo(str: String?): Boolean {
        val p = Pattern.compile("^[0-9]{2}[A-Z]{5}[0-9]{4}[A-Z]{1}[1-9A-Z]{1}Z[0-9A-Z]{1}$")
        return if (str == null) {
            false
        } else {
            val m = p.matcher(str)
            m.matches()
        }
    }

    /**
     * Needs exactly eleven characters: four uppercase letters, a literal zero in fifth place, then
     * six uppercase letters or digits. Null returns false; the result is also printed as Yes or
     * No.
     */
    fun isIfscValid(str: String?): Boolean? {
        val p = Pattern.compile("^[A-Z]{4}0[A-Z0-9]{6}$")
        if (str == null) {
            println("No")
            return false
        }
        val m = p.matcher(str)
        if (m.matches()) {
            println("Yes")
        } else {
            println("No")
        }
        return m.matches()
    }

    /**
     * Gives the selected view the selected border and theme_light text, the other the grey border
     * and lightGray text. With a null activity both backgrounds become null and both text colours
     * 0, which is fully transparent.
     */
    fun handleSelectedYesNoProfile(activity: Activity?, selected: AppCompatTextView?, nonSelected: AppCompatTextView?) {
        selected?.background = activity?.let { ContextCompat.getDrawable(it, R.drawable.sp_border_rounded_selected) }
        nonSelected?.background = activity?.let { ContextCompat.getDrawable(it, R.drawable.sp_border_rounded_grey) }
        selected?.setTextColor(activity?.let { ContextCompat.getColor(it, R.color.theme_light) } ?: 0)
        nonSelected?.setTextColor(activity?.let { ContextCompat.getColor(it, R.color.lightGray) } ?: 0)
    }

    /**
     * Ten characters: five uppercase letters, four digits, one uppercase letter. matches()
     * requires the whole string to fit, so the pattern needs no anchors. The outcome is logged
     * under the tag Pan.
     */
    fun isPan(str: String?): Boolean? {
        val p = Pattern.compile("[A-Z]{5}[0-9]{4}[A-Z]{1}")
        return if (str == null) {
            println("No")
            false
        } else {
            val m = p.matcher(str)
            if (m.matches()) {
                Log.e("Pan", "Yes")
            } else {
                Log.e("Pan", "No")
            }
            m.matches()
        }
    }

    /**
     * Exactly one branch runs, giving the filled button_border_rounded drawable with white text to
     * the chosen view and the sp_eclips_blue_border outline with theme text to the other; calling
     * again with the opposite flag flips them.
     */
    fun setYesNoActive(activity: Activity?, txtYES: AppCompatTextView?, txtNo: AppCompatTextView?, yesSelected: Boolean) {
        if (yesSelected) {
            txtYES?.background = activity?.resources?.getDrawable(R.drawable.button_border_rounded)
            activity?.let {
                val color = ContextCompat.getColor(it, R.color.white)
                txtYES?.setTextColor(color)
            }
            txtNo?.background = activity?.resources?.getDrawable(R.drawable.sp_eclips_blue_border)
            activity?.let {
                val color = ContextCompat.getColor(it, R.color.theme)
                txtNo?.setTextColor(color)
            }
        } else {
            txtYES?.background = activity?.resources?.getDrawable(R.drawable.sp_eclips_blue_border)
            activity?.let {
                val color = ContextCompat.getColor(it, R.color.theme)
                txtYES?.setTextColor(color)
            }
            txtNo?.background = activity?.resources?.getDrawable(R.drawable.button_border_rounded)
            activity?.let {
                val color = ContextCompat.getColor(it, R.color.white)
                txtNo?.setTextColor(color)
            }
        }
    }

    /**
     * There is no catch here, so a url that no installed app can view throws
     * ActivityNotFoundException to the caller; appUpdateAlert passes a market scheme url through
     * this.
     */
    fun openBrowser(activity: Activity?, url: String?) {
        val intent = Intent(Intent.ACTION_VIEW)
        intent.data = Uri.parse(url)
        activity?.startActivity(intent)
    }

    /**
     * Colours the first occurrence of subtext inside fulltext with the theme colour. Example:
     * fulltext 'Read terms', subtext 'terms' gives start 5 and end 10. A subtext that is not
     * present gives start -1, and setSpan rejects a negative start with an exception.
     */
    fun setSpanTextColor(ctx: Context, txtView: AppCompatTextView?, fulltext: String?, subtext: String?) {
        txtView?.setText(fulltext, TextView.BufferType.SPANNABLE)
        // setText with BufferType.SPANNABLE is what makes the view's text a Spannable; the view
        // must be non-null, since casting null to Spannable throws.
        val str = txtView?.text as Spannable
        val i = ForegroundColorSpan(ContextCompat.getColor(ctx, R.color.theme))
        val start: Int? = fulltext?.indexOf(subtext ?: "")
        str.setSpan(i, start ?: 0, if (start != null) start + (subtext?.length ?: 0) else 0, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    }

    /**
     * Formats in the device time zone with English month abbreviations, e.g. a time on 5 March
     * gives 'Mar 05'.
     */
    fun getDateFromMili(time: Long): String? {
        val sdf = SimpleDateFormat("MMM dd", Locale.ENGLISH)
        val cal = Calendar.getInstance()
        cal.timeInMillis = time
        return sdf.format(cal.time)
    }

    /**
     * Takes text shaped 'day word', as produced by the 'dd MMM' and 'dd MMMM' formats in this
     * object, and adds an English ordinal suffix from the day's last digit, with 11, 12 and 13
     * forced to 'th'. Examples: '21 Mar' becomes '21st Mar', '12 Mar' becomes '12th Mar', '03 Mar'
     * becomes '03rd Mar'. Only the first word after the day is kept.
     */
    private fun ordinalDay(s: String): String {
        val arrStr = s.split(" ").toTypedArray()
        val day = arrStr[0]
        val dateSuffix: String = when {
            day.endsWith("1") -> {
                if (day == "11") "th" else "st"
            }
            day.endsWith("2") -> {
                if (day == "12") "th" else "nd"
            }
            day.endsWith("3") -> {
                if (day == "13") "th" else "rd"
            }
            else -> "th"
        }
        return "$day$dateSuffix ${arrStr[1]}"
    }

    /**
     * A null time is treated as 0, the epoch, shown in the device zone; any exception gives an
     * empty string. The contains check guards ordinalDay, which indexes the second word.
     */
    fun convertMiliesToDayMonth(time: Long?): String? {
        val sdf = SimpleDateFormat("dd MMM", Locale.ENGLISH)
        var converstime = ""
        try {
            val cal = Calendar.getInstance()
            cal.timeInMillis = time ?: 0
            converstime = sdf.format(cal.time)
            if (converstime.contains(" ")) converstime = ordinalDay(converstime)
        } catch (e: Exception) {
            e.printStackTrace()
            converstime = ""
        }
        return converstime
    }

    /**
     * Parses with the device locale, so month or day names in the pattern must be in that
     * language. SimpleDateFormat is lenient by default, so out-of-range fields roll over:
     * '2024-02-30' with 'yyyy-MM-dd' gives 1 March 2024. Unparseable text prints the stack trace
     * and returns null.
     */
    fun convertStringToDate(dateString: String, formatter: String): Date? {
        return try {
            val format = SimpleDateFormat(formatter, Locale.getDefault())
            format.parse(dateString)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    /**
     * Same parsing rules as convertStringToDate; the result is milliseconds since the epoch with
     * the text read in the device time zone, or null on failure.
     */
    fun convertStringToMilliseconds(dateString: String, formatter: String): Long? {
        return try {
            val format = SimpleDateFormat(formatter, Locale.getDefault())
            format.parse(dateString)?.time
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }


    /**
     * Reads the global AUTO_TIME setting, treating a missing value as 0, so only a stored 1 counts
     * as automatic.
     */
    fun isTimeAutomatic(c: Context?): Boolean {
        return Settings.Global.getInt(c?.contentResolver, Settings.Global.AUTO_TIME, 0) == 1
    }

    /**
     * Only the extension that MimeTypeMap extracts from the url is consulted, not the content; a
     * url with no recognised extension gives null, which downloadAnyFile then replaces with an
     * empty string.
     */
    fun getMimeType(url: String?): String? {
        val extension: String = MimeTypeMap.getFileExtensionFromUrl(url)
        val mime: MimeTypeMap = MimeTypeMap.getSingleton()
        return mime.getMimeTypeFromExtension(extension)
    }

    /**
     * 12-hour clock in the device zone, e.g. 14:05 gives '02:05' followed by the locale's PM
     * marker.
     */
    fun getTimeFromMili(time: Long): String? {
        val calendar: Calendar = Calendar.getInstance()
        calendar.timeInMillis = time
        return DateFormat.format("hh:mm a", calendar).toString()
    }
    fun get24TimeFromMili(time: Long): String? {
        val calendar: Calendar = Calendar.getInstance()
        calendar.timeInMillis = time
        return DateFormat.format("HH:mm:ss", calendar).toString()
    }

    /**
     * eduId must be decimal digits; toInt throws NumberFormatException for anything else,
     * including an empty string. Numbers outside 1 to 7 map to 'Any'.
     */
    fun getEduFromId(eduId: String): String {
        return when(eduId.toInt()){
            1 -> {
                "Below 10th"
            }
            2 -> {
                "10th Std"
            }
            3 -> {
                "12th Std"
            }
            4 -> {
                "Diploma"
            }
            5 -> {
                "In College"
            }
            6 -> {
                "Graduate"
            }
            7 -> {
                "Post Graduate"
            }
            else -> "Any"
        }
    }

    /**
     * Tells if this email is a valid one.
     */
    fun isValidEmail(email: String?): Boolean {
        // isEmpty runs first, so the !! is only reached with a non-null, non-empty string.
        return !TextUtils.isEmpty(email) && Patterns.EMAIL_ADDRESS.matcher(email!!).matches()
    }

    /**
     * Checks whether the url is valid or not.
     */
    fun isValidUrl(url: String?): Boolean {
        // Callers must pass a non-null url, since the !! throws otherwise. Patterns.WEB_URL also
        // matches host names written without a scheme.
        return Patterns.WEB_URL.matcher(url!!).matches()
    }

    /**
     * Returns the app's versionName.
     */
    fun getAppVersion(activity: Activity?): String? {
        // Returns null when the activity is null or when the package lookup throws
        // NameNotFoundException.
        var appVersion: String? = null
        try {
            val pm: PackageManager? = activity?.packageManager
            val pinfo: PackageInfo? = activity?.packageName?.let { pm?.getPackageInfo(it, 0) }
            appVersion = pinfo?.versionName
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }
        return appVersion
    }


    /**
     * Shows a long toast near the bottom of the screen, unless one is already visible.
     */
    fun showToast(context: Context?, toast: String) {
        // Keeps the new toast in msg so the next call can inspect its view. Bottom-centre gravity
        // with a 200-pixel y offset lifts it above the usual toast position.
        if (context != null && msg == null || msg?.view?.windowVisibility != View.VISIBLE) {
            try {
                msg = Toast.makeText(context, toast, Toast.LENGTH_LONG)
                msg?.setGravity(Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL, 0, 200)
                msg?.show()
            } catch (e: NullPointerException) {
                e.localizedMessage
            }
        }
    }

    /**
     * Inflates layout_toast, using the activity's custom_toast_container only as a parent hint,
     * then puts toastMsg in its txtMsg view; a null activity leaves layout null and the cast to
     * AppCompatTextView throws. This toast is not stored in msg, so showToast does not see it.
     */
    fun showSuccessToast(activity: Activity?, toastMsg: String?) {
        val inflater: LayoutInflater? = activity?.layoutInflater
        val layout: View? =
            inflater?.inflate(R.layout.layout_toast, activity?.findViewById<ViewGroup>(R.id.custom_toast_container))
        val text = layout?.findViewById<View>(R.id.txtMsg) as AppCompatTextView
        text.text = toastMsg
        val toast = Toast(activity)
        toast.setGravity(Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL, 0, 200)
        toast.duration = Toast.LENGTH_LONG
        toast.view = layout
        toast.show()
    }

    /*Hides the Soft Keyboard forcefully*/
    fun hideKeyboard(activity: Activity?) {
        // hideSoftInputFromWindow needs a window token from an attached view, so with nothing
        // focused in the activity the keyboard is left as it is.
        val imm: InputMethodManager? = activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
        if (activity != null) {
            //Find the currently focused view, so we can grab the correct window token from it.
            val view: View? = activity.currentFocus
            if (view != null) {
                imm?.hideSoftInputFromWindow(view.windowToken, 0)
            }
        }
    }

    /*check internet connection is enabled or not*/
    fun isOnline(context: Context?): Boolean {
        // True as soon as the active network reports connected or connecting, so it can return
        // true before data can flow; a null context or missing service gives false.
        val connectivityMgr = context?.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
        val networkInfo = if (connectivityMgr != null) connectivityMgr.activeNetworkInfo else null
        return networkInfo != null && networkInfo.isConnectedOrConnecting
    }

    /*open google map and search requested address*/
    fun openAddressOnMap(context: Context?, address: String?) {
        // No app able to view the url makes startActivity throw to the caller, since there is no
        // catch here.
        val uri = "http://maps.google.co.in/maps?q=$address"
        val i = Intent(Intent.ACTION_VIEW, Uri.parse(uri))
        context?.startActivity(i)
    }

    /*open google map near by loc*/
    fun openAddressOnMap(context: Context?, lat: Double?, lng: Double?) {
        // Coordinates go in as 'loc:lat,lng'; a null lat or lng appears as the text null in the
        // query.
        val uri = "http://maps.google.co.in/maps?q=loc:" + lat + "," + lng
        val i = Intent(Intent.ACTION_VIEW, Uri.parse(uri))
        context?.startActivity(i)
    }

    /*open phone call intent*/
    fun callToNumber(context: Activity?, phoneNumber: String?) {
        // ACTION_VIEW with a tel: uri opens the dialer with the number filled in instead of
        // placing the call, so no call permission is involved; null or empty numbers do nothing
        // and any launch failure is only printed.
        try {
            if (!TextUtils.isEmpty(phoneNumber)) {
                val intent = Intent(Intent.ACTION_VIEW)
                intent.data = Uri.parse("tel:$phoneNumber")
                context?.startActivity(intent)
            }
        } catch (e: Exception) {
            print(e.printStackTrace())
        }
    }


    /*show loader animation*/
    @Synchronized
    fun showLoader(activity: Activity?) {
        // Dismisses any previous loader first so two never stack, then shows a full-screen
        // translucent dialog with loader_layout. It is not cancelable, so back presses do not
        // close it and only hideLoader does. @Synchronized serialises calls on the object, but
        // Dialog work still has to happen on the main thread.
        if (activity != null) {
            hideLoader()
            dialog = Dialog(activity, android.R.style.Theme_Translucent)
            dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)
            dialog?.setContentView(R.layout.loader_layout)
            dialog?.setCancelable(false)
            dialog?.show()
        }
    }

    /*hide loader animation*/
    @Synchronized
    fun hideLoader() {
        // dismiss throws IllegalArgumentException when the dialog's window is no longer attached,
        // as after its activity has gone; catching it lets hideLoader be called from any cleanup
        // path. The field keeps the dismissed dialog.
        try {
            if (dialog?.isShowing == true) {
                dialog?.dismiss()
            }
        } catch (ex: IllegalArgumentException) {
            ex.printStackTrace()
        }
    }


    /**
     * Reads the text as UTC and writes it in the device zone with the caller's pattern. Example:
     * '2024-01-05T10:00:00' with 'HH:mm' gives '15:30' on a device at UTC+5:30. Text after the
     * seconds, such as '.000Z', is ignored because parse stops once the pattern is satisfied. Any
     * failure returns '00:00' whatever pattern was asked for.
     */
    fun covertStringUTCToStringTime(dateStr: String, format: String): String? {
        try {
            val utcFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss")
            utcFormat.timeZone = TimeZone.getTimeZone("UTC")
            val date: Date? = utcFormat.parse(dateStr)
            val indianFormat = SimpleDateFormat(format)
            indianFormat.timeZone = TimeZone.getDefault()
            return indianFormat.format(date!!)
        } catch (e: Exception) {

        }
        return "00:00"
    }


    @Throws(ParseException::class)
    fun getDaysAndHoursFromNow(dateString: String): String? {
        // Counts whole hours from now to the local date-time in the text, truncated toward zero,
        // then splits them into days and remaining hours. Example: 50.5 hours ahead gives 50
        // hours, shown as '2, 2'; 3 hours in the past gives '0, -3'. Text not matching the pattern
        // throws ParseException.
        val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
        val currentDate = Calendar.getInstance().time
        val exDate = sdf.parse(dateString)

        val hours = (exDate!!.time - currentDate.time) / 3600000

        val days = hours / 24
        val remainingHours = hours % 24 // Get remaining hours

        return "$days, $remainingHours"
    }

    /**
     * The literal 'Z' must be present in the input. The UTC instant is rewritten as a calendar
     * date in the Asia/Kolkata zone: '2024-01-05T20:00:00Z' gives '2024-01-06', because 20:00 UTC
     * is 01:30 the next day there.
     */
    @Throws(ParseException::class)
    fun convertToIST(dateString: String):String{
        val s = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'")
        s.setTimeZone(TimeZone.getTimeZone("UTC"))
        val sf = SimpleDateFormat("yyyy-MM-dd")
        sf.setTimeZone(TimeZone.getTimeZone("Asia/Kolkata"))
        return sf.format(s.parse(dateString))
    }

    /**
     * Like covertStringUTCToStringTime but with a caller-chosen zone id and English names.
     * TimeZone.getTimeZone falls back to GMT for an unknown id instead of failing, so a misspelt
     * zone formats in GMT without any error.
     */
    fun covertStringCountryToStringTime(dateStr: String, format: String, timeZone: String): String? {
        return try {
            val utcFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss")
            utcFormat.timeZone = TimeZone.getTimeZone("UTC")
            val date: Date = utcFormat.parse(dateStr)
            val indianFormat = SimpleDateFormat(format, Locale.ENGLISH)
            indianFormat.timeZone = TimeZone.getTimeZone(timeZone)
            indianFormat.format(date)
        } catch (e: Exception) {
            "00:00"
        }
    }

    /**
     * Device-zone date with dashes, e.g. 5 January 2024 gives '05-01-2024'.
     */
    fun getDate(time: Long): String? {
        val date = Date(time)
        return try {
            val simple = SimpleDateFormat("dd-MM-yyyy")
            simple.format(date)
        } catch (e: Exception) {
            "00:00"
        }
    }

    /*Check the location is enabled on device or not*/
    private fun enableLocation(activity: Activity?): Boolean {
        val lm = activity?.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        return lm.isProviderEnabled(LocationManager.GPS_PROVIDER)
    }

    /*Clear All previous all backstacks*/
    fun clearAllBackStack(activity: FragmentActivity?) {
        // popBackStack only queues the pop, so the entry count is read once and that many pops are
        // scheduled; the back stack empties when the manager next executes its pending
        // transactions, not before this returns.
        val fragManager: FragmentManager? = activity?.supportFragmentManager
        if (fragManager != null) {
            Log.e("backstack", "not null")
            val count = fragManager.backStackEntryCount
            for (i in 0 until count) {
                fragManager.popBackStack()
            }
        }
    }

    /**
     * Disables the view now and re-enables it after delay milliseconds on the main thread,
     * swallowing taps in between; a null delay also means 300 ms. The posted lambda keeps a
     * reference to the view until it runs.
     */
    fun stopMultiClick(view: View?, delay: Long? = 300L) {
        view?.isEnabled = false
        Handler(Looper.getMainLooper()).postDelayed(
            {
                view?.isEnabled = true
            }, delay ?: 300L
        )
    }


    /**
     * Glide is bound to the application context, so the load is not tied to the activity's
     * lifecycle; the activity only resolves the placeholder and error drawables.
     * DiskCacheStrategy.ALL caches both the downloaded data and the resized result, so loading the
     * same url again reads from disk.
     */
    fun setImageByGlide(activity: Activity?, imageUrl: String?, view: AppCompatImageView?) {
        activity?.let {
            view?.let {
                val options: RequestBuilder<Drawable> = Glide.with(activity.applicationContext).load(imageUrl)
                options.apply(
                    RequestOptions().placeholder(
                        ContextCompat.getDrawable(
                            activity,
                            R.drawable.ic_place_holder
                        )
                    ).error(ContextCompat.getDrawable(activity, R.drawable.ic_place_holder))
                ).diskCacheStrategy(
                    DiskCacheStrategy.ALL
                ).into(view)
            }
        }
    }

    /**
     * Differs from setImageByGlide only in the error drawable: a url that Glide cannot decode as
     * an image, such as a PDF document, shows ic_pdf instead of the placeholder. The url is logged
     * before loading.
     */
    fun setImageByGlideDoc(activity: Activity?, imageUrl: String?, view: AppCompatImageView?) {
        activity?.let {
            view?.let {
                Log.e("Doc view Url", imageUrl ?: "")
                val options: RequestBuilder<Drawable> = Glide.with(activity.applicationContext).load(imageUrl)
                options.apply(
                    RequestOptions().placeholder(
                        ContextCompat.getDrawable(
                            activity,
                            R.drawable.ic_place_holder
                        )
                    ).error(ContextCompat.getDrawable(activity, R.drawable.ic_pdf))
                ).diskCacheStrategy(
                    DiskCacheStrategy.ALL
                ).into(view)
            }
        }
    }

    /**
     * drwabl serves as both placeholder and error image; passing null explicitly falls back to
     * ic_place_holder. circleCrop scales to fill and clips to a circle sized by the smaller side.
     */
    fun setImageByGlideRounded(activity: Activity?, imageUrl: String?, view: AppCompatImageView?, drwabl: Int? = R.drawable.ic_place_holder) {
        activity?.let {
            view?.let {
                val options: RequestBuilder<Drawable> = Glide.with(activity.applicationContext).load(imageUrl)
                options.apply(
                    RequestOptions().placeholder(
                        ContextCompat.getDrawable(
                            activity,
                            drwabl ?: R.drawable.ic_place_holder
                        )
                    ).error(ContextCompat.getDrawable(activity, drwabl ?: R.drawable.ic_place_holder))
                ).circleCrop().diskCacheStrategy(DiskCacheStrategy.ALL).into(view)
            }
        }
    }

    /*Glide for bitmaps*/
    fun setImageByGlide(activity: Activity?, image: Bitmap?, view: AppCompatImageView?) {
        // Overloads are picked by the static type of the second argument, String url, Bitmap or
        // Drawable; a bare null literal is ambiguous and needs a typed variable or cast.
        activity?.let {
            view?.let {
                val options: RequestBuilder<Drawable> = Glide.with(activity.applicationContext).load(image)
                options.apply(
                    RequestOptions().placeholder(
                        ContextCompat.getDrawable(
                            activity,
                            R.drawable.ic_place_holder
                        )
                    ).error(ContextCompat.getDrawable(activity, R.drawable.ic_place_holder))
                ).diskCacheStrategy(DiskCacheStrategy.ALL).into(view)
            }
        }
    }

    /*Glide for drawables*/
    fun setImageByGlide(activity: Activity?, image: Drawable?, view: AppCompatImageView?) {
        activity?.let {
            view?.let {
                val options: RequestBuilder<Drawable> = Glide.with(activity.applicationContext).load(image)
                options.apply(
                    RequestOptions().placeholder(
                        ContextCompat.getDrawable(
                            activity,
                            R.drawable.ic_place_holder
                        )
                    ).error(ContextCompat.getDrawable(activity, R.drawable.ic_place_holder))
                ).diskCacheStrategy(DiskCacheStrategy.ALL).into(view)
            }
        }
    }

    fun setImageByGlideRatio(activity: Activity?, image: Drawable?, view: AppCompatImageView?) {
        activity?.let {
            view?.let {
                // override with one value sets both target width and height to the screen width in
                // pixels, so the drawable is scaled against a square of that size before being
                // placed in the view.
                val options: RequestBuilder<Drawable> = Glide.with(activity.applicationContext).load(image).override(
                    Resources.getSystem()
                        .getDisplayMetrics().widthPixels
                )
                options.apply(
                    RequestOptions().placeholder(
                        ContextCompat.getDrawable(
                            activity,
                            R.drawable.ic_place_holder
                        )
                    ).error(ContextCompat.getDrawable(activity, R.drawable.ic_place_holder))
                ).diskCacheStrategy(DiskCacheStrategy.ALL).into(view)
            }
        }
    }

    fun setImageByGlideRounded(activity: Activity?, image: Drawable?, view: AppCompatImageView?) {
        activity?.let {
            view?.let {
                val options: RequestBuilder<Drawable> = Glide.with(activity.applicationContext).load(image)
                options.apply(
                    RequestOptions().placeholder(
                        ContextCompat.getDrawable(
                            activity,
                            R.drawable.ic_place_holder
                        )
                    ).error(ContextCompat.getDrawable(activity, R.drawable.ic_place_holder))
                ).circleCrop().diskCacheStrategy(DiskCacheStrategy.ALL).into(view)
            }
        }
    }


    /**
     * radius is in pixels and a null radius becomes 0, but Glide's RoundedCorners requires a
     * radius greater than zero and throws IllegalArgumentException otherwise, so callers must pass
     * a positive value.
     */
    fun setImageByGlideCornerRounded(activity: Activity?, imageUrl: String?, view: AppCompatImageView?, radius: Int?) {
        activity?.let {
            view?.let {
                val options: RequestBuilder<Drawable> = Glide.with(activity.applicationContext).load(imageUrl)
                options.apply(
                    RequestOptions().placeholder(
                        ContextCompat.getDrawable(
                            activity,
                            R.drawable.ic_place_holder
                        )
                    ).error(ContextCompat.getDrawable(activity, R.drawable.ic_place_holder))
                ).transforms(
                    RoundedCorners(radius ?: 0)
                ).diskCacheStrategy(
                    DiskCacheStrategy.ALL
                ).into(view)
            }
        }
    }


    fun setImageByGlideRounded(activity: Activity?, image: Bitmap?, view: AppCompatImageView?) {
        activity?.let {
            view?.let {
                val options: RequestBuilder<Drawable> = Glide.with(activity.applicationContext).load(image)
                options.apply(
                    RequestOptions().placeholder(
                        ContextCompat.getDrawable(
                            activity,
                            R.drawable.ic_place_holder
                        )
                    ).error(ContextCompat.getDrawable(activity, R.drawable.ic_place_holder))
                ).circleCrop().diskCacheStrategy(DiskCacheStrategy.ALL).into(view)
            }
        }
    }

    // Asks the user to turn on GPS when it is off
    fun enableSystemLocationSettingDialog(activity: Activity?) {
        // The activity must be non-null, since casting a null service to LocationManager throws.
        // Only the GPS provider is checked; when it is on nothing is shown. 'Yes' opens the system
        // location settings screen, and the app learns the outcome only when it checks again after
        // the user returns.
        val lm = activity?.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        val gps_enabled = lm.isProviderEnabled(LocationManager.GPS_PROVIDER)
        if (!gps_enabled) {
            val builder = AlertDialog.Builder(activity)
            builder.setMessage("You have to enable your location for access your key. Do you want to enable it?")
                .setCancelable(false)
                .setPositiveButton("Yes", object : DialogInterface.OnClickListener {
                    override fun onClick(dialog: DialogInterface?, which: Int) {
                        activity.startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
                    }
                })
                .setNegativeButton("No", object : DialogInterface.OnClickListener {
                    override fun onClick(dialog: DialogInterface?, which: Int) {
                        dialog?.cancel()
                    }
                })
            val alert = builder.create()
            alert?.show()
        }
    }


    /**
     * Non-null counterpart to getAppVersion: a missing package gives '0', while a package with no
     * versionName makes the !! throw.
     */
    fun appVersion(activity: Activity): String {
        return try {
            activity.packageManager.getPackageInfo(activity.packageName, 0).versionName!!
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
            "0"
        }
    }


    /**
     * Expects 'yyyy-MM-dd' and reverses it with an English month abbreviation: '2024-03-07'
     * becomes '07-Mar-2024'. Fewer than three dash-separated parts, a non-numeric month, or a
     * month outside 1 to 12 throws.
     */
    fun getFormatedDate(date: String?): String? {
        if (date == null) return null
        val arr = date.split("-").toTypedArray()
        val m =
            arrayOf("Jan", "Feb", "Mar", "Apr", "May", "Jun", "Jul", "Aug", "Sep", "Oct", "Nov", "Dec")
        return arr[2] + "-" + m[arr[1].toInt() - 1] + "-" + arr[0]
    }

    /**
     * Expects 'dd-MM-yyyy' and keeps the order, replacing only the month number: '07-03-2024'
     * becomes '07-Mar-2024'. The same inputs throw as in getFormatedDate.
     */
    fun getFormatedDateDay(date: String?): String? {
        if (date == null) return null
        val arr = date.split("-").toTypedArray()
        val m =
            arrayOf("Jan", "Feb", "Mar", "Apr", "May", "Jun", "Jul", "Aug", "Sep", "Oct", "Nov", "Dec")
        return arr[0] + "-" + m[arr[1].toInt() - 1] + "-" + arr[2]
    }

    // Checks storage permission and requests it when missing
    fun checkStoragePermission(activity: Activity?): Boolean {
        // From API 33 only READ_MEDIA_IMAGES is requested, with request code 1103; older versions
        // need both legacy storage permissions, code 1101. A false result means a request dialog
        // was started and the answer arrives later in the activity's onRequestPermissionsResult
        // under that code, so the caller's action has to be retried from there.
        return if (android.os.Build.VERSION.SDK_INT >= 33) {
            if (activity?.checkSelfPermission(Manifest.permission.READ_MEDIA_IMAGES) == PackageManager.PERMISSION_GRANTED) {
                true
            } else {
                activity?.let { ActivityCompat.requestPermissions(it, arrayOf(Manifest.permission.READ_MEDIA_IMAGES), 1103) }
                false
            }
        } else {
            // With a null activity the check fails and there is nothing to request, so false comes
            // back without any dialog.
            if (activity?.checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED && activity.checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) true else {
                Log.e("STORAGE PERMISSION", "Permission is granted")
                activity?.let {
                    ActivityCompat.requestPermissions(
                        it, arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE),
                        1101
                    )
                }
                false
            }
        }
    }


    // Requests location permission when missing
    fun locationPermisiion(activity: Activity?): Boolean {
        // Requests fine and coarse location together, code 5011, whenever either is missing, and
        // returns false in that case; the grant arrives asynchronously in
        // onRequestPermissionsResult.
        if (activity != null) {
            if (ContextCompat.checkSelfPermission(
                    activity,
                    Manifest.permission.ACCESS_COARSE_LOCATION
                ) != PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(
                    activity,
                    Manifest.permission.ACCESS_FINE_LOCATION
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                ActivityCompat.requestPermissions(
                    activity, arrayOf(
                        Manifest.permission.ACCESS_FINE_LOCATION,
                        Manifest.permission.ACCESS_COARSE_LOCATION
                    ), 5011
                )
                return false
            }
        }
        return true
    }

    /**
     * Same request-and-return-false pattern for CAMERA, with request code 1102.
     */
    fun checkCameraPermission(activity: Activity?): Boolean {
        return if (activity?.checkSelfPermission(Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            true
        } else {
            Log.e("STORAGE PERMISSION", "Permission is granted")
            activity?.let { ActivityCompat.requestPermissions(it, arrayOf(Manifest.permission.CAMERA), 1102) }
            false
        }
    }


    // Password Validation
    fun isValidPassword(password: String?): Boolean {
        // Requires one lowercase letter, one uppercase letter and one of the listed symbols, with
        // no rule on digits or length: 'aB!' passes, 'ab!' fails. A null password makes
        // Pattern.matcher throw NullPointerException.
        val pattern = Pattern.compile("^(?=.*[a-z])(?=.*[A-Z])(?=.*[-+_!@#$%^&*., ?]).+$")
        val matcher = pattern.matcher(password)
        return matcher.matches()
    }

    // Opens a file chooser for documents and images
    fun showFileChooserCV(activity: Activity?, requestCode: Int?) {
        val target = Intent(Intent.ACTION_GET_CONTENT)
        target.type = "*/*"
        target.putExtra(Intent.EXTRA_MIME_TYPES,
            arrayOf("application/msword",//for doc
                "application/vnd.openxmlformats-officedocument.wordprocessingml.document",
                "image/*",
                "application/pdf"))
        // Create the chooser Intent
        val intent = Intent.createChooser(target, "Select a File to Upload")
        try {
            activity?.startActivityForResult(intent, requestCode ?: 0)
        } catch (e: ActivityNotFoundException) {
            showToast(activity, "Please install a File Manager.")
        }
    }

    /**
     * Expects 'yyyy-MM-dd' and drops the day: '2024-03-07' becomes 'Mar-2024'.
     */
    fun getDateInMonthYear(date: String?): String? {
        if (date == null) return null
        val arr = date.split("-").toTypedArray()
        val m =
            arrayOf("Jan", "Feb", "Mar", "Apr", "May", "Jun", "Jul", "Aug", "Sep", "Oct", "Nov", "Dec")
        return m[arr[1].toInt() - 1] + "-" + arr[0]
    }

    /**
     * Copies the content behind a content uri into the app's filesDir under the provider's display
     * name and returns that copy's path, so callers can treat it as an ordinary file. A file
     * already there with the same name is overwritten. A null uri, context or cursor gives null,
     * as does any exception outside the inner copy block.
     */
    fun getFilePathForN(uri: Uri?, context: Context?): String? {
        val returnCursor: Cursor? = uri?.let { context?.contentResolver?.query(it, null, null, null, null) }
        if (returnCursor != null) {
            return try {
                // Read the display name and size of the first row, then copy the content into the app's files dir
                val nameIndex: Int = returnCursor.getColumnIndex(OpenableColumns.DISPLAY_NAME)
                val sizeIndex: Int = returnCursor.getColumnIndex(OpenableColumns.SIZE)
                returnCursor.moveToFirst()
                // File(it).name keeps only the last path segment of the provider's display name,
                // dropping any directory parts it contains.
                val name: String? = returnCursor.getString(nameIndex)?.let { File(it).name }
                val size: String = returnCursor.getLong(sizeIndex).toString()
                val file = File(context?.filesDir, name)
                // The canonical comparison rejects any name that still resolves somewhere other
                // than directly inside filesDir, such as '..'; the IOException is caught below and
                // turned into a null result.
                if (file.canonicalFile.parentFile != context?.filesDir?.canonicalFile) {
                    throw IOException("Invalid file name")
                }
                try {
                    val inputStream: InputStream? = uri?.let { context?.contentResolver?.openInputStream(it) }
                    val outputStream = FileOutputStream(file)
                    // available() is only an estimate, so it sets the buffer size but not how much
                    // is copied: the loop reads until end of stream. Example: 300,000 bytes
                    // reported gives a 300,000-byte buffer; 0 reported gives the full 1,048,576
                    // bytes.
                    val maxBufferSize = 1024 * 1024
                    val bytesAvailable: Int = inputStream?.available() ?: 0

                    val bufferSize = if (bytesAvailable > 0) min(bytesAvailable, maxBufferSize) else maxBufferSize
                    val buffers = ByteArray(bufferSize)
                    while (true) {
                        val read = inputStream?.read(buffers) ?: 0
                        if (read == -1) break
                        outputStream.write(buffers, 0, read)
                    }
                    Log.e("File Size", "Size " + file.length())
                    inputStream!!.close()
                    outputStream.close()
                    Log.e("File Path", "Path " + file.path)
                } catch (e: java.lang.Exception) {
                    // Copy errors are only logged; the path below is still returned, so the file
                    // there may be partial.
                    Log.e("Exception", e.message ?: "")
                }
                file.path
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
        }
        return null
    }

    /**
     * Reads only the hour before the first colon and drops minutes. Examples: '00:30' gives '12
     * AM', '09:15' gives '9 AM', '12:00' gives '12 PM', '24:00' gives '12 AM'. A non-numeric hour
     * makes toInt throw.
     */
    fun convertTimeToAmPm(time: String?): String {
        val arr = time?.split((":").toRegex())?.toTypedArray()
        var fullDescription = ""
        val hour: Int? = arr?.get(0)?.toInt()
        if (hour == 0) {
            fullDescription = "12 AM"
        } else if ((hour ?: 0) < 12) {
            fullDescription = "$hour AM"
        } else if (hour == 12) {
            fullDescription = "$hour PM"
        } else if ((hour ?: 0) in 13..23) {
            fullDescription = hour.toString() + " PM"
        } else if (hour == 24) {
            fullDescription = "12 AM"
        }
        return fullDescription
    }

    /**
     * Reads 'yyyy-MM-dd' and writes the day with an ordinal suffix and the full English month:
     * '2024-03-21' gives '21st March'. Any failure gives an empty string.
     */
    fun convertStringDateToDayMonth(actualDate: String?): String? {
        val sdf = SimpleDateFormat("dd MMMM", Locale.ENGLISH)
        val format1 = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)
        var convertedDate = ""
        try {
            val dateObj = format1.parse(actualDate)
            convertedDate = sdf.format(dateObj)
            if (convertedDate.contains(" ")) convertedDate = ordinalDay(convertedDate)
        } catch (e: Exception) {
            e.printStackTrace()
            convertedDate = ""
        }
        return convertedDate
    }

    fun convertTimeInAmPm(actualTime: String?): String? {
        // KK is the 0-11 hour field, so the input is read as a morning time: '09:30:00' becomes
        // '09:30 AM'. A parse failure prints the stack trace and leaves an empty result.
        val sdf24: SimpleDateFormat = SimpleDateFormat("KK:mm:ss", Locale.ENGLISH)
        val sdf12 = SimpleDateFormat("hh:mm a", Locale.ENGLISH)
        var convertedTime = ""
        try {
            val dateObj: Date? = sdf24.parse(actualTime)
            convertedTime = dateObj?.let { sdf12.format(it) }.toString()
        } catch (e: ParseException) {
            e.printStackTrace()
        }
        return convertedTime
    }

    fun convertTimeAmPm(actualTime: String?): String? {
        val sdf24: SimpleDateFormat = SimpleDateFormat("KK:mm:ss", Locale.ENGLISH)
        // Same parse as convertTimeInAmPm, but only the hour and marker are written: '09:30:00'
        // gives '09 AM'.
        val sdf12 = SimpleDateFormat("hh a", Locale.ENGLISH)
        var convertedTime = ""
        try {
            val dateObj: Date? = sdf24.parse(actualTime)
            convertedTime = dateObj?.let { sdf12.format(it) }.toString()
        } catch (e: ParseException) {
            e.printStackTrace()
        }
        return convertedTime
    }

    fun getWeekdayFromDate(inDate: String?): String? {
        // Full English weekday name for a 'yyyy-MM-dd' date: '2024-03-07' gives 'Thursday'. A
        // parse failure gives an empty string.
        val inFormat = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)
        var date: Date?
        val outFormat = SimpleDateFormat("EEEE", Locale.ENGLISH)
        var goal = ""
        try {
            date = inFormat.parse(inDate)
            goal = outFormat.format(date)
        } catch (e: ParseException) {
            e.printStackTrace()
        }
        return goal
    }

    @Throws(ParseException::class)
    fun getDateAfterParticularDays(givenDate: String?, days: Int?): String? {
        // Adds days on a calendar, so month and year boundaries roll correctly: '2024-01-30' plus
        // 3 gives '02-Feb-2024', and negative counts go back. Both formats use the device locale,
        // so the month abbreviation follows it. A null count adds nothing.
        val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd")
        val c = Calendar.getInstance()
        c.time = simpleDateFormat.parse(givenDate)
        c.add(Calendar.DATE, days ?: 0) // number of days to add
        val sdf = SimpleDateFormat("dd-MMM-yyyy")
        return sdf.format(c.time)
    }

    @Throws(ParseException::class)
    fun compareDates(givenDate: String?, days: Int?): Boolean {
        // True when the current moment is after local midnight of givenDate plus days. Example:
        // givenDate '2024-03-01' with days 2 compares against 3 March 00:00, so it turns true from
        // any moment after that.
        val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd")
        val c = Calendar.getInstance()
        c.time = simpleDateFormat.parse(givenDate)
        c.add(Calendar.DATE, days ?: 0)
        Log.e("CURRENTDATE", Date().toString() +" == " + c.time)
        return Date().after(c.time)
    }

    fun getNextFourDays(day: String?, dayCount: Int): ArrayList<String>? {

        // Returns null when day matches no entry in weekDays, ignoring case. Otherwise the loop
        // yields dayCount names starting with day itself and wrapping after the last entry:
        // 'friday' with 3 gives Friday, Saturday, Sunday. A dayCount of 0 gives an empty list.
        var i = if (weekDays.indexOfFirst { day.toString().equals(it, true) } == -1) {
            return null
        } else {
            weekDays.indexOfFirst { day.toString().equals(it, true) }
        }
        val list = ArrayList<String>()
        for (j in 0 until dayCount) {
            if (i >= weekDays.size) {
                i = 0
            }
            list.add(weekDays[i])
            i++
        }
        return list
    }

    fun getDayMonth(day: String?): String? {
        // Chains getNextDateFromDay, which returns Date.toString text, into convertDateToMonthDay,
        // giving a result such as 'Mar 11'.
        return convertDateToMonthDay(getNextDateFromDay(day))
    }

    fun convertDateToMonthDay(actualDate: String?): String? {
        val sdf = SimpleDateFormat("MMM dd", Locale.ENGLISH)
        // This input pattern matches the shape of Date.toString output, which is what
        // getNextDateFromDay produces; any other text fails and leaves an empty result.
        val format1 = SimpleDateFormat("EEE MMM dd HH:mm:ss zzzz yyyy", Locale.ENGLISH)
        var convertedDate = ""
        try {
            val dateObj = format1.parse(actualDate)
            convertedDate = sdf.format(dateObj)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return convertedDate
    }


    /**
     * Searches forward from tomorrow for the named weekday, keeping the current time of day.
     * Starting at tomorrow means asking for today's weekday gives the date one week ahead: on a
     * Monday, 'Monday' gives next Monday while 'Tuesday' gives tomorrow. Names are matched after
     * upper-casing; an unknown name is treated as Monday. The result is Date.toString text, which
     * the converters in this object parse back.
     */
    fun getNextDateFromDay(dayName: String?): String? {
        val c = Calendar.getInstance()
        c.add(Calendar.DAY_OF_MONTH, 1)
        val nameOfDay: String? = dayName?.uppercase(Locale.getDefault())
        val i: Int = when (nameOfDay) {
            "MONDAY" -> Calendar.MONDAY
            "TUESDAY" -> Calendar.TUESDAY
            "WEDNESDAY" -> Calendar.WEDNESDAY
            "THURSDAY" -> Calendar.THURSDAY
            "FRIDAY" -> Calendar.FRIDAY
            "SATURDAY" -> Calendar.SATURDAY
            "SUNDAY" -> Calendar.SUNDAY
            else -> Calendar.MONDAY
        }
        while (c[Calendar.DAY_OF_WEEK] != i) {
            c.add(Calendar.DAY_OF_MONTH, 1)
        }
        Log.e("next date", c.time.toString() + "")
        return c.time.toString() + ""
    }

    fun getInterviewSlotTime(day: String?): String? {
        val date = getNextDateFromDay(day)
        // Turns that text into 'yyyy-MM-dd HH:mm:ss', still carrying the current time of day, e.g.
        // '2024-03-11 14:05:09'.
        return convertDateToDesireFormat(date, "yyyy-MM-dd HH:mm:ss")
    }

    /**
     * Dates must be ISO 'yyyy-MM-dd' and times ISO 'HH:mm' or 'HH:mm:ss'; null or malformed text
     * throws from parse. Hours are not folded into days. Example: 2024-03-01 09:15 to 2024-03-02
     * 11:45 is 1590 minutes, giving 26 hours and 1590 % 60 = 30 minutes, so '26:30 hrs'.
     */
    fun getDifferenceBetweenTwoDatesAndTimes(startDate: String?, startTime: String?, endDate: String?, endTime: String?): String {
        // Parse input string data into LocalDateTime objects
        val startDateTime = LocalDateTime.of(
            LocalDate.parse(startDate, DateTimeFormatter.ISO_DATE),
            LocalTime.parse(startTime, DateTimeFormatter.ISO_TIME)
        )
        val endDateTime = LocalDateTime.of(
            LocalDate.parse(endDate, DateTimeFormatter.ISO_DATE),
            LocalTime.parse(endTime, DateTimeFormatter.ISO_TIME)
        )

        // Calculate the difference between LocalDateTime objects
        val hours = ChronoUnit.HOURS.between(startDateTime, endDateTime)
        val minutes = ChronoUnit.MINUTES.between(startDateTime, endDateTime) % 60
        val diffH = String.format("%02d", hours)
        val diffM = String.format("%02d", minutes)
        val diffString = "$diffH:$diffM" + " hrs"
        // Output results
        println("Difference: $diffString")

        return diffString
        }

    /**
     * Returns null when msTime is null; otherwise formats in the device zone and locale with the
     * given pattern, 'dd-MMM-yyyy' by default, e.g. '07-Mar-2024'.
     */
    fun convertDateFromMilli(msTime: Long?, format: String? = "dd-MMM-yyyy"): String? {
        val date = if (msTime != null) Date(msTime) else null
        val formatter = SimpleDateFormat(format, Locale.getDefault())
        return date?.let { formatter.format(it) }
    }
    fun convert24HrsTo12Hrs(givenTime: String): String?{
        return try{
            // '18:40:00' gives '06:40 PM' with the device locale's marker; text that fails to
            // parse gives null.
            val _24HourSDF = SimpleDateFormat("HH:mm:ss", Locale.getDefault())
            val _12HourSDF = SimpleDateFormat("hh:mm aa", Locale.getDefault())
            val _24HourDt = _24HourSDF.parse(givenTime)
            return _12HourSDF.format(_24HourDt!!)
        }catch (e:Exception){
            null
        }
    }
    fun convertDateToDesireFormat(actualDate: String?, format: String?): String? {
        val sdf = SimpleDateFormat(format, Locale.ENGLISH)
        // Reads Date.toString-shaped text and writes it with the caller's pattern in English;
        // failure leaves an empty string.
        val format1 = SimpleDateFormat("EEE MMM dd HH:mm:ss zzzz yyyy", Locale.ENGLISH)
        var convertedDate = ""
        try {
            val dateObj = format1.parse(actualDate)
            convertedDate = sdf.format(dateObj)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return convertedDate
    }

    fun convertDateToFormat(actualDate: String?, format: String?): String? {
        val sdf = SimpleDateFormat(format, Locale.ENGLISH)
        // Reads 'yyyy-MM-dd HH:mm:ss': '2024-03-07 18:40:00' with 'dd MMM' gives '07 Mar'. Failure
        // leaves an empty string.
        val format1 = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH)
        var convertedDate = ""
        try {
            val dateObj = format1.parse(actualDate)
            convertedDate = sdf.format(dateObj)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return convertedDate
    }

    fun convertDateToString(date: Date, format: String): String? {
        val formatter = SimpleDateFormat(format, Locale.getDefault())
        return formatter.format(date)
    }
    fun isCurrentTimeEqualOrGreater(givenTimeStr: String): Boolean{
        // Both times are parsed with the same pattern, so each lands on the same base day and only
        // the time of day is compared, to the minute. Example: at 10:30:59 AM, '10:30 AM' gives
        // true and '10:31 AM' gives false. givenTimeStr must match 'hh:mm a' in the device locale,
        // or parse throws.
        val sdf = SimpleDateFormat("hh:mm a", Locale.getDefault())
        val currentTimeStr = SimpleDateFormat("hh:mm a", Locale.getDefault()).format(Date())
        val givenTime = sdf.parse(givenTimeStr)
        val currentTime = sdf.parse(currentTimeStr)

        //1 -> currentTime is greater
        //-1 -> givenTime is greater
        //0 -> both are same
        return currentTime.compareTo(givenTime) >= 0
    }

    fun getCurrentTime(): String{
        // Combines the 24-hour clock with a marker, e.g. '14:05:09 PM'.
        val sdf = SimpleDateFormat("HH:mm:ss a", Locale.getDefault())
        return sdf.format(Date())
    }

    /**
     * Unlike convert24HrsTo12Hrs there is no catch, so text that does not fit 'HH:mm:ss' throws
     * ParseException to the caller.
     */
    fun convertTo12HourFormat(timeString: String): String? {
        val inputFormat = SimpleDateFormat("HH:mm:ss", Locale.getDefault())
        val outputFormat = SimpleDateFormat("hh:mm a", Locale.getDefault())

        val date = inputFormat.parse(timeString)
        return date?.let { outputFormat.format(it) }
    }

    @Throws(ParseException::class)
    fun getCurrentTimeIn24(): Long?{
            // Formatting and reparsing with 'HH:mm:ss' drops the date, so the result is today's
            // clock time counted from 1 January 1970 in the local zone: 00:00:10 on a device at
            // UTC gives 10000.
            val srcDf = SimpleDateFormat("HH:mm:ss", Locale.getDefault())
            val actualDate = Date()
            val date = SimpleDateFormat("HH:mm:ss", Locale.getDefault()).parse(srcDf.format(actualDate))
            return date?.time
    }

    fun getCurrentTimeIn24Str(): String{
        val currentTime = LocalTime.now()
        val formatter = DateTimeFormatter.ofPattern("HH:mm")
        return currentTime.format(formatter)
    }
    @Throws(ParseException::class)
    fun getCurrentTime24(): Date = SimpleDateFormat("HH:mm", Locale.getDefault()).let {
        val currentTimeStr = it.format(Date())
        it.parse(currentTimeStr)!!
    }

    fun shareApp(activity: Activity, msg: String?, subject: String?) {
        val sharingIntent = Intent(Intent.ACTION_SEND)
        sharingIntent.type = "text/plain"
        sharingIntent.putExtra(Intent.EXTRA_SUBJECT, subject)
        sharingIntent.putExtra(Intent.EXTRA_TEXT, msg)
        activity.startActivity(Intent.createChooser(sharingIntent, "Share via"))
    }

    fun getFileFromBitmap(context: Context?, bitmap: Bitmap?): File? {
        var file: File? = null
        try {
            // The file name is the current time in milliseconds, so successive calls create
            // separate files in cacheDir rather than overwriting one. PNG is lossless and ignores
            // the quality value 100. A null bitmap leaves an empty file, which is still returned.
            val imageFile = File(context?.cacheDir, "${System.currentTimeMillis()}.png")
            imageFile.createNewFile()
            val bos = ByteArrayOutputStream()
            bitmap?.compress(Bitmap.CompressFormat.PNG, 100, bos)
            val bitmapdata = bos.toByteArray()
            val fos = FileOutputStream(imageFile)
            fos.write(bitmapdata)
            fos.flush()
            fos.close()
            file = imageFile
        } catch (e: java.lang.Exception) {
            e.localizedMessage
        }
        return file
    }

    fun getDaysDiff(sDate: String?): Int? {
        var days = 0

        if(!sDate.isNullOrEmpty()){
            // Whole days from local midnight of sDate to now, truncated, with 86,400,000 ms per
            // day: yesterday's date gives 1 at any time today, today's date gives 0, and a future
            // date gives 0 or a negative count. Null or empty input returns 0.
            val sdf = SimpleDateFormat("yyyy-MM-dd")
            var date: Date? = null
            try {
                date = sdf.parse(sDate)
            } catch (e: ParseException) {
                e.printStackTrace()
            }

            val calendar = Calendar.getInstance()
            calendar.time = date

            val nowDate = Calendar.getInstance().timeInMillis
            val diffMilies = (nowDate - calendar.timeInMillis) / 86400000
            days = diffMilies.toInt()
        }

        return days
    }

    fun formatDate(inputDate: String?, requiredFormat: String?): String{
        try {
            // '2024-03-07' with 'dd/MM/yyyy' gives '07/03/2024'. Only ParseException is caught and
            // mapped to an empty string; an invalid requiredFormat pattern throws
            // IllegalArgumentException from the constructor.
            val parser = SimpleDateFormat("yyyy-MM-dd")
            val formatter = SimpleDateFormat(requiredFormat)
            val date = parser.parse(inputDate)
            return formatter.format(date!!)
        }catch (e:ParseException){
            e.printStackTrace()
        }
        return ""
    }

    fun getDateBefore15Days(): String?{
        try {
            val cal = Calendar.getInstance()
            cal.time = Date()
            // DAY_OF_YEAR arithmetic crosses month and year boundaries: on 10 January this gives
            // 26 December of the previous year.
            cal.add(Calendar.DAY_OF_YEAR, -15) // Subtract 15 days
            val dateBefore15Days = cal.time
            val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
            return sdf.format(dateBefore15Days)
        }catch (e:ParseException){
            e.printStackTrace()
        }
        return null
    }

    fun getDateBefore30Days(): String?{
        try {
            val cal = Calendar.getInstance()
            cal.time = Date()
            // Same arithmetic with 30 days: on 10 March 2024 this gives '2024-02-09', since
            // February 2024 has 29 days.
            cal.add(Calendar.DAY_OF_YEAR, -30) // Subtract 30 days
            val dateBefore30Days = cal.time
            val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
            return sdf.format(dateBefore30Days)
        }catch (e:ParseException){
            e.printStackTrace()
        }
        return null
    }

    fun isDateToday(timestamp: Long): Boolean {
        val today = Calendar.getInstance().time
        val dateToCheck = Date(timestamp)
        // Delegates to isSameDay with the current moment, so the answer follows the device's time
        // zone.
        return isSameDay(dateToCheck, today)
    }

    fun isSameDay(date1: Date, date2: Date): Boolean {
        val cal1 = Calendar.getInstance()
        val cal2 = Calendar.getInstance()
        cal1.time = date1
        cal2.time = date2
        // Calendar fields are read in the device zone and time of day is ignored, so two instants
        // on the same UTC day can still count as different days here.
        return cal1[Calendar.YEAR] == cal2[Calendar.YEAR] &&
                cal1[Calendar.MONTH] == cal2[Calendar.MONTH] &&
                cal1[Calendar.DAY_OF_MONTH] == cal2[Calendar.DAY_OF_MONTH]
    }

    /**
     * Property form of getTodayDate() for callers that read it as a value.
     */
    val todayDate: String?
        @JvmName("todayDateValue") get() = getTodayDate()

    fun getTodayDate(): String?{
        try {
            val currentDate = Calendar.getInstance().time
            val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
            return simpleDateFormat.format(currentDate)
        }catch (e:ParseException){
            e.printStackTrace()
        }
        return null
    }

    fun getTomorrowDate(): String?{
        try {
            val calendar = Calendar.getInstance() // Get the current date
            calendar.add(Calendar.DAY_OF_YEAR, 1)
            val tomorrowDate = calendar.time // Get the tomorrow date
            val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()) // Specify the desired date format
            return simpleDateFormat.format(tomorrowDate)
        }catch (e:ParseException){
            e.printStackTrace()
        }
        return null
    }

    fun logoutUser(userId: Int? = null, activity: Activity?){
        // Only the 'id' preference is reset to 0; other saved entries such as process lists and
        // filters stay. NEW_TASK with CLEAR_TASK empties the task, so back from the login screen
        // cannot return to earlier screens.
        Preferences.prefs?.saveValue("id", 0)
        val intent = Intent(activity, LoginOnBoardingActivity::class.java)
        intent.flags =
            Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        activity?.startActivity(intent)
        activity?.finish()
    }

    fun saveLocationListLocal(listData: ArrayList<LocationDataRequestItem>?) {
        // Writes the list as JSON under 'location_list_data', the key getLocationListLocal reads.
        val jsonFav = Gson().toJson(listData)
        Preferences.prefs?.saveValue("location_list_data", jsonFav)
    }

    fun getLocationListLocal(): ArrayList<LocationDataRequestItem>? {
        val gson = Gson()
        val json: String? = Preferences.prefs?.getString("location_list_data", null)

        // Missing or empty JSON gives null; otherwise the TypeToken restores
        // LocationDataRequestItem elements.
        if (!json.isNullOrEmpty()) {
            return gson.fromJson(json, object : TypeToken<ArrayList<LocationDataRequestItem>?>() {}.type)
        }

        return null
    }

    fun saveFilterDataInLocal(data: HashMap<String, String>?){
        val jsonFav = Gson().toJson(data)
        Preferences.prefs?.saveValue("task_filter_date", jsonFav)
    }

    fun getFilterDataFromLocal(): HashMap<String, String>? {
        val gson = Gson()
        val json: String? = Preferences.prefs?.getString("task_filter_date", null)

        if (!json.isNullOrEmpty()) {
            // Gson builds the map from the stored JSON object under 'task_filter_date'; values
            // come back as the strings they were written as.
            val hub: HashMap<String, String>? = gson.fromJson<HashMap<String, String>>(json, object : TypeToken<HashMap<String?, String?>?>() {}.type)
            return hub
        }

        return null
    }

    fun saveTaskFilterDataInLocal(tab: String?, data: HashMap<String, String>?){
        val jsonFav = Gson().toJson(data)
        // The tab name itself is the preference key, so each tab keeps its own filter; tab must be
        // non-null for the !!.
        Preferences.prefs?.saveValue(tab!!, jsonFav)
    }

    fun getTaskFilterDataFromLocal(tab: String?): HashMap<String, String>? {
        val gson = Gson()
        val json: String? = tab?.let { Preferences.prefs?.getString(it, null) }

        if (!json.isNullOrEmpty()) {
            val hub: HashMap<String, String>? = gson.fromJson(json,
                object : TypeToken<HashMap<String, String>?>() {}.type
            )
            return hub
        }

        return null
    }

    fun clearTaskFilter(){
        // Removes only the three tab keys held in Constants; filters saved under any other tab
        // name survive this call.
        Preferences.prefs?.clearValue(Constants.OPEN_FILTER)
        Preferences.prefs?.clearValue(Constants.SUBMITTED_FILTER)
        Preferences.prefs?.clearValue(Constants.QCAP_FILTER)
    }

    fun saveAllProcessListLocal(listData: ArrayList<AllProcesses>?) {
        // Clears the key before writing it again; getAllProcessListLocal reads
        // 'all_process_list_data'.
        Preferences.prefs?.clearValue("all_process_list_data")
        val jsonFav = Gson().toJson(listData)
        Preferences.prefs?.saveValue("all_process_list_data", jsonFav)
    }

    fun saveSelectedProcessDataLocal(data: AllProcesses?) {
        // Holds one AllProcesses object under 'selected_process_data', read back by
        // getSelectedProcessDataLocal.
        Preferences.prefs?.clearValue("selected_process_data")
        val jsonFav = Gson().toJson(data)
        Preferences.prefs?.saveValue("selected_process_data", jsonFav)
    }

    fun getAllProcessListLocal(): ArrayList<AllProcesses>? {
        val gson = Gson()
        val json: String? = Preferences.prefs?.getString("all_process_list_data", null)

        if (!json.isNullOrEmpty()) {
            return gson.fromJson(json, object : TypeToken<ArrayList<AllProcesses>?>() {}.type)
        }

        return null
    }

    /**
     * Property form of getSelectedProcessDataLocal() for callers that read it as a value.
     */
    val selectedProcessDataLocal: AllProcesses?
        @JvmName("selectedProcessDataLocalValue") get() = getSelectedProcessDataLocal()

    fun getSelectedProcessDataLocal(): AllProcesses? {
        val gson = Gson()
        val json: String? = Preferences.prefs?.getString("selected_process_data", null)

        if (!json.isNullOrEmpty()) {
            // A single non-generic object, so the class literal is enough for Gson and no
            // TypeToken is needed.
            return gson.fromJson(json, AllProcesses::class.java)
        }

        return null
    }

    fun saveAllLangListLocal(listData: ArrayList<Languages>?) {
        Preferences.prefs?.clearValue("lang_list_data")
        val jsonFav = Gson().toJson(listData)
        Preferences.prefs?.saveValue("lang_list_data", jsonFav)
    }

    fun getAllLangListLocal(): ArrayList<Languages>? {
        val gson = Gson()
        val json: String? = Preferences.prefs?.getString("lang_list_data", null)

        if (!json.isNullOrEmpty()) {
            return gson.fromJson(json, object : TypeToken<ArrayList<Languages>?>() {}.type)
        }

        return null
    }

    fun isThisDateIsToday(input: String?): Boolean? {
        if (input == null) return false
        var date: String? = null

        val cal = Calendar.getInstance()
        date = "" + cal[Calendar.YEAR]
        // Calendar.MONTH is 0-based, so 1 is added and values below 9 get a leading zero: March is
        // 2, written as '-03'. The built string is 'yyyy-MM-dd' and compared exactly, so
        // '2024-3-7' never matches.
        date = if (cal[Calendar.MONTH] < 9) date + "-0" + (cal[Calendar.MONTH] + 1) else date + "-" + (cal[Calendar.MONTH] + 1)
        date = if (cal[Calendar.DAY_OF_MONTH] < 10) date + "-0" + cal[Calendar.DAY_OF_MONTH] else date + "-" + cal[
            Calendar.DAY_OF_MONTH]
        return input == date
    }


    /**
     * Registered by downloadAnyFile for each download it starts; it acts only on completion
     * broadcasts and treats its context as the Activity used for the lookup and for opening the
     * file.
     */
    private var receiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(
            context: Context?,
            intent: Intent,
        ) {
            if (DownloadManager.ACTION_DOWNLOAD_COMPLETE == intent.action) {
                val downloadId: Long = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, 0)
                openDownloadedAttachment(activity = context as Activity?, downloadId = downloadId)
            }
        }
    }

    private fun openDownloadedAttachment(activity: Activity?, downloadId: Long) {
        // Queries DownloadManager by the finished id; the file is opened only when the status is
        // successful and a local uri is present, so failed downloads produce no message. The
        // activity must be non-null for the !! below.
        val downloadManager: DownloadManager? = activity?.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager?
        val query: DownloadManager.Query = DownloadManager.Query().setFilterById(downloadId)

        val cursor: Cursor = downloadManager!!.query(query)
        if (cursor.moveToFirst()) {
            val downloadStatus: Int = cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_STATUS))
            val downloadLocalUri = cursor.getString(cursor.getColumnIndex(DownloadManager.COLUMN_LOCAL_URI))
            val downloadMimeType: String? = cursor.getString(cursor.getColumnIndex(DownloadManager.COLUMN_MEDIA_TYPE))
            if ((downloadStatus == DownloadManager.STATUS_SUCCESSFUL) && downloadLocalUri != null) {
                openDownloadedAttachment(activity, Uri.parse(downloadLocalUri), downloadMimeType)
            }
        }
        cursor.close()
    }

    private fun openDownloadedAttachment(activity: Activity?, attachmentUri: Uri?, attachmentMimeType: String?) {
        var attachmentUri: Uri? = attachmentUri
        if (attachmentUri != null) {
            if (ContentResolver.SCHEME_FILE == attachmentUri.scheme) {
                // Share file URIs through the FileProvider
                val file = File(attachmentUri.path!!)
                attachmentUri = activity?.let { FileProvider.getUriForFile(it, "com.gardavia.eflex.provider", file) }
            }
            val openAttachmentIntent = Intent(Intent.ACTION_VIEW)
            openAttachmentIntent.setDataAndType(attachmentUri, attachmentMimeType)
            // Grants the receiving viewer temporary read access to the content uri; without it
            // another app could not open a FileProvider uri.
            openAttachmentIntent.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
            try {
                activity?.startActivity(openAttachmentIntent)
            } catch (e: ActivityNotFoundException) {
                showToast(activity, "Unable to open file")
            }
        }
    }

    fun downloadAnyFile(activity: Activity?, url: String?, fileName: String?){
        // Does nothing without an activity and url, or when storage permission is missing, in
        // which case a permission request is started instead. A null or empty fileName becomes
        // 'AppDocument'.
        if(activity != null && !url.isNullOrEmpty()){
            val fName: String? = if(fileName.isNullOrEmpty()) "AppDocument" else fileName
            if(checkStoragePermission(activity)){
                try {
                    var mimiType = getMimeType(url)
                    if (mimiType.isNullOrEmpty())
                        mimiType = ""
                    Log.e("DOWNLOAD_MImE", "" + mimiType)
                    var gfName: String? = fName
                    // Only jpg, jpeg and png types get '.jpg' appended, and only when the name
                    // lacks it: 'Photo' becomes 'Photo.jpg' even for a png. Other types keep the
                    // name as given.
                    if (mimiType == "image/jpg" || mimiType == "image/jpeg" || mimiType == "image/png") {
                        if(!gfName!!.contains(".jpg"))
                            gfName += ".jpg"
                    }
                    val request: DownloadManager.Request = DownloadManager.Request(Uri.parse(url))
                    // The receiver is registered before enqueue so the completion broadcast cannot
                    // arrive first. Apps targeting API 34 must state whether a runtime receiver is
                    // exported; NOT_EXPORTED limits it to broadcasts from the system and the app
                    // itself.
                    if (Build.VERSION.SDK_INT > 33) {
                        activity.registerReceiver(receiver, IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE), Context.RECEIVER_NOT_EXPORTED)
                    } else {
                        activity.registerReceiver(receiver, IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE))
                    }
                    request.setTitle(gfName)
                    // Saves into the shared public Downloads folder under the chosen name; the
                    // notification stays after completion, and both Wi-Fi and mobile data may be
                    // used.
                    request.setDestinationInExternalPublicDir(
                        Environment.DIRECTORY_DOWNLOADS,
                        gfName.toString()
                    )
                    val downloadManager: DownloadManager = activity.getSystemService(
                        Context.DOWNLOAD_SERVICE) as DownloadManager
                    request.setMimeType(mimiType)
                    request.allowScanningByMediaScanner()
                    request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
                    request.setAllowedNetworkTypes(
                        DownloadManager.Request.NETWORK_WIFI or DownloadManager.Request.NETWORK_MOBILE)
                    // enqueue returns the download id, which is not kept here; the receiver reads
                    // it from the completion broadcast instead.
                    downloadManager.enqueue(request)
                } catch (ex: java.lang.IllegalArgumentException) {
                    ex.printStackTrace()
                } catch (ex: NullPointerException) {
                    ex.printStackTrace()
                }
            }
        }
    }
    fun openPdf(activity: Activity?, url: String?){
        try
        {
            // On any failure to launch, the calling activity is finished, so the screen closes
            // when no app can open the url.
            val i = Intent(Intent.ACTION_VIEW, Uri.parse(url))
            activity?.startActivity(i)
        }
        catch (e:Exception)
        {
            e.printStackTrace()
            activity?.finish()
        }
    }

    fun showAlertTermsPolicy(activity: Activity?, title: String?, body: String?) {
        if (activity != null) {
            // A new dialog per call, not stored; it is not cancelable, so only the close icon
            // dismisses it. ScrollingMovementMethod lets long body text scroll inside the text
            // view itself.
            val dialog = Dialog(activity)
            dialog.setContentView(R.layout.dialog_term_policy)
            dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            dialog.setCancelable(false)
            val txtTitle = dialog.findViewById<AppCompatTextView>(R.id.txtTitle)
            val txtText = dialog.findViewById<AppCompatTextView>(R.id.txtText)
            val btnClose = dialog.findViewById<AppCompatImageView?>(R.id.imgClose)
            txtTitle?.text = title
            txtText?.text = body
            txtText?.movementMethod = ScrollingMovementMethod()
            btnClose?.setOnClickListener {
                dialog.dismiss()
            }
            dialog.show()
        }
    }

    fun showDialogForAccountDeletion(activity: Activity?){
        if (activity != null) {
            // Not cancelable, so Okay is the only way to close this dialog.
            val dialog = Dialog(activity)
            dialog.setContentView(R.layout.dialog_account_deletion)
            dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            dialog.setCancelable(false)
            val txtOkay = dialog.findViewById<AppCompatTextView>(R.id.btnOkay)
            txtOkay?.setOnClickListener {
                dialog.dismiss()
            }
            dialog.show()
        }
    }

    fun getRequiredDate(time: Long?, format: String? = "dd-MMM-yy"): String?{
        val calendar: Calendar = Calendar.getInstance(Locale.ENGLISH)
        // A null time means the epoch; the pattern defaults to 'dd-MMM-yy', e.g. '07-Mar-24'.
        calendar.timeInMillis = time ?: 0
        return DateFormat.format(format, calendar).toString()
    }
    fun getRequiredDateByString(givenDate: String, givenFormat: String?, returnFormat: String? = "dd-MMM-yy"): String?{
        val formatter = SimpleDateFormat(givenFormat, Locale.ENGLISH)
        // Strict parsing: '2024-02-30' with 'yyyy-MM-dd' throws ParseException instead of rolling
        // over as the lenient converters here do, and the exception is not caught.
        formatter.isLenient = false
        val outputFormatter = SimpleDateFormat(returnFormat, Locale.ENGLISH)
        val date = formatter.parse(givenDate)

        return date?.let { outputFormatter.format(it) }
    }
    /**
     * Property forms of getLocalIpAddressNew() and getMacAddr() for callers that read them as
     * values.
     */
    val localIpAddressNew: String?
        @JvmName("localIpAddressNewValue") get() = getLocalIpAddressNew()

    val macAddr: String
        @JvmName("macAddrValue") get() = getMacAddr()

    /**
     * Cognito sign-in handler that hands each step to the screen: the new session and device to
     * onSuccess, the request for credentials to onDetails (the screen continues it with the
     * password) and any failure to onFailure. MFA and custom challenges are not set up for this
     * app's pool, so they end the sign-in as a failure.
     */
    fun getAuthHandler(
        onAuthSuccess: (AuthenticationSuccess?) -> Unit,
        onAuthDetails: (AuthDetails?) -> Unit,
        onAuthFailure: (Exception?) -> Unit
    ): AuthenticationHandler {
        return object : AuthenticationHandler {
            override fun onSuccess(userSession: CognitoUserSession?, newDevice: CognitoDevice?) {
                // Bundles the session and the device record into one AuthenticationSuccess value
                // for the screen's callback.
                onAuthSuccess(AuthenticationSuccess(userSession, newDevice))
            }

            override fun getAuthenticationDetails(
                authenticationContinuation: AuthenticationContinuation?,
                userId: String?
            ) {
                onAuthDetails(AuthDetails(authenticationContinuation, userId))
            }

            override fun getMFACode(continuation: MultiFactorAuthenticationContinuation?) {
                onAuthFailure(Exception("Multi-factor authentication is not supported"))
            }

            override fun authenticationChallenge(continuation: ChallengeContinuation?) {
                onAuthFailure(Exception("Sign-in challenge ${continuation?.challengeName} is not supported"))
            }

            override fun onFailure(exception: Exception?) {
                onAuthFailure(exception)
            }
        }
    }

    /**
     * Walks interfaces and their addresses in enumeration order and returns the first non-loopback
     * IPv4 address as dotted text, so which interface wins depends on that order. Null when none
     * is found or enumeration fails.
     */
    fun getLocalIpAddressNew(): String? {
        try {
            val en: Enumeration<NetworkInterface?> = NetworkInterface.getNetworkInterfaces()
            while (en.hasMoreElements()) {
                val intf: NetworkInterface? = en.nextElement()
                val enumIpAddr: Enumeration<InetAddress?> = intf!!.getInetAddresses()
                while (enumIpAddr.hasMoreElements()) {
                    val inetAddress: InetAddress? = enumIpAddr.nextElement()
                    if (!inetAddress!!.isLoopbackAddress && inetAddress is Inet4Address) {
                        val result = inetAddress.hostAddress

                        return result
                    }
                }
            }
        } catch (ex: SocketException) {
            ex.printStackTrace()
        }
        return null
    }

    fun getMacAddr(): String {
        try {
            val all: List<NetworkInterface?> = Collections.list(NetworkInterface.getNetworkInterfaces())
            for (nif in all) {
                // Only the interface named wlan0, in any case, is considered; without one the loop
                // ends and the fixed fallback string below is returned.
                if (!nif!!.name.equals("wlan0", ignoreCase = true)) continue

                // A wlan0 without a readable hardware address returns an empty string rather than
                // the fallback.
                val macBytes = nif.hardwareAddress ?: return ""

                val res1 = StringBuilder()
                for (b in macBytes) {
                    // %02X prints a negative byte as its unsigned value, so -1 becomes 'FF'; each
                    // pair gets a trailing colon, and the last one is removed below.
                    res1.append(String.format("%02X:", b))
                }

                if (res1.length > 0) {
                    res1.deleteCharAt(res1.length - 1)
                }
                return res1.toString()
            }
        } catch (ex: Exception) {
        }
        return "02:00:00:00:00:00"
    }

    fun getTaskStatus(statusKey: String?): String{
        var status = ""
        // QCAL, QCD and SBMT all show 'QC Pending'; any other or null key gives an empty string.
        when (statusKey) {
            "OPEN" -> {
                status = "Open"
            }
            "ACPT" -> {
                status = "Accepted"
            }
            "ASND" -> {
                status = "Assigned"
            }
            "REWK" -> {
                status = "Rework"
            }
            "RJCT" -> {
                status = "Rejected"
            }
            "STRT" -> {
                status = "Start"
            }
            "FNSH" -> {
                status = "Finish"
            }
            "QCAP" -> {
                status = "QC Approved"
            }
            "QCAL" -> {
                status = "QC Pending"
            }
            "QCD" -> {
                status = "QC Pending"
            }
            "SBMT" -> {
                status = "QC Pending"
            }
        }

        return status
    }

    fun appUpdateAlert(activity: Activity, isForceUpdate: Boolean, updateMsg: String){
        try {
            // While the flag is set no new dialog is built, so repeated update checks show only
            // one dialog.
            if(!Constants.isAppUpdateDialogVisible){
                dismissUpdateDialog()
                // Building happens in a main-thread post, so the caller's thread does not matter;
                // the flag is set inside that runnable just before show.
                Handler(Looper.getMainLooper()).post {
                    updateDialog = Dialog(activity)
                    updateDialog?.setContentView(R.layout.dialog_app_update)
                    updateDialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                    updateDialog?.setCancelable(false)
                    val txtMsg = updateDialog?.findViewById<TextView>(R.id.txtMsg)
                    val txtLater = updateDialog?.findViewById<TextView?>(R.id.txtLater)
                    val txtUpdate = updateDialog?.findViewById<TextView?>(R.id.txtUpdate)
                    txtMsg?.text = updateMsg

                    // A forced update hides 'Later', and because the dialog is not cancelable it
                    // leaves no way to dismiss it from the dialog itself.
                    if(isForceUpdate){
                        txtLater?.visibility = View.GONE
                    }
                    else{
                        txtLater?.visibility = View.VISIBLE
                    }

                    txtLater?.setOnClickListener(object : View.OnClickListener {
                        override fun onClick(v: View?) {
                            dismissUpdateDialog()
                        }
                    })
                    // 'Update' opens the store page for this package and leaves the dialog
                    // showing, so it is still there when the user returns.
                    txtUpdate?.setOnClickListener(object : View.OnClickListener {
                        override fun onClick(v: View?) {
                            // Open the app's store page
                            openBrowser(activity, "market://details?id=" + activity.packageName)
                        }
                    })

                    Constants.isAppUpdateDialogVisible = true
                    updateDialog?.show()
                }
            }
        }catch (e:Exception){
            e.printStackTrace()
        }
    }

    fun dismissUpdateDialog() {
        try {
            // The flag is cleared only here and only while the dialog is showing, so if the dialog
            // goes away some other way the flag stays set and appUpdateAlert shows nothing.
            if (updateDialog?.isShowing == true) {
                Constants.isAppUpdateDialogVisible = false
                updateDialog?.dismiss()
            }
        }catch (e:IllegalArgumentException){
            e.printStackTrace()
        }
    }

    fun getRealPathFromURI(activity: Activity?, contentUri: Uri?): String? {
        val proj = arrayOf(MediaStore.Images.Media.DATA)
        // managedQuery ties the cursor to the activity's lifecycle, so it is not closed here. Only
        // the first row's DATA column is read; a null activity or cursor returns null.
        val cursor: Cursor? = activity?.managedQuery(
            contentUri,
            proj,
            null,
            null,
            null
        )
        val column_index: Int? = cursor?.getColumnIndexOrThrow(MediaStore.Images.Media.DATA)
        cursor?.moveToFirst()
        return cursor?.getString(column_index ?: 0)

    }

    fun getDisplaySalary(minSalary: Int?, maxSalary: Int?): String {
        var display = "";

        var minSalary = minSalary;
        var maxSalary = maxSalary;

        val minstr = minSalary?.toString() ?: "";
        Log.e("minSalary",minstr)

        val maxstr = maxSalary?.toString() ?: "";
        Log.e("maxSalary",maxstr)

        // Integer division by 1000 drops the last three digits before any branch: 15,500 becomes
        // 15.
        var min = minSalary?.div(1000)
        var max = maxSalary?.div(1000)

        // Three cases. Max under 1000 shows only the min in thousands with two decimals: min
        // 12,000 gives '₹12.00'. Min of 100,000 or more switches to lakhs: 150,000 and 200,000
        // give '₹1.5L - ₹2.0L'. Otherwise thousands: 15,000 and 25,000 give '₹15k - ₹25k', and
        // equal values show one figure, such as '₹30k'.
        display = if ((max ?: 0) < 1) {
            val df = String.format("%.2f", min?.toDouble());
            "₹" + df;
        } else if ((min ?: 0) > 99) {
            val min = min?.div(100.0)
            val max = max?.div(100.0)
            if (min == max) "₹" + max + "L" else "₹" + min + "L - ₹" + max + "L";
        } else {
            if (min == max) "₹" + min + "k" else "₹" + min + "k - ₹" + max + "k";
        }

        return display;
    }

    fun updateStatusBackground(ctx: Context?, status: Int?, txt: AppCompatTextView?){
        var backArr: Int
        val colorYellow: Int = R.color.charcol_black
        val colorBlue: Int = R.color.dark_green
        val colorRed: Int = R.color.red
        // Status 0 and any other value look the same; only 1 adds the tick drawable, at the end
        // with 6 px padding. ctx must be non-null because every branch uses ctx!!.
        when (status) {
            0 -> {
                txt?.text = "No status"
                backArr = R.drawable.sp_eclips_light_white_filled
                txt?.setTextColor(ContextCompat.getColor(ctx!!, colorYellow))
            }
            1 -> {
                txt?.text = "Going"
                backArr = R.drawable.sp_eclips_light_green_filled
                txt?.setTextColor(ContextCompat.getColor(ctx!!,colorBlue));
                txt?.setCompoundDrawablesWithIntrinsicBounds(0,0,R.drawable.ic_green_tick_circular, 0)
                txt?.setCompoundDrawablePadding(6);
            }
            2 -> {
                txt?.text = "Not going"
                backArr = R.drawable.sp_eclips_light_red_filled
                txt?.setTextColor(ContextCompat.getColor(ctx!!,colorRed));
            }
            else -> {
                txt?.text = "No status"
                backArr = R.drawable.sp_eclips_light_white_filled
                txt?.setTextColor(ContextCompat.getColor(ctx!!,colorYellow));
            }
        }
        txt?.background = if (ctx != null) { ContextCompat.getDrawable(ctx, backArr) } else { null };
    }

    fun toCamelCase(s:String):String {
        if (s.isEmpty()) {
            return s;
        }
        // Splits on single spaces and title-cases each piece, always leaving a trailing space:
        // 'hello WORLD' gives 'Hello World '. Two spaces in a row yield an empty piece, which
        // toProperCase cannot handle.
        val arr = s.split(" ");
        var cameral = "";
        for (i in arr.indices) {
            cameral += toProperCase(arr[i]) + " ";
        }
        return cameral;
    }

    fun toProperCase(s:String):String {
        // 'mIXED' gives 'Mixed'; uppercase and lowercase here use the invariant locale. An empty
        // string throws StringIndexOutOfBoundsException.
        return s.substring(0,1).uppercase() + s.substring(1).lowercase();
    }

    fun createNotification(activity: Activity?, title: String?, message: String?) {
        if(activity != null){
            // prepare intent which is triggered if the
            // notification is selected
            val intent = Intent(activity, LauncherActivity::class.java)
            // CLEAR_TOP with SINGLE_TOP delivers the tap to a running LauncherActivity through
            // onNewIntent instead of stacking a new one, along with notificationType '0'.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or
                    Intent.FLAG_ACTIVITY_SINGLE_TOP)
            intent.putExtra("notificationType", "0")
            var pIntent: PendingIntent? = null
            // From Android 12 every PendingIntent has to declare its mutability, so that branch
            // adds FLAG_MUTABLE. Request code 0 with UPDATE_CURRENT makes each call reuse the same
            // PendingIntent and refresh its extras.
            pIntent = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                PendingIntent.getActivity(
                    activity,
                    0,
                    intent,
                    PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE
                )
            } else {
                PendingIntent.getActivity(
                    activity,
                    0,
                    intent,
                    PendingIntent.FLAG_UPDATE_CURRENT
                )
            }
            Log.e("custom layout","showNotification")
            val notificationLayout = RemoteViews(
                activity.packageName,
                R.layout.notification_banner
            )

            // The custom layout is used only for the heads-up view; the collapsed notification
            // uses the standard title and text.
            val notification =
                NotificationCompat.Builder(activity, "gardavia_eflex_in_app")
                    .setSmallIcon(R.mipmap.ic_logo_trans)
                    .setContentTitle(title)
                    .setDefaults(Notification.DEFAULT_ALL)
                    .setPriority(NotificationCompat.PRIORITY_HIGH)
                    .setContentText(message)
                    .setAutoCancel(true)
                    .setCategory("msg")
                    .setSound(Settings.System.DEFAULT_NOTIFICATION_URI)
                    .setCustomHeadsUpContentView(notificationLayout)
                    .setContentIntent(pIntent)

            // Texts are set on the RemoteViews after it was handed to the builder; this works
            // because the builder keeps the same object and reads it when build runs below.
            notificationLayout.setTextViewText(R.id.txtNotification, title)
            notificationLayout.setTextViewText(R.id.txtNotiBody, message)

            mNotificationManager = activity
                .getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

            // Recreated on every call. Once a channel exists, the system keeps its lights and
            // vibration settings and ignores most changes made here, so edits to these values only
            // reach devices where the channel has not been created yet.
            val channel = NotificationChannel(
                "gardavia_eflex_in_app",
                "NOTIFICATION_CHANNEL_NAME",
                NotificationManager.IMPORTANCE_MAX
            )

            channel.enableLights(true)
            channel.lightColor = Color.RED
            channel.enableVibration(true)
            channel.vibrationPattern = longArrayOf(100, 200, 300, 400, 500, 400, 300, 200, 400)

            notification.setChannelId("gardavia_eflex_in_app")

            mNotificationManager?.createNotificationChannel(channel)

            notificationLayout.setOnClickPendingIntent(R.id.notification_layout, pIntent)

            // cancel old notification before create a new one
            mNotificationManager?.cancel(0)
            // The fixed id 0 means each call replaces the previous in-app notification, so at most
            // one is shown; cancelAllInAppNotification uses the same id.
            mNotificationManager?.notify(0, notification.build())
        }
    }

    fun cancelAllInAppNotification(){
        // Cancels only id 0, the in-app notification; other notifications of the app stay.
        mNotificationManager?.cancel(0)
    }

    fun getCurrentMonth(): String {
        val monthNames = arrayOf(
            "January", "February", "March", "April", "May",
            "June", "July", "August", "September", "October",
            "November", "December"
        )

        val calendar = Calendar.getInstance()
        // Calendar.MONTH is 0-based, matching the array index: March is 2, giving 'March'.
        val currentMonth = calendar[Calendar.MONTH]

        // Get the month name based on the current month
        return monthNames[currentMonth]
    }

    fun bitmapFromVector(context: Context, vectorResId: Int): BitmapDescriptor? {
        val vectorDrawable = ContextCompat.getDrawable(context, vectorResId)
        if (vectorDrawable != null) {
            // Bounds must be set before draw, or the drawable would paint into an empty rectangle.
            vectorDrawable.setBounds(0, 0, vectorDrawable.intrinsicWidth, vectorDrawable.intrinsicHeight)
        }
        // Rasterised at the drawable's intrinsic pixel size, e.g. 24dp at density 3 gives 72x72
        // pixels. A missing drawable leads to a 0x0 request, which createBitmap rejects with
        // IllegalArgumentException.
        val bitmap = Bitmap.createBitmap(
            vectorDrawable?.intrinsicWidth ?: 0,
            vectorDrawable?.intrinsicHeight ?: 0,
            Bitmap.Config.ARGB_8888
        )
        val canvas = Canvas(bitmap)
        vectorDrawable?.draw(canvas)
        return BitmapDescriptorFactory.fromBitmap(bitmap)
    }

    fun getSalaryType(integer: Int?): String {
        // Null and unknown codes fall back to 'Hourly', the same text as 2.
        return when(integer){
            0 -> "Monthly"
            1 -> "Yearly"
            2 -> "Hourly"
            3 -> "Daily"
            else -> "Hourly"
        }
    }

    fun shareMsgWhatsapp(activity: Activity?, msg: String?){
        val sendIntent = Intent(Intent.ACTION_SEND)
        sendIntent.type = "text/plain"
        // setPackage sends the intent only to that one app instead of offering a chooser; when it
        // is not installed the launch fails and a toast explains it.
        sendIntent.setPackage("com.whatsapp")
        sendIntent.putExtra(Intent.EXTRA_TEXT, msg)
        if (activity != null) {
            try {
                activity.startActivity(sendIntent);
            } catch (ex: android.content.ActivityNotFoundException) {
                showToast(activity, "Whatsapp have not been installed.")
            }
        };
    }

    fun shareImageTextWhatsapp(activity: Activity?, msg: String?){
        // On API 29 and below, inserting into MediaStore needs storage permission; without it the
        // method returns after starting the request and the share must be retried.
        if(Build.VERSION.SDK_INT <= Build.VERSION_CODES.Q){
            if(!checkStoragePermission(activity))
                return;
        }
        try {
            val bitmap = BitmapFactory.decodeResource(activity?.resources,
                R.drawable.whatsapp_template)
            // Each call adds a new copy of the template image to the user's gallery; insertImage
            // returns null when the insert fails, and Uri.parse then throws the
            // NullPointerException caught below.
            val path = MediaStore.Images.Media.insertImage(activity?.contentResolver,
                bitmap, "", null)
            val uri = Uri.parse(path)
            val sendIntent = Intent(Intent.ACTION_SEND_MULTIPLE)
            sendIntent.type = "image/*"
            val shareBody: MutableList<String?> = ArrayList()
            shareBody.add(msg ?: "")
            val imageUri: MutableList<Uri> = ArrayList()
            imageUri.add(uri)
            // EXTRA_STREAM for ACTION_SEND_MULTIPLE must be an ArrayList of uris, hence the cast;
            // the text travels alongside as EXTRA_TEXT.
            sendIntent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, imageUri as ArrayList<Uri>)
            sendIntent.putExtra(Intent.EXTRA_TEXT, msg)
            sendIntent.setPackage("com.whatsapp")
            if (activity != null) {
                try {
                    activity.startActivity(sendIntent)
                } catch (ex: android.content.ActivityNotFoundException) {
                    showToast(activity, "Whatsapp have not been installed.")
                }
            }
        } catch (e: NullPointerException) {
            e.localizedMessage
        }
    }

    fun getYouTubeVideoId(videoUrl: String?): String {
        var videoID = ""
        // Group 1 captures the id that follows the short-link form, watch?v=, v/, embed/ or a user
        // path, stopping at &, #, ? or a newline. Example: a watch link ending in 'v=abc123&t=5'
        // gives 'abc123'. No match gives an empty string.
        val regex =
            "http(?:s)?:\\/\\/(?:m.)?(?:www\\.)?youtu(?:\\.be\\/|be\\.com\\/(?:watch\\?(?:feature=youtu.be\\&)?v=|v\\/|embed\\/|user\\/(?:[\\w#]+\\/)+))([^&#?\\n]+)"
        val pattern = Pattern.compile(
            regex,
            Pattern.CASE_INSENSITIVE
        )
        val matcher = pattern.matcher(videoUrl ?: "")
        if (matcher.find()) {
            videoID = matcher.group(1)
        }
        Log.e("Youtube Video ID", videoID);
        return videoID
    }

    fun getHeight(context: Context?): Int {
        //Find the height of the device in PX
        val display = (context?.getSystemService(Context.WINDOW_SERVICE) as WindowManager).defaultDisplay
        val size = Point()
        // Pixel size of the default display; context must be non-null, since casting a null
        // service to WindowManager throws.
        display.getSize(size)
        return size.y
    }

    fun getWidth(context: Context?): Int {
        //Find the width of the device in PX
        val display = (context?.getSystemService(Context.WINDOW_SERVICE) as WindowManager).defaultDisplay
        val size = Point()
        display.getSize(size)
        return size.x
    }

    fun isOdd(givenNum: Int?): Boolean{
        // Null gives true. Negative numbers work because Kotlin's % keeps the sign: -3 % 2 is -1,
        // not 0, so -3 counts as odd and -4 as even.
        return if(givenNum != null && givenNum % 2 == 0){
            false
        }else{
            true
        }
    }

    fun launchBrowser(activity: Activity, url: String?){
        val builder = CustomTabsIntent.Builder()
        builder.setToolbarColor(ContextCompat.getColor(activity, R.color.colorPrimary))
        builder.setNavigationBarColor(ContextCompat.getColor(activity, R.color.colorPrimary))
        builder.setShowTitle(true)
        builder.setUrlBarHidingEnabled(true)
        builder.setShareState(CustomTabsIntent.SHARE_STATE_OFF)
        val customTabsIntent = builder.build()
        // Every launch sets Constants.REFRESH_OPEN_DATA to 'START' before the tab opens.
        Constants.REFRESH_OPEN_DATA = "START"
        // These extras are read only by browsers that support them; others ignore them and show
        // their usual buttons.
        customTabsIntent.intent.putExtra("org.chromium.chrome.browser.customtabs.EXTRA_DISABLE_DOWNLOAD_BUTTON", true)
        customTabsIntent.intent.putExtra("org.chromium.chrome.browser.customtabs.EXTRA_DISABLE_STAR_BUTTON", true)
        customTabsIntent.launchUrl(activity, Uri.parse(url))
    }

    fun getFormUrl(taskId: String?, userID: String?, pass: String?): String{
        // Uri.encode escapes reserved characters such as &, = and spaces in the user id and pass,
        // so each stays a single query value.
        val uatUrl = "https://uat.tasks-prod.example/org/tasks/$taskId?userId=${Uri.encode(userID)}&pass=${Uri.encode(pass)}&source=task-app"
        return "https://task.tasks-dev.example/org/tasks/$taskId?userId=${Uri.encode(userID)}&pass=${Uri.encode(pass)}&source=task-app"
    }

    fun getUrlForAddTasks(workFlowID: String?, userID: String?, pass: String?): String{
        // Same query layout as getFormUrl, with the workflow id in the path.
        val uatUrl = "https://uat.tasks-prod.example/org/start-new-process/$workFlowID?userId=${Uri.encode(userID)}&pass=${Uri.encode(pass)}&source=task-app"
        return "https://task.tasks-dev.example/org/start-new-process/$workFlowID?userId=${Uri.encode(userID)}&pass=${Uri.encode(pass)}&source=task-app"
    }

    fun askPNPermission(activity: Activity?){
        // Check if the POST_NOTIFICATIONS permission is already granted
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (activity != null) {
                // POST_NOTIFICATIONS is a runtime permission only from API 33, so older versions
                // need no request. The answer arrives under request code 10 in
                // onRequestPermissionsResult.
                if(ContextCompat.checkSelfPermission(activity, Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED){
                    ActivityCompat.requestPermissions(
                        activity,
                        arrayOf(Manifest.permission.POST_NOTIFICATIONS),
                        10
                    )
                }
            }
        }
    }

    fun downloadFile(context: Context, url: String, fileName: String): Long{
        // Saves into the public Documents folder and returns the DownloadManager id, which the
        // caller can match against completion broadcasts; unlike downloadAnyFile it checks no
        // permission and registers no receiver.
        val request = DownloadManager.Request(Uri.parse(url))
            .setTitle(fileName)
            .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
            .setDestinationInExternalPublicDir(Environment.DIRECTORY_DOCUMENTS.toString(), fileName)
        val downloadManager = context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
        return downloadManager.enqueue(request)
    }

    fun currencyFormat(number: Any?): String{
        val formatter: NumberFormat = NumberFormat.getCurrencyInstance()
        formatter.maximumFractionDigits = 2
        // The currency is fixed to INR, but grouping, symbol placement and decimal separator
        // follow the device locale; at most two fraction digits are shown.
        formatter.currency = Currency.getInstance("INR")
        return when (number) {
            is Double -> formatter.format(number)
            is String -> formatter.format(number.toDouble())
            else -> formatter.format(number)
        }
    }

    fun checkNumberIsZero(number: Any?): Boolean{
        return when (number) {
            is Double -> {
                java.lang.Double.compare(number, 0.00) == 0
            }
            is String -> {
                java.lang.Double.compare(number.toDouble(), 0.00) == 0
            }
            else -> {
                java.lang.Double.compare(number.toString().toDouble(), 0.00) == 0
            }
        }
    }

    fun splitStrings(str: String?, delimiters: String) : List<String>?{
        // delimiters is one literal separator, not a set of characters: 'a, b' split by ', ' gives
        // 'a' and 'b', while split by ',' the second part keeps its leading space.
        return str?.split(delimiters)
    }

    fun convertStringDateToDesireFormat(actualDate: String?, format: String?, inputFormatter: String?): String? {
        val sdf = SimpleDateFormat(format, Locale.ENGLISH)
        val inputSdf = SimpleDateFormat(inputFormatter, Locale.ENGLISH)
        return try {
            // Null or empty input gives null without parsing; parse failures print the stack trace
            // and also give null. A null format or inputFormatter throws from the constructors
            // above the try.
            if(!actualDate.isNullOrEmpty()){
                val dateObj = inputSdf.parse(actualDate)
                dateObj?.let {
                    sdf.format(it)
                }
            } else{
                null
            }
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    fun calculateRecyclerViewHeight(recyclerView: RecyclerView): Int {
        return recyclerView.adapter?.let { adapter ->
            var totalHeight = 0
            // Creates a fresh ViewHolder per item and measures it at the list's current width with
            // unlimited height. Holders are never bound, so heights come from the inflated
            // layouts, not the item data. The RecyclerView must already be laid out; at width 0
            // every item is measured at zero width. Each item costs one inflation.
            for (i in 0 until adapter.itemCount) {
                val holder: RecyclerView.ViewHolder = adapter
                    .createViewHolder(recyclerView, adapter.getItemViewType(i))
                holder.itemView.measure(
                    View.MeasureSpec
                        .makeMeasureSpec(recyclerView.width, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec
                        .makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
                )
                totalHeight += holder.itemView.measuredHeight
            }
            totalHeight
        } ?: 0
    }

    // Function to create a request body from a string
    fun createPartFromString(stringData: String): RequestBody {
        // text/plain marks this as a simple form field when placed in a multipart request.
        return stringData.toRequestBody("text/plain".toMediaTypeOrNull())
    }

    // Function to create a part from a file
    fun createPartFromFile(file: File): RequestBody {
        return file.asRequestBody("image/*".toMediaTypeOrNull())
    }

    /**
     * Writes to the fixed cacheDir/image.jpg, so each call overwrites the last result and any File
     * returned earlier now holds the new content; compressImage relies on this helper.
     */
    fun bitmapToFile(context: Context?, bitmap: Bitmap?): File {
        // Create a file to write the bitmap to
        val file = File(context?.cacheDir, "image.jpg")

        try {
            // Write the bitmap to the file
            val fos = FileOutputStream(file)
            // JPEG at quality 100; with a null bitmap nothing is written and the truncated file is
            // left empty.
            bitmap?.compress(Bitmap.CompressFormat.JPEG, 100, fos)
            fos.flush()
            fos.close()
        } catch (e: IOException) {
            e.localizedMessage
        }

        return file
    }

    fun bitmapToByte(context: Context?, bitmap: Bitmap?): ByteArray {
        val stream = ByteArrayOutputStream()
        // PNG ignores the quality value; a null bitmap gives an empty array.
        bitmap?.compress(Bitmap.CompressFormat.PNG, 100, stream)
        return stream.toByteArray()
    }

    fun getFinancialYearsFromOnboard(onboardTimestamp: Long): ArrayList<String> {
        // Read month and year of the onboarding date and of today
        val onboardDate = Date(onboardTimestamp)
        val currentDate = Date()

        // Both dates are read as month and year in GMT, not the device zone, so an instant near
        // midnight at a month boundary can land in the neighbouring month.
        val dateFormat = SimpleDateFormat("MM-yyyy", Locale.getDefault()).apply { timeZone = TimeZone.getTimeZone("GMT") }
        val onboardMonthAndYear = dateFormat.format(onboardDate).split("-").map { it.toInt() }
        val currentMonthAndYear = dateFormat.format(currentDate).split("-").map { it.toInt() }

        val onboardMonth = onboardMonthAndYear[0]
        val onboardYear = onboardMonthAndYear[1]

        val currentMonth = currentMonthAndYear[0]
        val currentYear = currentMonthAndYear[1]

        // Determine the financial year from which the user was onboarded
        val onboardFYStartYear = if (onboardMonth >= 4) onboardYear else onboardYear - 1
        // Determine the last financial year the user worked in
        val currentFYStartYear = if (currentMonth >= 4) currentYear else currentYear - 1

        // A year labelled 'N-(N+1)' starts in April of N, so January to March belong to the
        // previous label. Example: onboarded February 2022, today July 2024 gives start years 2021
        // to 2024, i.e. '2021-2022' through '2024-2025'. An onboarding date in the future gives an
        // empty list.
        return ArrayList((onboardFYStartYear..currentFYStartYear)
            .map { "$it-${it + 1}" })
    }

    fun isUserWithinRadius(hubLat: Double?, hubLong: Double?, userLat: Double?,
                           userLong: Double?, radius: Double? = 500.0
    ): Boolean{
        val checkInLat: Double = hubLat ?: 0.0
        val checkInLong: Double = hubLong ?: 0.0
        val userLatDouble = userLat ?: 0.0
        val userLongDouble = userLong ?: 0.0

        val checkInLocation = Location("")
        checkInLocation.latitude = checkInLat
        checkInLocation.longitude = checkInLong

        val userLocation = Location("")
        userLocation.latitude = userLatDouble
        userLocation.longitude = userLongDouble

        // Location.distanceTo returns the distance in metres. Null coordinates become 0.0, so a
        // missing hub and a missing user position are treated as the same point.
        val distanceInMeters = checkInLocation.distanceTo(userLocation)
        // The default radius is 500 m, so two points 0.004 degrees of latitude apart, about 445 m,
        // pass; an explicit null radius means 0, allowing only an exact match.
        return distanceInMeters <= (radius ?: 0.0)
    }

    fun marginTopTextview(context: Context?, textView: AppCompatTextView?, marginInDP: Int?){
        // Converts dp to pixels with the display density, truncating: 16 dp at density 2.75 gives
        // 44 px.
        val pixels = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            marginInDP?.toFloat() ?: 0f,
            context?.resources?.displayMetrics
        ).toInt()

        // The view must be non-null and its layoutParams must be MarginLayoutParams, or the cast
        // throws. Reassigning layoutParams below is what triggers a new layout with the margin.
        val layoutParams: ViewGroup.MarginLayoutParams = textView?.layoutParams as ViewGroup.MarginLayoutParams
        layoutParams.topMargin = pixels
        textView?.layoutParams = layoutParams
    }

    suspend fun compressImage(activity: Activity?, imageFile: File?): File?{
        return if(activity != null){
            if(imageFile != null){
                // Decoding and encoding run on the IO dispatcher; the result is the shared
                // cacheDir/image.jpg from bitmapToFile, re-encoded as JPEG at full resolution.
                withContext(Dispatchers.IO) {
                    bitmapToFile(activity, BitmapFactory.decodeFile(imageFile.absolutePath))
                }
            }else{
                Log.e("compressImage", "Image file is null!")
                null
            }
        }else{
            Log.e("compressImage", "Activity is null!")
            null
        }
    }

    fun formatDoubleNumber(value: Double): String{
        // '#.##' keeps at most two decimals, drops trailing zeros and rounds half-even: 2.50 gives
        // '2.5', 3.0 gives '3', 2.125 gives '2.12'. The decimal separator follows the device
        // locale.
        val format = DecimalFormat("#.##")
        var formattedValue = format.format(value)
        if(formattedValue.contains(".")){
            val split = formattedValue.split(".")
            if(split[1].length == 1)
                formattedValue = "${formattedValue}"
        }

        return formattedValue
    }

    fun isValidAadhaar(aadhaar: String): Boolean {
        // Twelve digits whose first is 2 to 9; no checksum is computed, so the pattern alone
        // decides.
        val aadhaarRegex = "^[2-9]{1}[0-9]{11}$".toRegex()
        return aadhaarRegex.matches(aadhaar)
    }

    fun getCuisineFromId(expId: Int): String{
        val res: String
        // Maps the four known ids to names; any other id gives 'Other'.
        res = when (expId) {
            32 -> {
                "Indian"
            }
            33 -> {
                "Continental"
            }
            34 -> {
                "Chinese"
            }
            35 -> {
                "Bakery"
            }
            else -> {
                "Other"
            }
        }
        return res
    }

    fun getExpFromId(expId: Int): String{
        val res: String
        // Three known ids; any other gives 'Fresher'.
        res = when (expId) {
            41 -> {
                "1-2 yrs experience"
            }
            42 -> {
                "3-5 yrs experience"
            }
            43 -> {
                "5+ yrs experience"
            }
            else -> {
                "Fresher"
            }
        }
        return res
    }

    fun getInterviewMode(intervie_wMode: Int): String{
        // Four known modes; anything else gives an empty string.
        return when(intervie_wMode){
            1 -> {
                "Profile shared"
            }
            2 -> {
                "Telephonic"
            }
            3 -> {
                "Face to face"
            }
            4 -> {
                "Profile rejected"
            }
            else ->{
                ""
            }
        }
    }
}
