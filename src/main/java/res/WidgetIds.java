/*
 * Gives code in the res package plain constants for the R.id values of the widget layouts. They
 * cover the month titles and the divider, the weekday header, and the week and day rows. They also
 * cover the previous, next and reset buttons and each day cell's texts, Seil image and today
 * background.
 */
package res;

import com.pelvivia.calendar2015.R;

/** The view ids the CalendarWidgetProvider family sets. */
public final class WidgetIds {
    public static final int root = R.id.root;
    public static final int divider = R.id.divider;
    public static final int monthText = R.id.monthText;
    public static final int monthEnText = R.id.monthEnText;
    public static final int weekDayRow = R.id.weekDayRow;
    public static final int weekRows = R.id.weekRows;
    public static final int weekDayText = R.id.weekDayText;
    public static final int dayRow = R.id.dayRow;
    public static final int previousButton = R.id.previousButton;
    public static final int nextButton = R.id.nextButton;
    public static final int resetButton = R.id.resetButton;
    public static final int todayBackground = R.id.todayBackground;
    public static final int dayText = R.id.dayText;
    public static final int buddhaImage = R.id.buddhaImage;
    public static final int kmDayText = R.id.kmDayText;
}
