/*
 * Base binding type for the splash screen layout; it exposes no views or variables and only
 * forwards construction to ViewDataBinding.
 */
package com.pelvivia.calendar2015.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ActivitySplashScreenBinding extends ViewDataBinding {

    protected ActivitySplashScreenBinding(Object _bindingComponent, View _root, int
            _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
