/*
 * Declares the base binding for the instant news layout. It holds the included toolbar's binding
 * and a list view as final fields, and exposes the bindable view model through a getter while
 * leaving the setter to subclasses.
 */
package com.pelvivia.calendar2015.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.pelvivia.calendar2015.viewmodel.InstantViewModel;

public abstract class ActivityInstanceNewsBinding extends ViewDataBinding {
    @NonNull
    public final LayoutToolbarBinding layoutToolbar;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @Bindable
    protected InstantViewModel mViewModel;

    protected ActivityInstanceNewsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LayoutToolbarBinding layoutToolbar
        , androidx.recyclerview.widget.RecyclerView recyclerView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutToolbar = layoutToolbar;
        this.recyclerView = recyclerView;
    }

    public abstract void setViewModel(@Nullable InstantViewModel viewModel);

    /**
     * Returns null until a subclass sets the model.
     */
    @Nullable
    public InstantViewModel getViewModel() {
        return mViewModel;
    }
}
