/*
 * Declares the theme chooser screen's container frame, its included toolbar binding and a bindable
 * view model field, each assigned for the subclass to bind.
 */
package com.pelvivia.calendar2015.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.pelvivia.calendar2015.viewmodel.ThemeChooseViewModel;

public abstract class ActivityThemeChoosenBinding extends ViewDataBinding {

    public final FrameLayout container;

    public final LayoutToolbarBinding layoutToolbar;
    /**
     * The subclass's setViewModel writes this field.
     */
    @Bindable
    protected ThemeChooseViewModel mViewModel;

    protected ActivityThemeChoosenBinding(Object _bindingComponent, View _root, int
            _localFieldCount, FrameLayout container, LayoutToolbarBinding layoutToolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.layoutToolbar = layoutToolbar;
    }
}
