/*
 * Base for a list-item binding that holds imageViewExpandCollapse and imageViewMore, both final
 * and non-null and supplied by a subclass constructor. It also holds a ListItemFengshuiViewModel
 * field for the subclass to fill in and bind from.
 */
package com.pelvivia.calendar2015.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.pelvivia.calendar2015.viewmodel.ListItemFengshuiViewModel;

public abstract class ListItemFengshuiBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageViewExpandCollapse;

  @NonNull
  public final ImageView imageViewMore;

  protected ListItemFengshuiViewModel mViewModel;

  protected ListItemFengshuiBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageViewExpandCollapse, ImageView imageViewMore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageViewExpandCollapse = imageViewExpandCollapse;
    this.imageViewMore = imageViewMore;
  }
}
