/*
 * Hosts SettingNotificationFragment under a themed toolbar and adds the fragment only when the
 * activity starts fresh.
 */
package com.pelvivia.calendar2015.newui

import android.os.Bundle
import com.pelvivia.calendar2015.R
import com.pelvivia.calendar2015.databinding.ActivityNotificationSettingBinding
import com.pelvivia.calendar2015.newui.fragment.SettingNotificationFragment
import com.pelvivia.calendar2015.viewmodel.binding.ThemeUtil
import com.pelvivia.local.MyLocal

class SettingNotificationActivity : AbsSoundActivity<ActivityNotificationSettingBinding>() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.layoutToolbar.toolbarTitle.setText(
            MyLocal.getTextId(
                this,
                R.integer.setting_notification
            )
        )
        initToolbar(binding.layoutToolbar.toolbarHeader, true)
        ThemeUtil.themeBackground(binding.root, true)
        // After recreation the fragment manager restores the fragment itself, so adding it only
        // when there is no saved state avoids a second copy.
        if (savedInstanceState == null) {
            // commitAllowingStateLoss does not throw if state has already been saved, though the
            // replace may then be lost on restore.
            supportFragmentManager.beginTransaction()
                .replace(
                    R.id.container, SettingNotificationFragment(),
                    SettingNotificationFragment.TAG
                )
                .commitAllowingStateLoss()
        }
    }

    override fun getLayoutRes(): Int {
        return R.layout.activity_notification_setting
    }
}
