/*
 * Base binding for the theme button layout, holding the start-filter TextView and the
 * FloatingActionButton as public final views set once by the constructor.
 */
package com.pelvivia.calendar2015.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public abstract class LayoutThemeButtonBinding extends ViewDataBinding {
  @NonNull
  public final TextView buttonStartFilter;

  @NonNull
  public final FloatingActionButton fab;

  protected LayoutThemeButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView buttonStartFilter, FloatingActionButton fab) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonStartFilter = buttonStartFilter;
    this.fab = fab;
  }
}
