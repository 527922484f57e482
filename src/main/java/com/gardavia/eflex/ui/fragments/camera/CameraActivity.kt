/*
 * Runs a front-camera screen that checks each analysis frame for exactly one face, counts eye
 * closures, and then lets the user take the current preview image and hand it back to the caller.
 * startCamera binds preview, capture and analysis use cases; each frame goes through detectFace to
 * ML Kit and then to processFaceDetectionResults, which sets the overlay color and info text and
 * updates the shared blinkCount. After two counted closures the capture button appears. Tapping it
 * stores the preview bitmap through MediaStore, unbinds the camera and shows the preview layout.
 * From there OK returns the stored Uri as a result extra and finishes, while re-capture rebinds
 * the camera and hides the preview.
 */
package com.gardavia.eflex.ui.fragments.camera

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.MediaStore
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.camera.core.CameraSelector
import androidx.camera.core.ExperimentalGetImage
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import androidx.camera.core.ImageProxy
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import com.google.mlkit.vision.common.InputImage
import com.google.mlkit.vision.face.Face
import com.google.mlkit.vision.face.FaceDetection
import com.google.mlkit.vision.face.FaceDetectorOptions
import com.gardavia.eflex.R
import com.gardavia.eflex.databinding.FragmentFaceDetectionBinding
import com.gardavia.eflex.help.utils.Utilities
import java.io.ByteArrayOutputStream
import java.io.File
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

@OptIn(ExperimentalGetImage::class)
class CameraActivity : AppCompatActivity() {

    private lateinit var binding: FragmentFaceDetectionBinding
    private lateinit var cameraExecutor: ExecutorService
    private var imageCapture: ImageCapture? = null
    private lateinit var cameraProvider: ProcessCameraProvider
    /**
     * Tells whether use cases are bound. startCamera sets it only after a successful bind and
     * stopCamera clears it, so unbinding and rebinding happen only when the state actually
     * changes.
     */
    private var isCameraActive = true
    /**
     * Counts analysis frames in which both eyes read as closed. It is reset to 0 when no face or
     * several faces are seen, and again on reaching 2.
     */
    private var blinkCount = 0
    /**
     * Filled from the MediaStore insert at capture time; while it is null the OK button returns no
     * result.
     */
    private var capturedImageUri: Uri? = null
    private var capturedImage: Bitmap?=null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = FragmentFaceDetectionBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // A single thread means frames are analyzed one at a time and off the main thread;
        // onDestroy shuts it down.
        cameraExecutor = Executors.newSingleThreadExecutor()
        startCamera()
        setListeners()
    }

    private fun startCamera() {
        val cameraProviderFuture = ProcessCameraProvider.getInstance(this)
        // The listener runs on the main executor because binding to the lifecycle and attaching
        // the surface provider involve views.
        cameraProviderFuture.addListener({
            cameraProvider = cameraProviderFuture.get()
            val previewUseCase = Preview.Builder().build().also {
                it.setSurfaceProvider(binding.previewViewFinder.surfaceProvider)
            }
            val imageCaptureUseCase = ImageCapture.Builder().build()
            imageCapture = imageCaptureUseCase
            val imageAnalysis = ImageAnalysis.Builder()
                .setBackpressureStrategy(ImageAnalysis.STRATEGY_KEEP_ONLY_LATEST).build().also {
                    it.setAnalyzer(cameraExecutor) { imageProxy ->
                        detectFace(imageProxy)
                    }
                }
            val cameraSelector =
                CameraSelector.Builder().requireLensFacing(CameraSelector.LENS_FACING_FRONT).build()
            try {
                // Clearing earlier bindings first lets re-capture call startCamera again without
                // binding the same kind of use case twice.
                cameraProvider.unbindAll()
                cameraProvider.bindToLifecycle(
                    this,
                    cameraSelector,
                    previewUseCase,
                    imageCaptureUseCase,
                    imageAnalysis
                )
                isCameraActive = true

            } catch (ex: Exception) {
                Log.e("CameraX", "Use case binding failed", ex)
            }
        }, ContextCompat.getMainExecutor(this))
    }

    private fun detectFace(imageProxy: ImageProxy) {
        // A frame with no media image is closed at once so the analyzer keeps receiving frames.
        val mediaImage = imageProxy.image ?: run {
            imageProxy.close()
            return
        }
        val inputImage = InputImage.fromMediaImage(mediaImage, imageProxy.imageInfo.rotationDegrees)
        val faceDetectorOptions = FaceDetectorOptions.Builder()
            .setPerformanceMode(FaceDetectorOptions.PERFORMANCE_MODE_FAST)
            .setLandmarkMode(FaceDetectorOptions.LANDMARK_MODE_NONE)
            .setClassificationMode(FaceDetectorOptions.CLASSIFICATION_MODE_ALL).build()
        // Each frame gets its own detector client, which is closed together with the frame once
        // the task completes.
        val faceDetector = FaceDetection.getClient(faceDetectorOptions)
        // Task listeners added without an executor run on the main thread, so the UI writes in
        // these callbacks happen there.
        faceDetector.process(inputImage).addOnSuccessListener { faces ->
            processFaceDetectionResults(faces)
        }.addOnFailureListener { e ->
            Log.e("FaceDetection", "Face detection failed", e)
            binding.txtInfo.text = "Face detection failed"
        }.addOnCompleteListener {
            // The complete listener runs after either success or failure, so the frame is released
            // in both cases.
            imageProxy.close()
            faceDetector.close()
        }
    }

    private fun processFaceDetectionResults(faces: List<Face>) {
        // Both color updates use the same 100 ms delay and run in the order they were posted. With
        // exactly one face the overlay turns red and then green; in every other case it stays red.
        simulateFaceDetection(Color.RED)  // Update stroke color programmatically
        if (faces.isEmpty()) {
            binding.txtClickMe.visibility = View.GONE
            Log.e("Blink Count 156",blinkCount.toString())
            blinkCount=0
            showMessage("No face detected.")

        } else if (faces.size > 1) {
            binding.txtClickMe.visibility = View.GONE
            Log.e("Blink Count 162",blinkCount.toString())
            blinkCount=0
            showMessage("Multiple faces detected. Please ensure only one face is visible to proceed.")
        } else {
           simulateFaceDetection(Color.GREEN)  // Update stroke color programmatically
            val face = faces[0]
            // A missing probability counts as closed. With the 0.5 threshold, 0.62 reads as open
            // and 0.30 as closed.
            val leftEyeOpen = (face.leftEyeOpenProbability ?: 0.0f) > 0.5f
            val rightEyeOpen = (face.rightEyeOpenProbability ?: 0.0f) > 0.5f
            Log.e("leftEyeOpen rightEyeOpen 173","$leftEyeOpen,$rightEyeOpen")

            if (leftEyeOpen && rightEyeOpen) {
                showMessage("Blink your eyes twice to capture the photo.")

                // Once the capture button is showing, the open-eyes prompt is replaced by the
                // capture prompt.
                if (binding.txtClickMe.visibility == View.VISIBLE) {
                    showMessage("Click on capture button.")
                }
            }

            else if (!leftEyeOpen && !rightEyeOpen) {
                // Counting is done per frame. Starting from 0, two frames with both eyes closed
                // bring the count to 1 and then 2, which shows the button and resets the count to
                // 0.
                Log.e("Blink Count 188",blinkCount.toString())
                // The pre-increment means the logged value is the new count.
                Log.e("FaceDetection", "Blink detected: ${++blinkCount}")
                if (blinkCount == 2) {
                    showMessage("Click on capture button.")
                    binding.txtClickMe.visibility = View.VISIBLE
                    Log.e("Blink Count 197",blinkCount.toString())
                    blinkCount=0
                }
            }else{
                // With one eye open and one closed, the count is left unchanged.
                Log.e("FaceDetection else case", "Blink detected: $blinkCount")
            }
        }
    }

    private fun simulateFaceDetection(color: Int) {
        // Posting to the main looper keeps the stroke update on the UI thread whatever thread
        // calls this.
        val handler = Handler(Looper.getMainLooper())
        handler.postDelayed({
            binding.circularOverlay.updateStrokeColor(color)
        }, 100)
    }

    private fun showMessage(message: String) {
        binding.txtInfo.text = message
    }

    private fun setListeners() {
        binding.layoutPreview?.txtOk?.setOnClickListener {
            // Ensure the captured image URI is not null
            if (capturedImageUri != null) {
                // The caller reads the Uri as a string under the key captured_photo_uri.
                val resultIntent = Intent().apply {
                    putExtra("captured_photo_uri", capturedImageUri.toString())
                }
                setResult(Activity.RESULT_OK, resultIntent)
                binding.txtClickMe.isEnabled = true
                finish() // Close the activity
            } else {
                Utilities.showToast(this, "Something wrong, please try after sometime.")
            }
        }

        binding.layoutPreview?.txtReCapture?.setOnClickListener {
            // The camera is rebound only if stopCamera unbound it during capture.
            if (!isCameraActive) {
                startCamera()
            }
            binding.txtClickMe.isEnabled = true
            binding.layoutPreview?.root?.visibility = View.GONE
        }

        binding.txtClickMe.setOnClickListener {
            // The button is disabled and hidden so it cannot fire twice. OK and re-capture enable
            // it again, but it becomes visible only after two more counted closures.
            binding.txtClickMe.isEnabled = false
            binding.txtClickMe.visibility = View.GONE
            // Capture runs 100 ms after the tap, on the thread that created this Handler.
            Handler().postDelayed({
                capturePhoto1()
            },100)

        }
    }

    private fun capturePhoto1() {
        // This reads the frame the PreviewView is currently showing, not an ImageCapture shot; if
        // no bitmap is available yet, nothing changes.
        binding.previewViewFinder.bitmap?.let { bitmap ->
            capturedImage = bitmap
            capturedImageUri = getImageUriFromBitmap(bitmap)
            // The camera is unbound after the image is stored, which also stops frame analysis
            // while the preview is shown.
            stopCamera()
            binding.layoutPreview?.root?.visibility = View.VISIBLE
            binding.layoutPreview.imagePreview.setImageBitmap(capturedImage)
        }
    }
    fun getImageUriFromBitmap(bitmap: Bitmap?): Uri? {
        val stream = ByteArrayOutputStream()
        bitmap?.compress(Bitmap.CompressFormat.JPEG, 100, stream)
        // insertImage adds the bitmap to the shared image collection and returns a content URI
        // string or null; a null or empty result becomes a null Uri.
        val path = MediaStore.Images.Media.insertImage(
            contentResolver,
            bitmap,
            "captured_photo_${System.currentTimeMillis()}",
            null
        )
        return if (path.isNullOrEmpty()) null else Uri.parse(path)
    }

    private fun saveBitmapToFile(bitmap: Bitmap?): Uri {
        // The file is named with the current time in the cache directory. It is exposed through
        // FileProvider under the authority package name plus ".fileprovider", which must match a
        // provider the app declares.
        val file = File(cacheDir, "captured_photo_${System.currentTimeMillis()}.jpg")
        file.outputStream().use { outputStream ->
            bitmap?.compress(Bitmap.CompressFormat.JPEG, 100, outputStream)
            outputStream.flush()
        }
        val mPhotoFile = FileProvider.getUriForFile(
            this,
            applicationContext.packageName + ".fileprovider",
            file
        )
        return mPhotoFile
    }

    private fun stopCamera() {
        // The flag makes repeated calls unbind only once.
        if (isCameraActive) {
            cameraProvider.unbindAll()
            isCameraActive = false
        }
    }

    private fun showPreviewDialog() {
        // Nothing is shown when no image has been captured. Because the dialog cannot be
        // cancelled, it closes only through its buttons.
        capturedImage?.let { bitmap ->
            val context = this
            val dialogView: View = LayoutInflater.from(context)
                .inflate(R.layout.dailog_camera_preview, null)

            val imagePreview = dialogView.findViewById<AppCompatImageView>(R.id.imagePreview)
            val txtOk = dialogView.findViewById<AppCompatTextView>(R.id.txtOk)
            val txtReCapture = dialogView.findViewById<AppCompatTextView>(R.id.txtReCapture)

            imagePreview?.setImageBitmap(bitmap)

            val alertDialog = AlertDialog.Builder(context)
                .setView(dialogView)
                .setCancelable(false)
                .create()

            // Both buttons only dismiss the dialog.
            txtOk?.setOnClickListener {
                alertDialog.dismiss()

            }

            txtReCapture?.setOnClickListener {
                alertDialog.dismiss()

            }

            alertDialog.show()
        }
    }



    private fun capturePhoto() {
        // The full-resolution shot goes to the first external media directory under a timestamp
        // name. Success takes no further action and failures are logged.
        val photoFile = File(
            externalMediaDirs.first(),
            "${System.currentTimeMillis()}.jpg"
        )

        val outputOptions = ImageCapture.OutputFileOptions.Builder(photoFile).build()
        imageCapture?.takePicture(
            outputOptions,
            ContextCompat.getMainExecutor(this),
            object : ImageCapture.OnImageSavedCallback {
                override fun onImageSaved(outputFileResults: ImageCapture.OutputFileResults) {
                }

                override fun onError(exception: ImageCaptureException) {
                    Log.e("CameraX", "Photo capture failed: ${exception.message}", exception)
                }
            })
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the analysis thread once the activity is destroyed.
        cameraExecutor.shutdown()
    }
}
