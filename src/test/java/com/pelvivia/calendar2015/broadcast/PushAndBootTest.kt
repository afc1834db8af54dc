/*
 * Robolectric tests for push handling and boot. A pushed notification is a dynamic proxy, handed
 * to NotificationServiceExtension as received and to NotificationOpenedHandler as clicked.
 * Receiving stores the notification's additional data in NotificationDb. Clicking starts
 * SplashScreenActivity with an intent that names the screen to open, and the splash then starts
 * WebActivity and HomeActivity. A boot broadcast must recreate the alarms for both AlarmReceiver
 * and ReminderReceiver.
 */
package com.pelvivia.calendar2015.broadcast

import android.Manifest
import android.app.AlarmManager
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.text.format.DateUtils
import com.onesignal.notifications.IDisplayableNotification
import com.onesignal.notifications.INotificationClickEvent
import com.onesignal.notifications.INotificationReceivedEvent
import com.pelvivia.calendar2015.alarm.AlarmReceiver
import com.pelvivia.calendar2015.alarm.ReminderReceiver
import com.pelvivia.calendar2015.database.NotificationDb
import com.pelvivia.calendar2015.database.RealmDb
import com.pelvivia.calendar2015.database.ReminderDb
import com.pelvivia.calendar2015.intent.SplashScreenIntent
import com.pelvivia.calendar2015.intent.WebIntent
import com.pelvivia.calendar2015.model.EventReminder
import com.pelvivia.calendar2015.model.NotificationData
import com.pelvivia.calendar2015.model.Setting
import com.pelvivia.calendar2015.model.SettingInstance
import com.pelvivia.calendar2015.newui.HomeActivity
import com.pelvivia.calendar2015.newui.SplashScreenActivity
import com.pelvivia.calendar2015.newui.WebActivity
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlarmManager
import java.lang.reflect.Proxy

@RunWith(RobolectricTestRunner::class)
class PushAndBootTest {
    private val context = RuntimeEnvironment.getApplication()

    @Before
    fun clean() {
        // Drops the held setting and deletes stored reminders and notifications, so each test
        // starts empty.
        SettingInstance.setting = null
        RealmDb.getRealm(context).run {
            beginTransaction(); delete(EventReminder::class.java); delete(NotificationData::class.java); commitTransaction()
        }
    }

    /**
     * Only getAdditionalData answers, with the given data; every other interface method returns
     * null, so the code under test can only use the additional data.
     */
    private fun pushed(data: JSONObject?) = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(IDisplayableNotification::class.java))
    { _, method, _ -> if (method.name == "getAdditionalData") data else null } as IDisplayableNotification

    private fun receive(data: JSONObject?) = NotificationServiceExtension().onNotificationReceived(object : INotificationReceivedEvent {
        override val context: Context = this@PushAndBootTest.context
        override val notification = pushed(data)
    })

    /**
     * Asserts that the click started the splash, and wraps the started intent so the test can read
     * which screen it names.
     */
    private fun click(data: JSONObject?): SplashScreenIntent {
        NotificationOpenedHandler(context).onClick(object : INotificationClickEvent {
            override val notification = pushed(data)
        })
        val started = shadowOf(context).nextStartedActivity
        assertEquals(SplashScreenActivity::class.java.name, started.component?.className)
        return SplashScreenIntent(started)
    }

    @Test
    fun pushedNotificationIsStoredAndOpensItsPage() {
        val data = JSONObject().put("id", 42).put("title", "Water festival").put("link", "https://example.org/news/42")
        receive(data)
        assertEquals(listOf("Water festival"), NotificationDb.getData(context).map { (it as NotificationData).mTitle })

        val opened = click(data)
        // The link in the pushed data makes the click ask the splash to open the web page.
        assertEquals(SplashScreenIntent.OpenScreen.OPEN_WEB, opened.openScreen)
        Setting.newInstance(context).setLanguage(context, "en")
        // Builds the splash from the click intent and runs it through setup, then reads the
        // activities it starts in order: first the web page carrying the link, then the home
        // screen.
        val splash = Robolectric.buildActivity(SplashScreenActivity::class.java, opened).setup().get()
        val page = WebIntent(shadowOf(splash).nextStartedActivity)
        assertEquals(WebActivity::class.java.name, page.component?.className)
        assertEquals("https://example.org/news/42", page.calendarNotificationData?.mLink)
        assertEquals(HomeActivity::class.java.name, shadowOf(splash).nextStartedActivity.component?.className)
    }

    @Test
    fun pushWithoutDataStoresNothingAndOpensTheApp() {
        // Without additional data nothing is stored, and the click opens the app without naming a
        // screen.
        receive(null)
        assertEquals(0, NotificationDb.getData(context).size)
        assertEquals(SplashScreenIntent.OpenScreen.OPEN_NONE, click(null).openScreen)
    }

    @Test
    fun bootReschedulesBothAlarms() {
        shadowOf(context).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        ShadowAlarmManager.setCanScheduleExactAlarms(true)
        // Saving a reminder an hour ahead already schedules an alarm, so every scheduled alarm is
        // cancelled before the broadcast, leaving only the boot to create them again.
        ReminderDb.save(context, EventReminder().apply { mTitle = "Call home"; time = System.currentTimeMillis() + DateUtils.HOUR_IN_MILLIS })
        val alarms = shadowOf(context.getSystemService(AlarmManager::class.java))
        alarms.scheduledAlarms.forEach { context.getSystemService(AlarmManager::class.java).cancel(it.operation) }

        context.sendBroadcast(Intent(Intent.ACTION_BOOT_COMPLETED))
        // Runs the queued broadcast delivery on the main looper.
        shadowOf(Looper.getMainLooper()).idle()
        // Exactly one alarm per receiver, with the class names sorted so their order does not
        // matter.
        assertEquals(listOf(AlarmReceiver::class.java.name, ReminderReceiver::class.java.name),
            alarms.scheduledAlarms.map { shadowOf(it.operation).savedIntent.component!!.className }.sorted())
    }
}
