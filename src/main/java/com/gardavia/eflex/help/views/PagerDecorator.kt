package com.gardavia.eflex.help.views

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class PagerDecorator : RecyclerView.ItemDecoration() {
    private var paintStroke = Paint()
    private val paintFill = Paint().apply {
        style = Paint.Style.FILL
        color = Color.BLUE
    }

    private val indicators = mutableListOf<Pair<Float, Float>>()
    private val indicatorRadius = 5f
    private val indicatorPadding = 50f
    private var activeIndicator = 0
    private var isInitialized = false

    init {
        paintStroke.style = Paint.Style.FILL
        paintStroke.color = Color.YELLOW
    }

    // onDrawOver is called after the children (images) are drawn
    override fun onDrawOver(
        canvas: Canvas,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        // Positions are computed once, from the first draw's width and height; later resizes keep
        // the old positions.
        if (!isInitialized) setupIndicators(parent)

        parent.adapter ?: return

        // Draw all indicators
        drawCircle(canvas, indicators[0].first, indicators[0].second)
        // Exactly three dots are drawn whatever the adapter's item count, so the indicator list
        // must hold at least three pairs.
        drawCircle(canvas, indicators[1].first, indicators[1].second)
        drawCircle(canvas, indicators[2].first, indicators[2].second)

        // Draw the active indicator
        val manager = parent.layoutManager as LinearLayoutManager
        val position = manager.findFirstCompletelyVisibleItemPosition()
        // Returns -1 while no item is fully visible, e.g. mid-swipe, so the last active dot stays
        // highlighted.
        if (position >= 0) activeIndicator = position
        // Positions above 2 match no branch, leaving only the unfilled dots.
        when (activeIndicator) {
            0 -> drawCircle(canvas, indicators[0].first, indicators[0].second, true)
            1 -> drawCircle(canvas, indicators[1].first, indicators[1].second, true)
            2 -> drawCircle(canvas, indicators[2].first, indicators[2].second, true)
        }
    }

    // Function to draw a single indicator
    private fun drawCircle(c: Canvas, x: Float, y: Float, isFill: Boolean = false) {
        val paint = if (isFill) paintFill else paintStroke
        c.drawCircle(x, y, indicatorRadius, paint)
    }

    // Function to calculate and store the positions of all indicators
    private fun setupIndicators(recyclerView: RecyclerView) {
        isInitialized = true

        val indicatorTotalWidth =
            (2 * indicatorPadding)
        // Centers a width of 2 * 50 = 100, so on a 1080 wide view the first dot sits at 490.
        val indicatorStartX = (recyclerView.width - indicatorTotalWidth) / 2f
        // Half a radius above the bottom edge, so half of each dot is clipped: height 600 gives y
        // 597.5.
        val indicatorPosY = recyclerView.height - indicatorRadius * 1 / 2f

        // Center the indicators on screen
        indicators.add(indicatorStartX to indicatorPosY)
        // Dots are one padding apart, well over their diameter, so neighbouring circles stay separate.
        indicators.add(indicatorStartX + indicatorPadding to indicatorPosY)
        indicators.add(indicatorStartX + 2 * indicatorPadding to indicatorPosY)
    }
}
