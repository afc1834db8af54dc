/*
 * Names the two app themes with stored int values; fromValue maps 0 to Old and any other value to
 * New.
 */
package com.pelvivia.calendar2015.model;

public enum Theme {
    Old(0),
    New(1);

    private int mValue;

    Theme(int value) {
        mValue = value;
    }

    public static Theme fromValue(int value) {
        for (Theme s : Theme.values()) {
            if (s.getValue() == value)
                return s;
        }
        return New;
    }

    public int getValue() {
        return mValue;
    }


}
