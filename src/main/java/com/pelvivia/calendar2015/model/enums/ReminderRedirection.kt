package com.pelvivia.calendar2015.model.enums

/**
 * There are only two values, so a match on this enum has no other case.
 */
enum class ReminderRedirection {
    Normal, Voice
}
