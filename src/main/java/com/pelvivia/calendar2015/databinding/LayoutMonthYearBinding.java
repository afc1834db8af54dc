/*
 * Base binding for the month/year picker layout, holding the two NumberPicker views and the title
 * MyTextView, which are assigned once by the constructor after it passes the local field count to
 * ViewDataBinding.
 */
package com.pelvivia.calendar2015.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.pelvivia.calendar2015.widget.MyTextView;
import com.shawnlin.numberpicker.NumberPicker;

public abstract class LayoutMonthYearBinding extends ViewDataBinding {
  @NonNull
  public final NumberPicker month;

  @NonNull
  public final MyTextView textViewTitle;

  @NonNull
  public final NumberPicker year;

  protected LayoutMonthYearBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NumberPicker month, MyTextView textViewTitle, NumberPicker year) {
    super(_bindingComponent, _root, _localFieldCount);
    this.month = month;
    this.textViewTitle = textViewTitle;
    this.year = year;
  }
}
