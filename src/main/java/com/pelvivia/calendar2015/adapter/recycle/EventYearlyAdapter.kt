/*
 * Feeds a RecyclerView with a flat list of EventAdaptive items in which month titles and day
 * headers sit among the events, and answers the sticky-header queries of two decorations from that
 * same list. Every row and every sticky header is bound by building a fresh EventViewModel from
 * the current day, month, theme and click listener, so those fields must be current before
 * binding. Header lookups walk backwards from an item to the nearest header. update diffs the new
 * list against the held one, dispatches the changes, then refills the held list in place.
 */
package com.pelvivia.calendar2015.adapter.recycle

import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import com.pelvivia.KhmerCalendar.modal.EventAdaptive
import com.pelvivia.KhmerCalendar.modal.enums.ViewType
import com.pelvivia.calendar2015.BR
import com.pelvivia.calendar2015.R
import com.pelvivia.calendar2015.helper.AdapterDiffListener
import com.pelvivia.calendar2015.helper.StickyHeaderInterface
import com.pelvivia.calendar2015.listener.OnActionListener
import com.pelvivia.calendar2015.listener.OnMonthTitleClickListener
import com.pelvivia.calendar2015.model.MonthTitle
import com.pelvivia.calendar2015.model.ThemeProperty
import com.pelvivia.calendar2015.viewmodel.EventViewModel
import com.pelvivia.calendar2015.widget.StickHeaderItemDecoration

import java.util.ArrayList

/**
 * mEventDates is the caller's own list object; update clears and refills it rather than replacing
 * it, so the caller's list ends up with the same contents.
 */
class EventYearlyAdapter(
    private var mCurrentDay: Int,
    private var mMonth: Int,
    private val mEventDates: MutableList<EventAdaptive>,
    private val mThemeProperty: ThemeProperty,
    private val mOnEventCLickListener: OnActionListener<EventAdaptive>,
    private val mListener: OnMonthTitleClickListener
) : RecyclerView.Adapter<BindingViewHolder>(), StickyHeaderInterface, StickHeaderItemDecoration.StickyHeaderInterface {
    /**
     * Binds a sticky day-header view drawn by the decoration; unlike onBindViewHolder, it passes
     * no month-title listener to the view model.
     */
    override fun bindDayHeaderData(header: View, headerPosition: Int) {
        val viewModel = EventViewModel(
            header.context,
            mCurrentDay,
            mMonth,
            mEventDates[headerPosition],
            mThemeProperty,
            mOnEventCLickListener
        )
        val binding = DataBindingUtil.bind<ViewDataBinding>(header)
        binding?.setVariable(BR.viewModel, viewModel)
        binding?.executePendingBindings()
    }

    override fun bindHeaderData(header: View, headerPosition: Int) {
        val viewModel = EventViewModel(
            header.context,
            mCurrentDay,
            mMonth,
            mEventDates[headerPosition],
            mThemeProperty,
            mOnEventCLickListener
        )
        val binding = DataBindingUtil.bind<ViewDataBinding>(header)
        binding?.setVariable(BR.viewModel, viewModel)
        binding?.executePendingBindings()
    }

    override fun getDayHeaderLayout(headerPosition: Int): Int {
        return R.layout.list_item_list_calendar_day
    }

    /**
     * Steps back from itemPosition until it finds an item flagged isHeader, e.g. with headers at 0
     * and 4, item 6 gives 4. If it finds none down to index 0, it returns 0 even when item 0 is
     * not a header.
     */
    override fun getDayHeaderPositionForItem(itemPosition: Int): Int {
        var number = itemPosition
        while (!mEventDates[number].isHeader) {
            if (--number < 0) {
                number = 0
                break
            }
        }
        return number
    }

    override fun getHeaderLayout(headerPosition: Int): Int {
        return R.layout.list_item_list_calendar_title
    }

    /**
     * Same backward walk as the day-header lookup, but here a header is any MonthTitle item.
     */
    override fun getHeaderPositionForItem(itemPosition: Int): Int {
        var number = itemPosition
        while (!isHeader(number)) {
            if (--number < 0) {
                number = 0
                break
            }
        }
        return number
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

    override fun isHeader(itemPosition: Int): Boolean {
        return mEventDates[itemPosition] is MonthTitle
    }

    fun update(mCurrentDay: Int, mMonth: Int, calendarDate: List<EventAdaptive>) {
        this.mCurrentDay = mCurrentDay
        this.mMonth = mMonth
        // Copied so that later changes to the caller's list cannot alter the adapter's data.
        val newList = ArrayList(calendarDate)
        val diff = AdapterDiffListener(newList, mEventDates)
        // The diff is computed and dispatched while mEventDates still holds the old items; only
        // afterwards is it swapped to the new contents.
        val diffResult = DiffUtil.calculateDiff(diff)
        diffResult.dispatchUpdatesTo(this)
        mEventDates.clear()
        mEventDates.addAll(newList)
    }

    override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
        holder.setVariable(
            BR.viewModel,
            EventViewModel(
                holder.context,
                mCurrentDay,
                mMonth,
                mEventDates[position],
                mThemeProperty,
                mOnEventCLickListener,
                mListener
            )
        )
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder {
        // Only the Header view type gets the month-title layout; every other type, day headers
        // included, uses the plain event row layout.
        return if (viewType == ViewType.Header.value) {
            BindingViewHolder
                .Builder(
                    parent,
                    R.layout.list_item_list_calendar_title
                ).build()
        } else {
            BindingViewHolder.Builder(
                parent,
                R.layout.list_item_list_calendar
            ).build()
        }
    }
}
