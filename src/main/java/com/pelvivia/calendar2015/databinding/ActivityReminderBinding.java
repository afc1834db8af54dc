package com.pelvivia.calendar2015.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.pelvivia.calendar2015.viewmodel.ReminderViewModel;
import com.pelvivia.calendar2015.widget.edittext.UndoRedoEditText;

/**
 * Holds the reminder screen's view references and its view model. The concrete subclass fills
 * these in and does the binding work.
 */
public abstract class ActivityReminderBinding extends ViewDataBinding {
  @Nullable
  public final ImageView imageViewDate;

  @Nullable
  public final ImageView imageViewRedo;

  @Nullable
  public final ImageView imageViewUndo;

  @Nullable
  public final RelativeLayout layoutControl;

  /**
   * Observed by the subclass. Replacing it marks every model-driven view for rebinding on the next
   * pass.
   */
  @Bindable
  @Nullable
  protected ReminderViewModel mViewModel;

  @Nullable
  public final LayoutToolbarBinding layoutToolbar;

  @Nullable
  public final ProgressBar progressBar;

  @Nullable
  public final UndoRedoEditText textViewSubTitle;

  @Nullable
  public final UndoRedoEditText textViewTitle;

  /**
   * _localFieldCount is the number of observable slots in which the subclass registers listeners.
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
