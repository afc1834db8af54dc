/*
 * Exercises the theme screens under Robolectric with native graphics: the theme list, the editor
 * and its colour picker, the apply and delete dialogs, and the schedule screen. Pop-ups and
 * dialogs sit in their own windows, so the helpers reach every root view through
 * WindowManagerGlobal and tap the newest match. Taps inside a ListView go through
 * performItemClick. Saved themes live in ThemeDb and the current theme's id in SettingSharePre,
 * while ThemeProperty's cached theme is cleared in setUp. Tests that move the clock replace the
 * default time zone, which tearDown restores. As in the app, the list starts the editor for a
 * result; the test builds the editor from that intent and feeds its result back.
 */
package com.pelvivia.calendar2015.theme

import android.app.TimePickerDialog
import android.content.DialogInterface
import android.os.Looper
import android.text.format.DateUtils
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ListView
import android.widget.SeekBar
import androidx.appcompat.app.AlertDialog
import com.github.evilbunny2008.androidmaterialcolorpickerdialog.ColorPicker
import com.pelvivia.KhmerCalendar.modal.LocalMapperBuilder
import com.pelvivia.calendar2015.R
import com.pelvivia.calendar2015.StartApp
import com.pelvivia.calendar2015.database.ThemeDb
import com.pelvivia.calendar2015.intent.ChooseThemeSettingIntent
import com.pelvivia.calendar2015.model.Setting
import com.pelvivia.calendar2015.model.ThemeProperty
import com.pelvivia.calendar2015.model.enums.LanguageData
import com.pelvivia.calendar2015.model.enums.ThemeType
import com.pelvivia.calendar2015.newui.EditThemeActivity
import com.pelvivia.calendar2015.newui.SplashScreenActivity
import com.pelvivia.calendar2015.newui.ThemeChoosenActivity
import com.pelvivia.calendar2015.newui.ThemeScheduleActivity
import com.pelvivia.calendar2015.newui.fragment.ChooseThemeFragment
import com.pelvivia.calendar2015.sharePre.SettingSharePre
import com.pelvivia.calendar2015.widget.ThemeItemView
import com.pelvivia.local.MyLocal
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import java.time.Duration
import java.util.SimpleTimeZone
import java.util.TimeZone

/** Themes: create, save, apply, edit, delete, the limit of three, and the night-theme schedule. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
class ThemeTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * Kept so tearDown can restore it, because localTime replaces the JVM-wide default zone.
     */
    private val zone = TimeZone.getDefault()

    @Before
    fun setUp() {
        StartApp.host()
        LocalMapperBuilder.init(app)
        // English is chosen so the localized texts looked up by id match the screen.
        Setting.newInstance(app).setLanguage(app, LanguageData.ENGLISH.languageCode)
        // Clears the cached current theme so each test reads it again from storage.
        ThemeProperty.setCurrentTheme(null)
    }

    @After
    fun tearDown() = TimeZone.setDefault(zone)

    private fun idle(ms: Long = 300) {
        // Runs until this much wall time has passed. Each step advances the looper 20 ms and
        // sleeps 5 ms, so both delayed posts and background threads make progress.
        val end = System.currentTimeMillis() + ms
        while (System.currentTimeMillis() < end) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20)); Thread.sleep(5) }
    }

    private fun text(id: Int) = MyLocal.getTextId(app, id)

    /** Every window on screen (activities, dialogs, pop-ups), newest last. */
    private fun windows(): List<View> {
        // Hidden API reached by reflection; root names come in the order windows were added, so
        // the last one is the newest.
        val global = Class.forName("android.view.WindowManagerGlobal").getMethod("getInstance").invoke(null)
        @Suppress("UNCHECKED_CAST") val names = global.javaClass.getMethod("getViewRootNames").invoke(global) as Array<String>
        return names.map { global.javaClass.getMethod("getRootView", String::class.java).invoke(global, it) as View }
    }

    private fun tap(text: String) {
        // The newest window is searched first, so text in a dialog or pop-up wins over the same
        // text behind it; firstNotNullOf throws if no window has it.
        val v = windows().reversed().firstNotNullOf { StartApp.find(it, text) }
        // Walks up from the found view to the ancestor that is a direct child of a ListView, that
        // is, the list row.
        val list = generateSequence(v) { it.parent as? View }.firstOrNull { it.parent is ListView }
        // ListView rows react to item clicks, not view clicks, so the row's position is passed to
        // performItemClick; any other view is clicked directly.
        if (list != null) (list.parent as ListView).let { it.performItemClick(list, it.getPositionForView(list), 0) } else StartApp.click(v)
        idle()
    }

    /**
     * Unlike a stop-at-match search, this keeps searching inside a matching group, so nested views
     * of the same type are returned too.
     */
    private fun <T : View> all(v: View, type: Class<T>): List<T> = (if (type.isInstance(v)) listOf(type.cast(v)!!) else emptyList()) +
        (if (v is android.view.ViewGroup) (0 until v.childCount).flatMap { all(v.getChildAt(it), type) } else emptyList())

    /** Opens the theme list and waits for its thumbnails (built-in and saved themes). */
    private fun chooser(choose: Boolean = false): ThemeChoosenActivity {
        val activity = Robolectric.buildActivity(ThemeChoosenActivity::class.java, ChooseThemeSettingIntent(app, choose)).setup().get()
        val list = activity.supportFragmentManager.findFragmentByTag(ChooseThemeFragment.TAG) as ChooseThemeFragment
        val end = System.currentTimeMillis() + 10_000
        // Waits up to 10 s for the adapter to reach four more items than the saved count; with 2
        // saved themes, for example, it waits for 6.
        while ((list.mThemeAdapter?.itemCount ?: 0) < 4 + ThemeDb.getCount(app) && System.currentTimeMillis() < end) idle(50)
        idle()
        return activity
    }

    private fun screen(activity: android.app.Activity) = StartApp.texts(activity.window.decorView)

    /** Opens the editor the chooser asked for, gives the first colour row [color] by its code, saves and closes it. */
    private fun edit(chooser: ThemeChoosenActivity, color: Int, name: String?): EditThemeActivity {
        // Takes recorded for-result starts until it finds the editor's; first throws if there is
        // none.
        val asked = generateSequence { shadowOf(chooser).nextStartedActivityForResult }.first { it.intent.component!!.className == EditThemeActivity::class.java.name }
        val edit = Robolectric.buildActivity(EditThemeActivity::class.java, asked.intent).setup().get()
        idle(1000)
        // Opens the more menu of the first theme item in the editor's pager.
        all(edit.binding.themeViewPager, ThemeItemView::class.java).first().findViewById<View>(R.id.more).performClick()
        idle()
        tap(text(R.integer.code_color))
        val picker = ShadowDialog.getLatestDialog() as ColorPicker
        // Sets the picker's three bars in order to 0xC8, 0x14 and 0x5A; after the last button
        // confirms, the saved background must read 0xFFC8145A.
        all(picker.window!!.decorView, SeekBar::class.java).forEachIndexed { i, bar -> bar.progress = listOf(0xC8, 0x14, 0x5A)[i] }
        all(picker.window!!.decorView, Button::class.java).last().performClick()
        idle()
        edit.binding.toolbarSave.performClick()
        idle()
        // Callers pass null when editing an existing theme, and then no name dialog is expected.
        if (name != null) {
            val dialog = ShadowDialog.getLatestDialog() as AlertDialog
            val field = dialog.findViewById<EditText>(R.id.editText)!!
            // The first press with an empty field must be refused with the required error; the
            // name is then filled in and the press repeated.
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
            assertEquals(text(R.integer.field_required), field.error.toString())
            field.setText(name)
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
            idle()
        }
        edit.finish()
        // The editor's result goes back to the list so it reloads with the saved theme.
        shadowOf(chooser).receiveResult(asked.intent, shadowOf(edit).resultCode, shadowOf(edit).resultIntent)
        idle(500)
        return edit
    }

    private fun saved(name: String) = ThemeDb.getThemeList(app).first { it.mName == name }

    /**
     * Saves a copy of the Green theme under the given name straight into ThemeDb, without the
     * editor.
     */
    private fun save(name: String) = ThemeType.Green.getTheme(app).also { it.mName = name; ThemeDb.insertOrUpdate(app, true, it) }

    @Test
    fun createSaveAndApply() {
        val chooser = chooser()
        tap(text(R.integer.create_new_theme))
        edit(chooser, 0, "Night")
        assertEquals(0xFFC8145A.toInt(), saved("Night").mBackgroundColor)
        tap("Night")
        tap(text(R.integer.apply))
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle()
        assertEquals(saved("Night").mId, SettingSharePre.getThemeId(app))
        assertEquals(0xFFC8145A.toInt(), ThemeProperty.newInstance(app).mBackgroundColor)
        // Applying a theme restarts the app from the splash screen.
        assertEquals(SplashScreenActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
    }

    @Test
    fun editThenDeleteButNotTheCurrentTheme() {
        val id = save("Mine").mId
        val chooser = chooser()
        tap("Mine")
        tap(text(R.integer.edit))
        edit(chooser, 0, null)
        assertEquals(0xFFC8145A.toInt(), saved("Mine").mBackgroundColor)

        // With Mine's id passed to SettingSharePre.getThemeId, the next list treats Mine as in
        // use: delete shows the hint and the count stays one.
        SettingSharePre.getThemeId(app, id)
        val inUse = chooser()
        tap("Mine")
        tap(text(R.integer.delete))
        assertTrue(screen(inUse).contains(text(R.integer.theme_delete_hint)))
        assertEquals(1L, ThemeDb.getCount(app))

        // With Green's id passed instead, Mine is no longer in use and the delete goes through.
        SettingSharePre.getThemeId(app, ThemeType.Green.id)
        val other = chooser()
        tap("Mine")
        tap(text(R.integer.delete))
        assertEquals(0L, ThemeDb.getCount(app))
        assertFalse(screen(other).contains("Mine"))
    }

    @Test
    fun aFourthThemeIsRefusedWhileUnpaid() {
        // Three saved themes reach the limit while unpaid.
        listOf("A", "B", "C").forEach { save(it) }
        val chooser = chooser()
        tap(text(R.integer.create_new_theme))
        // No editor may be started; the hint formats the limit, 3, into its text.
        assertNull(shadowOf(chooser).nextStartedActivityForResult)
        assertTrue(screen(chooser).contains(String.format(text(R.integer.theme_create_new_hint), 3)))
    }

    /** Sets the local clock to [hour]:[minute] today by choosing the default time zone. */
    private fun localTime(hour: Int, minute: Int) {
        val day = DateUtils.DAY_IN_MILLIS
        // The wanted minute of the day minus the current UTC time of day, modulo one day. Kotlin's
        // % keeps the sign, so the result lies between minus and plus one day.
        var offset = ((hour * 60 + minute) * DateUtils.MINUTE_IN_MILLIS - System.currentTimeMillis() % day) % day
        // Folds the offset into plus or minus twelve hours. For example, at 10:00 UTC a target of
        // 23:30 gives +13.5 h, folded to -10.5 h; local time is then 23:30 of the previous day.
        if (offset > day / 2) offset -= day
        if (offset < -day / 2) offset += day
        TimeZone.setDefault(SimpleTimeZone(offset.toInt(), "test"))
    }

    @Test
    fun theScheduleSwitchesTheThemeInsideItsWindowAcrossMidnight() {
        val night = save("Night")
        val setting = Setting.newInstance(app)
        // Enabled before the screen opens so its hint shows the enabled state.
        setting.setScheduleThemeEnable(app, true)
        val activity = Robolectric.buildActivity(ThemeScheduleActivity::class.java).setup().get()
        // The hint follows the stored "on", as the radio does.
        assertTrue(screen(activity).any { it.startsWith(text(R.integer.schedule_theme_title_enable).substringBefore("%")) })
        assertFalse(screen(activity).any { it.startsWith(text(R.integer.schedule_theme_title_disable)) })

        activity.binding.chooseTheme.performClick()
        val asked = shadowOf(activity).nextStartedActivityForResult
        // Opens the list in choose mode; tapping Night sets the result that is then handed to the
        // schedule screen.
        val pick = chooser(true)
        StartApp.click(StartApp.find(pick.window.decorView, "Night")!!)
        shadowOf(activity).receiveResult(asked.intent, shadowOf(pick).resultCode, shadowOf(pick).resultIntent)
        // Sets a window from 22:00 to 05:00, which crosses midnight.
        for ((view, hour) in listOf(activity.binding.startTime to 22, activity.binding.endTime to 5)) {
            view.performClick()
            (ShadowDialog.getLatestDialog() as TimePickerDialog).apply { updateTime(hour, 0); getButton(DialogInterface.BUTTON_POSITIVE).performClick() }
            idle()
        }
        assertEquals(night.mId, setting.getScheduleProperty(app).mId)

        // 23:30 and 3:30 lie inside the 22 to 5 window on either side of midnight, while 12:30 and
        // 21:30 lie outside; 21:30 checks the time just before the start.
        for ((hour, inside) in listOf(23 to true, 3 to true, 12 to false, 21 to false)) {
            localTime(hour, 30)
            // Clears the cached theme so newInstance picks one again for the new clock.
            ThemeProperty.setCurrentTheme(null)
            assertEquals("$hour:30", inside, setting.isScheduleTimeRunNow())
            assertEquals(if (inside) "Night" else ThemeType.Green.getThemeName(app), ThemeProperty.newInstance(app).mName)
        }
        // The theme the schedule uses cannot be deleted.
        val chooser = chooser()
        tap("Night")
        tap(text(R.integer.delete))
        assertEquals(1L, ThemeDb.getCount(app))
        // The hint is read from the newest window, where the refusal appears.
        assertTrue(StartApp.texts(windows().last()).contains(text(R.integer.delete_schedule_theme_hint)))
    }
}
