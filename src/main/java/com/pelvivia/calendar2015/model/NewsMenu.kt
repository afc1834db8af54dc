/*
 * Defines a menu entry that Realm stores under its id, that Gson fills from JSON and that
 * MenuAdapter shows through HomeMenuAdaptive. The same object can be passed as a Parcelable.
 * Explicit getters expose the internal fields, and setRead is the only mutator. writeToParcel
 * writes eight values and CREATOR reads them back in the same positions, so the two lists must
 * change together. language is carried through the parcel but has no accessor here.
 */
package com.pelvivia.calendar2015.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.pelvivia.calendar2015.adapter.recycle.MenuAdapter
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

/**
 * Every constructor parameter has a default, so Kotlin also generates the no-argument constructor
 * that Realm uses to create instances.
 */
open class NewsMenu(
        @SerializedName("id")
        @PrimaryKey internal var id: String = "",
        @SerializedName("icon")
        internal var icon: String = "",
        @SerializedName("index")
        internal var index: Int = 0,
        @SerializedName("isInverseIconColor")
        internal var isInverseIconColor: Boolean = false,
        @SerializedName("title")
        internal var title: String = "",
        @SerializedName("url")
        internal var url: String = "",
        @SerializedName("isRead")
        internal var isRead: Boolean = false,
        @SerializedName("language")
        private var language: String = ""
) : RealmObject(), MenuAdapter.HomeMenuAdaptive, Parcelable {

    fun getIcon(): String {
        return icon
    }

    fun getId(): String {
        return id
    }

    fun getIndex(): Int {
        return index
    }

    fun getTitle(): String {
        return title
    }

    fun getUrl(): String {
        return url
    }

    fun isInverseIconColor(): Boolean {
        return isInverseIconColor
    }

    fun isRead(): Boolean {
        return isRead
    }

    /**
     * If this object is managed by Realm, the assignment is only allowed inside a write
     * transaction.
     */
    fun setRead(isRead: Boolean) {
        this.isRead = isRead
    }

    /**
     * The position of each value is the contract createFromParcel reads by. Booleans travel as
     * ints, with 1 for true and 0 for false.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(icon)
        parcel.writeInt(index)
        parcel.writeInt(if (isInverseIconColor) 1 else 0)
        parcel.writeString(title)
        parcel.writeString(url)
        parcel.writeInt(if (isRead) 1 else 0)
        parcel.writeString(language)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {

        @JvmField
        val CREATOR = object : Parcelable.Creator<NewsMenu> {
            // Each readString is forced with !! because the constructor takes non-null Strings, so
            // a null in any string slot throws here.
            override fun createFromParcel(parcel: Parcel): NewsMenu {
                return NewsMenu(
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readInt(),
                        parcel.readInt() != 0,
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readInt() != 0,
                        parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<NewsMenu?> {
                return arrayOfNulls(size)
            }
        }
    }
}
