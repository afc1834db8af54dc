/*
 * Shows one month's days and events as a list. onViewCreated reads the day, month and year from
 * the arguments and builds an EventFragmentViewModel, passing this fragment as its completion
 * listener. Each result the view model delivers reaches onComplete. The first result creates the
 * EventMonthlyAdapter and later results update that same adapter. Date clicks open HomeActivity's
 * date detail screen, and event clicks go to the host activity if it implements
 * OnEventClickListener.
 */
package com.pelvivia.calendar2015.newui.fragment

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.pelvivia.KhmerCalendar.modal.EventAdaptive
import com.pelvivia.KhmerCalendar.modal.KhmerDate
import com.pelvivia.calendar2015.BR
import com.pelvivia.calendar2015.R
import com.pelvivia.calendar2015.adapter.recycle.EventMonthlyAdapter
import com.pelvivia.calendar2015.databinding.FragmentMainEventBinding
import com.pelvivia.calendar2015.listener.OnActionListener
import com.pelvivia.calendar2015.listener.OnCompleteListener
import com.pelvivia.calendar2015.listener.OnEventClickListener
import com.pelvivia.calendar2015.model.ThemeProperty
import com.pelvivia.calendar2015.newui.HomeActivity
import com.pelvivia.calendar2015.viewmodel.EventFragmentViewModel

class EventFragment : AbsBindingFragment<FragmentMainEventBinding>(), OnCompleteListener<EventFragmentViewModel.EventData> {
    private var mViewModel: EventFragmentViewModel? = null
    private var mEventMonthlyAdapter: EventMonthlyAdapter? = null
    /**
     * Date clicks are ignored unless the host activity is a HomeActivity.
     */
    private val mCalendarClickListener = object : OnActionListener<KhmerDate> {
        override fun onDoActon(data: KhmerDate) {
            activity?.let { it ->
                if (it is HomeActivity) {
                    it.showDateDetailScreen(data)
                }
            }
        }
    }
    /**
     * The day and month are kept here rather than in the view model, because onComplete passes
     * them to the adapter on every result.
     */
    private var day = 0
    private var month = 0

    override fun getLayoutRes(): Int = R.layout.fragment_main_event

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.recyclerview.layoutManager = LinearLayoutManager(activity)
        (binding.recyclerview.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        val year: Int
        if (arguments != null) {
            // A missing key reads as 0. The "KHMER_DATE" key holds the year.
            day = requireArguments().getInt("DATE", 0)
            month = requireArguments().getInt("MONTH", 0)
            year = requireArguments().getInt("KHMER_DATE", 0)
        } else {
            // With no arguments this falls back to the same state as a month-only page: day -1,
            // month 0, year 0.
            day = -1
            month = 0
            year = 0
        }
        // The view model receives only the month and year. It reports back through this fragment's
        // onComplete.
        mViewModel = EventFragmentViewModel(requireContext(), month, year, this)
        setVariable(BR.viewModel, mViewModel)
    }


    fun refresh() {
        // Before onViewCreated there is no view model, so the refresh is silently skipped.
        if (mViewModel == null) return
        mViewModel!!.refresh()
    }

    override fun onComplete(data: EventFragmentViewModel.EventData) {
        // A result can arrive after the fragment is removed. Continuing would make requireActivity
        // throw.
        if (!isAdded || this.isDetached) {
            return
        }
        if (mEventMonthlyAdapter == null) {
            mEventMonthlyAdapter = EventMonthlyAdapter(day, month, data.mKhmerDates, data.mEventAdaptives, ThemeProperty.newInstance(requireActivity()))
            mEventMonthlyAdapter!!.setOnCalendarClickListener(mCalendarClickListener)
            mEventMonthlyAdapter!!.setOnEventCLickListener(object : OnActionListener<EventAdaptive> {
                override fun onDoActon(data: EventAdaptive) {
                    activity?.let {
                        if (it is OnEventClickListener) it.onEventClick(data)
                    }
                }
            })
            binding.recyclerview.adapter = mEventMonthlyAdapter
        } else {
            // ThemeProperty is rebuilt on every update, so theme changes made since the last
            // result are picked up.
            mEventMonthlyAdapter!!.update(day, month, data.mKhmerDates, data.mEventAdaptives, ThemeProperty.newInstance(requireActivity()))
            // Reattaches the existing adapter if the list has lost it, without creating a new one.
            if (binding.recyclerview.adapter == null) {
                binding.recyclerview.adapter = mEventMonthlyAdapter
            }
        }
    }

    companion object {
        // A day of -1 means no day of the month is selected
        fun newInstance(month: Int, year: Int): EventFragment {
            return newInstance(-1, month, year)
        }

        fun newInstance(day: Int, month: Int, year: Int): EventFragment {
            val bundle = Bundle()
            // These keys must match the ones read in onViewCreated.
            bundle.putInt("DATE", day)
            bundle.putInt("MONTH", month)
            bundle.putInt("KHMER_DATE", year)
            val fragment = EventFragment()
            fragment.arguments = bundle
            return fragment
        }
    }
}
