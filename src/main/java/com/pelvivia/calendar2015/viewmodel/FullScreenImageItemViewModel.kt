/*
 * Tracks loading for one full-screen image: isLoading is set true at construction, and callBack
 * clears it once the original image loads or fails. Toggle clicks are forwarded unchanged to the
 * supplied listener.
 */
package com.pelvivia.calendar2015.viewmodel

import android.content.Context
import android.graphics.Bitmap

class FullScreenImageItemViewModel constructor(private val context: Context, val originalUrl: String, private val listener: FullScreenItemListener) : AbsLoadingViewModel() {

    val callBack: OnThumbnailOriginalListener = object : OnThumbnailOriginalListener {
        override fun onOriginalLoadComplete(bitmap: Bitmap) {
            isLoading.set(false)
        }

        override fun onLoadError() {
            isLoading.set(false)
        }
    }

    init {
        this.isLoading.set(true)
    }


    fun onToggleClick() {
        listener.onToggleClick()
    }

    interface FullScreenItemListener {
        fun onToggleClick()
    }
}
