package com.pelvivia.calendar2015.listener

import com.pelvivia.KhmerCalendar.modal.KhmerDate
import com.pelvivia.calendar2015.model.MenuReadStatus

interface OnHomeFrListener {
    /**
     * Read-only to callers; the implementer decides how the position is tracked.
     */
    fun getCurrentPosition(): Int

    //user get into this fragment and click on bottom navigation
    fun onNavClick()

    //user get into this fragment and scroll through recycler view
    fun onPagePositionChange()

    // user get in to this fragment and move to the provided position
    fun moveToPage(position: Int)

    //navigation header called this listener to update month and year
    fun onNavHeaderUpdate(khmerDate: KhmerDate)

    //in home event listener change current year and month
    fun onPageChanged(currentDay: Int, currentMonth: Int, year: Int)

    /**
     * Passes the whole MenuReadStatus, not a count, so receivers choose what to show.
     */
    fun onUnreadCount(readStatus:MenuReadStatus)
}
