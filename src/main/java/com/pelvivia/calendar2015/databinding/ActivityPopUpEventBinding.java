/*
 * Holds the typed view references and the model field for the pop-up event screen's binding.
 * ActivityPopUpEventBindingImpl fills these final fields from its bindings array through the
 * protected constructor, which passes the observable-slot count on to ViewDataBinding.
 */
package com.pelvivia.calendar2015.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;

import com.pelvivia.calendar2015.viewmodel.PopUpEventViewModel;

public abstract class ActivityPopUpEventBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LinearLayout layoutControl;

  @NonNull
  public final LinearLayout layoutProgressBar;

  @NonNull
  public final LayoutToolbarBinding layoutToolbar;

  @NonNull
  public final com.pelvivia.calendar2015.widget.MyTextView textView;

  @Bindable
  protected PopUpEventViewModel mViewModel;

  protected ActivityPopUpEventBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container, ImageView imageView, LinearLayout layoutControl,
      LinearLayout layoutProgressBar, LayoutToolbarBinding layoutToolbar,
      com.pelvivia.calendar2015.widget.MyTextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.imageView = imageView;
    this.layoutControl = layoutControl;
    this.layoutProgressBar = layoutProgressBar;
    this.layoutToolbar = layoutToolbar;
    this.textView = textView;
  }
}
