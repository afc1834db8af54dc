/*
 * Declares the money marketing layout's views, two EditTexts and a more ImageView, and a bindable
 * view model slot. A subclass supplies the views through the constructor and implements
 * setViewModel.
 */
package com.pelvivia.calendar2015.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.pelvivia.calendar2015.viewmodel.MarketingViewModel;

public abstract class LayoutMarketingMoneyBinding extends ViewDataBinding {
  @NonNull
  public final EditText firstMoney;

  @NonNull
  public final EditText secondMoney;

  @NonNull
  public final ImageView textviewMore;

  @Bindable
  protected MarketingViewModel mViewModel;

  /**
   * _localFieldCount is passed unchanged to ViewDataBinding and sets how many observable fields
   * the subclass can register.
   */
  protected LayoutMarketingMoneyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText firstMoney, EditText secondMoney, ImageView textviewMore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstMoney = firstMoney;
    this.secondMoney = secondMoney;
    this.textviewMore = textviewMore;
  }

  public abstract void setViewModel(@Nullable MarketingViewModel viewModel);
}
