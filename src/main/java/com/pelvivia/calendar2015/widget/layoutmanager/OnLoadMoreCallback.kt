/*
 * Single callback fired when scrolling reaches the list's end.
 */
package com.pelvivia.calendar2015.widget.layoutmanager

interface OnLoadMoreCallback {
    fun onLoadMoreFromBottom()
}
