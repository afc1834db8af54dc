/*
 * Lists news items: NotificationData appears as a news row, any other NewsAdaptive as an ad row,
 * and an empty list as a single placeholder row. getItemCount and getItemViewType both treat an
 * empty list as one row of type -1, which onCreateViewHolder maps to the empty layout. Only news
 * rows get a ListItemNewsVM wired to the listener. markAllAsRead flips the read flag in place and
 * refreshes the changed rows.
 */
package com.pelvivia.calendar2015.adapter.recycle

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.pelvivia.calendar2015.BR
import com.pelvivia.calendar2015.R
import com.pelvivia.calendar2015.databinding.ListItemNewsBinding
import com.pelvivia.calendar2015.listener.NewsAdaptive
import com.pelvivia.calendar2015.model.NotificationData
import com.pelvivia.calendar2015.viewmodel.ListItemNewsVM

class NewsListAdapter(private val listener: ViewHolderListener, private var mData: List<NewsAdaptive>) : RecyclerView.Adapter<BindingViewHolder>() {

    override fun getItemCount(): Int {
        return if (mData.isEmpty()) 1 else mData.size
    }

    override fun getItemViewType(i: Int): Int {
        return if (mData.isEmpty()) -1 else if (mData[i] is NotificationData) -3 else -2
    }

    /**
     * Only unread notifications are changed, so each row is refreshed at most once and rows
     * already read are not redrawn.
     */
    fun markAllAsRead() {
        for (i in mData.indices) {
            val newsAdaptive = mData[i]
            if (newsAdaptive is NotificationData) {
                if (!newsAdaptive.mIsRead) {
                    newsAdaptive.mIsRead = true
                    notifyItemChanged(i)
                }
            }
        }
    }

    /**
     * With an empty list, position 0 is the placeholder and nothing is bound. Ad rows are created
     * but get no variable set.
     */
    override fun onBindViewHolder(holder: BindingViewHolder, i: Int) {

        if (!mData.isEmpty()) {
            val item = mData[i]
            if (holder.binding is ListItemNewsBinding) {
                if (item is NotificationData)
                    holder.setVariable(BR.viewModel, ListItemNewsVM(holder.context, item, listener))
            }
        }
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, i: Int): BindingViewHolder {
        return when (i) {
            -3 -> {
                BindingViewHolder.Builder(viewGroup, R.layout.list_item_news).build()
            }
            -2 -> {
                BindingViewHolder.Builder(viewGroup, R.layout.list_item_ads).build()
            }
            else -> {
                BindingViewHolder.Builder(viewGroup, R.layout.list_item_empty).build()
            }
        }
    }

    interface ViewHolderListener {
        fun onItemCLicked(data: NotificationData)
    }

    companion object
}
