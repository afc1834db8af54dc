/*
 * Base type for a show/hide-event row binding. It exposes a TextView field named checkBox and an
 * underline view, and holds the ListItemShowHideEventViewModel that its implementation binds.
 */
package com.pelvivia.calendar2015.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ListItemShowHideEventBinding extends ViewDataBinding {

    public final android.widget.TextView checkBox;
    public final android.view.View underline;
    protected com.pelvivia.calendar2015.viewmodel.ListItemShowHideEventViewModel mViewModel;

    protected ListItemShowHideEventBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView checkBox
        , android.view.View underline
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkBox = checkBox;
        this.underline = underline;
    }
}
