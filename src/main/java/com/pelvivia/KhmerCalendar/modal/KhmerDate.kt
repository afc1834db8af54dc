/*
 * Models a day as Khmer calendar numbers (month, day, year, sak, animal, chong) plus English
 * month, day and year, several day-type flags, a status code and attached events. writeToParcel
 * emits fields in a fixed sequence ending with an event count and each event's fields, and
 * createFromParcel reads the same sequence, so the two must change together.
 */
package com.pelvivia.KhmerCalendar.modal

import android.os.Parcel
import android.os.Parcelable

/**
 * Every field defaults to zero, false or an empty list except status, which defaults to -1;
 * eventDate is a val, so events are changed in place.
 */
class KhmerDate(
        var khmerMonth: Int = 0,
        var khmerDay: Int = 0,
        var khmerYear: Int = 0,
        var sak: Int = 0,
        var animal: Int = 0,
        var chong: Int = 0,


        var englishMonth: Int = 0,
        var englishDay: Int = 0,
        var englishYear: Int = 0,

        var isKoarDay: Boolean = false,
        var isPengborameiDay: Boolean = false,
        var isSeilDay: Boolean = false,
        var isHasEventOrReminder: Boolean = false,
        var status: Int = -1,
        val eventDate: MutableList<EventDate> = mutableListOf()
) : Parcelable {


    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(khmerMonth)
        parcel.writeInt(khmerDay)
        parcel.writeInt(khmerYear)
        parcel.writeInt(sak)
        parcel.writeInt(animal)
        parcel.writeInt(chong)

        parcel.writeInt(englishMonth)
        parcel.writeInt(englishDay)
        parcel.writeInt(englishYear)

        parcel.writeInt(if (isKoarDay) 1 else 0)
        parcel.writeInt(if (isPengborameiDay) 1 else 0)
        parcel.writeInt(if (isSeilDay) 1 else 0)
        parcel.writeInt(if (isHasEventOrReminder) 1 else 0)
        parcel.writeInt(status)

        // The count comes before the events so createFromParcel knows how many EventDate records
        // follow; nothing else marks the list's end.
        parcel.writeInt(eventDate.size)
        eventDate.forEach { it.writeToParcel(parcel, flags) }
    }


    override fun describeContents(): Int {
        return 0
    }

    fun addEvent(eventDate: EventDate) {
        // Links the event back to this day before storing it; adding the same event twice stores
        // it twice.
        eventDate.khmerDate = this
        this.eventDate.add(eventDate)
    }

    companion object CREATOR : Parcelable.Creator<KhmerDate> {
        override fun createFromParcel(parcel: Parcel): KhmerDate {
            val kMonth = parcel.readInt()
            val kDay = parcel.readInt()
            val kYear = parcel.readInt()
            val kSak = parcel.readInt()
            val kAnimal = parcel.readInt()
            val kChong = parcel.readInt()
            val mon = parcel.readInt()
            val day = parcel.readInt()
            val year = parcel.readInt()
            // Flags were written as 1 or 0, so any nonzero int reads as true.
            val koar = parcel.readInt() != 0
            val pengboramei = parcel.readInt() != 0
            val seil = parcel.readInt() != 0
            val hasEvent = parcel.readInt() != 0
            val status = parcel.readInt()
            val eventCount = parcel.readInt()
            val eventDate = mutableListOf<EventDate>()
            for (i in 0 until eventCount){
                eventDate.add(EventDate.CREATOR.createFromParcel(parcel))
            }
            // Positional arguments must match the constructor's parameter order; restored events
            // skip addEvent, so their khmerDate is not set.
            return KhmerDate(kMonth, kDay, kYear, kSak, kAnimal, kChong, mon, day, year, koar, pengboramei, seil, hasEvent, status, eventDate)
        }

        override fun newArray(size: Int): Array<KhmerDate?> {
            return arrayOfNulls(size)
        }
    }
}
