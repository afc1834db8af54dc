/*
 * Abstract base for a single-view layout: it holds the hint text view handed in by its subclass,
 * which passes it as slot 0.
 */
package com.pelvivia.calendar2015.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ListItemShowHideRemoteEventHintBinding extends ViewDataBinding {

    @NonNull
    public final com.pelvivia.calendar2015.widget.MyTextView textView;

    protected ListItemShowHideRemoteEventHintBinding(Object _bindingComponent, View _root,
        int _localFieldCount
        , com.pelvivia.calendar2015.widget.MyTextView textView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textView = textView;
    }

}
