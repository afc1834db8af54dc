/*
 * Holds the full-screen date detail layout's text view and toolbar as public final fields.
 * ActivityDateDetailFullScreenBindingImpl maps the views and stores them through the protected
 * constructor. No variable or nested binding is declared.
 */
package com.pelvivia.calendar2015.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityDateDetailFullScreenBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView textView;
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbarHeader;

    protected ActivityDateDetailFullScreenBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView textView
        , androidx.appcompat.widget.Toolbar toolbarHeader
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textView = textView;
        this.toolbarHeader = toolbarHeader;
    }
}
