/*
 * Bottom sheet that shows the theme menu layout, bound to a ThemeDialogMenuViewModel built from a
 * theme property and a menu listener. Both setters must be called before the sheet's view is
 * created, because onViewCreated reads both values with !!. show then adds the sheet under the
 * class-name tag.
 */
package com.pelvivia.calendar2015.newui.dialog

import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentManager
import com.pelvivia.calendar2015.BR
import com.pelvivia.calendar2015.R
import com.pelvivia.calendar2015.databinding.DialogThemeMenuBinding
import com.pelvivia.calendar2015.listener.OnThemeMenuDialogListener
import com.pelvivia.calendar2015.model.ThemeProperty
import com.pelvivia.calendar2015.viewmodel.ThemeDialogMenuViewModel

class ThemeMenuDialog : AbsBindingBottomSheetDialogFragment<DialogThemeMenuBinding>() {

    private var mThemeProperty: ThemeProperty? = null
    private var mOnThemeMenuDialogListener: OnThemeMenuDialogListener? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A new view model is built each time the view is created, using the property and listener
        // held at that moment.
        val vm = ThemeDialogMenuViewModel(
            mThemeProperty!!,
            mOnThemeMenuDialogListener!!
        )
        setVariable(BR.viewModel, vm)
    }

    fun setOnThemeMenuDialogListener(mOnThemeMenuDialogListener: OnThemeMenuDialogListener?) {
        this.mOnThemeMenuDialogListener = mOnThemeMenuDialogListener
    }

    fun setThemeProperty(mThemeProperty: ThemeProperty?) {
        this.mThemeProperty = mThemeProperty
    }

    override val layoutRes get() = R.layout.dialog_theme_menu

    fun show(manager: FragmentManager) {
        super.show(manager, TAG)
    }

    companion object {
        /**
         * Fully qualified class name, used as the fragment manager tag in show().
         */
        val TAG = ThemeMenuDialog::class.java.name
    }
}
