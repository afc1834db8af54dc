/*
 * Builds a settings row entirely in code as a horizontal layout. It holds an icon, then a column
 * of title and description that takes the leftover width, then a switch and a fixed-size image.
 * Every part except the title starts hidden. Each setter fills its part and makes it visible, and
 * nothing here hides the icon, switch or image again. The getters read the child views back, so
 * the views themselves hold the row's state.
 */
package com.pelvivia.calendar2015.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

/** A settings row: optional icon, title, description, and a switch or an image at the end. */
public class SettingItemView extends LinearLayout {
    private final ImageView mIcon;
    private final TextView mTitle;
    private final TextView mDescription;
    private final SwitchCompat mSwitch;
    private final ImageView mImage;

    public SettingItemView(Context context) {
        this(context, null);
    }

    public SettingItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        // 12dp in pixels, for example 36 px at density 3. It serves as the outer padding, as the
        // text column's side padding and as a third of the end image's side.
        int pad = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, getResources().getDisplayMetrics());
        setPadding(pad, pad, pad, pad);
        mIcon = new ImageView(context);
        mIcon.setVisibility(GONE);
        addView(mIcon, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        LinearLayout texts = new LinearLayout(context);
        texts.setOrientation(VERTICAL);
        texts.setPadding(pad, 0, pad, 0);
        mTitle = new MyTextView(context);
        mTitle.setTextSize(16);
        mDescription = new MyTextView(context);
        mDescription.setTextSize(13);
        mDescription.setVisibility(GONE);
        texts.addView(mTitle);
        texts.addView(mDescription);
        // Width 0 with weight 1 lets the text column take all the space the icon, switch and image
        // leave, which pushes those to the row's edges.
        addView(texts, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        mSwitch = new SwitchCompat(context);
        mSwitch.setVisibility(GONE);
        addView(mSwitch);
        mImage = new ImageView(context);
        mImage.setVisibility(GONE);
        // A square three paddings wide, 36dp, whatever the drawable's own size.
        addView(mImage, new LayoutParams(pad * 3, pad * 3));
    }

    public void setTitle(String title) {
        mTitle.setText(title);
    }

    public String getTitle() {
        return mTitle.getText().toString();
    }

    public void setDescription(String description) {
        mDescription.setText(description);
        // A null or empty description collapses the line, so the row keeps no blank second line
        // under the title.
        mDescription.setVisibility(description == null || description.length() == 0 ? GONE : VISIBLE);
    }

    public String getDescription() {
        return mDescription.getText().toString();
    }

    public void setDrawableStart(int resId) {
        mIcon.setImageResource(resId);
        mIcon.setVisibility(VISIBLE);
    }

    public void setImageResource(int resId) {
        mImage.setImageResource(resId);
        mImage.setVisibility(VISIBLE);
    }

    public void setSwitchChecked(boolean checked) {
        // Any use of the switch reveals it, so a row that never calls these methods shows no
        // switch.
        mSwitch.setVisibility(VISIBLE);
        mSwitch.setChecked(checked);
    }

    public boolean isSwitchChecked() {
        return mSwitch.isChecked();
    }

    public void setOnCheckedChangeListener(CompoundButton.OnCheckedChangeListener listener) {
        // If setSwitchChecked runs before this, the listener does not fire for that initial state.
        mSwitch.setVisibility(VISIBLE);
        mSwitch.setOnCheckedChangeListener(listener);
    }
}
