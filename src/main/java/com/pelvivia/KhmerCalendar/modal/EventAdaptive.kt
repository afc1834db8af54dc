/*
 * Declares what an event-like Parcelable exposes: a changeable header flag, a time and a ViewType.
 */
package com.pelvivia.KhmerCalendar.modal

import android.os.Parcelable

import com.pelvivia.KhmerCalendar.modal.enums.ViewType

interface EventAdaptive : Parcelable{
    var isHeader : Boolean
    val time : Long
    val viewType : ViewType
}
