/*
 * Abstract binding base for the billing list item, exposing the close ImageView and the container
 * LinearLayout as public final fields assigned once by the constructor; no variables are declared.
 */
package com.pelvivia.calendar2015.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class ListItemBillingBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView close;
    @NonNull
    public final android.widget.LinearLayout container;

    protected ListItemBillingBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView close
        , android.widget.LinearLayout container
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.close = close;
        this.container = container;
    }
}
