/*
 * Lists events through ShowHideAdapter so the user can choose which ones to hide. The Start Filter
 * button appears only after the adapter calls onShowButtonConfirm, or after Select All. Pressing
 * it saves the adapter's hidden event ids as ignored events and opens the splash screen with
 * OPEN_NONE.
 */
package com.pelvivia.calendar2015.newui

import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.pelvivia.calendar2015.R
import com.pelvivia.calendar2015.adapter.recycle.ShowHideAdapter
import com.pelvivia.calendar2015.databinding.ActivityShowHideEventBinding
import com.pelvivia.calendar2015.intent.SplashScreenIntent
import com.pelvivia.calendar2015.model.Setting
import com.pelvivia.local.MyLocal

class ShowHideEventActivity : AbsBindingActivity<ActivityShowHideEventBinding>(),
    ShowHideAdapter.OnShowButtonConfirmListner {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.layoutToolbar.toolbarTitle.setText(
            MyLocal.getTextId(this, R.integer.show_hide_event)
        )
        initToolbar(binding.layoutToolbar.toolbarHeader, true)
        binding.recyclerView.setLayoutManager(
            LinearLayoutManager(this)
        )
        (binding.recyclerView.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        val adapter = ShowHideAdapter(this, this)
        binding.recyclerView.setAdapter(adapter)
        binding.buttonStartFilter.setOnClickListener {
            // The hidden ids are taken from the adapter when the button is pressed, so every
            // toggle made up to then is included.
            Setting.newInstance(this).setIgnoranceEvent(this, adapter.hiddenEventIds)
            startActivity(
                SplashScreenIntent(
                    this@ShowHideEventActivity,
                    SplashScreenIntent.OpenScreen.OPEN_NONE
                )
            )
        }
    }

    override fun getLayoutRes(): Int {
        return R.layout.activity_show_hide_event
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        addMenu(menu, R.id.action_choose, R.integer.select_all, R.drawable.ic_baseline_done_all)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.action_choose) {
            val adapter = binding.recyclerView.getAdapter()
            // The type check guards the cast, and Select All does nothing if the adapter is a
            // different kind.
            if (adapter is ShowHideAdapter) {
                adapter.selectAll()
                // Shows the button right after selecting everything, so the user can apply the
                // filter at once.
                onShowButtonConfirm()
            }
        }
        // Returns the base result for every item, so items other than Select All are still handled
        // by the superclass.
        return super.onOptionsItemSelected(item)
    }

    override fun onShowButtonConfirm() {
        binding.buttonStartFilter.setVisibility(View.VISIBLE)
    }
}
