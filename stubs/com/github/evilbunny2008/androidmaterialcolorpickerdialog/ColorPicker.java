// Stand-in for the evilbunny2008 colour picker dialog (not served by Maven Central): a preview and red,
// green and blue sliders starting at the given colour; OK hands the colour to the callback, and closes
// the dialog when auto-close is on.
package com.github.evilbunny2008.androidmaterialcolorpickerdialog;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.SeekBar;

public class ColorPicker extends Dialog {
    private final int[] rgb;
    private final SeekBar[] bars = new SeekBar[3];
    private ColorPickerCallback callback;
    private boolean autoClose;
    private View preview;

    public ColorPicker(Activity activity, int red, int green, int blue) {
        super(activity);
        rgb = new int[]{red, green, blue};
    }

    public void enableAutoClose() {
        autoClose = true;
    }

    public void setCallback(ColorPickerCallback callback) {
        this.callback = callback;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This dialog has only a preview, three sliders and OK; the library's dialog also has a
        // hex field for typing the colour.
        int pad = (int) (16 * getContext().getResources().getDisplayMetrics().density);
        LinearLayout root = new LinearLayout(getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(pad, pad, pad, pad);
        preview = new View(getContext());
        root.addView(preview, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, pad * 4));
        for (int i = 0; i < 3; i++) {
            final int index = i;
            bars[i] = new SeekBar(getContext());
            bars[i].setMax(255);
            bars[i].setProgress(rgb[i]);
            bars[i].setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                    rgb[index] = progress;
                    preview.setBackgroundColor(getColor());
                }

                @Override
                public void onStartTrackingTouch(SeekBar seekBar) {
                }

                @Override
                public void onStopTrackingTouch(SeekBar seekBar) {
                }
            });
            root.addView(bars[i]);
        }
        Button ok = new Button(getContext());
        ok.setText(android.R.string.ok);
        ok.setOnClickListener(v -> {
            if (callback != null) callback.onColorChosen(getColor());
            if (autoClose) dismiss();
        });
        root.addView(ok);
        preview.setBackgroundColor(getColor());
        setContentView(root);
    }

    private int getColor() {
        return Color.rgb(rgb[0], rgb[1], rgb[2]);
    }
}
