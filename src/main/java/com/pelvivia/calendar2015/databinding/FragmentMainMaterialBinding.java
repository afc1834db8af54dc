/*
 * Declares the binding for a layout whose one exposed view is a CalendarView, kept in gridLayout
 * so callers can reach it directly.
 */
package com.pelvivia.calendar2015.databinding;

import android.view.View;

import androidx.annotation.NonNull;

public abstract class FragmentMainMaterialBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final com.pelvivia.calendar2015.widget.CalendarView gridLayout;

    /**
     * Stores the view that the subclass cast from its bindings array.
     */
    protected FragmentMainMaterialBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.pelvivia.calendar2015.widget.CalendarView gridLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.gridLayout = gridLayout;
    }
}
