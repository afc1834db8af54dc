/*
 * Turns a seek bar into a percent slider. The constructor fixes the range at 0..100 and installs
 * its own change callback. Only user drags reach the single listener from setListener, as a
 * fraction and a text such as "42%". setValue moves the bar from code, which the callback does not
 * forward.
 */
package com.pelvivia.calendar2015.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.SeekBar;

import androidx.appcompat.widget.AppCompatSeekBar;

/** A 0..100 % slider that reports its value as 0..1 with the percent text. */
public class MySeekBar extends AppCompatSeekBar {
    public interface OnValueChangeListener {
        void onChange(float value, String text);
    }

    private OnValueChangeListener mListener;

    public MySeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setMax(100);
        setOnSeekBarChangeListener(new OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (fromUser && mListener != null) mListener.onChange(progress / 100f, progress + "%");
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
    }

    public void setListener(OnValueChangeListener listener) {
        mListener = listener;
    }

    public void setValue(float value) {
        // Rounds to the nearest step, so 0.426 becomes 43; the seek bar clamps results outside
        // 0..100.
        setProgress(Math.round(value * 100));
    }
}
