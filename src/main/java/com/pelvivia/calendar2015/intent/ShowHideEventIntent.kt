/*
 * Explicit intent that opens ShowHideEventActivity and carries no extras at all.
 */
package com.pelvivia.calendar2015.intent

import android.content.Context
import android.content.Intent
import com.pelvivia.calendar2015.newui.ShowHideEventActivity

class ShowHideEventIntent : Intent {
    constructor(context: Context) : super(context, ShowHideEventActivity::class.java)
}
