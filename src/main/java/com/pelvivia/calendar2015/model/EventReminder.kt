/*
 * Stores a reminder as a Realm row and lets it pass between Android components as a Parcelable.
 * The nullable backing fields for time, status and auto-save sit behind properties that substitute
 * defaults: 0, List and false. writeToParcel and Creator.createFromParcel must handle the same
 * eleven values in the same order. Each nullable Long or Boolean is preceded by an int flag, 0 for
 * null and 1 for present.
 */
package com.pelvivia.calendar2015.model

import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils
import com.pelvivia.KhmerCalendar.modal.EventAdaptive
import com.pelvivia.KhmerCalendar.modal.enums.ViewType
import com.pelvivia.calendar2015.model.enums.ReminderStatus
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class EventReminder(
        @PrimaryKey var mId: String? = null,
        private var mTime: Long? = null,
        var mTitle: String? = null,
        var mDescription: String? = null,
        var mUpdateDate: Long = 0,
        var mIsPushComplete: Boolean = false,
        private var mReminderStatus: String? = null,
        var mIsDelete: Boolean = false,
        var mOrdering: Double = 0.0,
        private var mIsAutoSave: Boolean? = null,
        override var isHeader: Boolean = false,

) : RealmObject(), EventAdaptive, Parcelable {

    /**
     * Kept as a String in the backing field and turned back into the enum on every read.
     */
    var reminderStatus: ReminderStatus
        get() {
            // An empty or null status is written back as List, so the first read also changes the
            // stored field.
            if (TextUtils.isEmpty(this.mReminderStatus)) {
                mReminderStatus = ReminderStatus.List.toString()
            }
            // valueOf throws IllegalArgumentException if the stored text is not an enum constant
            // name.
            return ReminderStatus.valueOf(mReminderStatus!!)
        }
        set(reminderStatus) {
            // This round-trips with the getter only while toString returns the constant name.
            mReminderStatus = reminderStatus.toString()
        }

    override var time: Long
        get() = mTime ?: 0
        set(time) {
            mTime = time
        }

    override val viewType: ViewType
        get() = ViewType.Reminder

    val isAutoSave: Boolean
        get() = mIsAutoSave ?: false

    fun setAutoSave(autoSave: Boolean) {
        mIsAutoSave = autoSave
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(mId)
        // The flag tells the reader whether a long follows, so null survives the trip instead of
        // becoming 0.
        if (mTime == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeLong(mTime!!)
        }
        dest.writeString(mTitle)
        dest.writeString(mDescription)
        dest.writeLong(mUpdateDate)
        dest.writeInt(if (mIsPushComplete) 1 else 0)
        dest.writeString(mReminderStatus)
        dest.writeInt(if (mIsDelete) 1 else 0)
        dest.writeDouble(mOrdering)
        // Auto-save writes up to two ints. For example, true writes 1 then 1, false writes 1 then
        // 0, and null writes only 0.
        if (mIsAutoSave == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeInt(if (mIsAutoSave!!) 1 else 0)
        }
        dest.writeInt(if (isHeader) 1 else 0)
    }

    class Creator : Parcelable.Creator<EventReminder> {
        /**
         * The reads follow the order of writeToParcel exactly. A second readLong or readInt runs
         * only when its flag is nonzero.
         */
        override fun createFromParcel(`in`: Parcel): EventReminder {
            return EventReminder(
                    `in`.readString(),
                    if (`in`.readInt() == 0) null else `in`.readLong(),
                    `in`.readString(),
                    `in`.readString(),
                    `in`.readLong(),
                    `in`.readInt() != 0,
                    `in`.readString(),
                    `in`.readInt() != 0,
                    `in`.readDouble(),
                    if (`in`.readInt() == 0) null else `in`.readInt() != 0,
                    `in`.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<EventReminder?> {
            return arrayOfNulls(size)
        }
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<EventReminder> = EventReminder.Creator()
    }
}
