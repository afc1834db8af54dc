/*
 * Base fragment that inflates its data-binding layout in onCreateView. It passes resume and
 * view-destroy events on to the AbsBaseViewModel most recently given to setVariable.
 */
package com.pelvivia.calendar2015.newui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.pelvivia.calendar2015.viewmodel.AbsBaseViewModel

abstract class AbsBindingFragment<T : ViewDataBinding> : AbsBaseFragment() {
    lateinit var binding: T

    private var mViewModel: AbsBaseViewModel? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate<T>(inflater, getLayoutRes(), container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // This follows the view's lifetime, not the fragment's.
        mViewModel?.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        mViewModel?.onResume()
    }

    abstract fun getLayoutRes(): Int

    /**
     * Can only be called after onCreateView has set binding, since binding is lateinit. A value
     * that is not a view model is bound without replacing the stored view model.
     * executePendingBindings applies the value at once instead of on the next frame.
     */
    fun setVariable(variableId: Int, value: Any?) {
        if (value is AbsBaseViewModel) {
            mViewModel = value
        }
        binding.setVariable(variableId, value)
        binding.executePendingBindings()
    }

}
