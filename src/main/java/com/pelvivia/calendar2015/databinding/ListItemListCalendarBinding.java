/*
 * Abstract binding for a calendar list row that keeps an EventViewModel in a bindable field but
 * exposes no views. The implementing class defines setViewModel.
 */
package com.pelvivia.calendar2015.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ListItemListCalendarBinding extends ViewDataBinding {
    /**
     * Null until assigned. The implementation reads it both when binding and when handling a
     * click.
     */
    @Bindable
    protected com.pelvivia.calendar2015.viewmodel.EventViewModel mViewModel;

    protected ListItemListCalendarBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setViewModel(@Nullable com.pelvivia.calendar2015.viewmodel.EventViewModel viewModel);
}
