/*
 * Opens FullScreenImageActivity with a FullScreenData under the "CALENDER" key. Callers cannot
 * reach the data constructor directly. They go through Builder, which fills in galleries, while
 * the copying constructor lets the activity read the data back.
 */
package com.pelvivia.calendar2015.intent

import android.content.Context
import android.content.Intent
import android.os.Build
import com.pelvivia.calendar2015.newui.FullScreenImageActivity

class FullScreenImageIntent : Intent {
    val fullScreenData: FullScreenData
        get() = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            getParcelableExtra("CALENDER", FullScreenData::class.java)!!
        } else {
            getParcelableExtra("CALENDER") as? FullScreenData
        }!!

    /**
     * Private, so that Builder is the only way to build a launching intent from data.
     */
    private constructor(context: Context, data: FullScreenData) : super(
        context,
        FullScreenImageActivity::class.java
    ) {
        putExtra("CALENDER", data)
    }

    constructor(intent: Intent?) : super(intent)

    class Builder(private val context: Context) {
        // A single instance per Builder. Each buildGalleries call overwrites its galleries and
        // reuses it, and defaultSelectPage stays 0 because nothing here sets it.
        private val fullScreenData = FullScreenData()

        fun buildGalleries(galleries: List<String>): FullScreenImageIntent {
            fullScreenData.galleries = galleries
            return FullScreenImageIntent(context, fullScreenData)
        }
    }
}
