/*
 * Reports drags past the first or last page of a ViewPager2 to a swipe-out listener and forwards
 * every page selection. A drag that reaches idle without settling counts as a swipe-out. After
 * each report, detection stays off until the timer turns it back on.
 */
package com.pelvivia.calendar2015.listener

import androidx.viewpager2.widget.ViewPager2
import com.pelvivia.calendar2015.helper.TimeLooper
import com.pelvivia.calendar2015.widget.PelviviaViewPager

import timber.log.Timber

/**
 * We observe the case which user is swipe it at first position or last position
 */


class ViewPager2OverScrollListener(
    private val viewPager: ViewPager2,
    private var listener: PelviviaViewPager.OnSwipeOutListener
) : ViewPager2.OnPageChangeCallback() {

    private var isEnableScrollDetection = true

    /**
     * Set false on each drag and true once settling starts, so a false value at idle means the
     * page never moved.
     */
    private var settled = false

    /**
     * Turns detection back on from onRun, but only while the pager is still attached to a window.
     */
    private val timer = object : TimeLooper(1000L) {
        override fun onRun() {
            if (viewPager.isAttachedToWindow) {
                Timber.e("Enable Scroll")
                isEnableScrollDetection = true
            }
        }
    }


    override fun onPageScrollStateChanged(state: Int) {
        super.onPageScrollStateChanged(state)
        // While detection is off, every state is ignored, including the drag reset, but page
        // selections are still forwarded.
        if (!isEnableScrollDetection) return
        if (state == ViewPager2.SCROLL_STATE_DRAGGING) {
            settled = false
        }
        if (state == ViewPager2.SCROLL_STATE_SETTLING) {
            settled = true
        }

        if (state == ViewPager2.SCROLL_STATE_IDLE && !settled) {
            if (viewPager.currentItem == 0) {
                isEnableScrollDetection = false
                settled = true
                timer.stop()
                timer.rerun()
                listener.onSwipeOutAtStart()

            } else {
                /**
                 * current index at end
                 */
                viewPager.adapter?.let {
                    // With 12 items and current item 11, 11 + 1 == 12 gives the end report; with
                    // one item, index 0 always takes the start branch instead.
                    if (viewPager.currentItem + 1 == it.itemCount) {
                        isEnableScrollDetection = false
                        settled = true
                        timer.stop()
                        timer.rerun()
                        listener.onSwipeOutAtEnd()
                    }
                }
            }
        }
    }

    override fun onPageSelected(position: Int) {
        super.onPageSelected(position)
        listener.onPageSelected(position)
    }

    /**
     * Replaces the target of later swipe-out and page-selected calls.
     */
    fun setListener(listener: PelviviaViewPager.OnSwipeOutListener) {
        this.listener = listener
    }
}
