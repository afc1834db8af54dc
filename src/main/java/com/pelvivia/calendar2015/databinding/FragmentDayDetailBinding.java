/*
 * Abstract base for a day-detail layout consisting of one RecyclerView, holding a nullable
 * DateDialogViewModel that the subclass stores through setViewModel.
 */
package com.pelvivia.calendar2015.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelvivia.calendar2015.viewmodel.DateDialogViewModel;

public abstract class FragmentDayDetailBinding extends ViewDataBinding {

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    @Nullable
    protected DateDialogViewModel mViewModel;

    protected FragmentDayDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }

    /**
     * Returns null until a view model has been set.
     */
    @Nullable
    public com.pelvivia.calendar2015.viewmodel.DateDialogViewModel getViewModel() {
        return mViewModel;
    }
}
