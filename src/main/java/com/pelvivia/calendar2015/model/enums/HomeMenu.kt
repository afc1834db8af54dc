/*
 * Defines the home menu entries, each carrying an icon drawable, a title resource taken from
 * R.integer and a string tag, and each implementing the MenuAdapter.HomeMenuAdaptive interface.
 */
package com.pelvivia.calendar2015.model.enums

import androidx.annotation.DrawableRes
import androidx.annotation.IntegerRes

import com.pelvivia.calendar2015.R
import com.pelvivia.calendar2015.adapter.recycle.MenuAdapter

/**
 * Every tag is a distinct string, so a tag identifies exactly one entry.
 */
enum class HomeMenu(
        @DrawableRes val icon: Int,
        @IntegerRes val title: Int,
        val tag: String
) : MenuAdapter.HomeMenuAdaptive {
    /**
     * values() returns entries in this declaration order, so reordering these lines changes the
     * order of any list built from it.
     */
    NEWS(R.drawable.ic_notifications_active_black_24dp, R.integer.read_news, "news"),
    PAYMENT(R.drawable.ic_baseline_star_24, R.integer.menu_remove_ads, "payment"),
    MARKETING(R.drawable.ic_currency_exchange, R.integer.marketing_title, "marketing"),
    GO_ANY_DATE(R.drawable.ic_history_black_24dp, R.integer.go_to_any_date, "anyDate"),
    SHOW_ALL_EVENT(R.drawable.ic_date_range_black_24dp, R.integer.show_all_event, "allEvent"),
    REMINDER(R.drawable.ic_reminder, R.integer.reminder, "reminder"),
    FILTER_FENGSHUI(R.drawable.ic_filter_list_black_24dp, R.integer.filter_fengshui, "fengshui"),
    SETTING(R.drawable.ic_settings_black_24dp, R.integer.setting, "setting"),
    ABOUT(R.drawable.ic_info_black_24dp, R.integer.about, "about");
}
