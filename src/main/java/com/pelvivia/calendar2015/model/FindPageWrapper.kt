/*
 * Carries an immutable pair of page numbers, the total and the current page.
 */
package com.pelvivia.calendar2015.model

class FindPageWrapper(val totalPage: Int, val currentPage: Int)
