/*
 * Declares the abstract binding for the payment screen, exposing the header Toolbar captured by
 * the constructor and holding a PaymentViewModel reference for subclasses to bind.
 */
package com.pelvivia.calendar2015.databinding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.pelvivia.calendar2015.viewmodel.PaymentViewModel;

public abstract class ActivityPaymentBinding extends ViewDataBinding {
  public final Toolbar toolbarHeader;

  protected PaymentViewModel mViewModel;

  protected ActivityPaymentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Toolbar toolbarHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbarHeader = toolbarHeader;
  }
}
