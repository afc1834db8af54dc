/*
 * Defines the three built-in themes and builds a ThemeProperty palette for each. The companion
 * getTheme resolves a saved id and falls back to Black in system night mode or Green otherwise,
 * while getThemeDefaultThemeById returns null for unknown ids. The instance getTheme fills every
 * color field from resources, reusing some colors across fields so that related surfaces stay
 * matched.
 */
package com.pelvivia.calendar2015.model.enums

import android.content.Context
import android.content.res.Configuration
import android.graphics.Color
import android.os.Build
import android.text.TextUtils

import androidx.annotation.IntegerRes
import androidx.core.content.ContextCompat

import com.pelvivia.calendar2015.R
import com.pelvivia.calendar2015.model.ThemeProperty
import com.pelvivia.local.MyLocal

/**
 * id is compared exactly and case-sensitively by TextUtils.equals, so "green" matches no entry.
 */
enum class ThemeType(@IntegerRes private val mThemeName: Int, val id: String) {
    Green(R.integer.theme_green, "Green"),
    White(R.integer.theme_light, "White"),
    Black(R.integer.theme_dark, "Black");

    companion object {
        fun getTheme(context: Context, id: String?): ThemeType {
            ThemeType.values().forEach {
                if (TextUtils.equals(id, it.id)) return it
            }
            // Reached only when id is null or unknown. UI_MODE_NIGHT_MASK isolates the night bits
            // of uiMode, so system night mode picks Black.
            if ((context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES) {
                return Black
            }
            return Green
        }

        /**
         * Unlike getTheme, this has no fallback: an unknown id yields null, and callers must
         * handle that.
         */
        fun getThemeDefaultThemeById(context: Context, id: String): ThemeProperty? {
            ThemeType.values().forEach {
                if (TextUtils.equals(id, it.id)) {
                    return it.getTheme(context)
                }
            }
            return null
        }
    }

    fun getThemeName(context: Context): String {
        return MyLocal.getTextId(context, mThemeName)
    }

    fun getTheme(context: Context): ThemeProperty {
        // Starts from the localized theme name and the id; the branches below assign the colors.
        val themeProperty = ThemeProperty(getThemeName(context), id)
        // Black: the status bar and toolbar share the background, the calendar header and Sunday
        // share the calendar color, and toolbar text and icons reuse the primary text and icon
        // colors.
        if (this == Black) {
            themeProperty.mBackgroundColor = ContextCompat.getColor(context, R.color.black_bg)
            themeProperty.mStatusBarColor = themeProperty.mBackgroundColor
            themeProperty.mCalendarBg = ContextCompat.getColor(context, R.color.black_calendar)
            themeProperty.mCalendarHeader = themeProperty.mCalendarBg
            themeProperty.mCalendarSunday = themeProperty.mCalendarBg
            themeProperty.mToolBarBg = themeProperty.mBackgroundColor
            themeProperty.mIconColor = ContextCompat.getColor(context, R.color.black_icon)
            themeProperty.mLineColor = ContextCompat.getColor(context, R.color.black_line)
            themeProperty.mDayHighLight = ContextCompat.getColor(context, R.color.black_high_light)
            themeProperty.mHolidayColor = ContextCompat.getColor(context, R.color.black_red)
            themeProperty.mNonHolidayColor = ContextCompat.getColor(context, R.color.black_blue)
            themeProperty.mTextFirstColor = ContextCompat.getColor(context, R.color.black_text_primary)
            themeProperty.mTextSecondColor = ContextCompat.getColor(context, R.color.black_text_secondary)
            themeProperty.mTextToolBar = themeProperty.mTextFirstColor
            themeProperty.mToolBarIcon = themeProperty.mIconColor
            // Buttons are green_dark with white text and icons here and in White; the Green branch
            // reaches the same values through its toolbar fields.
            themeProperty.mButtonBg = ContextCompat.getColor(context, R.color.green_dark)
            themeProperty.mButtonText = Color.WHITE
            themeProperty.mButtonIcon = Color.WHITE
            // Status bar text is not black on this dark background, and mIsDropDownBlack is true
            // only for Black.
            themeProperty.mIsStatusTextColorBlack = false
            themeProperty.mIsDropDownBlack = true
        } else if (this == White) {
            themeProperty.mBackgroundColor = Color.WHITE
            // From M on, the status bar matches the white background; below M it takes
            // white_status, since dark status bar icons need API 23.
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                themeProperty.mStatusBarColor = themeProperty.mBackgroundColor
            } else {
                themeProperty.mStatusBarColor = ContextCompat.getColor(context, R.color.white_status)
            }
            themeProperty.mCalendarBg = ContextCompat.getColor(context, R.color.white_calendar)
            themeProperty.mCalendarHeader = themeProperty.mCalendarBg
            themeProperty.mCalendarSunday = themeProperty.mCalendarBg
            themeProperty.mToolBarBg = themeProperty.mBackgroundColor
            themeProperty.mIconColor = ContextCompat.getColor(context, R.color.white_icon)
            themeProperty.mLineColor = ContextCompat.getColor(context, R.color.white_line)
            themeProperty.mDayHighLight = ContextCompat.getColor(context, R.color.white_high_light)
            themeProperty.mHolidayColor = ContextCompat.getColor(context, R.color.white_red)
            themeProperty.mNonHolidayColor = ContextCompat.getColor(context, R.color.white_blue)
            themeProperty.mTextFirstColor = ContextCompat.getColor(context, R.color.white_text_primary)
            themeProperty.mTextSecondColor = ContextCompat.getColor(context, R.color.white_text_secondary)
            themeProperty.mTextToolBar = themeProperty.mTextFirstColor
            themeProperty.mToolBarIcon = themeProperty.mIconColor
            themeProperty.mButtonBg = ContextCompat.getColor(context, R.color.green_dark)
            themeProperty.mButtonText = Color.WHITE
            themeProperty.mButtonIcon = Color.WHITE
            // Only White asks for black status bar text.
            themeProperty.mIsStatusTextColorBlack = true
            themeProperty.mIsDropDownBlack = false
        } else {
            // Green: a green_light background under a green_black status bar and a green_dark
            // toolbar, with the calendar header and mCalendarSunday sharing green_dark.
            themeProperty.mBackgroundColor = ContextCompat.getColor(context, R.color.green_light)
            themeProperty.mStatusBarColor = ContextCompat.getColor(context, R.color.green_black)
            themeProperty.mCalendarBg = ContextCompat.getColor(context, R.color.white_calendar)
            themeProperty.mCalendarHeader = ContextCompat.getColor(context, R.color.green_dark)
            themeProperty.mCalendarSunday = themeProperty.mCalendarHeader
            themeProperty.mToolBarBg = ContextCompat.getColor(context, R.color.green_dark)
            themeProperty.mIconColor = ContextCompat.getColor(context, R.color.white_icon)
            themeProperty.mLineColor = ContextCompat.getColor(context, R.color.white_line)
            themeProperty.mDayHighLight = ContextCompat.getColor(context, R.color.white_high_light)
            themeProperty.mDayHighLight = ContextCompat.getColor(context, R.color.green_highlight)
            themeProperty.mHolidayColor = ContextCompat.getColor(context, R.color.white_red)
            themeProperty.mNonHolidayColor = ContextCompat.getColor(context, R.color.white_blue)
            themeProperty.mTextFirstColor = ContextCompat.getColor(context, R.color.white_text_primary)
            themeProperty.mTextSecondColor = ContextCompat.getColor(context, R.color.white_text_secondary)
            // Toolbar text is white, and toolbar icons, button text and button icons all chain
            // from it, so changing this one value recolors all four.
            themeProperty.mTextToolBar = Color.WHITE
            themeProperty.mToolBarIcon = themeProperty.mTextToolBar
            themeProperty.mButtonBg = themeProperty.mToolBarBg
            themeProperty.mButtonText = themeProperty.mTextToolBar
            themeProperty.mButtonIcon = themeProperty.mButtonText
            themeProperty.mIsStatusTextColorBlack = false
            themeProperty.mIsDropDownBlack = false
        }
        // Each call builds a new ThemeProperty, so a caller can modify the result without changing
        // what other calls return.
        return themeProperty
    }
}
