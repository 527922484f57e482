/*
 * Runs the onboarding selfie step. A tap on the capture link checks permissions and opens the
 * system camera. The returned thumbnail becomes a file, is previewed and is sent to getDocLink.
 * The link that comes back through responseGetDocLink is kept in mProfilePicPath. Save & Continue
 * uploads that path with saveLeadProfilePic, and a success response sets the onboarding flags in
 * Constants and moves to AgreementFragment. Observers are attached in onCreate with the fragment
 * as lifecycle owner, and worker or lead responses can also show an already stored photo URL.
 */
package com.gardavia.eflex.ui.fragments.new_on_board

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.os.Bundle
import android.provider.MediaStore
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.CalroVan.worker.analytics.GardaViaFirebaseAnalytics
import com.gardavia.eflex.R
import com.gardavia.eflex.data.api.ApiModel
import com.gardavia.eflex.databinding.FragmentUploadPhotoBinding
import com.gardavia.eflex.help.Preferences
import com.gardavia.eflex.help.utils.Constants
import com.gardavia.eflex.help.utils.Utilities
import com.gardavia.eflex.ui.fragments.MainFragment
import com.gardavia.eflex.ui.fragments.on_boarding.AgreementFragment
import com.gardavia.eflex.ui.fragments.on_boarding.OnBoardingModel

class UploadPhotoFragment : MainFragment(), View.OnClickListener {

    private var _binding: FragmentUploadPhotoBinding? = null
    /**
     * Valid only after onCreateView has assigned _binding; reading it earlier throws.
     */
    private val binding get() = _binding!!
    private lateinit var viewModelWorker: ApiModel
    /**
     * Access token read in onViewCreated, with an empty-string default, and passed to every
     * view-model call here.
     */
    private var mToken: String? = null
    /**
     * URL of an already stored photo, filled by the worker or lead response observers. When it is
     * set and no new capture exists, Save & Continue neither uploads nor warns.
     */
    private var mProfilePicUrl: String? = null
    /**
     * Request code shared by both camera launchers and checked in onActivityResult.
     */
    private val REQUEST_IMAGE_CAPTURE = 111
    /**
     * Link returned by getDocLink for the last capture; a non-empty value is what enables the
     * upload.
     */
    private var mProfilePicPath: String? = null
    /**
     * Set true for the AJ flow in onViewCreated and copied back into Constants after a successful
     * upload, with null read as false.
     */
    var isForAjWorker: Boolean? = false
    private lateinit var viewModelOnBoard: OnBoardingModel
    var selectedLang: String? = null
    /**
     * Both view models are scoped to this fragment, and attachObservers must run after them
     * because it reads the lateinit fields.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModelOnBoard = ViewModelProvider(this)[OnBoardingModel::class.java]
        viewModelWorker = ViewModelProvider(this)[ApiModel::class.java]
        attachObservers()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentUploadPhotoBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mToken = Preferences.prefs?.getString("access_token", "")

        // The AJ flag picks the analytics event and marks this screen as serving an AJ worker.
        if (Constants.IS_FOR_AJ_ONBOARD) {
            isForAjWorker = true
            GardaViaFirebaseAnalytics.onBoardingSelfieAJ()
        } else {
            GardaViaFirebaseAnalytics.onBoardingSelfieLead()

        }
        setListeners()
        selectedLang = Preferences.prefs?.getString("selected_lang", "en")
    }

    private fun setListeners() {
        binding.txtClick.setOnClickListener(this)
        binding.imgBack.setOnClickListener(this)
        binding.btnSaveContinue.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        when {
            v?.id == R.id.imgBack -> {
                activity?.onBackPressed()
            }
            v?.id == R.id.btnSaveContinue -> {
                // A fresh capture path wins. Without one, the toast appears only when no stored
                // photo URL exists either. A missing user id is sent as 0.
                if (!mProfilePicPath.isNullOrEmpty()) {
                    viewModelOnBoard.saveLeadProfilePic(getUserId() ?: 0, mProfilePicPath, mToken)
                } else if (mProfilePicUrl.isNullOrEmpty()) {
                    Utilities.showToast(
                        activity,
                        "Choose/click profile pic first."
                    )
                }
            }
            v?.id == R.id.txtClick -> {
                // Returns true only if all four permissions are already granted. Otherwise the
                // camera opens from onRequestPermissionsResult once the user answers request 1002.
                if (checkPermission(1002)) {
                    launchCamera1()
                }

            }
        }
    }

    /**
     * Returns true only when all three storage or media permissions are granted. Otherwise it
     * requests them with the given code and returns false.
     */
    fun checkStoragePermission(requestCode: Int): Boolean {
        return if (activity?.checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED || activity?.checkSelfPermission(
                Manifest.permission.READ_MEDIA_IMAGES
            ) != PackageManager.PERMISSION_GRANTED || activity?.checkSelfPermission(
                Manifest.permission.READ_EXTERNAL_STORAGE
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            // With no attached activity nothing is requested, yet the result is still false.
            if (activity != null) {
                requestPermissions(
                    arrayOf(
                        Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_MEDIA_IMAGES,
                        Manifest.permission.READ_EXTERNAL_STORAGE
                    ),
                    requestCode
                )
            }
            false
        } else {
            true
        }
    }

    /**
     * Same pattern as checkStoragePermission, with CAMERA first in the requested array;
     * onRequestPermissionsResult depends on that order.
     */
    fun checkPermission(requestCode: Int): Boolean {
        return if (activity?.checkSelfPermission(Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED || activity?.checkSelfPermission(
                Manifest.permission.READ_MEDIA_IMAGES
            ) != PackageManager.PERMISSION_GRANTED || activity?.checkSelfPermission(
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            ) != PackageManager.PERMISSION_GRANTED || activity?.checkSelfPermission(
                Manifest.permission.READ_EXTERNAL_STORAGE
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            if (activity != null) {
                requestPermissions(
                    arrayOf(
                        Manifest.permission.CAMERA,
                        Manifest.permission.READ_MEDIA_IMAGES,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE
                    ),
                    requestCode
                )
            }
            false
        } else {
            true
        }
    }

    /**
     * No output URI is supplied, so the camera returns only a small thumbnail bitmap under the
     * "data" extra. The lens extra is a hint the camera app may not honour.
     */
    private fun launchCamera1() {
        val takePictureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        takePictureIntent.putExtra("android.intent.extras.LENS_FACING_FRONT", 1)
        startActivityForResult(takePictureIntent, REQUEST_IMAGE_CAPTURE)
    }

    /**
     * Variant with different front-camera extras; it uses the same request code, so its result
     * takes the same path.
     */
    private fun launchCamera() {
        val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        intent.putExtra("android.intent.extras.CAMERA_FACING", 0)
        intent.putExtra("android.intent.extra.USE_FRONT_CAMERA", true)
        startActivityForResult(intent, REQUEST_IMAGE_CAPTURE)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only grantResults[0], the CAMERA entry in checkPermission's array, is checked. The
        // camera therefore opens even when the media permissions were denied. An empty array, as
        // on cancellation, counts as a denial.
        if (requestCode == 1002) {
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                Log.e("Allow", "called")
                launchCamera1()
            } else {
                Log.e("Deny", "called")
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled captures and other request codes are ignored, leaving any earlier path in
        // place.
        if (requestCode == REQUEST_IMAGE_CAPTURE && resultCode == Activity.RESULT_OK) {
            val extras = data?.extras
            if (extras != null) {
                // Only the thumbnail is available here, so the stored file is built from that
                // bitmap.
                val thumbnailBitmap = extras.get("data") as Bitmap?
                val photoFile = Utilities.getFileFromBitmap(activity, thumbnailBitmap)

                // file size in MB; only captures under 10 MB are uploaded
                val fileSize = photoFile?.length()?.div(1024 * 1024) ?: return
                // Integer division truncates. For example, 10,485,759 bytes gives 9 and is
                // accepted, while 10,485,760 gives 10 and is rejected. A null file returned early
                // above.
                if (fileSize < 10) {
                    Utilities.setImageByGlide(activity, thumbnailBitmap, binding.imgProPic)
                    Log.e(
                        "selfy image path",
                        "" + photoFile?.absolutePath
                    )
                    // The link arrives later through responseGetDocLink. Until then,
                    // mProfilePicPath keeps its previous value, so an early Save uses the old path
                    // or shows the toast.
                    viewModelOnBoard.getDocLink(
                        getUserId(),
                        8,
                        photoFile,
                        null,
                        mToken, null
                    )
                } else {
                    Utilities.showToast(
                        activity,
                        getString(R.string.file_size)
                    )
                }
            }
        }

    }

    private fun attachObservers() {
        // Code 1000 is treated as success. The non-empty check guarantees get(0) exists before the
        // first entry's workerId is saved as employer_id and its photo is shown.
        viewModelWorker.responseWorker.observe(this, Observer {
            if (it != null) {
                if (it.code != null && it.code == 1000) {
                    if (!it.response?.content.isNullOrEmpty()) {
                        Preferences.prefs?.saveValue(
                            "employer_id", it.response?.content?.get(0)?.workerId
                        )
                        mProfilePicUrl = it.response?.content?.get(0)?.profilePhoto
                        if (!mProfilePicUrl.isNullOrEmpty()) {
                            Utilities.setImageByGlideRounded(
                                activity,
                                mProfilePicUrl,
                                binding.imgProPic
                            )

                        }
                    }
                }
            }
        })
        // Success replaces mProfilePicPath. Any other code leaves the previous path in place.
        viewModelOnBoard.responseGetDocLink.observe(this, Observer {
            if (it != null) {
                if (it.code != null && it.code == 1000) {
                    mProfilePicPath = it.response
                }
            }
        })
        // The Constants flags are written before AgreementFragment is attached, so the next screen
        // reads the lead-flow values.
        viewModelOnBoard.responseUploadLeadProfilePic.observe(this, Observer {
            if (it != null) {
                if (it.code != null && it.code == 1000) {
                    Constants.IS_FOR_AJ_ONBOARD = isForAjWorker ?: false
                    Constants.IS_FROM_LEAD = true
                    attachFragment(AgreementFragment(), true)

                }
            }
        })

        // Like the worker observer, but the photo URL comes from a single response object, not a
        // content list.
        viewModelOnBoard.responseGetLeadProfilePic.observe(
            this
        ) { it ->
            if (it != null) {
                if (it.code != null && it.code == 1000) {
                    mProfilePicUrl = it.response?.profilePhoto

                    if (!mProfilePicUrl.isNullOrEmpty()) {
                        Utilities.setImageByGlideRounded(
                            activity,
                            mProfilePicUrl,
                            binding.imgProPic
                        )

                    }


                }
            }
        }

        viewModelOnBoard.apiError.observe(this) {
            // The isAdded check keeps errors from being toasted while the fragment is detached.
            if (this@UploadPhotoFragment.isAdded && it != null) {
                Utilities.showToast(activity, it)
            }
        }
        // Both loading streams drive one loader, so a false from either hides it even while the
        // other is still true.
        viewModelOnBoard.isLoading().observe(this) {
            if (true == it) {
                Utilities.showLoader(activity)
            } else {

                Utilities.hideLoader()
            }
        }
        viewModelOnBoard.isLoadingCustom().observe(this) {
            if (true == it) {
                Utilities.showLoader(activity)
            } else {
                Utilities.hideLoader()
            }
        }
    }

}
