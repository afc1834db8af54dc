/*
 * Draws a month calendar into home-screen app widgets from JSON strings that the app keeps in
 * shared preferences. updateWidgets reads "widget_data" and "widget_setting", parses them with
 * Gson, picks the month to show and calls drawMonth for each widget ID. drawMonth builds the
 * header, a weekday row and up to six week rows, using addWeekRow and buildDayView. The shown
 * month is stored through OtherSharePre, where -1 means the current month; the next, previous and
 * reset broadcasts change it and redraw through refreshWidgets. Subclasses supply the layouts, the
 * size, the receiver class and which buttons appear.
 */
package widget;

import preferences.PreferencesProvider;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlin.ranges.IntRange;

import kotlin.text.StringsKt;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.widget.RemoteViews;
import android.widget.Toast;

import com.google.gson.Gson;
import com.pelvivia.calendar2015.MainActivity;
import com.pelvivia.calendar2015.appWidget.model.CalendarData;
import com.pelvivia.calendar2015.appWidget.model.Day;
import com.pelvivia.calendar2015.appWidget.model.Month;
import com.pelvivia.calendar2015.appWidget.model.MyWidgetSize;
import com.pelvivia.calendar2015.appWidget.model.OtherSharePre;
import com.pelvivia.calendar2015.appWidget.model.Settings;
import com.pelvivia.calendar2015.appWidget.model.ThemeProperty;

import res.BuddhaImages;
import res.WidgetIds;
import res.WidgetLayouts;
import res.WidgetStrings;

import java.util.Calendar;
import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class CalendarWidgetProvider extends AppWidgetProvider {

    public static final Companion Companion = new Companion(null);

    /**
     * A tap anywhere on the root view opens MainActivity. Request code 0 and the same intent are
     * used for every widget, so they all share one PendingIntent.
     */
    public final void setOpenAppIntent(Context ctx, RemoteViews remoteViews) {
        Intent intent = new Intent(ctx, MainActivity.class);
        // Both flags are needed because the activity starts from outside any task.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        PendingIntent pendingIntent = PendingIntent.getActivity(ctx, 0, intent, getPendingIntentFlags());
        remoteViews.setOnClickPendingIntent(WidgetIds.root, pendingIntent);
    }

    /**
     * Checks that the stored data holds a month before navigation commits to it. Months are looked
     * up by the month number as a string, e.g. 3 becomes key "3". Missing data or a missing month
     * shows the error toast and returns false.
     */
    public final boolean hasMonthData(Context ctx, int targetMonth) {
        SharedPreferences preferences = PreferencesProvider.Companion.getPreferences(ctx);
        String json = preferences.getString("widget_data", null);
        if (json == null) {
            showErrorToast(ctx);
            return false;
        }
        CalendarData calendar = (new Gson()).fromJson(json, CalendarData.class);

        Intrinsics.checkNotNullExpressionValue(calendar, "fromJson(...)");
        Month month = calendar.getMonths().get(String.valueOf(targetMonth));

        if (month == null) {
            showErrorToast(ctx);
            return false;
        }
        return true;
    }

    public final void showErrorToast(Context ctx) {
        Toast.makeText(ctx, ctx.getString(WidgetStrings.errorMessage), Toast.LENGTH_SHORT).show();
    }

    /**
     * Redraws every widget placed for the concrete receiver class, because all of them read the
     * same stored month and settings.
     */
    public final void refreshWidgets(Context ctx) {
        AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(ctx);
        ComponentName componentName = new ComponentName(ctx, getReceiverClass());
        int[] ids = appWidgetManager.getAppWidgetIds(componentName);
        updateWidgets(ctx, appWidgetManager, ids);
    }

    /**
     * Builds a whole RemoteViews tree for one widget and pushes it with updateAppWidget. When the
     * target month is absent nothing is pushed, and the widget keeps its previous content. The
     * grid has 42 cells, six rows of seven indexed 0 to 41, and each index is passed straight to
     * month.getDays().
     */
    public final void drawMonth(Context ctx, AppWidgetManager manager, int widgetId, int target, CalendarData calendar, Settings setting, ThemeProperty theme) {
        Month month = calendar.getMonths().get(String.valueOf(target));
        if (month == null) {
            return;
        }

        RemoteViews remoteViews = new RemoteViews(ctx.getPackageName(), getMonthLayoutId());
        remoteViews.setInt(WidgetIds.root, "setBackgroundColor", theme.getColorBoxBg());
        remoteViews.setInt(WidgetIds.divider, "setBackgroundColor", theme.getColorLine());

        remoteViews.setTextViewText(WidgetIds.monthText, month.getMonth());
        remoteViews.setInt(WidgetIds.monthText, "setTextColor", theme.getColorText());
        // A text scale of 1.25 gives 1.25 × 16 = 20 dp.
        remoteViews.setTextViewTextSize(WidgetIds.monthText, TypedValue.COMPLEX_UNIT_DIP, setting.getTextScale() * 16.0F);

        // The comparison is case-sensitive, e.g. "en_US" blanks the second month name and "th"
        // shows month.getMonthEn().
        if (StringsKt.startsWith(setting.getLanguage(), "en", false)) {
            remoteViews.setTextViewText(WidgetIds.monthEnText, "");
        } else {
            remoteViews.setTextViewText(WidgetIds.monthEnText, month.getMonthEn());
        }

        remoteViews.setInt(WidgetIds.monthEnText, "setTextColor", theme.getColorText());
        remoteViews.setTextViewTextSize(WidgetIds.monthEnText, TypedValue.COMPLEX_UNIT_DIP, setting.getTextScale() * 16.0F);

        // The flag is true only for SMALL widgets. The returned array must hold at least seven
        // labels, one per header cell.
        String[] weekDays = setting.getWeekDayText(
            (getWidgetSize() == MyWidgetSize.SMALL));

        // Clears any children these containers already hold, so the rows appended below are the
        // only ones shown.
        remoteViews.removeAllViews(WidgetIds.weekRows);
        remoteViews.removeAllViews(WidgetIds.weekDayRow);

        for (int index = 0; index < 7; index++) {
            RemoteViews dayRemoteViews = new RemoteViews(ctx.getPackageName(), WidgetLayouts.weekDayItem);
            dayRemoteViews.setTextViewText(WidgetIds.weekDayText, weekDays[index]);
            // Header cells pass no red or blue flag, so only the Sunday and Saturday column rules
            // can change their color.
            int textColor = getDayTextColor(index, false, false, setting, theme);
            dayRemoteViews.setInt(WidgetIds.weekDayText, "setTextColor", textColor);
            dayRemoteViews.setTextViewTextSize(WidgetIds.weekDayText, TypedValue.COMPLEX_UNIT_DIP, setting.getTextScale() * 16.0F);
            remoteViews.addView(WidgetIds.weekDayRow, dayRemoteViews);
        }

        // Highlight today only when the shown month is the current month.
        Calendar today = Calendar.getInstance();
        int currentDay = (today.get(Calendar.MONTH) + 1 == target) ? today.get(Calendar.DAY_OF_MONTH) : -1;

        // IntRange is inclusive, so row n covers cells 7n to 7n+6, e.g. the third row is 14 to 20.
        List<Integer> week1 = CollectionsKt.toList(new IntRange(0, 6));
        addWeekRow(week1, ctx, currentDay, month, theme, remoteViews, setting);
        List<Integer> week2 = CollectionsKt.toList(new IntRange(7, 13));
        addWeekRow(week2, ctx, currentDay, month, theme, remoteViews, setting);
        List<Integer> week3 = CollectionsKt.toList(new IntRange(14, 20));
        addWeekRow(week3, ctx, currentDay, month, theme, remoteViews, setting);
        List<Integer> week4 = CollectionsKt.toList(new IntRange(21, 27));
        addWeekRow(week4, ctx, currentDay, month, theme, remoteViews, setting);
        List<Integer> week5 = CollectionsKt.toList(new IntRange(28, 34));
        addWeekRow(week5, ctx, currentDay, month, theme, remoteViews, setting);
        List<Integer> week6 = CollectionsKt.toList(new IntRange(35, 41));
        // The first five rows are always added. The sixth, cells 35 to 41, is added only when
        // month.isDayAllOutOfMouth returns false for it.
        if (!month.isDayAllOutOfMouth(week6)) {
            addWeekRow(week6, ctx, currentDay, month, theme, remoteViews, setting);
        }

        if (showNavigation()) {
            remoteViews.setInt(WidgetIds.previousButton, "setColorFilter", theme.getColorText());
            remoteViews.setInt(WidgetIds.nextButton, "setColorFilter", theme.getColorText());

            // Request codes 200, 300 and 400 keep the next, previous and reset broadcasts apart.
            // Each targets getReceiverClass(), so this provider's onReceive handles the action.
            PendingIntent nextIntent = PendingIntent.getBroadcast(ctx, 200, (new Intent(ctx, getReceiverClass()))
                .setAction("NEXT_MONTH"), getPendingIntentFlags());
            remoteViews.setOnClickPendingIntent(WidgetIds.nextButton, nextIntent);

            PendingIntent previousIntent = PendingIntent.getBroadcast(ctx, 300, (new Intent(ctx, getReceiverClass()))
                .setAction("PREVIOUS_MONTH"), getPendingIntentFlags());
            remoteViews.setOnClickPendingIntent(WidgetIds.previousButton, previousIntent);
        }

        if (showResetButton()) {
            remoteViews.setInt(WidgetIds.resetButton, "setColorFilter", theme.getColorText());

            PendingIntent resetIntent = PendingIntent.getBroadcast(ctx, 400, (new Intent(ctx, getReceiverClass()))
                .setAction("RESET_MONTH"), getPendingIntentFlags());
            remoteViews.setOnClickPendingIntent(WidgetIds.resetButton, resetIntent);
        }

        setOpenAppIntent(ctx, remoteViews);
        manager.updateAppWidget(widgetId, remoteViews);
    }

    /**
     * Used instead of the calendar when either preference string is absent. Tapping it still opens
     * the app.
     */
    public final void showPlaceholder(Context ctx, int widgetId, AppWidgetManager manager) {
        RemoteViews remoteViews = new RemoteViews(ctx.getPackageName(), WidgetLayouts.placeholder);
        remoteViews.setTextViewText(WidgetIds.monthText, ctx.getString(WidgetStrings.placeholderText));
        remoteViews.setInt(WidgetIds.root, "setBackgroundColor", Color.BLACK);
        setOpenAppIntent(ctx, remoteViews);
        manager.updateAppWidget(widgetId, remoteViews);
    }

    public final void updateWidgets(Context ctx, AppWidgetManager manager, int[] widgetIds) {
        SharedPreferences preferences = PreferencesProvider.Companion.getPreferences(ctx);
        String dataJson = preferences.getString("widget_data", null);

        String settingJson = preferences.getString("widget_setting", null);

        // If either string is missing, every widget gets the placeholder and nothing is parsed.
        if (dataJson == null || settingJson == null) {
            for (int widgetId : widgetIds) {
                showPlaceholder(ctx, widgetId, manager);
            }
            return;
        }
        Gson gson = new Gson();
        CalendarData calendar = gson.fromJson(dataJson, CalendarData.class);

        // Gson returns null for a stored JSON literal null, and this check then throws instead of
        // drawing.
        Intrinsics.checkNotNullExpressionValue(calendar, "fromJson(...)");

        Settings setting = gson.fromJson(settingJson, Settings.class);

        Intrinsics.checkNotNullExpressionValue(setting, "fromJson(...)");

        ThemeProperty theme = ThemeProperty.Companion.from(
            setting.getTheme());

        // Fall back to the current month when no valid month is stored.
        OtherSharePre other = OtherSharePre.INSTANCE;
        int targetMonth = other.getWidgetMonth(ctx);
        // Example: in March, a stored 5 with no key "5" in the data is replaced by 3 and saved, so
        // later navigation starts from the month actually shown.
        if (targetMonth == -1 || !calendar.getMonths().containsKey(String.valueOf(targetMonth))) {
            targetMonth = Calendar.getInstance().get(Calendar.MONTH) + 1;
            other.setWidgetMonth(ctx, targetMonth);
        }

        for (int id : widgetIds) {
            drawMonth(ctx, manager, id, targetMonth, calendar, setting, theme);
        }
    }

    /**
     * Appends one row view to weekRows, holding one day cell for each index in dayIds, in order.
     */
    public final void addWeekRow(List<Integer> dayIds, Context ctx, int currentDay, Month month, ThemeProperty theme, RemoteViews root, Settings setting) {
        RemoteViews weekRow = new RemoteViews(ctx.getPackageName(), WidgetLayouts.weekRow);

        for (int dayId : dayIds) {
            Day day = month.getDays().get(dayId);
            RemoteViews dayView = buildDayView(ctx, dayId, currentDay, day, setting, theme);
            weekRow.addView(WidgetIds.dayRow, dayView);
        }

        root.addView(WidgetIds.weekRows, weekRow);
    }

    /**
     * The checks run in this order: the Sunday column when isSundayRed, then the Saturday column
     * when a Saturday color is set, then the day's red flag, its blue flag, or else plain text.
     * Which index is which column depends on the week start. With Monday first, Sunday is 6, 13, …
     * and Saturday is 5, 12, … 40. With Sunday first, Sunday is 0, 7, … and Saturday is 6, 13, ….
     */
    public final int getDayTextColor(int dayId, boolean isRed, boolean isBlue, Settings setting, ThemeProperty theme) {
        if (setting.isSundayRed()) {
            if (setting.isStartDayWithMonday()) {
                // Example with Monday first: dayId 13 gives 14 % 7 == 0, so the cell takes the
                // holiday color even if the day has no red flag.
                if (dayId > 0 && (dayId + 1) % 7 == 0) {
                    return theme.getColorHolidayText();
                }
            } else if (dayId % 7 == 0) {
                return theme.getColorHolidayText();
            }
        }

        if (setting.getSaturdayColor() != null) {
            if (setting.isStartDayWithMonday()) {
                if (dayId == 5 || dayId == 12 || dayId == 19 || dayId == 26 || dayId == 33 || dayId == 40) {
                    // Color.parseColor throws IllegalArgumentException for a string it cannot
                    // parse.
                    return Color.parseColor(setting.getSaturdayColor());
                }
            } else if (dayId > 0 && (dayId + 1) % 7 == 0) {
                return Color.parseColor(setting.getSaturdayColor());
            }
        }

        return isRed ? theme.getColorHolidayText() : (isBlue ? theme
            .getColorSecondaryText() : theme.getColorText());
    }

    /**
     * Builds one day cell. The layout depends on whether the day is out of the month, and today's
     * cell gets the theme's today background. Sizes other than SMALL add the image slot. LARGE
     * also adds the kmDay text at 10 × scale dp, e.g. 10 dp beside a 16 dp day number at scale
     * 1.0.
     */
    public final RemoteViews buildDayView(Context ctx, int dayId, int currentDay, Day day, Settings setting, ThemeProperty theme) {
        RemoteViews remoteViews;
        if (!day.isOutOfMonth()) {
            remoteViews = new RemoteViews(ctx.getPackageName(), getDayLayoutId());
        } else {
            remoteViews = new RemoteViews(ctx.getPackageName(), getOutOfMonthLayoutId());
        }

        if (day.isToday(currentDay)) {
            remoteViews.setInt(WidgetIds.todayBackground, "setBackgroundColor", theme
                .getColorToday());
        }

        remoteViews.setTextViewText(WidgetIds.dayText, String.valueOf(day.getDay()));

        // The kmDay text reuses this color, so it follows the same column and flag rules as the
        // day number.
        int textColor = getDayTextColor(dayId, day.isRedDay(), day.isBlueDay(), setting, theme);
        remoteViews.setTextColor(WidgetIds.dayText, textColor);
        remoteViews.setTextViewTextSize(WidgetIds.dayText, TypedValue.COMPLEX_UNIT_DIP, setting.getTextScale() * 16.0F);

        if (getWidgetSize() != MyWidgetSize.SMALL) {
            if (day.isSielDay()) {
                int resId;
                String buddha = setting.getBuddha();
                // Maps the asset path held in the settings to a bundled drawable. Any other path
                // uses BuddhaImages.defaultBuddha.
                switch (buddha) {
                    case "assets/images/buddha2_place.png":
                        resId = BuddhaImages.buddha2Place;
                        break;
                    case "assets/images/buddha1_place.png":
                        resId = BuddhaImages.buddha1Place;
                        break;
                    case "assets/images/buddha_place.png":
                        resId = BuddhaImages.buddhaPlace;
                        break;
                    default:
                        resId = BuddhaImages.defaultBuddha;
                        break;
                }

                remoteViews.setImageViewResource(WidgetIds.buddhaImage, resId);
            } else {
                // Gone rather than invisible, so the cell does not reserve space for the image.
                remoteViews.setViewVisibility(WidgetIds.buddhaImage, View.GONE);
            }
        }

        if (getWidgetSize() == MyWidgetSize.LARGE) {
            remoteViews.setTextViewText(WidgetIds.kmDayText, day.getKmDay());

            remoteViews.setTextColor(WidgetIds.kmDayText, textColor);
            remoteViews.setTextViewTextSize(WidgetIds.kmDayText, TypedValue.COMPLEX_UNIT_DIP, setting.getTextScale() * 10.0F);
        }

        return remoteViews;
    }

    /**
     * Hooks for each concrete widget. They give the month layout and the in-month and out-of-month
     * day layouts. They also give the receiver class used for broadcasts and widget lookup, the
     * size that decides header labels and cell extras, and whether the navigation and reset
     * buttons are wired.
     */
    public abstract int getDayLayoutId();

    public abstract Class getReceiverClass();

    public abstract MyWidgetSize getWidgetSize();

    public abstract int getMonthLayoutId();

    public abstract int getOutOfMonthLayoutId();

    public abstract boolean showNavigation();

    public abstract boolean showResetButton();

    /**
     * Android 12 and later require every PendingIntent to declare its mutability.
     * FLAG_UPDATE_CURRENT refreshes an existing matching PendingIntent in place.
     */
    public final int getPendingIntentFlags() {
        return PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE;
    }

    /**
     * Resizing one widget redraws all widgets of this receiver.
     */
    @Override
    public void onAppWidgetOptionsChanged(Context context, AppWidgetManager appWidgetManager, int appWidgetId, Bundle newOptions) {
        super.onAppWidgetOptionsChanged(context, appWidgetManager, appWidgetId, newOptions);
        if (context == null)
            return;
        refreshWidgets(context);
    }

    /**
     * The base class runs first, so the standard widget broadcasts still reach onUpdate and the
     * other callbacks. A null action or an unknown action does nothing more here.
     */
    @Override
    public void onReceive(Context context, Intent intent) {
        super.onReceive(context, intent);
        if (context == null || intent == null)
            return;
        String action = intent.getAction();
        if (action == null) {
            return;
        }

        switch (action) {
            // Storing -1 makes updateWidgets fall back to the current month on the redraw.
            case "RESET_MONTH":
                OtherSharePre.INSTANCE
                    .setWidgetMonth(context, -1);
                refreshWidgets(context);
                return;
            case "PREVIOUS_MONTH": {
                OtherSharePre other = OtherSharePre.INSTANCE;
                // Wraps below 1 to 12, e.g. a stored 1 gives 0, so 12 is tried.
                int previous = other.getWidgetMonth(context) - 1;
                int newMonth = (previous > 0) ? previous : 12;

                // The month is stored and the widgets redrawn only if the data holds it. Otherwise
                // hasMonthData shows the toast and nothing changes.
                if (hasMonthData(context, newMonth)) {
                    other.setWidgetMonth(context, newMonth);
                    refreshWidgets(context);
                }
                return;
            }
            case "NEXT_MONTH": {
                OtherSharePre other = OtherSharePre.INSTANCE;
                int next = other.getWidgetMonth(context) + 1;
                // Wraps above 12 to 1, e.g. a stored 12 gives 13, so 1 is tried, under the same
                // data check.
                int newMonth = (next <= 12) ? next : 1;

                if (hasMonthData(context, newMonth)) {
                    other.setWidgetMonth(context, newMonth);
                    refreshWidgets(context);
                }
                return;
            }
            default:
                return;
        }
    }

    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        super.onUpdate(context, appWidgetManager, appWidgetIds);
        if (context == null || appWidgetManager == null || appWidgetIds == null)
            return;
        // Each system update resets the stored month before drawing, so widgets return to the
        // current month.
        OtherSharePre.INSTANCE.setWidgetMonth(context, -1);

        updateWidgets(context, appWidgetManager, appWidgetIds);
    }

    @Override
    public void onDisabled(Context context) {
        super.onDisabled(context);
        if (context == null)
            return;
        // Runs when the last widget of this provider is removed, and clears the stored month.
        OtherSharePre.INSTANCE.setWidgetMonth(context, -1);
    }

    @Override
    public void onRestored(Context context, int[] oldWidgetIds, int[] newWidgetIds) {
        super.onRestored(context, oldWidgetIds, newWidgetIds);
        if (context == null || newWidgetIds == null)
            return;
        // After a restore from backup, only the new widget IDs are drawn, and the stored month is
        // left as it was.
        AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);

        Intrinsics.checkNotNullExpressionValue(appWidgetManager, "getInstance(...)");
        updateWidgets(context, appWidgetManager, newWidgetIds);
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public Companion() {}
    }
}
