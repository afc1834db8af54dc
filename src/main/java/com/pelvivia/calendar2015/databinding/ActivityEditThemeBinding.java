/*
 * Exposes the theme editor layout's views as public final fields: two RelativeLayouts, two plain
 * divider views, a PageIndicatorView, two custom view pagers, a TabLayout, the toolbar and its
 * save and title texts. A subclass passes them by position to the protected constructor, which
 * stores them after ViewDataBinding records the root and the field count. The bindable mViewModel
 * holds an EditThemeViewModel, which subclasses set through the abstract setter and callers read
 * through getViewModel.
 */
package com.pelvivia.calendar2015.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.pelvivia.calendar2015.viewmodel.EditThemeViewModel;

public abstract class ActivityEditThemeBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.RelativeLayout container;
    @NonNull
    public final android.widget.RelativeLayout layoutControl;
    @NonNull
    public final android.view.View line1;
    @NonNull
    public final android.view.View line2;
    @NonNull
    public final com.rd.PageIndicatorView pageIndicator;
    @NonNull
    public final com.pelvivia.calendar2015.widget.ThemeRenderViewPager renderViewPager;
    @NonNull
    public final com.google.android.material.tabs.TabLayout tablayout;
    @NonNull
    public final com.pelvivia.calendar2015.widget.ThemeMenuViewPager themeViewPager;
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbarHeader;
    @NonNull
    public final com.pelvivia.calendar2015.widget.MyTextView toolbarSave;
    @NonNull
    public final com.pelvivia.calendar2015.widget.MyTextView toolbarTitle;
    @Bindable
    protected EditThemeViewModel mViewModel;

    /**
     * Parameters are positional; the order must match the casts in the subclass that builds this
     * binding.
     */
    protected ActivityEditThemeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.RelativeLayout container
        , android.widget.RelativeLayout layoutControl
        , android.view.View line1
        , android.view.View line2
        , com.rd.PageIndicatorView pageIndicator
        , com.pelvivia.calendar2015.widget.ThemeRenderViewPager renderViewPager
        , com.google.android.material.tabs.TabLayout tablayout
        , com.pelvivia.calendar2015.widget.ThemeMenuViewPager themeViewPager
        , androidx.appcompat.widget.Toolbar toolbarHeader
        , com.pelvivia.calendar2015.widget.MyTextView toolbarSave
        , com.pelvivia.calendar2015.widget.MyTextView toolbarTitle
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.layoutControl = layoutControl;
        this.line1 = line1;
        this.line2 = line2;
        this.pageIndicator = pageIndicator;
        this.renderViewPager = renderViewPager;
        this.tablayout = tablayout;
        this.themeViewPager = themeViewPager;
        this.toolbarHeader = toolbarHeader;
        this.toolbarSave = toolbarSave;
        this.toolbarTitle = toolbarTitle;
    }

    /**
     * Null is accepted; getViewModel then returns null.
     */
    public abstract void setViewModel(@Nullable EditThemeViewModel viewModel);

    @Nullable
    public EditThemeViewModel getViewModel() {
        return mViewModel;
    }
}
