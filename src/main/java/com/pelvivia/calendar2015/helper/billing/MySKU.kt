package com.pelvivia.calendar2015.helper.billing

import android.content.Context
import com.android.billingclient.api.ProductDetails
import com.pelvivia.calendar2015.R
import com.pelvivia.local.MyLocal

/**
 * The subscription plans, by their store product id, with the text id of each plan's period.
 */
enum class MySKU(val id: String, private val period: Int) {
    MONTHLY("monthly", R.integer.one_month),
    YEARLY("yearly", R.integer.one_year);

    /**
     * This plan's details among those the store returned, or null while they are missing.
     */
    fun find(details: List<ProductDetails>?): ProductDetails? = details?.find { it.productId == id }

    /**
     * The price with the plan's period, e.g. "$1.99 / 1 month".
     */
    fun getHint(context: Context, price: String): String = "$price / ${MyLocal.getTextId(context, period)}"
}
