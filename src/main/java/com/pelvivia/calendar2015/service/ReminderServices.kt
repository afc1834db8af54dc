/*
 * Relays reminder changes and a purchase signal to listeners inside the app. Clients bind to get a
 * ReminderBinder and register ReminderListeners. Other code calls update or setPurchase, which
 * start the service with an extra, and onStartCommand forwards that event to every listener
 * registered at that moment. mListeners is shared by the binder and the start path, so an event
 * sent while no listener is registered is dropped.
 */
package com.pelvivia.calendar2015.service

import android.app.Service
import android.content.Context
import android.content.Intent
import android.os.Binder
import android.os.Build
import android.os.IBinder
import android.os.Parcelable
import com.pelvivia.calendar2015.listener.ReminderListener
import com.pelvivia.calendar2015.model.EventReminder

class ReminderServices : Service() {

    private val mBinder = ReminderBinder()
    /**
     * Keeps registration order, and addListener rejects duplicates, so each listener gets each
     * event once.
     */
    private val mListeners = ArrayList<ReminderListener>()

    override fun onBind(intent: Intent): IBinder? {
        return mBinder
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        if (intent != null) {
            // DAILY is checked first, so an intent carrying both extras is handled only as a
            // reminder update.
            if (intent.hasExtra(DAILY)) {
                var parsedReminder: EventReminder? = null
                // API 33 added the typed getter; older versions read an untyped Parcelable and
                // keep it only if it is an EventReminder.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    parsedReminder = intent.getParcelableExtra(DAILY, EventReminder::class.java)
                } else {
                    val extra = intent.getParcelableExtra<Parcelable>(DAILY)
                    if (extra is EventReminder) {
                        parsedReminder = extra
                    }
                }
                val reminder = parsedReminder!!
                for (listener in mListeners) {
                    listener.onReminderInsertOrUpdate(reminder)
                }
            } else if (intent.hasExtra(ID)) {
                for (listener in mListeners) {
                    listener.onUserPurchaseAds()
                }
            }
        }
        return super.onStartCommand(intent, flags, startId)
    }

    inner class ReminderBinder : Binder() {

        /**
         * Add eventReminderListener in order to receive changes
         */
        fun addListener(listener: ReminderListener) {
            if (!mListeners.contains(listener))
                mListeners.add(listener)
        }

        /**
         * Remove eventReminderListener from listening changes
         */
        fun removeListener(listener: ReminderListener) {
            mListeners.remove(listener)
        }
    }

    companion object {

        private const val DAILY = "DAILY"
        private const val ID = "ID"

        /**
         * Notifies the registered listeners of an inserted or updated reminder
         */
        fun update(context: Context?, reminder: EventReminder?) {
            val intent = Intent(context, ReminderServices::class.java)
            intent.putExtra(DAILY, reminder)
            context!!.startService(intent)
        }

        fun setPurchase(context: Context) {
            val intent = Intent(context, ReminderServices::class.java)
            intent.putExtra(ID, true)
            context.startService(intent)
        }
    }
}
