/*
 * Adds a load-more trigger to a staggered grid. Each vertical scroll estimates the last shown
 * position as the first visible position of span zero plus the child count. The callback fires
 * when that estimate reaches the item count. Firing disarms the trigger until loadingFinished
 * re-arms it.
 */
package com.pelvivia.calendar2015.widget.layoutmanager

import android.content.Context
import android.util.AttributeSet

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

class StaggeredLoadLayoutManager : StaggeredGridLayoutManager, LoadingManager {
    /**
     * First visible position of span zero. It keeps the previous value if the lookup returns an
     * empty array.
     */
    private var mPastVisibleItems = 0
    // true while a new load may be triggered
    private var mCanTriggerLoad = true
    private var mOnLoadMoreListener: OnLoadMoreCallback? = null

    constructor(spanCount: Int, orientation: Int) : super(spanCount, orientation)
    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int)
            : super(context, attrs, defStyleAttr, defStyleRes)

    override fun loadingFinished() {
        mCanTriggerLoad = true
    }

    override fun scrollVerticallyBy(dy: Int, recycler: RecyclerView.Recycler?,
                                    state: RecyclerView.State?): Int {
        if (mOnLoadMoreListener == null) {
            return super.scrollVerticallyBy(dy, recycler, state)
        }

        val visibleItemCount = childCount
        val totalItemCount = itemCount

        val firstVisibleItems = this.findFirstVisibleItemPositions(null)
        if (firstVisibleItems != null && firstVisibleItems.isNotEmpty()) {
            mPastVisibleItems = firstVisibleItems[0]
        }

        if (mCanTriggerLoad) {
            // For example, 8 children starting at position 12 give 20, so a 20-item list triggers.
            // An empty list gives 0 >= 0 and triggers too.
            if (visibleItemCount + mPastVisibleItems >= totalItemCount) {
                mCanTriggerLoad = false
                mOnLoadMoreListener!!.onLoadMoreFromBottom()
            }
        }
        return super.scrollVerticallyBy(dy, recycler, state)
    }

    override fun setOnLoadMoreListener(mOnLoadMoreListener: OnLoadMoreCallback?) {
        this.mOnLoadMoreListener = mOnLoadMoreListener
    }
}
