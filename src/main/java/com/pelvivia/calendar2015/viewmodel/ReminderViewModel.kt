/*
 * Backs a reminder editing screen: title, description and reminder time live in observable fields
 * bound to the view. The constructor seeds them from the given EventReminder, or from a new one
 * built around defaultTime. Voice input starts a speech recognition activity, and its first result
 * goes into the focused text box or the title. When the screen is opened for voice, recognition
 * starts from the constructor itself. save() copies the fields back into the held EventReminder
 * and writes it through ReminderDb; updateComplete and updateDelete only toggle flags on that same
 * object.
 */
package com.pelvivia.calendar2015.viewmodel

import android.content.Intent
import android.speech.RecognizerIntent
import android.text.TextUtils
import android.view.View
import android.widget.EditText
import android.widget.Toast
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import com.pelvivia.calendar2015.R
import com.pelvivia.calendar2015.database.ReminderDb
import com.pelvivia.calendar2015.helper.ResultCallback
import com.pelvivia.calendar2015.listener.OnActionListener
import com.pelvivia.calendar2015.model.EventReminder
import com.pelvivia.calendar2015.model.enums.ReminderRedirection
import com.pelvivia.calendar2015.model.enums.ReminderStatus
import com.pelvivia.calendar2015.newui.AbsBaseActivity
import com.pelvivia.calendar2015.newui.dialog.DateTimePickerDialog
import com.pelvivia.calendar2015.widget.edittext.UndoRedoEditText
import com.pelvivia.local.MyLocal
import java.util.Locale

class ReminderViewModel(private val mAbsBaseActivity: AbsBaseActivity,
                        mEventReminder: EventReminder?,
                        defaultTime: Long,
                        reminderRedirection: ReminderRedirection,
                        private val mListener: OnReminderViewModelListener)
    : AbsBaseViewModel() {
    private val mTitle = ObservableField<String>()
    private val mDescription = ObservableField<String>()
    private val mDateReminder = ObservableField<Long>()
    private val mIsUndoEnable = ObservableBoolean()
    private val mIsRedoEnable = ObservableBoolean()
    private val mIsShowProgress = ObservableInt(View.GONE)

    private val mEventReminder: EventReminder
    /**
     * True only for a new reminder built with a nonzero defaultTime; save() then refuses a
     * reminder whose title and description are both empty, even though it has a time.
     */
    private var mIsHasDefaultTime = false
    private var mRedirection: ReminderRedirection

    init {
        if (mEventReminder == null) {

            this.mEventReminder = EventReminder()
            this.mEventReminder.time = defaultTime
            if (defaultTime != 0L)
                mIsHasDefaultTime = true
        } else
            this.mEventReminder = mEventReminder
        mTitle.set(this.mEventReminder.mTitle)
        mDescription.set(this.mEventReminder.mDescription)
        // A zero time falls back to mUpdateDate, written both into the reminder and the bound
        // field, so the picker and save() start from that value.
        if (this.mEventReminder.time != 0L)
            mDateReminder.set(this.mEventReminder.time)
        else {
            this.mEventReminder.time = this.mEventReminder.mUpdateDate
            mDateReminder.set(this.mEventReminder.mUpdateDate)
        }
        // Set before onVoiceClick so that a failed launch there can reset it to Normal.
        this.mRedirection = reminderRedirection
        if (reminderRedirection == ReminderRedirection.Voice)
            onVoiceClick()
    }


    /**
     * Routes recognised text: the subtitle EditText gets it (and in Voice mode the activity
     * finishes), any other focused EditText gets it, no focus puts it in the title, and a focused
     * non-EditText view drops it.
     */
    private fun startRequestTextParser(spokenText: String) {
        val view = mListener.getCurrentFocusView()
        if (view is EditText && view.id == R.id.textViewSubTitle) {
            view.setText(spokenText)
            if (mRedirection == ReminderRedirection.Voice)
                mAbsBaseActivity.finish()
            return
        }
        val currentView = mListener.getCurrentFocusView()
        if (currentView is EditText)
            currentView.setText(spokenText)
        else if (currentView == null)
            mTitle.set(spokenText)
    }

    fun getMDateReminder(): ObservableField<Long> {
        return mDateReminder
    }

    fun getMDescription(): ObservableField<String> {
        return mDescription
    }

    fun getMIsRedoEnable(): ObservableBoolean {
        return mIsRedoEnable
    }

    fun getMIsShowProgress(): ObservableInt {
        return mIsShowProgress
    }

    fun getMIsUndoEnable(): ObservableBoolean {
        return mIsUndoEnable
    }

    fun getMTitle(): ObservableField<String> {
        return mTitle
    }

    /**
     * Mirrors UndoRedoEditText's undo and redo availability into the bound enable flags.
     */
    fun getUndoRedoListener(): UndoRedoEditText.OnUndoRedoListener {
        return object : UndoRedoEditText.OnUndoRedoListener {
            override fun onCanUndo(can: Boolean) {
                mIsUndoEnable.set(can)
            }

            override fun onCanRedo(can: Boolean) {
                mIsRedoEnable.set(can)
            }

        }
    }

    /**
     * The picker opens at the current bound time and writes only mDateReminder; the EventReminder
     * itself changes on save().
     */
    fun onChooseTimeClick() {
        val dialog = DateTimePickerDialog(mAbsBaseActivity, mDateReminder.get())
        dialog.setOnChooseTimeListener(object : OnActionListener<Long> {
            override fun onDoActon(data: Long) {
                mDateReminder.set(data)
            }

        })
        dialog.show()
    }

    fun onVoiceClick() {
        try {
            // Free-form recognition in the default locale; the result comes back through the
            // activity's ResultCallback.
            val intent = Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH)
            intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL,
                    RecognizerIntent.LANGUAGE_MODEL_FREE_FORM)
            intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, Locale.getDefault())
            mAbsBaseActivity.startActivityForResult(intent, object : ResultCallback {
                override fun onActivityResultSuccess(resultCode: Int, data: Intent?) {
                    val results = data!!.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS)
                    if ((results != null) && (!results.isEmpty()))
                        // Only the first, top-ranked candidate is used.
                        startRequestTextParser(results[0])
                }
            })
        } catch (ex: Exception) {
            // When the launch throws, mRedirection drops to Normal, so later subtitle dictation no
            // longer finishes the activity, and a toast explains voice is unsupported.
            mRedirection = ReminderRedirection.Normal
            Toast.makeText(mAbsBaseActivity, MyLocal.getTextId(mAbsBaseActivity, R.integer.voice_not_support), Toast.LENGTH_SHORT).show()
        }

    }

    fun save(): EventReminder? {
        val time = mDateReminder.get()
        val isDescriptionEmpty = TextUtils.isEmpty(mDescription.get())
        val isBothEmpty = isDescriptionEmpty && TextUtils.isEmpty(mTitle.get())
        val isTimeEmpty = (time == null) || (time == 0L)
        // Returns null without writing when title and description are both empty and either there
        // is no time or the time came from defaultTime. Example: a new reminder with defaultTime
        // set and empty text gives null; the same reminder with title "x" is saved.
        if ((isBothEmpty && isTimeEmpty) || (isBothEmpty && mIsHasDefaultTime))
            return null
        val savedReminder: EventReminder?
        mEventReminder.mDescription = mDescription.get()
        mEventReminder.time = mDateReminder.get()!!
        mEventReminder.mTitle = mTitle.get()
        // On success the same instance is returned; on failure a toast shows and null is returned.
        if (ReminderDb.save(mAbsBaseActivity, mEventReminder)) {
            savedReminder = mEventReminder
        } else {
            savedReminder = null
            Toast.makeText(mAbsBaseActivity, MyLocal.getTextId(mAbsBaseActivity, R.integer.error_save_reminder), Toast.LENGTH_SHORT).show()
        }
        return savedReminder
    }

    fun updateComplete() {
        // Toggles between Complete and List; any other status becomes Complete. Nothing is written
        // to the database here.
        if (mEventReminder.reminderStatus == ReminderStatus.Complete) {
            mEventReminder.reminderStatus = ReminderStatus.List
        } else {
            mEventReminder.reminderStatus = ReminderStatus.Complete
        }
    }

    fun updateDelete() {
        // Flips the delete flag in memory only.
        mEventReminder.mIsDelete = !mEventReminder.mIsDelete
    }

    /**
     * Supplies the focused view that startRequestTextParser routes voice text into.
     */
    interface OnReminderViewModelListener {
        fun getCurrentFocusView(): View?
    }

}
