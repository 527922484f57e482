/*
 * Wires CameraX to a lifecycle owner and to ML Kit face detection. startCamera must run first,
 * because it sets imageCapture only once the camera provider is ready, and until then takePhoto
 * returns without doing anything. Frames go to analyze on one background thread. Each frame is
 * closed only after detection finishes, and the overlay is cleared and refilled for every result.
 * Photo results come back on the main thread.
 */
package com.gardavia.eflex.ui.custom_ui.camera

import android.content.ContentValues
import android.content.Context
import android.graphics.Rect
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import android.util.Log

import androidx.annotation.OptIn
import androidx.camera.core.CameraSelector
import androidx.camera.core.ExperimentalGetImage
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import androidx.camera.core.ImageProxy
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.view.PreviewView
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner

import com.gardavia.eflex.ui.custom_ui.camera.face_detection.FaceContourGraphic
import com.gardavia.eflex.ui.custom_ui.camera.face_detection.FaceStatus
import com.google.mlkit.vision.common.InputImage
import com.google.mlkit.vision.face.FaceDetection
import com.google.mlkit.vision.face.FaceDetectorOptions

import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/**
 * Front-camera selfie capture with face checks: shows the preview, runs face detection on every
 * frame (one face → a FaceContourGraphic on the overlay that reports alignment and blinks, none or
 * several → NO_FACE / MANY_FACES to onFaceStatus) and saves a photo to the gallery on takePhoto,
 * handing its address to onPictureSaved.
 */
class CameraManager(
    private val context: Context,
    private val previewView: PreviewView,
    private val lifecycleOwner: LifecycleOwner,
    private val graphicOverlay: GraphicOverlay,
    private val onFaceStatus: (FaceStatus) -> Unit,
    private val onPictureSaved: (Uri) -> Unit
) {

    /**
     * Analysis frames run here one at a time, off the main thread.
     */
    private val cameraExecutor: ExecutorService = Executors.newSingleThreadExecutor()
    /**
     * Stays null until the provider listener in startCamera runs; takePhoto uses that to ignore
     * calls made too early.
     */
    private var imageCapture: ImageCapture? = null
    /**
     * Fast mode keeps up with live frames. Classification adds the eye-open probabilities that
     * blink checks need.
     */
    private val faceDetector = FaceDetection.getClient(
        FaceDetectorOptions.Builder()
            .setPerformanceMode(FaceDetectorOptions.PERFORMANCE_MODE_FAST)
            .setClassificationMode(FaceDetectorOptions.CLASSIFICATION_MODE_ALL)
            .build()
    )

    fun startCamera() {
        val cameraProviderFuture = ProcessCameraProvider.getInstance(context)
        // The listener runs on the main executor, so binding happens on the main thread after the
        // provider future completes.
        cameraProviderFuture.addListener({
            val cameraProvider = cameraProviderFuture.get()
            val preview = Preview.Builder().build().also {
                it.setSurfaceProvider(previewView.surfaceProvider)
            }
            val capture = ImageCapture.Builder().build()
            imageCapture = capture
            // KEEP_ONLY_LATEST drops frames that arrive while one is still being analysed, so
            // detection results never fall behind the preview.
            val analysis = ImageAnalysis.Builder()
                .setBackpressureStrategy(ImageAnalysis.STRATEGY_KEEP_ONLY_LATEST)
                .build()
                .also { it.setAnalyzer(cameraExecutor) { proxy -> analyze(proxy) } }
            try {
                // Unbinding first lets a repeated startCamera replace the earlier use cases
                // instead of adding to them.
                cameraProvider.unbindAll()
                cameraProvider.bindToLifecycle(
                    lifecycleOwner, CameraSelector.DEFAULT_FRONT_CAMERA, preview, capture, analysis
                )
            } catch (e: Exception) {
                // A binding failure is only logged and no status reaches the callbacks.
                Log.e(TAG, "Use case binding failed", e)
            }
        }, ContextCompat.getMainExecutor(context))
    }

    @OptIn(ExperimentalGetImage::class)
    private fun analyze(imageProxy: ImageProxy) {
        // A proxy with no media image cannot be detected on. It is closed at once because CameraX
        // delivers no further frames while one stays open.
        val mediaImage = imageProxy.image ?: run {
            imageProxy.close()
            return
        }
        val rotation = imageProxy.imageInfo.rotationDegrees
        val inputImage = InputImage.fromMediaImage(mediaImage, rotation)
        // The face box is in the upright image, whose sides swap for a quarter turn.
        val imageRect = if (rotation == 90 || rotation == 270)
            // For example, a 640×480 frame rotated 90 degrees gives a 480×640 rectangle.
            Rect(0, 0, imageProxy.height, imageProxy.width)
        else Rect(0, 0, imageProxy.width, imageProxy.height)
        // The proxy is closed in the complete listener, after either success or failure, because
        // mediaImage must stay valid until detection ends.
        faceDetector.process(inputImage)
            .addOnSuccessListener { faces ->
                graphicOverlay.clear()
                // The overlay was just cleared, so an old contour disappears as soon as the face
                // count changes from one.
                when {
                    faces.isEmpty() -> onFaceStatus(FaceStatus.NO_FACE)
                    faces.size > 1 -> onFaceStatus(FaceStatus.MANY_FACES)
                    else -> graphicOverlay.add(
                        FaceContourGraphic(graphicOverlay, faces[0], imageRect, onFaceStatus)
                    )
                }
            }
            .addOnFailureListener { Log.e(TAG, "Face detection failed", it) }
            .addOnCompleteListener { imageProxy.close() }
    }

    /**
     * Saves a JPEG named name to Pictures/GardaVia; the saved image's address goes to
     * onPictureSaved.
     */
    fun takePhoto(name: String) {
        val capture = imageCapture ?: return
        val contentValues = ContentValues().apply {
            put(MediaStore.MediaColumns.DISPLAY_NAME, name)
            put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg")
            // RELATIVE_PATH exists only from API 29. On older versions the image goes to the
            // collection's default folder.
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.P) {
                put(MediaStore.Images.Media.RELATIVE_PATH, "Pictures/GardaVia")
            }
        }
        // Writing through the content resolver adds a MediaStore entry, so the photo shows up in
        // the gallery without the app handling a file path.
        val outputOptions = ImageCapture.OutputFileOptions.Builder(
            context.contentResolver,
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
            contentValues
        ).build()
        capture.takePicture(
            outputOptions,
            ContextCompat.getMainExecutor(context),
            object : ImageCapture.OnImageSavedCallback {
                // Failures are only logged. onPictureSaved is not called, so the caller gets no
                // signal.
                override fun onError(exc: ImageCaptureException) {
                    Log.e(TAG, "Photo capture failed: ${exc.message}", exc)
                }

                override fun onImageSaved(output: ImageCapture.OutputFileResults) {
                    // When savedUri is null, nothing is passed on.
                    output.savedUri?.let { onPictureSaved(it) }
                }
            }
        )
    }

    companion object {
        private const val TAG = "CameraManager"
    }
}
