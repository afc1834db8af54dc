/*
 * Holds the view references of the date dialog binding: a bottom-sheet RelativeLayout, a
 * ViewPager2 and the included toolbar. It also holds a bindable DateDialogActViewModel field that
 * a subclass sets.
 */
package com.pelvivia.calendar2015.databinding;

import android.annotation.SuppressLint;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

@SuppressLint("RestrictedApi")

public abstract class DialogDateBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.RelativeLayout bottomSheet;
    @NonNull
    public final com.pelvivia.calendar2015.databinding.LayoutToolbarBinding layoutToolbar;
    @NonNull
    public final androidx.viewpager2.widget.ViewPager2 viewPager;
    @Bindable
    protected com.pelvivia.calendar2015.viewmodel.DateDialogActViewModel mViewModel;
    protected DialogDateBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.RelativeLayout bottomSheet
        , com.pelvivia.calendar2015.databinding.LayoutToolbarBinding layoutToolbar
        , androidx.viewpager2.widget.ViewPager2 viewPager
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomSheet = bottomSheet;
        this.layoutToolbar = layoutToolbar;
        this.viewPager = viewPager;
    }
    /**
     * Returns null until a view model has been assigned.
     */
    @Nullable
    public com.pelvivia.calendar2015.viewmodel.DateDialogActViewModel getViewModel() {
        return mViewModel;
    }
}
