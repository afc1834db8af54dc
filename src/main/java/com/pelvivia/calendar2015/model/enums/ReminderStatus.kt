/*
 * Maps reminder states to label resources; fromValue returns the entry whose value matches the
 * argument's value, else List.
 */
package com.pelvivia.calendar2015.model.enums

import com.pelvivia.calendar2015.R

enum class ReminderStatus(val value: Int) {
    List(R.integer.reminder),
    Complete(R.integer.completed),
    Delete(R.integer.trash);

    fun fromValue(value: ReminderStatus): ReminderStatus {
        ReminderStatus.values().forEach {
            if (it.value == value.value) return it
        }
        return List
    }
}
