/*
 * Explicit intent that targets FengShuiFilterActivity and puts no extras.
 */
package com.pelvivia.calendar2015.intent

import android.content.Context
import android.content.Intent
import com.pelvivia.calendar2015.newui.FengShuiFilterActivity

class FengShuiFilterIntent(context: Context) : Intent(context, FengShuiFilterActivity::class.java)
