package com.pelvivia.calendar2015.listener

/**
 * Receives the redraw type as an Int (-1, 0 or 1, fixed per theme field in ColorHint);
 * showDropDown is a separate request.
 */
interface OnNotifyListener {
    fun onNotify(type: Int)
    fun showDropDown()
}
