/*
 * Styles a text view as a bold section header. It has 12dp of padding on the top and sides and a
 * third of that below, so it sits closer to the rows beneath it.
 */
package com.pelvivia.calendar2015.widget;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/** A section label above settings rows. */
public class SettingLabelView extends AppCompatTextView {
    public SettingLabelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Density times 12, truncated: 36 px at density 3, leaving 12 px below.
        int pad = (int) (12 * getResources().getDisplayMetrics().density);
        setPadding(pad, pad, pad, pad / 3);
        setTypeface(getTypeface(), Typeface.BOLD);
    }

    public void setTitle(CharSequence title) {
        setText(title);
    }
}
