/*
 * Abstract base for a date dialog template; it exposes the toolbar, back arrow, title and status
 * bar views and keeps the date info view model for the subclass to fill and read. The status bar
 * views are held here but not bound by the subclass.
 */
package com.pelvivia.calendar2015.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class TemplateDateDialogBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView bottomSheetBack;
    @NonNull
    public final android.widget.LinearLayout bottomSheetToolbar;
    @NonNull
    public final android.widget.LinearLayout statusBar;
    @NonNull
    public final com.pelvivia.calendar2015.widget.MyTextView statusBarText;
    @NonNull
    public final com.pelvivia.calendar2015.widget.MyTextView toolbarTitle;
    /**
     * Set through the subclass's setViewModel; may be null until then.
     */
    protected com.pelvivia.calendar2015.viewmodel.ListItemDateInfoViewModel mViewModel;

    protected TemplateDateDialogBinding(Object _bindingComponent, View _root,
        int _localFieldCount
        , android.widget.ImageView bottomSheetBack
        , android.widget.LinearLayout bottomSheetToolbar
        , android.widget.LinearLayout statusBar
        , com.pelvivia.calendar2015.widget.MyTextView statusBarText
        , com.pelvivia.calendar2015.widget.MyTextView toolbarTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomSheetBack = bottomSheetBack;
        this.bottomSheetToolbar = bottomSheetToolbar;
        this.statusBar = statusBar;
        this.statusBarText = statusBarText;
        // The title's text and colour are bound by the subclass.
        this.toolbarTitle = toolbarTitle;
    }

}
