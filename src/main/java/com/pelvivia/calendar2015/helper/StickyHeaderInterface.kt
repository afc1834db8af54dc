package com.pelvivia.calendar2015.helper

import android.view.View

/**
 * Callbacks a sticky day header uses: find a position's header, then inflate and bind it.
 */
interface StickyHeaderInterface {
	/**
	 * Find the header of this position item
	 *
	 * @return header position of this item
	 */
	fun getDayHeaderPositionForItem(itemPosition: Int): Int

	/**
	 * Get the layout resource of this position header item
	 */
	fun getDayHeaderLayout(headerPosition: Int): Int

	/**
	 * bind header data to the header view
	 */
	fun bindDayHeaderData(header: View, headerPosition: Int)

	/**
	 * Check if the position item is header
	 */
	fun isDayHeader(itemPosition: Int): Boolean
}
