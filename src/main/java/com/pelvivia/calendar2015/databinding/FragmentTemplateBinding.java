/*
 * Declares a binding that exposes the template screen's month and year text views, the menu image,
 * a container LinearLayout and a RecyclerView, so code can use them without looking up ids. The
 * constructor assigns each argument to the field of the same name, so a subclass must pass the
 * views in this parameter order.
 */
package com.pelvivia.calendar2015.databinding;

import android.view.View;

import androidx.annotation.NonNull;

public abstract class FragmentTemplateBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final com.pelvivia.calendar2015.widget.MyTextView buddhaMonth;
    @NonNull
    public final com.pelvivia.calendar2015.widget.MyTextView buddhaYear;
    @NonNull
    public final android.widget.LinearLayout container;
    @NonNull
    public final com.pelvivia.calendar2015.widget.MyTextView englishMonth;
    @NonNull
    public final android.widget.ImageView imageViewMenu;
    @NonNull
    public final com.pelvivia.calendar2015.widget.MyTextView khmerMonth;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerview;

    /**
     * _localFieldCount goes to the base binding as the number of observable fields the subclass
     * may register.
     */
    protected FragmentTemplateBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.pelvivia.calendar2015.widget.MyTextView buddhaMonth
        , com.pelvivia.calendar2015.widget.MyTextView buddhaYear
        , android.widget.LinearLayout container
        , com.pelvivia.calendar2015.widget.MyTextView englishMonth
        , android.widget.ImageView imageViewMenu
        , com.pelvivia.calendar2015.widget.MyTextView khmerMonth
        , androidx.recyclerview.widget.RecyclerView recyclerview
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buddhaMonth = buddhaMonth;
        this.buddhaYear = buddhaYear;
        this.container = container;
        this.englishMonth = englishMonth;
        this.imageViewMenu = imageViewMenu;
        this.khmerMonth = khmerMonth;
        this.recyclerview = recyclerview;
    }
}
