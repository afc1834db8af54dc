/*
 * Declares the web screen binding's views: a FrameLayout container and the included toolbar
 * binding, both set once in the constructor.
 */
package com.pelvivia.calendar2015.databinding;

import android.annotation.SuppressLint;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

@SuppressLint("RestrictedApi")

public abstract class ActivityWebBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.FrameLayout container;
    @NonNull
    public final com.pelvivia.calendar2015.databinding.LayoutToolbarBinding layoutToolbar;
    /**
     * The values come from the subclass after mapBindings has located the views.
     */
    protected ActivityWebBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.FrameLayout container
        , com.pelvivia.calendar2015.databinding.LayoutToolbarBinding layoutToolbar
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.layoutToolbar = layoutToolbar;
    }
}
