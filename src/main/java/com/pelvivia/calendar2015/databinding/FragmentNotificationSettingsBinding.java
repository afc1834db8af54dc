/*
 * Declares the notification settings binding, exposing nine setting views so callers can reach
 * them without lookups. The constructor stores them in the order the subclass passes them, so that
 * order and the types must agree. settingLabel is the only SettingLabelView among the
 * SettingItemView rows.
 */
package com.pelvivia.calendar2015.databinding;

import android.view.View;

import androidx.annotation.NonNull;

public abstract class FragmentNotificationSettingsBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final com.pelvivia.calendar2015.widget.SettingItemView checkBoxNotificationDotColor;
    @NonNull
    public final com.pelvivia.calendar2015.widget.SettingItemView checkboxNotificationBeforeDay;
    @NonNull
    public final com.pelvivia.calendar2015.widget.SettingItemView checkboxNotificationForHoliday;
    @NonNull
    public final com.pelvivia.calendar2015.widget.SettingItemView checkboxNotificationForNews;
    @NonNull
    public final com.pelvivia.calendar2015.widget.SettingItemView checkboxNotificationForSeil;
    @NonNull
    public final com.pelvivia.calendar2015.widget.SettingItemView chooseTime;
    /**
     * A label view rather than an item view; the subclass sets its title the same way as the item
     * rows.
     */
    @NonNull
    public final com.pelvivia.calendar2015.widget.SettingLabelView settingLabel;
    @NonNull
    public final com.pelvivia.calendar2015.widget.SettingItemView soundBeforeSeilDay;
    @NonNull
    public final com.pelvivia.calendar2015.widget.SettingItemView soundSeilDay;

    /**
     * _localFieldCount is passed straight to the base binding as the number of observable fields;
     * the subclass passes 0.
     */
    protected FragmentNotificationSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.pelvivia.calendar2015.widget.SettingItemView checkBoxNotificationDotColor
        , com.pelvivia.calendar2015.widget.SettingItemView checkboxNotificationBeforeDay
        , com.pelvivia.calendar2015.widget.SettingItemView checkboxNotificationForHoliday
        , com.pelvivia.calendar2015.widget.SettingItemView checkboxNotificationForNews
        , com.pelvivia.calendar2015.widget.SettingItemView checkboxNotificationForSeil
        , com.pelvivia.calendar2015.widget.SettingItemView chooseTime
        , com.pelvivia.calendar2015.widget.SettingLabelView settingLabel
        , com.pelvivia.calendar2015.widget.SettingItemView soundBeforeSeilDay
        , com.pelvivia.calendar2015.widget.SettingItemView soundSeilDay
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkBoxNotificationDotColor = checkBoxNotificationDotColor;
        this.checkboxNotificationBeforeDay = checkboxNotificationBeforeDay;
        this.checkboxNotificationForHoliday = checkboxNotificationForHoliday;
        this.checkboxNotificationForNews = checkboxNotificationForNews;
        this.checkboxNotificationForSeil = checkboxNotificationForSeil;
        this.chooseTime = chooseTime;
        this.settingLabel = settingLabel;
        this.soundBeforeSeilDay = soundBeforeSeilDay;
        this.soundSeilDay = soundSeilDay;
    }
}
