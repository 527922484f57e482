/*
 * Lets a worker pick education, total experience and a job preference, and upload a driving
 * licence when preference 31 is chosen, both during onboarding and from the profile. Loading
 * starts with getWorker in onViewCreated. Its observer fills the fields through setDataToViews,
 * which then requests education options and stored documents; their observers build the chips and
 * the licence chip. An upload runs as getDocLink, then uploadDoc from the getDocLink observer,
 * then a chip update from the upload observer, with the file name and document id carried between
 * steps in fields. Constants.IS_FROM_PROFILE decides whether values already set are locked, and
 * whether a personal-detail response reloads this screen or moves on to SelfyFragment.
 */
package com.gardavia.eflex.ui.fragments.on_boarding

import android.Manifest
import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.ContentValues
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.FrameLayout
import android.widget.Spinner

import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.chip.Chip
import com.CalroVan.worker.analytics.GardaViaFirebaseAnalytics
import com.gardavia.eflex.R
import com.gardavia.eflex.data.modal.JobPerefrence
import com.gardavia.eflex.data.modal.reponse.UserData
import com.gardavia.eflex.data.modal.request.UserDataRequest
import com.gardavia.eflex.databinding.FragmentEduWorkBinding
import com.gardavia.eflex.help.Preferences
import com.gardavia.eflex.help.utils.Constants
import com.gardavia.eflex.help.utils.Utilities
import com.gardavia.eflex.ui.fragments.MainFragment
import com.miviza.guest.ui.fragments.verification.PasswordModel

import java.io.File

/**
 * Acts as the click listener for every button wired in setListeners; onClick dispatches on the
 * view id.
 */
class WorkExpAndEduFragment : MainFragment(), View.OnClickListener {

    private var _binding: FragmentEduWorkBinding? = null
    /**
     * Null outside onCreateView..onDestroyView, so observers that fire while the view is gone
     * touch nothing.
     */
    private val binding get() = _binding
    /**
     * Owns the education options, the save call and the document calls; its LiveData observers are
     * attached once, in onCreate.
     */
    private lateinit var viewModel: OnBoardingModel
    /**
     * Used only to fetch the worker record and to report its loading and error state.
     */
    private lateinit var viewModelWorker: PasswordModel
    /**
     * Qualification id from the worker record. The education observer pre-checks the chip with
     * this id and, in the profile, disables all education chips when it is above 0.
     */
    private var mCurentEduId: Int? = 0
    /**
     * Stored job preference id, matched against the chip ids 31, 32 and 33 built in
     * setJobPrefrence.
     */
    private var mCurrentJobPref: Int? = 0
    private var mUri: Uri? = null
    private var contentValue: ContentValues? = null
    /**
     * Back the spinners. Index 0 holds a "Months"/"Years" placeholder, so the item for n sits at
     * index n + 1.
     */
    private var mTotalExpMonth: ArrayList<String>? = null
    private var mTotalExpYear: ArrayList<String>? = null
    /**
     * Numeric experience sent on save. Only a spinner item that contains a space changes it, so
     * picking the placeholder keeps the previous number.
     */
    private var mExpMonth: Int? = 0
    private var mExpYears: Int? = 0

    /**
     * Labels in the same "<n> month" / "<n> yrs" form the adapters use, so
     * selectSpinnerItemByValue can find them by string equality; handleForProfile treats null or
     * the placeholder as unset.
     */
    private var mExpMonthShow: String? = null
    private var mExpYearsShow: String? = null
    /**
     * Read in onViewCreated and passed to every view-model call made afterwards.
     */
    private var mToken: String? = null
    /**
     * File name sent with uploadDoc. It must be set before getDocLink, because the getDocLink
     * observer reads it. A null or empty value stops saving with preference 31.
     */
    private var mDLFileName: String? = null
    /**
     * Stored document path, used by the download button.
     */
    private var mDLLink: String? = null
    /**
     * Id of the stored document from responseGetDoc, passed to uploadDoc; null until documents
     * have loaded.
     */
    private var mDocId: Int? = null
    /**
     * reupload_doc of the stored document. A value of 1 makes a successful upload refetch the
     * documents and, in the profile, keeps the upload action available.
     */
    private var isDlReupload: Int? = 0
    private var isBiker=false

    /**
     * Worker designation; handleJobPref compares it to decide which preferences may be picked.
     */
    private var mDesgination:String?=null

    // The camera writes to mUri, so it is kept across a recreation while the camera app is open.
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putParcelable("capture_uri", mUri)
    }

    /**
     * The view models are scoped to the fragment, and the observers use the fragment rather than
     * its view as owner, so they outlive view recreation; this is why every view access goes
     * through the nullable binding.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        savedInstanceState?.let {
            mUri = it.getParcelable("capture_uri")
        }
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        viewModelWorker = ViewModelProvider(this).get(PasswordModel::class.java)
        viewModel = ViewModelProvider(this).get(OnBoardingModel::class.java)
        attachObservers()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentEduWorkBinding.inflate(inflater, container, false)
        return _binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The token is read before getWorker, because the worker fetch and every later call pass
        // it; a missing token becomes "".
        mToken = Preferences.prefs?.getString(
            "access_token",
            ""
        );
        // Starts the load chain; the responseWorker observer fills the form from the result.
        viewModelWorker.getWorker(getUserId(), true, mToken)

        setListeners()
    }

    override fun onResume() {
        super.onResume()
        // Resets the shared flag every time this screen resumes.
        Constants.backFromSearch = false
    }

    private fun setListeners() {
        binding?.btnSaveContinue?.setOnClickListener(this)
        binding?.txtSave?.setOnClickListener(this)
        binding?.txtDiscard?.setOnClickListener(this)
        binding?.imgBackIcon?.setOnClickListener(this)
        binding?.imgBack?.setOnClickListener(this)
        binding?.imgDLDownload?.setOnClickListener(this)
        binding?.txtUploadDL?.setOnClickListener(this)

        // Each chip change goes through handleJobPref, which can undo the check before the licence
        // section is updated.
        binding?.chgJob?.setOnCheckedChangeListener { group, checkedId ->
            handleJobPref(checkedId)
        }

        // Removing the licence chip clears the file name, so saving with preference 31 is refused
        // until another upload succeeds.
        binding?.chDL?.setOnCloseIconClickListener {
            binding?.chDL?.text = ""
            binding?.chDL?.visibility = View.GONE
            mDLFileName = ""
        }

        //Total Exp Year Spinner
        binding?.spnYears?.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>?,
                view: View?,
                position: Int,
                id: Long
            ) {
                // Example: "3 yrs" splits into "3" and gives 3, while the "Years" placeholder has
                // no space and leaves mExpYears unchanged.
                mExpYearsShow =
                    parent?.getItemAtPosition(position)
                        .toString()
                if (mExpYearsShow != null && mExpYearsShow!!.contains(" "))
                    mExpYears = mExpYearsShow?.split(" ")?.get(0)?.toInt()

            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }

        //Total Exp Months Spinner
        binding?.spnMonth?.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>?,
                view: View?,
                position: Int,
                id: Long
            ) {
                mExpMonthShow =
                    parent?.getItemAtPosition(position)
                        .toString()
                // Same parsing as for years: "7 month" gives 7, and "Months" is ignored.
                if(mExpMonthShow != null && mExpMonthShow!!.contains(" "))
                mExpMonth = mExpMonthShow?.split(" ")?.get(0)?.toInt()
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }
    }

    /**
     * Applies only during onboarding. Bike delivery or pickup designations may take only 31, and
     * any other designation may not take 31 (ids from setJobPrefrence). A rejection shows a toast,
     * clears the group and returns before showDL; in the profile every choice goes straight to
     * showDL.
     */
    private fun handleJobPref(checkedId: Int?) {
        if(!Constants.IS_FROM_PROFILE){

            // Kotlin's String?.equals is null-safe, so a null designation falls into the else
            // branch and only 31 is blocked.
            if (mDesgination.equals("Delivery on Bike", ignoreCase = true) || mDesgination.equals("Pickup on Bike", ignoreCase = true)) {
                if (checkedId==32 || checkedId==33){ //non biker or sorter
                                Utilities.showToast(
                                    activity,
                                    "You have been selected for biker delivery executive role. Your selected job preference does not match your job role."
                                )
                  binding?.chgJob?.clearCheck()
                                return
                }
            }

            //Biker Delivery Executive
            else if (checkedId==31) {
                Utilities.showToast(
                    activity,
                    "You have been selected for ${mDesgination} role. Your selected job preference does not match your job role."
                )
                binding?.chgJob?.clearCheck()
                return
            }

        }

        showDL(checkedId)

    }

    /**
     * Rebuilds both adapters and selects the item whose label equals the stored label. For
     * example, 4 years becomes "4 yrs" at index 5, after "Years" and "0 yrs". A value outside
     * 0..35 or 0..11 matches nothing, and setSelection is not called.
     */
    private fun setTotalExpSpnAdapter() {
        //Total Exp Year Spinner
        mTotalExpYear = arrayListOf()
        mTotalExpYear?.add("Years")
        for (i in 0..35) {
            mTotalExpYear?.add("${i} yrs")
        }
        val adapter = activity?.let {
            ArrayAdapter(
                it,
                android.R.layout.simple_spinner_dropdown_item,
                mTotalExpYear!!
            )
        }
        adapter?.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        binding?.spnYears?.adapter = adapter
        adapter?.let { selectSpinnerItemByValue(binding?.spnYears, mExpYearsShow, it) }


        //total Exp months Spinner
        mTotalExpMonth = arrayListOf()
        mTotalExpMonth?.add("Months")
        for (i in 0..11) {
            mTotalExpMonth?.add("$i month")
        }
        val adapterMonths = activity?.let {
            ArrayAdapter(
                it,
                android.R.layout.simple_spinner_dropdown_item,
                mTotalExpMonth!!
            )
        }
        adapterMonths?.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        binding?.spnMonth?.adapter = adapterMonths
        adapterMonths?.let { selectSpinnerItemByValue(binding?.spnMonth, mExpMonthShow, it) }
    }

    /**
     * Checks run in order: a job preference must be checked (-1 means none), and preference 31
     * needs an uploaded file name. Only then is the request built from the chip ids and the
     * numeric experience fields.
     */
    private fun handleSaveClick() {

        if (binding?.chgJob?.checkedChipId == -1){
            Utilities.showToast(activity, "Select job preference.")
            return
        }
        if (binding?.chgJob!=null && binding?.chgJob?.checkedChipId == 31 && mDLFileName.isNullOrEmpty()) {
            Utilities.showToast(activity, "Please upload driving licence card.")
            return
        }

        // Chip view ids are the server ids, set in setJobPrefrence and the education observer, so
        // checkedChipId is sent as is.
        val userDataRequest = UserDataRequest(worker_id = workerId,
            user_id = getUserId(),
            updated_by = getUserId(),
            total_exp_year = mExpYears,
            total_exp_month = mExpMonth,
            qualification_id = binding?.chgEdu?.checkedChipId?.toString(),
            job_role_preference = binding?.chgJob?.checkedChipId
        )
        viewModel.saveUserDetail(
            req = userDataRequest,
            authToken = mToken)

    }


    /**
     * Linear search by label equality that stops at the first match; with no match or a null value
     * the spinner is left untouched.
     */
    fun selectSpinnerItemByValue(spnr: Spinner?, value: String?, spnAdapter: ArrayAdapter<String>) {
        for (i in 0 until spnAdapter.count) {
            if (spnAdapter.getItem(i) == value) {
                spnr?.setSelection(i)
                break
            }
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.btnSaveContinue, R.id.txtSave -> {
                // A user id of 0 logs the user out instead of saving.
                if (getUserId()==0)
                        Utilities.logoutUser(getUserId(), activity)
                else {
                    handleSaveClick()
                }
            }

            R.id.txtDiscard -> {
                // Refetches the worker and the education list; their observers rebuild chips,
                // spinners and labels from stored values, which drops unsaved edits.
                viewModelWorker.getWorker(getUserId(), false, mToken)
                viewModel.getEducation(false, mToken)
            }

            R.id.imgBackIcon, R.id.imgBack -> {
                activity?.onBackPressed()
            }

            R.id.txtUploadDL -> {
                showDialogForFileChoser()
            }
            // Downloads the stored document, using mDLLink and the chip text as the file name.
            R.id.imgDLDownload -> {
                GardaViaFirebaseAnalytics.downloadDocuments("DL")
                Utilities.downloadAnyFile(
                    activity,
                    mDLLink,
                    binding?.chDL?.text?.toString()
                )
            }
        }
    }

    /**
     * Inserts an empty MediaStore row first so the camera app has a target URI to write into; the
     * result returns to onActivityResult with request code 1021.
     */
    private fun launchCamera() {
        contentValue = ContentValues()
        mUri = activity?.contentResolver?.insert(
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValue
        )
        val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        intent.putExtra(MediaStore.EXTRA_OUTPUT, mUri)
        startActivityForResult(intent, 1021)
    }

    /**
     * Below API 23 it returns true without asking. Otherwise it returns true only when both
     * storage permissions are granted; if not, it requests them and returns false, and the action
     * resumes in onRequestPermissionsResult under the given request code.
     */
    fun checkStoragePermission(requestCode: Int): Boolean {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (activity?.checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED && activity?.checkSelfPermission(
                    Manifest.permission.READ_EXTERNAL_STORAGE
                ) == PackageManager.PERMISSION_GRANTED
            ) {
                return true
            } else {
                if (activity != null) {
                    requestPermissions(
                        arrayOf(
                            Manifest.permission.WRITE_EXTERNAL_STORAGE,
                            Manifest.permission.READ_EXTERNAL_STORAGE
                        ), requestCode
                    )
                }
                return false
            }
        }
        return true
    }

    /**
     * Same pattern as checkStoragePermission, with CAMERA also required.
     */
    fun checkPermission(requestCode: Int): Boolean {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (activity?.checkSelfPermission(Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED && activity?.checkSelfPermission(
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                ) == PackageManager.PERMISSION_GRANTED && activity?.checkSelfPermission(
                    Manifest.permission.READ_EXTERNAL_STORAGE
                ) == PackageManager.PERMISSION_GRANTED
            ) {
                return true
            } else {
                if (activity != null)
                    requestPermissions(
                        arrayOf(
                            Manifest.permission.CAMERA,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE,
                            Manifest.permission.READ_EXTERNAL_STORAGE
                        ), requestCode
                    )
                return false
            }
        }
        return true
    }

    /**
     * Resumes the action that asked for permission: 1001 opens the file chooser and 1002 launches
     * the camera, matching the codes used in showDialogForFileChoser. Other codes are ignored, and
     * a denial only logs.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == 1001 || requestCode == 1002) {
            if (grantResults.size > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                Log.e("Allow", "called")
                if (requestCode == 1001) {
                    showFileChooserCV()
                } else {
                    launchCamera()
                }
            } else {
                Log.e("Deny", "called")
            }
        }
    }

    /**
     * Offers the camera or a file picker in a bottom sheet. Each option dismisses the sheet and
     * goes on at once if permissions are held, otherwise through onRequestPermissionsResult. An
     * exception while building the sheet is only printed.
     */
    private fun showDialogForFileChoser() {
        try {
            val view = activity?.getLayoutInflater()?.inflate(R.layout.bottom_sheet_choser, null)
            var dialog: BottomSheetDialog? = null
            activity?.let { dialog = BottomSheetDialog(it, R.style.SheetDialog) }
            if (view != null) {
                dialog?.setContentView(view)
            }
            dialog?.show()
            val txtEdit = view?.findViewById(R.id.txtEdit) as AppCompatTextView?
            val txtChose = view?.findViewById(R.id.txtChose) as AppCompatTextView?
            val txtClose = view?.findViewById(R.id.txtClose) as AppCompatTextView?

            txtEdit?.setOnClickListener {
                dialog?.dismiss()
                if (checkPermission(1002)) {
                    launchCamera()
                }
            }

            txtChose?.setOnClickListener {
                dialog?.dismiss()
                if (checkStoragePermission(1001))
                    showFileChooserCV()
            }

            txtClose?.setOnClickListener {
                dialog?.dismiss()
            }

            //To make dialog as transparent
            val bottomSheetDialog = dialog?.findViewById(com.google.android.material.R.id.design_bottom_sheet) as FrameLayout?
            bottomSheetDialog?.background = null
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private val FILE_CHOOSER = 1211
    /**
     * Checks storage permission once more through Utilities and returns silently if that check
     * fails; the pick returns with FILE_CHOOSER.
     */
    fun showFileChooserCV() {
        val check = Utilities.checkStoragePermission(activity)
        if (!check) return

        val i = Intent()
        i.action = Intent.ACTION_GET_CONTENT

        // limit the picker to images and PDFs
        i.type = "*/*"
        i.putExtra(Intent.EXTRA_MIME_TYPES, arrayOf("image/*", "application/pdf"))
        i.addCategory(Intent.CATEGORY_OPENABLE)
        // If no app can handle the chooser, a toast asks the user to install a file manager.
        try {
            startActivityForResult(
                Intent.createChooser(i, "Select a File to Upload"), FILE_CHOOSER
            )
        } catch (ex: ActivityNotFoundException) {
            Utilities.showToast(
                activity, "Please install a File Manager."
            )
        }

    }


    private val REQUEST_IMAGE_CAPTURE = 1111
    /**
     * Each branch ends the same way: a file under 10 whole MB gets a name in mDLFileName and goes
     * to getDocLink, whose observer uploads it, and a larger file shows the size toast.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_IMAGE_CAPTURE && resultCode == Activity.RESULT_OK) {
            // Reads the bitmap from the "data" extra and writes it to a file; without extras,
            // handling ends here.
            val extras = data?.extras ?: return
            val imageBitmap = extras.get("data") as Bitmap?
            val imageFile = Utilities.getFileFromBitmap(activity, imageBitmap)

            // Integer division truncates, so a 10.9 MB file counts as 10 and is rejected, while
            // 9.99 MB counts as 9 and is accepted. A null file stops here.
            val lenthInMb = imageFile?.length()?.div(1024 * 1024) ?: return

            if (lenthInMb < 10) {
                mDLFileName =
                    System.currentTimeMillis().toString() + "_" + getUserId()
                viewModel.getDocLink(
                    getUserId(),
                    1870,
                    imageFile,
                    true,
                    mToken
                )
            } else {
                Utilities.showToast(activity, getString(R.string.file_size))
            }

        } else if (requestCode == 1021 && resultCode == Activity.RESULT_OK) {
            data?.extras
            try {
                // mUri comes from launchCamera or, after recreation, from the state restored in
                // onCreate. Any exception in this branch is printed and nothing is uploaded.
                var path: String? = ""
                val imageFile: File?
                path = Utilities.getRealPathFromURI(activity, mUri)
                imageFile = File(
                    path ?: ""
                )
                val lenthInMb = imageFile.length() / (1024 * 1024)

                if (lenthInMb < 10) {
                    // The name is the current time in milliseconds, an underscore and the user id;
                    // for user 42 it ends in "_42".
                    mDLFileName =
                        System.currentTimeMillis().toString() + "_" + getUserId()
                    viewModel.getDocLink(
                        getUserId(),
                        1870,
                        imageFile,
                        true,
                        mToken
                    )
                } else {
                    Utilities.showToast(activity, getString(R.string.file_size))
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

        } else if (requestCode == FILE_CHOOSER && resultCode == Activity.RESULT_OK) {
            val imageFile: File?
            val mImageUri: Uri? = data?.data
            Log.e("Work Experience", "File Uri: $mImageUri")
            // A null path ends handling without a message.
            val path = Utilities.getFilePathForN(mImageUri, activity)
            if (path != null) {
                imageFile = File(path)
                val lenthInMb = imageFile!!.length() / (1024 * 1024)

                if (lenthInMb < 10) {
                    // Keeps the last path segment: ".../Download/licence.pdf" gives "licence.pdf".
                    val fileName = path.split("/")
                    mDLFileName = fileName.last()
                    viewModel.getDocLink(
                        getUserId(),
                        1870,
                        imageFile,
                        true,
                        mToken
                    )
                } else {
                    Utilities.showToast(activity, getString(R.string.file_size))
                }
            }
        }
    }

    /**
     * Profile mode only. It shows the back icon and hides the bottom area. When both experience
     * values are set, it locks both spinners and leaves the bottom area hidden; otherwise it shows
     * the bottom buttons so the missing values can be saved.
     */
    private fun handleForProfile() {
        if (Constants.IS_FROM_PROFILE) {
            binding?.imgBackIcon?.visibility = View.VISIBLE
            binding?.constraintBottom?.visibility = View.GONE
            if (!(mExpYearsShow == null || mExpYearsShow == "Years")
                && !(mExpMonthShow == null || mExpMonthShow == "Months")
            ) {
                binding?.spnYears?.isEnabled = false
                binding?.spnMonth?.isEnabled = false
                return
            }


            if (Constants.IS_FROM_PROFILE) {
                binding?.constraintBottom?.visibility = View.VISIBLE
                binding?.linearBottomBtns?.visibility = View.VISIBLE
                binding?.lnrBottomLayout?.visibility = View.GONE
            }

        }
    }

    /**
     * Copies the worker record into fields, then builds the views in order: the job chips need
     * mCurrentJobPref, the spinners need the label strings, and handleForProfile reads the same
     * strings. The education and licence chips arrive later through their observers.
     */
    private fun setDataToViews(response: UserData?) {


            // A null qualification keeps the previous id instead of clearing it.
            if (response?.qualificationId != null) mCurentEduId = response.qualificationId
            mDesgination=response?.designation
            mCurrentJobPref = response?.jobRolePreference
            mExpMonth = response?.totalExpMonth
            mExpYears = response?.totalExpYear
            // A totalExpMonth of 7 gives "7 month"; null gives the "Months" placeholder, which
            // handleForProfile treats as unset.
            mExpMonthShow = if (mExpMonth == null) "Months" else "${mExpMonth} month"
            mExpYearsShow = if (mExpYears == null) "Years" else "$mExpYears yrs"
            // The education chips are built in the responseEducation observer, which reads the
            // mCurentEduId set above.
            viewModel.getEducation(false, mToken)
            mExpYears = response?.totalExpYear

            // Shows or hides the upload controls for the stored preference before the documents
            // load.
            showDL(response?.jobRolePreference)

        setJobPrefrence()
        setTotalExpSpnAdapter()
        handleForProfile()
        // The document result sets mDocId and mDLLink and fills the licence chip.
        viewModel.getUserDoc(
            getUserId(),
            mToken)

    }

    /**
     * Clears the group first, because this runs on every worker reload and would otherwise add
     * duplicate chips. Chip view ids are the preference ids 31, 32 and 33, so the group's checked
     * id is the preference itself. In the profile, a stored preference above 0 disables all three
     * chips.
     */
    private fun setJobPrefrence() {
        binding?.chgJob?.removeAllViews()
        val chipList = arrayListOf<JobPerefrence>()
        chipList.add(JobPerefrence("Biker delivery executive", 31))
        chipList.add(JobPerefrence("Non biker delivery executive", 32))
        chipList.add(JobPerefrence("Sorter", 33))
        chipList.forEachIndexed { index, jobPerefrence ->
            val name = jobPerefrence.name ?: ""
            val chip = Chip(activity)
            chip.isCheckable = true
            chip.isCheckedIconVisible = false
            chip.text = name
            chip.id = jobPerefrence.id ?: 0
            chip.setChipBackgroundColorResource(R.color.bg_chips_drawable)
            chip.setChipStrokeColorResource(R.color.theme)
            chip.setChipStrokeWidth(2f)
            if (mCurrentJobPref!=null && chipList[index].id==mCurrentJobPref)
                chip.isChecked=true
            if (Constants.IS_FROM_PROFILE)
                if ((mCurrentJobPref?:0)>0)
                    chip.isEnabled=false
            binding?.chgJob?.addView(chip)
        }


    }

    /**
     * For 31 it shows the upload controls and, via post, scrolls to the bottom after layout. Any
     * other id, null included, clears mDLFileName and hides every licence view.
     */
    private fun showDL(jobId:Int?) {
        Log.e(
            "job id", jobId?.toString() ?: ""
        )

        //DL
        if (jobId==31) {
            isBiker=true
            binding?.txtUploadDL?.visibility = View.VISIBLE
            binding?.txtDL?.visibility = View.VISIBLE
            binding?.scrollview?.post { binding?.scrollview?.fullScroll(View.FOCUS_DOWN) }
        } else {
            mDLFileName = null
            binding?.txtUploadDL?.visibility = View.GONE
            binding?.txtDL?.visibility = View.GONE
            binding?.chDL?.visibility = View.GONE
            binding?.imgDLDownload?.visibility = View.GONE
        }
    }

    /**
     * Each observer acts only on response code 1000 and reaches views through the nullable
     * binding, since the observers can fire while no view exists.
     */
    private fun attachObservers() {
        viewModel.responseEducation.observe(this, Observer
        { response ->
            response?.let {
                if (it.code == 1000) {
                    // Cleared first so that reloads after discard or a profile update replace the
                    // chips rather than add to them.
                    binding?.chgEdu?.removeAllViews()
                    val eduSize = response.response?.content?.size ?: 0
                    if (eduSize > 0) {
                        for (i in 0 until eduSize) {
                            val name = it.response?.content?.get(i)?.typeValue ?: ""
                            val chip = Chip(activity)
                            chip.isCheckable = true
                            chip.isCheckedIconVisible = false
                            chip.text = name
                            chip.id = it.response?.content?.get(i)?.id ?: 0
                            chip.setChipBackgroundColorResource(R.color.bg_chips_drawable)
                            chip.setChipStrokeColorResource(R.color.theme)
                            chip.setChipStrokeWidth(2f)
                            if (mCurentEduId!=null) {
                                if (it.response?.content?.get(i)?.id == mCurentEduId) {
                                    chip.isChecked = true
                                }
                            }
                            binding?.chgEdu?.addView(chip)
                        }
                    }

                    // With a stored qualification, profile mode disables every education chip;
                    // without one, profile mode shows the bottom buttons so a qualification can be
                    // entered.
                    if ((mCurentEduId ?: 0) > 0) {
                        if (Constants.IS_FROM_PROFILE) {
                            val countChild = binding?.chgEdu?.childCount!!
                            if (countChild > 0) {
                                for (i in 0 until countChild) {
                                    binding?.chgEdu?.getChildAt(i)?.isEnabled = false
                                }
                            }
                        }
                    } else {
                        if (Constants.IS_FROM_PROFILE) {
                            binding?.constraintBottom?.visibility = View.VISIBLE
                            binding?.linearBottomBtns?.visibility = View.VISIBLE
                            binding?.lnrBottomLayout?.visibility = View.GONE
                        }
                    }

                }
            }
        })

        viewModelWorker.responseWorker.observe(this, Observer
        { response ->
            response?.let {
                // Only the first worker in content is used. Its workerId is saved under
                // "employer_id" before the form is filled.
                if (it.code == 1000 && !it.response?.content.isNullOrEmpty()) {
                    Preferences.prefs?.saveValue(
                        "employer_id",
                        it.response.content[0].workerId
                    )
                    setDataToViews(it.response.content[0])
                    // Sends a different analytics event for profile and onboarding.
                    if (Constants.IS_FROM_PROFILE) {
                        GardaViaFirebaseAnalytics.eduationExperience(Constants.NAVIGATION_SCREEN)
                    } else {
                        GardaViaFirebaseAnalytics.onBoardingEducationExperienceDetails()
                    }
                }
            }

        })

        /********************** Get Doc link **********************/
        viewModel.responseGetDocLink.observe(this,
            Observer { response ->

                response?.let {
                    // The getDocLink result is passed as file_path, together with mDocId from the
                    // last document load and the mDLFileName set before getDocLink.
                    if (response.code == 1000) {
                        viewModel.uploadDoc(
                            document_id = mDocId,
                            document_type_id = 1870,
                            documentCategoryId = null,
                            file_name = mDLFileName,
                            file_path = it.response,
                            user_id = getUserId(),
                            authToken = mToken
                        )
                    }


                }
            })

        viewModel.responseUploadDoc.observe(this,
            Observer { response ->

                response?.let {
                    if (response.code == 1000) {
                        Utilities.showToast(activity, "DL uploaded.")
                        // When a reupload was pending, the documents are fetched again so mDocId
                        // and the licence controls refresh.
                        if (isDlReupload == 1) {
                            viewModel.getUserDoc(
                                getUserId(),
                                mToken
                            )
                        }
                        // The chip shows the file name returned by the server.
                        binding?.chDL?.visibility = View.VISIBLE
                        binding?.chDL?.text = response.response?.file_name
                    }

                }
            })

//get doc
        viewModel.responseGetDoc.observe(this,
            Observer { response ->

                response?.let {
                    if (response.code == 1000) {
                        val sizeOfDoc = response.response?.content?.size ?: 0
                        // Every document of type 1870 is applied in turn, so when several match,
                        // the last one's id, link and name win.
                        for (i in 0 until sizeOfDoc) {
                            if (response.response?.content?.get(i)?.document_type_id == 1870) {
                                mDocId = response.response.content[i].document_id
                                isDlReupload =
                                    response.response.content[i].reupload_doc ?: 0
                                // Controls follow the document's own preference 31. In the profile
                                // with no pending reupload it is download-only; otherwise upload
                                // stays available. The chip is disabled for every matching
                                // document.
                                if (response.response.content[i].user_job_pref_id==31) {
                                    binding?.chDL?.visibility = View.VISIBLE
                                    if (Constants.IS_FROM_PROFILE && isDlReupload == 0) {
                                        binding?.chDL?.isCloseIconVisible = false
                                        binding?.imgDLDownload?.visibility = View.VISIBLE
                                        binding?.txtUploadDL?.visibility = View.GONE
                                    } else {
                                        binding?.imgDLDownload?.visibility = View.GONE
                                        binding?.txtUploadDL?.visibility = View.VISIBLE
                                    }
                                }
                                binding?.chDL?.isEnabled = false
                                mDLLink = response.response.content[i].file_path
                                mDLFileName = response.response.content[i].file_name
                                binding?.chDL?.text = response.response.content[i].file_name
                            }
                        }
                    }

                }
            })

        viewModel.responsePersonalDetail.observe(this, Observer
        { response ->
            response?.let {

                // Stores "first last" as user_name. In profile mode the screen then reloads from
                // the server; during onboarding it moves on to SelfyFragment.
                if (it.code == 1000 && !it.response.isNullOrEmpty()) {
                    Preferences.prefs?.apply {

                        saveValue(
                            "user_name",
                            "${it.response?.get(0)?.firstName} ${it.response?.get(
                                0
                            )?.lastName}"
                        )
                    }

                    if (Constants.IS_FROM_PROFILE) {
                        Utilities.showToast(activity, "Profile updated.")
                        viewModel.getEducation(false, mToken)
                        viewModelWorker.getWorker(getUserId(), false, mToken)
                    } else {
                        attachFragment(SelfyFragment(), true)
                    }
                }
            }

        })

        // Errors and loading state from both view models drive the same toast and the same global
        // loader.
        viewModelWorker.apiError.observe(this, Observer
        { response ->
            response?.let {
                Utilities.showToast(activity, response)
            }

        })

        viewModelWorker.isLoading.observe(this, Observer
        { response ->
            response?.let {
                if (it)
                    Utilities.showLoader(activity)
                else
                    Utilities.hideLoader()
            }

        })
        viewModel.apiError.observe(this, Observer
        { response ->
            response?.let {
                Utilities.showToast(activity, response)
            }

        })

        viewModel.isLoading.observe(this, Observer
        { response ->
            response?.let {
                if (it)
                    Utilities.showLoader(activity)
                else
                    Utilities.hideLoader()
            }

        })

        // A third loading flag, driving the same global loader.
        viewModel.isLoadingCustom.observe(this, Observer
        { response ->
            response?.let {
                if (it)
                    Utilities.showLoader(activity)
                else
                    Utilities.hideLoader()
            }

        })
    }

}
