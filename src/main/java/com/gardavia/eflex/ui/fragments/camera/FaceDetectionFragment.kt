/*
 * Shows a camera screen that gets camera permission, then starts a CameraManager that is handed
 * processPicture and savePicture as callbacks. Each FaceStatus updates the hint text. VALID starts
 * a blink animation on the hint, and CAPTURE stops it and takes a photo half a second later. A
 * saved picture's Uri goes back to the host activity as the "selfieUri" extra with RESULT_OK, and
 * a back press then leaves the screen. The capture button also takes a photo directly.
 */
package com.gardavia.eflex.ui.fragments.camera

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import com.gardavia.eflex.R
import com.gardavia.eflex.databinding.FragmentFaceDetectionBinding
import com.gardavia.eflex.help.utils.PermissionUtil
import com.gardavia.eflex.ui.custom_ui.camera.CameraManager
import com.gardavia.eflex.ui.custom_ui.camera.face_detection.FaceStatus
import com.gardavia.eflex.ui.fragments.MainFragment

class FaceDetectionFragment : MainFragment() {
    private var _binding: FragmentFaceDetectionBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView clears _binding.
     */
    private val binding get() = _binding!!
    /**
     * Assigned in onViewCreated before the permission launcher is ever launched, so the grant
     * callback can start it.
     */
    private lateinit var cameraManager: CameraManager

    /**
     * Keeps repeated VALID results from reloading and restarting the animation.
     */
    private var isBlinking = false // Manage animation state

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentFaceDetectionBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The click listener reads cameraManager only when clicked, so registering it before the
        // assignment below works.
        setListener()
        cameraManager = CameraManager(
            requireContext(), binding.previewViewFinder, viewLifecycleOwner, view.findViewById(R.id.graphicOverlay),
            ::processPicture, ::savePicture
        )

        // Check permissions and start camera if granted
        if (PermissionUtil.allPermissionsGrantedForCamera(requireContext())) {
            cameraManager.startCamera()
        } else {
            requestPermissions()
        }
    }

    private fun setListener() {
        binding.previewViewFinder.keepScreenOn = true
        binding.txtCapture.setOnClickListener {
            // Uses "ExampleApp" as the photo name when userId is null.
            cameraManager.takePhoto((userId ?: "ExampleApp").toString())
        }
    }


    private fun requestPermissions() {
        activityResultLauncher.launch(PermissionUtil.REQUIRED_PERMISSIONS_CAMERA)
    }

    /**
     * Registered in a property initializer, so registration happens when the fragment is
     * constructed, as registerForActivityResult requires.
     */
    private val activityResultLauncher: ActivityResultLauncher<Array<String>> =
        registerForActivityResult(
            ActivityResultContracts.RequestMultiplePermissions()
        )
        { permissions ->
            // Handle Permission granted/rejected
            var permissionGranted = true
            // A single denied entry from the required list blocks the camera. Entries for other
            // permissions are ignored.
            permissions.entries.forEach {
                if (it.key in PermissionUtil.REQUIRED_PERMISSIONS_CAMERA && it.value == false)
                    permissionGranted = false
            }
            if (!permissionGranted) {
                Toast.makeText(
                    requireContext(),
                    "Permission request denied",
                    Toast.LENGTH_SHORT
                ).show()
            } else {
                cameraManager.startCamera()
            }
        }


    private fun processPicture(faceStatus: FaceStatus) {
        when (faceStatus) {
            FaceStatus.VALID -> {

                Log.e("FACE_DETECTION", "This is it " + faceStatus.name)
                binding.txtInfo.text = "Blink your eyes twice to capture"
                startBlinkingAnimation(binding.txtInfo)

            }

            FaceStatus.CAPTURE -> {
                stopBlinkingAnimation(binding.txtInfo)

                Handler(Looper.getMainLooper()).postDelayed({
                    Log.e("FACE_DETECTION", "This is it " + faceStatus.name)
                    // Time 1234 and userId "u7" give "1234 u7_ExampleApp". A null userId is
                    // concatenated as the text "null".
                    val time =
                        System.currentTimeMillis().toString() + " " + userId + "_ExampleApp"
                    cameraManager.takePhoto(time)
                }, 500)
            }

            FaceStatus.MANY_FACES -> {
                Log.e("FACE_DETECTION", "Many Faces")
                binding.txtInfo.text = "Multiple face detected Try again with one face"

            }

            FaceStatus.NO_FACE -> {
                Log.e("FACE_DETECTION", "No Any Face")
                binding.txtInfo.text = "No face detected"
            }

            FaceStatus.NOT_ALIGNED -> {
                Log.e("FACE_DETECTION", "Not Proper")
                binding.txtInfo.text = "Your face is not proper aligned with circle "

            }

            else -> stopBlinkingAnimation(binding.txtInfo)
        }
    }

    private fun startBlinkingAnimation(view: View) {
        if (!isBlinking) {
            isBlinking = true
            // The animation is loaded and started once per blink cycle, until
            // stopBlinkingAnimation resets the flag.
            val animation = AnimationUtils.loadAnimation(requireContext(), R.anim.blink)
            view.startAnimation(animation)
        }
    }

    private fun stopBlinkingAnimation(view: View) {
        if (isBlinking) {
            isBlinking = false
            view.clearAnimation()
        }
    }

    private fun savePicture(uri: Uri) {
        val resultIntent = Intent()
        // Sends the Uri as a string, so the receiver must parse it back.
        resultIntent.putExtra("selfieUri", uri.toString())
        requireActivity().setResult(Activity.RESULT_OK, resultIntent)
        // The back press pops this screen after the result is set, so the caller sees RESULT_OK.
        requireActivity().onBackPressedDispatcher.onBackPressed()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view binding so the destroyed view hierarchy is not held while the fragment
        // lives on.
        _binding = null
    }
}
