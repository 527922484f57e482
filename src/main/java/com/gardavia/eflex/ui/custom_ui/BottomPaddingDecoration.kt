/*
 * Adds the padding as a bottom offset computed for each child during layout, so it follows
 * whichever item is currently last.
 */
package com.gardavia.eflex.ui.custom_ui

import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.RecyclerView

/**
 * Leaves bottomPadding pixels below the last item, so the end of a list can scroll clear of
 * whatever sits over the bottom of the screen (buttons, bars).
 */
class BottomPaddingDecoration(private val bottomPadding: Int) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        val position = parent.getChildAdapterPosition(view)
        val count = parent.adapter?.itemCount ?: 0
        // The NO_POSITION check matters beyond removed views: with an empty adapter, count - 1 is
        // -1, which equals NO_POSITION.
        if (position != RecyclerView.NO_POSITION && position == count - 1) {
            outRect.bottom = bottomPadding
        } else {
            outRect.bottom = 0
        }
    }
}
