/*
 * Ad placeholder row that can sit in both event and news lists; it carries only its time, a header
 * flag and a view type, and it writes them to and reads them back from a Parcel.
 */
package com.pelvivia.calendar2015.model

import android.os.Parcel
import android.os.Parcelable
import com.pelvivia.KhmerCalendar.modal.EventAdaptive
import com.pelvivia.KhmerCalendar.modal.enums.ViewType
import com.pelvivia.calendar2015.listener.NewsAdaptive

class AdsItem(override var time: Long = 0, override var isHeader: Boolean = false,
              override val viewType: ViewType = ViewType.Ads) : EventAdaptive, NewsAdaptive {


    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(time)
        dest.writeInt(if (isHeader) 1 else 0)
        // Order is long, int, then enum name, and createFromParcel must read in that same order.
        dest.writeString(viewType.name)
    }

    class Creator : Parcelable.Creator<AdsItem> {
        override fun createFromParcel(parcel: Parcel): AdsItem {
            // Any nonzero int restores isHeader as true; valueOf throws if the stored name is not
            // a ViewType constant.
            return AdsItem(parcel.readLong(), parcel.readInt() != 0, ViewType.valueOf(parcel.readString()!!))
        }

        override fun newArray(size: Int): Array<AdsItem?> {
            return arrayOfNulls(size)
        }
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<AdsItem> = Creator()
    }
}
