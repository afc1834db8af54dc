/*
 * Three outcomes a market data load can report.
 */
package com.pelvivia.calendar2015.model.marketing

enum class MarketLoadingState {
    LOADING, SUCCESS, FAIL
}
