/*
 * Shows ViewAllEventFragment under a toolbar and forwards reminder updates to it, finding it by
 * the same tag it was added with.
 */
package com.pelvivia.calendar2015.newui

import android.os.Bundle

import com.pelvivia.calendar2015.R
import com.pelvivia.calendar2015.databinding.ActivityViewAllEventBinding
import com.pelvivia.calendar2015.newui.fragment.ViewAllEventFragment
import com.pelvivia.local.MyLocal

/**
 * Hosts ViewAllEventFragment, which returns a tapped month to Home as this activity's result.
 */
class ViewAllEventActivity : AbsBindingActivity<ActivityViewAllEventBinding>() {
    override fun isBindReminderService(): Boolean = true

    override fun getLayoutRes(): Int {
        return R.layout.activity_view_all_event
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.layoutToolbar.toolbarTitle.setText(MyLocal.getTextId(this, R.integer.show_all_event))
        initToolbar(binding.layoutToolbar.toolbarHeader, true)
        // Skipped on recreation, when the FragmentManager has already restored the fragment under
        // TAG.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.container, ViewAllEventFragment(), ViewAllEventFragment.TAG)
                .commitAllowingStateLoss()
        }
    }

    /**
     * The as? cast and the ?. call turn this into a no-op while no ViewAllEventFragment is
     * attached under TAG, e.g. before the first commit has run.
     */
    override fun onReminderHasUpdated() {
        super.onReminderHasUpdated()
        (supportFragmentManager.findFragmentByTag(ViewAllEventFragment.TAG) as? ViewAllEventFragment)?.refresh()
    }
}
