/*
 * Builds a two-item popup menu anchored to a view for one news item. The items are added at
 * construction. show() installs the click handler and opens the menu, passing the stored data to
 * the listener callback that matches the chosen id.
 */
package com.pelvivia.calendar2015.widget

import android.content.Context
import android.view.View
import androidx.appcompat.view.ContextThemeWrapper
import androidx.appcompat.widget.PopupMenu
import com.pelvivia.calendar2015.R
import com.pelvivia.calendar2015.model.NotificationData
import com.pelvivia.calendar2015.model.ThemeProperty
import com.pelvivia.calendar2015.util.MenuUtils

/** A news row's menu: make a reminder of it, or share it. */
class NewsMoreMenuPopUp(context: Context, view: View, private val data: NotificationData) {
    interface OnMenuSelectedListener {
        fun onConvertToReminder(data: NotificationData)
        fun onShare(data: NotificationData)
    }

    /**
     * The theme wrapper gives the popup the theme that ThemeProperty picks instead of the anchor
     * context's own theme.
     */
    private val popupMenu = PopupMenu(ContextThemeWrapper(context, ThemeProperty.newInstance(context).popUpTheme), view)

    init {
        MenuUtils.addMenu(context, popupMenu.menu, R.id.action_complete, R.integer.reminder)
        MenuUtils.addMenu(context, popupMenu.menu, R.id.action_share, R.integer.share)
    }

    fun show(listener: OnMenuSelectedListener) {
        popupMenu.setOnMenuItemClickListener { item ->
            when (item.itemId) {
                R.id.action_complete -> listener.onConvertToReminder(data)
                R.id.action_share -> listener.onShare(data)
            }
            // Every click counts as handled, even for ids other than the two added here.
            true
        }
        popupMenu.show()
    }
}
