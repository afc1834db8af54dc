/*
 * Adds data binding to the base activity. onCreate inflates getLayoutRes() through DataBindingUtil
 * and stores the binding. setVariable records each view model passed in, so that the activity's
 * onResume and onDestroy are forwarded to it.
 */
package com.pelvivia.calendar2015.newui

import android.os.Bundle

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

import com.pelvivia.calendar2015.viewmodel.AbsBaseViewModel

abstract class AbsBindingActivity<T : ViewDataBinding> : AbsBaseActivity() {

    lateinit var binding: T
    private val mViewModel = arrayListOf<AbsBaseViewModel>()
    abstract fun getLayoutRes(): Int
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // binding is assigned only after the base onCreate returns, so code running there must not
        // read it.
        binding = DataBindingUtil.setContentView(this, getLayoutRes())
    }


    fun setVariable(variableId: Int, value: Any?) {
        if (value is AbsBaseViewModel) {
            // The same view model passed twice is added twice and receives each callback twice.
            mViewModel.add(value)
        }
        binding.setVariable(variableId, value)
        binding.executePendingBindings()
    }

    override fun onDestroy() {
        super.onDestroy()
        for (vm in mViewModel) {
            vm.onDestroy()
        }
    }

    override fun onResume() {
        super.onResume()
        for (vm in mViewModel) {
            vm.onResume()
        }
    }
}
