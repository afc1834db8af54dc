package com.pelvivia.calendar2015.appWidget;

import com.pelvivia.calendar2015.appWidget.model.MyWidgetSize;

import util.WidgetLayouts;

/**
 * Implementation of App Widget functionality.
 */
public final class AppWidget43 extends AbsAppWidget {
    /**
     * Large widget on the plain month layout. The flags are not final but start false.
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

    public AppWidget43() {
        super();

        this.size = MyWidgetSize.LARGE;
        this.previewable = false;
        this.configurable = false;
        this.layoutId = WidgetLayouts.monthLayout;
        this.previewId = WidgetLayouts.largeDayLayout;
        this.thumbnailId = WidgetLayouts.largeOutOfMonthLayout;
        this.providerClass = AppWidget43.class;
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
