/*
 * Declares the base binding for the full-screen layout. It holds final references to the control
 * row and the page pager, plus the bindable view model, which subclasses assign through the
 * abstract setter.
 */
package com.pelvivia.calendar2015.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityFullScreenBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.LinearLayout layoutControl;
    @NonNull
    public final androidx.viewpager2.widget.ViewPager2 viewPager;
    @Bindable
    protected com.pelvivia.calendar2015.viewmodel.FullScreenImageViewModel mViewModel;

    protected ActivityFullScreenBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout layoutControl
        , androidx.viewpager2.widget.ViewPager2 viewPager
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutControl = layoutControl;
        this.viewPager = viewPager;
    }

    public abstract void setViewModel(@Nullable com.pelvivia.calendar2015.viewmodel.FullScreenImageViewModel viewModel);
}
