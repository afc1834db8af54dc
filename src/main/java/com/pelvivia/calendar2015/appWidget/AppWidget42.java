package com.pelvivia.calendar2015.appWidget;

import com.pelvivia.calendar2015.appWidget.model.MyWidgetSize;

import util.WidgetLayouts;

/**
 * Implementation of App Widget functionality.
 */
public final class AppWidget42 extends AbsAppWidget {
    /**
     * Small widget on the plain month layout. The two flags are not final but start false.
     * showResetButton returns previewable and showNavigation returns configurable, so neither
     * shows.
     */
    public final MyWidgetSize size;
    public boolean previewable;
    public boolean configurable;
    public final int layoutId;
    public final int previewId;
    public final int thumbnailId;
    public final Class providerClass;

    public AppWidget42() {
        super();

        this.size = MyWidgetSize.SMALL;
        this.previewable = false;
        this.configurable = false;
        this.layoutId = WidgetLayouts.monthLayout;
        this.previewId = WidgetLayouts.smallDayLayout;
        this.thumbnailId = WidgetLayouts.smallOutOfMonthLayout;
        this.providerClass = AppWidget42.class;
    }

    @Override
    public boolean isBigWidget() {
        return size == MyWidgetSize.LARGE;
    }

    public MyWidgetSize getWidgetSize() {
        return size;
    }

    public boolean showResetButton() {
        return previewable;
    }

    public boolean showNavigation() {
        return configurable;
    }

    public int getMonthLayoutId() {
        return layoutId;
    }

    public int getDayLayoutId() {
        return previewId;
    }

    public int getOutOfMonthLayoutId() {
        return thumbnailId;
    }

    /**
     * Returns this class itself, so each variant reports its own receiver.
     */
    @Override
    public Class getCurrentClazz() {
        return providerClass;
    }
}
