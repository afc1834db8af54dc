/*
 * Distinguishes no highlight from highlighting today or another day.
 */
package com.pelvivia.calendar2015.model.enums

enum class HighlightEvent {
    None, Today, NotToday
}
