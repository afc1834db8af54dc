/*
 * Pins a day header over a RecyclerView, drawn below a strip as tall as the first visible row.
 * Each onDrawOver asks the StickyHeaderInterface for the header of the top item, then inflates,
 * binds and measures a fresh header. It then finds the row crossing the header's lower edge, and
 * if that row is itself a day header, the pinned one is drawn shifted so it appears pushed away.
 * setListener must run before any draw, because every path dereferences the listener with !!.
 */
package com.pelvivia.calendar2015.widget

import android.graphics.Canvas
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.pelvivia.calendar2015.helper.StickyHeaderInterface
import kotlin.math.abs

class DayYearStickyItemDecoration : RecyclerView.ItemDecoration() {
    /**
     * Measured height of the header most recently laid out by fixLayoutSize; getChildInContact
     * uses it to widen day-header rows.
     */
    private var mStickyHeaderHeight = 0
    /**
     * Taken from the first child's height on the first draw that finds it zero, and kept after
     * that; it is the vertical offset at which the header is drawn.
     */
    private var mStickyHeight = 0
    private var mListener: StickyHeaderInterface? = null
    private var bg = 0

    private fun drawHeader(c: Canvas, header: View) {
        c.save()
        c.translate(0f, mStickyHeight.toFloat())
        header.draw(c)
        c.restore()
    }

    private fun fixLayoutSize(parent: ViewGroup, view: View) {
        val widthSpec = View.MeasureSpec.makeMeasureSpec(parent.width, View.MeasureSpec.EXACTLY)
        val heightSpec = View.MeasureSpec.makeMeasureSpec(parent.height, View.MeasureSpec.UNSPECIFIED)
        val childWidthSpec =
            ViewGroup.getChildMeasureSpec(widthSpec, parent.paddingLeft + parent.paddingRight, view.layoutParams.width)
        val childHeightSpec = ViewGroup.getChildMeasureSpec(heightSpec, parent.paddingTop + parent.paddingBottom, view.layoutParams.height)
        view.measure(childWidthSpec, childHeightSpec)
        val width = view.measuredWidth
        mStickyHeaderHeight = view.measuredHeight
        view.layout(0, 0, width, mStickyHeaderHeight)
    }

    private fun getChildInContact(parent: RecyclerView, contactPoint: Int, currentHeaderPos: Int): View? {
        var childInContact: View? = null
        val contactLine = contactPoint + mStickyHeight
        val childCount = parent.childCount
        for (i in 0 until childCount) {
            val child = parent.getChildAt(i)
            val adjust = if (i != currentHeaderPos) {
                if (mListener!!.isDayHeader(parent.getChildAdapterPosition(child))) mStickyHeaderHeight - child.height else 0
            } else {
                0
            }
            // Only rows whose top is below the list's top edge are widened, so a day header partly
            // scrolled off keeps its real bottom.
            val bottom = if (child.top > 0) child.bottom + adjust else child.bottom
            if (bottom > contactLine && child.top <= contactLine) {
                childInContact = child
                break
            }
        }
        return childInContact
    }

    private fun getHeaderViewForItem(itemPosition: Int, parent: RecyclerView): View {
        val layoutId = mListener!!.getDayHeaderLayout(itemPosition)
        val header = LayoutInflater.from(parent.context).inflate(layoutId, parent, false)
        header.setBackgroundColor(bg)
        mListener!!.bindDayHeaderData(header, itemPosition)
        return header
    }

    private fun moveHeader(c: Canvas, currentHeader: View, nextHeader: View) {
        // Example: with the next header's top at 100 and a 60 px header, pushedTop is 40 and the
        // current header is drawn at 40; once the gap reaches 60 or more, it falls back to the
        // fixed mStickyHeight offset.
        val pushedTop = nextHeader.top - currentHeader.height
        if (abs(pushedTop) < currentHeader.height) {
            c.save()
            c.translate(0f, pushedTop.toFloat())
            currentHeader.draw(c)
            c.restore()
        } else {
            c.save()
            c.translate(0f, mStickyHeight.toFloat())
            currentHeader.draw(c)
            c.restore()
        }
    }

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDrawOver(c, parent, state)
        val childAt = parent.getChildAt(0) ?: return
        if (mStickyHeight == 0) mStickyHeight = childAt.height
        val pos = parent.getChildAdapterPosition(childAt)
        if (pos == RecyclerView.NO_POSITION) {
            return
        }
        // Once the first row's bottom is at or above the strip height, the next item decides the
        // header, so the label switches as soon as that row is hidden under the strip.
        val headerPos = mListener!!.getDayHeaderPositionForItem(if (childAt.bottom <= mStickyHeight) pos + 1 else pos)
        val currentHeader = getHeaderViewForItem(headerPos, parent)
        fixLayoutSize(parent, currentHeader)
        val contactPoint = currentHeader.bottom
        val childInContact = getChildInContact(parent, contactPoint, headerPos)
        if (childInContact != null && mListener!!.isDayHeader(parent.getChildAdapterPosition(childInContact))) {
            moveHeader(c, currentHeader, childInContact)
            return
        }
        drawHeader(c, currentHeader)
    }


    fun setListener(listener: StickyHeaderInterface?) {
        mListener = listener
    }

    fun setBg(bg: Int) {
        this.bg = bg
    }

}
