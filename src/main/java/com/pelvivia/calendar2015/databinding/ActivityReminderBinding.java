/*
 * Holds typed references to the views of the reminder editing screen, plus the reminder view model
 * variable, so activity code can reach each view without lookups. A concrete subclass finds the
 * inflated views and passes them in through the constructor.
 */
package com.pelvivia.calendar2015.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.pelvivia.calendar2015.viewmodel.ReminderViewModel;
import com.pelvivia.calendar2015.widget.edittext.UndoRedoEditText;

public abstract class ActivityReminderBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageViewDate;

  @NonNull
  public final ImageView imageViewRedo;

  @NonNull
  public final ImageView imageViewUndo;

  @NonNull
  public final RelativeLayout layoutControl;

  @Bindable
  @NonNull
  protected ReminderViewModel mViewModel;

  @NonNull
  public final LayoutToolbarBinding layoutToolbar;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final UndoRedoEditText textViewSubTitle;

  @NonNull
  public final UndoRedoEditText textViewTitle;

  /**
   * Stores each view exactly as passed. _localFieldCount tells the base class how many observable
   * slots the subclass tracks, and the subclass passes 7.
   */
  protected ActivityReminderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageViewDate, ImageView imageViewRedo, ImageView imageViewUndo,
      RelativeLayout layoutControl, LayoutToolbarBinding layoutToolbar, ProgressBar progressBar,
      UndoRedoEditText textViewSubTitle, UndoRedoEditText textViewTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageViewDate = imageViewDate;
    this.imageViewRedo = imageViewRedo;
    this.imageViewUndo = imageViewUndo;
    this.layoutControl = layoutControl;
    this.layoutToolbar = layoutToolbar;
    this.progressBar = progressBar;
    this.textViewSubTitle = textViewSubTitle;
    this.textViewTitle = textViewTitle;
  }
}
