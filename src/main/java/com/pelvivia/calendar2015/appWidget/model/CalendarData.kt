/*
 * Holds the calendar's months in a map keyed by a string.
 */
package com.pelvivia.calendar2015.appWidget.model

data class CalendarData(
    val months: Map<String, Month>
)
