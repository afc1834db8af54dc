/*
 * Holds an event whose text_2 is a given string rather than a localMapper lookup. By default it is
 * a holiday, not an English date, with text 0.
 */
package com.pelvivia.KhmerCalendar.modal.event

class KNYDate(
        override val id: Byte,
        override val day: Int,
        override val month: Int,
        override val text_2: String,
        override val isEnglishDate: Boolean = false,
        override val isHoliday: Boolean = true,
        override val text: Int = 0,
        private val startYear: Int = 1900,
        private val endYear: Int = 2100
) : IEventData
