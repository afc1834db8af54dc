/*
 * Five no-argument callbacks: click, undo, redo, choose hex and choose existing.
 */
package com.pelvivia.calendar2015.listener

interface OnThemeItemViewSelectedListener {
    fun onClick()

    fun onUndo()
    fun onRedo()
    fun onChooseHex()
    fun onChooseExisting()
}
