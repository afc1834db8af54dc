/*
 * Abstract base for a theme list item; it exposes the card and preview image views and keeps the
 * view model field that its subclass fills and reads.
 */
package com.pelvivia.calendar2015.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ListItemThemeBinding extends ViewDataBinding {

    @NonNull
    public final androidx.cardview.widget.CardView cardView;
    @NonNull
    public final android.widget.ImageView imageView;
    /**
     * Set through the subclass's setViewModel; may be null until then.
     */
    protected com.pelvivia.calendar2015.viewmodel.ListItemThemeViewModel mViewModel;

    protected ListItemThemeBinding(Object _bindingComponent, View _root,
        int _localFieldCount
        , androidx.cardview.widget.CardView cardView
        , android.widget.ImageView imageView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
        this.imageView = imageView;
    }

}
