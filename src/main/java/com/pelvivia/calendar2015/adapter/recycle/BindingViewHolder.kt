/*
 * Wraps an inflated data-binding layout as a RecyclerView holder. Builder inflates a layout
 * resource against a parent without attaching it, and setVariable sets one binding variable and
 * applies it at once.
 */
package com.pelvivia.calendar2015.adapter.recycle

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

class BindingViewHolder(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root) {

    val context: Context
        get() = binding.root.context

    /**
     * Runs the pending bindings right away, so the row shows the new value before it is laid out
     * rather than on the next frame.
     */
    fun setVariable(variableId: Int, value: Any?) {
        binding.setVariable(variableId, value)
        binding.executePendingBindings()
    }

    class Builder(private val mParent: ViewGroup, private val mLayoutRes: Int) {

        fun build(): BindingViewHolder {
            val binding = DataBindingUtil.inflate<ViewDataBinding>(
                    LayoutInflater.from(mParent.context),
                    mLayoutRes,
                    mParent,
                    false)
            return BindingViewHolder(binding)
        }

    }
}
