/*
 * Dims the whole overlay with 70% black and cuts a clear circle near its top. It then checks the
 * ML Kit face box against imageRect. A face that is too small or reaches outside the image gets
 * NOT_ALIGNED and a white ring. Otherwise it gets VALID and a green ring, and the lower eye-open
 * probability drives a blink state machine that reports CAPTURE. The blink state lives in the
 * companion object, so every instance shares it and it carries over from one graphic to the next.
 */
package com.gardavia.eflex.ui.custom_ui.camera.face_detection

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Rect
import android.util.Log

import com.google.mlkit.vision.face.Face
import com.gardavia.eflex.ui.custom_ui.camera.GraphicOverlay

class FaceContourGraphic(
    overlay: GraphicOverlay,
    private val face: Face,
    private val imageRect: Rect,
    onSuccessCallback: ((FaceStatus) -> Unit),
) : GraphicOverlay.Graphic(overlay) {

    private val onSuccessCallback = onSuccessCallback
    private val overlayPaint: Paint
    /**
     * 20 dp in pixels; at density 3 this is 60.
     */
    private val margin: Float = overlay.resources.displayMetrics.density * 20

    /**
     * Read once at construction, so draw does not see later size changes of the overlay.
     */
    private val width: Int = overlay.width
    private val height: Int = overlay.height
    private val greenCirclePaint: Paint
    private val whiteCirclePaint: Paint

    init {
        // Initialize the shared paint
        overlayPaint = Paint().apply {
            color = Color.BLACK
            alpha = (255 * 0.7f).toInt() // 70% opacity
            style = Paint.Style.FILL
            isAntiAlias = true
        }

        // Paint for green border
        greenCirclePaint = Paint().apply {
            color = Color.GREEN
            style = Paint.Style.STROKE
            strokeWidth = BORDER_STROKE_WIDTH
            isAntiAlias = true
        }

        whiteCirclePaint = Paint().apply {
            color = Color.WHITE
            style = Paint.Style.STROKE
            strokeWidth = BORDER_STROKE_WIDTH
            isAntiAlias = true
        }
    }

    override fun draw(canvas: Canvas?) {
        // With width 1080 and margin 60, the radius is 360 + 60 = 420 and the center is (540,
        // 540), so the circle's top sits 2 * margin below the overlay top.
        val radius = width / 2f / 1.5f + margin
        val centerX = width / 2f
        val centerY = radius + 2 * margin


        // Create an offscreen buffer for drawing
        val saveCount = canvas?.saveLayer(0f, 0f, width.toFloat(), height.toFloat(), null)
        // Draw overlay over the entire screen
        canvas?.drawRect(0f, 0f, width.toFloat(), height.toFloat(), overlayPaint)
        // Create a paint for clearing the circular area
        val clearPaint = Paint().apply {
            isAntiAlias = true
            xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR)
        }
        // Cut out the circular area
        canvas?.drawCircle(centerX, centerY, radius, clearPaint)
        if (saveCount != null) {
            canvas?.restoreToCount(saveCount)
        }

        // Face bounds are in image coordinates and are compared only with imageRect, not with the
        // circle drawn above.
        val dimens = getFaceDimensions()
        val isToFar = checkIsToFar(dimens)
        val isNoCentered = checkIsNoCentered(dimens)

        if (isToFar || isNoCentered) {
            // Zero is STATE_WAITING_FOR_CLOSE, so a misaligned frame restarts the blink sequence.
            state = 0
            this.onSuccessCallback(FaceStatus.NOT_ALIGNED)
            canvas?.drawCircle(centerX, centerY, radius, whiteCirclePaint)
        } else {
            onSuccessCallback(FaceStatus.VALID)
            canvas?.drawCircle(centerX, centerY, radius, greenCirclePaint)
            if (dimens.leftEyeOpen != null && dimens.rightEyeOpen != null) {
                // Apply blink detection
                val eyeOpenLevel = minOf(dimens.leftEyeOpen, dimens.rightEyeOpen)
                blink(eyeOpenLevel)
            } else {
                state = 0
            }
        }

    }

    /**
     * Any edge outside 0..width or 0..height of imageRect marks the face as not centered.
     */
    private fun checkIsNoCentered(dimens: FaceDimensions): Boolean {
        val imageWidth = imageRect.width()
        val imageHeight = imageRect.height()
        return dimens.left < 0 || dimens.right > imageWidth ||
                dimens.top < 0 || dimens.bottom > imageHeight
    }

    private fun checkIsToFar(dimens: FaceDimensions): Boolean {
        val imageWidth = imageRect.width()
        val imageHeight = imageRect.height()

        // For a 480x640 image the face box must be taller than 256 and wider than 192, or it
        // counts as too far.
        return (dimens.bottom - dimens.top <= imageHeight * 0.4f) || (dimens.right - dimens.left <= imageWidth * 0.4f)
    }

    private fun getFaceDimensions(): FaceDimensions {
        val x = face.boundingBox.centerX().toFloat()
        val y = face.boundingBox.centerY().toFloat()

        return FaceDimensions(
            x = x,
            y = y,
            left = x - face.boundingBox.width() / 2f,
            top = y - face.boundingBox.height() / 2f,
            right = x + face.boundingBox.width() / 2f,
            bottom = y + face.boundingBox.height() / 2f,
            leftEyeOpen = face.leftEyeOpenProbability,
            rightEyeOpen = face.rightEyeOpenProbability
        )
    }

    /**
     * Needs three frames in order: above 0.85, then below 0.2, then above 0.85, while values in
     * between leave the state unchanged. For the values 0.9, 0.1, 0.95, the third call reports
     * CAPTURE.
     */
    private fun blink(eyeOpenLevel: Float) {
        // Blink detection state
        Log.e("FACE_DETECTION", "Blink")
        when (state) {
            STATE_WAITING_FOR_CLOSE -> {
                if (eyeOpenLevel > OPEN_THRESHOLD) {
                    state = STATE_WAITING_FOR_OPEN
                }
            }

            STATE_WAITING_FOR_OPEN -> {
                if (eyeOpenLevel < CLOSE_THRESHOLD) {
                    state = STATE_BLINK_DETECTED
                }
            }

            STATE_BLINK_DETECTED -> {
                if (eyeOpenLevel > OPEN_THRESHOLD) {
                    // Only blinked after properly opening eyes
                    state = STATE_WAITING_FOR_CLOSE
                    Log.e("FACE_DETECTION", "Blink CAPTURE")
                    onSuccessCallback(FaceStatus.CAPTURE)
                }
            }
        }
    }


    companion object {

        // Threshold for detecting eye state
        private const val OPEN_THRESHOLD = 0.85f
        private const val CLOSE_THRESHOLD = 0.2f

        // State tracking
        private var state: Int = 0
        private const val STATE_WAITING_FOR_CLOSE = 0
        private const val STATE_WAITING_FOR_OPEN = 1
        private const val STATE_BLINK_DETECTED = 2
        private const val BORDER_STROKE_WIDTH = 5f
    }
}
