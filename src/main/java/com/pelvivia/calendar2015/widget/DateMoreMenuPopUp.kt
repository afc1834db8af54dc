/*
 * Wraps a themed PopupMenu whose item clicks are routed by item id to an OnMenuSelectedListener
 * supplied when the menu is shown. One constructor builds copy, edit-and-copy and share items,
 * plus an underline toggle when isMoon is true; the other builds three items whose shared label
 * depends on the theme's drop-down color. The listener must be passed to show before any item can
 * be clicked.
 */
package com.pelvivia.calendar2015.widget

import android.annotation.SuppressLint
import android.view.Gravity
import android.view.MenuItem
import android.view.View
import androidx.annotation.IntegerRes
import androidx.appcompat.view.ContextThemeWrapper
import androidx.appcompat.widget.PopupMenu
import com.pelvivia.calendar2015.R
import com.pelvivia.calendar2015.model.Setting
import com.pelvivia.calendar2015.model.ThemeProperty
import com.pelvivia.calendar2015.util.MenuUtils
import com.pelvivia.local.MyLocal

class DateMoreMenuPopUp {
    private val popupMenu: PopupMenu
    private var mListener: OnMenuSelectedListener? = null

    @SuppressLint("RestrictedApi")
    constructor(anchor: View, isMoon: Boolean) {
        val context = anchor.context
        val themeProperty = ThemeProperty.newInstance(context)
        // The popup is styled with popUpTheme applied over the anchor's context.
        val contextWrapper = ContextThemeWrapper(context, themeProperty.popUpTheme)
        popupMenu = PopupMenu(contextWrapper, anchor)
        MenuUtils.addMenu(context, popupMenu.menu, R.id.action_copy, R.integer.copy_text)
        MenuUtils.addMenu(context, popupMenu.menu, R.id.action_choose,
            R.integer.edit_and_copy)
        MenuUtils.addMenu(context, popupMenu.menu, R.id.action_share, R.integer.share)
        if (isMoon) {
            val setting = Setting.newInstance(context)
            // When isFSUnderLine is set the item reads hide_underline, else show_underline; both
            // use action_changing, which calls onChange.
            @IntegerRes val changeString = if (setting.isFSUnderLine) {
                R.integer.hide_underline
            } else {
                R.integer.show_underline
            }
            MenuUtils.addMenu(context, popupMenu.menu, R.id.action_changing, changeString)
        }
        popupMenu.setOnMenuItemClickListener { item -> handleMenuItem(item) }
    }

    @SuppressLint("RestrictedApi")
    constructor(anchor: View, themeProperty: ThemeProperty?) {
        val context = anchor.context
        // A null theme falls back to the default for the anchor's context.
        val finalThemeProperty = themeProperty ?: ThemeProperty.newInstance(context)
        val contextWrapper = ContextThemeWrapper(context, finalThemeProperty.popUpTheme)

        popupMenu = PopupMenu(contextWrapper, anchor, Gravity.CENTER_HORIZONTAL)
        val templateLabel = if (finalThemeProperty.mIsDropDownBlack)
            MyLocal.getTextId(contextWrapper, R.integer.menu_template_dark)
        else
            MyLocal.getTextId(contextWrapper, R.integer.menu_template_light)
        popupMenu.menu.add(0, R.id.action_changing, 0, templateLabel)
        popupMenu.menu.add(0, R.id.action_choose, 0, templateLabel)
        popupMenu.menu.add(0, R.id.action_copy, 0, templateLabel)
        popupMenu.setOnMenuItemClickListener { item -> handleMenuItem(item) }
    }

    /**
     * Uses mListener with !!, so show must have been given a non-null listener; ids with no case
     * are consumed too, since true is always returned.
     */
    private fun handleMenuItem(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.action_changing -> mListener!!.onChange()
            R.id.action_copy -> mListener!!.onTextCopy()
            R.id.action_choose -> mListener!!.onTextEditAndCopy()
            R.id.action_share -> mListener!!.onShare()
            else -> {
            }
        }
        return true
    }

    fun show(mListener: OnMenuSelectedListener?) {
        this.mListener = mListener
        popupMenu.show()
    }

    interface OnMenuSelectedListener {

        fun onTextCopy()

        fun onTextEditAndCopy()

        /**
         * Does nothing by default, so implementers may leave it out.
         */
        fun onChange() {

        }

        fun onShare()
    }
}
