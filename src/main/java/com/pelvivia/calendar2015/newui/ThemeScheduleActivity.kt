/*
 * Binds a ScheduleThemeViewModel built on the Setting and drives its on/off flag from a two-button
 * radio group.
 */
package com.pelvivia.calendar2015.newui

import android.os.Bundle

import com.pelvivia.calendar2015.BR
import com.pelvivia.calendar2015.R
import com.pelvivia.calendar2015.databinding.ActivityThemeScheduleBinding
import com.pelvivia.calendar2015.model.Setting
import com.pelvivia.calendar2015.viewmodel.ScheduleThemeViewModel
import com.pelvivia.local.MyLocal

/**
 * The night-theme window: on/off, start and end time, and the theme used inside the window.
 */
class ThemeScheduleActivity : AbsBindingActivity<ActivityThemeScheduleBinding>() {
    override fun getLayoutRes(): Int {
        return R.layout.activity_theme_schedule
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.layoutToolbar.toolbarTitle.setText(MyLocal.getTextId(this, R.integer.theme_schedule))
        initToolbar(binding.layoutToolbar.toolbarHeader, true)
        val setting = Setting.newInstance(this)
        // Built directly rather than through ViewModelProvider, so each recreation of the screen
        // gets a fresh instance.
        val viewModel = ScheduleThemeViewModel(this, setting)
        setVariable(BR.viewModel, viewModel)
        // The stored state is checked before the listener is attached, so restoring it doesn't
        // call setEnable; any later tap on either button does.
        binding.radioGroup.check(if (setting.isScheduleThemeEnable()) R.id.radioOn else R.id.radioOff)
        binding.radioGroup.setOnCheckedChangeListener { _, checkedId ->
            viewModel.setEnable(checkedId == R.id.radioOn)
        }
    }
}
