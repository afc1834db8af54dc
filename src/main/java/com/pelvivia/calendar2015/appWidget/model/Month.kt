/*
 * Holds a month's names and its day cells.
 */
package com.pelvivia.calendar2015.appWidget.model

data class Month(
    val month: String,
    val monthEn: String,
    val days: List<Day>,
) {
    /**
     * Returns true when indices is empty, and each index must be valid for days.
     */
    fun isDayAllOutOfMouth(indices: List<Int>): Boolean {

        indices.forEach {

            if (!days[it].isOutOfMonth()) {
                return false
            }
        }

        return true
    }
}
