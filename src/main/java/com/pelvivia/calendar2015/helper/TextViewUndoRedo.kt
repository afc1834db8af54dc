package com.pelvivia.calendar2015.helper

import android.text.Editable
import android.text.TextWatcher
import android.widget.TextView

/** Undo/redo history of a text view's edits, kept from the moment it is attached. */
class TextViewUndoRedo(private val textView: TextView) {
    private class Edit(val start: Int, val before: CharSequence, val after: CharSequence)

    private val undoList = ArrayList<Edit>()
    private val redoList = ArrayList<Edit>()
    private var isApplying = false
    private var beforeText: CharSequence = ""

    val canUndo get() = undoList.isNotEmpty()
    val canRedo get() = redoList.isNotEmpty()

    init {
        textView.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
                if (!isApplying) beforeText = s.subSequence(start, start + count).toString()
            }

            // Recorded here rather than in afterTextChanged, so watchers added earlier see the new state there.
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                if (isApplying) return
                undoList.add(Edit(start, beforeText, s.subSequence(start, start + count).toString()))
                redoList.clear()
            }

            override fun afterTextChanged(s: Editable) {}
        })
    }

    fun undo() {
        val edit = undoList.removeLastOrNull() ?: return
        redoList.add(edit)
        apply(edit.start, edit.after, edit.before)
    }

    fun redo() {
        val edit = redoList.removeLastOrNull() ?: return
        undoList.add(edit)
        apply(edit.start, edit.before, edit.after)
    }

    private fun apply(start: Int, old: CharSequence, new: CharSequence) {
        val editable = textView.editableText ?: return
        isApplying = true
        editable.replace(start, start + old.length, new)
        isApplying = false
        android.text.Selection.setSelection(editable, start + new.length)
    }
}
