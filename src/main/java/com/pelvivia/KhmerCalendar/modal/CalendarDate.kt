/*
 * Bundles a list of KhmerDate entries with an English month and year number so the whole set can
 * travel through an Android Parcel. The format is the list size, then each KhmerDate's own fields,
 * then month and year, and createFromParcel must read back in exactly that order.
 */
package com.pelvivia.KhmerCalendar.modal

import android.os.Parcel
import android.os.Parcelable

class CalendarDate(
        var khmerDates: MutableList<KhmerDate> = mutableListOf(),
        var enMonth: Int = 0,
        var enYear: Int = 0
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(khmerDates.size)
        khmerDates.forEach { it.writeToParcel(parcel, flags) }

        parcel.writeInt(enMonth)
        parcel.writeInt(enYear)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CalendarDate> {
        override fun createFromParcel(parcel: Parcel): CalendarDate {
            val size = parcel.readInt()
            val khDates = mutableListOf<KhmerDate>()
            // Each entry consumes exactly the values KhmerDate.writeToParcel wrote, so the list
            // has to be read before month and year; a size of 0 gives an empty list.
            for (i in 0 until size) {
                khDates.add(KhmerDate.CREATOR.createFromParcel(parcel))
            }

            // Kotlin evaluates arguments left to right, so the first readInt becomes enMonth and
            // the second enYear, matching the write order.
            return CalendarDate(khDates, parcel.readInt(), parcel.readInt())
        }

        override fun newArray(size: Int): Array<CalendarDate?> {
            return arrayOfNulls(size)
        }
    }
}
