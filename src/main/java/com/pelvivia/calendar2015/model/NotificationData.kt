/*
 * Defines a notification item that Realm stores under mId and that Gson fills from JSON. It is
 * shown through NewsAdaptive and can be passed between components as a Parcelable. writeToParcel
 * and CREATOR walk the twelve fields in the same order. Scalars use the matching Parcel calls, and
 * booleans are written as 1 or 0. urls is handed to CarRealmListParceler. reminderDate goes
 * through Java serialization.
 */
package com.pelvivia.calendar2015.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.pelvivia.calendar2015.listener.NewsAdaptive
import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import java.util.Date

/**
 * All parameters have defaults, which gives Realm the no-argument constructor it needs.
 */
open class NotificationData(
        @SerializedName("id")
        @PrimaryKey var mId: Long = 0,
        @SerializedName("subTitle")
        var mSubTitle: String = "",
        @SerializedName("title")
        var mTitle: String = "",
        @SerializedName("version")
        var mVersion: Double = 0.0,
        @SerializedName("date")
        var mDate: Long = 0,
        @SerializedName("link")
        var mLink: String = "",
        @SerializedName("imageUrl")
        var mImageUrl: String = "",
        var mIsRead: Boolean = false,
        var mIsDelete: Boolean = false,
        @SerializedName("isInstance")
        var isInstance: Boolean = false,
        @SerializedName("urls")
        var urls: RealmList<String>? = null,
        @SerializedName("reminderDate")
        var reminderDate: Date? = null

) : RealmObject(), Parcelable, NewsAdaptive {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(mId)
        parcel.writeString(mSubTitle)
        parcel.writeString(mTitle)
        parcel.writeDouble(mVersion)
        parcel.writeLong(mDate)
        parcel.writeString(mLink)
        parcel.writeString(mImageUrl)
        parcel.writeInt(if (mIsRead) 1 else 0)
        parcel.writeInt(if (mIsDelete) 1 else 0)
        parcel.writeInt(if (isInstance) 1 else 0)
        // The list is delegated to CarRealmListParceler, and its create call in createFromParcel
        // reads it back at this same position.
        CarRealmListParceler.write(urls, parcel, flags)
        // Date is Serializable, so it is written as a serialized object. A null reminderDate is
        // written as null and comes back as null.
        parcel.writeSerializable(reminderDate)
    }

    override fun describeContents(): Int {
        return 0
    }


    companion object {

        @JvmField
        val CREATOR = object : Parcelable.Creator<NotificationData> {
            // Parcel's untyped readSerializable is deprecated on newer Android versions, and the
            // cast to Date? restores the type.
            @Suppress("DEPRECATION")
            override fun createFromParcel(parcel: Parcel): NotificationData {
                return NotificationData(
                        parcel.readLong(),
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readDouble(),
                        parcel.readLong(),
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readInt() != 0,
                        parcel.readInt() != 0,
                        parcel.readInt() != 0,
                        CarRealmListParceler.create(parcel),
                        parcel.readSerializable() as Date?)
            }

            override fun newArray(size: Int): Array<NotificationData?> {
                return arrayOfNulls(size)
            }
        }
    }


}
