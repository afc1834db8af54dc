/*
 * Holds typed references to the reminder list screen's app bar, toolbar with its title, list and
 * add button, plus its ReminderManagementViewModel variable. A subclass locates these views and
 * passes them to the constructor.
 */
package com.pelvivia.calendar2015.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.pelvivia.calendar2015.viewmodel.ReminderManagementViewModel;
import com.pelvivia.calendar2015.widget.MyTextView;

public abstract class ActivityReminderManagementBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final FloatingActionButton fab;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Toolbar toolbarHeader;

  @NonNull
  public final MyTextView toolbarTitle;

  /**
   * Not observed field by field. The subclass reads it only when the add button is clicked.
   */
  @Bindable
  @NonNull
  protected ReminderManagementViewModel mViewModel;

  /**
   * Stores each view as passed. The subclass passes 0 for _localFieldCount, since it tracks no
   * observable values.
   */
  protected ActivityReminderManagementBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appBar, FloatingActionButton fab,
      RecyclerView recyclerView, Toolbar toolbarHeader, MyTextView toolbarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.fab = fab;
    this.recyclerView = recyclerView;
    this.toolbarHeader = toolbarHeader;
    this.toolbarTitle = toolbarTitle;
  }
}
