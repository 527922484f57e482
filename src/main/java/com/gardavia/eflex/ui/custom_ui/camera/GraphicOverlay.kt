/*
 * Keeps a lock-guarded list of Graphic objects and paints each one, in insertion order, on every
 * onDraw. add and clear change the list under the same lock and then call postInvalidate, which
 * schedules a redraw from any thread. As a result, detector callbacks on a worker thread and
 * drawing on the UI thread never touch the list at the same moment.
 */
package com.gardavia.eflex.ui.custom_ui.camera

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.view.View

/**
 * A view laid over the camera preview that draws a set of graphics (e.g. one FaceContourGraphic
 * per detected face). Graphics are added and cleared from the detector's callbacks and drawn on
 * the next frame.
 */
class GraphicOverlay @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : View(context, attrs) {

    private val lock = Any()
    private val graphics = ArrayList<Graphic>()

    /**
     * One drawing on the overlay; draw is called with the overlay's canvas.
     */
    abstract class Graphic(private val overlay: GraphicOverlay) {
        abstract fun draw(canvas: Canvas?)

        fun postInvalidate() = overlay.postInvalidate()
    }

    fun clear() {
        synchronized(lock) { graphics.clear() }
        postInvalidate()
    }

    fun add(graphic: Graphic) {
        synchronized(lock) { graphics.add(graphic) }
        postInvalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        synchronized(lock) {
            graphics.forEach { it.draw(canvas) }
        }
    }
}
