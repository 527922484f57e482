package com.gardavia.eflex.ui.activities.dashboard

import android.app.Dialog
import android.content.ContentValues
import android.net.Uri
import android.view.View
import android.widget.ProgressBar
import androidx.appcompat.widget.AppCompatTextView
import androidx.navigation.NavController
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.chip.Chip
import com.gardavia.eflex.adapter.LanguageMenuAdapter
import com.gardavia.eflex.data.api.ApiModel
import com.gardavia.eflex.data.modal.reponse.ActiveJob
import com.gardavia.eflex.data.modal.reponse.JobBannerData
import com.gardavia.eflex.data.modal.reponse.Languages
import com.gardavia.eflex.databinding.ActivityDashboardLeadGenBinding
import com.gardavia.eflex.ui.activities.BaseActivity
import com.gardavia.eflex.ui.fragments.landing_page.LandingModel
import com.gardavia.eflex.ui.fragments.on_boarding.OnBoardingModel
import java.util.ArrayList

// State fields used by the lead generation dashboard: API and view models,
// bindings, views, job and language lists, and the callback handlers for job,
// banner, location, bank and congratulation actions.
class DashBoardLeadGenActivity : BaseActivity(), View.OnClickListener {

    /**
     * Lateinit fields throw UninitializedPropertyAccessException if read before assignment, so
     * each must be set before any code path reads it.
     */
    private lateinit var binding: ActivityDashboardLeadGenBinding
    private lateinit var mBottomDialogNotificationAction: BottomSheetDialog
    private lateinit var mNavController: NavController
    private var mUri: Uri? = null
    private lateinit var mToken: String
    /**
     * Nullable rather than false, so null (never set) stays distinct from an explicit true or
     * false.
     */
    private var isGpsDialogShowed : Boolean? = null
    private var mSelectedLangID: Int? = null
    private lateinit var mLangList: ArrayList<Languages>
    private lateinit var mAppliedJobList: ArrayList<ActiveJob>
    private lateinit var mSelectedLang: String
    private lateinit var txtConfirm : AppCompatTextView
    private  var isMpa: Int? = null
    private lateinit var txtUpload : AppCompatTextView
    private lateinit var mLangAdapter: LanguageMenuAdapter
    private lateinit var notificationBadge: AppCompatTextView
    private var mCurrentScreen: Int? = null
    private lateinit var myDialog : Dialog
    private lateinit var contentValue : ContentValues
    /**
     * Null until a first timestamp is stored, so any comparison against it has to handle null
     * first.
     */
    private var lastTime: Long? = null
    private var isBackClicked : Boolean = false
    private var mUserId: Int? = null
    private lateinit var mDLFilePath : String
    private lateinit var mDLFileName : String
    /**
     * Plain Boolean that starts false, unlike the nullable flags above.
     */
    private var isProgress: Boolean = false
    private lateinit var progressDL : ProgressBar
    private var isJobsAvailables: Boolean? = null
    private var mAppliedForJobid: Int? = null
    private var mCoachMarkVisibility : Int? = null
    private lateinit var viewModel: DashBoardModel
    private lateinit var viewModelLandig : LandingModel
    private lateinit var viewModelOnBoard: OnBoardingModel
    private lateinit var apiViewModel: ApiModel
    /**
     * These handlers are lateinit, so each must be assigned before it is passed to a dialog or
     * adapter, or the first click that reads it throws.
     */
    private lateinit var onJobApplyClick: (JobBannerData) -> Unit
    private lateinit var onJobCrossClick: (JobBannerData) -> Unit
    /**
     * Takes the name, message and qualifying amount as strings, then the months left and the days
     * left as integers, in that order.
     */
    private lateinit var onPosGoldClick:((name:String,message:String,qualifyAmount:String,durationLeftInMonth :Int , daysLeftTillEndQuatar:Int)->Unit)
    private lateinit var onLocationSetting: () -> Unit
    private lateinit var onNagLocationSetting: () -> Unit
    private lateinit var onAlertAllowBtnClick: () -> Unit
    private lateinit var onOkClick: () -> Unit
    private lateinit var onUpdateBankClick: () -> Unit
    private lateinit var onCrossBankClick: () -> Unit
    private lateinit var onSubscribeClick: (plan:String) -> Unit
    private lateinit var onWhatsappCrossClick: () -> Unit
    private lateinit var onEarnNowClick: () -> Unit
    /**
     * Receives the clicked job and its position in the list.
     */
    private lateinit var  onJobClick: (activeJob: ActiveJob, pos: Int) -> Unit
    /**
     * Receives the screen code, so one handler can serve several congratulation screens.
     */
    private lateinit var  onPosBtnClickCongratulation : (screenCode:Int) -> Unit
    private lateinit var onCrossClickCongratulation : () -> Unit
    private lateinit var onAlertPosBtnClick: () -> Unit
    private lateinit var onAlertNagClick: () -> Unit
    private val REQUEST_CODE_LOCATION: Int = 0
    private val REQUEST_IMAGE_CAPTURE: Int = 0
    private val FILE_CHOOSER: Int = 0

    private lateinit var chDL:Chip

}
