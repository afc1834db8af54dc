/*
 * Exposes the day detail screen's floating action button and the included toolbar's binding as
 * public final fields. ActivityDayDetailBindingImpl passes both to the protected constructor by
 * position after mapping the layout.
 */
package com.pelvivia.calendar2015.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityDayDetailBinding extends ViewDataBinding {
    @NonNull
    public final com.google.android.material.floatingactionbutton.FloatingActionButton fab;
    @NonNull
    public final com.pelvivia.calendar2015.databinding.LayoutToolbarBinding layoutToolbar;

    protected ActivityDayDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.floatingactionbutton.FloatingActionButton fab
        , com.pelvivia.calendar2015.databinding.LayoutToolbarBinding layoutToolbar
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fab = fab;
        this.layoutToolbar = layoutToolbar;
    }
}
