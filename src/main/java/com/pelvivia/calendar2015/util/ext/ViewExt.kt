package com.pelvivia.calendar2015.util.ext

import android.view.View
import android.view.ViewGroup

/** Sets the view's bottom margin in pixels. */
fun View.setMarginBottom(margin: Int) {
    val params = layoutParams as? ViewGroup.MarginLayoutParams ?: return
    params.bottomMargin = margin
    layoutParams = params
}
