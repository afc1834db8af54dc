/*
 * Hosts the detail fragment for one Khmer date from the intent, plus a button that opens the
 * reminder screen preset to that date. The activity asks its base class to bind the reminder
 * service, and on each reminder update it refreshes the fragment it finds by tag.
 */
package com.pelvivia.calendar2015.newui

import android.os.Bundle
import com.pelvivia.calendar2015.R
import com.pelvivia.calendar2015.databinding.ActivityDayDetailBinding
import com.pelvivia.calendar2015.intent.DayDetailIntent
import com.pelvivia.calendar2015.intent.ReminderIntent
import com.pelvivia.calendar2015.model.enums.ReminderRedirection
import com.pelvivia.calendar2015.newui.fragment.AbsBaseFragment
import com.pelvivia.calendar2015.newui.fragment.DayChildDetailFragment
import java.util.Calendar

class DayDetailActivity : AbsBindingActivity<ActivityDayDetailBinding>() {
    override fun isBindReminderService(): Boolean = true

    override fun getLayoutRes(): Int = R.layout.activity_day_detail

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val toolbar = binding.layoutToolbar.toolbarHeader
        initToolbar(toolbar, true)

        val khmerDate = DayDetailIntent(intent).khmerDate
        // The fragment is replaced under AbsBaseFragment.TAG so that onReminderHasUpdated can find
        // it again.
        supportFragmentManager.beginTransaction()
                .replace(R.id.container, DayChildDetailFragment.newInstance(khmerDate), AbsBaseFragment.TAG)
                .commitAllowingStateLoss()

        binding.fab.setOnClickListener {
            val calendar = Calendar.getInstance()
            // englishMonth is 1-based while Calendar months are 0-based, hence the -1. The time of
            // day stays at now, so a tap at 23:55 on 8 March yields 00:05 on 9 March after adding
            // ten minutes.
            calendar.set(khmerDate.englishYear, khmerDate.englishMonth - 1, khmerDate.englishDay)
            calendar.add(Calendar.MINUTE, 10)

            val timeInMillis = calendar.timeInMillis
            startActivity(ReminderIntent(this, timeInMillis, ReminderRedirection.Normal))
        }
    }

    override fun onReminderHasUpdated() {
        super.onReminderHasUpdated()
        val fragment = supportFragmentManager.findFragmentByTag(AbsBaseFragment.TAG)
        // The type check skips the refresh when no fragment holds the tag or it has another type.
        if (fragment is DayChildDetailFragment) {
            fragment.refresh()
        }
    }

    fun setToolbarTitle(title: String?) {
        binding.layoutToolbar.toolbarTitle.text = title
    }
}
