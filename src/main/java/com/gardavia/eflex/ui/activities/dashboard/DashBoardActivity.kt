package com.gardavia.eflex.ui.activities.dashboard

import android.app.Dialog
import android.content.ContentValues
import android.net.Uri
import android.view.View
import android.widget.ProgressBar
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatTextView
import androidx.navigation.NavController
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.chip.Chip
import com.gardavia.eflex.adapter.LanguageMenuAdapter
import com.gardavia.eflex.data.api.ApiModel
import com.gardavia.eflex.data.modal.reponse.ActiveJob
import com.gardavia.eflex.data.modal.reponse.JobBannerData
import com.gardavia.eflex.data.modal.reponse.Languages
import com.gardavia.eflex.databinding.ActivityDashboardBinding
import com.gardavia.eflex.easypermissions.EasyPermissions
import com.gardavia.eflex.ui.activities.BaseActivity
import com.gardavia.eflex.ui.fragments.on_boarding.OnBoardingModel

/**
 * The activity itself receives EasyPermissions grant and deny results and handles its own view
 * clicks.
 */
class DashBoardActivity : BaseActivity(), EasyPermissions.PermissionCallbacks,
    View.OnClickListener {

    /**
     * These lateinit properties throw UninitializedPropertyAccessException if read before they are
     * assigned, so they must be set before any code touches them.
     */
    private lateinit var apiViewModel: ApiModel
    private lateinit var viewModel: DashBoardModel
    private lateinit var viewModelOnBoard: OnBoardingModel
    private lateinit var binding: ActivityDashboardBinding

    private var mNavController: NavController? = null
    private var mBottomDialogNotificationAction: BottomSheetDialog? = null
    /**
     * This is null until a first time is stored, so readers must handle the unset case before
     * comparing against it.
     */
    private var lastTime: Long? = null
    private var chDL: Chip? = null

    private var mCurrentScreen: Int? = null
    private var isProgress: Boolean = false
    /**
     * This flag and isPermDenyCalled are nullable Booleans, so they have three states: null (not
     * yet decided), true and false. Checks must treat null separately from false.
     */
    private var isGpsDialogShowed: Boolean? = null
    private var isPermDenyCalled: Boolean? = null
    private var mUri: Uri? = null
    private var txtUpload: AppCompatTextView? = null
    private var isBackClicked: Boolean = false
    private var txtConfirm: AppCompatTextView? = null
    private var notificationBadge: AppCompatTextView? = null
    private var myDialog: Dialog? = null
    private var progressDL: ProgressBar? = null

    private var mToken: String? = null
    private var mUserId: Int? = null
    private var mAppliedForJobid: Int? = null
    private var mLangAdapter: LanguageMenuAdapter? = null

    /**
     * This is null until a list is assigned. A null list and an empty list are different states.
     */
    private var mLangList: ArrayList<Languages>? = null

    private var bgServiceDialog: AlertDialog? = null
    private var bgLocPermissionDialog: AlertDialog? = null

    private val REQUEST_IMAGE_CAPTURE = 0
    private val FILE_CHOOSER = 0
    private val REQUEST_CODE_LOCATION = 0

    private var mDLFileName: String? = null
    private var mDLFilePath: String? = null

    private var contentValue: ContentValues? = null

    private var isMpa: Int? = null
    private var ACTION: String? = null

    private var isJobsAvailables: Boolean? = null
    private var mAppliedJobList: ArrayList<ActiveJob>? = null

    //CoachMark
    private var mCoachMarkVisibility: Int? = null

    private var mSelectedLang: String? = null
    private var mSelectedLangID: Int? = null

    /*Call Back Interface*/

    private lateinit var onPosGoldClick: (String, String, String, Int, Int) -> Unit
    /**
     * Each lateinit callback must be assigned before the dialog or adapter that invokes it is
     * shown. Invoking one earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var onCrossClick: (Int) -> Unit
    private lateinit var onLocationSetting: () -> Unit
    private lateinit var onNagLocationSetting: () -> Unit
    private lateinit var onOkClick: () -> Unit
    private lateinit var onUpdateBankClick: () -> Unit
    private lateinit var onCrossBankClick: () -> Unit
    private lateinit var onJobClick: (ActiveJob, Int) -> Unit
    private lateinit var onEarnNowClick: () -> Unit
    private lateinit var onSubscribeClick: (String) -> Unit

    private lateinit var uploadDoc: () -> Unit
    private lateinit var markAttendance: () -> Unit

    private lateinit var onJobApplyClick: (JobBannerData) -> Unit
    private lateinit var onJobCrossClick: (JobBannerData) -> Unit
    private lateinit var onWhatsappCrossClick: () -> Unit
    private lateinit var onPosBtnClickCongratulation: (Int) -> Unit
    private lateinit var onCrossClickCongratulation: () -> Unit

    /**
     * The parameters are positional and unnamed, so caller and receiver must agree on the order of
     * the two Int values and the String.
     */
    private lateinit var onUpdateGstClick: (Int, Int, String) -> Unit
    private lateinit var onCrossGstClick: () -> Unit

    private lateinit var onAlertNagClick: () -> Unit
    private lateinit var onAlertPosBtnClick: () -> Unit
    private lateinit var onLocDialogClick: () -> Unit
    private lateinit var onPermissionSettings: () -> Unit

}
