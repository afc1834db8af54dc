/*
 * Explicit intent that targets MarketingActivity and puts no extras.
 */
package com.pelvivia.calendar2015.intent

import android.content.Context
import android.content.Intent
import com.pelvivia.calendar2015.newui.MarketingActivity

class MarketingIntent(context: Context) : Intent(context, MarketingActivity::class.java)
