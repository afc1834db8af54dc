/*
 * Abstract base for a layout that is a single RecyclerView, exposing it as a public field; it
 * declares no view model variable.
 */
package com.pelvivia.calendar2015.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentChooseThemeBinding extends ViewDataBinding {

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    protected FragmentChooseThemeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        // The view is handed in by the subclass constructor from its mapped binding slot 0.
        this.recyclerView = recyclerView;
    }
}
