/*
 * Base for a list-item binding with no bound views or variables; it only forwards the local field
 * count.
 */
package com.pelvivia.calendar2015.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ListItemEmptyBinding extends ViewDataBinding {
  protected ListItemEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
