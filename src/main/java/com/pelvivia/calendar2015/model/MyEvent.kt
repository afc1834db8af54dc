/*
 * A calendar event row that holds an id, a name, start and end times, an all-day flag and a color.
 * It is sent through a Parcel field by field, and CREATOR passes the values to the constructor
 * positionally in the same order that writeToParcel writes them.
 */
package com.pelvivia.calendar2015.model

import android.os.Parcel
import android.os.Parcelable

import com.pelvivia.KhmerCalendar.modal.EventAdaptive
import com.pelvivia.KhmerCalendar.modal.enums.ViewType

class MyEvent(
    private val eventId: Long = 0,
    val name: String? = null,
    val startDate: Long = 0,
    val endDate: Long = 0,
    val isAllDay: Boolean = false,
    private val eventColor: Int = 0,
    override var isHeader: Boolean = false,
    override var time: Long = 0,
    override val viewType: ViewType = ViewType.Event
) : EventAdaptive {

    override fun describeContents() = 0

    /**
     * The write order must match the order of the constructor parameters, because CREATOR passes
     * the values back positionally.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeLong(eventId)
        out.writeString(name)
        out.writeLong(startDate)
        out.writeLong(endDate)
        out.writeInt(if (isAllDay) 1 else 0)
        out.writeInt(eventColor)
        out.writeInt(if (isHeader) 1 else 0)
        out.writeLong(time)
        out.writeString(viewType.name)
    }

    companion object CREATOR : Parcelable.Creator<MyEvent> {
        /**
         * The name is read without !! because it may be null, while the view type name must be
         * present or the read throws.
         */
        override fun createFromParcel(parcel: Parcel) = MyEvent(
            parcel.readLong(),
            parcel.readString(),
            parcel.readLong(),
            parcel.readLong(),
            parcel.readInt() != 0,
            parcel.readInt(),
            parcel.readInt() != 0,
            parcel.readLong(),
            ViewType.valueOf(parcel.readString()!!)
        )

        override fun newArray(size: Int) = arrayOfNulls<MyEvent>(size)
    }
}
