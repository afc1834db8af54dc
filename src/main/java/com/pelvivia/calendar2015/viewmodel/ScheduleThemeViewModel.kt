/*
 * Drives the settings screen for a theme that is applied on a daily schedule: an on/off flag,
 * start and end times, and the chosen theme. All values are read from Setting at construction, and
 * each user change is written back to Setting at once. Every change updates the bound strings and
 * then rebuilds the summary in mText through initHint. initHint must come last because it reads
 * those strings. The end-time label carries a next-day mark whenever the stored start is later
 * than the stored end.
 */
package com.pelvivia.calendar2015.viewmodel

import android.app.TimePickerDialog
import android.content.Intent
import android.text.format.DateFormat
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.pelvivia.calendar2015.R
import com.pelvivia.calendar2015.helper.ResultCallback
import com.pelvivia.calendar2015.intent.ChooseThemeSettingIntent
import com.pelvivia.calendar2015.intent.ChooseThemeSettingResultIntent
import com.pelvivia.calendar2015.model.Setting
import com.pelvivia.calendar2015.newui.ThemeScheduleActivity
import com.pelvivia.calendar2015.util.DateTimeDialogUtil
import com.pelvivia.calendar2015.util.DateTimeFormat
import com.pelvivia.local.MyLocal

class ScheduleThemeViewModel(
        private val mContext: ThemeScheduleActivity,
        private val mSetting: Setting
) : AbsBaseViewModel() {
    /**
     * Read once at construction, then used for every label and dialog.
     */
    private val mIs24Hour = DateFormat.is24HourFormat(mContext)
    private var mStartHour: Int
    private var mStartMinute: Int
    private var mEndHour: Int
    private var mEndMinute: Int

    @JvmField
    val mStartTime = ObservableField<String>()
    @JvmField
    val mEndTime = ObservableField<String>()
    @JvmField
    val mThemeName = ObservableField<String>()
    @JvmField
    val mText = ObservableField<String>()
    @JvmField
    val mIsEnable = ObservableBoolean()

    /**
     * mIsEnable is read from Setting first, so the hint matches the stored on/off state.
     */
    init {
        mIsEnable.set(mSetting.isScheduleThemeEnable())
        var startTime = mSetting.scheduleThemeStartHourMinute
        // Both parts of the stored pair are unwrapped with !!, so Setting must hold an hour and a
        // minute.
        mStartHour = startTime.first!!
        mStartMinute = startTime.second!!
        mStartTime.set(
                DateTimeFormat.getTimeText(mContext, mStartHour, mStartMinute, mIs24Hour, false)
        )

        var endTime = mSetting.scheduleThemeEndHourMinute
        mEndHour = endTime.first!!
        mEndMinute = endTime.second!!
        mEndTime.set(
                DateTimeFormat.getTimeText(mContext, mEndHour, mEndMinute, mIs24Hour, isNextDay())
        )

        mThemeName.set(mSetting.getScheduleProperty(mContext).mName)
        initHint()
    }

    private fun initHint() {
        // Enabled: a template filled with theme name, start and end text. Disabled: a fixed line.
        // Either way, a blank line and the general hint follow.
        val hint = (if (mIsEnable.get()) {
            String.format(
                    MyLocal.getTextId(mContext, R.integer.schedule_theme_title_enable),
                    mThemeName.get(),
                    mStartTime.get(),
                    mEndTime.get()
            )
        } else {
            MyLocal.getTextId(mContext, R.integer.schedule_theme_title_disable)
        }) + "\n\n" + MyLocal.getTextId(mContext, R.integer.schedule_theme_hint)
        mText.set(hint)
    }

    private fun isNextDay(): Boolean {
        // Compares the values stored in Setting, not the cached hour and minute fields, so it sees
        // whatever the setters just wrote.
        return mSetting.scheduleThemeStartTime > mSetting.scheduleThemeEndTime
    }

    private fun showTimeDialog(hour: Int, minute: Int, listener: TimePickerDialog.OnTimeSetListener) {
        // The current hour and minute are the dialog's initial values.
        DateTimeDialogUtil.getTimeDialog(mContext, listener, hour, minute, mIs24Hour)
    }

    fun onEndTimeClick() {
        showTimeDialog(mEndHour, mEndMinute) { _, hour, minute ->
            mEndHour = hour
            mEndMinute = minute
            // Setting is written before the label is built, so isNextDay already reflects the new
            // end time.
            mSetting.setScheduleThemeEndTime(mContext, hour, minute)
            mEndTime.set(
                    DateTimeFormat.getTimeText(mContext, mEndHour, mEndMinute, mIs24Hour, isNextDay())
            )
            initHint()
        }
    }

    fun onStartTimeClick() {
        showTimeDialog(mStartHour, mStartMinute) { _, hour, minute ->
            mStartHour = hour
            mStartMinute = minute
            mSetting.setScheduleThemeStartTime(mContext, hour, minute)
            mStartTime.set(
                    DateTimeFormat.getTimeText(mContext, mStartHour, mStartMinute, mIs24Hour, false)
            )
            // A new start time can change whether the end falls on the next day, so the end label
            // is rebuilt too.
            mEndTime.set(
                    DateTimeFormat.getTimeText(mContext, mEndHour, mEndMinute, mIs24Hour, isNextDay())
            )
            initHint()
        }
    }

    fun onThemeClick() {
        mContext.startActivityForResult(ChooseThemeSettingIntent(mContext, true), object : ResultCallback {
            override fun onActivityResultSuccess(resultCode: Int, data: Intent?) {
                // Only the returned theme's name is shown and its id is stored in Setting.
                val themeProperty = ChooseThemeSettingResultIntent(data).theme
                mThemeName.set(themeProperty.mName)
                mSetting.setScheduleThemeId(mContext, themeProperty.mId)
                initHint()
            }

        })
    }

    fun setEnable(isEnable: Boolean) {
        mIsEnable.set(isEnable)
        // Persists the flag before initHint switches between the enabled and disabled summary.
        mSetting.setScheduleThemeEnable(mContext, isEnable)
        initHint()
    }
}
