/*
 * Declares the base binding for a marketing card: it holds the MarketingViewModel variable and the
 * textviewMore image view, and leaves setViewModel to a subclass to implement.
 */
package com.pelvivia.calendar2015.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelvivia.calendar2015.viewmodel.MarketingViewModel;

public abstract class LayoutMarketingMetalBinding extends ViewDataBinding {
	// variables
  @Nullable
	protected MarketingViewModel mViewModel;
	// views
  @NonNull
	public final ImageView textviewMore;

/**
 * _localFieldCount is the number of observable slots the subclass registers.
 */
protected LayoutMarketingMetalBinding(Object _bindingComponent, View _root, int _localFieldCount,
		    ImageView textviewMore) {
		super(_bindingComponent, _root, _localFieldCount);
		this.textviewMore = textviewMore;
	}
	public abstract void setViewModel(@Nullable MarketingViewModel viewModel);
}
