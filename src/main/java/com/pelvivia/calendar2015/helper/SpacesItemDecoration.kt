/*
 * Insets every item by space on all sides, so neighbours sit twice that apart: space = 8 gives 16
 * px between items and 8 px at the list edges.
 */
package com.pelvivia.calendar2015.helper

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** Leaves [space] pixels around each item. */
class SpacesItemDecoration(private val space: Int) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        outRect.set(space, space, space, space)
    }
}
