package com.gardavia.eflex.ui.custom_ui

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

import androidx.core.content.ContextCompat

import com.gardavia.eflex.R

import kotlin.math.min

/**
 * A ring split into SEGMENT_COUNT arcs drawn around the profile picture in the profile-completion
 * header (layout_profile_handling).
 */
class SegmentedCircularProgress @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val strokeWidthPx = STROKE_DP * resources.displayMetrics.density
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = strokeWidthPx
        strokeCap = Paint.Cap.ROUND
        color = ContextCompat.getColor(context, R.color.gray_c9)
    }
    private val bounds = RectF()

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val size = min(width - paddingLeft - paddingRight, height - paddingTop - paddingBottom).toFloat()
        if (size <= 0f) return
        val left = paddingLeft + (width - paddingLeft - paddingRight - size) / 2f + strokeWidthPx / 2f
        val top = paddingTop + (height - paddingTop - paddingBottom - size) / 2f + strokeWidthPx / 2f
        bounds.set(left, top, left + size - strokeWidthPx, top + size - strokeWidthPx)
        val sweep = 360f / SEGMENT_COUNT
        for (i in 0 until SEGMENT_COUNT) {
            // Segments start at twelve o'clock with a small gap between neighbours.
            canvas.drawArc(bounds, -90f + i * sweep + GAP_DEGREES / 2f, sweep - GAP_DEGREES, false, paint)
        }
    }

    companion object {
        private const val SEGMENT_COUNT = 5
        private const val GAP_DEGREES = 8f
        private const val STROKE_DP = 4f
    }
}
