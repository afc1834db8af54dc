/*
 * Base binding for a screen whose root is a RecyclerView; it exposes that view and holds a
 * ViewAllEventViewModel whose setter the implementing class supplies.
 */
package com.pelvivia.calendar2015.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentViewAllEventBinding extends ViewDataBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    /**
     * Read by the implementation on each binding pass to fetch the snack bar message.
     */
    @Bindable
    protected com.pelvivia.calendar2015.viewmodel.ViewAllEventViewModel mViewModel;

    protected FragmentViewAllEventBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView recyclerView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }

    public abstract void setViewModel(@Nullable com.pelvivia.calendar2015.viewmodel.ViewAllEventViewModel viewModel);
}
