/*
 * Declares the binding for the template calendar layout, exposing its CalendarView as gridLayout.
 */
package com.pelvivia.calendar2015.databinding;

import android.view.View;

import androidx.annotation.NonNull;

public abstract class FragmentMainMaterialTemplateBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final com.pelvivia.calendar2015.widget.CalendarView gridLayout;

    /**
     * The subclass passes the CalendarView it found; it keeps the root view privately.
     */
    protected FragmentMainMaterialTemplateBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.pelvivia.calendar2015.widget.CalendarView gridLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.gridLayout = gridLayout;
    }
}
