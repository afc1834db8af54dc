package com.pelvivia.calendar2015.listener

/**
 * Receives the notification count as an Int; showDropDown is a separate request.
 */
interface OnNotifyListener {
    fun onNotify(countNotification: Int)
    fun showDropDown()
}
