/*
 * Declares the base binding for the home screen. It holds public final references to the drawer,
 * the content container, four floating action buttons with their row layouts, a background overlay
 * view, the navigation panel and the menu list, plus a bindable view model. Subclasses resolve
 * each view from the inflated tree and pass it to the constructor, which stores it in the matching
 * field. setViewModel is left abstract.
 */
package com.pelvivia.calendar2015.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityHomeBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.FrameLayout container;
    @NonNull
    public final androidx.drawerlayout.widget.DrawerLayout drawerLayout;
    @NonNull
    public final com.google.android.material.floatingactionbutton.FloatingActionButton fab;
    @NonNull
    public final com.google.android.material.floatingactionbutton.FloatingActionButton fab1;
    @NonNull
    public final com.google.android.material.floatingactionbutton.FloatingActionButton fab2;
    @NonNull
    public final com.google.android.material.floatingactionbutton.FloatingActionButton fab3;
    @NonNull
    public final android.view.View fabBGLayout;
    @NonNull
    public final android.widget.LinearLayout fabLayout;
    @NonNull
    public final android.widget.LinearLayout fabLayout1;
    @NonNull
    public final android.widget.LinearLayout fabLayout2;
    @NonNull
    public final android.widget.LinearLayout fabLayout3;
    @NonNull
    public final android.widget.LinearLayout navView;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerViewMenu;
    @Bindable
    protected com.pelvivia.calendar2015.viewmodel.HomeActViewModel mViewModel;

    /**
     * The argument order is fixed and must match the casts in the subclass. _localFieldCount is
     * passed straight to ViewDataBinding.
     */
    protected ActivityHomeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.FrameLayout container
        , androidx.drawerlayout.widget.DrawerLayout drawerLayout
        , com.google.android.material.floatingactionbutton.FloatingActionButton fab
        , com.google.android.material.floatingactionbutton.FloatingActionButton fab1
        , com.google.android.material.floatingactionbutton.FloatingActionButton fab2
        , com.google.android.material.floatingactionbutton.FloatingActionButton fab3
        , android.view.View fabBGLayout
        , android.widget.LinearLayout fabLayout
        , android.widget.LinearLayout fabLayout1
        , android.widget.LinearLayout fabLayout2
        , android.widget.LinearLayout fabLayout3
        , android.widget.LinearLayout navView
        , androidx.recyclerview.widget.RecyclerView recyclerViewMenu
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.drawerLayout = drawerLayout;
        this.fab = fab;
        this.fab1 = fab1;
        this.fab2 = fab2;
        this.fab3 = fab3;
        this.fabBGLayout = fabBGLayout;
        this.fabLayout = fabLayout;
        this.fabLayout1 = fabLayout1;
        this.fabLayout2 = fabLayout2;
        this.fabLayout3 = fabLayout3;
        this.navView = navView;
        this.recyclerViewMenu = recyclerViewMenu;
    }

    public abstract void setViewModel(@Nullable com.pelvivia.calendar2015.viewmodel.HomeActViewModel viewModel);
}
