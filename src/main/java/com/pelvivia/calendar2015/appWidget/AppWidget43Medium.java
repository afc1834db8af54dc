/*
 * Configures the medium plain calendar widget as a CalendarWidgetProvider, not as an AbsAppWidget
 * like AppWidget42 and AppWidget43. The constructor fixes MEDIUM, the plain month layout, and
 * medium day and out-of-month cells. Each of the seven overriding getters returns one field, and
 * nothing here overrides isBigWidget.
 */
package com.pelvivia.calendar2015.appWidget;

import com.pelvivia.calendar2015.appWidget.model.MyWidgetSize;

import util.WidgetLayouts;

import widget.CalendarWidgetProvider;

/**
 * Implementation of App Widget functionality.
 */
public final class AppWidget43Medium extends CalendarWidgetProvider {
    /**
     * Medium widget on the plain month layout. The flags are not final but start false.
     * showResetButton returns resetButtonShown and showNavigation returns navigationShown, so
     * neither shows.
     */
    public final MyWidgetSize size;
    public boolean resetButtonShown;
    public boolean navigationShown;
    public final int monthLayoutId;
    public final int dayLayoutId;
    public final int outOfMonthLayoutId;
    public final Class providerClass;

    public AppWidget43Medium() {
        super();

        this.size = MyWidgetSize.MEDIUM;
        this.resetButtonShown = false;
        this.navigationShown = false;
        // Same month layout as the two AbsAppWidget variants, so only size and cell layouts differ
        // among the three plain widgets.
        this.monthLayoutId = WidgetLayouts.monthLayout;
        // Medium cell layouts, shared with AppWidget43MediumControl.
        this.dayLayoutId = WidgetLayouts.mediumDayLayout;
        this.outOfMonthLayoutId = WidgetLayouts.mediumOutOfMonthLayout;
        this.providerClass = AppWidget43Medium.class;
    }

    @Override
    public MyWidgetSize getWidgetSize() {
        return size;
    }

    @Override
    public boolean showResetButton() {
        return resetButtonShown;
    }

    @Override
    public boolean showNavigation() {
        return navigationShown;
    }

    @Override
    public int getMonthLayoutId() {
        return monthLayoutId;
    }

    @Override
    public int getDayLayoutId() {
        return dayLayoutId;
    }

    @Override
    public int getOutOfMonthLayoutId() {
        return outOfMonthLayoutId;
    }

    @Override
    public Class getReceiverClass() {
        // Returns AppWidget43Medium.class as stored in the constructor.
        return providerClass;
    }
}
