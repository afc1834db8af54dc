/*
 * Shows every event in a RecyclerView that has sticky day/year and header decorations, and reacts
 * when rows or month titles are tapped. onViewCreated attaches both decorations and then creates
 * the ViewAllEventViewModel, passing this fragment as its OnFilterCompleteListener. Lists come
 * back through onComplete, which either builds the adapter or updates it. Taps are dispatched by
 * item type to day-detail or reminder screens. A month-title tap returns the chosen year and month
 * to the calling activity.
 */
package com.pelvivia.calendar2015.newui.fragment

import android.app.Activity
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.pelvivia.KhmerCalendar.modal.EventAdaptive
import com.pelvivia.KhmerCalendar.modal.EventDate
import com.pelvivia.calendar2015.BR
import com.pelvivia.calendar2015.R
import com.pelvivia.calendar2015.adapter.recycle.EventYearlyAdapter
import com.pelvivia.calendar2015.databinding.FragmentViewAllEventBinding
import com.pelvivia.calendar2015.intent.DayDetailIntent
import com.pelvivia.calendar2015.intent.GoAnyDateResultIntent
import com.pelvivia.calendar2015.intent.ReminderIntent
import com.pelvivia.calendar2015.listener.OnActionListener
import com.pelvivia.calendar2015.listener.OnMonthTitleClickListener
import com.pelvivia.calendar2015.model.EventReminder
import com.pelvivia.calendar2015.model.ThemeProperty
import com.pelvivia.calendar2015.viewmodel.ViewAllEventViewModel
import com.pelvivia.calendar2015.widget.DayYearStickyItemDecoration
import com.pelvivia.calendar2015.widget.StickHeaderItemDecoration

class ViewAllEventFragment : AbsBindingFragment<FragmentViewAllEventBinding>(), ViewAllEventViewModel.OnFilterCompleteListener, OnActionListener<EventAdaptive>, OnMonthTitleClickListener {
    companion object {
        val TAG: String = ViewAllEventFragment::class.java.name

    }
    /**
     * Both decorations are created once with the fragment, but they only get the adapter as their
     * listener after onComplete builds it.
     */
    private val mDayYearStickyItemDecoration: DayYearStickyItemDecoration = DayYearStickyItemDecoration()
    private val mStickHeaderItemDecoration: StickHeaderItemDecoration = StickHeaderItemDecoration()

    override fun getLayoutRes(): Int {
        return R.layout.fragment_view_all_event
    }

    private var mEventYearlyAdapter: EventYearlyAdapter? = null
    private var mViewAllEventViewModel: ViewAllEventViewModel? = null

    /**
     * An existing adapter is updated in place only when isUpdate is true. Otherwise a new adapter
     * is built, and that includes the case where isUpdate arrives before any adapter exists. The
     * incoming list is copied with toMutableList, so the adapter never holds the caller's list.
     */
    override fun onComplete(data: List<EventAdaptive>, day: Int, month: Int, isUpdate: Boolean) {
        if (isUpdate && mEventYearlyAdapter != null) {
            mEventYearlyAdapter?.update(day, month, data)
        } else {
            mEventYearlyAdapter = EventYearlyAdapter(day, month, data.toMutableList(), ThemeProperty.newInstance(requireContext()), this, this)
            // Each newly built adapter replaces the listener on both decorations, so they always
            // read from the adapter the RecyclerView is currently showing.
            mDayYearStickyItemDecoration.setListener(mEventYearlyAdapter)
            mStickHeaderItemDecoration.setListener(mEventYearlyAdapter)
            binding.recyclerView.layoutManager = LinearLayoutManager(context)
            binding.recyclerView.adapter = mEventYearlyAdapter
        }
    }

    /**
     * The year and month go back as RESULT_OK and the host activity finishes. Nothing happens if
     * the fragment is detached.
     */
    override fun onMonthTitleClick(year: Int, month: Int) {
        activity?.let {
            it.setResult(Activity.RESULT_OK, GoAnyDateResultIntent(year, month))
            it.finish()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The sticky day/year decoration gets the theme background colour before it is attached to
        // the list.
        mDayYearStickyItemDecoration.setBg(ThemeProperty.newInstance(requireContext()).mBackgroundColor)
        binding.recyclerView.addItemDecoration(mDayYearStickyItemDecoration)
        binding.recyclerView.addItemDecoration(mStickHeaderItemDecoration)
        (binding.recyclerView.itemAnimator as SimpleItemAnimator).setSupportsChangeAnimations(false)
        // The view model only exists from this point on, so refresh() called before onViewCreated
        // does nothing because the field is still null.
        mViewAllEventViewModel = ViewAllEventViewModel(requireContext(), this)
        setVariable(BR.viewModel, mViewAllEventViewModel)
    }


    fun refresh() {
        mViewAllEventViewModel?.refresh()
    }

    /**
     * An EventDate opens day detail for its khmerDate, which must be non-null. An EventReminder
     * opens the reminder with its mId. Any other subtype is ignored.
     */
    override fun onDoActon(data: EventAdaptive) {
        when (data) {
            is EventDate -> {
                startActivity(DayDetailIntent(requireActivity(), data.khmerDate!!))
            }
            is EventReminder -> {
                startActivity(ReminderIntent(requireActivity(), data.mId))
            }
        }
    }

}
