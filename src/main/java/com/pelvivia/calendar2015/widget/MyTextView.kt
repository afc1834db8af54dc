package com.pelvivia.calendar2015.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/** A TextView whose text may come from MyLocal (the localText attribute). */
class MyTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : AppCompatTextView(context, attrs) {
    init {
        TextWidgetAttrUtil.initTextView(this, attrs)
    }
}
