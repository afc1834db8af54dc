/*
 * Adds menu items whose titles come from MyLocal, optionally with an icon shown in the action bar
 * when there is room.
 */
package com.pelvivia.calendar2015.util

import android.content.Context
import android.view.Menu
import android.view.MenuItem
import androidx.core.content.ContextCompat
import com.pelvivia.local.MyLocal

object MenuUtils {
    fun addMenu(context: Context, menu: Menu, id: Int, title: Int) {
        menu.add(Menu.NONE, id, Menu.NONE, MyLocal.getTextId(context, title))
    }

    fun addMenu(context: Context, menu: Menu, id: Int, title: Int, icon: Int) {
        addMenu(context, menu, id, title)
        // Assumes the item just added sits at the last index.
        val item = menu.getItem(menu.size() - 1)
        item.icon = ContextCompat.getDrawable(context, icon)
        item.setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM or MenuItem.SHOW_AS_ACTION_WITH_TEXT)
    }
}
