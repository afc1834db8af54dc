/*
 * Explicit intent that targets AboutActivity and puts no extras.
 */
package com.pelvivia.calendar2015.intent

import android.content.Context
import android.content.Intent
import com.pelvivia.calendar2015.newui.AboutActivity

class AboutIntent(context: Context) : Intent(context, AboutActivity::class.java)
