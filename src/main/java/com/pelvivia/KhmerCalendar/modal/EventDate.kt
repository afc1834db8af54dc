/*
 * Holds one event text with a time, a holiday flag and a header flag, and always reports
 * ViewType.Event. Only those four fields go into the parcel, in the order the creator reads them.
 */
package com.pelvivia.KhmerCalendar.modal

import android.os.Parcel
import android.os.Parcelable

import com.pelvivia.KhmerCalendar.modal.enums.ViewType

class EventDate(
        override var time: Long = 0L,
        val eventKhmer: String,
        var isHoliday: Boolean = false,
        override var isHeader: Boolean = false
) : Parcelable, EventAdaptive {
    /**
     * Back-reference to the owning day; only KhmerDate.addEvent assigns it, and writeToParcel does
     * not store it.
     */
    var khmerDate: KhmerDate? = null

    override val viewType: ViewType
        get() = ViewType.Event

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(time)
        parcel.writeString(eventKhmer)
        // Booleans are stored as 1 or 0; reading treats any nonzero int as true.
        parcel.writeInt(if (isHoliday) 1 else 0)
        parcel.writeInt(if (isHeader) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<EventDate> {
        override fun createFromParcel(parcel: Parcel): EventDate {
            // readString()!! throws if a null string was read, which cannot come from the non-null
            // eventKhmer written above.
            return EventDate(parcel.readLong(), parcel.readString()!!, parcel.readInt() != 0, parcel.readInt() != 0)
        }

        override fun newArray(size: Int): Array<EventDate?> {
            return arrayOfNulls(size)
        }
    }
}
