/*
 * Holds the widget layout resource ids: a plain month layout, a month layout with controls and a
 * small control variant. For each of three day-cell sizes there is one layout for days of the
 * shown month and one for days outside it.
 */
package util;

import com.pelvivia.calendar2015.R;

/** The month and day layouts of each widget size. */
public final class WidgetLayouts {
    public static final int monthLayout = R.layout.widget_month;
    public static final int monthControlLayout = R.layout.widget_month_control;
    public static final int smallMonthControlLayout = R.layout.widget_month_control_small;
    public static final int smallDayLayout = R.layout.widget_day_small;
    public static final int smallOutOfMonthLayout = R.layout.widget_day_small_out;
    public static final int mediumDayLayout = R.layout.widget_day_medium;
    public static final int mediumOutOfMonthLayout = R.layout.widget_day_medium_out;
    public static final int largeDayLayout = R.layout.widget_day_large;
    public static final int largeOutOfMonthLayout = R.layout.widget_day_large_out;
}
