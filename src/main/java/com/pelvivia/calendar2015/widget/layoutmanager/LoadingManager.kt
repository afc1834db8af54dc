/*
 * Contract for registering a load-more callback and reporting that a load has ended.
 */
package com.pelvivia.calendar2015.widget.layoutmanager

interface LoadingManager {
    fun setOnLoadMoreListener(callback: OnLoadMoreCallback?)
    fun loadingFinished()
}
