/*
 * Abstract binding for a list row that exposes one MyTextView and keeps an EventViewModel in a
 * bindable field. A subclass supplies setViewModel.
 */
package com.pelvivia.calendar2015.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.pelvivia.calendar2015.viewmodel.EventViewModel;
import com.pelvivia.calendar2015.widget.MyTextView;

public abstract class ListItemCalendarEventBinding extends ViewDataBinding {
    @NonNull
    public final MyTextView textView;
    /**
     * Protected so the implementing subclass can read it when binding. It is null until assigned.
     */
    @Bindable
    protected EventViewModel mViewModel;

    protected ListItemCalendarEventBinding(Object _bindingComponent, View _root, int _localFieldCount, MyTextView textView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textView = textView;
    }

    public abstract void setViewModel(@Nullable EventViewModel viewModel);
}
