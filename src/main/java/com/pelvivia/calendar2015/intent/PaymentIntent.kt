/*
 * Explicit intent that targets PaymentActivity and puts no extras.
 */
package com.pelvivia.calendar2015.intent

import android.content.Context
import android.content.Intent
import com.pelvivia.calendar2015.newui.PaymentActivity

class PaymentIntent(context: Context) :
    Intent(context, PaymentActivity::class.java)
