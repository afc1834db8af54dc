/*
 * Holds typed references to the settings screen's views: nine SettingItemView rows and the
 * included toolbar's binding, so activity code can reach each row directly. No bindable variable
 * is declared here. A subclass supplies all ten references through the constructor.
 */
package com.pelvivia.calendar2015.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.pelvivia.calendar2015.widget.SettingItemView;

public abstract class ActivitySettingBinding extends ViewDataBinding {
  @NonNull
  public final SettingItemView checkboxBadge;

  /**
   * The toolbar comes from an included layout, so this field is that layout's binding object
   * rather than a view, and its views are reached through it.
   */
  @NonNull
  public final LayoutToolbarBinding layoutToolbar;

  @NonNull
  public final SettingItemView mainTheme;

  @NonNull
  public final SettingItemView scheduleTheme;

  @NonNull
  public final SettingItemView settingBuddhaImage;

  @NonNull
  public final SettingItemView settingLanguage;

  @NonNull
  public final SettingItemView settingNotification;

  @NonNull
  public final SettingItemView settingShowHideEvent;

  @NonNull
  public final SettingItemView settingShowHideRemoteEvent;

  @NonNull
  public final SettingItemView settingStartDayOfWeek;

  /**
   * Stores each reference exactly as passed. The parameter order must match the caller's
   * arguments, because the nine rows share one type and a swapped pair would still compile while
   * binding the wrong row.
   */
  protected ActivitySettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SettingItemView checkboxBadge, LayoutToolbarBinding layoutToolbar, SettingItemView mainTheme,
      SettingItemView scheduleTheme, SettingItemView settingBuddhaImage,
      SettingItemView settingLanguage, SettingItemView settingNotification,
      SettingItemView settingShowHideEvent, SettingItemView settingShowHideRemoteEvent,
      SettingItemView settingStartDayOfWeek) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkboxBadge = checkboxBadge;
    this.layoutToolbar = layoutToolbar;
    this.mainTheme = mainTheme;
    this.scheduleTheme = scheduleTheme;
    this.settingBuddhaImage = settingBuddhaImage;
    this.settingLanguage = settingLanguage;
    this.settingNotification = settingNotification;
    this.settingShowHideEvent = settingShowHideEvent;
    this.settingShowHideRemoteEvent = settingShowHideRemoteEvent;
    this.settingStartDayOfWeek = settingStartDayOfWeek;
  }
}
