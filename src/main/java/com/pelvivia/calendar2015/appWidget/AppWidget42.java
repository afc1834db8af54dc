/*
 * Configures the small plain calendar widget. The constructor fixes the size, the flags, three
 * layout ids and the provider class, and each getter returns one of them. Only isBigWidget and
 * getCurrentClazz override AbsAppWidget, and the other getters carry no @Override.
 */
package com.pelvivia.calendar2015.appWidget;

import com.pelvivia.calendar2015.appWidget.model.MyWidgetSize;

import util.WidgetLayouts;

/**
 * Implementation of App Widget functionality.
 */
public final class AppWidget42 extends AbsAppWidget {
    /**
     * Small widget on the plain month layout. The two flags are not final but start false.
     * showResetButton returns resetButtonShown and showNavigation returns navigationShown, so
     * neither shows.
     */
    public final MyWidgetSize size;
    public boolean resetButtonShown;
    public boolean navigationShown;
    /**
     * AppWidget43 and AppWidget43Medium use the same month layout, while the Control variants use
     * a control layout.
     */
    public final int monthLayoutId;
    public final int dayLayoutId;
    public final int outOfMonthLayoutId;
    public final Class providerClass;

    public AppWidget42() {
        super();

        this.size = MyWidgetSize.SMALL;
        this.resetButtonShown = false;
        this.navigationShown = false;
        this.monthLayoutId = WidgetLayouts.monthLayout;
        // Day and out-of-month cells use the small layouts, matching SMALL.
        this.dayLayoutId = WidgetLayouts.smallDayLayout;
        this.outOfMonthLayoutId = WidgetLayouts.smallOutOfMonthLayout;
        this.providerClass = AppWidget42.class;
    }

    @Override
    public boolean isBigWidget() {
        // Always false here, because size is final and set to SMALL.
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
        // Returns AppWidget42.class as stored in the constructor.
        return providerClass;
    }
}
