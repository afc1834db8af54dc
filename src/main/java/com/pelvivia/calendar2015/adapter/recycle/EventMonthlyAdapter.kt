/*
 * Backs the monthly view. Position 0 is always a CalendarHeader rendered as the month grid,
 * followed by the event rows passed in. The grid's CalendarView is kept in mCalendarView because
 * onBindViewHolder skips that row, so update refreshes the grid through this reference and diffs
 * the event rows. Through StickyHeaderInterface, the adapter tells a sticky-header helper which
 * earlier row is the day header for any position and binds that header with the same event view
 * model.
 */
package com.pelvivia.calendar2015.adapter.recycle

import android.content.Context
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import com.pelvivia.KhmerCalendar.modal.EventAdaptive
import com.pelvivia.KhmerCalendar.modal.KhmerDate
import com.pelvivia.KhmerCalendar.modal.enums.ViewType
import com.pelvivia.calendar2015.BR
import com.pelvivia.calendar2015.R
import com.pelvivia.calendar2015.databinding.FragmentMainMaterialBinding
import com.pelvivia.calendar2015.databinding.ListItemListCalendarDayBinding
import com.pelvivia.calendar2015.helper.AdapterDiffListener
import com.pelvivia.calendar2015.helper.StickyHeaderInterface
import com.pelvivia.calendar2015.listener.OnActionListener
import com.pelvivia.calendar2015.model.CalendarHeader
import com.pelvivia.calendar2015.model.ThemeProperty
import com.pelvivia.calendar2015.viewmodel.EventViewModel
import com.pelvivia.calendar2015.viewmodel.binding.ThemeUtil
import com.pelvivia.calendar2015.widget.CalendarView

class EventMonthlyAdapter(mCurrentDay: Int,
                          mMonth: Int,
                          mData: List<KhmerDate>,
                          calendarDate: List<EventAdaptive>,
                          mThemeProperty: ThemeProperty
) : RecyclerView.Adapter<BindingViewHolder>(), StickyHeaderInterface {
    /**
     * Holds the grid from the most recently created header holder, and stays null until
     * onCreateViewHolder has made one.
     */
    private var mCalendarView: CalendarView? = null
    private var mCurrentDay = mCurrentDay
    private var mMonth: Int = mMonth
    private var mData: List<KhmerDate> = mData
    private var mEventDates: MutableList<EventAdaptive>
    private var mThemeProperty: ThemeProperty
    private var mOnCalendarClickListener: OnActionListener<KhmerDate>? = null
    private var mOnEventCLickListener: OnActionListener<EventAdaptive>? = null

    init {
        val newList: MutableList<EventAdaptive> = ArrayList(calendarDate)
        newList.add(0, CalendarHeader())
        mEventDates = newList
        this.mThemeProperty = mThemeProperty
    }

    /**
     * Binds a detached sticky header view. DataBindingUtil.bind returns null for a view not
     * inflated from a binding layout, and then nothing is bound.
     */
    override fun bindDayHeaderData(header: View, position: Int) {
        val context = header.context
        val viewModel = EventViewModel(
                context,
                mCurrentDay,
                mMonth,
                mEventDates[position], mThemeProperty,
                mOnEventCLickListener)
        val binding = DataBindingUtil.bind<ListItemListCalendarDayBinding>(header) ?: return
        binding.setVariable(BR.viewModel, viewModel)
        binding.executePendingBindings()
    }

    override fun getDayHeaderLayout(headerPosition: Int): Int {
        return R.layout.list_item_list_calendar_day
    }

    /**
     * Walks back from the item to the nearest row whose isHeader is true. With a day header at 3,
     * item 5 checks 5, then 4, then returns 3. If the walk reaches 0 it stops and returns 0
     * without checking that row.
     */
    override fun getDayHeaderPositionForItem(itemPosition: Int): Int {
        var start = itemPosition // assume itemPosition is already 'the first item in a day'
        while (!isDayHeader(start)) { // until it is, scroll back to one.
            start--
            if (start <= 0) {
                start = 0
                break // but what if data does not start with a header!?
            }
        }
        return start
    }

    override fun getItemCount(): Int {
        return mEventDates.size
    }

    override fun getItemViewType(position: Int): Int {
        return mEventDates[position].viewType.value
    }

    override fun isDayHeader(itemPosition: Int): Boolean {
        return mEventDates[itemPosition].isHeader
    }

    fun setOnCalendarClickListener(onCalendarClickListener: OnActionListener<KhmerDate>) {
        this.mOnCalendarClickListener = onCalendarClickListener
    }

    fun setOnEventCLickListener(onEventCLickListener: OnActionListener<EventAdaptive>) {
        this.mOnEventCLickListener = onEventCLickListener
    }

    /**
     * Copies the incoming list and prepends a fresh CalendarHeader, so the list has the same shape
     * as in init. It then diffs, dispatches and refills mEventDates in place.
     */
    fun update(mCurrentDay: Int, mMonth: Int, data: List<KhmerDate>, calendarDate: List<EventAdaptive>, themeProperty: ThemeProperty) {
        if (mEventDates == null) {
            mData = data
            this.mCurrentDay = mCurrentDay
            this.mMonth = mMonth
            this.mThemeProperty = themeProperty
            val newList: MutableList<EventAdaptive> = ArrayList(calendarDate)
            newList.add(0, CalendarHeader())
            mEventDates = newList
            notifyDataSetChanged()
        } else {
            mData = data
            this.mCurrentDay = mCurrentDay
            this.mMonth = mMonth
            this.mThemeProperty = themeProperty
            val newList: MutableList<EventAdaptive> = ArrayList(calendarDate)
            newList.add(0, CalendarHeader())
            val result = DiffUtil.calculateDiff(AdapterDiffListener(newList, mEventDates))
            result.dispatchUpdatesTo(this)
            mEventDates.clear()
            mEventDates.addAll(newList)
            // The grid row is never rebound by onBindViewHolder, so the new month reaches it only
            // through this call. mMonth + 1 is passed, so an mMonth of 0 is sent as 1.
            if (mCalendarView != null) {
                mCalendarView?.setCurrentMonth(this.mCurrentDay, this.mMonth + 1, mData, this.mThemeProperty)
            }
        }
    }

    override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
        // The header row is skipped because its grid is set up in onCreateViewHolder and refreshed
        // by update.
        if (holder.binding !is FragmentMainMaterialBinding) {
            holder.setVariable(BR.viewModel, EventViewModel(holder.context,
                    mCurrentDay, mMonth, mEventDates[position],
                    mThemeProperty, mOnEventCLickListener))
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder {
        if (viewType == ViewType.Header.value) {
            val holder = BindingViewHolder.Builder(parent, R.layout.fragment_main_material).build()
            if (holder.binding is FragmentMainMaterialBinding) {
                mCalendarView = holder.binding.gridLayout
                // The click listener is set only here, so setOnCalendarClickListener must be
                // called before the header holder is created for clicks to reach the grid.
                mCalendarView?.setListener(mOnCalendarClickListener)
                mCalendarView?.setCurrentMonth(mCurrentDay, mMonth + 1, mData, mThemeProperty)
                ThemeUtil.themeCardBackground(mCalendarView!!, mThemeProperty)
            }
            return holder
        }
        // Every view type other than Header gets the list row layout.
        return BindingViewHolder.Builder(parent, R.layout.list_item_list_calendar).build()
    }
}
