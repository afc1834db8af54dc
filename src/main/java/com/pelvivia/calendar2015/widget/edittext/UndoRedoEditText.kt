/*
 * Adds undo and redo to the clickable field and reports whether each is currently possible. A
 * TextViewUndoRedo helper is created on the first focus change. After that, gaining focus and each
 * text change push its canUndo and canRedo flags to the registered listener, and undo and redo
 * call the helper.
 */
package com.pelvivia.calendar2015.widget.edittext

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.View
import com.pelvivia.calendar2015.helper.TextViewUndoRedo

class UndoRedoEditText : ClickableEditText {
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) { init() }

    fun init() {
        // Until the first focus change (gained or lost), mHelper is null, so undo and redo do
        // nothing.
        setOnFocusChangeListener { _: View?, hasFocus: Boolean ->

            if (mHelper == null) mHelper = TextViewUndoRedo(this)

            if (hasFocus) {
                if (mOnUndoRedoListener != null) {
                    mOnUndoRedoListener!!.onCanUndo(mHelper!!.canUndo)
                    mOnUndoRedoListener!!.onCanRedo(mHelper!!.canRedo)
                }
            }
        }

        // mTextWatcher is already set here because property initializers run before the
        // constructor body that calls init.
        addTextChangedListener(mTextWatcher)
    }

    fun undo() {
        if (mHelper == null) return
        mHelper!!.undo()
    }

    fun redo() {
        if (mHelper == null) return
        mHelper!!.redo()
    }

    var mHelper: TextViewUndoRedo? = null
    var mOnUndoRedoListener: OnUndoRedoListener? = null
    fun setOnUndoRedoListener(onUndoRedoListener: OnUndoRedoListener?) {
        mOnUndoRedoListener = onUndoRedoListener
    }

    private val mTextWatcher: TextWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        override fun afterTextChanged(s: Editable?) {
            // Reports nothing until both a listener is set and a focus change has created the
            // helper.
            if (mOnUndoRedoListener == null || mHelper == null) return
            mOnUndoRedoListener!!.onCanUndo(mHelper!!.canUndo)
            mOnUndoRedoListener!!.onCanRedo(mHelper!!.canRedo)
        }
    }

    interface OnUndoRedoListener {
        fun onCanUndo(can: Boolean)
        fun onCanRedo(can: Boolean)
    }
}
