/*
 * Holds an included toolbar binding and a RecyclerView, both supplied by a subclass constructor,
 * plus the @Bindable NewsViewModel field that the subclass assigns.
 */
package com.pelvivia.calendar2015.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvivia.calendar2015.viewmodel.NewsViewModel;

public abstract class ActivityNewsListBinding extends ViewDataBinding {
  @NonNull
  public final LayoutToolbarBinding layoutToolbar;

  @NonNull
  public final RecyclerView recyclerView;

  @Bindable
  protected NewsViewModel mViewModel;

  /**
   * The subclass passes in the views it located in its layout, along with its observed field
   * count.
   */
  protected ActivityNewsListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutToolbarBinding layoutToolbar, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutToolbar = layoutToolbar;
    this.recyclerView = recyclerView;
  }
}
