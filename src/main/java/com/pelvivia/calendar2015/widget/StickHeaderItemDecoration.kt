package com.pelvivia.calendar2015.widget

import android.graphics.Canvas
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/**
 * Pins the header of the topmost visible item over the list; when the next header scrolls up under
 * it, that header pushes it up. setListener must be called before the first draw, because every
 * path through onDrawOver dereferences the listener with !!.
 */
class StickHeaderItemDecoration : RecyclerView.ItemDecoration() {

    private var mListener: StickyHeaderInterface? = null

    /**
     * Measured height of the header drawn last. fixLayoutSize sets it each frame, before
     * getChildInContact reads it.
     */
    private var mStickyHeaderHeight: Int = 0

    /**
     * Draws a particular header layout on the canvas and translates
     * it so its top-left origin is at (0,0).
     *
     * @param canvas Canvas to draw the view into.
     * @param view Header view. Should already be measured and laid out.
     */
    private fun drawHeader(canvas: Canvas, view: View) {
        canvas.save()
        canvas.translate(0f, 0f)
        view.draw(canvas)
        canvas.restore()
    }

    /**
     * Measures the header view to make sure its size is greater than 0 and will be drawn
     * on the Canvas.
     *
     * @param parent ViewGroup: RecyclerView in this case.
     */
    private fun fixLayoutSize(parent: ViewGroup, view: View) {
        val widthSpec = View.MeasureSpec.makeMeasureSpec(parent.getWidth(), View.MeasureSpec.EXACTLY)
        val heightSpec = View.MeasureSpec.makeMeasureSpec(parent.getHeight(), View.MeasureSpec.UNSPECIFIED)
        // getChildMeasureSpec subtracts the parent's padding. For example, with width 1080 and
        // padding 16 + 16, a MATCH_PARENT header is measured at exactly 1048. Because height is
        // UNSPECIFIED, the header takes its own wrapped height.
        val childWidthSpec = ViewGroup.getChildMeasureSpec(widthSpec, parent.getPaddingLeft() + parent.getPaddingRight(), view.getLayoutParams().width)
        val childHeightSpec = ViewGroup.getChildMeasureSpec(heightSpec, parent.getPaddingTop() + parent.getPaddingBottom(), view.getLayoutParams().height)

        view.measure(childWidthSpec, childHeightSpec)
        mStickyHeaderHeight = view.getMeasuredHeight()
        // The header is laid out at (0,0), so getBottom() equals its height, and onDrawOver uses
        // that as the contact point.
        view.layout(0, 0, view.getMeasuredWidth(), mStickyHeaderHeight)
    }

    /**
     * Returns the child that spans the given contact point.
     *
     * @param parent ViewGroup: original RecyclerView.
     * @param contactPoint Y coordinate to test against, usually the bottom of the pinned header.
     * @param pinnedHeaderPosition the position of the currently pinned header; the child at this
     * index gets no extra offset.
     * @return the child whose bounds contain the contact point, or null if there is none
     */
    private fun getChildInContact(parent: RecyclerView, contactPoint: Int, pinnedHeaderPosition: Int): View? {
        var itemInContact: View? = null

        // Children are scanned top to bottom, and the first child that spans the point wins.
        for (i in 0..parent.getChildCount() - 1) {
            val child = parent.getChildAt(i)
            var headerOffset = 0

            // Another header is treated as tall as the sticky header.
            if (pinnedHeaderPosition != i) {
                if (mListener!!.isHeader(parent.getChildAdapterPosition(child))) {
                    // A header child counts as being as tall as the sticky header. For example,
                    // sticky 120 and child 80 gives an offset of 40. The offset only applies when
                    // the child's top is below 0.
                    headerOffset = mStickyHeaderHeight - child.getHeight()
                } else {
                    headerOffset = 0
                }
            }

            // This child overlaps the contact point.
            val childBottom = if (child.getTop() > 0) child.getBottom() + headerOffset else child.getBottom()
            // The match is half-open: top <= contactPoint < bottom.
            if (childBottom > contactPoint && child.getTop() <= contactPoint) {
                itemInContact = child
                break
            }
        }
        return itemInContact
    }

    /**
     * Returns the header view for the header at the given position.
     *
     * @param headerPosition int. Adapter's position of the header item.
     * @param parent ViewGroup: original RecyclerView.
     * @return View: the inflated and bound header view
     */
    private fun getHeaderViewForItem(headerPosition: Int, parent: RecyclerView): View {
        val layoutResId = mListener!!.getHeaderLayout(headerPosition)
        // With attachToRoot false, the header gets layout params from the parent but is never
        // added to it. A new view is inflated and bound on every frame.
        val header = LayoutInflater.from(parent.getContext()).inflate(layoutResId, parent, false)
        mListener!!.bindHeaderData(header, headerPosition)

        return header
    }

    /**
     * Translates the Canvas so the drawing of a pushed header view is correct.
     *
     * @param canvas Canvas to draw the view into.
     * @param currentHeader Current header view to be pushed by the nextItem
     * @param nextItem View that pushes the currentHeader out of bounds.
     */
    private fun moveHeader(canvas: Canvas, currentHeader: View, nextItem: View) {
        canvas.save()
        // Draws the header so its bottom meets the next header's top. For example, a next top of
        // 50 and a height of 120 draw it at -70.
        canvas.translate(0f, nextItem.getTop().toFloat() - currentHeader.getHeight())
        currentHeader.draw(canvas)
        canvas.restore()
    }

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDrawOver(c, parent, state)
        // An empty list draws nothing.
        val topChild = parent.getChildAt(0) ?: return

        val topChildPosition = parent.getChildAdapterPosition(topChild)
        // The top child can lack an adapter position while the adapter changes; nothing is drawn
        // for that frame.
        if (topChildPosition == RecyclerView.NO_POSITION) {
            return
        }

        val headerPosition = mListener!!.getHeaderPositionForItem(topChildPosition)
        val currentHeader = getHeaderViewForItem(headerPosition, parent)
        fixLayoutSize(parent, currentHeader)
        // The contact point is the header's height, because it was laid out at 0.
        val childInContact = getChildInContact(parent, currentHeader.getBottom(), headerPosition)

        // Only another header pushes the pinned one. A plain item under it leaves it drawn at the
        // top.
        if (childInContact != null && mListener!!.isHeader(parent.getChildAdapterPosition(childInContact))) {
            moveHeader(c, currentHeader, childInContact)
            return
        }

        drawHeader(c, currentHeader)
    }

    fun setListener(listener: StickyHeaderInterface?) {
        mListener = listener
    }

    /**
     * getHeaderPositionForItem must return a position that getHeaderLayout and bindHeaderData
     * accept.
     */
    interface StickyHeaderInterface {
        /**
         * This method gets called by [StickHeaderItemDecoration] to fetch the position of the header item in the adapter
         * that is used for (represents) item at specified position.
         * @param itemPosition int. Adapter's position of the item for which to do the search of the position of the header item.
         * @return int. Position of the header item in the adapter.
         */
        fun getHeaderPositionForItem(itemPosition: Int): Int

        /**
         * This method gets called by [StickHeaderItemDecoration] to get layout resource id for the header item at specified adapter's position.
         * @param headerPosition int. Position of the header item in the adapter.
         * @return int. Layout resource id.
         */
        fun getHeaderLayout(headerPosition: Int): Int

        /**
         * This method gets called by [StickHeaderItemDecoration] to setup the header View.
         * @param header View. Header to set the data on.
         * @param headerPosition int. Position of the header item in the adapter.
         */
        fun bindHeaderData(header: View, headerPosition: Int)

        /**
         * This method gets called by [StickHeaderItemDecoration] to verify specified adapter's position represents a header item.
         * @param itemPosition int. Adapter's position for the item to verify.
         * @return Boolean.
         */
        fun isHeader(itemPosition: Int): Boolean
    }
}
