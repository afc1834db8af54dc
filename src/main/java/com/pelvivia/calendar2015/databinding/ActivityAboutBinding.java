/*
 * Exposes the About screen's views as public final fields, so callers reach the layoutAdmob frame,
 * the included toolbar's binding, the logo and five MyTextView rows without lookups.
 * ActivityAboutBindingImpl maps the inflated layout and passes each view to the protected
 * constructor by position. The constructor lets ViewDataBinding record the root and the local
 * field count, then stores the references. No bindable variable is declared.
 */
package com.pelvivia.calendar2015.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityAboutBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.FrameLayout layoutAdmob;
    /**
     * This is the nested binding of the included toolbar layout, not a View, so its own views are
     * reached through it.
     */
    @NonNull
    public final com.pelvivia.calendar2015.databinding.LayoutToolbarBinding layoutToolbar;
    @NonNull
    public final android.widget.ImageView logo;
    @NonNull
    public final com.pelvivia.calendar2015.widget.MyTextView textviewContactEmail;
    @NonNull
    public final com.pelvivia.calendar2015.widget.MyTextView textviewLikeApp;
    @NonNull
    public final com.pelvivia.calendar2015.widget.MyTextView textviewMoreApps;
    @NonNull
    public final com.pelvivia.calendar2015.widget.MyTextView textviewRateApp;
    @NonNull
    public final com.pelvivia.calendar2015.widget.MyTextView textviewVersion;

    /**
     * Parameters are positional. The subclass passes bindings[8] as layoutAdmob and bindings[1] as
     * layoutToolbar, so the casts there must follow this order.
     */
    protected ActivityAboutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.FrameLayout layoutAdmob
        , com.pelvivia.calendar2015.databinding.LayoutToolbarBinding layoutToolbar
        , android.widget.ImageView logo
        , com.pelvivia.calendar2015.widget.MyTextView textviewContactEmail
        , com.pelvivia.calendar2015.widget.MyTextView textviewLikeApp
        , com.pelvivia.calendar2015.widget.MyTextView textviewMoreApps
        , com.pelvivia.calendar2015.widget.MyTextView textviewRateApp
        , com.pelvivia.calendar2015.widget.MyTextView textviewVersion
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutAdmob = layoutAdmob;
        this.layoutToolbar = layoutToolbar;
        this.logo = logo;
        this.textviewContactEmail = textviewContactEmail;
        this.textviewLikeApp = textviewLikeApp;
        this.textviewMoreApps = textviewMoreApps;
        this.textviewRateApp = textviewRateApp;
        this.textviewVersion = textviewVersion;
    }
}
