package res;

import com.pelvivia.calendar2015.R;

/** The parts CalendarWidgetProvider builds a month from. */
public final class WidgetLayouts {
    public static final int weekDayItem = R.layout.widget_week_day_item;
    public static final int weekRow = R.layout.widget_week_row;
    public static final int placeholder = R.layout.widget_placeholder;
}
