/*
 * Drives an expanding action menu: the parent button toggles a translucent backdrop and three item
 * layouts that slide up to fixed offsets, while the parent rotates to 135 degrees. Tapping an
 * item, its layout or the backdrop closes the menu. An item tap also calls that item's registered
 * OnClickListener once the close animation of the third layout ends or is cancelled. isFABOpen is
 * the shared state that the toggle, the close path and the end-of-animation check all read.
 */
package com.pelvivia.calendar2015.helper

import android.animation.Animator
import android.view.View
import com.pelvivia.calendar2015.R
import com.pelvivia.calendar2015.listener.OnAnimationEndListener
import com.pelvivia.calendar2015.model.ThemeProperty

class FabMenu(
    private val mViewBg: View,
    private val mParentFab: View,
    private val mFabLayoutOne: View,
    private val mFabLayoutTwo: View,
    private val mFabLayoutThree: View,
    mFabOne: View,
    mFabTwo: View,
    mFabThree: View
) {

    internal var isFABOpen = false
    private var mFabOneClickListener: OnClickListener? = null
    private var mFabThreeClickListener: OnClickListener? = null
    private var mFabTwoClickListener: OnClickListener? = null

    init {
        // The backdrop uses the theme background color at 70 percent alpha.
        mViewBg.setBackgroundColor(
            ThemeProperty.newInstance(mViewBg.context).run {
                ThemeProperty.adjustAlpha(
                    mBackgroundColor,
                    0.7f
                )
            })

        mViewBg.setOnClickListener { v -> closeFABMenu(null) }

        mParentFab.setOnClickListener { view ->
            if (!isFABOpen) {
                showFABMenu()
            } else {
                closeFABMenu(null)
            }
        }

        val fabOneListener =
            View.OnClickListener { v -> closeFABMenu(mFabOneClickListener) }

        val fabTwoListener =
            View.OnClickListener { v -> closeFABMenu(mFabTwoClickListener) }

        val fabThreeListener =
            View.OnClickListener { v -> closeFABMenu(mFabThreeClickListener) }

        mFabLayoutOne.setOnClickListener(fabOneListener)
        // Each item's layout and its button share one listener, so a tap on either behaves the
        // same.
        mFabOne.setOnClickListener(fabOneListener)
        mFabLayoutTwo.setOnClickListener(fabTwoListener)
        mFabTwo.setOnClickListener(fabTwoListener)
        mFabLayoutThree.setOnClickListener(fabThreeListener)
        mFabThree.setOnClickListener(fabThreeListener)
    }

    private fun closeFABMenu(listener: OnClickListener?) {
        isFABOpen = false
        mViewBg.visibility = View.INVISIBLE
        mParentFab.animate().cancel()
        // Rotating by the negative of the current rotation returns the parent to 0 degrees, even
        // if it was mid-animation.
        mParentFab.animate().rotationBy(-mParentFab.rotation)
        mFabLayoutOne.animate().translationY(0f)
        mFabLayoutTwo.animate().translationY(0f)
        mFabLayoutThree.animate()
            .translationY(0f)
            .setListener(object : MyAnimationEndListener(listener) {
                override fun onAnimationEnd(animator: Animator) {
                    super.onAnimationEnd(animator)
                    // The check matters because the menu may be reopened before this animation
                    // ends, and hiding the items then would blank an open menu. The listener also
                    // stays on this animator for later animations, where its click callback has
                    // already been cleared.
                    if (!isFABOpen) {
                        mFabLayoutOne.visibility = View.INVISIBLE
                        mFabLayoutTwo.visibility = View.INVISIBLE
                        mFabLayoutThree.visibility = View.INVISIBLE
                    }
                }
            })
    }

    private fun showFABMenu() {
        isFABOpen = true
        mFabLayoutOne.visibility = View.VISIBLE
        mFabLayoutTwo.visibility = View.VISIBLE
        mFabLayoutThree.visibility = View.VISIBLE
        mViewBg.visibility = View.VISIBLE
        mParentFab.animate().cancel()
        // Rotating by 135 minus the current angle lands on 135 degrees from any start; from 40
        // degrees it rotates by 95.
        mParentFab.animate().rotationBy(135 - mParentFab.rotation)
        // Listeners are cleared on the first two items, while the third keeps the one set in
        // closeFABMenu.
        mFabLayoutOne.animate()
            .translationY(-mViewBg.resources.getDimension(R.dimen.standard_55))
            .setListener(null)
        mFabLayoutTwo.animate()
            .translationY(-mViewBg.resources.getDimension(R.dimen.standard_100))
            .setListener(null)
        mFabLayoutThree.animate()
            .translationY(-mViewBg.resources.getDimension(R.dimen.standard_145))
    }

    fun setFabOneClickListener(listener: OnClickListener) {
        this.mFabOneClickListener = listener
    }

    fun setFabThreeClickListener(listener: OnClickListener) {
        this.mFabThreeClickListener = listener
    }

    fun setFabTwoClickListener(listener: OnClickListener) {
        this.mFabTwoClickListener = listener
    }

    companion object

    /**
     * Calls the wrapped click listener at most once, whether the animation ends or is cancelled,
     * then drops it so neither callback fires it again.
     */
    internal open class MyAnimationEndListener(private var mOnClickListener: OnClickListener?) :
        OnAnimationEndListener() {

        override fun onAnimationCancel(animator: Animator) {
            if (mOnClickListener != null) {
                mOnClickListener!!.onClick()
                mOnClickListener = null
            }
        }

        override fun onAnimationEnd(animator: Animator) {
            if (mOnClickListener != null) {
                mOnClickListener!!.onClick()
                mOnClickListener = null
            }
        }
    }

    interface OnClickListener {
        fun onClick()
    }
}
