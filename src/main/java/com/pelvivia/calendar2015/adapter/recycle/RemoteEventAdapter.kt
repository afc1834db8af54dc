/*
 * Lists the events of a day as data-bound rows of three kinds, chosen for each item by its
 * viewType: a header, a hint row and event rows. onCreateViewHolder maps ViewType.Header to the
 * title layout, ViewType.DayInfo to the hint layout and every other value to the event layout.
 * onBindViewHolder recognises the hint row by its binding class and fills it with fixed text.
 * Every other row, the header included, is bound to an EventViewModel built from the day, month,
 * item and shared ThemeProperty given to the constructor.
 */
package com.pelvivia.calendar2015.adapter.recycle

import android.annotation.SuppressLint
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.pelvivia.KhmerCalendar.modal.EventAdaptive
import com.pelvivia.KhmerCalendar.modal.enums.ViewType
import com.pelvivia.calendar2015.BR
import com.pelvivia.calendar2015.R
import com.pelvivia.calendar2015.databinding.ListItemShowHideRemoteEventHintBinding
import com.pelvivia.calendar2015.model.ThemeProperty
import com.pelvivia.calendar2015.viewmodel.EventViewModel

/**
 * mCurrentDay and mMonth are passed unchanged to every EventViewModel, so all rows describe the
 * same day and month.
 */
class RemoteEventAdapter(private var mCurrentDay: Int,
                         private var mMonth: Int,
                         private val mEventDates: List<EventAdaptive>,
                         private val mThemeProperty: ThemeProperty)
    : RecyclerView.Adapter<BindingViewHolder>() {

    override fun getItemCount(): Int {
        return mEventDates.size
    }

    /**
     * The item's ViewType value is used as the view type, so onCreateViewHolder receives it back
     * and picks the layout from it.
     */
    override fun getItemViewType(i: Int): Int {
        return mEventDates[i].viewType.value
    }

    /**
     * SetTextI18n is suppressed because the hint text is a concatenated literal set directly on
     * the TextView rather than a string resource.
     */
    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: BindingViewHolder, i: Int) {
        // This binding check works because only the DayInfo type inflates this layout, so a
        // DayInfo item always gets the hint text and never a view model.
        if (holder.binding is ListItemShowHideRemoteEventHintBinding) {
            holder.binding.textView.text = "\u1796\u17d2\u179a\u17b9\u178f\u17d2\u178f\u17b7\u1780\u17b6\u179a\u178e\u17cd \u178f\u17b6\u1798\u1780\u17b6\u179a\u1794\u17d2\u179a\u1780\u17b6\u179f \u1782\u17ba\u1787\u17b6\u1796\u17d2\u179a\u17b9\u178f\u17d2\u178f\u17b7\u1780\u17b6\u179a\u178e\u17cd \u178a\u17c2\u179b\u1794\u17d2\u179a\u1780\u17b6\u179f\u178a\u17c4\u1799\u179a\u17b6\u1787\u179a\u178a\u17d2\u178b\u17b6\u1797\u17b7\u1794\u17b6\u179b \u1780\u17d2\u179a\u179f\u17bd\u1784 \u17ac\u179f\u17d2\u1790\u17b6\u1794\u17d0\u1793\u178e\u17b6\u1798\u17bd\u1799 \u178a\u17c2\u179b\u17a2\u17b6\u1785\u1798\u17b6\u1793\u1794\u17d2\u179a\u1799\u17c4\u1787\u1793\u17cd\u179f\u1798\u17d2\u179a\u17b6\u1794\u17cb\u1794\u17d2\u179a\u1787\u17b6\u1787\u1793\u1791\u17bc\u1791\u17c5 \u1782\u17bd\u179a\u178a\u17b9\u1784\u17d4 \u17a7\u1791\u17b6\u17a0\u179a\u178e\u17cd\u178a\u17bc\u1785\u1787\u17b6 \u1790\u17d2\u1784\u17c3\u1794\u17c4\u17c7\u1786\u17d2\u1793\u17c4\u178f \u1790\u17d2\u1784\u17c3\u1794\u17d2\u179a\u17a1\u1784\u1794\u17b6\u1780\u17cb\u178c\u17bb\u1794...\u17d4\n" +
                    "\n" +
                    "\u1785\u17c6\u178e\u17b6\u17c6\u17d6\n" +
                    "- \u179b\u17c4\u1780\u17a2\u17d2\u1793\u1780 \u17a2\u17b6\u1785\u179f\u1798\u17d2\u1782\u17b6\u179b\u17cb\u1796\u17d2\u179a\u17b9\u178f\u17d2\u178f\u17b7\u1780\u17b6\u179a\u178e\u17cd\u1793\u17c1\u17c7\u1794\u17b6\u1793 \u178a\u17c4\u1799\u179f\u1789\u17d2\u1789\u17b6\u1795\u17d2\u1780\u17b6\u1799 ( * ) \u1793\u17c5\u1796\u17b8\u1798\u17bb\u1781\u1788\u17d2\u1798\u17c4\u17c7\u1793\u17c3\u1796\u17d2\u179a\u17b9\u178f\u17d2\u178f\u17b7\u1780\u17b6\u179a\u178e\u17cd\u17d4\n" +
                    "- \u1780\u1798\u17d2\u1798\u179c\u17b7\u1792\u17b8 \u1798\u17b6\u1793\u179f\u17b7\u1791\u17d2\u1792\u17b7\u178a\u17b6\u1780\u17cb \u17ac\u179b\u17bb\u1794\u1796\u17d2\u179a\u17b9\u178f\u17d2\u178f\u17b7\u1780\u17b6\u179a\u178e\u17cd\u1793\u17c1\u17c7\u179c\u17b7\u1789 \u1796\u17b8\u1785\u1798\u17d2\u1784\u17b6\u1799\u1794\u17b6\u1793\u17d4\n" +
                    "- \u1794\u17d2\u179a\u17be\u1794\u17d2\u179a\u17b6\u179f\u17cb\u1794\u17b6\u1793 \u179f\u1798\u17d2\u179a\u17b6\u1794\u17cb\u178f\u17c2\u1797\u17b6\u179f\u17b6\u1781\u17d2\u1798\u17c2\u179a\u1794\u17c9\u17bb\u178e\u17d2\u178e\u17c4\u17c7\u17d4\n" +
                    "- \u179b\u17c4\u1780\u17a2\u17b6\u1785 \u1798\u17b6\u1793\u179f\u17b7\u1791\u17d2\u1792\u17b7\u1794\u1784\u17d2\u17a0\u17b6\u1789 \u17ac\u1798\u17b7\u1793\u1794\u1784\u17d2\u17a0\u17b6\u1789\u1796\u17d2\u179a\u17b9\u178f\u17d2\u178f\u17b7\u1780\u17b6\u179a\u178e\u17cd\u1793\u17c1\u17c7\u1794\u17b6\u1793 \u178a\u17c4\u1799\u1785\u17bb\u1785\u1794\u17ca\u17bb\u178f\u17bb\u1784\u178e\u17b6\u1798\u17bd\u1799\u1781\u17b6\u1784\u1780\u17d2\u179a\u17c4\u1798\u17d4\n\n" +
                    "\u1796\u17d2\u179a\u17b9\u178f\u17d2\u178f\u17b7\u1780\u17b6\u179a\u178e\u17cd\u1780\u17c6\u1796\u17bb\u1784\u1798\u17b6\u1793\u17d6"
        } else {
            // Header rows also take this branch. Both trailing arguments are passed as null.
            holder.setVariable(BR.viewModel, EventViewModel(holder.context, mCurrentDay, mMonth, mEventDates[i], mThemeProperty, null, null))
        }
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, i: Int): BindingViewHolder {
        // Any value other than Header and DayInfo, including unknown ones, falls back to the event
        // row layout.
        return when (i) {
            ViewType.Header.value -> BindingViewHolder.Builder(viewGroup, R.layout.list_item_list_calendar_title).build()
            ViewType.DayInfo.value -> BindingViewHolder.Builder(viewGroup, R.layout.list_item_show_hide_remote_event_hint).build()
            else -> BindingViewHolder.Builder(viewGroup, R.layout.list_item_list_calendar).build()
        }
    }
}
