/*
 * Hosts the language selection screen and binds a LanguageViewModel to its layout. The second
 * argument to initToolbar is true only when Setting.getLanguage() returns a non-null value, so the
 * toolbar is set up differently before any language has been saved.
 */
package com.pelvivia.calendar2015.newui

import android.os.Bundle

import com.pelvivia.calendar2015.BR
import com.pelvivia.calendar2015.R
import com.pelvivia.calendar2015.databinding.ActivityLanguageBinding
import com.pelvivia.calendar2015.model.Setting
import com.pelvivia.calendar2015.viewmodel.LanguageViewModel

class LanguageActivity: AbsBindingActivity<ActivityLanguageBinding>() {
    override fun getLayoutRes(): Int {
        return R.layout.activity_language
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initToolbar(binding.toolbarHeader, Setting.newInstance(this).getLanguage() != null)

        setVariable(BR.viewModel, LanguageViewModel(this))
    }
}
