/*
 * Declares the typed views and the bindable view model of the remote-event screen, plus inflate
 * helpers that build an instance from the activity_show_hide_remote_event layout. The view fields
 * are final and set once by the constructor, and the subclass implements setViewModel.
 */
package com.pelvivia.calendar2015.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvivia.calendar2015.R;
import com.pelvivia.calendar2015.viewmodel.ShowHideRemoteEventVM;
import com.pelvivia.calendar2015.widget.MyTextView;

public abstract class ActivityShowHideRemoteEventBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final Toolbar toolbarHeader;

    @NonNull
    public final MyTextView toolbarTitle;


    /**
     * Protected so the subclass's click callbacks can read it at click time.
     */
    @Bindable
    protected ShowHideRemoteEventVM mViewModel;

    protected ActivityShowHideRemoteEventBinding(Object _bindingComponent, View _root, int
            _localFieldCount, RecyclerView recyclerView, Toolbar toolbarHeader, MyTextView
            toolbarTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.toolbarHeader = toolbarHeader;
        this.toolbarTitle = toolbarTitle;
    }

    public abstract void setViewModel(@Nullable ShowHideRemoteEventVM viewModel);

    @NonNull
    public static ActivityShowHideRemoteEventBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates using the default binding component from DataBindingUtil.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityShowHideRemoteEventBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // Inflates with a null parent and without attaching, so the caller must place the returned
        // root into a view hierarchy itself.
        return (ActivityShowHideRemoteEventBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_show_hide_remote_event, null, false, bindingComponent);
    }
}
