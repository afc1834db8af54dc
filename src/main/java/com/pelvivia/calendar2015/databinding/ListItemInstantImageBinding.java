/*
 * Abstract binding for an image row that declares no variables. It exposes only its ImageView,
 * which the subclass passes in once the layout's views are mapped.
 */
package com.pelvivia.calendar2015.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class ListItemInstantImageBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView imageView;

    protected ListItemInstantImageBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView imageView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
    }
}
