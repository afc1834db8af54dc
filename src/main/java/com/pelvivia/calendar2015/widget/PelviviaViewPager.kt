package com.pelvivia.calendar2015.widget

/** The month pagers' swipe-out callbacks, told by ViewPager2OverScrollListener. */
object PelviviaViewPager {
    interface OnSwipeOutListener {
        fun onSwipeOutAtStart()
        fun onSwipeOutAtEnd()
        fun onPageSelected(position: Int)
    }
}
