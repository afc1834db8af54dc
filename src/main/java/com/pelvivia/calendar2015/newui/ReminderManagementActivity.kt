/*
 * Shows a paged list of reminders for one ReminderStatus screen (List, Complete or Delete), taken
 * from the launching intent. The view model loads the first page, and its callback builds the
 * adapter and then picks a grid or linear loading layout manager. Reaching the bottom asks the
 * view model for further pages. Reminder changes reach onReminderInsertOrUpdate, which marks the
 * screen as updated and lets handleAdapter insert, update or remove rows, offering an undo
 * snackbar when a row leaves. When finish runs after any change, it sets RESULT_OK once.
 */
package com.pelvivia.calendar2015.newui

import android.annotation.SuppressLint
import android.app.Activity
import android.os.Bundle
import android.os.Handler
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.OrientationHelper
import androidx.recyclerview.widget.RecyclerView
import com.pelvivia.calendar2015.BR
import com.pelvivia.calendar2015.CalendarApplication
import com.pelvivia.calendar2015.R
import com.pelvivia.calendar2015.adapter.recycle.ReminderManagementAdapter
import com.pelvivia.calendar2015.database.ReminderDb
import com.pelvivia.calendar2015.databinding.ActivityReminderManagementBinding
import com.pelvivia.calendar2015.helper.SpacesItemDecoration
import com.pelvivia.calendar2015.helper.drag.TouchCallback
import com.pelvivia.calendar2015.intent.ReminderIntent
import com.pelvivia.calendar2015.intent.ReminderManagementIntent
import com.pelvivia.calendar2015.intent.SplashScreenIntent
import com.pelvivia.calendar2015.listener.OnActionListener
import com.pelvivia.calendar2015.listener.OnCompleteListener
import com.pelvivia.calendar2015.model.EventReminder
import com.pelvivia.calendar2015.model.Setting
import com.pelvivia.calendar2015.model.enums.ReminderStatus
import com.pelvivia.calendar2015.newui.dialog.MessageDialog
import com.pelvivia.calendar2015.viewmodel.ReminderManagementViewModel
import com.pelvivia.calendar2015.widget.layoutmanager.LoaderMoreLayoutManager
import com.pelvivia.calendar2015.widget.layoutmanager.LoadingManager
import com.pelvivia.calendar2015.widget.layoutmanager.OnLoadMoreCallback
import com.pelvivia.calendar2015.widget.layoutmanager.StaggeredLoadLayoutManager
import com.pelvivia.local.MyLocal

class ReminderManagementActivity : AbsBindingActivity<ActivityReminderManagementBinding>(), OnLoadMoreCallback, OnActionListener<EventReminder> {

    private var mAdapter: ReminderManagementAdapter? = null
    private var mTouchHelperCallback: TouchCallback? = null
    private var vm: ReminderManagementViewModel? = null

    /**
     * Set true by every non-null change notification and read only in finish, so a caller sees
     * RESULT_OK if any reminder changed while this screen was open.
     */
    private var mIsUpdate: Boolean = false
    /**
     * Keeps setResult from running again if finish is called more than once.
     */
    private var mIsSendResult: Boolean = false

    /**
     * Assigned in onCreate from the intent; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mScreenType: ReminderStatus
    private var mSetting: Setting? = null
    /**
     * Stays null until the first page arrives; onLoadMoreFromBottom dereferences it with !!.
     */
    private var mLoaderMoreLayoutManager: LoadingManager? = null

    override fun getLayoutRes(): Int {
        return R.layout.activity_reminder_management
    }

    override fun isBindReminderService(): Boolean {
        return true
    }

    /**
     * On the Delete screen, deleted reminders are upserted and restored ones removed, with no
     * snackbar. Elsewhere, a non-deleted reminder whose status matches the screen is upserted, and
     * anything else is removed. Example: on List, a reminder switched to Complete is removed, and
     * because delete returns true the completed snackbar appears.
     */
    private fun handleAdapter(reminder: EventReminder) {
        // Notifications that arrive before the first page has built the adapter are dropped.
        if (mAdapter == null) {
            return
        }
        if (mScreenType == ReminderStatus.Delete) {
            if (reminder.mIsDelete) {
                mAdapter!!.insertOrUpdate(reminder)
            } else {
                mAdapter!!.delete(reminder)
            }
            return
        } else if (!reminder.mIsDelete && mScreenType == reminder.reminderStatus) {
            mAdapter!!.insertOrUpdate(reminder)
            return
        }
        // The snackbar appears only when delete returns true.
        if (mAdapter!!.delete(reminder)) {
            showSnackbar(reminder)
        }
    }

    private fun initLayoutManager() {
        // A grid setting gives a two-column staggered layout; otherwise the layout is linear.
        // mSetting is already set in onCreate before this runs.
        mLoaderMoreLayoutManager = if (mSetting!!.isAlignGrid) {
            StaggeredLoadLayoutManager(2, OrientationHelper.VERTICAL)
        } else {
            LoaderMoreLayoutManager(this)
        }
        mLoaderMoreLayoutManager!!.setOnLoadMoreListener(this)
        // The cast assumes the chosen LoadingManager is also a RecyclerView.LayoutManager.
        binding.recyclerView.layoutManager = mLoaderMoreLayoutManager as RecyclerView.LayoutManager?
        if (mScreenType == ReminderStatus.List) {
            // Drag handling exists only on the List screen. The callback is created and attached
            // once, and later calls only refresh its grid flag, so a second ItemTouchHelper is
            // never attached.
            if (mTouchHelperCallback == null) {
                mTouchHelperCallback = TouchCallback(mAdapter!!)
                ItemTouchHelper(mTouchHelperCallback!!).attachToRecyclerView(binding.recyclerView)
                mTouchHelperCallback!!.setGrid(mSetting!!.isAlignGrid)
            } else {
                mTouchHelperCallback!!.setGrid(mSetting!!.isAlignGrid)
            }
        }
    }

    private fun showSnackbar(reminder: EventReminder) {
        var message: String
        // Only deleted or completed reminders get a snackbar; other removals return silently.
        if (reminder.mIsDelete) {
            message = MyLocal.getTextId(this, R.integer.reminder_is_deleted)
        } else if (reminder.reminderStatus == ReminderStatus.Complete) {
            message = MyLocal.getTextId(this, R.integer.reminder_is_completed)
        } else {
            return
        }

        // The undo action moves the reminder back to the List status, clears its delete flag and
        // saves it.
        CalendarApplication.showSnackbar(binding.root, message) { view ->
            reminder.reminderStatus = ReminderStatus.List
            reminder.mIsDelete = false
            ReminderDb.save(getThis(), reminder)
        }
    }

    override fun finish() {
        // The result is set before super.finish so it reaches the caller.
        if (!mIsSendResult && mIsUpdate) {
            mIsSendResult = true
            setResult(Activity.RESULT_OK)
        }
        // When HomeActivity is not open, closing this screen starts the splash screen with
        // OPEN_NONE.
        if (!HomeActivity.isOpen) {
            startActivity(SplashScreenIntent(this, SplashScreenIntent.OpenScreen.OPEN_NONE))
        }
        super.finish()
    }

    @SuppressLint("RestrictedApi")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mSetting = Setting.newInstance(this)
        initToolbar(binding.toolbarHeader, true)

        val screenIntent = ReminderManagementIntent(getIntent())
        mScreenType = screenIntent.remindScreen
        binding.toolbarTitle.setText(MyLocal.getTextId(this, mScreenType.value))
        // Deleted reminders stay in the trash for 7 days (R.integer.reminder_will_delete_in_7_day).
        ReminderDb.deleteOldReminder(this)

        binding.recyclerView.addItemDecoration(SpacesItemDecoration(resources.getDimensionPixelSize(R.dimen.space_8dp)))

        vm = ReminderManagementViewModel(
            getThis(),
            mScreenType,
            object : OnCompleteListener<List<EventReminder>> {
                override fun onComplete(data: List<EventReminder>) {
                    // The adapter gets a mutable copy of the page so that add and delete can
                    // change it. It must be set before initLayoutManager, which passes mAdapter!!
                    // to TouchCallback.
                    mAdapter = ReminderManagementAdapter(data.toMutableList(), this@ReminderManagementActivity)
                    binding.recyclerView.adapter = mAdapter
                    initLayoutManager()
                }
            }
        )
        setVariable(BR.viewModel, vm)
        if (mScreenType == ReminderStatus.List) {
            // Scrolling down hides the add button and scrolling up shows it again; on the other
            // screens the button is removed from the layout.
            binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    if (dy > 0) {// Scroll down
                        if (binding.fab.isShown) {
                            binding.fab.hide()
                        }
                    } else if (!binding.fab.isShown) {// Scroll up
                        binding.fab.show()
                    }
                }
            })
        } else {
            binding.fab.visibility = View.GONE
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        if (mScreenType == ReminderStatus.List) {
            addMenu(menu, R.id.action_complete, R.integer.completed)
            addMenu(menu, R.id.action_delete, R.integer.deleted)
        } else if (mScreenType == ReminderStatus.Delete) {
            addMenu(menu, R.id.action_help, R.integer.help, R.drawable.ic_info_black_24dp)
            addMenu(menu, R.id.action_delete_forever, R.integer.delete_forever, R.drawable.ic_delete_black_24dp)
        }
        return super.onCreateOptionsMenu(menu)
    }

    override fun onLoadMoreFromBottom() {
        vm!!.loadMore(object : OnCompleteListener<List<EventReminder>> {
            override fun onComplete(data: List<EventReminder>) {
                // Handler() binds to the looper of the thread that runs onComplete, and the
                // adapter change runs later on that looper.
                Handler().post {
                    if (data.isEmpty()) {
                        // An empty page removes the load-more listener, so paging stops for the
                        // rest of this screen's life.
                        mLoaderMoreLayoutManager!!.setOnLoadMoreListener(null)
                    } else {
                        mAdapter!!.add(data)
                    }
                    // Called for empty and non-empty pages alike, so the loading state is always
                    // cleared.
                    mLoaderMoreLayoutManager!!.loadingFinished()
                }
            }
        })
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.action_complete) {
            // Complete and Delete open another instance of this activity with that status.
            startActivity(ReminderManagementIntent(getThis(), ReminderStatus.Complete))
        } else if (item.itemId == R.id.action_delete) {
            startActivity(ReminderManagementIntent(getThis(), ReminderStatus.Delete))
        } else if (item.itemId == R.id.action_help) {
            val dialog = MessageDialog(getThis())
            dialog.setMessage(MyLocal.getTextId(this, R.integer.reminder_will_delete_in_7_day))
            dialog.setPositiveListener(MyLocal.getTextId(this, R.integer.okay), null)
            dialog.show()
        } else if (item.itemId == R.id.action_delete_forever) {
            val dialog = MessageDialog(getThis())
            dialog.setMessage(MyLocal.getTextId(this, R.integer.are_you_sure_want_to_delete))
            dialog.setPositiveListener(MyLocal.getTextId(this, R.integer.yes)) { _, _ ->
                binding.recyclerView.adapter = null
                ReminderDb.deleteCurrentRemoved(getThis())
            }
            dialog.setNegativeListener(MyLocal.getTextId(this, R.integer.refuse), null)
            dialog.show()
        }
        // Returns super's value for every item, including the ones handled above.
        return super.onOptionsItemSelected(item)
    }

    override fun onReminderInsertOrUpdate(reminder: EventReminder?) {
        if (reminder == null) {
            return
        }
        // Adapter changes are moved to the UI thread because this callback may arrive on another
        // thread.
        runOnUiThread {
            mIsUpdate = true
            handleAdapter(reminder)
        }
    }

    override fun onDoActon(data: EventReminder) {
        // Opens the reminder screen for the tapped reminder, passing its mId.
        startActivity(ReminderIntent(getThis(), data.mId))
    }
}
