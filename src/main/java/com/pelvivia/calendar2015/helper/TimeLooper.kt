/*
 * Schedules a single delayed onRun call on the main thread for each rerun; subclasses call rerun
 * again to repeat, and stop cancels any pending call.
 */
package com.pelvivia.calendar2015.helper

import android.os.Handler
import android.os.Looper

abstract class TimeLooper(private val duration: Long) {

    private val handler = Handler(Looper.getMainLooper())
    private val runnable: Runnable = Runnable {
        onRun()
    }

    abstract fun onRun()

    fun rerun() {
        handler.postDelayed(runnable, duration)
    }

    open fun stop() {
        handler.removeCallbacks(runnable)
    }

}
