/*
 * Holds the widget's theme colors, each stored as a string.
 */
package com.pelvivia.calendar2015.appWidget.model

data class Theme(
    val colorBoxBg: String,
    val colorToday: String,
    val colorText: String,
    val colorHolidayText: String,
    val colorSecondaryText: String,
    val colorLine: String,
)
