/*
 * Maps the app's layout resources to their view-binding classes. getDataBinder turns a layout
 * resource id into a local number from 1 to 76, checks the root view's tag against the one string
 * expected for that layout, and builds the matching binding. The numbers 1 to 50 go to
 * internalGetViewDataBinding0 and 51 to 76 to internalGetViewDataBinding1. getLayoutId and
 * convertBrIdToString go the other way, from tag text to resource id and from a small variable id
 * to its name. All lookup tables are static and filled once, so every instance shares them and
 * holds no state of its own.
 */
package com.pelvivia.calendar2015;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelvivia.calendar2015.databinding.ActivityAboutBindingImpl;
import com.pelvivia.calendar2015.databinding.ActivityDateDetailFullScreenBindingImpl;
import com.pelvivia.calendar2015.databinding.ActivityDayDetailBindingImpl;
import com.pelvivia.calendar2015.databinding.ActivityDefaultBindingImpl;
import com.pelvivia.calendar2015.databinding.ActivityEditThemeBindingImpl;
import com.pelvivia.calendar2015.databinding.ActivityFengShuiFilterBindingImpl;
import com.pelvivia.calendar2015.databinding.ActivityFullScreenBindingImpl;
import com.pelvivia.calendar2015.databinding.ActivityHomeBindingImpl;
import com.pelvivia.calendar2015.databinding.ActivityInstanceNewsBindingImpl;
import com.pelvivia.calendar2015.databinding.ActivityLanguageBindingImpl;
import com.pelvivia.calendar2015.databinding.ActivityMarketingBindingImpl;
import com.pelvivia.calendar2015.databinding.ActivityNewsListBindingImpl;
import com.pelvivia.calendar2015.databinding.ActivityNotificationSettingBindingImpl;
import com.pelvivia.calendar2015.databinding.ActivityPaymentBindingImpl;
import com.pelvivia.calendar2015.databinding.ActivityPopUpEventBindingImpl;
import com.pelvivia.calendar2015.databinding.ActivityReminderBindingImpl;
import com.pelvivia.calendar2015.databinding.ActivityReminderManagementBindingImpl;
import com.pelvivia.calendar2015.databinding.ActivitySettingBindingImpl;
import com.pelvivia.calendar2015.databinding.ActivityShowHideEventBindingImpl;
import com.pelvivia.calendar2015.databinding.ActivityShowHideRemoteEventBindingImpl;
import com.pelvivia.calendar2015.databinding.ActivitySplashScreenBindingImpl;
import com.pelvivia.calendar2015.databinding.ActivityThemeChoosenBindingImpl;
import com.pelvivia.calendar2015.databinding.ActivityThemeScheduleBindingImpl;
import com.pelvivia.calendar2015.databinding.ActivityViewAllEventBindingImpl;
import com.pelvivia.calendar2015.databinding.ActivityViewMoreAppBindingImpl;
import com.pelvivia.calendar2015.databinding.ActivityWebBindingImpl;
import com.pelvivia.calendar2015.databinding.DialogDateBindingImpl;
import com.pelvivia.calendar2015.databinding.DialogThemeMenuBindingImpl;
import com.pelvivia.calendar2015.databinding.FragmentChooseThemeBindingImpl;
import com.pelvivia.calendar2015.databinding.FragmentDayDetailBindingImpl;
import com.pelvivia.calendar2015.databinding.FragmentHomeBindingImpl;
import com.pelvivia.calendar2015.databinding.FragmentMainEventBindingImpl;
import com.pelvivia.calendar2015.databinding.FragmentMainMaterialBindingImpl;
import com.pelvivia.calendar2015.databinding.FragmentMainMaterialTemplateBindingImpl;
import com.pelvivia.calendar2015.databinding.FragmentNotificationSettingsBindingImpl;
import com.pelvivia.calendar2015.databinding.FragmentTemplateBindingImpl;
import com.pelvivia.calendar2015.databinding.FragmentViewAllEventBindingImpl;
import com.pelvivia.calendar2015.databinding.LayoutAdmobBindingImpl;
import com.pelvivia.calendar2015.databinding.LayoutColorExistingBindingImpl;
import com.pelvivia.calendar2015.databinding.LayoutEditThemeBindingImpl;
import com.pelvivia.calendar2015.databinding.LayoutErrorBindingImpl;
import com.pelvivia.calendar2015.databinding.LayoutFullScreenImageBindingImpl;
import com.pelvivia.calendar2015.databinding.LayoutLoadingBindingImpl;
import com.pelvivia.calendar2015.databinding.LayoutLoadingErrorBindingImpl;
import com.pelvivia.calendar2015.databinding.LayoutMarketingErrorBindingImpl;
import com.pelvivia.calendar2015.databinding.LayoutMarketingGasolineBindingImpl;
import com.pelvivia.calendar2015.databinding.LayoutMarketingMetalBindingImpl;
import com.pelvivia.calendar2015.databinding.LayoutMarketingMoneyBindingImpl;
import com.pelvivia.calendar2015.databinding.LayoutMonthYearBindingImpl;
import com.pelvivia.calendar2015.databinding.LayoutThemeButtonBindingImpl;
import com.pelvivia.calendar2015.databinding.LayoutThemeRenderBindingImpl;
import com.pelvivia.calendar2015.databinding.LayoutThemeRendersBindingImpl;
import com.pelvivia.calendar2015.databinding.LayoutToolbarBindingImpl;
import com.pelvivia.calendar2015.databinding.ListItemAdsBindingImpl;
import com.pelvivia.calendar2015.databinding.ListItemBillingBindingImpl;
import com.pelvivia.calendar2015.databinding.ListItemCalendarBindingImpl;
import com.pelvivia.calendar2015.databinding.ListItemCalendarEventBindingImpl;
import com.pelvivia.calendar2015.databinding.ListItemDateBindingImpl;
import com.pelvivia.calendar2015.databinding.ListItemEmptyBindingImpl;
import com.pelvivia.calendar2015.databinding.ListItemFengshuiBindingImpl;
import com.pelvivia.calendar2015.databinding.ListItemHeadCalendarBindingImpl;
import com.pelvivia.calendar2015.databinding.ListItemInstantBlankBindingImpl;
import com.pelvivia.calendar2015.databinding.ListItemInstantHeaderBindingImpl;
import com.pelvivia.calendar2015.databinding.ListItemInstantImageBindingImpl;
import com.pelvivia.calendar2015.databinding.ListItemInstantOtherBindingImpl;
import com.pelvivia.calendar2015.databinding.ListItemListCalendarBindingImpl;
import com.pelvivia.calendar2015.databinding.ListItemListCalendarDayBindingImpl;
import com.pelvivia.calendar2015.databinding.ListItemListCalendarEventTitleBindingImpl;
import com.pelvivia.calendar2015.databinding.ListItemListCalendarTitleBindingImpl;
import com.pelvivia.calendar2015.databinding.ListItemNewsBindingImpl;
import com.pelvivia.calendar2015.databinding.ListItemReminderManagementBindingImpl;
import com.pelvivia.calendar2015.databinding.ListItemShowHideEventBindingImpl;
import com.pelvivia.calendar2015.databinding.ListItemShowHideRemoteEventHintBindingImpl;
import com.pelvivia.calendar2015.databinding.ListItemThemeAddBindingImpl;
import com.pelvivia.calendar2015.databinding.ListItemThemeBindingImpl;
import com.pelvivia.calendar2015.databinding.TemplateDateDialogBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Has no instance fields, so any number of instances can be created and all read the same static
 * tables. Adding a layout takes four matching edits: a new LAYOUT_ constant, a put in the static
 * block, a case in the right internal method, and a tag entry in InnerLayoutIdLookup. Missing any
 * one of them makes that layout resolve to null, throw, or have a tag that getLayoutId cannot
 * find.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbering starts at 1 because SparseIntArray.get returns 0 for a missing key, and
   * getDataBinder treats 0 as "not one of ours". If any layout were given 0, it could never be
   * told apart from an unknown resource id and would always produce null.
   */
  private static final int LAYOUT_ACTIVITYABOUT = 1;

  private static final int LAYOUT_ACTIVITYDATEDETAILFULLSCREEN = 2;

  private static final int LAYOUT_ACTIVITYDAYDETAIL = 3;

  private static final int LAYOUT_ACTIVITYDEFAULT = 4;

  private static final int LAYOUT_ACTIVITYEDITTHEME = 5;

  private static final int LAYOUT_ACTIVITYFENGSHUIFILTER = 6;

  private static final int LAYOUT_ACTIVITYFULLSCREEN = 7;

  private static final int LAYOUT_ACTIVITYHOME = 8;

  private static final int LAYOUT_ACTIVITYINSTANCENEWS = 9;

  private static final int LAYOUT_ACTIVITYLANGUAGE = 10;

  private static final int LAYOUT_ACTIVITYMARKETING = 11;

  private static final int LAYOUT_ACTIVITYNEWSLIST = 12;

  private static final int LAYOUT_ACTIVITYNOTIFICATIONSETTING = 13;

  private static final int LAYOUT_ACTIVITYPAYMENT = 14;

  private static final int LAYOUT_ACTIVITYPOPUPEVENT = 15;

  private static final int LAYOUT_ACTIVITYREMINDER = 16;

  private static final int LAYOUT_ACTIVITYREMINDERMANAGEMENT = 17;

  private static final int LAYOUT_ACTIVITYSETTING = 18;

  private static final int LAYOUT_ACTIVITYSHOWHIDEEVENT = 19;

  private static final int LAYOUT_ACTIVITYSHOWHIDEREMOTEEVENT = 20;

  private static final int LAYOUT_ACTIVITYSPLASHSCREEN = 21;

  private static final int LAYOUT_ACTIVITYTHEMECHOOSEN = 22;

  private static final int LAYOUT_ACTIVITYTHEMESCHEDULE = 23;

  private static final int LAYOUT_ACTIVITYVIEWALLEVENT = 24;

  private static final int LAYOUT_ACTIVITYVIEWMOREAPP = 25;

  private static final int LAYOUT_ACTIVITYWEB = 26;

  /**
   * Numbers stay continuous across the activity, dialog, fragment, layout and list item groups.
   * The split between the two lookup methods depends only on the number, not on the group, so
   * inserting a constant in the middle shifts every later layout and may move one across the 50
   * boundary.
   */
  private static final int LAYOUT_DIALOGDATE = 27;

  private static final int LAYOUT_DIALOGTHEMEMENU = 28;

  private static final int LAYOUT_FRAGMENTCHOOSETHEME = 29;

  private static final int LAYOUT_FRAGMENTDAYDETAIL = 30;

  private static final int LAYOUT_FRAGMENTHOME = 31;

  private static final int LAYOUT_FRAGMENTMAINEVENT = 32;

  private static final int LAYOUT_FRAGMENTMAINMATERIAL = 33;

  private static final int LAYOUT_FRAGMENTMAINMATERIALTEMPLATE = 34;

  private static final int LAYOUT_FRAGMENTNOTIFICATIONSETTINGS = 35;

  private static final int LAYOUT_FRAGMENTTEMPLATE = 36;

  private static final int LAYOUT_FRAGMENTVIEWALLEVENT = 37;

  private static final int LAYOUT_LAYOUTADMOB = 38;

  private static final int LAYOUT_LAYOUTCOLOREXISTING = 39;

  private static final int LAYOUT_LAYOUTEDITTHEME = 40;

  private static final int LAYOUT_LAYOUTERROR = 41;

  private static final int LAYOUT_LAYOUTFULLSCREENIMAGE = 42;

  private static final int LAYOUT_LAYOUTLOADING = 43;

  private static final int LAYOUT_LAYOUTLOADINGERROR = 44;

  private static final int LAYOUT_LAYOUTMARKETINGERROR = 45;

  private static final int LAYOUT_LAYOUTMARKETINGGASOLINE = 46;

  private static final int LAYOUT_LAYOUTMARKETINGMETAL = 47;

  private static final int LAYOUT_LAYOUTMARKETINGMONEY = 48;

  private static final int LAYOUT_LAYOUTMONTHYEAR = 49;

  /**
   * 50 is the last number that getDataBinder sends to internalGetViewDataBinding0, because (50 -
   * 1) / 50 = 0; its case is the final one in that method's switch.
   */
  private static final int LAYOUT_LAYOUTTHEMEBUTTON = 50;

  /**
   * 51 is the first number sent to internalGetViewDataBinding1, because (51 - 1) / 50 = 1; its
   * case therefore opens that method's switch instead of following the one for 50.
   */
  private static final int LAYOUT_LAYOUTTHEMERENDER = 51;

  private static final int LAYOUT_LAYOUTTHEMERENDERS = 52;

  private static final int LAYOUT_LAYOUTTOOLBAR = 53;

  private static final int LAYOUT_LISTITEMADS = 54;

  private static final int LAYOUT_LISTITEMBILLING = 55;

  private static final int LAYOUT_LISTITEMCALENDAR = 56;

  private static final int LAYOUT_LISTITEMCALENDAREVENT = 57;

  private static final int LAYOUT_LISTITEMDATE = 58;

  private static final int LAYOUT_LISTITEMEMPTY = 59;

  private static final int LAYOUT_LISTITEMFENGSHUI = 60;

  private static final int LAYOUT_LISTITEMHEADCALENDAR = 61;

  private static final int LAYOUT_LISTITEMINSTANTBLANK = 62;

  private static final int LAYOUT_LISTITEMINSTANTHEADER = 63;

  private static final int LAYOUT_LISTITEMINSTANTIMAGE = 64;

  private static final int LAYOUT_LISTITEMINSTANTOTHER = 65;

  private static final int LAYOUT_LISTITEMLISTCALENDAR = 66;

  private static final int LAYOUT_LISTITEMLISTCALENDARDAY = 67;

  private static final int LAYOUT_LISTITEMLISTCALENDAREVENTTITLE = 68;

  private static final int LAYOUT_LISTITEMLISTCALENDARTITLE = 69;

  private static final int LAYOUT_LISTITEMNEWS = 70;

  private static final int LAYOUT_LISTITEMREMINDERMANAGEMENT = 71;

  private static final int LAYOUT_LISTITEMSHOWHIDEEVENT = 72;

  private static final int LAYOUT_LISTITEMSHOWHIDEREMOTEEVENTHINT = 73;

  private static final int LAYOUT_LISTITEMTHEME = 74;

  private static final int LAYOUT_LISTITEMTHEMEADD = 75;

  /**
   * 76 is the highest local number and matches the count of layouts. It gives (76 - 1) / 50 = 1,
   * so every number from 1 to 76 lands on method index 0 or 1, and no third lookup method is
   * needed. A 101st layout would produce index 2, which no case in getDataBinder handles.
   */
  private static final int LAYOUT_TEMPLATEDATEDIALOG = 76;

  /**
   * Keys are R.layout resource ids and values are the local numbers above. The initial capacity of
   * 76 equals the number of puts in the static block, so filling it needs no growth. Putting a key
   * that is already present replaces its value, so two layouts mapped to one local number would
   * make the first unreachable.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(76);

  static {
    // Filled once, when the class is first initialized and before any method can run.
    // SparseIntArray keeps its keys sorted and finds them by binary search, so the order of these
    // puts does not matter; only the pairing of each resource id with its constant does.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_about, LAYOUT_ACTIVITYABOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_date_detail_full_screen, LAYOUT_ACTIVITYDATEDETAILFULLSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_day_detail, LAYOUT_ACTIVITYDAYDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_default, LAYOUT_ACTIVITYDEFAULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_edit_theme, LAYOUT_ACTIVITYEDITTHEME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_feng_shui_filter, LAYOUT_ACTIVITYFENGSHUIFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_full_screen, LAYOUT_ACTIVITYFULLSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_home, LAYOUT_ACTIVITYHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_instance_news, LAYOUT_ACTIVITYINSTANCENEWS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_language, LAYOUT_ACTIVITYLANGUAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_marketing, LAYOUT_ACTIVITYMARKETING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_news_list, LAYOUT_ACTIVITYNEWSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_notification_setting, LAYOUT_ACTIVITYNOTIFICATIONSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_payment, LAYOUT_ACTIVITYPAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pop_up_event, LAYOUT_ACTIVITYPOPUPEVENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_reminder, LAYOUT_ACTIVITYREMINDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_reminder_management, LAYOUT_ACTIVITYREMINDERMANAGEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting, LAYOUT_ACTIVITYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_show_hide_event, LAYOUT_ACTIVITYSHOWHIDEEVENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_show_hide_remote_event, LAYOUT_ACTIVITYSHOWHIDEREMOTEEVENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash_screen, LAYOUT_ACTIVITYSPLASHSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_theme_choosen, LAYOUT_ACTIVITYTHEMECHOOSEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_theme_schedule, LAYOUT_ACTIVITYTHEMESCHEDULE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_view_all_event, LAYOUT_ACTIVITYVIEWALLEVENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_view_more_app, LAYOUT_ACTIVITYVIEWMOREAPP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_web, LAYOUT_ACTIVITYWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_date, LAYOUT_DIALOGDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_theme_menu, LAYOUT_DIALOGTHEMEMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_choose_theme, LAYOUT_FRAGMENTCHOOSETHEME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_day_detail, LAYOUT_FRAGMENTDAYDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_main_event, LAYOUT_FRAGMENTMAINEVENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_main_material, LAYOUT_FRAGMENTMAINMATERIAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_main_material_template, LAYOUT_FRAGMENTMAINMATERIALTEMPLATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_notification_settings, LAYOUT_FRAGMENTNOTIFICATIONSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_template, LAYOUT_FRAGMENTTEMPLATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_view_all_event, LAYOUT_FRAGMENTVIEWALLEVENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_admob, LAYOUT_LAYOUTADMOB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_color_existing, LAYOUT_LAYOUTCOLOREXISTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_edit_theme, LAYOUT_LAYOUTEDITTHEME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_error, LAYOUT_LAYOUTERROR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_full_screen_image, LAYOUT_LAYOUTFULLSCREENIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_loading, LAYOUT_LAYOUTLOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_loading_error, LAYOUT_LAYOUTLOADINGERROR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_marketing_error, LAYOUT_LAYOUTMARKETINGERROR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_marketing_gasoline, LAYOUT_LAYOUTMARKETINGGASOLINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_marketing_metal, LAYOUT_LAYOUTMARKETINGMETAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_marketing_money, LAYOUT_LAYOUTMARKETINGMONEY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_month_year, LAYOUT_LAYOUTMONTHYEAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_theme_button, LAYOUT_LAYOUTTHEMEBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_theme_render, LAYOUT_LAYOUTTHEMERENDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_theme_renders, LAYOUT_LAYOUTTHEMERENDERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_toolbar, LAYOUT_LAYOUTTOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_ads, LAYOUT_LISTITEMADS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_billing, LAYOUT_LISTITEMBILLING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_calendar, LAYOUT_LISTITEMCALENDAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_calendar_event, LAYOUT_LISTITEMCALENDAREVENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_date, LAYOUT_LISTITEMDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_empty, LAYOUT_LISTITEMEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_fengshui, LAYOUT_LISTITEMFENGSHUI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_head_calendar, LAYOUT_LISTITEMHEADCALENDAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_instant_blank, LAYOUT_LISTITEMINSTANTBLANK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_instant_header, LAYOUT_LISTITEMINSTANTHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_instant_image, LAYOUT_LISTITEMINSTANTIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_instant_other, LAYOUT_LISTITEMINSTANTOTHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_list_calendar, LAYOUT_LISTITEMLISTCALENDAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_list_calendar_day, LAYOUT_LISTITEMLISTCALENDARDAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_list_calendar_event_title, LAYOUT_LISTITEMLISTCALENDAREVENTTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_list_calendar_title, LAYOUT_LISTITEMLISTCALENDARTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_news, LAYOUT_LISTITEMNEWS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_reminder_management, LAYOUT_LISTITEMREMINDERMANAGEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_show_hide_event, LAYOUT_LISTITEMSHOWHIDEEVENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_show_hide_remote_event_hint, LAYOUT_LISTITEMSHOWHIDEREMOTEEVENTHINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_theme, LAYOUT_LISTITEMTHEME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_theme_add, LAYOUT_LISTITEMTHEMEADD);
    // Last entry, giving number 76. It must stay in step with the final case of
    // internalGetViewDataBinding1 and the final entry in InnerLayoutIdLookup, or this layout will
    // resolve in one direction but not the other.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.template_date_dialog, LAYOUT_TEMPLATEDATEDIALOG);
  }

  /**
   * Builds the binding for local numbers 1 to 50. The caller has already made sure the tag is not
   * null, so each case only has to decide whether the tag is the one string its layout expects. A
   * match returns a new binding built from the component and the view. A mismatch throws, so a
   * layout that is known but wrongly tagged never quietly yields null.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view, int localizedLayoutId, Object tag) {
    // Only the numbers 1 to 50 have cases here. Any other number skips the switch and reaches the
    // final return null, which getDataBinder's routing keeps from happening.
    switch(localizedLayoutId) {
      // Each case accepts exactly one tag of the form "layout/<resource name>_0". For example, a
      // view tagged "layout/activity_about_0" produces an ActivityAboutBindingImpl, while
      // "layout/activity_about_1" or "activity_about" throws below.
      case  LAYOUT_ACTIVITYABOUT: {
        // The literal is on the left of equals, so a tag that is not a String, such as an Integer,
        // just compares false and leads to the exception instead of a ClassCastException. The
        // match is exact and case-sensitive.
        if ("layout/activity_about_0".equals(tag)) {
          // Every call creates a fresh binding object. Nothing is cached here, so asking twice for
          // the same view gives two separate bindings.
          return new ActivityAboutBindingImpl(component, view);
        }
        // The message names the layout and includes the tag that was received, using its toString,
        // so a wrong tag can be identified from the stack trace. The exception is not caught here
        // or in getDataBinder, so it reaches whoever asked for the binding.
        throw new IllegalArgumentException("The tag for activity_about is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDATEDETAILFULLSCREEN: {
        if ("layout/activity_date_detail_full_screen_0".equals(tag)) {
          return new ActivityDateDetailFullScreenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_date_detail_full_screen is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDAYDETAIL: {
        if ("layout/activity_day_detail_0".equals(tag)) {
          return new ActivityDayDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_day_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDEFAULT: {
        if ("layout/activity_default_0".equals(tag)) {
          return new ActivityDefaultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_default is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYEDITTHEME: {
        if ("layout/activity_edit_theme_0".equals(tag)) {
          return new ActivityEditThemeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_edit_theme is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFENGSHUIFILTER: {
        if ("layout/activity_feng_shui_filter_0".equals(tag)) {
          return new ActivityFengShuiFilterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_feng_shui_filter is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFULLSCREEN: {
        if ("layout/activity_full_screen_0".equals(tag)) {
          return new ActivityFullScreenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_full_screen is invalid. Received: " + tag);
      }
      // Same rule as every other case: the view given for this layout must carry the tag
      // "layout/activity_home_0". Any other tag value throws instead of falling back to another
      // binding type.
      case  LAYOUT_ACTIVITYHOME: {
        if ("layout/activity_home_0".equals(tag)) {
          return new ActivityHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_home is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYINSTANCENEWS: {
        if ("layout/activity_instance_news_0".equals(tag)) {
          return new ActivityInstanceNewsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_instance_news is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLANGUAGE: {
        if ("layout/activity_language_0".equals(tag)) {
          return new ActivityLanguageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_language is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMARKETING: {
        if ("layout/activity_marketing_0".equals(tag)) {
          return new ActivityMarketingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_marketing is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYNEWSLIST: {
        if ("layout/activity_news_list_0".equals(tag)) {
          return new ActivityNewsListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_news_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYNOTIFICATIONSETTING: {
        if ("layout/activity_notification_setting_0".equals(tag)) {
          return new ActivityNotificationSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_notification_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPAYMENT: {
        if ("layout/activity_payment_0".equals(tag)) {
          return new ActivityPaymentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_payment is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPOPUPEVENT: {
        if ("layout/activity_pop_up_event_0".equals(tag)) {
          return new ActivityPopUpEventBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_pop_up_event is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYREMINDER: {
        if ("layout/activity_reminder_0".equals(tag)) {
          return new ActivityReminderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_reminder is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYREMINDERMANAGEMENT: {
        if ("layout/activity_reminder_management_0".equals(tag)) {
          return new ActivityReminderManagementBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_reminder_management is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSETTING: {
        if ("layout/activity_setting_0".equals(tag)) {
          return new ActivitySettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSHOWHIDEEVENT: {
        if ("layout/activity_show_hide_event_0".equals(tag)) {
          return new ActivityShowHideEventBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_show_hide_event is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSHOWHIDEREMOTEEVENT: {
        if ("layout/activity_show_hide_remote_event_0".equals(tag)) {
          return new ActivityShowHideRemoteEventBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_show_hide_remote_event is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSPLASHSCREEN: {
        if ("layout/activity_splash_screen_0".equals(tag)) {
          return new ActivitySplashScreenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_splash_screen is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTHEMECHOOSEN: {
        if ("layout/activity_theme_choosen_0".equals(tag)) {
          return new ActivityThemeChoosenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_theme_choosen is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTHEMESCHEDULE: {
        if ("layout/activity_theme_schedule_0".equals(tag)) {
          return new ActivityThemeScheduleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_theme_schedule is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYVIEWALLEVENT: {
        if ("layout/activity_view_all_event_0".equals(tag)) {
          return new ActivityViewAllEventBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_view_all_event is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYVIEWMOREAPP: {
        if ("layout/activity_view_more_app_0".equals(tag)) {
          return new ActivityViewMoreAppBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_view_more_app is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWEB: {
        if ("layout/activity_web_0".equals(tag)) {
          return new ActivityWebBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_web is invalid. Received: " + tag);
      }
      // Dialog layouts follow the same tag rule as the activity layouts above. The number 27 sits
      // well inside the first method's range, since (27 - 1) / 50 = 0.
      case  LAYOUT_DIALOGDATE: {
        if ("layout/dialog_date_0".equals(tag)) {
          return new DialogDateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_date is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGTHEMEMENU: {
        if ("layout/dialog_theme_menu_0".equals(tag)) {
          return new DialogThemeMenuBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_theme_menu is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCHOOSETHEME: {
        if ("layout/fragment_choose_theme_0".equals(tag)) {
          return new FragmentChooseThemeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_choose_theme is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDAYDETAIL: {
        if ("layout/fragment_day_detail_0".equals(tag)) {
          return new FragmentDayDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_day_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHOME: {
        if ("layout/fragment_home_0".equals(tag)) {
          return new FragmentHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMAINEVENT: {
        if ("layout/fragment_main_event_0".equals(tag)) {
          return new FragmentMainEventBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_main_event is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMAINMATERIAL: {
        if ("layout/fragment_main_material_0".equals(tag)) {
          return new FragmentMainMaterialBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_main_material is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMAINMATERIALTEMPLATE: {
        if ("layout/fragment_main_material_template_0".equals(tag)) {
          return new FragmentMainMaterialTemplateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_main_material_template is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTNOTIFICATIONSETTINGS: {
        if ("layout/fragment_notification_settings_0".equals(tag)) {
          return new FragmentNotificationSettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_notification_settings is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTEMPLATE: {
        if ("layout/fragment_template_0".equals(tag)) {
          return new FragmentTemplateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_template is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTVIEWALLEVENT: {
        if ("layout/fragment_view_all_event_0".equals(tag)) {
          return new FragmentViewAllEventBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_view_all_event is invalid. Received: " + tag);
      }
      // Number 38 is routed here because (38 - 1) / 50 = 0. Its tag and binding class follow the
      // same naming pattern as every other case.
      case  LAYOUT_LAYOUTADMOB: {
        if ("layout/layout_admob_0".equals(tag)) {
          return new LayoutAdmobBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_admob is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTCOLOREXISTING: {
        if ("layout/layout_color_existing_0".equals(tag)) {
          return new LayoutColorExistingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_color_existing is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTEDITTHEME: {
        if ("layout/layout_edit_theme_0".equals(tag)) {
          return new LayoutEditThemeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_edit_theme is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTERROR: {
        if ("layout/layout_error_0".equals(tag)) {
          return new LayoutErrorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_error is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTFULLSCREENIMAGE: {
        if ("layout/layout_full_screen_image_0".equals(tag)) {
          return new LayoutFullScreenImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_full_screen_image is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTLOADING: {
        if ("layout/layout_loading_0".equals(tag)) {
          return new LayoutLoadingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_loading is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTLOADINGERROR: {
        if ("layout/layout_loading_error_0".equals(tag)) {
          return new LayoutLoadingErrorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_loading_error is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTMARKETINGERROR: {
        if ("layout/layout_marketing_error_0".equals(tag)) {
          return new LayoutMarketingErrorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_marketing_error is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTMARKETINGGASOLINE: {
        if ("layout/layout_marketing_gasoline_0".equals(tag)) {
          return new LayoutMarketingGasolineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_marketing_gasoline is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTMARKETINGMETAL: {
        if ("layout/layout_marketing_metal_0".equals(tag)) {
          return new LayoutMarketingMetalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_marketing_metal is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTMARKETINGMONEY: {
        if ("layout/layout_marketing_money_0".equals(tag)) {
          return new LayoutMarketingMoneyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_marketing_money is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTMONTHYEAR: {
        if ("layout/layout_month_year_0".equals(tag)) {
          return new LayoutMonthYearBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_month_year is invalid. Received: " + tag);
      }
      // Last case of this method, number 50. Moving it to internalGetViewDataBinding1 without
      // changing its number would make it unreachable, because getDataBinder would still route 50
      // here.
      case  LAYOUT_LAYOUTTHEMEBUTTON: {
        if ("layout/layout_theme_button_0".equals(tag)) {
          return new LayoutThemeButtonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_theme_button is invalid. Received: " + tag);
      }
    }
    // Reached only when the number has no case in this switch. Given the routing in getDataBinder,
    // that happens only if the constants and the cases fall out of step.
    return null;
  }

  /**
   * Builds the binding for local numbers 51 to 76, following the same rule as
   * internalGetViewDataBinding0: an exact tag match returns a new binding, and any other non-null
   * tag throws IllegalArgumentException.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view, int localizedLayoutId, Object tag) {
    // Only the numbers 51 to 76 have cases here. A number from the first range that somehow
    // reached this switch would fall through to return null rather than throw.
    switch(localizedLayoutId) {
      // First case of this method, number 51. (51 - 1) / 50 = 1 is what sends it here rather than
      // to internalGetViewDataBinding0.
      case  LAYOUT_LAYOUTTHEMERENDER: {
        if ("layout/layout_theme_render_0".equals(tag)) {
          return new LayoutThemeRenderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_theme_render is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTTHEMERENDERS: {
        if ("layout/layout_theme_renders_0".equals(tag)) {
          return new LayoutThemeRendersBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_theme_renders is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTTOOLBAR: {
        if ("layout/layout_toolbar_0".equals(tag)) {
          return new LayoutToolbarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_toolbar is invalid. Received: " + tag);
      }
      // List item layouts start at 54. They follow the same exact-tag rule, so a recycled row view
      // whose tag belongs to another layout throws instead of being bound with the wrong class.
      case  LAYOUT_LISTITEMADS: {
        if ("layout/list_item_ads_0".equals(tag)) {
          return new ListItemAdsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_ads is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMBILLING: {
        if ("layout/list_item_billing_0".equals(tag)) {
          return new ListItemBillingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_billing is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMCALENDAR: {
        if ("layout/list_item_calendar_0".equals(tag)) {
          return new ListItemCalendarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_calendar is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMCALENDAREVENT: {
        if ("layout/list_item_calendar_event_0".equals(tag)) {
          return new ListItemCalendarEventBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_calendar_event is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMDATE: {
        if ("layout/list_item_date_0".equals(tag)) {
          return new ListItemDateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_date is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMEMPTY: {
        if ("layout/list_item_empty_0".equals(tag)) {
          return new ListItemEmptyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_empty is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMFENGSHUI: {
        if ("layout/list_item_fengshui_0".equals(tag)) {
          return new ListItemFengshuiBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_fengshui is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMHEADCALENDAR: {
        if ("layout/list_item_head_calendar_0".equals(tag)) {
          return new ListItemHeadCalendarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_head_calendar is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMINSTANTBLANK: {
        if ("layout/list_item_instant_blank_0".equals(tag)) {
          return new ListItemInstantBlankBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_instant_blank is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMINSTANTHEADER: {
        if ("layout/list_item_instant_header_0".equals(tag)) {
          return new ListItemInstantHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_instant_header is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMINSTANTIMAGE: {
        if ("layout/list_item_instant_image_0".equals(tag)) {
          return new ListItemInstantImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_instant_image is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMINSTANTOTHER: {
        if ("layout/list_item_instant_other_0".equals(tag)) {
          return new ListItemInstantOtherBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_instant_other is invalid. Received: " + tag);
      }
      // Several list item layouts share the list_item_list_calendar prefix. Because the tag check
      // is a full string match, "layout/list_item_list_calendar_0" does not match the cases for
      // the _day, _event_title or _title layouts, and none of them match it.
      case  LAYOUT_LISTITEMLISTCALENDAR: {
        if ("layout/list_item_list_calendar_0".equals(tag)) {
          return new ListItemListCalendarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_list_calendar is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMLISTCALENDARDAY: {
        if ("layout/list_item_list_calendar_day_0".equals(tag)) {
          return new ListItemListCalendarDayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_list_calendar_day is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMLISTCALENDAREVENTTITLE: {
        if ("layout/list_item_list_calendar_event_title_0".equals(tag)) {
          return new ListItemListCalendarEventTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_list_calendar_event_title is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMLISTCALENDARTITLE: {
        if ("layout/list_item_list_calendar_title_0".equals(tag)) {
          return new ListItemListCalendarTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_list_calendar_title is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMNEWS: {
        if ("layout/list_item_news_0".equals(tag)) {
          return new ListItemNewsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_news is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMREMINDERMANAGEMENT: {
        if ("layout/list_item_reminder_management_0".equals(tag)) {
          return new ListItemReminderManagementBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_reminder_management is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMSHOWHIDEEVENT: {
        if ("layout/list_item_show_hide_event_0".equals(tag)) {
          return new ListItemShowHideEventBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_show_hide_event is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMSHOWHIDEREMOTEEVENTHINT: {
        if ("layout/list_item_show_hide_remote_event_hint_0".equals(tag)) {
          return new ListItemShowHideRemoteEventHintBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_show_hide_remote_event_hint is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMTHEME: {
        if ("layout/list_item_theme_0".equals(tag)) {
          return new ListItemThemeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_theme is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMTHEMEADD: {
        if ("layout/list_item_theme_add_0".equals(tag)) {
          return new ListItemThemeAddBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_theme_add is invalid. Received: " + tag);
      }
      // Final case, number 76, the highest value (76 - 1) / 50 can route here. A new layout
      // numbered 77 would also be sent here and would need its own case.
      case  LAYOUT_TEMPLATEDATEDIALOG: {
        if ("layout/template_date_dialog_0".equals(tag)) {
          return new TemplateDateDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for template_date_dialog is invalid. Received: " + tag);
      }
    }
    // Reached only for a number with no case above, for example one that was added as a constant
    // and in the lookup table but never given a case.
    return null;
  }

  /**
   * Entry point for a layout with a single root view. It maps the resource id to a local number,
   * requires the root view to have a tag, and hands off to one of the two lookup methods. It
   * returns null for a resource id not listed in INTERNAL_LAYOUT_ID_LOOKUP, throws
   * RuntimeException for a missing tag, and throws IllegalArgumentException from the lookup method
   * for a wrong one.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 when the key is missing, so a resource id from another module
    // or a plain layout gives 0 here, not an exception.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only known layouts, numbered 1 to 76, go on. A result of 0 skips straight to return null,
    // which tells the caller this mapper has no binding for that layout.
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to belong here, so views from other layouts
      // are never required to carry one.
      final Object tag = view.getTag();
      // A missing tag is checked here, before dispatch, so the lookup methods can rely on tag
      // being non-null. It throws a plain RuntimeException, unlike the IllegalArgumentException
      // used for a tag that is present but wrong.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // layouts are split across two lookup methods, 50 per method
      int methodIndex = (localizedLayoutId - 1) / 50;
      // Worked routing: number 8 gives (8 - 1) / 50 = 0, so the first method; 50 gives 49 / 50 =
      // 0, still the first; 51 gives 50 / 50 = 1, the second; 76 gives 75 / 50 = 1. No number from
      // 1 to 76 yields any other index.
      switch(methodIndex) {
        // Numbers 1 to 50, which run from the activity layouts up to the theme button layout.
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        // Numbers 51 to 76, from the theme render layouts up to the date dialog template.
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached for unknown resource ids. With the constants in their current range, no known layout
    // reaches it, because methodIndex can only be 0 or 1.
    return null;
  }

  /**
   * Variant for a layout inflated as several root views. For a known layout it requires the first
   * view to have a tag, and it returns null whether or not the layout is known.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null at once, before the lookup, so views[0] below is only
    // read when at least one element exists.
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same resource id to local number table as the single view variant, so a miss gives
    // 0 here as well.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is examined; the other entries in the array are not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        // Same plain RuntimeException and message as the single view variant, so callers see a
        // missing tag reported the same way on both paths.
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every call that does not throw above ends here, so this method never returns a binding
    // object.
    return null;
  }

  /**
   * Reverse of the tag check: turns tag text such as "layout/list_item_news_0" into that layout's
   * R.layout id, using InnerLayoutIdLookup. Returns 0 for a null tag or for any string not in the
   * table, the same "not ours" value that INTERNAL_LAYOUT_ID_LOOKUP gives on a miss.
   */
  @Override
  public int getLayoutId(String tag) {
    // Checked before the map lookup so that a null tag returns 0 without going into the HashMap at
    // all.
    if (tag == null) {
      return 0;
    }
    // Exact, case-sensitive string match. "layout/list_item_news_0" finds R.layout.list_item_news,
    // while "layout/list_item_news_1" or "LAYOUT/list_item_news_0" finds nothing.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check comes before unboxing, so a missing key returns 0 instead of throwing
    // NullPointerException from the Integer to int conversion.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a small numeric variable id into its name, using InnerBrLookup. Only 0 and 1 are known;
   * any other id, including a negative one, gives null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for a missing key, so for example 1 gives "viewModel" and 2
    // gives null, which is passed straight to the caller.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the other mappers this one relies on: exactly one, the base adapters mapper from the
   * data binding library.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 1 matches the single entry added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // A new instance is created on every call. The list is built afresh each time too, so a caller
    // that changes it does not affect later calls.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the variable id to name table in a nested class. Java initializes the nested class, and
   * fills its table, only when sKeys is first read, so classes that never call convertBrIdToString
   * never build it.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 2 matches the two entries put below.
     */
    static final android.util.SparseArray<String> sKeys = new android.util.SparseArray<String>(2);

    static {
      // Id 0 maps to "_all" and id 1 to "viewModel". These are the only ids convertBrIdToString
      // can resolve.
      sKeys.put(0, "_all");
      sKeys.put(1, "viewModel");
    }
  }

  /**
   * Holds the tag text to layout id table for getLayoutId. As with InnerBrLookup, it is filled the
   * first time sKeys is read, not when the outer class loads.
   */
  private static class InnerLayoutIdLookup {
    /**
     * An initial capacity of 76 rounds the HashMap table up to 128 slots, with a resize threshold
     * of 128 times 0.75, which is 96. The 76 puts below therefore never trigger a resize.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(76);

    static {
      // Each key is the same literal that the matching case in the lookup methods accepts, and
      // each value is the resource id used as a key in INTERNAL_LAYOUT_ID_LOOKUP. A tag that
      // getLayoutId resolves therefore passes the tag check for that layout.
      sKeys.put("layout/activity_about_0", com.pelvivia.calendar2015.R.layout.activity_about);
      sKeys.put("layout/activity_date_detail_full_screen_0", com.pelvivia.calendar2015.R.layout.activity_date_detail_full_screen);
      sKeys.put("layout/activity_day_detail_0", com.pelvivia.calendar2015.R.layout.activity_day_detail);
      sKeys.put("layout/activity_default_0", com.pelvivia.calendar2015.R.layout.activity_default);
      sKeys.put("layout/activity_edit_theme_0", com.pelvivia.calendar2015.R.layout.activity_edit_theme);
      sKeys.put("layout/activity_feng_shui_filter_0", com.pelvivia.calendar2015.R.layout.activity_feng_shui_filter);
      sKeys.put("layout/activity_full_screen_0", com.pelvivia.calendar2015.R.layout.activity_full_screen);
      sKeys.put("layout/activity_home_0", com.pelvivia.calendar2015.R.layout.activity_home);
      sKeys.put("layout/activity_instance_news_0", com.pelvivia.calendar2015.R.layout.activity_instance_news);
      sKeys.put("layout/activity_language_0", com.pelvivia.calendar2015.R.layout.activity_language);
      sKeys.put("layout/activity_marketing_0", com.pelvivia.calendar2015.R.layout.activity_marketing);
      sKeys.put("layout/activity_news_list_0", com.pelvivia.calendar2015.R.layout.activity_news_list);
      sKeys.put("layout/activity_notification_setting_0", com.pelvivia.calendar2015.R.layout.activity_notification_setting);
      sKeys.put("layout/activity_payment_0", com.pelvivia.calendar2015.R.layout.activity_payment);
      sKeys.put("layout/activity_pop_up_event_0", com.pelvivia.calendar2015.R.layout.activity_pop_up_event);
      sKeys.put("layout/activity_reminder_0", com.pelvivia.calendar2015.R.layout.activity_reminder);
      sKeys.put("layout/activity_reminder_management_0", com.pelvivia.calendar2015.R.layout.activity_reminder_management);
      sKeys.put("layout/activity_setting_0", com.pelvivia.calendar2015.R.layout.activity_setting);
      sKeys.put("layout/activity_show_hide_event_0", com.pelvivia.calendar2015.R.layout.activity_show_hide_event);
      sKeys.put("layout/activity_show_hide_remote_event_0", com.pelvivia.calendar2015.R.layout.activity_show_hide_remote_event);
      sKeys.put("layout/activity_splash_screen_0", com.pelvivia.calendar2015.R.layout.activity_splash_screen);
      sKeys.put("layout/activity_theme_choosen_0", com.pelvivia.calendar2015.R.layout.activity_theme_choosen);
      sKeys.put("layout/activity_theme_schedule_0", com.pelvivia.calendar2015.R.layout.activity_theme_schedule);
      sKeys.put("layout/activity_view_all_event_0", com.pelvivia.calendar2015.R.layout.activity_view_all_event);
      sKeys.put("layout/activity_view_more_app_0", com.pelvivia.calendar2015.R.layout.activity_view_more_app);
      sKeys.put("layout/activity_web_0", com.pelvivia.calendar2015.R.layout.activity_web);
      sKeys.put("layout/dialog_date_0", com.pelvivia.calendar2015.R.layout.dialog_date);
      sKeys.put("layout/dialog_theme_menu_0", com.pelvivia.calendar2015.R.layout.dialog_theme_menu);
      sKeys.put("layout/fragment_choose_theme_0", com.pelvivia.calendar2015.R.layout.fragment_choose_theme);
      sKeys.put("layout/fragment_day_detail_0", com.pelvivia.calendar2015.R.layout.fragment_day_detail);
      sKeys.put("layout/fragment_home_0", com.pelvivia.calendar2015.R.layout.fragment_home);
      sKeys.put("layout/fragment_main_event_0", com.pelvivia.calendar2015.R.layout.fragment_main_event);
      sKeys.put("layout/fragment_main_material_0", com.pelvivia.calendar2015.R.layout.fragment_main_material);
      sKeys.put("layout/fragment_main_material_template_0", com.pelvivia.calendar2015.R.layout.fragment_main_material_template);
      sKeys.put("layout/fragment_notification_settings_0", com.pelvivia.calendar2015.R.layout.fragment_notification_settings);
      sKeys.put("layout/fragment_template_0", com.pelvivia.calendar2015.R.layout.fragment_template);
      sKeys.put("layout/fragment_view_all_event_0", com.pelvivia.calendar2015.R.layout.fragment_view_all_event);
      sKeys.put("layout/layout_admob_0", com.pelvivia.calendar2015.R.layout.layout_admob);
      sKeys.put("layout/layout_color_existing_0", com.pelvivia.calendar2015.R.layout.layout_color_existing);
      sKeys.put("layout/layout_edit_theme_0", com.pelvivia.calendar2015.R.layout.layout_edit_theme);
      sKeys.put("layout/layout_error_0", com.pelvivia.calendar2015.R.layout.layout_error);
      sKeys.put("layout/layout_full_screen_image_0", com.pelvivia.calendar2015.R.layout.layout_full_screen_image);
      sKeys.put("layout/layout_loading_0", com.pelvivia.calendar2015.R.layout.layout_loading);
      sKeys.put("layout/layout_loading_error_0", com.pelvivia.calendar2015.R.layout.layout_loading_error);
      sKeys.put("layout/layout_marketing_error_0", com.pelvivia.calendar2015.R.layout.layout_marketing_error);
      sKeys.put("layout/layout_marketing_gasoline_0", com.pelvivia.calendar2015.R.layout.layout_marketing_gasoline);
      sKeys.put("layout/layout_marketing_metal_0", com.pelvivia.calendar2015.R.layout.layout_marketing_metal);
      sKeys.put("layout/layout_marketing_money_0", com.pelvivia.calendar2015.R.layout.layout_marketing_money);
      sKeys.put("layout/layout_month_year_0", com.pelvivia.calendar2015.R.layout.layout_month_year);
      sKeys.put("layout/layout_theme_button_0", com.pelvivia.calendar2015.R.layout.layout_theme_button);
      sKeys.put("layout/layout_theme_render_0", com.pelvivia.calendar2015.R.layout.layout_theme_render);
      sKeys.put("layout/layout_theme_renders_0", com.pelvivia.calendar2015.R.layout.layout_theme_renders);
      sKeys.put("layout/layout_toolbar_0", com.pelvivia.calendar2015.R.layout.layout_toolbar);
      sKeys.put("layout/list_item_ads_0", com.pelvivia.calendar2015.R.layout.list_item_ads);
      sKeys.put("layout/list_item_billing_0", com.pelvivia.calendar2015.R.layout.list_item_billing);
      sKeys.put("layout/list_item_calendar_0", com.pelvivia.calendar2015.R.layout.list_item_calendar);
      sKeys.put("layout/list_item_calendar_event_0", com.pelvivia.calendar2015.R.layout.list_item_calendar_event);
      sKeys.put("layout/list_item_date_0", com.pelvivia.calendar2015.R.layout.list_item_date);
      sKeys.put("layout/list_item_empty_0", com.pelvivia.calendar2015.R.layout.list_item_empty);
      sKeys.put("layout/list_item_fengshui_0", com.pelvivia.calendar2015.R.layout.list_item_fengshui);
      sKeys.put("layout/list_item_head_calendar_0", com.pelvivia.calendar2015.R.layout.list_item_head_calendar);
      sKeys.put("layout/list_item_instant_blank_0", com.pelvivia.calendar2015.R.layout.list_item_instant_blank);
      sKeys.put("layout/list_item_instant_header_0", com.pelvivia.calendar2015.R.layout.list_item_instant_header);
      sKeys.put("layout/list_item_instant_image_0", com.pelvivia.calendar2015.R.layout.list_item_instant_image);
      sKeys.put("layout/list_item_instant_other_0", com.pelvivia.calendar2015.R.layout.list_item_instant_other);
      sKeys.put("layout/list_item_list_calendar_0", com.pelvivia.calendar2015.R.layout.list_item_list_calendar);
      sKeys.put("layout/list_item_list_calendar_day_0", com.pelvivia.calendar2015.R.layout.list_item_list_calendar_day);
      sKeys.put("layout/list_item_list_calendar_event_title_0", com.pelvivia.calendar2015.R.layout.list_item_list_calendar_event_title);
      sKeys.put("layout/list_item_list_calendar_title_0", com.pelvivia.calendar2015.R.layout.list_item_list_calendar_title);
      sKeys.put("layout/list_item_news_0", com.pelvivia.calendar2015.R.layout.list_item_news);
      sKeys.put("layout/list_item_reminder_management_0", com.pelvivia.calendar2015.R.layout.list_item_reminder_management);
      sKeys.put("layout/list_item_show_hide_event_0", com.pelvivia.calendar2015.R.layout.list_item_show_hide_event);
      sKeys.put("layout/list_item_show_hide_remote_event_hint_0", com.pelvivia.calendar2015.R.layout.list_item_show_hide_remote_event_hint);
      sKeys.put("layout/list_item_theme_0", com.pelvivia.calendar2015.R.layout.list_item_theme);
      sKeys.put("layout/list_item_theme_add_0", com.pelvivia.calendar2015.R.layout.list_item_theme_add);
      // Last of 76 entries, one for each layout in INTERNAL_LAYOUT_ID_LOOKUP. If a tag string is
      // changed in its case and not here, or here and not there, getLayoutId and getDataBinder
      // stop agreeing on that layout.
      sKeys.put("layout/template_date_dialog_0", com.pelvivia.calendar2015.R.layout.template_date_dialog);
    }
  }
}
