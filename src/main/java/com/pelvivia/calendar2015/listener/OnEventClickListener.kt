/*
 * Callback that receives the clicked EventAdaptive through its onEventClick method.
 */
package com.pelvivia.calendar2015.listener

import com.pelvivia.KhmerCalendar.modal.EventAdaptive

interface OnEventClickListener {
    fun onEventClick(eventAdaptive: EventAdaptive)
}
