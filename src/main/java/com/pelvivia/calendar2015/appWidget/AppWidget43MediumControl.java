/*
 * Configures the medium calendar widget with controls, as a CalendarWidgetProvider. The
 * constructor fixes MEDIUM, enables the reset button and navigation, and uses the control month
 * layout with medium cells. Each of the seven getters overrides the provider and returns one
 * field.
 */
package com.pelvivia.calendar2015.appWidget;

import com.pelvivia.calendar2015.appWidget.model.MyWidgetSize;

import util.WidgetLayouts;

import widget.CalendarWidgetProvider;

/**
 * Implementation of App Widget functionality.
 */
public final class AppWidget43MediumControl extends CalendarWidgetProvider {
    public final MyWidgetSize size;
    /**
     * Final and true, whereas the matching flags in AppWidget43Medium are mutable and start false.
     */
    public final boolean resetButtonShown;
    public final boolean navigationShown;
    public final int monthLayoutId;
    public final int dayLayoutId;
    public final int outOfMonthLayoutId;
    public final Class providerClass;

    public AppWidget43MediumControl() {
        super();

        this.size = MyWidgetSize.MEDIUM;
        this.resetButtonShown = true;
        this.navigationShown = true;
        // Same control layout as AppWidget43Control, and the medium cell layouts below set the two
        // apart along with size.
        this.monthLayoutId = WidgetLayouts.monthControlLayout;
        this.dayLayoutId = WidgetLayouts.mediumDayLayout;
        this.outOfMonthLayoutId = WidgetLayouts.mediumOutOfMonthLayout;
        this.providerClass = AppWidget43MediumControl.class;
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
        // Returns this class as stored in the constructor.
        return providerClass;
    }
}
