/*
 * Draws a Khmer month calendar into every home-screen widget of this provider and handles its
 * navigation buttons. The shown month is kept in CalendarPrefs as a 0-based month and a year, with
 * -1 meaning none is chosen yet. The previous, next and reset broadcasts change those prefs and
 * then call refreshWidgets, which runs onUpdate. onUpdate builds the month data and layout values
 * once, then calls drawCalendarWidget for each widget id.
 */
package com.pelvivia.calendar2015.appWidget;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.RemoteViews;

import com.pelvivia.KhmerCalendar.YearCalendar;
import com.pelvivia.KhmerCalendar.modal.CalendarDate;
import com.pelvivia.KhmerCalendar.modal.EventDate;
import com.pelvivia.KhmerCalendar.modal.KhmerDate;
import com.pelvivia.calendar2015.R;
import com.pelvivia.calendar2015.preference.CalendarPrefs;
import com.pelvivia.calendar2015.preference.DisplaySettings;
import com.pelvivia.calendar2015.util.DateTextFormatter;
import com.pelvivia.calendar2015.intent.SplashScreenIntent;
import com.pelvivia.calendar2015.model.DayMonthYear;

import java.util.Calendar;
import java.util.List;

/**
 * Holds no fields; the shown month lives only in CalendarPrefs, so it survives between broadcasts,
 * each of which the platform may deliver to a new provider instance.
 */
public class AppWidget extends AppWidgetProvider {

    /**
     * nMonth is 1-based here and is turned back to 0-based for Calendar. The result is the count
     * of blank cells before day 1. Sunday-first maps DAY_OF_WEEK 1..7 to 0..6. Monday-first maps
     * Sunday (1) to 6 and the other days to DAY_OF_WEEK - 2. A month starting on Wednesday (4)
     * gives 3 Sunday-first and 2 Monday-first.
     */
    private static int getFirstWeekdayOffset(int nMonth, int nYear, boolean bBeginMonday) {
        int nFirstDayOffset;

        Calendar cal = Calendar.getInstance();
        cal.set(nYear, nMonth - 1, 1);

        if (!bBeginMonday) {
            nFirstDayOffset = cal.get(Calendar.DAY_OF_WEEK) - 1;
        } else {
            nFirstDayOffset = cal.get(Calendar.DAY_OF_WEEK);
            if (nFirstDayOffset == 1) {
                nFirstDayOffset = 6;
            } else {
                nFirstDayOffset = nFirstDayOffset - 2;
            }
        }

        return nFirstDayOffset;
    }

    /**
     * Sends ACTION_APPWIDGET_UPDATE with every id of this provider; AppWidgetProvider routes that
     * broadcast to onUpdate, which redraws them all.
     */
    public static void notifyWidgetsChanged(Context context) {
        Intent intent = new Intent(context.getApplicationContext(), AppWidget.class);

        // Ask the widgets to update via a broadcast
        intent.setAction(AppWidgetManager.ACTION_APPWIDGET_UPDATE);
        AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);
        ComponentName thisWidget = new ComponentName(context, AppWidget.class);

        // Get all ids
        int[] appWidgetIds = appWidgetManager.getAppWidgetIds(thisWidget);
        appWidgetManager.notifyAppWidgetViewDataChanged(appWidgetIds, android.R.id.list);
        intent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, appWidgetIds);
        context.sendBroadcast(intent);
    }

    /**
     * Builds one complete RemoteViews and pushes it to the single appWidgetId. weekDays needs at
     * least 7 entries. nMonth is 0-based and indexes calendar.getMonths(). The grid has numRows *
     * 7 cells, and count is each cell's linear index across all rows.
     */
    static void drawCalendarWidget(Context context, AppWidgetManager appWidgetManager, int appWidgetId,
                                   boolean bBeginMonday, String[] weekDays, Calendar cToday, int nMonth,
                                   int nYear, YearCalendar calendar, int numRows, int nFirstDayOffset, String buddhistYear, String gregorianYear, String khmerMonthName, String englishMonthName,
                                   int nWeekendColor, int iconSet) {
        // Construct the RemoteViews object
        RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.widget_layout);

        // Empties both containers first, so the containers hold only the header and rows added
        // below.
        views.removeAllViews(R.id.container);
        views.removeAllViews(R.id.container_header);

        // Draw the head
        for (int j = 0; j < 7; j++) {
            RemoteViews dayHeadRemoteView = new RemoteViews(context.getPackageName(),
                    R.layout.widget_list_item_head_calendar);
            dayHeadRemoteView.setTextViewText(R.id.txtTitle, weekDays[j]);
            views.addView(R.id.container_header, dayHeadRemoteView);
        }

        // The list is indexed by the 0-based nMonth, the same value compared with Calendar.MONTH
        // further down.
        CalendarDate monthCalendarData = (CalendarDate) calendar.getMonths().get(nMonth);
        int actMax = monthCalendarData.getDays().size();
        int nCurDay = 0;


        int count = 0;
        for (int i = 0; i < numRows; i++) {
            RemoteViews rowRemoteView = new RemoteViews(context.getPackageName(),
                    R.layout.widget_row_container);

            for (int j = 0; j < 7; j++) {
                RemoteViews dayRemoteView = new RemoteViews(context.getPackageName(),
                        R.layout.widget_list_item_grid);
                // Only cells in [offset, offset + actMax) show a day. With offset 3, 31 days and 5
                // rows (35 cells), cells 3..33 show days 1..31, and cells 0-2 and 34 stay blank.
                if (count >= nFirstDayOffset && count < nFirstDayOffset + actMax) {
                    nCurDay++;
                    try {
                        dayRemoteView.setTextViewText(R.id.textview_day, String.valueOf(nCurDay));
                        // The days list is 0-based while nCurDay counts from 1.
                        KhmerDate currentCalendarData = (KhmerDate) monthCalendarData.getDays().get(nCurDay - 1);
                        if (!currentCalendarData.isBuddhaDay()) {
                            // INVISIBLE rather than GONE keeps the icon's space, so all cells keep
                            // the same layout.
                            dayRemoteView.setViewVisibility(R.id.imageview_buddha, View.INVISIBLE);
                        } else {
                            dayRemoteView.setImageViewResource(R.id.imageview_buddha, iconSet);
                        }
                        int cTodayDate = cToday.get(Calendar.DATE);
                        // Calendar.MONTH is 0-based, matching nMonth; the year is checked as well,
                        // so the same month of another year is not highlighted.
                        int cTodayMonth = cToday.get(Calendar.MONTH);

                        boolean bWeekend = false;

                        // Each row holds 7 cells, so count % 7 is the column. Monday-first marks
                        // the last column and Sunday-first the first, so in both cases only Sunday
                        // counts as weekend.
                        if (bBeginMonday && (count + 1) % 7 == 0) {
                            bWeekend = true;
                        } else if (!bBeginMonday && count % 7 == 0) {
                            bWeekend = true;
                        }

                        // Background priority is today's highlight, then the weekend stroke, then
                        // the plain box; a Sunday that is today gets only the highlight.
                        if (nCurDay == cTodayDate && nMonth == cTodayMonth && nYear == cToday.get(Calendar.YEAR)) {
                            dayRemoteView.setInt(R.id.container, "setBackgroundResource", R.drawable.highlight_stroke);
                        } else if (bWeekend) {
                            dayRemoteView.setInt(R.id.container, "setBackgroundResource", R.drawable.stoke_green_stroke);
                        } else {
                            dayRemoteView.setInt(R.id.container, "setBackgroundResource", R.drawable.box);

                        }


                        // The weekend colour applies only when the chosen text colour is not
                        // android black. A Sunday with black as the setting falls through to event
                        // colouring like any other day.
                        if (bWeekend && nWeekendColor != android.R.color.black) {
                            dayRemoteView.setTextColor(R.id.textview_day,
                                    ContextCompat.getColor(context, nWeekendColor));

                            dayRemoteView.setTextColor(R.id.textview_khmer_day,
                                    ContextCompat.getColor(context, nWeekendColor));
                        } else {
                            // Color the day by its event type: type 1 red, otherwise type 2 blue
                            int color=-1;
                            // A type 1 event sets red and stops the loop at once. The first type 2
                            // sets blue, and a later type 2 stops the loop, since color can only
                            // be blue by then. Other types are ignored, and if no event matches,
                            // color stays -1 and the text keeps its layout colour.
                            if(currentCalendarData.getEvents().size()>0) {

                                List<KhmerDate> days = monthCalendarData.getDays();
                                for (int u = 0; u < days.get(nCurDay - 1).getEvents().size(); u++) {

                                    if (((EventDate) days.get(nCurDay - 1).getEvents().get(u)).getType() == 1) {

                                        color = ContextCompat.getColor(context, R.color.red);
                                        break;
                                    } else if (((EventDate) days.get(nCurDay - 1).getEvents().get(u)).getType() == 2) {

                                        if (color != -1) {

                                            break;
                                        }
                                        color = ContextCompat.getColor(context, R.color.blue);

                                    }
                                }
                                if (color != -1) {
                                    dayRemoteView.setTextColor(R.id.textview_day,
                                            color);

                                    dayRemoteView.setTextColor(R.id.textview_khmer_day,
                                            color);
                                }

                            }

                        }
                        // The Khmer day index is shifted down by one before the name lookup.
                        dayRemoteView.setTextViewText(R.id.textview_khmer_day, DateTextFormatter.getKhmerDayName(currentCalendarData.getKhmerDayIndex() - 1, context));

                        // Set day
                        DayMonthYear dayDetails = new DayMonthYear(nCurDay, nMonth, nYear);

                        // Open this day on click
                        SplashScreenIntent splashScreenIntent = new SplashScreenIntent(context, dayDetails);
                        splashScreenIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);

                        // Using nCurDay as the request code gives each day its own PendingIntent.
                        // Intents that differ only in extras would otherwise share one
                        // PendingIntent, and FLAG_UPDATE_CURRENT would leave every cell opening
                        // the same day.
                        dayRemoteView.setOnClickPendingIntent(R.id.container,
                                PendingIntent.getActivity(context, nCurDay,
                                        splashScreenIntent,
                                        PendingIntent.FLAG_UPDATE_CURRENT));
                    } catch (Exception e) {
                        // Hide the cell
                        dayRemoteView.setViewVisibility(R.id.textview_day, View.INVISIBLE);
                        // Reached when any step for this day throws, for example when the days
                        // list is shorter than the computed month length; the cell stays in the
                        // grid with its contents hidden.
                        dayRemoteView.setViewVisibility(R.id.imageview_buddha, View.INVISIBLE);
                        dayRemoteView.setViewVisibility(R.id.textview_khmer_day, View.INVISIBLE);

                    }
                } else {
                    // Leading and trailing padding cells are still added, but with empty contents,
                    // so the days stay under the right weekday header.
                    dayRemoteView.setViewVisibility(R.id.textview_day, View.INVISIBLE);
                    dayRemoteView.setViewVisibility(R.id.imageview_buddha, View.INVISIBLE);
                    dayRemoteView.setViewVisibility(R.id.textview_khmer_day, View.INVISIBLE);
                }
                // Incremented for every cell, blank or not, so the offset and weekend tests see
                // the true grid position.
                count++;
                rowRemoteView.addView(R.id.row_container, dayRemoteView);
            }
            views.addView(R.id.container, rowRemoteView);
        }


        // Draw year and month
        views.setTextViewText(R.id.textViewBuddhaMonthYear, buddhistYear + " " + gregorianYear);
        views.setTextViewText(R.id.textViewMonthKh, khmerMonthName);
        views.setTextViewText(R.id.textViewMonthEn, englishMonthName);
        // The year number comes from the month data itself rather than from nYear.
        views.setTextViewText(R.id.textViewYearEn, String.valueOf(monthCalendarData.getYear()));
        // Handle button next
        views.setOnClickPendingIntent(R.id.buttonNext, PendingIntent.getBroadcast(context, 200,
                new Intent(context, AppWidget.class).setAction("NEXT_MONTH"), PendingIntent.FLAG_UPDATE_CURRENT));
        // Handle button previous
        views.setOnClickPendingIntent(R.id.buttonPrevious, PendingIntent.getBroadcast(context, 300,
                new Intent(context, AppWidget.class).setAction("PREVIOUS_MONTH"),
                PendingIntent.FLAG_UPDATE_CURRENT));

        // Handle button reset
        views.setOnClickPendingIntent(R.id.buttonReset, PendingIntent.getBroadcast(context, 400,
                new Intent(context, AppWidget.class).setAction("RESET_MONTH"),
                PendingIntent.FLAG_UPDATE_CURRENT));

        // Request code 500 keeps the home button's PendingIntent apart from the three button
        // broadcasts above, which use 200, 300 and 400 and are handled in onReceive.
        SplashScreenIntent splashScreenIntent = new SplashScreenIntent(context, SplashScreenIntent.OpenMode.OPEN_NONE);
        splashScreenIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);

        // Handle to go home
        views.setOnClickPendingIntent(R.id.buttonHome, PendingIntent.getActivity(context, 500,
                splashScreenIntent,
                PendingIntent.FLAG_UPDATE_CURRENT));

        // Replaces this widget's whole view with the one just built.
        appWidgetManager.updateAppWidget(appWidgetId, views);
    }

    /**
     * Calls onUpdate directly in this process with every current id instead of sending a
     * broadcast.
     */
    private void refreshWidgets(Context context) {
        // Refresh the widget!
        AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);
        int[] appWidgetIds = appWidgetManager.getAppWidgetIds(new ComponentName(context,
                AppWidget.class));
        this.onUpdate(context, AppWidgetManager.getInstance(context), appWidgetIds);
    }

    @Override
    public void onAppWidgetOptionsChanged(Context context, AppWidgetManager appWidgetManager,
                                          int appWidgetId, Bundle newOptions) {
        // A resize of one widget redraws all of them, because refreshWidgets ignores appWidgetId.
        super.onAppWidgetOptionsChanged(context, appWidgetManager, appWidgetId, newOptions);

        refreshWidgets(context);
    }

    @Override
    public void onDisabled(Context context) {
        // Runs when the last widget is removed; clearing the prefs to -1 makes the next widget
        // start at the current month.
        CalendarPrefs.setMonth(context, -1);
        CalendarPrefs.setYear(context, -1);
    }


    @Override
    public void onEnabled(Context context) {

    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Calling super first lets the standard widget broadcasts still reach onUpdate, onDisabled
        // and the other callbacks before the custom actions are checked.
        super.onReceive(context, intent);
        String action = intent.getAction();

        if ("PREVIOUS_MONTH".equals(action)) {
            java.util.Calendar cPreviousMonth = java.util.Calendar.getInstance();

            int nMonth = CalendarPrefs.getMonth(context);
            int nYear = CalendarPrefs.getYear(context);

            // Day 1 must be set before the month. Otherwise today's day of month (e.g. 31)
            // combined with a shorter month would roll into the next month before the add.
            // Example: stored month 0 of 2015 becomes month 11 of 2014 after add(-1).
            cPreviousMonth.set(java.util.Calendar.DAY_OF_MONTH, 1);
            cPreviousMonth.set(java.util.Calendar.MONTH, nMonth);
            cPreviousMonth.set(java.util.Calendar.YEAR, nYear);
            cPreviousMonth.add(java.util.Calendar.MONTH, -1);
            // A step that would go before 1900 is dropped: the prefs stay as they were and no
            // redraw happens.
            if (cPreviousMonth.get(java.util.Calendar.YEAR) >= 1900) {
                CalendarPrefs.setMonth(context, cPreviousMonth.get(java.util.Calendar.MONTH));
                CalendarPrefs.setYear(context, cPreviousMonth.get(java.util.Calendar.YEAR));

                refreshWidgets(context);
            }
        } else if ("NEXT_MONTH".equals(action)) {
            java.util.Calendar cNextMonth = java
                    .util.Calendar.getInstance();

            int nMonth = CalendarPrefs.getMonth(context);
            int nYear = CalendarPrefs.getYear(context);

            cNextMonth.set(java.util.Calendar.DAY_OF_MONTH, 1);
            cNextMonth.set(java.util.Calendar.MONTH, nMonth);
            cNextMonth.set(java.util.Calendar.YEAR, nYear);
            cNextMonth.add(java.util.Calendar.MONTH, 1);

            // Same guard as for the previous month, with 2100 as the upper limit.
            if (cNextMonth.get(java.util.Calendar.YEAR) <= 2100) {
                CalendarPrefs.setMonth(context, cNextMonth.get(java.util.Calendar.MONTH));
                CalendarPrefs.setYear(context, cNextMonth.get(java.util.Calendar.YEAR));
                refreshWidgets(context);
            }
        } else if ("RESET_MONTH".equals(action)) {
            // -1 tells onUpdate to pick the current month again and store it.
            CalendarPrefs.setMonth(context, -1);
            CalendarPrefs.setYear(context, -1);

            refreshWidgets(context);
        }
    }

    @Override
    public void onRestored(Context context, int[] oldWidgetIds, int[] newWidgetIds) {
        super.onRestored(context, oldWidgetIds, newWidgetIds);
        // Redraws using the ids the restored widgets were given.
        onUpdate(context, AppWidgetManager.getInstance(context), newWidgetIds);
    }

    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        // A value of 2 (the same as Calendar.MONDAY) selects a Monday-first grid; any other value
        // gives Sunday-first.
        final int weekStart = DisplaySettings.getWeekStart(context);

        // Begin calendar on Monday?
        boolean bBeginMonday = (weekStart == 2);

        // Set weekdays name
        String[] weekDays = (!bBeginMonday) ? context.getResources().getStringArray(
                R.array.days_begin_sunday)
                : context.getResources().getStringArray(R.array.days_begin_monday);

        Calendar cTodayDate = Calendar.getInstance();

        int nMonth = CalendarPrefs.getMonth(context);
        int nYear = CalendarPrefs.getYear(context);

        // Only the month is tested, but both values are replaced, so a stored -1 year never
        // reaches YearCalendar.
        if (nMonth == -1) {
            nMonth = cTodayDate.get(Calendar.MONTH);
            nYear = cTodayDate.get(Calendar.YEAR);

            // No month stored yet: start from the current one
            CalendarPrefs.setMonth(context, nMonth);
            CalendarPrefs.setYear(context, nYear);
        }
        // Built once for the year and shared by all widgets. getFirstWeekdayOffset then receives
        // nMonth + 1, because it expects a 1-based month.
        YearCalendar calendar = new YearCalendar(context, nYear);

        // Set first day of week
        int nFirstDayOffset = getFirstWeekdayOffset(nMonth + 1, nYear, bBeginMonday);

        Calendar cTmpCal = Calendar.getInstance();
        // numRows follows the week start chosen by bBeginMonday, with any partial first week
        // counted as a row.
        cTmpCal.setFirstDayOfWeek(bBeginMonday ? Calendar.MONDAY : Calendar.SUNDAY);
        cTmpCal.setMinimalDaysInFirstWeek(1);
        // With a minimal first week of 1 day, WEEK_OF_MONTH counts grid rows. A 31-day month
        // starting on Saturday, Sunday-first, has offset 6 and needs 37 cells, so 6 rows.
        cTmpCal.set(nYear, nMonth, 1);
        // Number of week rows the month spans
        int numRows = cTmpCal.getActualMaximum(Calendar.WEEK_OF_MONTH);

        // Caching here
        CalendarDate date = (CalendarDate) calendar.getMonths().get(nMonth);
        // The header texts are computed once per update rather than once per widget.
        // getMonthNumber is 1-based, hence the - 1 for the name lookups.
        String buddhistYear = DateTextFormatter.getBuddhistYear(context, date);
        String gregorianYear = DateTextFormatter.getGregorianYear(context, date);
        String khmerMonthName = DateTextFormatter.getKhmerMonthName(date.getMonthNumber() - 1, context);
        String englishMonthName = DateTextFormatter.getEnglishMonthName(date.getMonthNumber() - 1, context);
        // Perform this loop procedure for each Calendar widget
        for (int appWidgetId : appWidgetIds) {
            // The text colour and icon set are read from DisplaySettings again for each widget id.
            drawCalendarWidget(context, appWidgetManager, appWidgetId, bBeginMonday, weekDays,
                    cTodayDate, nMonth, nYear, calendar, numRows, nFirstDayOffset, buddhistYear, gregorianYear, khmerMonthName, englishMonthName, DisplaySettings.getTextColor(context), DisplaySettings.getIconSet(context).getValue());
        }
    }

}
