package com.pelvivia.calendar2015.appWidget;

import com.pelvivia.calendar2015.appWidget.model.MyWidgetSize;

import util.WidgetLayouts;

import widget.CalendarWidgetProvider;

/**
 * Implementation of App Widget functionality.
 */
public final class AppWidget43MediumControl extends CalendarWidgetProvider {
    /**
     * Medium widget with controls. Both flags are final and true, so the reset button and
     * navigation always show. It uses monthControlLayout, which it shares with the large control
     * widget.
     */
    public final MyWidgetSize size;
    public final boolean previewable;
    public final boolean configurable;
    public final int layoutId;
    public final int previewId;
    public final int thumbnailId;
    public final Class providerClass;

    public AppWidget43MediumControl() {
        super();

        this.size = MyWidgetSize.MEDIUM;
        this.previewable = true;
        this.configurable = true;
        this.layoutId = WidgetLayouts.monthControlLayout;
        this.previewId = WidgetLayouts.mediumDayLayout;
        this.thumbnailId = WidgetLayouts.mediumOutOfMonthLayout;
        this.providerClass = AppWidget43MediumControl.class;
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
