/*
 * Base fragment that gives subclasses a toolbar styled from the current theme property, with the
 * toolbar's back button passed on to the activity's back dispatcher.
 */
package com.pelvivia.calendar2015.newui.fragment

import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import com.pelvivia.calendar2015.model.ThemeProperty

abstract class AbsBaseFragment : Fragment() {

    /**
     * Must be called while the fragment is attached, because requireContext throws otherwise. The
     * overflow icon is tinted only if the toolbar has one. Both the popup theme and the toolbar
     * context's theme are set, so menus use the theme's popup style.
     */
    fun initToolbar(toolbar: Toolbar) {
        val property = ThemeProperty.newInstance(requireContext())
        val drawable = property.getBackToolBarButton(requireContext(), false)
        toolbar.navigationIcon = drawable
        toolbar.setNavigationOnClickListener {
            activity?.onBackPressedDispatcher?.onBackPressed()
        }
        val overflowIcon = toolbar.overflowIcon
        if (overflowIcon != null) {
            property.changeToolBarIconColor(overflowIcon)
            toolbar.overflowIcon = overflowIcon
        }
        toolbar.popupTheme = property.popUpTheme
        toolbar.context.setTheme(property.popUpTheme)
    }

    companion object {
        val TAG: String = AbsBaseFragment::class.java.name
    }
}
