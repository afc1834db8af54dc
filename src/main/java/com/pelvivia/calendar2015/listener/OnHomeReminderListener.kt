/*
 * Two no-argument reminder callbacks plus a currentTime value that implementers must supply.
 */
package com.pelvivia.calendar2015.listener

interface OnHomeReminderListener {
    fun onReminderHasUpdated()
    fun onMoveToCurrentDate()
    val currentTime: Long
}
