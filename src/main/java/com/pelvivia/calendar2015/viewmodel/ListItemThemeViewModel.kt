/*
 * Bindable row for the theme picker, showing a thumbnail, a name and a selection marker. On click,
 * it passes its theme to the listener.
 */
package com.pelvivia.calendar2015.viewmodel

import android.graphics.Bitmap
import android.view.View

import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt

import com.pelvivia.calendar2015.listener.OnActionListener
import com.pelvivia.calendar2015.model.ThemeProperty

class ListItemThemeViewModel(themeProperty: ThemeProperty,
    private val mListener: OnActionListener<ThemeProperty>) {
    @JvmField
    val mBitmap : ObservableField<Bitmap> =ObservableField()
    @JvmField
    val mName : ObservableField<String> = ObservableField()
    /**
     * Holds the theme for onClick. It is set only in init, so the non-null assertion there holds.
     */
    private val mTheme : ObservableField<ThemeProperty> = ObservableField()
    @JvmField
    val mIsSelected : ObservableInt = ObservableInt()

    init {
        mBitmap.set(themeProperty.mThumbnail)
        mName.set(themeProperty.mName)
        mTheme.set(themeProperty)
        // Stores a View visibility constant instead of a boolean, so the layout can bind it
        // directly to the marker.
        if (themeProperty.mIsSelected) {
            mIsSelected.set(View.VISIBLE)
        }else {
            mIsSelected.set(View.GONE)
        }
    }

    fun onClick() {
        mListener.onDoActon(mTheme.get()!!)
    }
}
