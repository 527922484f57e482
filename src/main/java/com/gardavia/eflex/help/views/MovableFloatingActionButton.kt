/*
 * Makes the button draggable inside its parent. It listens to its own touches and moves with the
 * finger on each move event, clamped to the parent's bounds and margins. On release it treats a
 * small total movement as a click.
 */
package com.gardavia.eflex.help.views

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup

import com.google.android.material.floatingactionbutton.FloatingActionButton

import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min

/**
 * A floating action button the user can drag anywhere inside its parent; a touch that hardly
 * moves counts as a click.
 */
class MovableFloatingActionButton @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = com.google.android.material.R.attr.floatingActionButtonStyle
) : FloatingActionButton(context, attrs, defStyleAttr), View.OnTouchListener {

    private var downRawX = 0f
    private var downRawY = 0f
    /**
     * Finger-to-button offset taken at the press; adding it to later raw coordinates keeps the
     * grab point under the finger.
     */
    private var dX = 0f
    private var dY = 0f

    init {
        setOnTouchListener(this)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(view: View, motionEvent: MotionEvent): Boolean {
        // Requires MarginLayoutParams; a parent whose params are of another kind makes this cast
        // throw on every touch.
        val layoutParams = view.layoutParams as ViewGroup.MarginLayoutParams
        return when (motionEvent.action) {
            MotionEvent.ACTION_DOWN -> {
                downRawX = motionEvent.rawX
                downRawY = motionEvent.rawY
                dX = view.x - downRawX
                dY = view.y - downRawY
                true
            }
            MotionEvent.ACTION_MOVE -> {
                // For example, a button at x 100 pressed at raw 300 gives dX -200, and the finger
                // at 350 puts it at 150, unless that is below leftMargin or beyond the parent
                // width minus the button width minus rightMargin.
                val parent = view.parent as View
                // The button stays fully inside the parent, margins included.
                val newX = min(
                    (parent.width - view.width - layoutParams.rightMargin).toFloat(),
                    max(layoutParams.leftMargin.toFloat(), motionEvent.rawX + dX)
                )
                val newY = min(
                    (parent.height - view.height - layoutParams.bottomMargin).toFloat(),
                    max(layoutParams.topMargin.toFloat(), motionEvent.rawY + dY)
                )
                view.animate().x(newX).y(newY).setDuration(0).start()
                true
            }
            MotionEvent.ACTION_UP -> {
                val upDX = motionEvent.rawX - downRawX
                val upDY = motionEvent.rawY - downRawY
                // Measured from the press, not from the last move, so a drag that returns to its
                // starting point also counts as a click.
                if (abs(upDX) < CLICK_DRAG_TOLERANCE && abs(upDY) < CLICK_DRAG_TOLERANCE) {
                    performClick()
                } else {
                    true
                }
            }
            else -> super.onTouchEvent(motionEvent)
        }
    }

    companion object {
        // Moves shorter than this many pixels are taken as a tap.
        private const val CLICK_DRAG_TOLERANCE = 10f
    }
}
