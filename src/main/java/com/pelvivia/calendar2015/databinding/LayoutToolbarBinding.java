/*
 * Abstract binding base for the toolbar layout, exposing the Toolbar and its title text view as
 * public final fields that the constructor assigns once; it declares no variables.
 */
package com.pelvivia.calendar2015.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutToolbarBinding extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbarHeader;
    @NonNull
    public final com.pelvivia.calendar2015.widget.MyTextView toolbarTitle;

    protected LayoutToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.Toolbar toolbarHeader
        , com.pelvivia.calendar2015.widget.MyTextView toolbarTitle
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbarHeader = toolbarHeader;
        this.toolbarTitle = toolbarTitle;
    }
}
