/*
 * getItemOffsets opens a one-pixel gap under every item and onDraw fills exactly that gap for each
 * attached child, so the two must agree on the line's height.
 */
package com.pelvivia.calendar2015.helper

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.pelvivia.calendar2015.model.ThemeProperty

/** A one-pixel line in the theme's line colour under each news row. */
class NewsItemDecoration(context: Context) : RecyclerView.ItemDecoration() {
    /**
     * The colour is read once here, so a theme change needs a new decoration.
     */
    private val paint = Paint().apply { color = ThemeProperty.newInstance(context).mLineColor }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        outRect.set(0, 0, 0, 1)
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            c.drawRect(child.left.toFloat(), child.bottom.toFloat(), child.right.toFloat(), child.bottom + 1f, paint)
        }
    }
}
