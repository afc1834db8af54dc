/*
 * Declares the typed views of the schedule theme screen and a bindable view model field. The views
 * are three setting rows for the theme and the start and end times, an on/off radio pair inside
 * its group, and the included toolbar binding. Each is assigned once by the constructor from views
 * that the subclass resolves.
 */
package com.pelvivia.calendar2015.databinding;

import android.view.View;
import android.widget.RadioGroup;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.pelvivia.calendar2015.viewmodel.ScheduleThemeViewModel;
import com.pelvivia.calendar2015.widget.MyRadioButton;
import com.pelvivia.calendar2015.widget.SettingItemView;

public abstract class ActivityThemeScheduleBinding extends ViewDataBinding {

    public final SettingItemView chooseTheme;

    public final SettingItemView endTime;

    public final LayoutToolbarBinding layoutToolbar;

    public final RadioGroup radioGroup;

    public final MyRadioButton radioOff;

    public final MyRadioButton radioOn;

    public final SettingItemView startTime;

    @Bindable
    protected ScheduleThemeViewModel mViewModel;

    protected ActivityThemeScheduleBinding(Object _bindingComponent, View _root, int
            _localFieldCount, SettingItemView chooseTheme, SettingItemView endTime,
            LayoutToolbarBinding layoutToolbar, RadioGroup radioGroup, MyRadioButton radioOff,
            MyRadioButton radioOn, SettingItemView startTime) {
        // Stores each view as given; the subclass supplies the arguments in this order and with
        // these types.
        super(_bindingComponent, _root, _localFieldCount);
        this.chooseTheme = chooseTheme;
        this.endTime = endTime;
        this.layoutToolbar = layoutToolbar;
        this.radioGroup = radioGroup;
        this.radioOff = radioOff;
        this.radioOn = radioOn;
        this.startTime = startTime;
    }

}
