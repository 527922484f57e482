/*
 * Lets the signed-in user view and edit their account profile and replace their profile photo.
 * `onCreate` takes a `UserProfile` from the arguments or asks `ApiModel` for one, then attaches
 * observers whose owner is the fragment. `onViewCreated` resets the selection state, fills the
 * form and requests the language, asset and qualification lists. Each list observer builds a
 * spinner adapter and pre-selects ids by matching the profile's comma-separated values against
 * `Config.typeValue`. Save sends a `UserProfileRequest`. A new photo goes through `getDocLink`,
 * then `saveLeadProfilePic`, then a profile re-fetch, and `isForProfilePhoto` decides which
 * verification message that response shows.
 */
package com.gardavia.eflex.ui.fragments.my_account

import android.annotation.SuppressLint
import android.app.Activity.RESULT_OK
import android.app.DatePickerDialog
import android.content.ContentValues
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.os.Handler
import android.os.Parcelable
import android.provider.MediaStore
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.Spinner
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatMultiAutoCompleteTextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import com.CalroVan.worker.analytics.GardaViaFirebaseAnalytics
import com.github.chrisbanes.photoview.PhotoView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.gardavia.eflex.R
import com.gardavia.eflex.adapter.MultipleSelectionSpinnerAdapter
import com.gardavia.eflex.adapter.PinCodeAdapter
import com.gardavia.eflex.adapter.SingleSelectionSpinnerAdapter
import com.gardavia.eflex.data.api.ApiModel
import com.gardavia.eflex.data.modal.event_model.ProfilePhotoUpdated
import com.gardavia.eflex.data.modal.event_model.SelectedPincodes
import com.gardavia.eflex.data.modal.reponse.AreaByPinCode
import com.gardavia.eflex.data.modal.reponse.Config
import com.gardavia.eflex.data.modal.reponse.UserProfile
import com.gardavia.eflex.data.modal.request.UserProfileRequest
import com.gardavia.eflex.databinding.FragmentMyAccountBinding
import com.gardavia.eflex.help.Dialogs
import com.gardavia.eflex.help.Preferences
import com.gardavia.eflex.help.utils.Constants
import com.gardavia.eflex.help.utils.Utilities
import com.gardavia.eflex.ui.activities.PreferredPincodeActivity
import com.gardavia.eflex.ui.custom_ui.CustomMultiAutoCompleteTextView
import com.gardavia.eflex.ui.custom_ui.CustomSpinner
import com.gardavia.eflex.ui.fragments.MainFragment
import com.gardavia.eflex.ui.fragments.camera.CameraActivity
import com.gardavia.eflex.ui.fragments.on_boarding.OnBoardingModel
import com.pdfview.PDFView
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.io.File
import java.io.InputStream
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * Implements the spinner popup callbacks so it can swap the drop-down arrow icons while a popup is
 * open, and the multi-autocomplete callbacks with empty bodies.
 */
class MyAccountFragment : MainFragment(),
    CustomSpinner.OnSpinnerEventsListener,
    CustomMultiAutoCompleteTextView.OnAutoCompleteEventsListener {
    private lateinit var profileViewModel: ApiModel
    private lateinit var onBoardingViewModel: OnBoardingModel
    private var userProfile: UserProfile? = null
    /**
     * Stays null until the first save or upload. A successful doc link sets it to true and Save
     * sets it to false, and the profile observer uses it to choose between photo-verification
     * messages and the plain "updated" banner.
     */
    private var isForProfilePhoto: Boolean? = null
    /**
     * False when the profile had to be fetched, so the first fetched response fills the form
     * without showing a success banner. Every accepted profile response sets it to true.
     */
    private var isHavingProfileDetails: Boolean? = null
    /**
     * Set only from the profile passed in the arguments. A value of 1 hides the edit-photo link in
     * `setProfileData`.
     */
    private var isProfilePhotoVerified: Int? = null
    /**
     * Backing list for the pin code adapter. The `responsePinCode` observer replaces the reference
     * and then pushes it into the adapter.
     */
    private var pinCodeListItem: ArrayList<AreaByPinCode> = ArrayList()
    private var pinCodeAdapter: PinCodeAdapter? = null

    /**
     * The display values (`typeValue`) and their ids are kept as two lists and handed together to
     * the language adapter. Save reads only the id list.
     */
    private var selectedLanguageItem: MutableList<String> = mutableListOf()
    private var selectedLanguageItemId: MutableList<String> = mutableListOf()
    /**
     * Null until the first language response creates it. Later responses clear and refill the same
     * list object.
     */
    private var spinnerLanguageListItem: ArrayList<Config>? = null
    private var languageAdapter: MultipleSelectionSpinnerAdapter? = null

    /**
     * Same pairing as the language lists, but for assets. The asset observer rebuilds the id list
     * from the profile's `assets` string.
     */
    private var selectedAssetItem: MutableList<String> = mutableListOf()
    private var selectedAssetItemID: MutableList<String> = mutableListOf()
    private var spinnerAssetListItem: ArrayList<Config>? = arrayListOf()
    private var assetAdapter: MultipleSelectionSpinnerAdapter? = null

    private var selectedQualificationItem: String? = null
    /**
     * Filled by the qualification observer from the profile and by the adapter's item listener.
     * Save sends it as is, so null sends no qualification.
     */
    internal var selectedQualificationItemId: String? = null
    private var spinnerQualificationList: ArrayList<String>? = null
    private var spinnerQualificationListItem: ArrayList<Config>? = null
    private var qualificationAdapter: SingleSelectionSpinnerAdapter? = null
    private var _binding: FragmentMyAccountBinding? = null
    private var contentValue: ContentValues? = null
    /**
     * URI of the photo being captured or picked. It is restored in `onCreate` because the result
     * can arrive after the fragment is recreated.
     */
    private var mUri: Uri? = null
    /**
     * Access token read from preferences in `onResume` and passed to every photo upload call.
     */
    private var mToken: String? = null
    /**
     * Request code checked in `onActivityResult` for a gallery pick started by
     * `showFileChooserCV`.
     */
    private val FILE_CHOOSER = 1212
    private val REQUEST_IMAGE_CAPTURE = 1211
    /**
     * Both flags start true and are set to false by a Save click that finds selections. The
     * request includes languages or assets only when the matching flag is false.
     */
    private var isAssetEmpty: Boolean? = true
    private var isLangEmpty: Boolean? = true
    /**
     * Throws a `NullPointerException` if used before `onCreateView` assigns `_binding`.
     */
    private val binding get() = _binding!!
    /**
     * Pin codes taken from the profile, and sent to `PreferredPincodeActivity` so it opens with
     * them already chosen.
     */
    private val selectedPinCodes: HashSet<String> = HashSet()

    /**
     * Registered as a field initializer because an activity-result launcher must be registered
     * before the fragment reaches STARTED. `CameraActivity` returns the photo as a URI string
     * extra, and the photo is previewed and then uploaded.
     */
    private val cameraActivityLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result?.resultCode == RESULT_OK) {
            val data = result.data
            data?.getStringExtra("captured_photo_uri")?.let { imageUri ->
                mUri = Uri.parse(imageUri)
                try {
                    // Decodes the full image for the preview. Any failure from here on is caught
                    // and printed, which leaves the preview as it was and uploads nothing.
                    val mBitmap = MediaStore.Images.Media.getBitmap(activity?.contentResolver, mUri)
                    binding.layoutProfilePic.imgProfile.setImageBitmap(mBitmap)
                    // The upload takes a `File`, so the content URI is resolved to a filesystem
                    // path first.
                    val path = Utilities.getRealPathFromURI(activity, mUri)
                    val file = File(path ?: "")
                    // The spinner stays visible until the `responseUploadLeadProfilePic` observer
                    // hides it after a successful save.
                    binding.layoutProfilePic.progressBarLoading.visibility = View.VISIBLE
                    // First step of the photo chain. Its result arrives in the
                    // `responseGetDocLink` observer, which then calls `saveLeadProfilePic`.
                    onBoardingViewModel.getDocLink(getUserId(), 8, file, true, mToken)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    // closes the screen once the general dialog is acknowledged
    private val onGeneralDailogClick: () -> Unit = {
        activity?.finish()
    }

    // The camera writes to mUri, so it is kept across a recreation while the camera app is open.
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The key must match the one read in `onCreate`.
        outState.putParcelable("capture_uri", mUri)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Restores the capture URI saved by `onSaveInstanceState`, so a camera result delivered
        // after recreation still finds its target.
        savedInstanceState?.let {
            mUri = it.getParcelable("capture_uri")
        }
        // `ViewModelProvider(this)` scopes both ViewModels to this fragment, so their LiveData
        // survives a configuration change.
        this.profileViewModel = ViewModelProvider(this)[ApiModel::class.java]
        this.onBoardingViewModel = ViewModelProvider(this)[OnBoardingModel::class.java]

        arguments?.let {
            // Only the `user_profile` key is read. If it is missing, `userProfile` stays null and
            // the profile is fetched below.
            if (arguments != null && it.containsKey("user_profile")) {
                userProfile = it.getSerializable("user_profile") as UserProfile
            }
        }
        // Without passed-in data the profile is fetched. That response reaches the
        // `responseUserProfile` observer with `isHavingProfileDetails` false, which fills the form
        // without a banner.
        if (userProfile == null) {
            isHavingProfileDetails = false
            profileViewModel.getUserProfileById(getUserId(), false)
        } else {
            isHavingProfileDetails = true
            // Photo-verified state is captured only for a passed-in profile. A fetched profile
            // leaves this null.
            isProfilePhotoVerified = userProfile?.profileVerified
        }
        // The guard is needed because EventBus throws if the same subscriber is registered twice.
        // Registration lasts until `onDestroy`.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        // Observers use the fragment, not the view, as lifecycle owner, so they are attached once
        // per fragment instance even when the view is rebuilt.
        attachObservers()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Inflate the layout for this fragment
        _binding = FragmentMyAccountBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Order matters: selection lists are cleared before `setProfileData` refills fields, and
        // before the three config responses rebuild the selected ids from `userProfile`.
        setInitialValue()
        setListeners()
        setProfileData()
        //load items of spinner
        profileViewModel.getConfigListForLanguage("prefer_language")
        profileViewModel.getConfigListForAsset("ownership")
        profileViewModel.getConfigListForQualification("qualification_type")
    }

    override fun onResume() {
        super.onResume()
        // Read on every resume so that uploads started after returning from another screen use the
        // latest stored token. It falls back to an empty string.
        mToken = Preferences.prefs?.getString("access_token", "")
    }

    private fun setInitialValue() {
        binding.tbMyAccount.ivTitleBar.setImageDrawable(
            AppCompatResources.getDrawable(
                requireContext(), R.drawable.ic_arrow_back_black
            )
        )
        binding.tbMyAccount.txtTitle.text = getString(R.string.my_account)
        // Placeholder until `setProfileData` writes the real percentage.
        binding.layoutProfilePic.txtProgress.text = "0%"
        selectedPinCodes.clear()
        // The adapter starts on the current, possibly empty, list. The pin code observer later
        // swaps in server results through `updatePinCodes`.
        pinCodeAdapter = PinCodeAdapter(
            requireContext(),
            R.layout.item_multiple_spinner_drop_down,
            pinCodeListItem
        )
        //for languages
        selectedLanguageItem.clear()
        // Clears the selections left from a previous view, since these lists outlive
        // `onDestroyView`.
        selectedLanguageItemId.clear()
        //for asset
        selectedAssetItem.clear()
        selectedAssetItemID.clear()
        //for Qualification
        selectedAssetItem.clear()
        selectedQualificationItem = null
        selectedQualificationItemId = null
    }

    private fun setListeners() {

        // The chosen pin codes come back through the `SelectedPincodes` EventBus event handled by
        // `getSelectedPincodes`, not through an activity result.
        binding.atvPinCodes.setOnClickListener {
            val list: ArrayList<String> = ArrayList(selectedPinCodes)
            val intent = Intent(activity, PreferredPincodeActivity::class.java)
            intent.putExtra("Selected_pincodes", list)
            startActivity(intent)
        }

        binding.constraintRoot.setOnClickListener {
            Utilities.hideKeyboard(activity)
        }
        binding.constraintData.setOnClickListener {
            Utilities.hideKeyboard(activity)
        }
        binding.tbMyAccount.ivTitleBar.setOnClickListener {
            activity?.onBackPressedDispatcher?.onBackPressed()
        }
        binding.layoutProfilePic.imgProfile.setOnClickListener {
            // The full-screen viewer opens only when the profile has a photo URL.
            if (!userProfile?.profilePic.isNullOrEmpty()) {
                showDocument(userProfile?.profilePic!!)
            }
        }
        binding.txtEditPhoto.setOnClickListener {
            // `checkPermission` returns false and requests CAMERA when it is missing. In that case
            // `onRequestPermissionsResult` with code 1002 launches the camera after the grant.
            if (checkPermission(1002)) {
                val intent = Intent(requireContext(), CameraActivity::class.java)
                cameraActivityLauncher.launch(intent)
            }
        }

        // One listener serves all three spinners, and `onPopupWindowOpened`/`onPopupWindowClosed`
        // tell them apart by view id.
        binding.spinnerLanguage.setSpinnerEventsListener(this)
        binding.spinnerAssets.setSpinnerEventsListener(this)
        binding.spinnerQualifications.setSpinnerEventsListener(this)
        binding.txtDateOfBirth.setOnClickListener {
            showDatePickerDialog()
        }
        binding.snackErr.ivCloseErr.setOnClickListener {
            binding.snackErr.root.visibility = View.GONE
        }
        binding.layoutSuccess.ivClose.setOnClickListener {
            binding.layoutSuccess.root.visibility = View.GONE
        }
        binding.btnSave.setOnClickListener {
            // A blank full name stops the save before anything else is read.
            if (binding.edtFullName.text.toString().trim().isEmpty()) {
                Toast.makeText(
                    requireContext(),
                    "Please enter the full name",
                    Toast.LENGTH_SHORT
                ).show(); return@setOnClickListener
            }
            // Each radio button maps to a fixed code string sent to the server. With nothing
            // checked, gender is sent as null.
            val gender = if (binding.rbMale.isChecked) {
                "26"
            } else if (binding.rbFemale.isChecked) {
                "27"
            } else if (binding.rbOther.isChecked) {
                "30"
            } else {
                null
            }
            //get Languages
            var language: String? = null
            // The ids are joined by their list text. For example, ["3", "7"] gives "[3, 7]", then
            // "3, 7," after stripping the brackets and appending a comma, then "3,7,". The
            // trailing comma is kept.
            if (selectedLanguageItem.isEmpty() && selectedLanguageItemId.isEmpty()) {
                language = null
            } else {
                isLangEmpty = false
                var langId = selectedLanguageItemId.toString()
                langId = langId.replace("[", "").replace("]", "").plus(",")
                language = langId.replace(" ", "")
            }
            //get Assets
            var assets: String? = null
            if (selectedAssetItem.isEmpty() && selectedAssetItemID.isEmpty()) {
                assets = null
            } else {
                isAssetEmpty = false
                // Same joining as for languages. For example, ["12"] gives "12,".
                var assetId = selectedAssetItemID.toString()
                assetId = assetId.replace("[", "").replace("]", "").plus(",")
                assets = assetId.replace(" ", "")
            }

            // Reformats the dd/MM/yyyy text from the date picker between the two patterns. A null
            // or empty result is sent as no date.
            val dobWithFormat = Utilities.convertStringDateToDesireFormat(
                binding.txtDateOfBirth.text.toString().trim(),
                "yyyy-MM-dd",
                "dd/MM/yyyy"
            )
            val userProfileRequest = UserProfileRequest(
                getUserId(),
                binding.edtEmail.text.toString().trim().run { ifEmpty { null } },
                binding.edtPAddress.text.toString().trim().run { ifEmpty { null } },
                gender,
                dobWithFormat?.run { ifEmpty { null } },
                binding.atvPinCodes.text.toString().trim().replace(" ", "").run {
                    ifEmpty { null }?.let { pinCode ->
                        if (pinCode.endsWith(",")) pinCode.dropLast(1) else pinCode
                    }
                },
                if (isLangEmpty == false) language?.run { ifEmpty { null } } else null,
                if (isAssetEmpty == false) assets?.run { ifEmpty { null } } else null,
                selectedQualificationItemId,
                binding.edtFullName.text.toString().trim()
            )
            // The email is checked after the request is built. An invalid non-empty email stops
            // before the network call, and an empty one passes.
            if (!binding.edtEmail.text.toString().trim().isNullOrEmpty() && !Utilities.isValidEmail(
                    binding.edtEmail.text.toString().trim()
                )
            ) {
                Toast.makeText(
                    requireContext(),
                    "Please enter a valid email ID.",
                    Toast.LENGTH_SHORT
                ).show()
                return@setOnClickListener
            }
            // Logs the save click as an analytics event before the request goes out.
            GardaViaFirebaseAnalytics.onSaveProfileDataClick()
            // Marks the coming profile response as a plain save, so it shows the "updated" banner
            // rather than a photo-verification message.
            isForProfilePhoto = false
            profileViewModel.saveUserProfile(userProfileRequest)
        }
    }

    private fun attachObservers() {
        // A response is applied only when it has a body and its code is 1000. Anything else is
        // ignored here, and error text arrives through `apiError`.
        profileViewModel.responseUserProfile.observe(this) { response ->
            val responseCode = response?.code
            response?.response?.let { mData ->
                if (responseCode != null && responseCode == 1000) {
                    // Stores the completion percentage, 0 when absent, for other screens to read.
                    Preferences.prefs?.saveValue("Profile_percentage", mData.profilePercentage ?: 0)

                    // The four branches are chosen as follows. If `profileVerified` and
                    // `uploadCount` are both null, it shows "uploaded". If `profileVerified` is 0
                    // or null and `uploadCount` is 0, 1 or null, it asks for a re-upload. If
                    // `uploadCount` is 2 or more, it hides the edit link and shows a dialog whose
                    // button finishes the activity. Otherwise it shows "verified". For example,
                    // `profileVerified` 0 with `uploadCount` 1 asks for a retry, and with
                    // `uploadCount` 2 it shows the dialog.
                    if (isForProfilePhoto == true) {
                        //Her We Are For Profile Photo check
                        if (mData.profileVerified == null && mData.uploadCount == null) {
                            // call from getDocLink now update profile photo here
                            binding.layoutSuccess.root.visibility = View.VISIBLE
                            binding.layoutSuccess.txtDetail.visibility = View.GONE
                            binding.layoutSuccess.txtTitle.text =
                                "Your profile photo has been uploaded."
                        } else if ((mData.profileVerified ?: 0) == 0 && mData.uploadCount ?: 0 < 2) {
                            // profile photo failed
                            binding.snackErr.root.visibility = View.VISIBLE
                            binding.snackErr.txtDetail.visibility = View.GONE
                            binding.snackErr.txtTitle.text =
                                "Your profile photo does not match your Aadhaar. Re-upload to confirm again"
                        } else if ((mData.profileVerified ?: 0) == 0 && mData.uploadCount ?: 0 >= 2) {
                            binding.txtEditPhoto.visibility = View.GONE
                            Dialogs.showGeneralDialog(
                                activity,
                                "",
                                "Your profile photo does not match your Aadhaar. Your admin will now be verifying your photo manually.",
                                1,
                                5, onGeneralDailogClick
                            )
                        } else {
                            //profile photo match successfully
                            binding.layoutSuccess.root.visibility = View.VISIBLE
                            binding.layoutSuccess.txtDetail.visibility = View.GONE
                            binding.layoutSuccess.txtTitle.text =
                                "Congratulations! Your profile has been verified"
                        }
                    } else if (isHavingProfileDetails == true) {
                        binding.layoutSuccess.root.visibility = View.VISIBLE
                        binding.layoutSuccess.txtDetail.visibility = View.GONE
                        binding.layoutSuccess.txtTitle.text = "Your profile has been updated."
                    }

                    // Hides whichever banner is showing 5000 ms after the response.
                    val handler = Handler()
                    handler.postDelayed({
                        binding.snackErr.root.visibility = View.GONE
                        binding.layoutSuccess.root.visibility = View.GONE
                    }, 5000)
                    // Caches the new profile, marks later saves as updates of existing details,
                    // and re-renders the form from it.
                    userProfile = mData
                    isHavingProfileDetails = true
                    setProfileData()
                }
            }
        }
        profileViewModel.responsePinCode.observe(this) { response ->
            val responseCode = response?.code
            response?.response?.let { mData ->
                if (responseCode != null && responseCode == 1000) {
                    // Replaces the list reference and refreshes the adapter's contents, because
                    // the adapter was built on the earlier list.
                    pinCodeListItem = mData
                    pinCodeAdapter?.clear()
                    pinCodeAdapter?.updatePinCodes(pinCodeListItem)
                }
            }
        }
        profileViewModel.responseLanguageList.observe(this) { response ->
            val responseCode = response?.code
            response?.response?.let { mData ->
                if (responseCode != null && responseCode == 1000) {
                    // Clearing and then adding keeps one list object and stops a repeated response
                    // from doubling the entries.
                    if (spinnerLanguageListItem == null) {
                        spinnerLanguageListItem = java.util.ArrayList()
                    } else {
                        spinnerLanguageListItem?.clear()
                    }
                    mData.content?.let { spinnerLanguageListItem!!.addAll(it) }
                    // The profile stores languages as comma-separated display values, which are
                    // matched to config items by `typeValue` to recover ids. For example, "A,B"
                    // with items {3, "A"} and {7, "B"} gives ids ["3", "7"].
                    if (!userProfile?.language.isNullOrEmpty()) {
                        selectedLanguageItem =
                            Utilities.splitStrings(userProfile?.language!!, ",")!!.toMutableList()
                        // The `contains` check prevents duplicate ids, because the id list is not
                        // cleared between responses.
                        spinnerLanguageListItem?.forEach { item ->
                            if (selectedLanguageItem.contains(item.typeValue) && !selectedLanguageItemId.contains(
                                    item.id.toString()
                                )
                            ) {
                                selectedLanguageItemId.add(item.id.toString())
                            }
                        }
                    }
                    // A fresh adapter is built on every response, using the current selected
                    // lists.
                    languageAdapter = MultipleSelectionSpinnerAdapter(
                        requireContext(),
                        spinnerLanguageListItem!!,
                        selectedLanguageItem,
                        selectedLanguageItemId,
                        getString(R.string.add_languages)
                    )
                    binding.spinnerLanguage.setAdapter(languageAdapter)
                }
            }
        }
        profileViewModel.responseAssetList.observe(this) { response ->
            val responseCode = response?.code
            response?.response?.let { mData ->
                if (responseCode != null && responseCode == 1000) {
                    // Unlike the language list, the asset list is replaced by the response's list,
                    // or by an empty one when the content is null.
                    spinnerAssetListItem = mData.content ?: arrayListOf()

                    // Same matching as for languages, on the profile's `assets` string. It adds
                    // only ids that are not already present.
                    if (!userProfile?.assets.isNullOrEmpty()) {
                        selectedAssetItem =
                            Utilities.splitStrings(userProfile?.assets!!, ",")!!.toMutableList()
                        spinnerAssetListItem?.forEach { item ->
                            if (selectedAssetItem.contains(item.typeValue) && !selectedAssetItemID.contains(
                                    item.id.toString()
                                )
                            ) {
                                selectedAssetItemID.add(item.id.toString())
                            }
                        }
                    }
                    assetAdapter = MultipleSelectionSpinnerAdapter(
                        requireContext(),
                        spinnerAssetListItem!!,
                        selectedAssetItem,
                        selectedAssetItemID,
                        getString(R.string.add_assest)
                    )
                    binding.spinnerAssets.setAdapter(assetAdapter)
                }
            }
        }
        // The qualification is a single value. The profile's text is matched to an item, and that
        // item's id becomes the preselected id.
        profileViewModel.responseQualificationList.observe(this) { response ->
            val responseCode = response?.code
            response?.response?.let { mData ->
                if (responseCode != null && responseCode == 1000) {
                    if (spinnerQualificationListItem == null) {
                        spinnerQualificationListItem = java.util.ArrayList()
                    } else {
                        spinnerQualificationListItem?.clear()
                    }
                    mData.content?.let { spinnerQualificationListItem!!.addAll(it) }
                    if (!userProfile?.qualification.isNullOrEmpty()) {
                        selectedQualificationItem = userProfile?.qualification
                        // If several items share the same `typeValue`, the last one wins.
                        spinnerQualificationListItem?.forEach { item ->
                            if (selectedQualificationItem == item.typeValue.toString()) {
                                selectedQualificationItemId = item.id.toString()
                            }
                        }
                    }
                    qualificationAdapter = SingleSelectionSpinnerAdapter(
                        requireContext(),
                        spinnerQualificationListItem!!,
                        selectedQualificationItem,
                        selectedQualificationItemId
                    )
                    binding.spinnerQualifications.setAdapter(qualificationAdapter)
                    // The item name is read by position from this fragment's list, and the id
                    // comes from the adapter. Save uses only the id.
                    qualificationAdapter?.setOnItemSelectedListener(object :
                        SingleSelectionSpinnerAdapter.OnItemSelectedListener {
                        override fun onItemSelected(
                            selectedItem: String?,
                            selectedItemId: String?,
                            pos: Int
                        ) {
                            val item = spinnerQualificationListItem?.getOrNull(pos)
                            selectedQualificationItem = item?.typeValue
                            selectedQualificationItemId = selectedItemId
                        }
                    })
                }
            }
        }
        // Toasts are shown only while the fragment is attached, which avoids a null activity.
        profileViewModel.apiError.observe(this) { errorMessage ->
            if (isAdded && errorMessage != null) {
                Utilities.showToast(activity, errorMessage)
            }
        }
        // A single loader follows the ViewModel's loading flag for every `ApiModel` call.
        profileViewModel.isLoading.observe(this) { isLoading ->
            if (isLoading == true) {
                Utilities.showLoader(activity)
            } else {
                Utilities.hideLoader()
            }
        }
        // A doc link with code 1000 moves to the second step: the returned link is saved as the
        // profile picture. A missing user id is sent as 0.
        onBoardingViewModel.responseGetDocLink.observe(this) { response ->
            response?.let { mData ->
                if (mData.code == 1000) {
                    // Set before saving, so the profile re-fetch after the upload is treated as a
                    // photo check.
                    isForProfilePhoto = true
                    onBoardingViewModel.saveLeadProfilePic(
                        getUserId() ?: 0, mData.response, mToken
                    )
                }
            }
        }

        // A successful save hides the upload spinner, tells EventBus subscribers that the photo
        // changed, and re-fetches the profile. That profile response carries the verification
        // outcome.
        onBoardingViewModel.responseUploadLeadProfilePic.observe(this) { response ->
            response?.let { mData ->
                if (mData.code == 1000) {
                    binding.layoutProfilePic.progressBarLoading.visibility = View.GONE
                    EventBus.getDefault().post(ProfilePhotoUpdated(true))
                    // If update successfully then update the data
                    profileViewModel.getUserProfileById(getUserId(), false)
                }
            }
        }
    }

    /**
     * Does nothing while no profile is loaded. A later profile response calls it again.
     */
    private fun setProfileData() {
        if (userProfile != null) {
            if(isProfilePhotoVerified == 1) {
                binding.txtEditPhoto.visibility = View.GONE
            }
            // Accepts the percentage with or without a "%" sign. For example, "72%" becomes 72. A
            // non-numeric value leaves the bar unchanged.
            val profilePercentage = userProfile?.profilePercentage?.replace("%", "")?.toIntOrNull()
            profilePercentage?.let {
                binding.layoutProfilePic.progressProfile.progress = it
            }

            // Same rule as in the response observer: once the profile is unverified after 2 or
            // more uploads, no further photo edits are offered.
            if (userProfile?.profileVerified ?: 0 == 0 && userProfile?.uploadCount ?: 0 >= 2) {
                binding.txtEditPhoto.visibility = View.GONE
            }
            binding.layoutProfilePic.txtProgress.text = "${userProfile?.profilePercentage}%"
            //for Qualification
            selectedQualificationItem = userProfile?.qualification
            if (userProfile?.profilePic != null) {
                Utilities.setImageByGlideRounded(
                    activity,
                    userProfile?.profilePic,
                    binding.layoutProfilePic.imgProfile
                )
            }
            binding.edtFullName.setText(userProfile?.fullName)
            binding.txtPhoneNumber.setText(userProfile?.phoneNumber)
            binding.txtCityValue.setText(userProfile?.city)
            if (!userProfile?.email.isNullOrEmpty())
                binding.edtEmail.setText(userProfile?.email)
            // The date of birth is stored in milliseconds. Zero, negative or null values leave the
            // field empty.
            if (userProfile?.dateOfBirth != null && userProfile?.dateOfBirth!! > 0) {
                val date = Utilities.convertDateFromMilli(userProfile?.dateOfBirth, "dd/MM/yyyy")
                binding.txtDateOfBirth.setText(date)
            }
            binding.edtPAddress?.setText(userProfile?.permanentAddress)
            // Matching is case-insensitive on the gender name. An unknown value leaves every radio
            // button unchecked.
            when (userProfile?.gender?.lowercase()) {
                "male" -> binding.rbMale.isChecked = true
                "female" -> binding.rbFemale.isChecked = true
                "other" -> binding.rbOther.isChecked = true
            }
            // Example: "110001,110002" fills `selectedPinCodes` with both codes. The field shows
            // "[110001, 110002]" after stripping brackets and spaces and dropping the trailing
            // comma, which gives "110001,110002".
            val pincodeList = userProfile?.pincodes?.split(",")
            pincodeList?.let { list ->
                if (list.isNotEmpty()) {
                    selectedPinCodes.clear()
                    selectedPinCodes.addAll(list)
                    var pinValue = list.toString().replace("[", "").replace("]", "").plus(",")
                    pinValue = pinValue.trim().replace(" ", "")
                    pinValue = if (pinValue.isNotBlank() && pinValue.endsWith(",")) {
                        pinValue.dropLast(1)
                    } else {
                        pinValue
                    }
                    binding.atvPinCodes.setText(pinValue)
                    // The pin code lookup is seeded from the last code. An entry longer than 2
                    // characters sends only its first character, so "110002" queries "1". Shorter
                    // entries are sent whole.
                    val value = if (list.last().trim().length > 2) {
                        list.last().substring(0, 1).trim()
                    } else {
                        list.last().trim()
                    }
                    profileViewModel.getPinCodes(value)
                }
            }

            // When all four fields are empty, no warning marker is shown. Otherwise each empty
            // field gets one. For example, if only assets are filled, qualification, pin codes and
            // languages are marked.
            if (userProfile?.qualification.orEmpty().isEmpty() && userProfile?.assets.orEmpty()
                    .isEmpty() && userProfile?.language.orEmpty()
                    .isEmpty() && userProfile?.pincodes.orEmpty().isEmpty()
            ) {
                setPendingDrawable(false, binding.txtAssets)
                setPendingDrawable(false, binding.txtPreferredPinCode)
                setPendingDrawable(false, binding.txtLanguages)
                setPendingDrawable(false, binding.txtQualifications)
            } else {
                if (userProfile?.qualification.orEmpty().isEmpty()) {
                    setPendingDrawable(true, binding.txtQualifications)
                } else {
                    setPendingDrawable(false, binding.txtQualifications)
                }
                if (userProfile?.pincodes.orEmpty().isEmpty()) {
                    setPendingDrawable(true, binding.txtPreferredPinCode)
                } else {
                    setPendingDrawable(false, binding.txtPreferredPinCode)
                }
                if (userProfile?.assets.orEmpty().isEmpty()) {
                    setPendingDrawable(true, binding.txtAssets)
                } else {
                    setPendingDrawable(false, binding.txtAssets)
                }
                if (userProfile?.language.orEmpty().isEmpty()) {
                    setPendingDrawable(true, binding.txtLanguages)
                } else {
                    setPendingDrawable(false, binding.txtLanguages)
                }
            }
        }
    }

    /**
     * Puts the orange info icon at the end of the label, or clears every compound drawable when
     * `needToShow` is false. With no context the drawable is null, so nothing is shown.
     */
    private fun setPendingDrawable(needToShow: Boolean, txtView: AppCompatTextView?) {
        val redColorDrawable =
            context?.let { ContextCompat.getDrawable(it, R.drawable.ic_info_orange) }
        if (needToShow)
            txtView?.setCompoundDrawablesWithIntrinsicBounds(null, null, redColorDrawable, null)
        else txtView?.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
    }

    private fun showDialogFileChooser() {
        try {
            val view = activity?.layoutInflater?.inflate(R.layout.bottom_sheet_choser, null)
            val dialog = activity?.let { BottomSheetDialog(it, R.style.SheetDialog) }
            if (view != null && dialog != null) {
                dialog.setContentView(view)
            }
            dialog?.show()
            val txtClick = view?.findViewById<AppCompatTextView>(R.id.txtClick)
            val txtChose = view?.findViewById<AppCompatTextView>(R.id.txtChose)
            val txtClose = view?.findViewById<AppCompatTextView>(R.id.txtClose)
            txtChose?.text = getString(R.string.open_gallery)
            txtClick?.setOnClickListener {
                Constants.IS_FROM_NAVIGATION = true
                dialog?.dismiss()
                if (checkPermission(1002) && checkStoragePermission(1002)) {
                    launchCamera()
                }
            }
            txtChose?.setOnClickListener {
                Constants.IS_FROM_NAVIGATION = true
                dialog?.dismiss()
                if (checkStoragePermission(1001)) {
                    showFileChooserCV()
                }
            }
            txtClose?.setOnClickListener { dialog?.dismiss() }

            val bottomSheet =
                dialog?.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet) as FrameLayout?
            bottomSheet?.background = null
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Codes 1001 and 1002 share one handler. Only the first grant result is checked, and a denial
     * is just logged.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray,
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when (requestCode) {
            1001, 1002 -> {
                // A grant resumes the action that asked for it: 1001 opens the gallery picker and
                // 1002 opens `CameraActivity`.
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    Log.e("Allow", "called")
                    if (requestCode == 1001) {
                        showFileChooserCV()
                    } else {
                        val intent = Intent(requireContext(), CameraActivity::class.java)
                        cameraActivityLauncher.launch(intent)
                    }
                } else {
                    Log.e("Deny", "called")
                }
            }
        }
    }


    private fun showDatePickerDialog() {
        // `c` is created but not read. `c1` is the latest allowed birth date and the picker's
        // starting day, and `c2` is the earliest.
        val c = Calendar.getInstance()
        val c1 = Calendar.getInstance()
        c1.add(Calendar.YEAR, -18) // age restriction
        val c2 = Calendar.getInstance()
        c2.add(Calendar.YEAR, -100)
        // `newCalendar[year, month] = day` calls `Calendar.set(year, month, day)`. The month is
        // 0-based, and `SimpleDateFormat` prints it 1-based.
        val onDateSetListener = DatePickerDialog.OnDateSetListener { view, year, month, day ->
            val newCalendar = Calendar.getInstance()
            newCalendar[year, month] = day
            val sdf = SimpleDateFormat("dd/MM/yyyy", Locale.getDefault())
            val displayDate = sdf.format(newCalendar.time)
            binding.txtDateOfBirth.text = displayDate
        }
        val dateEndDialog = DatePickerDialog(
            requireContext(),
            onDateSetListener, c1.get(Calendar.YEAR), c1.get(Calendar.MONTH),
            c1.get(Calendar.DAY_OF_MONTH)
        )
        // The selectable range runs from 100 years back to 18 years back, both counted from the
        // current day.
        dateEndDialog.datePicker.maxDate = c1.timeInMillis
        dateEndDialog.datePicker.minDate = c2.timeInMillis
        dateEndDialog.show()
    }

    /**
     * Returns true only when CAMERA is already granted. Otherwise it requests the permission under
     * `requestCode` and returns false, and the caller carries on in `onRequestPermissionsResult`.
     * When no activity is attached it returns false without asking.
     */
    @SuppressLint("ObsoleteSdkInt")
    fun checkPermission(requestCode: Int): Boolean {
        return if (activity?.checkSelfPermission(android.Manifest.permission.CAMERA)
            != PackageManager.PERMISSION_GRANTED
        ) {
            if (activity != null) {
                requestPermissions(
                    arrayOf(android.Manifest.permission.CAMERA),
                    requestCode
                )
            }
            false
        } else {
            true
        }
    }

    private fun launchCamera() {
        contentValue = ContentValues()
        mUri = activity?.contentResolver?.insert(
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
            contentValue
        )
        val imageCaptureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)//create intent
        imageCaptureIntent.putExtra(MediaStore.EXTRA_OUTPUT, mUri as Parcelable?)//put extra
        startActivityForResult(imageCaptureIntent, 1021)//call activity
    }

    /**
     * Chooses the permission set by API level. API 33 and above needs READ_MEDIA_IMAGES. Lower
     * levels need READ_EXTERNAL_STORAGE, plus WRITE_EXTERNAL_STORAGE on API 28 and below.
     */
    @SuppressLint("ObsoleteSdkInt")
    fun checkStoragePermission(requestCode: Int): Boolean {
        // Android 13 (API level 33) and above
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (activity?.checkSelfPermission(android.Manifest.permission.READ_MEDIA_IMAGES)
                != PackageManager.PERMISSION_GRANTED
            ) {
                if (activity != null) {
                    requestPermissions(
                        arrayOf(android.Manifest.permission.READ_MEDIA_IMAGES),
                        requestCode
                    )
                }
                return false
            } else {
                return true
            }
        } else {
            val permissionsToRequest = mutableListOf(
                android.Manifest.permission.READ_EXTERNAL_STORAGE
            )
            // Check for WRITE_EXTERNAL_STORAGE for API level 28 and below
            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.P) {
                permissionsToRequest.add(android.Manifest.permission.WRITE_EXTERNAL_STORAGE)
            }
            // If any permission in the list is missing, the whole list is requested again under
            // one code.
            if (permissionsToRequest.any {
                    activity?.checkSelfPermission(
                        it
                    ) != PackageManager.PERMISSION_GRANTED
                }) {
                if (activity != null) {
                    requestPermissions(permissionsToRequest.toTypedArray(), requestCode)
                }
                return false
            } else {
                return true
            }
        }
    }

    /**
     * Opens an image picker. Its result is handled under `FILE_CHOOSER` in `onActivityResult`.
     */
    fun showFileChooserCV() {
        val Gintent = Intent(Intent.ACTION_PICK).setType("image/*")
        startActivityForResult(Gintent, FILE_CHOOSER)
    }

    /**
     * The spinners are told apart by comparing view ids. The matching arrow icon flips to point up
     * while that popup is open.
     */
    override fun onPopupWindowOpened(spinner: Spinner) {
        val spinnerId = spinner.id.toString()
        val assetsId = binding.spinnerAssets.id.toString()
        val langId = binding.spinnerLanguage.id.toString()
        val qualiId = binding.spinnerQualifications.id.toString()
        Log.e("Spinner Id", "" + spinnerId)
        if (spinnerId == assetsId) {
            binding.imgDropDownAssets?.setImageDrawable(
                context?.let {
                    ContextCompat.getDrawable(
                        it, R.drawable.ic_spinner_up_arrow
                    )
                }
            )
        } else if (spinnerId == langId) {
            binding.imgDropDownLang?.setImageDrawable(
                context?.let {
                    ContextCompat.getDrawable(
                        it,
                        R.drawable.ic_spinner_up_arrow
                    )
                }
            )
        } else if (spinnerId == qualiId) {
            binding.imgDropDownQuali?.setImageDrawable(
                context?.let {
                    ContextCompat.getDrawable(
                        it,
                        R.drawable.ic_spinner_up_arrow
                    )
                }
            )
        }
    }

    /**
     * Mirrors `onPopupWindowOpened` by putting the downward arrow back on the spinner whose popup
     * closed.
     */
    override fun onPopupWindowClosed(spinner: Spinner) {
        val spinnerId = spinner.id.toString()
        val assetsId = binding.spinnerAssets.id.toString()
        val langId = binding.spinnerLanguage.id.toString()
        val qualiId = binding.spinnerQualifications.id.toString()
        Log.e("Spinner Id", "" + spinnerId)
        if (spinnerId == assetsId) {
            binding.imgDropDownAssets?.setImageDrawable(
                context?.let {
                    ContextCompat.getDrawable(
                        it, R.drawable.ic_spinner_arrow
                    )
                }
            )
        } else if (spinnerId == langId) {
            binding.imgDropDownLang?.setImageDrawable(
                context?.let {
                    ContextCompat.getDrawable(
                        it,
                        R.drawable.ic_spinner_arrow
                    )
                }
            )
        } else if (spinnerId == qualiId) {
            binding.imgDropDownQuali?.setImageDrawable(
                context?.let {
                    ContextCompat.getDrawable(
                        it,
                        R.drawable.ic_spinner_arrow
                    )
                }
            )
        }
    }

    override fun onPopupWindowClosed(multiAutoCompleteTextView: AppCompatMultiAutoCompleteTextView) {

    }

    override fun onPopupWindowOpened(multiAutoCompleteTextView: AppCompatMultiAutoCompleteTextView) {

    }


    /**
     * EventBus delivers on the main thread every posted `File` event to this method. The image is
     * only previewed here and is not uploaded.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun capturedImage(imgBitMap: File) {
        Log.e("Captured Called", "true")
        val mBitMap = BitmapFactory.decodeFile(imgBitMap.absolutePath)
        binding.layoutProfilePic.imgProfile?.setImageBitmap(mBitMap)
    }

    /**
     * Fills the pin code field with the text returned from `PreferredPincodeActivity`. The field
     * is not re-parsed into `selectedPinCodes`.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun getSelectedPincodes(pincode: SelectedPincodes) {
        binding?.atvPinCodes?.setText(pincode.pincodes)
    }

    /**
     * Request codes are matched one at a time. A result that does not match, or is not
     * `RESULT_OK`, is ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_IMAGE_CAPTURE && resultCode == RESULT_OK) {
            GardaViaFirebaseAnalytics.profilePic()
            val extras: Bundle? = data?.extras
            if (extras != null) {
                val imageBitmap = extras.get("data") as Bitmap?
                binding.layoutProfilePic.imgProfile.setImageBitmap(imageBitmap)
                val file = Utilities.getFileFromBitmap(activity, imageBitmap)
                binding.layoutProfilePic.progressBarLoading.visibility = View.VISIBLE
                onBoardingViewModel.getDocLink(getUserId(), 8, file, true, mToken)
            }
        } else if (requestCode == 1021 && resultCode == RESULT_OK) {
            // call when we use from Camera
            try {
                val mBitmap = MediaStore.Images.Media.getBitmap(activity?.contentResolver, mUri)
                binding.layoutProfilePic.imgProfile.setImageBitmap(mBitmap)
                val path = Utilities.getRealPathFromURI(activity, mUri)
                val file = File(path ?: "")
                binding.layoutProfilePic.progressBarLoading.visibility = View.VISIBLE
                onBoardingViewModel.getDocLink(getUserId(), 8, file, true, mToken)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else if (requestCode == FILE_CHOOSER && resultCode == RESULT_OK) {
            // Logs the photo pick as an analytics event before the image is read.
            GardaViaFirebaseAnalytics.profilePic()
            val selectedImage: Uri? = data?.data
            val imageStream: InputStream? =
                selectedImage?.let { activity?.contentResolver?.openInputStream(it) }
            // The preview is decoded straight from the content stream, so it appears even when no
            // file path can be resolved below.
            val bitmap = BitmapFactory.decodeStream(imageStream)
            binding.layoutProfilePic.imgProfile.setImageBitmap(bitmap)
            // A path is needed to build the `File`. If it is null, the picked image is shown but
            // not uploaded.
            val filePath = Utilities.getFilePathForN(selectedImage, activity)
            if (filePath != null) {
                val file = File(filePath)
                // Integer division rounds down. A file of 10 MiB minus one byte gives 9 and is
                // uploaded, while exactly 10 MiB gives 10 and is rejected with a toast.
                val lengthMB = file.length() / (1024 * 1024) // converting into MB
                if (lengthMB < 10) {
                    val segments: Array<String> =
                        filePath.split("/".toRegex()).toTypedArray()
                    onBoardingViewModel.getDocLink(getUserId(), 8, file, true, mToken)
                } else {
                    Utilities.showToast(activity, getString(R.string.file_size))
                }
            }
        }
    }

    /**
     * Pairs with the registration in `onCreate`, so events can reach the fragment even while its
     * view is gone.
     */
    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Shows the photo in a cancellable dialog, which closes on the close icon, on a tap on the PDF
     * view, on a tap outside the image, or on a touch outside the dialog.
     */
    private fun showDocument(docLink: String) {
        val view = LayoutInflater.from(requireContext())
            .inflate(R.layout.dialog_document_show, null)
        val ivDocumentPDF = view.findViewById<PDFView>(R.id.ivDocumentPDF)!!
        val ivDocumentZoom = view.findViewById<PhotoView>(R.id.ivDocumentZoom)!!
        val ivDialogClose = view.findViewById<AppCompatImageView>(R.id.ivDialogClose)!!

        val dialogBuilder = AlertDialog.Builder(requireContext(), R.style.NoPaddingDialog)
        dialogBuilder.setView(view)
        val document = dialogBuilder.create()
        document.setCanceledOnTouchOutside(true)
        document.setCancelable(true)
        ivDocumentZoom.setOnOutsidePhotoTapListener {
            document.dismiss()
        }
        ivDocumentPDF.setOnClickListener { document.dismiss() }
        ivDialogClose.setOnClickListener { document.dismiss() }
        // The choice between the PDF viewer and the zoomable image depends only on whether the
        // link contains ".pdf".
        if (docLink.contains(".pdf")) {
            val file = File(
                requireActivity().getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS),
                "${getUserId()}._bank.pdf"
            )
            ivDocumentPDF.visibility = View.VISIBLE
            ivDocumentZoom.visibility = View.GONE
            ivDocumentPDF.fromFile(file)
            ivDocumentPDF.show()
        } else {
            // Image links are loaded by URL into the zoomable `PhotoView`.
            ivDocumentPDF.visibility = View.GONE
            ivDocumentZoom.visibility = View.VISIBLE
            Utilities.setImageByGlideDoc(activity, docLink, ivDocumentZoom)
        }
        document.show()
    }
}
