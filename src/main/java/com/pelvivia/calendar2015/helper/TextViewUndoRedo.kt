/*
 * Records each change to a TextView as the text replaced and the text inserted at a position, and
 * plays it back in either direction on the view's Editable. The TextWatcher pushes user edits onto
 * the undo stack; undo and redo move one edit between the stacks and rewrite the text, with
 * isChanging keeping their own rewrite from being recorded.
 */
package com.pelvivia.calendar2015.helper

import android.text.Editable
import android.text.TextWatcher
import android.widget.TextView

/** Keeps the edits of a TextView so they can be undone and redone. */
class TextViewUndoRedo(private val textView: TextView) {
    private class Edit(val start: Int, val before: CharSequence, val after: CharSequence)

    private val undoStack = ArrayList<Edit>()
    private val redoStack = ArrayList<Edit>()
    private var isChanging = false
    /**
     * Set in beforeTextChanged and read by the onTextChanged that follows for the same change.
     */
    private var beforeChange: CharSequence = ""

    val canUndo: Boolean get() = undoStack.isNotEmpty()
    val canRedo: Boolean get() = redoStack.isNotEmpty()

    init {
        textView.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
                if (!isChanging) beforeChange = s.subSequence(start, start + count).toString()
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                if (isChanging) return
                undoStack.add(Edit(start, beforeChange, s.subSequence(start, start + count).toString()))
                // Any new edit drops the redo history.
                redoStack.clear()
            }

            override fun afterTextChanged(s: Editable) {}
        })
    }

    // Stacks change before the text does, so watchers of the text read the new canUndo/canRedo.
    fun undo() {
        val edit = undoStack.removeLastOrNull() ?: return
        redoStack.add(edit)
        replace(edit.start, edit.after, edit.before)
    }

    fun redo() {
        val edit = redoStack.removeLastOrNull() ?: return
        undoStack.add(edit)
        replace(edit.start, edit.before, edit.after)
    }

    /**
     * Undoing Edit(3, "", "b") replaces 3..4 with ""; redoing it replaces 3..3 with "b".
     */
    private fun replace(start: Int, old: CharSequence, new: CharSequence) {
        val editable = textView.editableText ?: return
        isChanging = true
        editable.replace(start, start + old.length, new)
        isChanging = false
    }
}
