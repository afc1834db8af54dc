/*
 * Keeps one shared event configuration in SettingInstance. The first newInstance call loads it
 * from shared preferences, and setRemoteEvent writes it back whenever the map is replaced. Loading
 * and saving both use a Gson built with excludeFieldsWithoutExposeAnnotation, so only the
 * remoteEvent map goes into the stored JSON string. Saving happens through a listener that
 * newInstance attaches to the instance it builds.
 */
package com.pelvivia.KhmerCalendar.modal.event

import android.content.Context
import android.text.TextUtils
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.GsonBuilder
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.pelvivia.calendar2015.listener.OnActionListener
import com.pelvivia.calendar2015.model.SettingInstance

class RemoteEventConfig private constructor() {
    @Expose
    @SerializedName("remoteEvent")
    var remoteEvent: HashMap<String, List<RemoteEventItem>>? = null
        /**
         * The setter is private, so outside code can change the map only through setRemoteEvent,
         * which also triggers the save.
         */
        private set

    /**
     * Serialization and deserialization are both switched off, so the listener never appears in
     * the stored JSON. newInstance attaches it after parsing.
     */
    @Expose(deserialize = false, serialize = false)
    private var mOnUpdateListener: OnActionListener<Context>? = null

    fun setRemoteEvent(
        context: Context?,
        remoteEvent: HashMap<String, List<RemoteEventItem>>?
    ) {
        // With a null context the map is not replaced and nothing is saved, because saving needs a
        // context to open the preferences.
        if (context == null) return
        this.remoteEvent = remoteEvent
        mOnUpdateListener?.onDoActon(context)
    }

    companion object {

        fun newInstance(context: Context): RemoteEventConfig {
            if (SettingInstance.remoteEventConfig == null) {
                // init from SharePreferences
                val preferences = context.getSharedPreferences(
                    "SETTING_FILE",
                    Context.MODE_PRIVATE
                )
                val configJson = preferences.getString(
                    "Setting_RemoteEventConfig",
                    null
                )
                // A missing key (null) and an empty string both produce a fresh config whose map
                // is null.
                if (TextUtils.isEmpty(configJson)) {
                    SettingInstance.remoteEventConfig = RemoteEventConfig()
                } else {
                    try {
                        SettingInstance.remoteEventConfig = GsonBuilder()
                            .excludeFieldsWithoutExposeAnnotation()
                            .create()
                            .fromJson(
                                configJson,
                                RemoteEventConfig::class.java
                            )
                    } catch (e: Exception) {
                        // The failure is recorded, then a fresh empty config is used.
                        FirebaseCrashlytics.getInstance().recordException(e)
                        SettingInstance.remoteEventConfig = RemoteEventConfig()
                    }
                }
                // Attached after either branch, so a parsed config and a freshly created one both
                // save when updated.
                SettingInstance.remoteEventConfig!!.mOnUpdateListener =
                    object : OnActionListener<Context> {
                        override fun onDoActon(data: Context) {
                            // Serializes whatever SettingInstance.remoteEventConfig holds at call
                            // time, not necessarily the object carrying this listener. apply()
                            // writes the preferences asynchronously.
                            val json = GsonBuilder()
                                .excludeFieldsWithoutExposeAnnotation()
                                .create()
                                .toJson(SettingInstance.remoteEventConfig)

                            data.getSharedPreferences(
                                "SETTING_FILE",
                                Context.MODE_PRIVATE
                            ).edit().putString("Setting_RemoteEventConfig", json)
                                .apply()
                        }
                    }
            }
            return SettingInstance.remoteEventConfig!!
        }
    }
}
