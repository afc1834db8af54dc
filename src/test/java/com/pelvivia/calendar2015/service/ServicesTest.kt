/*
 * Runs the reminder and media services under Robolectric and checks what each one delivers. The
 * first test binds a listener to ReminderServices, saves a reminder and records a purchase. It
 * then hands every queued start intent back to onStartCommand, so the listener hears both events
 * in order. The second test registers fake media info for a chosen sound and asks
 * MediaPlayerService to play it. It then starts the service with the intent that call queued and
 * checks that the created player is playing.
 */
package com.pelvivia.calendar2015.service

import android.app.Activity
import android.content.Intent
import android.media.MediaPlayer
import android.text.format.DateUtils
import com.pelvivia.calendar2015.database.ReminderDb
import com.pelvivia.calendar2015.listener.ReminderListener
import com.pelvivia.calendar2015.model.EventReminder
import com.pelvivia.calendar2015.model.SettingInstance
import com.pelvivia.calendar2015.model.enums.NotificationSound
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource

@RunWith(RobolectricTestRunner::class)
class ServicesTest {
    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun boundScreensHearOfSavedRemindersAndPurchases() {
        // Clears the cached setting so the service builds its state fresh, not from whatever an
        // earlier test in the same JVM left there.
        SettingInstance.setting = null
        val service = Robolectric.buildService(ReminderServices::class.java).create().get()
        val heard = ArrayList<String?>()
        (service.onBind(Intent()) as ReminderServices.ReminderBinder).addListener(object : ReminderListener {
            override fun onReminderInsertOrUpdate(reminder: EventReminder?) { heard.add(reminder?.mTitle) }
            override fun onUserPurchaseAds() { heard.add("purchase") }
        })
        ReminderDb.save(context, EventReminder().apply { mTitle = "Market"; time = System.currentTimeMillis() + DateUtils.MINUTE_IN_MILLIS })
        ReminderServices.setPurchase(context)
        // Robolectric records started services but does not run them, so the queue is drained by
        // hand. Each intent that save and setPurchase queued goes to onStartCommand until
        // nextStartedService returns null, which breaks the loop. Without this the listener would
        // hear nothing.
        while (true) service.onStartCommand(shadowOf(context).nextStartedService ?: break, 0, 1)
        assertEquals(listOf("Market", "purchase"), heard)
    }

    @Test
    fun playsTheChosenSound() {
        val activity = Robolectric.buildActivity(Activity::class.java).get()
        val sound = NotificationSound.RoneatEk1
        // Robolectric's player can only prepare a data source it has info for; here that is an 800
        // ms duration with no preparation delay.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(context, sound.getUri(context)), ShadowMediaPlayer.MediaInfo(800, 0))
        var played: MediaPlayer? = null
        // Captures the player the service creates so its state can be read after the service has
        // run.
        ShadowMediaPlayer.setCreateListener { player, _ -> played = player }
        MediaPlayerService.playSound(activity, sound)
        // playSound only queues an intent on the activity; building the service from that intent
        // is what runs the playback.
        Robolectric.buildService(MediaPlayerService::class.java, shadowOf(activity).nextStartedService).create().startCommand(0, 1)
        assertEquals(true, played?.isPlaying)
    }
}
