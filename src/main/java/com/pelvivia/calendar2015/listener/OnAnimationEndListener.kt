/*
 * Leaves the start and repeat callbacks empty, so subclasses implement only end and cancel.
 */
package com.pelvivia.calendar2015.listener

import android.animation.Animator

abstract class OnAnimationEndListener : Animator.AnimatorListener {
    override fun onAnimationStart(animator: Animator) {
    }

    override fun onAnimationRepeat(animator: Animator) {
    }
}
