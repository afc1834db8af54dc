/*
 * Parcelable event-list row whose view type defaults to Header while isHeader still defaults to
 * false. It is written and read as a long, an int and an enum name.
 */
package com.pelvivia.calendar2015.model

import android.os.Parcel
import android.os.Parcelable
import com.pelvivia.KhmerCalendar.modal.EventAdaptive
import com.pelvivia.KhmerCalendar.modal.enums.ViewType

/**
 * Calendar header for all KhmerLunarDate from Calendar date
 */
class CalendarHeader(
    override var time: Long = 0,
    override var isHeader: Boolean = false,
    override val viewType: ViewType = ViewType.Header
) : EventAdaptive {


    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(time)
        dest.writeInt(if (isHeader) 1 else 0)
        dest.writeString(viewType.name)
    }

    class Creator : Parcelable.Creator<CalendarHeader> {
        override fun createFromParcel(parcel: Parcel): CalendarHeader {
            // Reads in write order; readString()!! throws on null, and valueOf throws on an
            // unknown name.
            return CalendarHeader(parcel.readLong(), parcel.readInt() != 0, ViewType.valueOf(parcel.readString()!!))
        }

        override fun newArray(size: Int): Array<CalendarHeader?> {
            return arrayOfNulls(size)
        }
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<CalendarHeader> = Creator()
    }
}
