/*
 * Gives an activity's usable window width in pixels. From Android R it takes the window bounds
 * minus the system-bar insets; earlier versions use the default display's width.
 */
package com.pelvivia.calendar2015.util

import android.app.Activity
import android.graphics.Insets
import android.os.Build
import android.util.DisplayMetrics
import android.view.WindowInsets

fun Activity.screenWidth(): Int {
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
        val windowMetrics = this.windowManager.currentWindowMetrics
        val insets = windowMetrics.windowInsets.getInsetsIgnoringVisibility(
            WindowInsets.Type.systemBars()
        )
        // For example, bounds 1080 wide with a 126-pixel bar on the right gives 954.
        windowMetrics.bounds.width()  - insets.left - insets.right
    } else {
        val displayMetrics = DisplayMetrics()
        this.windowManager.defaultDisplay.getMetrics(displayMetrics)
        displayMetrics.widthPixels
    }
}
