/*
 * Configures the large plain calendar widget. The constructor fixes LARGE size, both flags off,
 * the shared month layout with large day and out-of-month cells, and its own class, and each
 * getter returns one of these. Only isBigWidget and getCurrentClazz override AbsAppWidget.
 */
package com.pelvivia.calendar2015.appWidget;

import com.pelvivia.calendar2015.appWidget.model.MyWidgetSize;

import util.WidgetLayouts;

/**
 * Implementation of App Widget functionality.
 */
public final class AppWidget43 extends AbsAppWidget {
    /**
     * Large widget on the plain month layout. The flags are not final but start false.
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

    public AppWidget43() {
        super();

        this.size = MyWidgetSize.LARGE;
        this.resetButtonShown = false;
        this.navigationShown = false;
        // Plain month layout, shared with AppWidget42 and AppWidget43Medium.
        this.monthLayoutId = WidgetLayouts.monthLayout;
        // Large cell layouts, shared with AppWidget43Control.
        this.dayLayoutId = WidgetLayouts.largeDayLayout;
        this.outOfMonthLayoutId = WidgetLayouts.largeOutOfMonthLayout;
        this.providerClass = AppWidget43.class;
    }

    @Override
    public boolean isBigWidget() {
        // Always true here, because size is final and set to LARGE, whereas AppWidget42 gives
        // false for the same check.
        return size == MyWidgetSize.LARGE;
    }

    public MyWidgetSize getWidgetSize() {
        return size;
    }

    public boolean showResetButton() {
        return resetButtonShown;
    }

    public boolean showNavigation() {
        return navigationShown;
    }

    public int getMonthLayoutId() {
        return monthLayoutId;
    }

    public int getDayLayoutId() {
        return dayLayoutId;
    }

    public int getOutOfMonthLayoutId() {
        return outOfMonthLayoutId;
    }

    @Override
    public Class getCurrentClazz() {
        // Returns AppWidget43.class, the value stored in the constructor.
        return providerClass;
    }
}
