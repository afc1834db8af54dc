/*
 * Base type for the reminder-management row binding; it exposes no view fields and only holds the
 * view model its implementation reads.
 */
package com.pelvivia.calendar2015.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ListItemReminderManagementBinding extends ViewDataBinding {

    protected com.pelvivia.calendar2015.viewmodel.ListItemReminderManagementViewModel mViewModel;

    protected ListItemReminderManagementBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
