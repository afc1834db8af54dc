/*
 * Makes a vertical list request more data when scrolled near its end. Any scroll while the last
 * item is visible fires the callback once. It does not fire again until loadingFinished clears the
 * busy flag.
 */
package com.pelvivia.calendar2015.widget.layoutmanager

import android.content.Context
import android.util.AttributeSet

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class LoaderMoreLayoutManager : LinearLayoutManager, LoadingManager {
    private var mOnLoadMoreListener: OnLoadMoreCallback? = null
    /**
     * Set just before the callback fires and cleared only by loadingFinished, so one load runs at
     * a time.
     */
    private var mIsLoadingMore = false

    constructor(context: Context?) : super(context)

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int)
            : super(context, attrs, defStyleAttr, defStyleRes)

    override fun loadingFinished() {
        mIsLoadingMore = false
    }

    override fun scrollVerticallyBy(dy: Int, recycler: RecyclerView.Recycler?,
                                    state: RecyclerView.State?): Int {
        if (mOnLoadMoreListener == null) {
            return super.scrollVerticallyBy(dy, recycler, state)
        }

        // The check runs before the scroll is applied and ignores direction. With 20 items it
        // fires once position 19 is visible. With no children, NO_POSITION (-1) equals itemCount -
        // 1, so it fires.
        if (!mIsLoadingMore && findLastVisibleItemPosition() >= itemCount - 1) {
            mIsLoadingMore = true
            mOnLoadMoreListener?.onLoadMoreFromBottom()
        }
        return super.scrollVerticallyBy(dy, recycler, state)
    }

    override fun setOnLoadMoreListener(callback: OnLoadMoreCallback?) {
        mOnLoadMoreListener = callback
    }
}
