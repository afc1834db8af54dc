/*
 * Sets up process-wide services when the app starts: OneSignal push with a click handler, Realm,
 * Timber logging, an optional ad SDK, and a process lifecycle observer that ties Billing to
 * foreground and background. The companion object holds stateless helpers: a Retrofit client for
 * Services, AdMob banner loading, and themed snackbars. The observer and the billing property
 * share the Billing singleton, so onStart and onStop act on whatever Billing.getInstance returns
 * at that moment.
 */
package com.pelvivia.calendar2015

import android.content.Context
import android.graphics.Typeface
import android.view.View
import android.widget.TextView

import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.multidex.MultiDexApplication

import com.appsploration.imadsdk.core.sdk.IMAdSdkBuilder
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView
import com.google.android.material.snackbar.Snackbar
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.jakewharton.retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import com.onesignal.OneSignal
import com.onesignal.debug.LogLevel
import com.pelvivia.calendar2015.broadcast.NotificationOpenedHandler
import com.pelvivia.calendar2015.helper.billing.Billing
import com.pelvivia.calendar2015.model.Setting
import com.pelvivia.calendar2015.model.ThemeProperty
import com.pelvivia.calendar2015.newui.HomeActivity
import com.pelvivia.calendar2015.services.Services
import com.pelvivia.local.MyLocal
import com.scottyab.aescrypt.AESCrypt

import io.realm.Realm

import java.security.GeneralSecurityException

import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

import timber.log.Timber

class CalendarApplication : MultiDexApplication() {
    /**
     * Observes the whole process rather than one activity; only onStart and onStop do any work,
     * and the other callbacks only defer to the defaults.
     */
    private var defaultLifecycleObserver: DefaultLifecycleObserver =
        object : DefaultLifecycleObserver {
            override fun onStart(owner: LifecycleOwner) {
                super.onStart(owner)
                Timber.e("App in foreground")
                // Each return to the foreground resets the home screen's detail-open counter to
                // zero.
                HomeActivity.setDetailOpenCount(0)
                // Billing is started on every foreground and released on every background, so
                // these calls alternate once per visible session.
                billing.onCreate()
            }

            override fun onStop(owner: LifecycleOwner) {
                super.onStop(owner)
                Timber.e("App is destroyed")
                billing.onDestroy()
            }

            override fun onCreate(owner: LifecycleOwner) {
                super.onCreate(owner)
            }

            override fun onDestroy(owner: LifecycleOwner) {
                super.onDestroy(owner)
            }

            override fun onPause(owner: LifecycleOwner) {
                super.onPause(owner)
            }

            override fun onResume(owner: LifecycleOwner) {
                super.onResume(owner)
            }
        }

    companion object {
        /**
         * Each call builds a fresh OkHttp client and Retrofit instance; nothing is cached between
         * calls.
         */
        fun getService(c: Context): Services {
            // The base URL is kept encrypted in the resources; where it cannot be decrypted, the
            // server_url setting names the server instead
            var encryptedMsg = "Z1j+ERGKYoXGbEzcgY8mBVbdrnbcgM5TIMJ7/AgBLiK1nxdiy3OXenvh2E8PGMVj"
            // The is_first_run string resource serves as the password, and the literal above is
            // the ciphertext.
            try {
                encryptedMsg =
                    AESCrypt.decrypt(c.getString(R.string.is_first_run), encryptedMsg)
            } catch (e: GeneralSecurityException) {
                // A decryption failure is reported to Crashlytics and not rethrown, so a base URL
                // is always produced.
                FirebaseCrashlytics.getInstance().recordException(e)
                encryptedMsg = c.getString(R.string.server_url)
            }
            val logger = HttpLoggingInterceptor()
            // BODY level logs headers and full request and response bodies of every call.
            logger.level = HttpLoggingInterceptor.Level.BODY
            val httpClient = OkHttpClient.Builder().addInterceptor(logger).build()
            // Retrofit rejects a base URL that does not end in a slash, so whichever string was
            // chosen above must meet that.
            return Retrofit.Builder().addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create()).client(httpClient)
                .baseUrl(encryptedMsg).build().create(Services::class.java)
        }

        fun loadBannerAdmob(mAdView: AdView) {
            val adRequest = AdRequest.Builder()
                .build()
            mAdView.loadAd(adRequest)
        }

        fun showSnackBar(
            view: View, message: String?
        ) {
            val context = view.context
            val themeProperty = ThemeProperty.newInstance(context)
            // A null message throws NullPointerException here even though the parameter is
            // nullable.
            val snackbar = Snackbar.make(view, message!!, Snackbar.LENGTH_LONG)
            val sbView = snackbar.view
            sbView.setBackgroundColor(themeProperty.mButtonBg)
            // snackbar_text is the message view inside the Material snackbar layout.
            val textView = sbView.findViewById<TextView>(R.id.snackbar_text)
            textView.setTextColor(themeProperty.mButtonText)
            // TextView.textSize is set in scaled pixels, so this is 16sp.
            textView.textSize = 16f
            snackbar.show()
        }

        fun showSnackbar(
            view: View, message: String?, click: View.OnClickListener?
        ) {
            val context = view.context
            val themeProperty = ThemeProperty.newInstance(context)
            // The action label comes from MyLocal using the undo resource; click may be null.
            val snackbar = Snackbar.make(view, message!!, Snackbar.LENGTH_LONG).setAction(
                MyLocal.getTextId(view.context, R.integer.undo), click
            )
            val sbView = snackbar.view
            sbView.setBackgroundColor(themeProperty.mButtonBg)
            val textView = sbView.findViewById<TextView>(R.id.snackbar_text)
            textView.setTextColor(themeProperty.mButtonText)
            val textAction = sbView.findViewById<TextView>(R.id.snackbar_action)
            textAction.setTextColor(themeProperty.mButtonText)
            // The bold style is applied on top of the loaded font.
            textAction.setTypeface(
                ResourcesCompat.getFont(
                    view.context, R.font.nato_serif_regular
                ), Typeface.BOLD
            )
            snackbar.show()
        }
    }

    /**
     * Not stored: every read calls Billing.getInstance with this application.
     */
    val billing: Billing
        get() = Billing.getInstance(this@CalendarApplication)

    override fun onCreate() {
        super.onCreate()
        OneSignal.getDebug().setLogLevel(LogLevel.VERBOSE)
        // OneSignal must be initialised before its notifications API is used on the next line.
        OneSignal.initWithContext(this, "YOUR_ONESIGNAL_APP_ID")
        OneSignal.getNotifications().addClickListener(NotificationOpenedHandler(this))
        // Realm has to be initialised before any Realm instance is opened elsewhere in the app.
        Realm.init(this)
        ProcessLifecycleOwner.get().lifecycle.addObserver(defaultLifecycleObserver)
        Timber.plant(Timber.DebugTree())
        val setting = Setting.newInstance(this)
        // The ad SDK is built only when the stored app config enables it.
        if (setting.appConfig.isEnableImAds) {
            val builder = IMAdSdkBuilder(this)
            builder.build()
        }
    }
}
