package com.pelvivia.calendar2015.util.ext

import android.view.View
import android.view.ViewGroup

/** Sets the bottom margin (px) when the view's layout params have margins. */
fun View.setMarginBottom(margin: Int) {
    val params = layoutParams as? ViewGroup.MarginLayoutParams ?: return
    params.bottomMargin = margin
    layoutParams = params
}
