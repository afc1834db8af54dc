/*
 * Abstract binding for a blank row that exposes its FrameLayout as container, filled by the
 * subclass from the bound-view array.
 */
package com.pelvivia.calendar2015.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

public abstract class ListItemInstantBlankBinding extends ViewDataBinding {
  public final FrameLayout container;

  protected ListItemInstantBlankBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
  }
}
