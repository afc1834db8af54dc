/*
 * Four callbacks for edit, apply, delete and create, each receiving the ThemeProperty it concerns.
 */
package com.pelvivia.calendar2015.listener

import com.pelvivia.calendar2015.model.ThemeProperty

interface OnThemeMenuDialogListener {
    fun onEdit(themeProperty: ThemeProperty)

    fun onApply(themeProperty: ThemeProperty)

    fun onDelete(themeProperty: ThemeProperty)

    fun onCreate(themeProperty: ThemeProperty)
}
