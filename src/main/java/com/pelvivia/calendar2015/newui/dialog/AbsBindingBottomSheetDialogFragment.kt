/*
 * Base bottom sheet whose subclasses supply a data-binding layout id, which onCreateView inflates
 * into binding. setVariable forwards values to the binding and remembers the last AbsBaseViewModel
 * passed, so its onDestroy runs when the view is destroyed. It must be called after onCreateView,
 * or the lateinit binding throws.
 */
package com.pelvivia.calendar2015.newui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.pelvivia.calendar2015.viewmodel.AbsBaseViewModel

abstract class AbsBindingBottomSheetDialogFragment<T : ViewDataBinding> : BottomSheetDialogFragment() {
    lateinit var binding: T
    private var mViewModel: AbsBaseViewModel? = null

    @get:LayoutRes
    abstract val layoutRes: Int

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, layoutRes, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        mViewModel?.onDestroy()
    }

    /**
     * Only the most recent view model is kept; a later one replaces the earlier, which then never
     * gets onDestroy from here.
     */
    fun setVariable(bindingId: Int, value: Any?) {
        if (value is AbsBaseViewModel) {
            mViewModel = value
        }
        binding.setVariable(bindingId, value)
    }
}
