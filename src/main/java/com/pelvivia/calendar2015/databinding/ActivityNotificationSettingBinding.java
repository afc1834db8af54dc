/*
 * Declares the abstract binding for the notification settings screen, holding the FrameLayout
 * container, the included toolbar's binding and the LinearLayout root, each assigned once by the
 * constructor.
 */
package com.pelvivia.calendar2015.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public abstract class ActivityNotificationSettingBinding extends ViewDataBinding {
  public final FrameLayout container;

  public final LayoutToolbarBinding layoutToolbar;

  public final LinearLayout root;

  protected ActivityNotificationSettingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout container, LayoutToolbarBinding layoutToolbar,
      LinearLayout root) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.layoutToolbar = layoutToolbar;
    this.root = root;
  }
}
