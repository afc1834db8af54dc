/*
 * Callback that receives either the full-size loaded bitmap or a load error.
 */
package com.pelvivia.calendar2015.viewmodel

import android.graphics.Bitmap

interface OnThumbnailOriginalListener {
    fun onOriginalLoadComplete(imageBitmap: Bitmap)

    fun onLoadError()
}
