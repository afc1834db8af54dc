/*
 * Gives each market section a lowercase text tag for its view.
 */
package com.pelvivia.calendar2015.model.marketing

enum class MarketingViewTag(val tag: String) {
    Gasoline("gasoline"),
    MoneyExchange("money_exchange"),
    Metal("metal");

    companion object
}
