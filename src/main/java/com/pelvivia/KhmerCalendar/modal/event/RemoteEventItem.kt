/*
 * One event entry as Gson reads it from the remote JSON map, limited to four exposed fields.
 * toIEventData converts it into a RemoteEventData.
 */
package com.pelvivia.KhmerCalendar.modal.event

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class RemoteEventItem(
    @SerializedName("day")
    @Expose
    val day: Int,
    @SerializedName("month")
    @Expose
    val month: Int,
    @SerializedName("text")
    @Expose
    val text: String,

    @SerializedName("isHoliday")
    @Expose
    val isHoliday: Boolean
) {
    /**
     * Only four values are passed, so the result always has id 0, text 0 and years 0, with the
     * string returned as text_2.
     */
    fun toIEventData(): RemoteEventData {
        return RemoteEventData(
            day = day,
            month = month,
            isHoliday = isHoliday,
            plainText = text
        )
    }
}
