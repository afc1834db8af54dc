/*
 * Holds a menu entry's name, tag, index and selection flag and flattens them into a Parcel.
 * CREATOR reads the four values back in exactly the order writeToParcel writes them.
 */
package com.pelvivia.calendar2015.model

import android.os.Parcel
import android.os.Parcelable

class MyMenuItem(val name: String?, private val tag: Int = 0, val index: Int, var isSelect: Boolean = false) : Parcelable {
    companion object {

        @JvmField
        val CREATOR = object : Parcelable.Creator<MyMenuItem> {
            override fun createFromParcel(parcel: Parcel): MyMenuItem {
                // Argument order must mirror writeToParcel: name, tag, index, then the 1/0 int
                // that becomes isSelect.
                return MyMenuItem(parcel.readString(), parcel.readInt(), parcel.readInt(), parcel.readInt() != 0)
            }

            override fun newArray(size: Int): Array<MyMenuItem?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(name)
        out.writeInt(tag)
        out.writeInt(index)
        out.writeInt((if (isSelect) 1 else 0))
    }
}
