/*
 * Checks that getReminderDb on the appStatus channel answers with a JSON array text. The array
 * must hold reminders stored in Realm before the activity starts. The test writes two reminders,
 * starts MainActivity and sends the call through the engine's messenger. It then looks for both
 * titles among the array's mTitle fields.
 */
package com.pelvivia.calendar2015

import android.app.Application
import app.database.RealmProvider
import com.pelvivia.calendar2015.model.EventReminder
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import io.realm.Realm
import org.json.JSONArray
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MainActivityTest {
    @Test
    fun getReminderDbAnswersTheSavedRemindersAsJson() {
        val app = RuntimeEnvironment.getApplication()
        Realm.init(app)
        val realm = RealmProvider.INSTANCE.getRealm(app)
        // Realm accepts writes only inside a transaction, so both reminders go into one begin and
        // commit pair.
        realm.beginTransaction()
        listOf("Buy rice", "Call home").forEach { realm.insertOrUpdate(EventReminder(mId = it, mTitle = it)) }
        realm.commitTransaction()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        var answer: Any? = null
        activity.flutterEngine.dartExecutor.binaryMessenger.send("appStatus", MethodCall("getReminderDb", null), object : MethodChannel.Result {
            override fun success(result: Any?) { answer = result }
            override fun notImplemented() {}
        })
        val json = JSONArray(answer as String)
        // containsAll allows other stored reminders to appear too; only these two titles must be
        // present.
        assertTrue((0 until json.length()).map { json.getJSONObject(it).getString("mTitle") }.containsAll(listOf("Buy rice", "Call home")))
    }
}
