/*
 * Holds a layout's views: a LinearLayout container, a SwipeRefreshLayout and four included layout
 * bindings for the error, toolbar, metal and money-exchange sections. All of these are supplied by
 * a subclass constructor. The view model lives in the @Bindable mViewModel field, which a subclass
 * assigns and getViewModel reads back.
 */
package com.pelvivia.calendar2015.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.pelvivia.calendar2015.viewmodel.MarketingViewModel;

public abstract class ActivityMarketingBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final LayoutMarketingErrorBinding errorContainer;

  @NonNull
  public final LayoutToolbarBinding layoutToolbar;

  @NonNull
  public final LayoutMarketingMetalBinding metal;

  @NonNull
  public final LayoutMarketingMoneyBinding moneyExchange;

  @NonNull
  public final SwipeRefreshLayout swiperefresh;

  @Bindable
  protected MarketingViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass will watch.
   */
  protected ActivityMarketingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container, LayoutMarketingErrorBinding errorContainer,
      LayoutToolbarBinding layoutToolbar, LayoutMarketingMetalBinding metal,
      LayoutMarketingMoneyBinding moneyExchange, SwipeRefreshLayout swiperefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.errorContainer = errorContainer;
    this.layoutToolbar = layoutToolbar;
    this.metal = metal;
    this.moneyExchange = moneyExchange;
    this.swiperefresh = swiperefresh;
  }

  /**
   * Returns null until a subclass has assigned a view model.
   */
  @Nullable
  public MarketingViewModel getViewModel() {
    return mViewModel;
  }
}
