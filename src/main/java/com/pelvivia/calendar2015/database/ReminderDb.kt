/*
 * Reads and writes EventReminder rows in Realm. Each public method opens its own Realm, runs one
 * query or transaction, copies any results out as detached objects and closes the Realm before it
 * returns. Reminders are soft-deleted through mIsDelete, listed by a Double mOrdering in
 * descending order so newly saved ones come first, and scheduled through mTime and
 * mIsPushComplete. save sets those flags, and getNextReminder and queryCurrentAlarm read them.
 * Ordering values are split at midpoints, so a reminder can be placed between two neighbours
 * without renumbering the others.
 */
package com.pelvivia.calendar2015.database

import android.content.Context
import android.text.TextUtils
import android.text.format.DateUtils
import android.widget.Toast

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.pelvivia.calendar2015.R
import com.pelvivia.calendar2015.alarm.CalendarNotificationService
import com.pelvivia.calendar2015.model.EventReminder
import com.pelvivia.calendar2015.model.NotificationData
import com.pelvivia.calendar2015.model.Setting
import com.pelvivia.calendar2015.model.enums.ReminderStatus
import com.pelvivia.calendar2015.service.ReminderServices
import com.pelvivia.local.MyLocal

import io.realm.Realm
import io.realm.Sort

import java.util.Calendar
import java.util.Collections
import java.util.UUID

import timber.log.Timber

object ReminderDb {
    /**
     * Upper bound of the ordering space. getOrdering only halves the gap towards it, so stored
     * orderings stay finite.
     */
    private val MAX = Double.MAX_VALUE
    /**
     * Permanently removes every soft-deleted reminder in one transaction, whatever its time.
     */
    fun deleteCurrentRemoved(context: Context) {
        val realm = RealmDb.getRealm(context)
        realm.beginTransaction()
        realm.where(EventReminder::class.java).equalTo("mIsDelete", true)
            .findAll().deleteAllFromRealm()
        realm.commitTransaction()
        realm.close()
    }

    /**
     * Permanently removes soft-deleted reminders whose time is more than a week before now. A time
     * of 0 always counts as old, and the descending sort has no effect on which rows go.
     */
    fun deleteOldReminder(context: Context) {
        val realm = RealmDb.getRealm(context)
        val results = realm.where(EventReminder::class.java).equalTo("mIsDelete", true)
            .sort("mOrdering", Sort.DESCENDING)
            .findAll()
        realm.beginTransaction()
        val currentTime = System.currentTimeMillis()
        for (data in results) {
            if (currentTime - data.time > DateUtils.WEEK_IN_MILLIS) {
                data.deleteFromRealm()
            }
        }
        realm.commitTransaction()
        realm.close()
    }

    /**
     * Returns [top, bottom], the orderings just above and just below eventReminder's own ordering.
     * It searches every reminder, whatever its deletion flag or status, and uses MAX for top and
     * 0.0 for bottom when there is no neighbour. The from/to comparison decides which side may
     * match the item itself: for orderings 1, 2 and 3 with the item at 2, from > to gives top 3
     * and bottom 2, and otherwise top 2 and bottom 1.
     */
    fun findAfterAndBefore(
        context: Context,
        eventReminder: EventReminder,
        from: Int,
        to: Int
    ): DoubleArray {
        Timber.e("start ${eventReminder.mTitle} from: $from , to: $to")
        val realm = RealmDb.getRealm(context)
        val topObject: EventReminder? = if (from > to) {
            realm.where(EventReminder::class.java)
                .greaterThan("mOrdering", eventReminder.mOrdering).sort("mOrdering", Sort.ASCENDING)
                .limit(1).findFirst()
        } else {
            realm.where(EventReminder::class.java)
                .greaterThanOrEqualTo("mOrdering", eventReminder.mOrdering).sort("mOrdering", Sort.ASCENDING)
                .limit(1).findFirst()
        }
        val top: Double
        if (topObject != null) {
            val data = realm.copyFromRealm(topObject)
            top = data.mOrdering
            Timber.e("top " + data.mTitle)
        } else {
            top = MAX
        }

        val bottomObject: EventReminder? = if (from > to) {
            realm.where(EventReminder::class.java)
                .lessThanOrEqualTo("mOrdering", eventReminder.mOrdering).sort("mOrdering", Sort.DESCENDING)
                .limit(1).findFirst()
        } else {
            realm.where(EventReminder::class.java)
                .lessThan("mOrdering", eventReminder.mOrdering).sort("mOrdering", Sort.DESCENDING)
                .limit(1).findFirst()
        }
        val bottom: Double
        if (bottomObject != null) {
            val data = realm.copyFromRealm(bottomObject)
            bottom = data.mOrdering
            Timber.e("bottom " + data.mTitle)
        } else {
            bottom = 0.0
        }
        Timber.e("-----")
        realm.close()
        return doubleArrayOf(top, bottom)
    }

    /**
     * Returns a detached copy of the reminder with this mId, or null, and closes the Realm on both
     * paths.
     */
    fun getById(context: Context, id: String): EventReminder? {
        val realm = RealmDb.getRealm(context)
        val eventObject = realm.where(EventReminder::class.java).equalTo("mId", id).findFirst()
        eventObject ?: run { realm.close(); return null }
        val event = realm.copyFromRealm(eventObject)
        realm.close()
        return event
    }

    /**
     * Returns the time of the earliest listed, non-deleted, not yet pushed reminder whose mTime is
     * now or later. It returns 0 both when nothing matches and when the query throws.
     */
    fun getNextReminder(context: Context): Long {
        val currentTime = System.currentTimeMillis()
        var result = 0L
        try {
            val realm = RealmDb.getRealm(context)
            val queryResult = realm.where(EventReminder::class.java)
                .greaterThanOrEqualTo("mTime", currentTime).sort("mTime", Sort.ASCENDING)
                .equalTo("mReminderStatus", ReminderStatus.List.toString())
                .equalTo("mIsDelete", false)
                .equalTo("mIsPushComplete", false)
                .findFirst()
            if (queryResult != null) {
                val data = realm.copyFromRealm(queryResult)
                result = data.time
            }
            realm.close()
        } catch (ex: Exception) {
            FirebaseCrashlytics.getInstance().recordException(ex)
        }
        return result
    }

    fun isExist(context: Context, mId: String?): Boolean {
        val realm = RealmDb.getRealm(context)
        val exists = realm.where(EventReminder::class.java).equalTo("mId", mId).count() > 0
        realm.close()
        return exists
    }

    /**
     * Returns the first page of a list: up to 10 reminders with the highest orderings. For Delete
     * these are soft-deleted rows; otherwise they are non-deleted rows whose stored status text
     * equals status.toString(). The overload that takes an ordering fetches the following pages.
     */
    fun query(context: Context, status: ReminderStatus?): List<EventReminder> {
        val realm = RealmDb.getRealm(context)
        val results = if (status == ReminderStatus.Delete) {
            realm.where(EventReminder::class.java).equalTo("mIsDelete", true)
                .sort("mOrdering", Sort.DESCENDING)
                .limit(10)
                .findAll()
        } else {
            realm.where(EventReminder::class.java).equalTo("mIsDelete", false)
                .equalTo("mReminderStatus", status.toString()).sort("mOrdering", Sort.DESCENDING)
                .limit(10)
                .findAll()
        }
        val list = realm.copyFromRealm(results)
        realm.close()
        return list
    }

    /**
     * Returns listed, non-deleted reminders whose mTime lies between midnight of the given day and
     * midnight of the next day, sorted by time in memory after copying.
     */
    fun queryByDay(context: Context, day: Int, month: Int, year: Int): List<EventReminder> {
        val fromCal = Calendar.getInstance()
        // This calls set(year, month, date, hourOfDay, minute), which leaves seconds and
        // milliseconds alone, so they are cleared separately. Month is 0-based.
        fromCal[year, month, day, 0] = 0
        fromCal[Calendar.SECOND] = 0
        fromCal[Calendar.MILLISECOND] = 0
        val fromTimeStamp = fromCal.timeInMillis

        val toCal = Calendar.getInstance()
        // Calendar is lenient by default, so day + 1 rolls over: day 31 of month 0 gives midnight
        // on 1 February.
        toCal[year, month, day + 1, 0] = 0
        val toTimeStamp = toCal.timeInMillis

        val realm = RealmDb.getRealm(context)
        val results = realm.where(EventReminder::class.java)
            .between("mTime", fromTimeStamp, toTimeStamp)
            .equalTo("mReminderStatus", ReminderStatus.List.toString())
            .equalTo("mIsDelete", false)
            .findAll()
        val list = realm.copyFromRealm(results)
        Collections.sort(list) { o1, o2 -> o1.time.compareTo(o2.time) }
        realm.close()
        return list
    }

    /**
     * Applies the same filter as queryByDay to a whole month, and does not sort the copied list.
     */
    fun queryByMonth(context: Context, month: Int, year: Int): List<EventReminder> {
        val fromCal = Calendar.getInstance()
        fromCal[year, month, 1, 0] = 0
        fromCal[Calendar.SECOND] = 0
        fromCal[Calendar.MILLISECOND] = 0
        val fromTimeStamp = fromCal.timeInMillis
        val toCal = Calendar.getInstance()
        // For December (month 11), month + 1 rolls over to 1 January of year + 1.
        toCal[year, month + 1, 1, 0] = 0
        val toTimeStamp = toCal.timeInMillis
        val realm = RealmDb.getRealm(context)
        val results = realm.where(EventReminder::class.java)
            .between("mTime", fromTimeStamp, toTimeStamp)
            .equalTo("mReminderStatus", ReminderStatus.List.toString())
            .equalTo("mIsDelete", false)
            .findAll()
        val list = realm.copyFromRealm(results)
        realm.close()
        return list
    }

    /**
     * Applies the same filter from 1 January of year to 1 January of year + 1, without sorting.
     */
    fun queryByYear(context: Context, year: Int): List<EventReminder> {
        val fromCal = Calendar.getInstance()
        fromCal[year, Calendar.JANUARY, 1, 0] = 0
        fromCal[Calendar.SECOND] = 0
        fromCal[Calendar.MILLISECOND] = 0
        val fromTimeStamp = fromCal.timeInMillis

        val toCal = Calendar.getInstance()
        toCal[year + 1, Calendar.JANUARY, 1, 0] = 0
        val toTimeStamp = toCal.timeInMillis
        val realm = RealmDb.getRealm(context)
        val results = realm.where(EventReminder::class.java)
            .between("mTime", fromTimeStamp, toTimeStamp)
            .equalTo("mReminderStatus", ReminderStatus.List.toString())
            .equalTo("mIsDelete", false)
            .findAll()
        val list = realm.copyFromRealm(results)
        realm.close()
        return list
    }

    /**
     * Returns every non-deleted, not yet pushed reminder of any status whose mTime is at most the
     * current millisecond time plus 3600, then marks them all pushed so that a later call skips
     * them. The copies are taken before the flag is set, so the returned objects still show
     * mIsPushComplete as false.
     */
    fun queryCurrentAlarm(context: Context): List<EventReminder> {
        val realm = RealmDb.getRealm(context)
        val res = realm.where(EventReminder::class.java)
            .lessThanOrEqualTo("mTime", System.currentTimeMillis() + 3600)
            .equalTo("mIsPushComplete", false)
            .equalTo("mIsDelete", false)
            .findAll()
        val data = realm.copyFromRealm(res)
        realm.beginTransaction()
        for (item in res) {
            item.mIsPushComplete = true
        }
        realm.commitTransaction()
        realm.close()
        return data
    }

    /**
     * Inserts or updates the reminder and changes the passed object in place, so the caller sees
     * the new id, status and ordering. Only after a successful commit does it set the alarm and
     * call ReminderServices.update. On any exception it records the error, releases the Realm and
     * returns false without making those calls.
     */
    fun save(context: Context, reminder: EventReminder): Boolean {
        var realm: Realm? = null
        try {
            realm = RealmDb.getRealm(context)
            // An empty mId marks a new reminder. Existing reminders keep their id, status and
            // ordering.
            if (TextUtils.isEmpty(reminder.mId)) {
                reminder.mId = UUID.randomUUID().toString()

                /// set default time
                reminder.mUpdateDate = System.currentTimeMillis()

                /// set default status
                reminder.reminderStatus = ReminderStatus.List

                /// reset ordering
                if (realm.where(EventReminder::class.java).count() <= 0) {
                    reminder.mOrdering = getOrdering(0.0, MAX)
                } else {
                    val itemQueryByOrdering = realm.where(EventReminder::class.java)
                        .sort("mOrdering", Sort.DESCENDING)
                        .limit(1)
                        .findFirst()
                    if (itemQueryByOrdering == null) {
                        reminder.mOrdering = getOrdering(0.0, MAX)
                    } else {
                        reminder.mOrdering = getOrdering(MAX, itemQueryByOrdering.mOrdering)
                    }
                }
            }
            // A reminder whose time has already passed is marked pushed, while a future time
            // clears the flag so an edited reminder can fire again. A time of 0 leaves the flag
            // unchanged.
            if (reminder.time != 0L) reminder.mIsPushComplete = System.currentTimeMillis() > reminder.time
            reminder.mUpdateDate = System.currentTimeMillis()
            realm.beginTransaction()
            realm.insertOrUpdate(reminder)
            realm.commitTransaction()
            realm.close()
            CalendarNotificationService.setAlarm(context)
            ReminderServices.update(context, reminder)
            return true
        } catch (ex: Exception) {
            FirebaseCrashlytics.getInstance().recordException(ex)
            RealmDb.release(realm)
        }
        return false
    }

    /**
     * Turns a notification into a listed reminder set on the notification's date, at the hour and
     * minute of the stored notification time setting. For example, a setting of 08:30 gives
     * 08:30:00 on the reminder date. The reminder reuses data.mId, so saving the same notification
     * again writes the same id, and its ordering is always reset to the top. A null reminderDate
     * or any other exception is recorded and returns false. Unlike save, this method does not call
     * ReminderServices.
     */
    fun saveFromNotification(context: Context, data: NotificationData): Boolean {
        var realm: Realm? = null
        try {
            val calendar = Calendar.getInstance()
            val notificationTime =
                Setting.newInstance(context).notificationTime
            calendar.timeInMillis = notificationTime
            val hour = calendar[Calendar.HOUR_OF_DAY]
            val minute = calendar[Calendar.MINUTE]
            // Only the date part of reminderDate is kept, because the hour and minute are replaced
            // below.
            calendar.timeInMillis = data.reminderDate!!.time
            calendar[Calendar.HOUR_OF_DAY] = hour
            calendar[Calendar.MINUTE] = minute
            calendar[Calendar.SECOND] = 0
            val eventReminder = EventReminder()
            eventReminder.time = calendar.timeInMillis
            eventReminder.mTitle = data.mTitle
            // trimIndent drops the common indentation and the blank first and last lines, which
            // leaves the link and the subtitle on two lines.
            eventReminder.mDescription = """
                ${data.mLink}
                ${data.mSubTitle}
                """.trimIndent()
            realm = RealmDb.getRealm(context)
            eventReminder.mId = data.mId.toString()

            /// set default time
            eventReminder.mUpdateDate = System.currentTimeMillis()

            /// set default status
            eventReminder.reminderStatus = ReminderStatus.List
            eventReminder.setAutoSave(true)

            /// reset ordering
            if (realm.where(EventReminder::class.java).count() <= 0) {
                eventReminder.mOrdering = getOrdering(0.0, MAX)
            } else {
                val itemQueryByOrdering = realm.where(EventReminder::class.java)
                    .sort("mOrdering", Sort.DESCENDING)
                    .limit(1)
                    .findFirst()
                if (itemQueryByOrdering == null) {
                    eventReminder.mOrdering = getOrdering(0.0, MAX)
                } else {
                    eventReminder.mOrdering = getOrdering(MAX, itemQueryByOrdering.mOrdering)
                }
            }
            if (eventReminder.time != 0L) eventReminder.mIsPushComplete =
                System.currentTimeMillis() > eventReminder.time
            eventReminder.mUpdateDate = System.currentTimeMillis()
            realm.beginTransaction()
            realm.insertOrUpdate(eventReminder)
            realm.commitTransaction()
            realm.close()
            CalendarNotificationService.setAlarm(context)
            return true
        } catch (ex: Exception) {
            FirebaseCrashlytics.getInstance().recordException(ex)
            RealmDb.release(realm)
        }
        return false
    }

    /**
     * Sets the reminder's ordering to the midpoint of upper and lower and writes the whole object,
     * so any other changed fields are saved too. On failure it releases the Realm, shows a short
     * error toast and records the exception, and it returns nothing.
     */
    fun updateOrdering(context: Context, reminder: EventReminder, upper: Double, lower: Double) {
        var realm: Realm? = null
        try {
            realm = RealmDb.getRealm(context)
            realm.beginTransaction()
            // getOrdering is symmetric, so passing (lower, upper) still gives the midpoint. For
            // example, neighbours 4.0 and 2.0 give 3.0.
            reminder.mOrdering = getOrdering(lower, upper)
            realm.insertOrUpdate(reminder)
            realm.commitTransaction()
            realm.close()
        } catch (ex: Exception) {
            RealmDb.release(realm)
            Toast.makeText(
                context,
                MyLocal.getTextId(context, R.integer.error_save_reminder),
                Toast.LENGTH_SHORT
            ).show()
            FirebaseCrashlytics.getInstance().recordException(ex)
        }
    }

    /// midpoint between two ordering values
    private fun getOrdering(bound1: Double, bound2: Double): Double {
        return bound1 + (bound2 - bound1) / 2
    }

    /**
     * Returns the next page after a list from the other query: up to 10 rows whose ordering is
     * strictly below ordering, with the same filters and descending sort. Passing the last
     * ordering of the previous page continues the list from there.
     */
    fun query(
        context: Context,
        ordering: Double,
        screenType: ReminderStatus
    ): List<EventReminder> {
        val realm = RealmDb.getRealm(context)
        val results =
            if (screenType == ReminderStatus.Delete) {
                realm.where(EventReminder::class.java).equalTo("mIsDelete", true)
                    .sort("mOrdering", Sort.DESCENDING)
                    .lessThan("mOrdering", ordering)
                    .limit(10)
                    .findAll()
            } else {
                realm.where(EventReminder::class.java).equalTo("mIsDelete", false)
                    .equalTo("mReminderStatus", screenType.toString())
                    .sort("mOrdering", Sort.DESCENDING)
                    .lessThan("mOrdering", ordering)
                    .limit(10)
                    .findAll()
            }
        val list = realm.copyFromRealm(results)
        realm.close()
        return list
    }
}
