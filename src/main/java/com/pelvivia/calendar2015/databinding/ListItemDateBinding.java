/*
 * Base for a dated list-item binding: it keeps the imageViewMore view passed in by a subclass
 * constructor and a view model field. setViewModel is abstract, so the subclass decides how a new
 * view model triggers a rebind.
 */
package com.pelvivia.calendar2015.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelvivia.calendar2015.viewmodel.ListItemDateInfoViewModel;

public abstract class ListItemDateBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageViewMore;

  protected ListItemDateInfoViewModel mViewModel;

  protected ListItemDateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageViewMore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageViewMore = imageViewMore;
  }

  public abstract void setViewModel(@Nullable ListItemDateInfoViewModel viewModel);
}
