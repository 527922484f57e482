package com.gardavia.eflex.help.views

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

class OvalOverlayView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val ovalPaint = Paint().apply {
        color = Color.BLUE
        style = Paint.Style.STROKE
        strokeWidth = 5F
    }

    private var faceX = 0F
    private var faceY = 0F
    private var isFaceInside = false

    private val horizontalRadius = 400f // Horizontal radius of the oval
    private val verticalRadius = 300f   // Vertical radius of the oval

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // Calculate center of the view
        val centerX = width / 2f
        val centerY = height / 2f

        // Draw oval at the center
        val ovalRect = RectF(
            centerX - horizontalRadius, centerY - verticalRadius,
            centerX + horizontalRadius, centerY + verticalRadius
        )
        canvas.drawOval(ovalRect, ovalPaint)

        // Draw face dot if faceX and faceY are set
        if (faceX != 0F && faceY != 0F) {
            // A new Paint is created on every draw of the dot.
            val paint = Paint().apply {
                color = if (isFaceInside) Color.GREEN else Color.RED
                style = Paint.Style.FILL
            }
            canvas.drawCircle(faceX, faceY, 15f, paint)
        }
    }

    // Method to update face position and check if face is inside the oval
    fun updateFacePosition(x: Float, y: Float) {
        faceX = x
        faceY = y

        // Calculate center of the view
        val centerX = width / 2f
        val centerY = height / 2f

        // Normalize the face position relative to the oval
        val normalizedX = (faceX - centerX) / horizontalRadius
        val normalizedY = (faceY - centerY) / verticalRadius

        // Check if the face is inside the oval (ellipse equation)
        isFaceInside = (normalizedX * normalizedX + normalizedY * normalizedY) <= 1

        invalidate() // Redraw with updated face position
    }
}
