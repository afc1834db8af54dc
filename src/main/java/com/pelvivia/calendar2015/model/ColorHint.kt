/*
 * Models one editable color slot of a theme, together with the text ids used to label it. Each
 * companion factory builds an anonymous subclass seeded with the current value of one
 * ThemeProperty field. When a color is chosen, that subclass updates its own color, writes the
 * value back into the same ThemeProperty field, and then calls the listener with a fixed integer
 * code. The private constructor means instances only come from these factories. Labels are
 * resolved on demand through MyLocal, so they follow whatever the context provides at call time.
 */
package com.pelvivia.calendar2015.model

import android.content.Context
import com.pelvivia.calendar2015.R
import com.pelvivia.calendar2015.listener.OnNotifyListener
import com.pelvivia.calendar2015.model.enums.LanguageData
import com.pelvivia.local.MyLocal

/**
 * Open with a private constructor, so only code inside this class, such as the companion's object
 * expressions, can create or subclass it. mName and mEnglishName are R.integer ids handed to
 * MyLocal.getTextId.
 */
open class ColorHint private constructor(color: Int, private val mName: Int, private val mEnglishName: Int) {

    /**
     * Starts as the ThemeProperty value passed to the factory and afterwards holds the last value
     * given to onColorChosen; outside code can read it but not set it.
     */
    var color: Int = 0
        private set

    /**
     * Copies the constructor argument into the property, because the property is declared apart
     * from the constructor with a default of 0.
     */
    init {
        this.color = color
    }

    /**
     * Returns null when the stored Setting language matches LanguageData.ENGLISH, so a second
     * English label is only produced when the app runs in another language. For example, with a
     * non-English setting both getName and this method return text, from mName and mEnglishName
     * respectively.
     */
    fun getEnglishName(context: Context): String? {
        // Setting.newInstance is called on every invocation, so a language change made in Setting
        // is seen the next time this runs.
        return if (LanguageData.ENGLISH.isTheSame(Setting.newInstance(context).language)) null else MyLocal.getTextId(context, mEnglishName)
    }

    fun getName(context: Context): String {
        return MyLocal.getTextId(context, mName)
    }

    /**
     * The base version only updates color and has no other effect. Every factory override calls it
     * first, so color already holds the new value by the time ThemeProperty is written and the
     * listener fires.
     */
    open fun onColorChosen(color: Int) {
        this.color = color
    }

    companion object {

        /**
         * Every factory below follows the same three steps in the same order: super, write one
         * ThemeProperty field, notify. They differ only in the field they read and write, the pair
         * of text ids, and the code passed to onNotify. The ThemeProperty instance is captured by
         * reference, so the chosen color lands in the caller's object rather than in a copy.
         */
        fun getBackgroundColor(themeProperty: ThemeProperty, listener: OnNotifyListener): ColorHint {
            return object : ColorHint(themeProperty.mBackgroundColor, R.integer.theme_bg, R.integer.theme_bg_en) {
                override fun onColorChosen(color: Int) {
                    super.onColorChosen(color)
                    themeProperty.mBackgroundColor = color
                    // Code -1 is also sent by the calendar background, icon, line, first text,
                    // holiday text and non-holiday text slots.
                    listener.onNotify(-1)
                }
            }
        }

        fun getButtonBg(themeProperty: ThemeProperty, listener: OnNotifyListener): ColorHint {
            return object : ColorHint(themeProperty.mButtonBg, R.integer.theme_button_bg, R.integer.theme_button_bg_en) {
                public override fun onColorChosen(color: Int) {
                    super.onColorChosen(color)
                    themeProperty.mButtonBg = color
                    // Code 1 is shared by the button, status bar, second text and toolbar slots.
                    listener.onNotify(1)
                }
            }
        }

        fun getButtonIcon(themeProperty: ThemeProperty, listener: OnNotifyListener): ColorHint {
            // Reads and writes mButtonIcon; like the button background and button text slots, it
            // notifies with 1.
            return object : ColorHint(themeProperty.mButtonIcon, R.integer.theme_button_icon, R.integer.theme_button_icon_en) {
                public override fun onColorChosen(color: Int) {
                    super.onColorChosen(color)
                    themeProperty.mButtonIcon = color
                    listener.onNotify(1)
                }
            }
        }

        fun getButtonText(themeProperty: ThemeProperty, listener: OnNotifyListener): ColorHint {
            return object : ColorHint(themeProperty.mButtonText, R.integer.theme_button_text, R.integer.theme_button_text_en) {
                public override fun onColorChosen(color: Int) {
                    super.onColorChosen(color)
                    themeProperty.mButtonText = color
                    listener.onNotify(1)
                }
            }
        }

        fun getCalendarBg(themeProperty: ThemeProperty, listener: OnNotifyListener): ColorHint {
            // The calendar background uses code -1, while the header, Sunday and day highlight
            // calendar slots use 0.
            return object : ColorHint(themeProperty.mCalendarBg, R.integer.theme_calendar_bg, R.integer.theme_calendar_bg_en) {
                public override fun onColorChosen(color: Int) {
                    super.onColorChosen(color)
                    themeProperty.mCalendarBg = color
                    listener.onNotify(-1)
                }
            }
        }

        fun getDayHighLight(themeProperty: ThemeProperty, listener: OnNotifyListener): ColorHint {
            return object : ColorHint(themeProperty.mDayHighLight, R.integer.theme_day_highlight, R.integer.theme_day_highlight_en) {
                public override fun onColorChosen(color: Int) {
                    super.onColorChosen(color)
                    themeProperty.mDayHighLight = color
                    // Code 0 is used only by the day highlight, calendar header and Sunday slots.
                    listener.onNotify(0)
                }
            }
        }

        fun getHeaderCalendar(themeProperty: ThemeProperty, listener: OnNotifyListener): ColorHint {
            // Reads and writes mCalendarHeader, so the label ids are theme_calendar_header and its
            // _en counterpart.
            return object : ColorHint(themeProperty.mCalendarHeader, R.integer.theme_calendar_header, R.integer.theme_calendar_header_en) {
                public override fun onColorChosen(color: Int) {
                    super.onColorChosen(color)
                    themeProperty.mCalendarHeader = color
                    listener.onNotify(0)
                }
            }
        }

        fun getIconColor(themeProperty: ThemeProperty, listener: OnNotifyListener): ColorHint {
            // The icon color slot is separate from the toolbar icon slot further down: this one
            // writes mIconColor and sends -1, while that one writes mToolBarIcon and sends 1.
            return object : ColorHint(themeProperty.mIconColor, R.integer.theme_icon, R.integer.theme_icon_en) {
                public override fun onColorChosen(color: Int) {
                    super.onColorChosen(color)
                    themeProperty.mIconColor = color
                    listener.onNotify(-1)
                }
            }
        }

        fun getLine(themeProperty: ThemeProperty, listener: OnNotifyListener): ColorHint {
            return object : ColorHint(themeProperty.mLineColor, R.integer.theme_line, R.integer.theme_line_en) {
                public override fun onColorChosen(color: Int) {
                    super.onColorChosen(color)
                    themeProperty.mLineColor = color
                    listener.onNotify(-1)
                }
            }
        }

        fun getStatusBar(themeProperty: ThemeProperty, listener: OnNotifyListener): ColorHint {
            // Writes mStatusBarColor and notifies with 1, the same code as the toolbar slots.
            return object : ColorHint(themeProperty.mStatusBarColor, R.integer.theme_status_bar, R.integer.theme_status_bar_en) {
                public override fun onColorChosen(color: Int) {
                    super.onColorChosen(color)
                    themeProperty.mStatusBarColor = color
                    listener.onNotify(1)
                }
            }
        }

        fun getSundayCalendar(themeProperty: ThemeProperty, listener: OnNotifyListener): ColorHint {
            // Reads and writes mCalendarSunday using the theme_sunday text ids and notifies with
            // 0.
            return object : ColorHint(themeProperty.mCalendarSunday, R.integer.theme_sunday, R.integer.theme_sunday_en) {
                public override fun onColorChosen(color: Int) {
                    super.onColorChosen(color)
                    themeProperty.mCalendarSunday = color
                    listener.onNotify(0)
                }
            }
        }

        fun getTextFirstColor(themeProperty: ThemeProperty, listener: OnNotifyListener): ColorHint {
            // The first text color sends -1, while the second text color below sends 1, so the two
            // text slots notify differently.
            return object : ColorHint(themeProperty.mTextFirstColor, R.integer.theme_text_first, R.integer.theme_text_first_en) {
                public override fun onColorChosen(color: Int) {
                    super.onColorChosen(color)
                    themeProperty.mTextFirstColor = color
                    listener.onNotify(-1)
                }
            }
        }

        fun getTextHoliday(themeProperty: ThemeProperty, listener: OnNotifyListener): ColorHint {
            // The holiday and non-holiday text slots are independent fields, but both notify with
            // -1.
            return object : ColorHint(themeProperty.mHolidayColor, R.integer.theme_text_holiday, R.integer.theme_text_holiday_en) {
                public override fun onColorChosen(color: Int) {
                    super.onColorChosen(color)
                    themeProperty.mHolidayColor = color
                    listener.onNotify(-1)
                }
            }
        }

        fun getTextNonHoliday(themeProperty: ThemeProperty, listener: OnNotifyListener): ColorHint {
            return object : ColorHint(themeProperty.mNonHolidayColor, R.integer.theme_text_non_holiday, R.integer.theme_text_non_holiday_en) {
                public override fun onColorChosen(color: Int) {
                    super.onColorChosen(color)
                    themeProperty.mNonHolidayColor = color
                    listener.onNotify(-1)
                }
            }
        }

        fun getTextSecondColor(themeProperty: ThemeProperty, listener: OnNotifyListener): ColorHint {
            // Writes mTextSecondColor; unlike the first text color, it notifies with 1.
            return object : ColorHint(themeProperty.mTextSecondColor, R.integer.theme_text_second, R.integer.theme_text_second_en) {
                public override fun onColorChosen(color: Int) {
                    super.onColorChosen(color)
                    themeProperty.mTextSecondColor = color
                    listener.onNotify(1)
                }
            }
        }

        fun getTextToolbar(themeProperty: ThemeProperty, listener: OnNotifyListener): ColorHint {
            // Writes mTextToolBar and notifies with 1, matching the toolbar background and toolbar
            // icon slots.
            return object : ColorHint(themeProperty.mTextToolBar, R.integer.theme_text_toolbar, R.integer.theme_text_toolbar_en) {
                public override fun onColorChosen(color: Int) {
                    super.onColorChosen(color)
                    themeProperty.mTextToolBar = color
                    listener.onNotify(1)
                }
            }
        }

        fun getToolbarBg(themeProperty: ThemeProperty, listener: OnNotifyListener): ColorHint {
            // Reads and writes mToolBarBg using the theme_toolbar text ids.
            return object : ColorHint(themeProperty.mToolBarBg, R.integer.theme_toolbar, R.integer.theme_toolbar_en) {
                public override fun onColorChosen(color: Int) {
                    super.onColorChosen(color)
                    themeProperty.mToolBarBg = color
                    listener.onNotify(1)
                }
            }
        }

        fun getToolbarIcon(themeProperty: ThemeProperty, listener: OnNotifyListener): ColorHint {
            // The label ids here are theme_icon_toolbar, not theme_toolbar_icon, while the field
            // written is mToolBarIcon.
            return object : ColorHint(themeProperty.mToolBarIcon, R.integer.theme_icon_toolbar, R.integer.theme_icon_toolbar_en) {
                public override fun onColorChosen(color: Int) {
                    super.onColorChosen(color)
                    themeProperty.mToolBarIcon = color
                    listener.onNotify(1)
                }
            }
        }
    }
}
