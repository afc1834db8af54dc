/*
 * Explicit intent that targets LanguageActivity and puts no extras.
 */
package com.pelvivia.calendar2015.intent

import android.content.Context
import android.content.Intent
import com.pelvivia.calendar2015.newui.LanguageActivity

class LanguageIntent(context: Context) :
    Intent(context, LanguageActivity::class.java)
