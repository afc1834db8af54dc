/*
 * Holds a layout's start button, toolbar and toolbar title, all supplied by a subclass constructor
 * together with its count of observed local fields.
 */
package com.pelvivia.calendar2015.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.pelvivia.calendar2015.viewmodel.LanguageViewModel;
import com.pelvivia.calendar2015.widget.MyTextView;

public abstract class ActivityLanguageBinding extends ViewDataBinding {
  @NonNull
  public final TextView buttonStartFilter;

  @NonNull
  public final Toolbar toolbarHeader;

  @NonNull
  public final MyTextView toolbarTitle;

  @Bindable
  protected LanguageViewModel mViewModel;

  protected ActivityLanguageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView buttonStartFilter, Toolbar toolbarHeader, MyTextView toolbarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonStartFilter = buttonStartFilter;
    this.toolbarHeader = toolbarHeader;
    this.toolbarTitle = toolbarTitle;
  }
}
