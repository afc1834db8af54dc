package com.pelvivia.calendar2015.newui

import android.os.Bundle
import android.view.ViewGroup
import android.widget.TextView

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import com.pelvivia.calendar2015.BR
import com.pelvivia.calendar2015.R
import com.pelvivia.calendar2015.adapter.recycle.RemoteEventAdapter
import com.pelvivia.calendar2015.databinding.ActivityShowHideRemoteEventBinding
import com.pelvivia.calendar2015.model.ThemeProperty
import com.pelvivia.calendar2015.viewmodel.ShowHideRemoteEventVM
import com.pelvivia.local.MyLocal

import java.util.Calendar

/**
 * Lists the events that remote config adds and lets the user show or hide them all.
 */
class ShowHideRemoteEventActivity : AbsBindingActivity<ActivityShowHideRemoteEventBinding>() {
    override fun getLayoutRes(): Int {
        return R.layout.activity_show_hide_remote_event
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.toolbarTitle.setText(MyLocal.getTextId(this, R.integer.show_hide_event))
        initToolbar(binding.toolbarHeader, true)
        // The hide-all and show-all buttons (no ids) under the list: the first calls
        // onConfirmClick(false), which turns remote events off; the second turns them on.
        val buttons = (binding.root as ViewGroup).getChildAt(2) as ViewGroup
        (buttons.getChildAt(0) as TextView).text = MyLocal.getTextId(this, R.integer.hide)
        (buttons.getChildAt(1) as TextView).text = MyLocal.getTextId(this, R.integer.show)
        val viewModel = ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory.getInstance(application))
            .get(ShowHideRemoteEventVM::class.java)
        setVariable(BR.viewModel, viewModel)
        val today = Calendar.getInstance()
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        viewModel.getData().observe(this) {
            binding.recyclerView.adapter = RemoteEventAdapter(
                today.get(Calendar.DAY_OF_MONTH), today.get(Calendar.MONTH), it, ThemeProperty.newInstance(this)
            )
        }
    }
}
