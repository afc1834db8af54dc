/*
 * Explicit intent that opens ViewAllEventActivity and carries no extras at all.
 */
package com.pelvivia.calendar2015.intent

import android.content.Context
import android.content.Intent
import com.pelvivia.calendar2015.newui.ViewAllEventActivity

class ViewAllEventIntent : Intent {
    constructor(context: Context) : super(context, ViewAllEventActivity::class.java)
}
