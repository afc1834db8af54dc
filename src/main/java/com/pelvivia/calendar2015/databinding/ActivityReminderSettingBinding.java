/*
 * Binding for the reminder setting screen: it keeps final references to the included toolbar
 * binding, three radio buttons, their radio group and a text view. It also keeps the view model
 * that the concrete subclass reads when it pushes values into these views.
 */
package com.pelvivia.calendar2015.databinding;

import android.view.View;
import android.widget.RadioGroup;

import androidx.databinding.ViewDataBinding;

import com.pelvivia.calendar2015.viewmodel.RemindSettingViewModel;
import com.pelvivia.calendar2015.widget.MyRadioButton;
import com.pelvivia.calendar2015.widget.MyTextView;

public abstract class ActivityReminderSettingBinding extends ViewDataBinding {
  public final LayoutToolbarBinding layoutToolbar;

  public final MyRadioButton radioDefault;

  public final MyRadioButton radioEnglish;

  public final RadioGroup radioGroup;

  public final MyRadioButton radioKhmer;

  public final MyTextView textView;

  /**
   * Stays null until the subclass's setViewModel stores a model; bindings read it each pass, so a
   * null here leaves the view-model-driven values at their defaults.
   */
  protected RemindSettingViewModel mViewModel;

  protected ActivityReminderSettingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LayoutToolbarBinding layoutToolbar, MyRadioButton radioDefault,
      MyRadioButton radioEnglish, RadioGroup radioGroup, MyRadioButton radioKhmer,
      MyTextView textView) {
    // The base class receives the binding component, the root view and the count of local observed
    // fields; the view references are assigned only after this call.
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutToolbar = layoutToolbar;
    this.radioDefault = radioDefault;
    this.radioEnglish = radioEnglish;
    this.radioGroup = radioGroup;
    this.radioKhmer = radioKhmer;
    this.textView = textView;
  }
}
