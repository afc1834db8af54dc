/*
 * Hands ViewPager2 a fixed list of already built fragments, returning list entry i for position i,
 * sized by the list.
 */
package com.pelvivia.calendar2015.adapter

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

class HomeViewPagerAdapter(
    fragment: Fragment,
    private val mFragments: List<Fragment>
) : FragmentStateAdapter(
    fragment
) {
    override fun createFragment(position: Int): Fragment {
        return mFragments[position]
    }

    override fun getItemCount(): Int {
        return mFragments.size
    }
}
