/*
 * Lists hideable events with a check per row, where a checked row means the event is shown and an
 * unchecked row means its id is in hiddenEventIds. The id list starts from the saved
 * Setting.ignoreEvent values. Each row's view model reports toggles back through
 * onCheckChangeListener, which edits the list and redraws that row, and selectAll empties the list
 * so every row shows checked. Nothing in this class writes the list back to Setting; callers read
 * hiddenEventIds.
 */
package com.pelvivia.calendar2015.adapter.recycle

import android.content.Context
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.pelvivia.KhmerCalendar.modal.event.IEventData
import com.pelvivia.calendar2015.BR
import com.pelvivia.calendar2015.R
import com.pelvivia.calendar2015.databinding.ListItemShowHideEventBinding
import com.pelvivia.calendar2015.model.Setting
import com.pelvivia.calendar2015.model.ThemeProperty
import com.pelvivia.calendar2015.viewmodel.ListItemShowHideEventViewModel

class ShowHideAdapter : RecyclerView.Adapter<BindingViewHolder>, ListItemShowHideEventViewModel.OnCheckListener {
    val hiddenEventIds: MutableList<Byte> = ArrayList()
    private val context: Context
    private val listener: OnShowButtonConfirmListner
    private val items: List<IEventData>
    private val themeProperty: ThemeProperty

    constructor(context: Context, listener: OnShowButtonConfirmListner) {
        this.context = context
        this.listener = listener
        themeProperty = ThemeProperty.newInstance(context)
        items = IEventData.findHideableYear(context)
        hiddenEventIds.addAll(
            Setting.newInstance(context).ignoreEvent
        )
    }

    interface OnShowButtonConfirmListner {
        fun onShowButtonConfirm()
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onCheckChangeListener(item: IEventData, isChecked: Boolean) {
        // The listener is told before the list changes, on every toggle, even when the id list
        // ends up unchanged.
        listener.onShowButtonConfirm()
        val idx = items.indexOf(item)
        if (isChecked) {
            // The contains checks keep duplicate ids out of the list, so a single remove is enough
            // to clear an id.
            if (hiddenEventIds.contains(item.id)) //Show
                hiddenEventIds.remove(item.id)
        } else {
            if (!hiddenEventIds.contains(item.id)) //Hide
                hiddenEventIds.add(item.id)
        }
        notifyItemChanged(idx)
    }

    fun selectAll() {
        hiddenEventIds.clear()
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
        val event = items[position]
        // Checked state is worked out from the id list on each bind rather than stored per item,
        // so notifyItemChanged and notifyDataSetChanged are enough to refresh it.
        val isChecked = !hiddenEventIds.contains(event.id)
        holder.setVariable(
            BR.viewModel, ListItemShowHideEventViewModel
                (context, themeProperty, isChecked, event, this)
        )
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder {
        val holder: BindingViewHolder = BindingViewHolder.Builder(
            parent,
            R.layout.list_item_show_hide_event
        ).build()
        // The underline colour is set once when the holder is created, because it depends only on
        // the theme and not on the row.
        if (holder.binding is ListItemShowHideEventBinding)
            holder.binding.underline.setBackgroundColor(
                themeProperty.mLineColor
            )
        return holder
    }
}
