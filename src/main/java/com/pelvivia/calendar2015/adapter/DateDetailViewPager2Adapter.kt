/*
 * Feeds ViewPager2 one DayChildDetailFragment per day position of a year, choosing for each page
 * whether it shows the billing prompt or a banner ad. Only the starting page can carry billing,
 * and ads appear at fixed distances from it.
 */
package com.pelvivia.calendar2015.adapter

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.pelvivia.calendar2015.newui.fragment.DayChildDetailFragment

import kotlin.math.abs

class DateDetailViewPager2Adapter(
    fragment: Fragment,
    private val shouldShowBilling: Boolean,
    private val shouldShowAds: Boolean,
    private val totalSize: Int,
    private val bannerAdsSlideCount: Int,
    private val year: Int,
    private val currentPage: Int
) : FragmentStateAdapter(
    fragment
) {
    override fun createFragment(position: Int): Fragment {
        // Billing shows only on the page the pager opened at.
        val isInViewPort: Boolean = shouldShowBilling && currentPage == position
        var shouldShowAdsInThisPosition = false
        if (shouldShowAds && !isInViewPort) {
            // With currentPage 10 and bannerAdsSlideCount 3, positions 4, 7, 13 and 16 get ads; a
            // count of zero throws ArithmeticException for any other position.
            if (currentPage == position || abs(currentPage - position) % bannerAdsSlideCount == 0) {
                shouldShowAdsInThisPosition = true
            }
        }
        return DayChildDetailFragment.newInstance(
            position, year, isInViewPort, shouldShowAdsInThisPosition
        )
    }

    override fun getItemCount(): Int {
        return totalSize
    }
}
