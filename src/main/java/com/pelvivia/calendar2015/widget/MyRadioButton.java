package com.pelvivia.calendar2015.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatRadioButton;

/** A RadioButton whose text may come from MyLocal (the localText attribute). */
public class MyRadioButton extends AppCompatRadioButton {
    public MyRadioButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        TextWidgetAttrUtil.INSTANCE.initTextView(this, attrs);
    }
}
