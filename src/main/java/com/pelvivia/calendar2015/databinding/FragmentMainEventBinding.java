/*
 * Declares the event fragment binding: it holds the layout's RecyclerView and a nullable
 * EventFragmentViewModel reference, which the implementation's setViewModel stores.
 */
package com.pelvivia.calendar2015.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelvivia.calendar2015.viewmodel.EventFragmentViewModel;

public abstract class FragmentMainEventBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerview;
    @Nullable
    protected EventFragmentViewModel mViewModel;

    /**
     * Receives the RecyclerView already found by the subclass and keeps it.
     */
    protected FragmentMainEventBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView recyclerview
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerview = recyclerview;
    }
}
