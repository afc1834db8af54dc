/*
 * Reads isChoose from the launching intent once and uses it both for the toolbar title and as the
 * fragment's argument.
 */
package com.pelvivia.calendar2015.newui

import android.os.Bundle

import com.pelvivia.calendar2015.R
import com.pelvivia.calendar2015.databinding.ActivityThemeChoosenBinding
import com.pelvivia.calendar2015.intent.ChooseThemeSettingIntent
import com.pelvivia.calendar2015.newui.fragment.ChooseThemeFragment
import com.pelvivia.local.MyLocal

/**
 * Hosts ChooseThemeFragment: in choose mode a tapped theme is returned as the result, otherwise
 * the themes are managed.
 */
class ThemeChoosenActivity : AbsBindingActivity<ActivityThemeChoosenBinding>() {
    override fun getLayoutRes(): Int {
        return R.layout.activity_theme_choosen
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val isChoose = ChooseThemeSettingIntent(intent).isChoose
        binding.layoutToolbar.toolbarTitle.setText(
            MyLocal.getTextId(this, if (isChoose) R.integer.select_theme else R.integer.theme_main)
        )
        initToolbar(binding.layoutToolbar.toolbarHeader, true)
        // Only on a first create: after recreation the FragmentManager restores the fragment, and
        // replacing it again would drop its restored state.
        if (savedInstanceState == null) {
            // commitAllowingStateLoss lets the commit go through even if state has already been
            // saved.
            supportFragmentManager.beginTransaction()
                .replace(R.id.container, ChooseThemeFragment.newInstance(isChoose), ChooseThemeFragment.TAG)
                .commitAllowingStateLoss()
        }
    }
}
