/*
 * Explicit intent that opens ShowHideRemoteEventActivity and carries no extras at all.
 */
package com.pelvivia.calendar2015.intent

import android.content.Context
import android.content.Intent
import com.pelvivia.calendar2015.newui.ShowHideRemoteEventActivity

class ShowHideRemoteEventIntent : Intent {
    constructor(context: Context) : super(context, ShowHideRemoteEventActivity::class.java)
}
