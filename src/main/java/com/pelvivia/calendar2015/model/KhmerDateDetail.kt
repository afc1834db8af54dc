/*
 * A calendar list row that wraps a KhmerDate and can be passed through a Parcel. writeToParcel
 * writes time, then the nested KhmerDate, then isHeader as 1 or 0, then the view type's enum name.
 * CREATOR reads the same fields back in that exact order, so the two methods must change together.
 */
package com.pelvivia.calendar2015.model

import android.os.Parcel
import android.os.Parcelable

import com.pelvivia.KhmerCalendar.modal.EventAdaptive
import com.pelvivia.KhmerCalendar.modal.KhmerDate
import com.pelvivia.KhmerCalendar.modal.enums.ViewType

class KhmerDateDetail(
    override var time: Long = 0,
    val khmerDate: KhmerDate,
    override var isHeader: Boolean = false,
    viewType: ViewType? = ViewType.DayInfo
) : EventAdaptive {
    /**
     * If the constructor receives a null viewType, it falls back to DayInfo, so the property is
     * never null.
     */
    override val viewType: ViewType = viewType ?: ViewType.DayInfo

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeLong(time)
        khmerDate.writeToParcel(out, flags)
        out.writeInt(if (isHeader) 1 else 0)
        out.writeString(viewType.name)
    }

    companion object CREATOR : Parcelable.Creator<KhmerDateDetail> {
        override fun createFromParcel(parcel: Parcel) = KhmerDateDetail(
            parcel.readLong(),
            KhmerDate.CREATOR.createFromParcel(parcel),
            parcel.readInt() != 0,
            ViewType.valueOf(parcel.readString()!!)
        )

        override fun newArray(size: Int) = arrayOfNulls<KhmerDateDetail>(size)
    }
}
