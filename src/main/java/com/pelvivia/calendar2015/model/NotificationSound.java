/*
 * Offers the choice of notification sound: the system default plus bundled raw tones, each paired
 * with a label string resource.
 */
package com.pelvivia.calendar2015.model;

import android.content.Context;
import android.media.RingtoneManager;
import android.net.Uri;

import com.pelvivia.calendar2015.R;

public enum NotificationSound {
    /**
     * -1 is the marker getUri checks to select the system default tone; every other value is
     * itself a raw resource ID.
     */
    Default(-1, R.string.sound_default),
    PenPenDrum1(R.raw.notify1, R.string.penh_pean_drum1),
    PenPenDrum2(R.raw.notify2, R.string.penh_pean_drum2),
    PenPen(R.raw.notify3, R.string.penh_pean),
    RoneatEk1(R.raw.notify4, R.string.roneat_ek1),
    RoneatEk2(R.raw.notify5, R.string.roneat_ek2);

    private int mValue;
    private int mLabel;

    NotificationSound(int value, int label) {
        mValue = value;
        mLabel = label;
    }

    public static NotificationSound fromValue(int value) {
        for (NotificationSound s : NotificationSound.values()) {
            if (s.getValue() == value)
                return s;
        }
        // Unknown stored values fall back to Default, so a removed tone still plays something.
        return Default;
    }

    public String getLabel(Context context) {
        return context.getString(mLabel);
    }

    public Uri getUri(Context context) {
        return mValue == -1 ? RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION) : Uri.parse("android.resource://" + context.getPackageName() + "/" + mValue);
    }

    public int getValue() {
        return mValue;
    }

}
