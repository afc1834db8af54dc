/*
 * Process-wide singleton holding three nullable configuration objects, each null until some caller
 * assigns it.
 */
package com.pelvivia.calendar2015.model

import com.pelvivia.KhmerCalendar.modal.event.RemoteEventConfig

object SettingInstance {
    var marketingSetting: MarketingSetting? = null
    var remoteEventConfig: RemoteEventConfig? = null
    var setting: Setting? = null


}
