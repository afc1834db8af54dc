/*
 * Abstract binding for a header row whose only bound view is txtTitle, a MyTextView handed in by
 * the subclass constructor and kept final.
 */
package com.pelvivia.calendar2015.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.pelvivia.calendar2015.widget.MyTextView;

public abstract class ListItemHeadCalendarBinding extends ViewDataBinding {
  public final MyTextView txtTitle;

  protected ListItemHeadCalendarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MyTextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.txtTitle = txtTitle;
  }
}
