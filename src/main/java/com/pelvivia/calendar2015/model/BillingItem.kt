/*
 * Billing row in event lists, parcelled as time, header flag and view-type name, the same layout
 * as the ad and header rows.
 */
package com.pelvivia.calendar2015.model

import android.os.Parcel
import android.os.Parcelable
import com.pelvivia.KhmerCalendar.modal.EventAdaptive
import com.pelvivia.KhmerCalendar.modal.enums.ViewType

class BillingItem(
    override var time: Long = 0,
    override var isHeader: Boolean = false,
    override val viewType: ViewType = ViewType.Billing
) :
    EventAdaptive {


    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(time)
        dest.writeInt(if (isHeader) 1 else 0)
        // The write order must match the read order in createFromParcel below.
        dest.writeString(viewType.name)
    }

    class Creator : Parcelable.Creator<BillingItem> {
        override fun createFromParcel(parcel: Parcel): BillingItem {
            // Nonzero int means true; a null or unknown view-type name throws.
            return BillingItem(parcel.readLong(), parcel.readInt() != 0, ViewType.valueOf(parcel.readString()!!))
        }

        override fun newArray(size: Int): Array<BillingItem?> {
            return arrayOfNulls(size)
        }
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<BillingItem> = Creator()
    }
}
