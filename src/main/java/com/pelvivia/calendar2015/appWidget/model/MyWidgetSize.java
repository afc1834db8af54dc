/*
 * Lists three widget sizes, SMALL to LARGE. ENTRIES wraps values() once, so getEntries returns the
 * same list on each call.
 */
package com.pelvivia.calendar2015.appWidget.model;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum MyWidgetSize {
    SMALL,
    MEDIUM,
    LARGE;

    private static final EnumEntries ENTRIES;

    static {
        ENTRIES = EnumEntriesKt.enumEntries(values());
    }

    public static EnumEntries getEntries() {
        return ENTRIES;
    }
}
