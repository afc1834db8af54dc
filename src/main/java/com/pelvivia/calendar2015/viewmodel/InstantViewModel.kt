/*
 * Shows a single notification, with its title, subtitle and formatted date, and passes it,
 * together with the top notifications read from NotificationDb for its id, to the caller's
 * listener. Nothing here loads asynchronously, so the loading state is cleared at once.
 */
package com.pelvivia.calendar2015.viewmodel

import android.content.Context

import androidx.databinding.ObservableField

import com.pelvivia.calendar2015.database.NotificationDb
import com.pelvivia.calendar2015.model.NotificationData
import com.pelvivia.calendar2015.util.DateTimeFormat

class InstantViewModel(
    private val context: Context,
    val notificationData: NotificationData,
    private val listener: OnCompleteListener
) : AbsLoadingViewModel() {


    val title = ObservableField<String>()
    val desc = ObservableField<String>()
    val date = ObservableField<String>()

    init {
        onRetryClick()
    }

    /**
     * The constructor calls this too, so the listener fires during construction, before the caller
     * holds a reference to this view model.
     */
    override fun onRetryClick() {
        super.onRetryClick()
        isLoading.set(false)
        title.set(notificationData.mTitle)
        desc.set(notificationData.mSubTitle)
        date.set(DateTimeFormat.formatDateTime(context, notificationData.mDate))
        val topData = NotificationDb.getTopData(context, notificationData.mId)
        listener.onComplete(notificationData, this, topData)
    }

    /**
     * Receives the shown notification, this view model and the top list from the database.
     */
    interface OnCompleteListener{
        fun onComplete(data: NotificationData, viewModel: InstantViewModel, topData: List<NotificationData>)
    }
}
