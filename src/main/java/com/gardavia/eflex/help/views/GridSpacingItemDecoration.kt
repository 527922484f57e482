/*
 * Gives each grid cell offsets so the gaps between cells and at the grid's edges all equal
 * componentWidth, assuming items fill rows of spanCount in adapter order.
 */
package com.gardavia.eflex.help.views

import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.RecyclerView

/**
 * Even gaps for a grid: componentWidth pixels between neighbouring items and at the outer edges,
 * shared out so every column keeps the same width.
 */
class GridSpacingItemDecoration(
    private val componentWidth: Int,
    private val spanCount: Int
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return
        // spanCount must be positive, since it divides here and below. Integer division splits
        // each gap: with 2 columns and 10 px, column 0 gets left 10 and right 5, and column 1 gets
        // left 5 and right 10.
        val column = position % spanCount

        // Each column gives up the same total, so with 3 columns and 8 px the edges get 8 px and
        // the gaps between columns 8 px as well.
        outRect.left = componentWidth - column * componentWidth / spanCount
        outRect.right = (column + 1) * componentWidth / spanCount
        // Only the first row gets a top gap; every row gets one below.
        if (position < spanCount) {
            outRect.top = componentWidth
        }
        outRect.bottom = componentWidth
    }
}
