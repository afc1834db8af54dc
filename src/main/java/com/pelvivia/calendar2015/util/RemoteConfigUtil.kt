/*
 * Pulls values from Firebase Remote Config and spreads them into local storage: the news menu, the
 * app config with a test-user flag, remote events, and fengshui data. fetch runs fetchAndActivate
 * and does all of this inside a completion listener tied to the activity. When the remote fengshui
 * version is newer than the stored one, or none is stored yet, initFengshui downloads the list
 * from the given URL and saves it with that version. Any exception while reading or parsing is
 * recorded in Crashlytics and logged.
 */
package com.pelvivia.calendar2015.util

import android.app.Activity
import android.text.TextUtils

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.onesignal.OneSignal
import com.pelvivia.KhmerCalendar.modal.event.RemoteEventConfig
import com.pelvivia.KhmerCalendar.modal.event.RemoteEventItem
import com.pelvivia.calendar2015.CalendarApplication
import com.pelvivia.calendar2015.database.FengshuiDb
import com.pelvivia.calendar2015.database.NewsMenuDb
import com.pelvivia.calendar2015.helper.ObserverHelper
import com.pelvivia.calendar2015.listener.OnCallbackListener
import com.pelvivia.calendar2015.listener.OnCompleteListener
import com.pelvivia.calendar2015.model.AppConfig
import com.pelvivia.calendar2015.model.FengShui
import com.pelvivia.calendar2015.model.Setting

import timber.log.Timber

object RemoteConfigUtil {

    /**
     * Downloads the fengshui list from the given URL and stores it under the given version. The
     * result is dropped if the activity is finishing or destroyed by the time it arrives.
     */
    private fun initFengshui(activity: Activity, version: Int, url: String) {

        val observable = CalendarApplication.getService(activity).loadCustomUrl(url)
        ObserverHelper(observable).execute(object: OnCallbackListener<List<FengShui>> {
            override fun onFail(ex: Throwable) {
                FirebaseCrashlytics.getInstance().recordException(ex)
                Timber.e("LOAD fengshui from internet error: $ex")
            }

            override fun onComplete(data: List<FengShui>) {
                if (activity.isDestroyed || activity.isFinishing) return
                FengshuiDb.insert(activity, version, data)
            }

        })

    }

    fun fetch(context: Activity, setting: Setting, refreshListener: OnCompleteListener<Any?>) {

        val firebaseRemoteConfigInstance = FirebaseRemoteConfig.getInstance()
        // Default settings, with no interval or timeout overrides.
        val configSettings = FirebaseRemoteConfigSettings.Builder().build()

        firebaseRemoteConfigInstance.setConfigSettingsAsync(configSettings)



        val task =  firebaseRemoteConfigInstance.fetchAndActivate()
        // Passing the activity ties the listener to its lifecycle.
        task.addOnCompleteListener(context) {
            if (context.isFinishing) return@addOnCompleteListener

            try {
                if (it.isSuccessful) {

                    // The menu is stored before the appConfig check, so it is saved even when the
                    // rest is skipped.
                    val menu = firebaseRemoteConfigInstance.getString("menu")
                    NewsMenuDb.insert(context, menu)

                    val appConfig = firebaseRemoteConfigInstance.getString("appConfig")
                    // An empty appConfig ends processing early, so remote events and fengshui data
                    // are not updated.
                    if (TextUtils.isEmpty(appConfig)) return@addOnCompleteListener

                    val gsonInstance = Gson()

                    val testUser = firebaseRemoteConfigInstance.getString("testUser")
                    // testUser is a JSON array of ids. The user counts as a tester when the array
                    // holds the OneSignal push subscription id.
                    val isTestingUser = if (!TextUtils.isEmpty(testUser)) {
                        val type = object : TypeToken<Array<String>>() {}.type
                        gsonInstance.fromJson<Array<String>>(testUser, type).contains(OneSignal.getUser().getPushSubscription().id)
                    } else false

                    val appConfigModel = gsonInstance.fromJson(appConfig, AppConfig::class.java)
                    setting.setAppConfig(context, appConfigModel, isTestingUser)

                    val remoteEvent = firebaseRemoteConfigInstance.getString("remoteEvent")

                    val remoteEventSetting = RemoteEventConfig.newInstance(context)
                    if (!TextUtils.isEmpty(appConfig)) {
                        val type = object : TypeToken<HashMap<String, List<RemoteEventItem>>>() {}.type
                        val result = Gson().fromJson<HashMap<String, List<RemoteEventItem>>>(remoteEvent, type)
                        remoteEventSetting.setRemoteEvent(context, result)
                    } else {
                        remoteEventSetting.setRemoteEvent(context, null)
                    }

                    val fengshuiData = firebaseRemoteConfigInstance.getString("fengshuiData")
                    val fsData = gsonInstance.fromJson(fengshuiData, Map::class.java)
                    val url = fsData["url"].toString()
                    val version = fsData["version"].toString().toDouble()

                    // A stored version of 0 means no data yet: the listener is told right away and
                    // the download starts.
                    if (setting.fengshuiVersion == 0) {
                        refreshListener.onComplete(null)
                        initFengshui(context, version.toInt(), url)
                    } else if (version.toInt() > setting.fengshuiVersion) {
                        initFengshui(context,  version.toInt(), url)
                    }

                } else {
                    Timber.e("Fetch failed")
                }
            } catch (ex: Exception) {
                FirebaseCrashlytics.getInstance().recordException(ex)
                Timber.e("ERROR when do REMOTE CONFIG $ex")
            }
        }

    }
}
