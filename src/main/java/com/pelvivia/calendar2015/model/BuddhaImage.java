/*
 * Links each selectable Buddha picture to a small numeric id and to its drawable resource, so
 * either number can be stored and turned back into the enum.
 */
package com.pelvivia.calendar2015.model;

import com.pelvivia.calendar2015.R;

public enum BuddhaImage {
    Buddha(0, R.drawable.buddha),
    Buddha1(1, R.drawable.buddha1),
    Buddha2(2, R.drawable.buddha2),
    Buddha3(3, R.drawable.buddha3);

    private int mId;
    private int mValue;

    BuddhaImage(int id, int value) {
        mId = id;
        mValue = value;
    }

    /**
     * Both lookups scan values() in order and fall back to Buddha when nothing matches, so an
     * unknown stored number such as 7 never yields null.
     */
    public static BuddhaImage fromID(int id) {
        for (BuddhaImage t : BuddhaImage.values()) {
            if (t.getId() == id)
                return t;
        }
        return Buddha;
    }

    public static BuddhaImage fromValue(int value) {
        for (BuddhaImage t : BuddhaImage.values()) {
            if (t.getValue() == value)
                return t;
        }
        return Buddha;
    }

    public int getId() {
        return mId;
    }

    public int getValue() {
        return mValue;
    }
}
