/*
 * Lists the ways a notification can be presented, each with a stored int value and a string
 * resource for its label.
 */
package com.pelvivia.calendar2015.model;

import android.content.Context;

import com.pelvivia.calendar2015.R;

public enum NotificationPopUp {
    Notification(0, R.string.notification_popup),
    Screen(1,R.string.screen_popup),
    NotificationAndScreen(2,R.string.notification_screen_popup);

    private int mValue;
    private int mLabel;

    NotificationPopUp(int value, int label) {
        mValue = value;
        mLabel = label;
    }

    public static NotificationPopUp fromValue(int value) {
        for (NotificationPopUp s : NotificationPopUp.values()) {
            if (s.getValue() == value)
                return s;
        }
        // Any unrecognised stored value, such as 5, resolves to Notification rather than null.
        return Notification;
    }

    /**
     * Resolves the label through the given context, so the text follows the current resources and
     * locale.
     */
    public String getText(Context context) {
        return context.getString(mLabel);
    }

    public int getValue() {
        return mValue;
    }

}
