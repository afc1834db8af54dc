/*
 * Abstract binding base for the gasoline marketing layout; it exposes the textviewMore ImageView,
 * assigned once by the constructor, and a nullable MarketingViewModel that subclasses store
 * through setViewModel.
 */
package com.pelvivia.calendar2015.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelvivia.calendar2015.viewmodel.MarketingViewModel;

public abstract class LayoutMarketingGasolineBinding extends ViewDataBinding {
    @Nullable
    protected MarketingViewModel mViewModel;
    @NonNull
    public final ImageView textviewMore;

    protected LayoutMarketingGasolineBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView textviewMore) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textviewMore = textviewMore;
    }

    public abstract void setViewModel(@Nullable MarketingViewModel viewModel);
}
