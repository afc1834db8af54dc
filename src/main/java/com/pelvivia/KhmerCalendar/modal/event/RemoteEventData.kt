/*
 * Turns an event held as plain text into an IEventData and returns that string as text_2. Fields
 * the caller leaves out default to zero, or to true for isEnglishDate.
 */
package com.pelvivia.KhmerCalendar.modal.event

class RemoteEventData constructor(
    override val id: Byte = 0,
    override val day: Int,
    override val month: Int,
    override val isEnglishDate: Boolean = true,
    override val isHoliday: Boolean,
    override val text: Int = 0,
    private val startYear: Int = 0,
    private val endYear: Int = 0,
    private val plainText: String
) : IEventData {
    override val text_2: String
        get() = plainText
}
