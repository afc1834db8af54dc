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

    public AppWidget43Medium() {
        super();

        this.size = MyWidgetSize.MEDIUM;
        this.previewable = false;
        this.configurable = false;
        this.layoutId = WidgetLayouts.monthLayout;
        this.previewId = WidgetLayouts.mediumDayLayout;
        this.thumbnailId = WidgetLayouts.mediumOutOfMonthLayout;
        this.providerClass = AppWidget43Medium.class;
    }

    @Override
    public MyWidgetSize getWidgetSize() {
        return size;
    }

    @Override
    public boolean showResetButton() {
        return previewable;
    }

    @Override
    public boolean showNavigation() {
        return configurable;
    }

    @Override
    public int getMonthLayoutId() {
        return layoutId;
    }

    @Override
    public int getDayLayoutId() {
        return previewId;
    }

    @Override
    public int getOutOfMonthLayoutId() {
        return thumbnailId;
    }

    /**
     * Returns this class itself, so each variant reports its own receiver.
     */
    @Override
    public Class getReceiverClass() {
        return providerClass;
    }
}
