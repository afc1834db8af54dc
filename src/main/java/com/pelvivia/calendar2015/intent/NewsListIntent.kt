/*
 * Explicit intent that targets NewsListActivity and puts no extras.
 */
package com.pelvivia.calendar2015.intent

import android.content.Context
import android.content.Intent
import com.pelvivia.calendar2015.newui.NewsListActivity

class NewsListIntent(context: Context) :
    Intent(context, NewsListActivity::class.java)
