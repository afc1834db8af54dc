/*
 * Builds intents that open ReminderActivity and reads them back on the receiving side. Each
 * constructor writes one kind of payload: a stored reminder id, a NotificationData parcel, or a
 * time with a redirection ordinal. getEventReminder first looks the id up in ReminderDb. Without
 * an id it builds an EventReminder from the NotificationData, and with neither it returns null.
 * duration supplies the time when a notification has no date of its own.
 */
package com.pelvivia.calendar2015.intent

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Parcelable
import android.text.TextUtils
import com.pelvivia.calendar2015.database.ReminderDb
import com.pelvivia.calendar2015.model.EventReminder
import com.pelvivia.calendar2015.model.NotificationData
import com.pelvivia.calendar2015.model.enums.ReminderRedirection
import com.pelvivia.calendar2015.newui.ReminderActivity
import java.util.Calendar

class ReminderIntent : Intent {
    fun getEventReminder(context: Context): EventReminder? {
        var reminder: EventReminder?
        getStringExtra("ASK_MOVE_YEAR").let { id ->
            if (!TextUtils.isEmpty(id))
                // A non-empty id always wins, even if a NotificationData extra is also present.
                reminder = ReminderDb.getById(context, id!!)
            else {
                // On API 33 and above the typed getter is used. Older versions use a cast that
                // yields null for a parcel of another type.
                val parcelableData = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                    getParcelableExtra("THEME_CHANGE", NotificationData::class.java)
                else
                    getParcelableExtra<Parcelable>("THEME_CHANGE") as? NotificationData

                reminder = when {
                    parcelableData != null -> EventReminder().apply {
                        mTitle = parcelableData.mTitle
                        // Gives the link and the subtitle on two lines; trimIndent strips the
                        // shared indentation and the blank first and last lines.
                        mDescription = """
                    ${parcelableData.mLink}
                    ${parcelableData.mSubTitle}
                    """.trimIndent()
                        time =
                            parcelableData.reminderDate?.time ?: duration
                    }
                    else -> {
                        null
                    }
                }
            }
        }
        return reminder
    }

    val duration: Long
        get() {
            var time = getLongExtra("CALENDER", 0)
            // Zero stands for no time set. For example, reading at 9:55 yields 10:05.
            if (time == 0L) {
                val calendar = Calendar.getInstance()
                calendar.add(Calendar.MINUTE, 10)
                time = calendar.timeInMillis
            }
            return time
        }

    fun getRedirection(): ReminderRedirection {
        return getIntExtra(
            "BEFORE_A_DAY",
            0
        ).let {
            // The stored int is used directly as an index into the entries, so it must be a valid
            // ordinal; when it is absent, the first entry is used.
            ReminderRedirection.entries.toTypedArray()[it]
        }
    }

    constructor(context: Context, mNotification: NotificationData?) : super(
        context,
        ReminderActivity::class.java
    ) {
        putExtra("THEME_CHANGE", mNotification)
    }

    constructor(
        context: Context, mTime: Long, redirection: ReminderRedirection,
    ) : super(context, ReminderActivity::class.java) {
        putExtra("CALENDER", mTime)
        putExtra("BEFORE_A_DAY", redirection.ordinal)
    }

    constructor(context: Context, idReminder: String?) : super(
        context,
        ReminderActivity::class.java
    ) {
        putExtra("ASK_MOVE_YEAR", idReminder)
    }

    /**
     * Passing time 0 makes duration later resolve to ten minutes after it is read.
     */
    constructor(context: Context, redirection: ReminderRedirection) : this(
        context, 0, redirection
    )

    /**
     * Wraps a received intent so that its getters can read the extras.
     */
    constructor(intent: Intent?) : super(intent)
}
