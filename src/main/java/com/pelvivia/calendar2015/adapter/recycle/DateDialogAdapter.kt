/*
 * Shows one date's entries in a dialog list: day info, feng shui, event reminders, a billing
 * prompt and an ad slot. onCreateViewHolder picks a layout from the view type, while
 * onBindViewHolder picks what to bind from the item's runtime class, so the two must agree for the
 * billing cast to hold. The adapter keeps the caller's mutable list and changes it in place, both
 * on update and when the billing row is closed. The one shared banner view is moved into whichever
 * ad row was bound last.
 */
package com.pelvivia.calendar2015.adapter.recycle

import android.content.Context
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import com.pelvivia.KhmerCalendar.modal.EventAdaptive
import com.pelvivia.KhmerCalendar.modal.enums.ViewType
import com.pelvivia.calendar2015.BR
import com.pelvivia.calendar2015.R
import com.pelvivia.calendar2015.databinding.ListItemBillingBinding
import com.pelvivia.calendar2015.databinding.ListItemInstantBlankBinding
import com.pelvivia.calendar2015.helper.AdapterDiffListener
import com.pelvivia.calendar2015.intent.PaymentIntent
import com.pelvivia.calendar2015.listener.OnActionListener
import com.pelvivia.calendar2015.listener.OnEventClickListener
import com.pelvivia.calendar2015.model.AdsItem
import com.pelvivia.calendar2015.model.BillingItem
import com.pelvivia.calendar2015.model.EventReminder
import com.pelvivia.calendar2015.model.KhmerDateDetail
import com.pelvivia.calendar2015.model.KhmerDateFengShui
import com.pelvivia.calendar2015.model.Setting
import com.pelvivia.calendar2015.model.ThemeProperty
import com.pelvivia.calendar2015.viewmodel.EventViewModel
import com.pelvivia.calendar2015.viewmodel.ListItemDateInfoViewModel
import com.pelvivia.calendar2015.viewmodel.ListItemFengshuiViewModel
import com.pelvivia.calendar2015.viewmodel.binding.ThemeUtil
import com.pelvivia.calendar2015.widget.MyAdsBanner
import com.pelvivia.local.MyLocal

import java.util.Calendar

class DateDialogAdapter(private val context: Context,
                        private val mEventDates: MutableList<EventAdaptive>,
                        private val adView: MyAdsBanner?,
                        private val listener: OnDateDialogAdapterListener) : RecyclerView.Adapter<BindingViewHolder>() {

    /**
     * Called after the billing row is closed, whether or not a BillingItem was found in the list.
     */
    interface OnDateDialogAdapterListener {
        fun onRemoveBilling()
    }

    private var mOnEventClickListener: OnEventClickListener? = null
    private val mThemeProperty = ThemeProperty.newInstance(context)

    /**
     * Moves the billing prompt's next showing to two days from now, so closing it at 10:00 on the
     * 1st stores 10:00 on the 3rd. It then drops only the first BillingItem. Removing inside the
     * for-each loop works only because the loop breaks right after, before the iterator advances
     * again.
     */
    private fun removeBillingItem() {
        val cal = Calendar.getInstance()
        cal.add(Calendar.DATE, 2)
        Setting.newInstance(context)
            .setShouldShowBilling(context, cal.timeInMillis)
        var index = 0
        for (adaptive in mEventDates) {
            if (adaptive is BillingItem) {
                mEventDates.removeAt(index)
                notifyItemRemoved(index)
                break
            }
            index++
        }
        listener.onRemoveBilling()
    }

    override fun getItemCount(): Int {
        return mEventDates.size
    }

    override fun getItemViewType(position: Int): Int {
        return mEventDates[position].viewType.value
    }

    fun setOnEventClickListener(mOnEventClickListener: OnEventClickListener?) {
        this.mOnEventClickListener = mOnEventClickListener
    }

    /**
     * Copies the incoming list, diffs it against the current rows and dispatches the changes. It
     * then refills the same list object instead of replacing it, so whoever passed that list to
     * the constructor sees the new contents.
     */
    fun update(calendarDate: List<EventAdaptive>) {
        val newList: MutableList<EventAdaptive> = ArrayList(calendarDate)
        val result = DiffUtil.calculateDiff(AdapterDiffListener(newList, mEventDates))
        result.dispatchUpdatesTo(this)
        mEventDates.clear()
        mEventDates.addAll(newList)
    }

    override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
        val adaptive = mEventDates[position]
        val context = holder.itemView.context
        when (adaptive) {
            is KhmerDateDetail -> {
                holder.setVariable(BR.viewModel, ListItemDateInfoViewModel(context, adaptive, null))
            }
            is KhmerDateFengShui -> {
                // Both callbacks rebind only the first feng shui row. Its position is not stored,
                // so it is searched for on each call.
                holder.setVariable(BR.viewModel, ListItemFengshuiViewModel(context, adaptive, object : ListItemFengshuiViewModel.OnListItemFengshuiClickListener {
                    override fun onDoActon(data: Any?) {
                        for (i in 0 until mEventDates.size) {
                            if (mEventDates[i] is KhmerDateFengShui) {
                                notifyItemChanged(i)
                                break
                            }
                        }
                    }

                    override fun onExpandCollapseToggleClick(expanded: Boolean) {
                        for (i in 0 until mEventDates.size) {
                            if (mEventDates[i] is KhmerDateFengShui) {
                                notifyItemChanged(i)
                                break
                            }
                        }
                    }
                }))
            }
            is EventReminder -> {
                // Reminders here are not tied to a calendar day, so -1 is passed for both day and
                // month. Clicks go to the listener from setOnEventClickListener and are dropped if
                // none is set.
                holder.setVariable(BR.viewModel, EventViewModel(holder.context,
                        -1, -1, mEventDates[position], mThemeProperty,
                        object : OnActionListener<EventAdaptive> {
                            override fun onDoActon(data: EventAdaptive) {
                                mOnEventClickListener?.onEventClick(data)
                            }
                        }))
            }
            is BillingItem -> {
                // This cast holds only if a BillingItem's view type is Billing, which
                // onCreateViewHolder inflates as list_item_billing. Any other layout throws
                // ClassCastException.
                val binding = holder.binding as ListItemBillingBinding
                binding.close.setOnClickListener { removeBillingItem() }
                binding.container.setOnClickListener {
                    context.startActivity(PaymentIntent(context))
                }
            }
            is AdsItem -> {
                if (holder.binding is ListItemInstantBlankBinding) {
                    val container = holder.binding.container
                    // The container is emptied first, so binding the same row again does not stack
                    // views.
                    if (container.childCount > 0) {
                        container.removeAllViews()
                    }
                    if (adView != null) {
                        adView.removeView(adView)
                        // A View can have only one parent, and addView throws if it already has
                        // one, so the banner is detached from the row that held it before being
                        // added here.
                        if (adView.parent != null) {
                            (adView.parent as ViewGroup).removeView(adView)
                        }
                        container.addView(adView)
                    }
                }
            }
            else -> {}
        }
    }

    /**
     * Feng shui, day info, billing, ads and header each get their own layout. Every other view
     * type value falls through to the event row.
     */
    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): BindingViewHolder {
        var holder: BindingViewHolder
        if (viewType == ViewType.FengShui.value) {
            holder = BindingViewHolder.Builder(viewGroup, R.layout.list_item_fengshui).build()
        } else if (viewType == ViewType.DayInfo.value) {
            holder = BindingViewHolder.Builder(viewGroup, R.layout.list_item_date).build()
        } else if (viewType == ViewType.Billing.value) {
            holder = BindingViewHolder.Builder(viewGroup, R.layout.list_item_billing).build()
        } else if (viewType == ViewType.Ads.value) {
            holder = BindingViewHolder.Builder(viewGroup, R.layout.list_item_instant_blank).build()
        } else if (viewType == ViewType.Header.value) {
            holder = BindingViewHolder.Builder(viewGroup, R.layout.list_item_list_calendar_event_title).build()
            // Header text and color are applied once, when the holder is created, so the holder
            // keeps them across rebinds.
            val textView = holder.itemView.findViewById<TextView>(R.id.textView)
            ThemeUtil.themeTextFirstColor(textView, mThemeProperty)
            textView.setText(MyLocal.getTextId(textView.context, R.integer.reminder))
        } else {
            holder = BindingViewHolder.Builder(viewGroup, R.layout.list_item_calendar_event).build()
            val margin = viewGroup.resources.getDimensionPixelOffset(R.dimen.space_8dp)
            // The cast holds because inflating with the RecyclerView as parent yields
            // RecyclerView.LayoutParams, a MarginLayoutParams subclass. The margins are set once
            // per holder and persist across rebinds.
            val layoutParams: ViewGroup.MarginLayoutParams = holder.itemView.layoutParams as ViewGroup.MarginLayoutParams
            layoutParams.leftMargin = margin
            layoutParams.rightMargin = margin
        }
        return holder
    }
}
