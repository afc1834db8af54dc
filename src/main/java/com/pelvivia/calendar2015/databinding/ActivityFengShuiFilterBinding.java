/*
 * Base binding for the Feng Shui filter screen. It exposes the included toolbar's binding and
 * declares a bindable FengShuiFilterViewModel, which ActivityFengShuiFilterBindingImpl stores and
 * uses to trigger rebinds.
 */
package com.pelvivia.calendar2015.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityFengShuiFilterBinding extends ViewDataBinding {
    @NonNull
    public final com.pelvivia.calendar2015.databinding.LayoutToolbarBinding layoutToolbar;
    /**
     * Written by the subclass's setViewModel, which also sets a dirty bit and notifies id 1.
     */
    @Bindable
    protected com.pelvivia.calendar2015.viewmodel.FengShuiFilterViewModel mViewModel;

    protected ActivityFengShuiFilterBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.pelvivia.calendar2015.databinding.LayoutToolbarBinding layoutToolbar
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutToolbar = layoutToolbar;
    }

    public abstract void setViewModel(@Nullable com.pelvivia.calendar2015.viewmodel.FengShuiFilterViewModel viewModel);
}
