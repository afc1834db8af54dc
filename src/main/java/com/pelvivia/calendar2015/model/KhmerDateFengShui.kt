/*
 * A list row for the feng shui view of a KhmerDate that can be passed through a Parcel. It writes
 * time, the nested KhmerDate, isHeader as 1 or 0 and the enum name, and CREATOR rebuilds it by
 * reading them in that same order.
 */
package com.pelvivia.calendar2015.model

import android.os.Parcel
import android.os.Parcelable

import com.pelvivia.KhmerCalendar.modal.EventAdaptive
import com.pelvivia.KhmerCalendar.modal.KhmerDate
import com.pelvivia.KhmerCalendar.modal.enums.ViewType

class KhmerDateFengShui(
    override var time: Long = 0,
    val khmerDate: KhmerDate,
    override var isHeader: Boolean = false,
    override val viewType: ViewType = ViewType.FengShui
) : EventAdaptive {

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeLong(time)
        khmerDate.writeToParcel(out, flags)
        out.writeInt(if (isHeader) 1 else 0)
        out.writeString(viewType.name)
    }

    companion object CREATOR : Parcelable.Creator<KhmerDateFengShui> {
        /**
         * ViewType.valueOf throws IllegalArgumentException if the stored name no longer matches a
         * constant, and the !! throws if the string is null.
         */
        override fun createFromParcel(parcel: Parcel) = KhmerDateFengShui(
            parcel.readLong(),
            KhmerDate.CREATOR.createFromParcel(parcel),
            parcel.readInt() != 0,
            ViewType.valueOf(parcel.readString()!!)
        )

        override fun newArray(size: Int) = arrayOfNulls<KhmerDateFengShui>(size)
    }
}
