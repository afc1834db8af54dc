/*
 * Abstract base for a layout that exposes no views and holds no variables.
 */
package com.pelvivia.calendar2015.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ListItemThemeAddBinding extends ViewDataBinding {

    protected ListItemThemeAddBinding(Object _bindingComponent, View _root,
        int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
