/*
 * Edits a single reminder through ReminderViewModel and reports the outcome to the caller when the
 * screen closes. onCreate builds the view model from ReminderIntent, wires the undo and redo
 * buttons and may show a Khmer-only hint about auto-saved reminders. The menu depends on whether a
 * reminder exists and on its deleted or completed state. Delete and complete change the view
 * model, record the result type in mReminderType and call finish. finish saves at most once, sets
 * the result, and starts the splash screen if HomeActivity is not open.
 */
package com.pelvivia.calendar2015.newui

import android.app.Activity
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.pelvivia.calendar2015.BR
import com.pelvivia.calendar2015.R
import com.pelvivia.calendar2015.databinding.ActivityReminderBinding
import com.pelvivia.calendar2015.intent.ReminderIntent
import com.pelvivia.calendar2015.intent.ReminderResultIntent
import com.pelvivia.calendar2015.intent.SplashScreenIntent
import com.pelvivia.calendar2015.model.EventReminder
import com.pelvivia.calendar2015.model.Setting
import com.pelvivia.calendar2015.model.ThemeProperty
import com.pelvivia.calendar2015.model.enums.LanguageData
import com.pelvivia.calendar2015.model.enums.ReminderStatus
import com.pelvivia.calendar2015.newui.dialog.MessageDialog
import com.pelvivia.calendar2015.util.FileAssets
import com.pelvivia.calendar2015.util.HtmlUtils
import com.pelvivia.calendar2015.viewmodel.ReminderViewModel
import com.pelvivia.calendar2015.viewmodel.binding.ThemeUtil
import com.pelvivia.calendar2015.widget.edittext.UndoRedoEditText
import com.pelvivia.local.MyLocal

class ReminderActivity : AbsBindingActivity<ActivityReminderBinding>(), ReminderViewModel.OnReminderViewModelListener {

    /**
     * Sent back in the result intent. It stays NOTHING unless the delete or complete menu action
     * sets it before finish runs.
     */
    private var mReminderType: ReminderResultIntent.ReminderType = ReminderResultIntent.ReminderType.NOTHING
    private var mViewModel: ReminderViewModel? = null
    private var mEventReminder: EventReminder? = null

    /**
     * Guards finish so that the view model's save runs only on the first call, even if finish is
     * called again.
     */
    private var mIsAlreadySave = false

    /**
     * Builds a help dialog from the reminder_hint1.txt asset. The title and OK label get the
     * theme's first text colour through spans, and the dialog window gets the theme background.
     */
    private fun showHintDialog() {
        val property = ThemeProperty.newInstance(this)
        val colorSpan = ForegroundColorSpan(property.mTextFirstColor)
        val contentView = LayoutInflater.from(this).inflate(R.layout.dialog_whatsnew, null)
        val textView = contentView.findViewById<TextView>(R.id.text)
        textView.text = HtmlUtils.fromHtml(FileAssets.readFromFile(this, "reminder_hint1.txt"))
        ThemeUtil.themeTextFirstColor(textView, null)

        val ok = SpannableString("OK")
        ok.setSpan(colorSpan, 0, ok.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        val title = SpannableString(MyLocal.getTextId(this, R.integer.help))
        title.setSpan(colorSpan, 0, title.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        val dialog = AlertDialog.Builder(this)
                .setView(contentView)
                .setTitle(title)
                .setPositiveButton(ok) { dialog, _ -> dialog.dismiss() }
                .show()

        // getWindow can be null, so the background is set only when a window exists.
        if (dialog.window != null) {
            dialog.window!!.setBackgroundDrawable(ColorDrawable(property.mBackgroundColor))
        }
    }

    override fun finish() {
        // Saves only when a view model exists and no save has happened yet.
        if (mViewModel != null && !mIsAlreadySave) {
            mIsAlreadySave = true
            val reminderResult = mViewModel!!.save()
            // RESULT_OK and the reminder id go back only when save returns a reminder with a
            // non-empty id. Otherwise the result is left as it was.
            if (reminderResult != null && !TextUtils.isEmpty(reminderResult.mId)) {
                setResult(Activity.RESULT_OK, ReminderResultIntent(reminderResult.mId, mReminderType))
            } else {
                super.finish()
            }
        }
        // If HomeActivity is not open, the splash screen is started with OPEN_NONE before this
        // activity closes.
        if (!HomeActivity.isOpen) {
            startActivity(SplashScreenIntent(this, SplashScreenIntent.OpenScreen.OPEN_NONE))
        }
        super.finish()
    }

    /**
     * Implements the view model listener by handing back whichever view currently has focus, or
     * null.
     */
    override fun getCurrentFocusView(): View? {
        return currentFocus
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val reminderIntent = ReminderIntent(intent)
        // Null here means there is no existing reminder to edit. The toolbar, menu and hint logic
        // below all branch on it.
        mEventReminder = reminderIntent.getEventReminder(getThis())

        mViewModel = ReminderViewModel(getThis(), mEventReminder, reminderIntent.duration, reminderIntent.getRedirection(), this)
        setVariable(BR.viewModel, mViewModel)

        val toolbar = binding.layoutToolbar.toolbarHeader
        this.initToolbar(toolbar, true)

        // Hints use the theme's first text colour at 40% alpha.
        val hintColor = ThemeProperty.adjustAlpha(ThemeProperty.newInstance(getThis()).mTextFirstColor, 0.4f)
        binding.textViewTitle.setHintTextColor(hintColor)
        binding.textViewSubTitle.setHintTextColor(hintColor)

        binding.imageViewRedo.setOnClickListener {
            val editText = currentFocus
            // Undo and redo act only when the focused view is an UndoRedoEditText. Otherwise the
            // click does nothing.
            if (editText is UndoRedoEditText) {
                editText.redo()
            }
        }
        binding.imageViewUndo.setOnClickListener {
            val editText = currentFocus
            if (editText is UndoRedoEditText) {
                editText.undo()
            }
        }

        if (mEventReminder != null) {
            // A deleted state is checked first, so a reminder that is both deleted and complete is
            // titled as deleted.
            if (mEventReminder!!.mIsDelete) {
                binding.layoutToolbar.toolbarTitle.setText(MyLocal.getTextId(this, R.integer.deleted))
            } else if (mEventReminder!!.reminderStatus === ReminderStatus.Complete) {
                binding.layoutToolbar.toolbarTitle.setText(MyLocal.getTextId(this, R.integer.completed))
            }

            val setting = Setting.newInstance(this)
            // The auto-convert hint appears only when its setting is on, the reminder is
            // auto-saved and the app language is Khmer. "Never show again" turns that setting off
            // for later openings.
            if (setting.isShowHintOfAutoConvertReminder) {
                if (mEventReminder!!.isAutoSave && LanguageData.KHMER.isTheSame(setting.language)) {
                    MessageDialog(this)
                            .setMessage(FileAssets.readFromFile(this, "reminder_hint3.txt"))
                            .setCancelable(true)
                            .enableNeverShowAgain(object : MessageDialog.OnNeverAgainClick {
                                override fun onNeverAgainClick() {
                                    setting.setShowHintOfAutoConvertReminder(getThis(), false)
                                }
                            })
                            .setPositiveListener(MyLocal.getTextId(this, R.integer.okay), null)
                            .show()
                }
            }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        addMenu(menu, R.id.action_help, R.integer.help, R.drawable.ic_info_black_24dp)
        addMenu(menu, R.id.action_complete, R.integer.complete)
        addMenu(menu, R.id.action_delete, R.integer.delete)

        // An existing reminder hides help. A deleted one offers undelete and hides complete, and a
        // completed one offers uncomplete. Without a reminder, complete and delete are both
        // hidden.
        if (mEventReminder != null) {
            if (mEventReminder!!.mIsDelete) {
                menu.findItem(R.id.action_delete).title = MyLocal.getTextId(this, R.integer.undelete)
                menu.findItem(R.id.action_complete).isVisible = false
            } else if (mEventReminder!!.reminderStatus === ReminderStatus.Complete) {
                menu.findItem(R.id.action_complete).title = MyLocal.getTextId(this, R.integer.uncomplete)
            }
            menu.findItem(R.id.action_help).isVisible = false
        } else {
            menu.findItem(R.id.action_complete).isVisible = false
            menu.findItem(R.id.action_delete).isVisible = false
        }

        // Help is also hidden whenever the language is not Khmer, since its text and the hint
        // assets are shown only for Khmer.
        if (!LanguageData.KHMER.isTheSame(Setting.newInstance(this).language)) {
            menu.findItem(R.id.action_help).isVisible = false
        }
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The view model must already exist here, because onCreate always creates it before the
        // menu is used. The type is set before finish so that the result intent carries it.
        if (item.itemId == R.id.action_delete) {
            mViewModel!!.updateDelete()
            mReminderType = ReminderResultIntent.ReminderType.DELETE
            this.finish()
        } else if (item.itemId == R.id.action_complete) {
            mViewModel!!.updateComplete()
            mReminderType = ReminderResultIntent.ReminderType.COMPLETE
            this.finish()
        } else if (item.itemId == R.id.action_help) {
            showHintDialog()
        }
        return super.onOptionsItemSelected(item)
    }

    override fun getLayoutRes(): Int = R.layout.activity_reminder

}
