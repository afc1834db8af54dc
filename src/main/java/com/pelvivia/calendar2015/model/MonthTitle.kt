/*
 * A header row that carries a month title in two languages and can be passed through a Parcel.
 * writeToParcel writes time, both titles, isHeader as 1 or 0 and the view type name. CREATOR reads
 * them back in that same order, so any new field must be added to both methods at the same
 * position.
 */
package com.pelvivia.calendar2015.model

import android.os.Parcel
import android.os.Parcelable

import com.pelvivia.KhmerCalendar.modal.EventAdaptive
import com.pelvivia.KhmerCalendar.modal.enums.ViewType

class MonthTitle(
    override var time: Long = 0,
    val title: String = "",
    val titleInEnglish: String = "",
    override var isHeader: Boolean = true,
    viewType: ViewType? = ViewType.Header
) : EventAdaptive {
    /**
     * A null viewType from the caller becomes Header, and isHeader also defaults to true.
     */
    override val viewType: ViewType = viewType ?: ViewType.Header

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeLong(time)
        out.writeString(title)
        out.writeString(titleInEnglish)
        out.writeInt(if (isHeader) 1 else 0)
        out.writeString(viewType.name)
    }

    companion object CREATOR : Parcelable.Creator<MonthTitle> {
        /**
         * The titles are non-null Strings, so the !! reads succeed for any parcel this class wrote
         * itself.
         */
        override fun createFromParcel(parcel: Parcel) = MonthTitle(
            parcel.readLong(),
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readInt() != 0,
            ViewType.valueOf(parcel.readString()!!)
        )

        override fun newArray(size: Int) = arrayOfNulls<MonthTitle>(size)
    }
}
