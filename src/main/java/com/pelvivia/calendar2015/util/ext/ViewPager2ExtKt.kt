/*
 * Extension functions that attach a swipe-out listener to a ViewPager2 by keeping one
 * ViewPager2OverScrollListener in the view's R.id.viewPager tag and registering it as a
 * page-change callback. setMyAdapter runs the needed order: unregister the stored callback, swap
 * the adapter, register again, then turn off overscroll glow on the inner RecyclerView.
 */
package com.pelvivia.calendar2015.util.ext

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.pelvivia.calendar2015.R
import com.pelvivia.calendar2015.listener.ViewPager2OverScrollListener
import com.pelvivia.calendar2015.widget.PelviviaViewPager.OnSwipeOutListener
import timber.log.Timber

fun ViewPager2.registerSwipeOutListener(listener: OnSwipeOutListener?) {
    // A null listener leaves any stored callback as it is.
    if (listener == null) return
    Timber.e("registerSwipeOutListener")
    val existing = getTag(R.id.viewPager)
    // The tagged instance is reused with the new listener, so after setMyAdapter's unregister it
    // ends up registered once.
    if (existing is ViewPager2OverScrollListener) {
        existing.setListener(listener)
        setTag(R.id.viewPager, existing)
        registerOnPageChangeCallback(existing)
    } else {
        val newListener = ViewPager2OverScrollListener(this, listener)
        setTag(R.id.viewPager, newListener)
        registerOnPageChangeCallback(newListener)
    }
}

fun ViewPager2.setMyAdapter(adapter: FragmentStateAdapter, listener: OnSwipeOutListener?) {
    offscreenPageLimit = 1
    unregisterSwipeOutListener()
    setAdapter(adapter)
    registerSwipeOutListener(listener)
    try {
        // the first child of a ViewPager2 is its internal RecyclerView
        (getChildAt(0) as RecyclerView).overScrollMode = View.OVER_SCROLL_NEVER
    } catch (e: Exception) {
    }
}

fun ViewPager2.unregisterSwipeOutListener() {
    Timber.e("unregisterSwipeOutListener")
    val existing = getTag(R.id.viewPager)
    if (existing is ViewPager2OverScrollListener) {
        // The tag stays set, so a later register reuses this same instance.
        unregisterOnPageChangeCallback(existing)
    }
}
