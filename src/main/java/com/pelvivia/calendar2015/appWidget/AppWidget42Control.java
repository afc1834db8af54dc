/*
 * Configures the small calendar widget with controls, as a CalendarWidgetProvider. The constructor
 * fixes SMALL, turns on the reset button and navigation, and picks the small control month layout
 * with small day and out-of-month cells. Each of the seven getters overrides the provider and
 * returns one field.
 */
package com.pelvivia.calendar2015.appWidget;

import com.pelvivia.calendar2015.appWidget.model.MyWidgetSize;

import util.WidgetLayouts;

import widget.CalendarWidgetProvider;

/**
 * Implementation of App Widget functionality.
 */
public final class AppWidget42Control extends CalendarWidgetProvider {
    public final MyWidgetSize size;
    /**
     * Final and true here, unlike AppWidget42, whose flags are mutable and start false.
     */
    public final boolean resetButtonShown;
    public final boolean navigationShown;
    public final int monthLayoutId;
    public final int dayLayoutId;
    public final int outOfMonthLayoutId;
    public final Class providerClass;

    public AppWidget42Control() {
        super();

        this.size = MyWidgetSize.SMALL;
        this.resetButtonShown = true;
        this.navigationShown = true;
        // Only this variant uses smallMonthControlLayout, while the large and medium control
        // variants share monthControlLayout.
        this.monthLayoutId = WidgetLayouts.smallMonthControlLayout;
        this.dayLayoutId = WidgetLayouts.smallDayLayout;
        this.outOfMonthLayoutId = WidgetLayouts.smallOutOfMonthLayout;
        this.providerClass = AppWidget42Control.class;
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
        return providerClass;
    }
}
