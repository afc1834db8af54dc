/*
 * Wraps a themed PopupMenu anchored to a view, with a show/hide entry whose label follows
 * isShowFood and a move-to-top entry. The listener is supplied at show time and receives the
 * clicks, and the show/hide callback gets the inverted flag, so it tells the caller which state is
 * being requested.
 */
package com.pelvivia.calendar2015.widget

import android.content.Context
import android.view.View
import androidx.appcompat.view.ContextThemeWrapper
import androidx.appcompat.widget.PopupMenu
import com.pelvivia.calendar2015.R
import com.pelvivia.calendar2015.model.ThemeProperty
import com.pelvivia.calendar2015.util.MenuUtils

class MarketingMenuPopUp(activity: Context, view: View, isShowFood:Boolean) {
    interface OnMenuSelectedListener {
        fun onShowOrHideClick(isShow: Boolean)
        fun onMoveToTopClick()
    }

    private val popupMenu: PopupMenu
    private var mListener: OnMenuSelectedListener? = null

    init {
        val themeProperty = ThemeProperty.newInstance(activity)
        popupMenu = PopupMenu(ContextThemeWrapper(activity, themeProperty.popUpTheme), view)
        if (isShowFood) {
            MenuUtils.addMenu(activity, popupMenu.menu, R.id.action_share, R.integer.hide)
        } else {
            MenuUtils.addMenu(activity, popupMenu.menu, R.id.action_share, R.integer.show)
        }
        MenuUtils.addMenu(activity, popupMenu.menu, R.id.action_changing, R.integer.moveToTop)
        popupMenu.setOnMenuItemClickListener { item ->
            when (item.itemId) {
                R.id.action_changing -> mListener?.onMoveToTopClick()
                R.id.action_share -> mListener?.onShowOrHideClick(!isShowFood)
            }
            // Every click is reported as handled, even when no listener is set.
            true
        }
    }

    fun show(listener: OnMenuSelectedListener?) {
        mListener = listener
        popupMenu.show()
    }
}
