package res;

import com.pelvivia.calendar2015.R;

/** The texts CalendarWidgetProvider shows when the app has written no calendar data. */
public final class WidgetStrings {
    public static final int errorMessage = R.string.error_unpredict;
    public static final int placeholderText = R.string.wait;
}
