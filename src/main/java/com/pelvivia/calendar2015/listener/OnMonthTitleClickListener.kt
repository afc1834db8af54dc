/*
 * Callback that receives the month and year of a clicked month title.
 */
package com.pelvivia.calendar2015.listener

interface OnMonthTitleClickListener {
    fun onMonthTitleClick(month: Int, year: Int)
}
