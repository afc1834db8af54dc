/*
 * Abstract binding for the instant header row: holds an InstantViewModel in mViewModel for
 * subclasses, and declares no view fields.
 */
package com.pelvivia.calendar2015.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.pelvivia.calendar2015.viewmodel.InstantViewModel;

public abstract class ListItemInstantHeaderBinding extends ViewDataBinding {
  protected InstantViewModel mViewModel;

  protected ListItemInstantHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
