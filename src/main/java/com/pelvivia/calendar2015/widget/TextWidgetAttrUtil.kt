/*
 * Reads the integer localText attribute from the LocalText styleable and, when it is zero or
 * greater, sets the TextView's text to the string MyLocal returns for that id.
 */
package com.pelvivia.calendar2015.widget

import android.util.AttributeSet
import android.widget.TextView
import com.pelvivia.calendar2015.R
import com.pelvivia.local.MyLocal

object TextWidgetAttrUtil {

    /*
     * Sets the localized text given by the LocalText attribute, if present.
     * @param textView
     * @param attrs
     */
    fun initTextView(textView: TextView, attrs: AttributeSet?) {
        if (null == attrs) return

        val context = textView.getContext()
        val a = context.obtainStyledAttributes(attrs, R.styleable.LocalText, 0, 0)

        try {
            val textStringId = a.getInt(R.styleable.LocalText_localText, -1)
            if (textStringId < 0) return
            val text = MyLocal.instance(context).getText(textStringId)
            textView.setText(text)
        } finally {
            // Recycling in finally releases the TypedArray even when the method returns early
            // because the id is missing or negative.
            a.recycle()
        }
    }
}
