/*
 * Holds the views of the more-apps screen binding: a recycler list, a progress bar, an error
 * container with a retry button, the top-level RelativeLayout and the included toolbar binding.
 * The subclass passes all six in after mapping, and ViewDataBinding receives the local field
 * count.
 */
package com.pelvivia.calendar2015.databinding;

import android.annotation.SuppressLint;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

@SuppressLint("RestrictedApi")

public abstract class ActivityViewMoreAppBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.Button buttonTryAgain;
    @NonNull
    public final android.widget.LinearLayout errorContainer;
    @NonNull
    public final com.pelvivia.calendar2015.databinding.LayoutToolbarBinding layoutToolbar;
    @NonNull
    public final android.widget.ProgressBar progressBar;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerview;
    /**
     * The same view as the layout root given to ViewDataBinding, reached here through a typed
     * field.
     */
    @NonNull
    public final android.widget.RelativeLayout root;
    /**
     * Assigned once. The fields are final, so they refer to the same views for the binding's whole
     * life.
     */
    protected ActivityViewMoreAppBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button buttonTryAgain
        , android.widget.LinearLayout errorContainer
        , com.pelvivia.calendar2015.databinding.LayoutToolbarBinding layoutToolbar
        , android.widget.ProgressBar progressBar
        , androidx.recyclerview.widget.RecyclerView recyclerview
        , android.widget.RelativeLayout root
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonTryAgain = buttonTryAgain;
        this.errorContainer = errorContainer;
        this.layoutToolbar = layoutToolbar;
        this.progressBar = progressBar;
        this.recyclerview = recyclerview;
        this.root = root;
    }
}
