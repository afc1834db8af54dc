/*
 * Decides which actions a theme's popup menu shows and forwards each tap, with the theme, to
 * OnThemeMenuDialogListener. Visibility fields start at 0, which is View.VISIBLE. Apply is hidden
 * for the selected theme, while edit and delete are hidden for any theme with a non-null
 * mThemeType.
 */
package com.pelvivia.calendar2015.viewmodel

import android.view.View
import androidx.databinding.ObservableInt
import com.pelvivia.calendar2015.listener.OnThemeMenuDialogListener
import com.pelvivia.calendar2015.model.ThemeProperty

class ThemeDialogMenuViewModel(
        private val mThemeProperty: ThemeProperty,
        private val mListener: OnThemeMenuDialogListener
) : AbsBaseViewModel() {
    @JvmField
    val mVisibleApply = ObservableInt()
    @JvmField
    val mVisibleEdit = ObservableInt()
    @JvmField
    val mVisibleDelete = ObservableInt()
    init {
        if (mThemeProperty.mIsSelected)
            mVisibleApply.set(View.GONE)
        if (mThemeProperty.mThemeType != null) {
            mVisibleEdit.set(View.GONE)
            mVisibleDelete.set(View.GONE)
        }
    }

    fun onApply() = mListener.onApply(mThemeProperty)

    fun onCreate() = mListener.onCreate(mThemeProperty)

    fun onDelete() = mListener.onDelete(mThemeProperty)

    fun onEdit() = mListener.onEdit(mThemeProperty)
}
