/*
 * Pairs seven view kinds with the ints 0 to 6, in declaration order.
 */
package com.pelvivia.KhmerCalendar.modal.enums

enum class ViewType(val value: Int) {
    Event(0), Ads(1), Billing(2), Header(3), DayInfo(4), FengShui(5), Reminder(6)
}
