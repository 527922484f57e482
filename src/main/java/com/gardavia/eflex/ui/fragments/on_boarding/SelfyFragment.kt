/*
 * Lets the user set a profile photo during onboarding, from the camera or the gallery, uploads it,
 * and saves it against the user before moving on to document upload. onCreate builds the two view
 * models and registers their observers, and onViewCreated reads the token and requests the worker
 * record, whose photo URL can fill the preview. A picked image passes a permission check, comes
 * back through onActivityResult, is size-checked and uploaded with getDocLink. The upload response
 * sets mProfilePicPath, the Save button sends it with saveUserDetail, and a successful save
 * response opens the next fragment.
 */
package com.gardavia.eflex.ui.fragments.on_boarding

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.CalroVan.worker.analytics.GardaViaFirebaseAnalytics
import com.gardavia.eflex.R
import com.gardavia.eflex.data.modal.request.UserDataRequest
import com.gardavia.eflex.help.Preferences
import com.gardavia.eflex.help.utils.Utilities
import com.gardavia.eflex.ui.fragments.MainFragment
import com.gardavia.worker.data.modal.reponse.WorkerResponse
import com.miviza.guest.ui.fragments.verification.PasswordModel
import java.io.File
import java.io.IOException

class SelfyFragment : MainFragment(), View.OnClickListener {

    private lateinit var viewModelOnBoard: OnBoardingModel
    private lateinit var viewModelWorker: PasswordModel
    private var mToken: String? = null
    /**
     * The two request codes tell camera and gallery results apart in onActivityResult; permission
     * requests use their own codes, 1001 and 1002.
     */
    private val REQUEST_IMAGE_CAPTURE = 111
    private val REQUEST_IMAGE_SELECTOR = 1112
    /**
     * Set only by the getDocLink observer after a successful upload, and checked first by the Save
     * button.
     */
    private var mProfilePicPath: String? = null
    /**
     * Photo already stored for the worker, taken from the worker response; it lets Save go ahead
     * without a new upload.
     */
    private var mProfilePicUrl: String? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // ViewModelProvider(this) scopes both models to this fragment, so they outlive a view
        // rebuild of the same fragment.
        viewModelOnBoard = ViewModelProvider(this).get(OnBoardingModel::class.java)
        viewModelWorker = ViewModelProvider(this).get(PasswordModel::class.java)
        // Observers use the fragment as lifecycle owner, so they are registered once per fragment
        // instance, not once per view; their view lookups go through view?. and do nothing while
        // no view exists.
        attachObservers()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_selfy, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Falls back to an empty string when the key is missing, and is null if getPrefs() returns
        // null.
        mToken = Preferences.getPrefs()?.getString("access_token", "")
        // The reply reaches the responseWorker observer, which stores employer_id and may show the
        // existing photo.
        viewModelWorker.getWorker(userId = getUserId(), true, mToken)
        setListeners()
        GardaViaFirebaseAnalytics.onBoardingSelfie()
    }

    private fun setListeners() {
        view?.findViewById<AppCompatTextView>(R.id.txtGalery)?.setOnClickListener(this)
        view?.findViewById<AppCompatTextView>(R.id.txtClick)?.setOnClickListener(this)
        view?.findViewById<AppCompatImageView>(R.id.imgBack)?.setOnClickListener(this)
        view?.findViewById<AppCompatButton>(R.id.btnSaveContinue)?.setOnClickListener(this)


    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.txtGalery -> {
                if (null != activity) {
                    // Launches at once only if permissions are already held; otherwise the request
                    // is sent and onRequestPermissionsResult launches the gallery for code 1001.
                    if (checkStoragePermission(1001)) launchGallery()
                }
            }

            R.id.txtClick -> {
                // Same pattern as the gallery: code 1002 makes onRequestPermissionsResult open the
                // camera once permission is granted.
                if (checkPermission(1002)) launchCamera1()
            }

            R.id.imgBack -> {
                activity?.onBackPressed()
            }
            R.id.btnSaveContinue -> {
                when {
                    // Order matters: a freshly uploaded path wins over the existing URL, so a new
                    // photo is never dropped in favour of the old one.
                    !mProfilePicPath.isNullOrEmpty() -> {
                        val request = UserDataRequest(
                            worker_id = workerId,
                            user_id = getUserId(),
                            updated_by = getUserId(),
                            profile_photo = mProfilePicPath
                        )
                        viewModelOnBoard.saveUserDetail(request, mToken)
                    }
                    // The request omits profile_photo here, so only the ids are sent and no new
                    // picture goes with it.
                    !mProfilePicUrl.isNullOrEmpty() -> {
                        val request = UserDataRequest(
                            worker_id = workerId,
                            user_id = getUserId(),
                            updated_by = getUserId()
                        )
                        viewModelOnBoard.saveUserDetail(request, mToken)
                    }
                    else -> {
                        Utilities.showToast(
                            activity, "Choose/click profile pic first."
                        )
                    }
                }
            }

        }
    }

    /**
     * Returns true below API 23, where permissions are granted at install, or when both storage
     * permissions are held. Otherwise it fires the request and returns false so the caller does
     * not launch. If activity is null, both checks yield null, the request is skipped, and it
     * still returns false.
     */
    fun checkStoragePermission(requestCode: Int): Boolean {
        var permission: Boolean = true
        val writeStorage: Int?
        val readStorage: Int?
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {

            writeStorage = activity?.checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
            readStorage = activity?.checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE)
            if (writeStorage == PackageManager.PERMISSION_GRANTED && readStorage == PackageManager.PERMISSION_GRANTED) {

            } else {
                if (null != activity)
                    requestPermissions(
                            arrayOf(
                                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                Manifest.permission.READ_EXTERNAL_STORAGE
                            ), requestCode
                    )
                permission = false
            }

        }
        return permission
    }

    /**
     * Same as checkStoragePermission but also needs CAMERA; all three must be granted for true.
     */
    fun checkPermission(requestCode: Int): Boolean {
        var permission: Boolean = true
        val cameraPermission: Int?
        val writeStorage: Int?
        val readStorage: Int?
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            cameraPermission = activity?.checkSelfPermission(Manifest.permission.CAMERA)
            writeStorage = activity?.checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
            readStorage = activity?.checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE)
            if (cameraPermission == PackageManager.PERMISSION_GRANTED &&
                writeStorage == PackageManager.PERMISSION_GRANTED && readStorage == PackageManager.PERMISSION_GRANTED
            ) {

            } else {
                if (null != activity)
                    requestPermissions(
                            arrayOf(
                                Manifest.permission.CAMERA,
                                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                Manifest.permission.READ_EXTERNAL_STORAGE
                            ), requestCode
                    )
                permission = false
            }

        }
        return permission
    }

    /**
     * Without EXTRA_OUTPUT, ACTION_IMAGE_CAPTURE returns only a small bitmap in the "data" extra,
     * which onActivityResult reads. The lens extra only has an effect in camera apps that read
     * that key.
     */
    private fun launchCamera1() {
        val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        intent.putExtra("android.intent.extras.LENS_FACING_FRONT", 1)
        startActivityForResult(intent, REQUEST_IMAGE_CAPTURE)
    }

    /**
     * Picks facing extras by API level: 22 to 25 set CAMERA_FACING 0, 26 and up also set
     * USE_FRONT_CAMERA, and anything older sets CAMERA_FACING 1.
     */
    private fun launchCamera() {
        val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1 && Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            intent.putExtra("android.intent.extras.CAMERA_FACING", 0)
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            intent.putExtra("android.intent.extras.CAMERA_FACING", 0)
            intent.putExtra("android.intent.extra.USE_FRONT_CAMERA", true)
        } else {
            intent.putExtra("android.intent.extras.CAMERA_FACING", 1)
        }
        startActivityForResult(intent, REQUEST_IMAGE_CAPTURE)
    }

    /**
     * The chosen image comes back as a content Uri in data.data under REQUEST_IMAGE_SELECTOR.
     */
    private fun launchGallery() {
        val intent = Intent()
        intent.type = "image/*"
        intent.action = Intent.ACTION_GET_CONTENT
        startActivityForResult(Intent.createChooser(intent, "Select Picture"), REQUEST_IMAGE_SELECTOR)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when (requestCode) {
            1001, 1002 -> {
                // Only the first result is checked, so for 1002 a granted CAMERA is enough to
                // launch even if the storage permissions were denied.
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    Log.e("Allow", "called")
                    if (requestCode == 1001)
                        launchGallery()
                    else launchCamera1()
                    // permission from user has been granted
                } else {
                    Log.e("Deny", "called")
                    // permission from user has been denied
                }
                return
            }
        }
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_IMAGE_CAPTURE) {
            if (resultCode == Activity.RESULT_OK) {
                val extras = data?.extras
                if (extras != null) {
                    // The camera's thumbnail bitmap is written to a file by Utilities so that it
                    // can be uploaded.
                    val imageBitmap = extras.get("data") as Bitmap?
                    val mFile = Utilities.getFileFromBitmap(activity, imageBitmap)
                    // Integer division in whole MiB: 10,485,759 bytes gives 9 and passes, while
                    // 10,485,760 gives 10 and shows the toast. A null file returns early with no
                    // message.
                    if ((mFile?.length()?.div(1024 * 1024) ?: return) < 10) {
                        Utilities.setImageByGlide(
                            activity, imageBitmap,
                            view?.findViewById<AppCompatImageView>(R.id.imgProPic)
                        )
                        Log.e("selfy image path", "${mFile?.absolutePath}")
                        // The preview is already shown before the upload is confirmed;
                        // mProfilePicPath is set only when responseGetDocLink reports code 1000.
                        viewModelOnBoard.getDocLink(getUserId(), 8, mFile, authToken = mToken)
                    } else {
                        Utilities.showToast(
                            activity, getString(R.string.file_size)
                        )
                    }
                }
            }
        } else {
            // The gallery path needs RESULT_OK and a non-null Uri; a cancelled pick falls through
            // silently.
            if (requestCode == REQUEST_IMAGE_SELECTOR && requestCode == REQUEST_IMAGE_SELECTOR && resultCode == Activity.RESULT_OK && data != null && data.data != null) {
                val contentUri = data.data
                try {
                    // The bitmap is only for the preview; the upload uses the file found at the
                    // resolved path.
                    val bitmap = MediaStore.Images.Media.getBitmap(
                        activity?.contentResolver, contentUri
                    )
                    val picturePath = Utilities.getFilePathForN(contentUri, activity)
                    // If the Uri cannot be turned into a path, nothing is shown or uploaded, and
                    // there is no message.
                    if (picturePath != null) {
                        val file = File(picturePath)
                        Log.e("Profile file length", "${file.length()}")
                        if (file.length() / (1024 * 1024) < 10) {
                            Utilities.setImageByGlide(
                                activity, bitmap,
                                view?.findViewById<AppCompatImageView>(R.id.imgProPic)
                            )
                            viewModelOnBoard.getDocLink(getUserId(), 8, file, authToken = mToken)
                        } else {
                            Utilities.showToast(
                                activity, getString(R.string.file_size)
                            )
                        }
                    }
                } catch (e: IOException) {
                    e.printStackTrace()
                }
            }
        }
    }

    private fun attachObservers() {
        viewModelWorker.responseWorker.observe(this, Observer<WorkerResponse?> {
            // Code 1000 is treated as success here and in every observer below.
            if (it != null && it.code != null && it.code == 1000) {
                if (it.response?.content != null && it.response.content.isNotEmpty()) {
                    // Only the first content entry is used, for both the stored employer_id and
                    // the photo URL.
                    Preferences.getPrefs()?.saveValue(
                        "employer_id", it.response.content[0].workerId
                    )
                    mProfilePicUrl = it.response.content[0].profilePhoto
                    if (!mProfilePicUrl.isNullOrEmpty()) Utilities.setImageByGlideRounded(
                        activity, mProfilePicUrl,
                        view?.findViewById<AppCompatImageView>(
                            R.id.imgProPic
                        )
                    )
                }
            }
        })

        viewModelOnBoard.responseGetDocLink.observe(this) {
            if (it != null && it.code != null && it.code == 1000) {
                // The returned string becomes the profile_photo value that Save sends.
                mProfilePicPath = it.response
            }
        }

        viewModelOnBoard.responsePersonalDetail.observe(this) {
            if (it != null && it.code != null && it.code == 1000) {
                // Navigation happens only on a successful save, so a failed save leaves the user
                // on this screen.
                attachFragment(DocumentsUploadFragment() as MainFragment, true)
            }
        }
        viewModelOnBoard.apiError.observe(this) {
            // isAdded keeps a late error from showing a toast once the fragment is detached.
            if (isAdded && it != null) Utilities
                .showToast(
                    activity,
                    it
                )
        }

        // Both loading flags drive the same loader, so a false from either one hides it even while
        // the other is still true.
        viewModelOnBoard.isLoading().observe(this) {
            if (it != null && it) Utilities
                .showLoader(activity) else Utilities.hideLoader()
        }

        viewModelOnBoard.isLoadingCustom().observe(this) {
            if (it != null && it) Utilities
                .showLoader(activity) else Utilities.hideLoader()
        }
    }
}
