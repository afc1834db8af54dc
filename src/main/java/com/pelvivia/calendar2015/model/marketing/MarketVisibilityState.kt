/*
 * Two values for showing or hiding a market section.
 */
package com.pelvivia.calendar2015.model.marketing

enum class MarketVisibilityState {
    SHOW,HIDE
}
