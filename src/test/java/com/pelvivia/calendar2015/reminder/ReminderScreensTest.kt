/*
 * Drives the reminder editor and the reminder lists under Robolectric, checking both the screens
 * and ReminderDb. Activities do not start on their own here. next() pauses the current screen and
 * builds the activity it asked for. back() first hands every queued startService intent to
 * StartApp.reminderService and then resumes the earlier screen. Reads that depend on the editor's
 * saves therefore come after back() or services(). Texts and titles are matched on screen and in
 * the database, so the order of titles from ReminderDb.query carries the reorder checks.
 */
package com.pelvivia.calendar2015.reminder

import android.app.Activity
import android.app.DatePickerDialog
import android.content.DialogInterface
import android.os.Looper
import android.text.format.DateUtils
import android.view.View
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.pelvivia.calendar2015.R
import com.pelvivia.calendar2015.StartApp
import com.pelvivia.calendar2015.adapter.recycle.ReminderManagementAdapter
import com.pelvivia.calendar2015.database.ReminderDb
import com.pelvivia.calendar2015.intent.ReminderIntent
import com.pelvivia.calendar2015.intent.ReminderManagementIntent
import com.pelvivia.calendar2015.listener.OnActionListener
import com.pelvivia.calendar2015.model.EventReminder
import com.pelvivia.calendar2015.model.NotificationData
import com.pelvivia.calendar2015.model.enums.ReminderRedirection
import com.pelvivia.calendar2015.model.enums.ReminderStatus
import com.pelvivia.calendar2015.newui.HomeActivity
import com.pelvivia.calendar2015.newui.ReminderActivity
import com.pelvivia.calendar2015.newui.ReminderManagementActivity
import com.pelvivia.calendar2015.newui.fragment.HomeFragment
import com.pelvivia.calendar2015.model.Setting
import com.pelvivia.calendar2015.model.enums.LanguageData
import com.pelvivia.local.MyLocal
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowInstrumentation
import java.time.Duration
import java.util.Calendar
import java.util.Date

/** The reminder editor and the reminder lists, driven from Home as a user would. */
@RunWith(RobolectricTestRunner::class)
class ReminderScreensTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * Used to pause and resume activities by hand, as the system would when one screen covers
     * another.
     */
    private val host = ShadowInstrumentation.getInstrumentation()

    /**
     * Advances the main looper's clock by 50 ms, running every task due by then, including delayed
     * ones.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))

    /** The host's part: intents sent to startService reach the bound reminder service. */
    private fun services() { while (true) StartApp.reminderService!!.onStartCommand(shadowOf(app).nextStartedService ?: break, 0, 1) }

    /**
     * The current screen is paused before the next one is built, matching the order the system
     * uses.
     */
    private fun <T : Activity> next(from: Activity, type: Class<T>): T {
        host.callActivityOnPause(from)
        return Robolectric.buildActivity(type, shadowOf(from).nextStartedActivity).setup().get()
    }

    /**
     * The service runs first, so the earlier screen resumes on data that already includes the
     * editor's changes.
     */
    private fun back(to: Activity) { services(); host.callActivityOnResume(to); idle() }
    /**
     * The !! fails when no view shows that text; the idle afterwards lets the tap's effects run.
     */
    private fun tap(activity: Activity, text: String) = StartApp.click(StartApp.find(activity.window.decorView, text)!!).also { idle() }
    private fun titles(status: ReminderStatus) = ReminderDb.query(app, status).map { it.mTitle }
    private fun texts(activity: Activity) = StartApp.texts(activity.window.decorView)
    /**
     * True when any text in the latest dialog contains [text], not only when it equals it.
     */
    private fun dialogSays(text: String) = StartApp.texts(ShadowDialog.getLatestDialog().window!!.decorView).any { it.contains(text) }

    /** The row of [title] in Home's month list, scrolled to as a user would (the list loads on a worker thread). */
    private fun homeRow(home: HomeActivity, title: String): View? {
        // The month pages are the child fragments of HomeFragment; each page's list may still be
        // loading.
        val pages = home.supportFragmentManager.findFragmentByTag(HomeFragment.TAG)!!.childFragmentManager.fragments
        val end = System.currentTimeMillis() + 5000
        while (System.currentTimeMillis() < end) {
            for (list in pages.mapNotNull { it.view?.findViewById<RecyclerView>(R.id.recyclerview) }) {
                // Scrolling to the last item makes RecyclerView bind rows further down the list; a
                // list with no adapter yet is skipped until the next round.
                list.scrollToPosition((list.adapter ?: continue).itemCount - 1)
                idle()
                StartApp.find(list, title)?.let { return it }
            }
            Thread.sleep(20)
        }
        // Reached after 5 seconds without a match.
        return null
    }

    @Test
    fun reminderTypedOnTheEditorIsStoredAndShowsOnHomeForItsDay() {
        val home = StartApp.launch() as HomeActivity
        home.findViewById<View>(R.id.fab1).performClick()
        val editor = next(home, ReminderActivity::class.java)
        val title = editor.findViewById<EditText>(R.id.textViewTitle)
        title.requestFocus()
        // Marking the title as the focused view lets undo act on it. The two appends are separate
        // edits, and undo drops only the second, leaving "Buy rice".
        shadowOf(editor).setCurrentFocus(title)
        title.append("Buy rice")
        title.append(" and fish")
        editor.findViewById<View>(R.id.imageViewUndo).performClick()
        assertEquals("Buy rice", title.text.toString())
        editor.findViewById<EditText>(R.id.textViewSubTitle).setText("at the market")

        editor.findViewById<View>(R.id.imageViewDate).performClick()
        val picker = ShadowDialog.getLatestDialog() as AlertDialog
        picker.findViewById<View>(R.id.textViewDate)!!.performClick()
        val now = Calendar.getInstance()
        (ShadowDialog.getLatestDialog() as DatePickerDialog).apply {
            // Day 28 exists in every month, so the chosen date is valid whatever month the test
            // runs in.
            updateDate(now[Calendar.YEAR], now[Calendar.MONTH], 28)
            getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        }
        idle()
        // The date picker only fills the outer dialog; this confirms the outer dialog.
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle()
        // Finishing the editor is what saves the typed reminder and sets RESULT_OK.
        editor.finish()
        back(home)
        assertEquals(Activity.RESULT_OK, shadowOf(editor).resultCode)
        // single() fails unless exactly one reminder is stored for day 28 of this month.
        val stored = ReminderDb.queryByDay(app, 28, now[Calendar.MONTH], now[Calendar.YEAR]).single()
        assertEquals("Buy rice" to "at the market", stored.mTitle to stored.mDescription)

        // Tapping it on Home opens it again; completing it takes it off Home's day.
        StartApp.click(homeRow(home, "Buy rice")!!)
        val again = next(home, ReminderActivity::class.java)
        // The complete item shows only for a reminder that is already stored.
        assertEquals(true, shadowOf(again).optionsMenu.findItem(R.id.action_complete).isVisible)
        shadowOf(again).clickMenuItem(R.id.action_complete)
        assertEquals(listOf("Buy rice"), titles(ReminderStatus.Complete))
        assertTrue(ReminderDb.queryByDay(app, 28, now[Calendar.MONTH], now[Calendar.YEAR]).isEmpty())
    }

    @Test
    fun emptyNewReminderIsNotSaved() {
        StartApp.host()
        val editor = Robolectric.buildActivity(ReminderActivity::class.java, ReminderIntent(app, ReminderRedirection.Normal)).setup().get()
        editor.finish()
        // A new reminder left empty finishes with RESULT_CANCELED and stores nothing.
        assertEquals(Activity.RESULT_CANCELED, shadowOf(editor).resultCode)
        assertTrue(editor.isFinishing)
        assertTrue(titles(ReminderStatus.List).isEmpty())
    }

    @Test
    fun helpTextsAndAReminderFromANotice() {
        StartApp.host()
        Setting.newInstance(app).setLanguage(app, LanguageData.KHMER.languageCode)
        val new = Robolectric.buildActivity(ReminderActivity::class.java, ReminderIntent(app, ReminderRedirection.Normal)).setup().get()
        shadowOf(new).clickMenuItem(R.id.action_help)
        // The help dialog must show the Khmer heading given here.
        assertTrue(dialogSays("របៀបប្រើការរំលឹក"))

        // A notice opens the editor filled in; one the app saved by itself explains itself when opened.
        val notice = NotificationData(mId = 7, mTitle = "Pchum Ben", mSubTitle = "Festival", mLink = "http://x").apply { reminderDate = Date() }
        val editor = Robolectric.buildActivity(ReminderActivity::class.java, ReminderIntent(app, notice)).setup().get()
        assertEquals("Pchum Ben", editor.findViewById<EditText>(R.id.textViewTitle).text.toString())
        editor.finish()
        // Finishing the prefilled editor stores the notice's title as a listed reminder.
        assertEquals(listOf("Pchum Ben"), titles(ReminderStatus.List))

        ReminderDb.saveFromNotification(app, notice)
        // Opening the copy the app saved from the notice shows a dialog explaining its source,
        // with the never-show-again option.
        Robolectric.buildActivity(ReminderActivity::class.java, ReminderIntent(app, "7")).setup()
        assertTrue(dialogSays("ពីដំណឹងដែលអ្នកបានទទួល"))
        assertTrue(dialogSays(MyLocal.getTextId(app, R.integer.never_show_again)))
    }

    @Test
    fun toolbarArrowLeavesTheEditorWithTheReminderSaved() {
        StartApp.host()
        val editor = Robolectric.buildActivity(ReminderActivity::class.java, ReminderIntent(app, ReminderRedirection.Normal)).setup().get()
        idle()
        editor.findViewById<EditText>(R.id.textViewTitle).setText("Call home")
        // android.R.id.home is the toolbar's up arrow; leaving that way still saves the typed
        // title.
        shadowOf(editor).clickMenuItem(android.R.id.home)
        assertTrue(editor.isFinishing)
        assertEquals(listOf("Call home"), titles(ReminderStatus.List))
    }

    @Test
    fun trashForgetsRemindersDeletedMoreThanSevenDaysAgo() {
        StartApp.host()
        // 24 × 60 × 60 × 1000 = 86,400,000 ms in a day.
        val day = 24L * 60 * 60 * 1000
        ReminderDb.save(app, EventReminder(mTitle = "Old", mIsDelete = true).apply { time = System.currentTimeMillis() - 8 * day })
        ReminderDb.save(app, EventReminder(mTitle = "Yesterday", mIsDelete = true).apply { time = System.currentTimeMillis() - day })
        // Opening the deleted list drops the reminder deleted 8 days ago and keeps the one deleted
        // 1 day ago.
        Robolectric.buildActivity(ReminderManagementActivity::class.java, ReminderManagementIntent(app, ReminderStatus.Delete)).setup()
        assertEquals(listOf("Yesterday"), titles(ReminderStatus.Delete))
    }

    @Test
    fun listLoadsTheNextPageAtTheBottom() {
        StartApp.host()
        (1..12).forEach { ReminderDb.save(app, EventReminder(mTitle = "R$it").apply { time = System.currentTimeMillis() + it * DateUtils.MINUTE_IN_MILLIS }) }
        val list = Robolectric.buildActivity(ReminderManagementActivity::class.java, ReminderManagementIntent(app, ReminderStatus.List)).setup().get()
        val rows = list.findViewById<RecyclerView>(R.id.recyclerView)
        // The first page holds 10 rows; scrolling to the bottom three times loads the remaining 2.
        assertEquals(10, rows.adapter!!.itemCount)
        repeat(3) { rows.scrollBy(0, 5000); idle() }
        assertEquals(12, rows.adapter!!.itemCount)
    }

    @Test
    fun aDragStoresTheOrderItEndsWith() {
        StartApp.host()
        listOf("C", "B", "A").forEach { ReminderDb.save(app, EventReminder(mTitle = it)) }
        val adapter = ReminderManagementAdapter(ReminderDb.query(app, ReminderStatus.List).toMutableList(), object : OnActionListener<EventReminder> {
            override fun onDoActon(data: EventReminder) {}
        })
        // onRowClear needs a view holder; an empty one is enough here.
        val row = object : RecyclerView.ViewHolder(View(app)) {}
        // The stored order after onRowClear must match the order the moves end in. The second drag
        // moves a row and straight back, so it must leave that stored order unchanged.
        adapter.apply { onRowMoved(0, 1); onRowMoved(1, 2); onRowMoved(2, 1); onRowClear(row) }
        assertEquals(listOf("B", "A", "C"), titles(ReminderStatus.List))
        adapter.apply { onRowMoved(1, 2); onRowMoved(2, 1); onRowClear(row) }
        assertEquals(listOf("B", "A", "C"), titles(ReminderStatus.List))
    }

    @Test
    fun listsShowReorderCompleteDeleteRestoreAndDeleteForever() {
        val home = StartApp.launch() as HomeActivity
        val now = System.currentTimeMillis()
        // "One" is two hours ahead and "Two" one hour ahead, so the list shows "Two" first.
        ReminderDb.save(app, EventReminder(mTitle = "One").apply { time = now + 7_200_000 })
        ReminderDb.save(app, EventReminder(mTitle = "Two").apply { time = now + DateUtils.HOUR_IN_MILLIS })
        tap(home, MyLocal.getTextId(app, R.integer.reminder))
        val list = next(home, ReminderManagementActivity::class.java)
        assertEquals(listOf("Two", "One"), texts(list).filter { it == "One" || it == "Two" })

        // Drag "One" above "Two", as ItemTouchHelper reports it to the adapter.
        val rows = list.findViewById<RecyclerView>(R.id.recyclerView)
        (rows.adapter as ReminderManagementAdapter).apply { onRowMoved(1, 0); onRowClear(rows.findViewHolderForAdapterPosition(0)!!) }
        assertEquals(listOf("One", "Two"), titles(ReminderStatus.List))

        // Complete "Two" from its editor; the list drops it, and the snackbar's undo brings it back.
        tap(list, "Two")
        shadowOf(next(list, ReminderActivity::class.java)).clickMenuItem(R.id.action_complete)
        back(list)
        assertEquals(listOf("Two"), titles(ReminderStatus.Complete))
        // With "Two" complete, the next reminder time is "One"'s.
        assertEquals(now + 7_200_000, ReminderDb.getNextReminder(app))
        tap(list, MyLocal.getTextId(app, R.integer.undo))
        // The undo's change reaches the list only after the service handles the intents it queued.
        services()
        assertEquals(listOf("One", "Two"), titles(ReminderStatus.List))

        // Delete "One", restore it from the deleted list, delete it again and empty the list for good.
        tap(list, "One")
        shadowOf(next(list, ReminderActivity::class.java)).clickMenuItem(R.id.action_delete)
        back(list)
        assertEquals(listOf("One"), titles(ReminderStatus.Delete))
        // The list's delete item opens the deleted list as another ReminderManagementActivity.
        shadowOf(list).clickMenuItem(R.id.action_delete)
        val bin = next(list, ReminderManagementActivity::class.java)
        tap(bin, "One")
        // In the editor of a deleted reminder, the delete item restores it to the list.
        shadowOf(next(bin, ReminderActivity::class.java)).clickMenuItem(R.id.action_delete)
        back(bin)
        assertEquals(listOf("One", "Two"), titles(ReminderStatus.List))
        assertEquals(null, StartApp.find(bin.window.decorView, "One"))

        // The first listed reminder is marked deleted straight in the database; services() and
        // idle() let the deleted list pick it up.
        ReminderDb.save(app, ReminderDb.query(app, ReminderStatus.List)[0].apply { mIsDelete = true })
        services()
        idle()
        shadowOf(bin).clickMenuItem(R.id.action_delete_forever)
        // Delete forever asks for confirmation; the "yes" button is found by its localized text.
        StartApp.click(StartApp.find(ShadowDialog.getLatestDialog().window!!.decorView, MyLocal.getTextId(app, R.integer.yes))!!)
        idle()
        assertTrue(titles(ReminderStatus.Delete).isEmpty())
        assertEquals(listOf("Two"), titles(ReminderStatus.List))
    }
}
