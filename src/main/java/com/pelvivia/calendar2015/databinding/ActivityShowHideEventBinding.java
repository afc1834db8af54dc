/*
 * Declares the typed views of the show/hide event screen: a filter button, the included toolbar
 * binding and a list, each assigned once by the constructor.
 */
package com.pelvivia.calendar2015.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityShowHideEventBinding extends ViewDataBinding {

    public final TextView buttonStartFilter;

    public final LayoutToolbarBinding layoutToolbar;
    public final RecyclerView recyclerView;

    protected ActivityShowHideEventBinding(Object _bindingComponent, View _root, int
            _localFieldCount, TextView buttonStartFilter, LayoutToolbarBinding
            layoutToolbar, RecyclerView recyclerView) {
        // Passes the local field count through to ViewDataBinding, then stores the views that the
        // subclass resolved.
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonStartFilter = buttonStartFilter;
        this.layoutToolbar = layoutToolbar;
        this.recyclerView = recyclerView;
    }
}
