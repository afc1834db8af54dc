/*
 * Holds the widget's display preferences and builds the seven weekday labels for the grid header.
 * getWeekDayText chooses a label table by the language code. Each table is ordered by
 * isStartDayWithMonday, so the labels line up with columns that start on Monday or on Sunday.
 * getTextScale supplies a default when no scale factor is stored.
 */
package com.pelvivia.calendar2015.appWidget.model

data class Settings(
    val theme: Theme,
    val isStartDayWithMonday: Boolean,
    val language: String,  // en, zh, otherwise khmer
    val buddha: String,
    val isSundayRed: Boolean,
    val saturdayColor: String?,
    val textScaleFactor: Float?
) {
    /**
     * In the short form each day is one letter, so the two T entries and the two S entries look
     * the same, and only their column tells them apart.
     */
    private fun getEnglishWeekDayText(isShortForm: Boolean): Array<String> {
        return if (isShortForm) {
            // short form
            if (isStartDayWithMonday) {
                arrayOf("M", "T", "W", "T", "F", "S", "S")
            } else {
                arrayOf("S", "M", "T", "W", "T", "F", "S")
            }
        } else {
            if (isStartDayWithMonday) {
                arrayOf(
                    "Mon", "Tue", "Wed",
                    "Thu", "Fri", "Sat", "Sun"
                )
            } else {
                arrayOf(
                    "Sun", "Mon", "Tue",
                    "Wed", "Thu", "Fri", "Sat"
                )
            }
        }
    }

    /**
     * Each Monday-first array is its Sunday-first array rotated by one place, with the first
     * Sunday-first entry moved to the end.
     */
    private fun getKhmerWeekDayText(isShortForm: Boolean): Array<String> {
        return if (isShortForm) {
            if (isStartDayWithMonday) {
                arrayOf(
                    "ចន្ទ", "អង្គ", "ពុ",
                    "ព្រ", "សុ", "សៅ", "អា"
                )
            } else {
                arrayOf(
                    "អា", "ចន្ទ", "អង្គ", "ពុ",
                    "ព្រ", "សុ", "សៅ"
                )
            }
        } else {
            if (isStartDayWithMonday) {
                arrayOf(
                    "ចន្ទ", "អង្គ",
                    "ពុធ", "ព្រហ", "សុក្រ", "សៅរ៍", "អាទិ"
                )
            } else arrayOf(
                "អាទិ", "ចន្ទ", "អង្គ",
                "ពុធ", "ព្រហ", "សុក្រ", "សៅរ៍"
            )
        }
    }

    /**
     * Chinese has one form, so isShortForm is ignored for it.
     */
    private fun getChineseWeekDayText(): Array<String> {
        return if (isStartDayWithMonday) {
            arrayOf("一", "二", "三", "四", "五", "六", "日")
        } else {
            arrayOf("日", "一", "二", "三", "四", "五", "六")
        }
    }

    fun getWeekDayText(isShortForm: Boolean): Array<String> {
        // Any code other than en or zh, including an unexpected value, gets the Khmer labels.
        return when (language) {
            "en" -> {
                getEnglishWeekDayText(isShortForm)
            }

            "zh" -> {
                getChineseWeekDayText()
            }

            else -> {
                getKhmerWeekDayText(isShortForm)
            }
        }
    }

    fun getTextScale(): Float {
        // A missing factor means no scaling, so the result is 1f.
        return textScaleFactor ?: 1f
    }
}
