/*
 * Shows the settings screen and connects each row either to a dialog that saves straight into the
 * loaded Setting or to another settings activity. onCreate loads Setting once, and then each init
 * helper copies its current value into the views and attaches a click handler. The Buddha image
 * and day-of-week dialogs save the choice, refresh the app widgets and update their own row at
 * once. Those two values are also recorded at startup so that finish can report a change to the
 * caller; the badge, language, theme, notification and event rows never set a result.
 */
package com.pelvivia.calendar2015.newui

import android.app.Activity
import android.os.Bundle
import android.view.View
import android.widget.CompoundButton
import com.pelvivia.calendar2015.R
import com.pelvivia.calendar2015.adapter.recycle.MenuListAdapter
import com.pelvivia.calendar2015.appWidget.AbsAppWidget
import com.pelvivia.calendar2015.databinding.ActivitySettingBinding
import com.pelvivia.calendar2015.intent.ChooseThemeSettingIntent
import com.pelvivia.calendar2015.intent.LanguageIntent
import com.pelvivia.calendar2015.intent.SettingNotificationIntent
import com.pelvivia.calendar2015.intent.ShowHideEventIntent
import com.pelvivia.calendar2015.intent.ShowHideRemoteEventIntent
import com.pelvivia.calendar2015.intent.ThemeScheduleIntent
import com.pelvivia.calendar2015.model.MyMenuItem
import com.pelvivia.calendar2015.model.Setting
import com.pelvivia.calendar2015.model.enums.BuddhaImage
import com.pelvivia.calendar2015.model.enums.LanguageData
import com.pelvivia.calendar2015.newui.dialog.ListDialogFragment
import com.pelvivia.local.MyLocal
import java.util.Calendar

class SettingActivity : AbsBindingActivity<ActivitySettingBinding>() {
    /**
     * Week-start value recorded by initDayOfWeekMenu when the screen opens and left unchanged by
     * the dialog, so it stays the baseline that finish compares against.
     */
    private var mIsStartDayWithMonday = false
    /**
     * Id of the Buddha image recorded by initBuddhaImage at startup, for the same comparison in
     * finish.
     */
    private var mCurrentBuddha = 0
    /**
     * Assigned in onCreate before any init helper runs; the helpers, their listeners and finish
     * all read it, so calling finish before that assignment would throw.
     */
    private lateinit var mSetting: Setting
    /**
     * RESULT_OK is set only when a current value differs from its startup value. For example,
     * switching Sunday to Monday and back to Sunday sets nothing, and the caller gets the default
     * cancelled result.
     */
    override fun finish() {
        // Tell the caller to refresh when the week start or Buddha image changed
        if (mIsStartDayWithMonday != mSetting.isStartDayWithMonday
            || mCurrentBuddha != mSetting.buddhaImage.id
        ) {
            setResult(Activity.RESULT_OK)
        }
        super.finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initToolbar(binding.layoutToolbar.toolbarHeader, true)
        binding.layoutToolbar.toolbarTitle.setText(MyLocal.getTextId(this, R.integer.setting))
        // Must run before the init calls below, because each of them reads mSetting.
        mSetting = Setting.newInstance(this)
        initNotificationMenu()
        initDayOfWeekMenu()
        initBuddhaImage()
        initLanguage()
        binding.mainTheme.setOnClickListener {
            val intent = ChooseThemeSettingIntent(this, false)
            startActivity(intent)
        }
        binding.scheduleTheme.setOnClickListener {
            startActivity(ThemeScheduleIntent(this))
        }
        binding.settingShowHideEvent.setOnClickListener {
            startActivity(ShowHideEventIntent(this))
        }
        initBadge()
        initRemoteEvent()

    }

    private fun initBadge() {
        // The saved state is applied before the listener is attached, so showing it cannot trigger
        // a write back.
        binding.checkboxBadge.setSwitchChecked(mSetting.isBadgeVisible)
        binding.checkboxBadge.setOnCheckedChangeListener { buttonView: CompoundButton?, isChecked: Boolean ->
            mSetting.setBadgeVisible(getThis(), isChecked)
        }
    }

    private fun initBuddhaImage() {
        mCurrentBuddha = mSetting.buddhaImage.id
        binding.settingBuddhaImage.setImageResource(mSetting.buddhaImage.place)
        binding.settingBuddhaImage.setOnClickListener { v: View? ->
            val buddhaImage = mSetting.buddhaImage
            val dialog = ListDialogFragment.newInstance(
                ArrayList<MyMenuItem>().apply {
                    BuddhaImage.values().forEach { image ->
                        val item = MyMenuItem(null, 0, image.place, false)
                        if (image == buddhaImage) {
                            item.isSelect = true
                        }
                        add(item)
                    }
                }, ListDialogFragment.Type.Image
            )
            dialog.setListener(object : MenuListAdapter.OnLanguageClickListener {
                override fun onLanguageClick(item: MyMenuItem) {
                    dialog.dismiss()
                    val image: BuddhaImage = BuddhaImage.fromPlace(item.index)
                    mSetting.setBuddhaImage(this@SettingActivity, image)
                    // Runs after the save, so the widgets are refreshed with the new image already
                    // stored.
                    AbsAppWidget.updateWidgets(getThis())
                    binding.settingBuddhaImage.setImageResource(item.index)
                }
            })
            dialog.show(supportFragmentManager, ListDialogFragment.TAG)
        }
    }

    private fun initDayOfWeekMenu() {
        mIsStartDayWithMonday = mSetting.isStartDayWithMonday
        if (mIsStartDayWithMonday) {
            binding.settingStartDayOfWeek.setDescription(MyLocal.getTextId(this, R.integer.monday))
        } else {
            binding.settingStartDayOfWeek.setDescription(MyLocal.getTextId(this, R.integer.sunday))
        }
        binding.settingStartDayOfWeek.setOnClickListener { v: View? ->
            val dialog = ListDialogFragment.newInstance(
                ArrayList<MyMenuItem>().apply {
                    // Indexes are Calendar constants. The listener only tests for MONDAY, so any
                    // other index is saved as a Sunday start.
                    add(MyMenuItem(MyLocal.getTextId(this@SettingActivity, R.integer.monday), 0, Calendar.MONDAY))
                    add(MyMenuItem(MyLocal.getTextId(this@SettingActivity, R.integer.sunday), 0, Calendar.SUNDAY))
                }
            )
            dialog.setListener(object : MenuListAdapter.OnLanguageClickListener {
                override fun onLanguageClick(item: MyMenuItem) {
                    dialog.dismiss()
                    // Any index other than MONDAY falls to the Sunday branch. Both branches update
                    // the row text, the stored setting and the widgets, but mIsStartDayWithMonday
                    // keeps its startup value so finish can detect the change.
                    if (item.index == Calendar.MONDAY) {
                        binding.settingStartDayOfWeek.setDescription(
                            MyLocal.getTextId(getThis(), R.integer.monday)
                        )
                        mSetting.setStartDayWithMonday(this@SettingActivity, true)
                    } else {
                        binding.settingStartDayOfWeek.setDescription(
                            MyLocal.getTextId(getThis(), R.integer.sunday)
                        )
                        mSetting.setStartDayWithMonday(this@SettingActivity, false)
                    }
                    AbsAppWidget.updateWidgets(getThis())
                }
            })
            dialog.show(supportFragmentManager, ListDialogFragment.TAG)
        }
    }

    private fun initLanguage() {
        // The language is read only here in onCreate, so a change made in the language screen does
        // not show on this row unless the activity is created again.
        val language = LanguageData.fromLanguageCode(mSetting.language)
        binding.settingLanguage.setTitle(language.chooseLanguage)
        binding.settingLanguage.setDescription(language.languageName)
        binding.settingLanguage.setDrawableStart(language.flagSmall)
        binding.settingLanguage.setOnClickListener { startActivity(LanguageIntent(this@SettingActivity)) }
    }

    private fun initNotificationMenu() {
        binding.settingNotification.setOnClickListener { v: View? ->
            startActivity(SettingNotificationIntent(this@SettingActivity))
        }
    }

    private fun initRemoteEvent() {
        // The remote-event row appears only for Khmer. For every other language it is GONE and
        // takes no space.
        if (mSetting.getLanguageData() === LanguageData.KHMER) {
            binding.settingShowHideRemoteEvent.visibility = View.VISIBLE
            binding.settingShowHideRemoteEvent.setTitle("\u1794\u1784\u17d2\u17a0\u17b6\u1789 \u17ac\u179b\u17b6\u1780\u17cb \u1796\u17d2\u179a\u17b9\u178f\u17d2\u178f\u17b7\u1780\u17b6\u179a\u178e\u17cd \u178f\u17b6\u1798\u1780\u17b6\u179a\u1794\u17d2\u179a\u1780\u17b6\u179f")
            binding.settingShowHideRemoteEvent.setOnClickListener {
                val intent = ShowHideRemoteEventIntent(this)
                startActivity(intent)
            }
        } else {
            binding.settingShowHideRemoteEvent.visibility = View.GONE
        }
    }

    override fun getLayoutRes(): Int {
        return R.layout.activity_setting
    }
}
