/*
 * Carries a date through a Parcel as three ints.
 */
package com.pelvivia.calendar2015.model

import android.os.Parcel
import android.os.Parcelable

/** A date to open: day of month, month 0-based (as java.util.Calendar), year. */
class DayMonthYear(val day: Int, val month: Int, val year: Int) : Parcelable {

    /**
     * Fields go out as day, month, year; createFromParcel reads them back in that order, so both
     * must change together.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(day)
        parcel.writeInt(month)
        parcel.writeInt(year)
    }

    override fun describeContents(): Int = 0

    /**
     * Naming the companion CREATOR exposes the static field that Parcelable needs.
     */
    companion object CREATOR : Parcelable.Creator<DayMonthYear> {
        override fun createFromParcel(parcel: Parcel) = DayMonthYear(parcel.readInt(), parcel.readInt(), parcel.readInt())

        override fun newArray(size: Int): Array<DayMonthYear?> = arrayOfNulls(size)
    }
}
