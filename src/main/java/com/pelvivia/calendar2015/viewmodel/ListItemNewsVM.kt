/*
 * Backs one row of the news list for data binding. It exposes the item's read state and formatted
 * date, and marks the item read when the row is tapped. A tap goes to the adapter's listener when
 * one was passed in; otherwise it opens the web screen directly. The more button opens a popup
 * that can turn the news item into a reminder or share its link.
 */
package com.pelvivia.calendar2015.viewmodel

import android.content.Context
import android.content.Intent
import android.view.View

import androidx.databinding.ObservableBoolean

import com.pelvivia.calendar2015.adapter.recycle.NewsListAdapter
import com.pelvivia.calendar2015.intent.ReminderIntent
import com.pelvivia.calendar2015.model.NotificationData
import com.pelvivia.calendar2015.util.DateTimeFormat
import com.pelvivia.calendar2015.util.WebIntentUtil
import com.pelvivia.calendar2015.widget.NewsMoreMenuPopUp

class ListItemNewsVM(val context: Context,
                     private val notificationData: NotificationData,
                     private val listener: NewsListAdapter.ViewHolderListener?) {
    /**
     * Starts from the model's flag so a row that was already read shows as read.
     */
    val isRead: ObservableBoolean = ObservableBoolean(notificationData.mIsRead)
    /**
     * Formatted once at construction, so a later change to mDate does not update the shown text.
     */
    val date: String = DateTimeFormat.formatDateTime(context, notificationData.mDate)

    fun getNotificationData() = notificationData

    fun onItemClick() {
        // The model field is set as well as the observable, so a view model rebuilt from this same
        // data object still sees the item as read.
        notificationData.mIsRead = true
        isRead.set(true)

        // With no listener, the row opens the screen itself with the flag false.
        if (listener == null) {
            WebIntentUtil.startScreen(context, notificationData, false)
        } else {
            listener.onItemCLicked(notificationData)
        }
    }

    fun onMoreItemClick(view: View) {
        val popUpMenu = NewsMoreMenuPopUp(context, view, notificationData)
        popUpMenu.show(object : NewsMoreMenuPopUp.OnMenuSelectedListener {
            override fun onConvertToReminder(data: NotificationData) {
                val intent = ReminderIntent(context, data)
                context.startActivity(intent)
            }

            override fun onShare(data: NotificationData) {
                // Only the link is shared, as plain text, through a system chooser titled "Share".
                val sharingIntent = Intent()
                sharingIntent.action = Intent.ACTION_SEND
                sharingIntent.putExtra(Intent.EXTRA_TEXT, data.mLink)
                sharingIntent.type = "text/plain"
                context.startActivity(Intent.createChooser(sharingIntent, "Share"))
            }

        })
    }
}
