/*
 * Parcelable pair of a starting page index and a list of gallery strings, passed between screens
 * inside an intent. writeToParcel and CREATOR must keep the same field order, or reading back
 * misaligns the values.
 */
package com.pelvivia.calendar2015.intent

import android.os.Parcel
import android.os.Parcelable

class FullScreenData(
    val defaultSelectPage: Int = 0,
    var galleries: List<String> = emptyList(),
) : Parcelable {
    override fun describeContents(): Int = 0

    /**
     * The int goes first and the string list second, which is the order createFromParcel reads
     * them in.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = dest.run {
        writeInt(defaultSelectPage)
        writeStringList(galleries)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FullScreenData> = object : Parcelable.Creator<FullScreenData> {
            override fun createFromParcel(parcel: Parcel) = FullScreenData(
                defaultSelectPage = parcel.readInt(),
                galleries = parcel.createStringArrayList()!!,
            )

            override fun newArray(size: Int) = arrayOfNulls<FullScreenData?>(size)
        }
    }
}
