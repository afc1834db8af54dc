package com.pelvivia.calendar2015.appWidget.model;

import android.content.Context;
import android.content.SharedPreferences;

import kotlin.jvm.internal.Intrinsics;

public final class OtherSharePre {

    public static final OtherSharePre INSTANCE;
    static {
        INSTANCE = new OtherSharePre();
    }

    private OtherSharePre() {
    }

    /**
     * The file is opened with MODE_PRIVATE. apply() writes to disk asynchronously, but reads in
     * this process see the new value at once.
     */
    public final void setWidgetMonth(Context context, int month) {
        Intrinsics.checkNotNullParameter(context, "context");
        SharedPreferences.Editor editor = context.getSharedPreferences("APP_WIDGET_MONTH", Context.MODE_PRIVATE).edit();
        editor.putInt("CALENDAR_WIDGET", month).apply();
    }

    /**
     * Returns -1 when no month has been stored yet.
     */
    public final int getWidgetMonth(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        SharedPreferences sharedPref = context.getSharedPreferences("APP_WIDGET_MONTH", Context.MODE_PRIVATE);
        return sharedPref.getInt("CALENDAR_WIDGET", -1);
    }

}
