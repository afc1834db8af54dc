package com.pelvivia.calendar2015

import android.app.Activity
import android.app.Service
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.startup.InitializationProvider
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The README's start: starts the launcher activity that the manifest names, as Android's launcher would (the
 * Application's onCreate first), follows each screen it opens, prints the texts of the last one and writes
 * target/start.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
class StartApp {
    @Test
    fun start() {
        val last = launch() ?: return
        println("== screen: ${last.javaClass.simpleName}")
        texts(last.window.decorView).forEach { println(it) }
        val root = last.window.decorView
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        File("target/start.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("== picture: target/start.png")
    }

    companion object {
        /** The reminder service that the host binds; a test hands it the intents that reach startService. */
        var reminderService: Service? = null

        /** The host's side of the start: androidx.startup's provider, which the manifest declares. */
        fun host() {
            Robolectric.setupContentProvider(InitializationProvider::class.java, "com.pelvivia.calendar2015.androidx-startup")
            // Binding to the app's reminder service hands back that service's binder, as Android would.
            val app = RuntimeEnvironment.getApplication()
            val type = try { Class.forName("com.pelvivia.calendar2015.service.ReminderServices") } catch (e: ClassNotFoundException) { return }
            @Suppress("UNCHECKED_CAST")
            val serviceIntent = Intent(app, type as Class<Service>)
            reminderService = Robolectric.buildService(type, serviceIntent).create().get()
            val binder = reminderService!!.onBind(serviceIntent)
            shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(serviceIntent, serviceIntent.component, binder)
        }

        /** Starts the launcher and each activity it opens in turn; returns the one left showing. */
        fun launch(first: Intent? = null): Activity? {
            host()
            val app = RuntimeEnvironment.getApplication()
            val main = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName)
            var intent: Intent? = first ?: main.setClassName(app, app.packageManager.queryIntentActivities(main, 0)[0].activityInfo.name)
            var shown: Activity? = null
            while (intent != null) {
                val name = intent.component!!.className
                val type = try { Class.forName(name) } catch (e: ClassNotFoundException) { null }
                if (type == null) {
                    println("== $name is not in the build yet")
                    break
                }
                @Suppress("UNCHECKED_CAST")
                val activity = Robolectric.buildActivity(type as Class<Activity>, intent).setup().get()
                println("== opened: ${activity.javaClass.simpleName}")
                if (activity.javaClass.simpleName == "LanguageActivity") answerLanguage(activity)
                if (!activity.isFinishing) shown = activity
                intent = shadowOf(activity).nextStartedActivity ?: shadowOf(app).nextStartedActivity
            }
            return shown
        }

        /** Answers the language screen as a user would: taps the entry of -Dstart.language (en, km, zh; km by default), then Confirm. */
        fun answerLanguage(activity: Activity) {
            val name = mapOf("en" to "English", "km" to "ខ្មែរ", "zh" to "中文")[System.getProperty("start.language", "km")]!!
            val root = activity.window.decorView
            click(find(root, name)!!)
            click(root.findViewById(activity.resources.getIdentifier("button_start_filter", "id", activity.packageName)))
            shadowOf(Looper.getMainLooper()).idle()
        }

        fun find(view: View, text: String): View? = when {
            view is TextView && view.text.toString() == text -> view
            view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), text) }
            else -> null
        }

        /** Clicks the view, or the nearest parent that takes clicks. */
        fun click(view: View) {
            var v: View? = view
            while (v != null && !v.isClickable) v = v.parent as? View
            (v ?: view).performClick()
        }

        fun texts(view: View): List<String> = when {
            view.visibility != View.VISIBLE -> emptyList()
            view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
            view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
            else -> emptyList()
        }
    }
}
