/*
 * Shows and edits the notification preferences kept in a Setting. These cover switches for
 * holiday, day and day-before reminders, a reminder time, two sound choices, a dot-color title
 * option and a push subscription toggle. onViewCreated loads the Setting, and initControl fills
 * every row before initEvent attaches listeners, so filling the switches fires no save handler.
 * Reminder switch and time changes are written to the Setting and followed by
 * CalendarNotificationService.setAlarm. Sound picks go through a ListDialogFragment whose
 * dismissal updates the notification and stops the preview in the host activity.
 */
package com.pelvivia.calendar2015.newui.fragment

import android.os.Bundle
import android.text.format.DateFormat
import android.view.View
import android.widget.CompoundButton

import com.onesignal.OneSignal
import com.pelvivia.calendar2015.R
import com.pelvivia.calendar2015.adapter.recycle.MenuListAdapter
import com.pelvivia.calendar2015.alarm.CalendarNotificationService
import com.pelvivia.calendar2015.databinding.FragmentNotificationSettingsBinding
import com.pelvivia.calendar2015.model.MyMenuItem
import com.pelvivia.calendar2015.model.Setting
import com.pelvivia.calendar2015.model.enums.LanguageData
import com.pelvivia.calendar2015.model.enums.NotificationSound
import com.pelvivia.calendar2015.newui.AbsSoundActivity
import com.pelvivia.calendar2015.newui.dialog.ListDialogFragment
import com.pelvivia.calendar2015.util.DateTimeDialogUtil
import com.pelvivia.calendar2015.util.DateTimeFormat
import com.pelvivia.calendar2015.util.NotificationUtils

import java.util.ArrayList
import java.util.Calendar

class SettingNotificationFragment : AbsBindingFragment<FragmentNotificationSettingsBinding>(), CompoundButton.OnCheckedChangeListener {

    /**
     * Loaded fresh in onViewCreated; every handler in this fragment reads and writes through this
     * instance.
     */
    internal lateinit var mSetting: Setting
    /**
     * Reminder time in epoch milliseconds; only its hour and minute are shown and edited here.
     */
    private var mTime: Long = 0
    /**
     * Follows the system 12/24-hour preference and picks both the time picker style and the
     * display pattern.
     */
    private var mIs24Hour: Boolean = false

    override fun getLayoutRes(): Int = R.layout.fragment_notification_settings

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Read before initControl because setTimeToTextView needs it when the rows are first
        // filled.
        this.mIs24Hour = DateFormat.is24HourFormat(activity)
        mSetting = Setting.newInstance(requireContext())
        initControl()
        initEvent()
    }

    private fun initControl() {
        mTime = mSetting.notificationTime
        setTimeToTextView()

        binding.soundBeforeSeilDay.setDescription(mSetting.notificationBeforeSeilDaySound.getLabel(requireActivity()))
        binding.soundSeilDay.setDescription(mSetting.notificationSielDaySound.getLabel(requireActivity()))
        binding.checkboxNotificationForHoliday.setSwitchChecked(mSetting.isNotifyHoliday)
        binding.checkboxNotificationForSeil.setSwitchChecked(mSetting.isNotifySeilDay)
        binding.checkboxNotificationBeforeDay.setSwitchChecked(mSetting.isNotifyBeforeADay)
        // The news switch mirrors the OneSignal push subscription state, not any value in the
        // Setting.
        binding.checkboxNotificationForNews.setSwitchChecked(OneSignal.User.pushSubscription.optedIn)
    }

    private fun initEvent() {
        // These three reminder switches share onCheckedChanged below.
        binding.checkboxNotificationForHoliday.setOnCheckedChangeListener(this)
        binding.checkboxNotificationForSeil.setOnCheckedChangeListener(this)
        binding.checkboxNotificationBeforeDay.setOnCheckedChangeListener(this)
        binding.checkboxNotificationForNews.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                OneSignal.User.pushSubscription.optIn()
            } else {
                OneSignal.User.pushSubscription.optOut()
            }
        }

        // One Calendar is made per view and reused by every picker opening, so each picker starts
        // at the last chosen time while the date part stays the one mTime held at setup.
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = mTime
        binding.chooseTime.setOnClickListener { _ ->
            DateTimeDialogUtil.getTimeDialog(requireActivity(), { _, hourOfDay, minute ->
                calendar.set(Calendar.HOUR_OF_DAY, hourOfDay)
                calendar.set(Calendar.MINUTE, minute)
                // Example: picking 07:30 replaces only hour and minute, so mTime becomes the same
                // stored day at 07:30 with seconds and milliseconds unchanged.
                mTime = calendar.timeInMillis
                //save it to setting...
                mSetting.setNotificationTime(activity, mTime)
                // The new time is saved first and only then is the alarm set again.
                CalendarNotificationService.setAlarm(requireActivity())
                setTimeToTextView()
            }, calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE), mIs24Hour)
        }
        // true selects the day-before sound and false the day sound; both rows share one picker
        // routine.
        binding.soundBeforeSeilDay.setOnClickListener { _ -> initSoundClick(true) }
        binding.soundSeilDay.setOnClickListener { _ -> initSoundClick(false) }

        // Labels for this row are set in code by app language; any language other than Khmer and
        // English gets the last text pair.
        when (mSetting.languageData) {
            LanguageData.KHMER -> {
                binding.checkBoxNotificationDotColor.title =
                    "បង្ហាញចំណុច 🔴 🔵 លើចំណងជើង"
                binding.checkBoxNotificationDotColor.description =
                    "បង្ហាញចំណុច 🔴 សម្រាប់ថ្ងៃបុណ្យឈប់សម្រាក និង 🔵 សម្រាប់ថ្ងៃបុណ្យធម្មតា"
            }
            LanguageData.ENGLISH -> {
                binding.checkBoxNotificationDotColor.title =
                    "Show 🔴 🔵 on the title"
                binding.checkBoxNotificationDotColor.description =
                    "Show 🔴 for holiday and show 🔵 for non-holiday"
            }
            else -> {
                binding.checkBoxNotificationDotColor.title = "在标题上显示🔴 🔵点"
                binding.checkBoxNotificationDotColor.description =
                    "节假日显示🔴点, 非节假日显示🔵点"
            }
        }
        binding.checkBoxNotificationDotColor.setSwitchChecked(mSetting.isShowNotificationDotColor)
        // Only the Setting is updated here; unlike the reminder switches, no alarm is set again.
        binding.checkBoxNotificationDotColor.setOnCheckedChangeListener { _, isChecked ->
            mSetting.setShowNotificationDotColor(context, isChecked)
        }
    }

    /**
     * Builds a single-choice list of every NotificationSound with the current one marked, then
     * opens it in a dialog where each tap saves and previews a sound and dismissal finishes the
     * change.
     */
    private fun initSoundClick(isBeforeADay: Boolean) {
        val currentSound =
            if (isBeforeADay) mSetting.notificationBeforeSeilDaySound else mSetting.notificationSielDaySound

        val itemNames: ArrayList<MyMenuItem> = ArrayList()
        NotificationSound.values().forEach {
            val item = MyMenuItem(it.getLabel(requireActivity()), 0, it.value, false)
            if (it == currentSound) item.isSelect = true
            itemNames.add(item)
        }

        val dialog = ListDialogFragment.newInstance(itemNames, ListDialogFragment.Type.Sound)
        dialog.setListener(object : MenuListAdapter.OnLanguageClickListener {
            override fun onLanguageClick(item: MyMenuItem) {
                // Each tap saves at once, so the last sound tapped before the dialog closes is the
                // one kept.
                val soundItem = NotificationSound.fromValue(item.index)
                if (isBeforeADay) {
                    mSetting.setNotificationBeforeSeilDaySound(activity, soundItem)
                    binding.soundBeforeSeilDay.setDescription(item.name)
                } else {
                    mSetting.setNotificationSielDaySound(activity, soundItem)
                    binding.soundSeilDay.setDescription(item.name)
                }

                // The host activity is looked up at tap time, and the preview plays only when it
                // is an AbsSoundActivity.
                val activity = this@SettingNotificationFragment.activity
                if (activity is AbsSoundActivity<*>) {
                    activity.playSound(soundItem)
                }
            }
        })
        dialog.setOnDismissListener(object : ListDialogFragment.OnDismissListener {
            override fun onDismiss() {
                val activity = this@SettingNotificationFragment.activity
                if (activity is AbsSoundActivity<*>) {
                    // A fresh Setting is read here instead of mSetting, and a new id is stored for
                    // the edited sound before initUpdateNotification is called.
                    val setting = Setting.newInstance(activity)
                    if (isBeforeADay) {
                        setting.setNewNotificationBeforeSeilDayId(activity)
                    } else {
                        setting.setNewNotificationSielDayId(activity)
                    }
                    NotificationUtils.initUpdateNotification(activity)

                    // Stops any preview started by taps in the list.
                    activity.stopPlaySound()
                }
            }
        })
        dialog.show(childFragmentManager, ListDialogFragment.TAG)
    }

    private fun setTimeToTextView() {
        // Example: a time of 19:05 is shown as 07:05 PM with the 12-hour pattern and as 19:05 with
        // the 24-hour one.
        if (!mIs24Hour) {
            binding.chooseTime.setDescription(DateTimeFormat.formatTime(mTime, "hh:mm a"))
        } else {
            binding.chooseTime.setDescription(DateTimeFormat.formatTime(mTime, "HH:mm"))
        }
    }

    /**
     * Shared by all three reminder switches: rather than using the changed button, it saves the
     * current state of every switch and then sets the alarm again.
     */
    override fun onCheckedChanged(compoundButton: CompoundButton, isChecked: Boolean) {
        mSetting.setNotifyHoliday(activity, binding.checkboxNotificationForHoliday.isSwitchChecked)
        mSetting.setNotifySeilDay(activity, binding.checkboxNotificationForSeil.isSwitchChecked)
        mSetting.setNotifyBeforeADay(activity, binding.checkboxNotificationBeforeDay.isSwitchChecked)
        CalendarNotificationService.setAlarm(requireActivity())
    }

    companion object {
        /**
         * Fully qualified class name, usable as a fragment tag.
         */
        val TAG: String = SettingNotificationFragment::class.java.name
    }

}
