/*
 * Declares a single callback, onPhotoDetailImageClick, that receives a url string.
 */
package com.pelvivia.calendar2015.adapter.recycle

interface OnAdapterListener {
    fun onPhotoDetailImageClick(url: String)
}
