/*
 * Callback with a single no-argument method, onAdsClose, for close notifications.
 */
package com.pelvivia.calendar2015.listener

interface OnAdsCloseListener {
    fun onAdsClose()
}
