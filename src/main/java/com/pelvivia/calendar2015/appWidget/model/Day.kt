/*
 * Models one calendar cell: a day number, a Khmer label and flags read by position in the checks
 * below.
 */
package com.pelvivia.calendar2015.appWidget.model

data class Day(
    val day: Int,  // day number
    val kmDay: String,  // khmer day number
    val fields: List<Boolean> // 0=isRedDay, 1=isBlueDay, 2=isOutOfMonth, 3=isSielDay

) {
    private fun isBlankDay(): Boolean {
        return kmDay.isEmpty()
    }

    fun isRedDay(): Boolean {
        return fields.isNotEmpty() && fields[0]
    }

    fun isBlueDay(): Boolean {
        return fields.isNotEmpty() && fields[1]
    }

    fun isOutOfMonth(): Boolean {
        // A blank kmDay marks a padding cell, so it counts as out of month even when it has no
        // flags.
        return isBlankDay() || fields.isNotEmpty() && fields[2]
    }

    fun isSielDay(): Boolean {
        return fields.size >= 4 && fields[3]
    }

    fun isToday(today: Int): Boolean {
        if (kmDay.isEmpty()) return false

        return !isOutOfMonth() && day == today
    }
}
