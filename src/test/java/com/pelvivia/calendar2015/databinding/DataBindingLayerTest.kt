/*
 * Robolectric tests for the generated data-binding classes. Layouts are inflated through a themed
 * context. One test checks the toolbar binding of an included layout, text the layout sets, and BR
 * ids; the other checks that the loading-error layout follows an AbsLoadingViewModel.
 * executePendingBindings runs after each change, so the views show the latest state before they
 * are read.
 */
package com.pelvivia.calendar2015.databinding

import android.content.Context
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import org.robolectric.RuntimeEnvironment
import com.pelvivia.calendar2015.BR
import com.pelvivia.calendar2015.R
import com.pelvivia.calendar2015.viewmodel.AbsLoadingViewModel
import com.pelvivia.local.MyLocal
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DataBindingLayerTest {
    /**
     * Wraps the application in AppTheme, so theme attributes the layouts use can be resolved
     * during inflation.
     */
    private val context: Context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)
    private val inflater = LayoutInflater.from(context)

    @Test
    fun activityLayoutWithIncludedToolbar() {
        val binding = DataBindingUtil.inflate<ActivityFengShuiFilterBinding>(inflater, R.layout.activity_feng_shui_filter, null, false)
        binding.executePendingBindings()
        // The included toolbar gets its own binding: its title view is the same view found from
        // the root, and getBinding on its root returns that same binding.
        assertSame(binding.root.findViewById<View>(R.id.toolbar_title), binding.layoutToolbar.toolbarTitle)
        assertSame(binding.layoutToolbar, DataBindingUtil.getBinding<LayoutToolbarBinding>(binding.layoutToolbar.root))
        assertEquals(MyLocal.getTextId(context, R.integer.wedding), binding.root.findViewById<TextView>(R.id.wedding).text.toString())
        // BR.viewModel maps back to the variable name "viewModel".
        assertEquals("viewModel", DataBindingUtil.convertBrIdToString(BR.viewModel))
    }

    @Test
    fun listItemShowsTheViewModelState() {
        val binding = DataBindingUtil.inflate<LayoutLoadingErrorBinding>(inflater, R.layout.layout_loading_error, null, false)
        // An empty anonymous subclass, because AbsLoadingViewModel is abstract.
        val viewModel = object : AbsLoadingViewModel() {}
        binding.setVariable(BR.viewModel, viewModel)
        binding.executePendingBindings()
        // With no error message set, the whole layout starts hidden.
        assertEquals(View.GONE, binding.root.visibility)

        viewModel.errorMessage.set("No connection")
        binding.executePendingBindings()
        val text = binding.root.findViewById<TextView>(R.id.textView)
        assertEquals("No connection", text.text.toString())
        assertEquals(View.VISIBLE, binding.root.findViewById<View>(R.id.button_try_again).visibility)

        // Tapping try again shows the progress bar and hides the error text.
        binding.root.findViewById<View>(R.id.button_try_again).performClick()
        binding.executePendingBindings()
        assertEquals(View.VISIBLE, binding.root.findViewById<View>(R.id.progressBar).visibility)
        assertEquals(View.GONE, text.visibility)
    }
}
