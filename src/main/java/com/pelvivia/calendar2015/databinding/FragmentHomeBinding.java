/*
 * Abstract base for the home screen binding: it exposes ten views from the layout as public final
 * fields and holds a nullable HomeFragmentViewModel. A subclass passes the views, already cast to
 * their types, into the constructor, which only assigns them, so every field is set once and never
 * replaced. Callers reach the views through these fields rather than by id lookups.
 */
package com.pelvivia.calendar2015.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelvivia.calendar2015.viewmodel.HomeFragmentViewModel;

public abstract class FragmentHomeBinding extends ViewDataBinding {

    @NonNull
    public final com.google.android.material.appbar.AppBarLayout appBar;
    @NonNull
    public final android.widget.RelativeLayout bottomAds;
    @NonNull
    public final com.pelvivia.calendar2015.widget.MyTextView buddhaMonth;
    @NonNull
    public final com.pelvivia.calendar2015.widget.MyTextView buddhaYear;
    @NonNull
    public final com.pelvivia.calendar2015.widget.MyTextView englishMonth;
    @NonNull
    public final android.widget.ImageView imageViewMenu;
    @NonNull
    public final com.pelvivia.calendar2015.widget.MyTextView khmerMonth;
    /**
     * Typed as a plain View, so only View methods are available without a cast.
     */
    @NonNull
    public final android.view.View textViewBadge;
    @NonNull
    public final android.widget.LinearLayout toolbar;
    @NonNull
    public final androidx.viewpager2.widget.ViewPager2 viewPager2;

    @Nullable
    protected HomeFragmentViewModel mViewModel;

    /**
     * Arguments must come in this order, matching the field assignments below; _localFieldCount
     * goes to ViewDataBinding unchanged.
     */
    protected FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.appbar.AppBarLayout appBar, android.widget.RelativeLayout bottomAds, com.pelvivia.calendar2015.widget.MyTextView buddhaMonth, com.pelvivia.calendar2015.widget.MyTextView buddhaYear, com.pelvivia.calendar2015.widget.MyTextView englishMonth, android.widget.ImageView imageViewMenu, com.pelvivia.calendar2015.widget.MyTextView khmerMonth, android.view.View textViewBadge, android.widget.LinearLayout toolbar, androidx.viewpager2.widget.ViewPager2 viewPager2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.bottomAds = bottomAds;
        this.buddhaMonth = buddhaMonth;
        this.buddhaYear = buddhaYear;
        this.englishMonth = englishMonth;
        this.imageViewMenu = imageViewMenu;
        this.khmerMonth = khmerMonth;
        this.textViewBadge = textViewBadge;
        this.toolbar = toolbar;
        this.viewPager2 = viewPager2;
    }

    /**
     * Returns whatever view model the subclass stored, or null before one is set.
     */
    @Nullable
    public com.pelvivia.calendar2015.viewmodel.HomeFragmentViewModel getViewModel() {
        return mViewModel;
    }
}
