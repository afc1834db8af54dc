/*
 * Builds a themed popup menu anchored to a given view with four actions (choose existing color,
 * enter hex, undo, redo) and forwards each click to the listener handed to show. The menu and its
 * items are created once in the constructor. show only swaps the listener and opens the menu, so
 * one instance can be reopened many times.
 */
package com.pelvivia.calendar2015.widget

import android.view.View
import androidx.appcompat.view.ContextThemeWrapper
import androidx.appcompat.widget.PopupMenu
import com.pelvivia.calendar2015.R
import com.pelvivia.calendar2015.listener.OnThemeItemViewSelectedListener
import com.pelvivia.calendar2015.model.ThemeProperty
import com.pelvivia.calendar2015.util.MenuUtils

class ThemeMoreMenuPopUp(view: View) {

    private val popupMenu: PopupMenu
    private var mListener: OnThemeItemViewSelectedListener? = null

    init {
        val themeProperty = ThemeProperty.newInstance(view.context)

        // Wrapping the view's context with popUpTheme makes the popup and its items use the theme
        // chosen by ThemeProperty rather than the host's theme.
        val contextThemeWrapper = ContextThemeWrapper(view.context, themeProperty.popUpTheme)
        popupMenu = PopupMenu(contextThemeWrapper, view)
        MenuUtils.addMenu(contextThemeWrapper, popupMenu.menu, R.id.action_choose_existing, R.integer.existed_color)
        MenuUtils.addMenu(contextThemeWrapper, popupMenu.menu, R.id.action_choose_hex, R.integer.code_color)
        MenuUtils.addMenu(contextThemeWrapper, popupMenu.menu, R.id.action_undo, R.integer.undo)
        MenuUtils.addMenu(contextThemeWrapper, popupMenu.menu, R.id.action_redo, R.integer.redo)
        // Every click returns true, including ids outside the four cases. The listener must be
        // non-null by then, because each branch dereferences it with !!.
        popupMenu.setOnMenuItemClickListener { menuItem ->
            when (menuItem.itemId) {
                R.id.action_choose_hex -> {
                    mListener!!.onChooseHex()
                    return@setOnMenuItemClickListener true
                }
                R.id.action_choose_existing -> {
                    mListener!!.onChooseExisting()
                    return@setOnMenuItemClickListener true
                }

                R.id.action_undo -> {
                    mListener!!.onUndo()
                    return@setOnMenuItemClickListener true
                }

                R.id.action_redo -> {
                    mListener!!.onRedo()
                    return@setOnMenuItemClickListener true
                }
            }
            true
        }
    }

    /**
     * The listener is replaced on each call, so only the caller of the latest show receives
     * clicks.
     */
    fun show(listener: OnThemeItemViewSelectedListener?) {
        this.mListener = listener
        popupMenu.show()
    }
}
