/*
 * Draws a dimmed full-screen overlay with a clear oval window outlined in a changeable stroke
 * colour, and offers a distance test against a circle. onDraw recomputes the circle centre from
 * topGap and the canvas size and fixes the radius at 380, so isFaceInCircle and getCircleBounds
 * use zero values until the first draw. The oval is centred in the canvas and sized by fixed
 * radii, independent of the circle used for hit tests.
 */
package com.gardavia.eflex.help.views

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Rect
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import kotlin.math.pow
import kotlin.math.sqrt

class CircularOverlayView(context: Context, attrs: AttributeSet?) : View(context, attrs) {
    private var cx = 0f
    private var cy = 0f
    var radius = 0F
    private val horizontalRadius = 500.0f // Horizontal radius of the oval
    private val verticalRadius = 800.0f
    private val paintBackground = Paint().apply {
        color = Color.parseColor("#80000000") // Semi-transparent black
        style = Paint.Style.FILL
    }
    private val paintCircle = Paint().apply {
        color = Color.TRANSPARENT
        // CLEAR mode wipes the pixels the oval covers, cutting a see-through hole in the dimmed
        // background.
        xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR)
    }
    private val paintStroke = Paint().apply {
        color = Color.RED // Default stroke color
        style = Paint.Style.STROKE
        strokeWidth = 3f
        isAntiAlias = true
    }
    var topGap = 450.0f
    var strokeColor = Color.RED
    
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        val width = canvas.width.toFloat()
        val height = canvas.height.toFloat()

        // Offset the circle by the topGap in the vertical direction
        cx = width / 2
        // For example, with width 1080, height 2000 and topGap 450, cy becomes 450 + 1080 / 4 =
        // 720.
        cy = topGap + minOf(width, height) / 4 // Apply topGap here
        radius = 380F

        val centerX = width / 2
        val centerY = height / 2

        val ovalRect = RectF(
            centerX - horizontalRadius,
            centerY - verticalRadius,
            centerX + horizontalRadius,
            centerY + verticalRadius
        )
        paintStroke.color = strokeColor

        // The background is drawn first, then the oval is cleared, then it is stroked; clearing
        // after the stroke would erase the outline.
        canvas.drawRect(0f, 0f, width, height, paintBackground)
        canvas.drawOval(ovalRect, paintCircle)
        canvas.drawOval(ovalRect, paintStroke)
    }

    fun updateStrokeColor(color: Int) {
        strokeColor = color
        invalidate()
    }

    fun isFaceInCircle(faceX: Float, faceY: Float): Boolean {
        // Uses the Euclidean distance from the stored centre, so points exactly on the edge count
        // as inside.
        val distance = sqrt((faceX - cx).pow(2) + (faceY - cy).pow(2))
        return distance <= radius
    }

    // Adjusts the topGap dynamically
    fun setCircleTopGap(gap: Float) {
        topGap = gap
        invalidate()  // Redraw the view when the topGap changes
    }

    /**
     * These bounds are centred on the view's middle rather than on cx and cy, so they differ from
     * the area isFaceInCircle tests whenever cy is not height / 2.
     */
    fun getCircleBounds(): Rect {
        return Rect(
            (width / 2 - radius).toInt(),
            (height / 2 - radius).toInt(),
            (width / 2 + radius).toInt(),
            (height / 2 + radius).toInt()
        )
    }
}
