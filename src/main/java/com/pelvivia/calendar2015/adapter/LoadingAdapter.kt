/*
 * Shows one loading or error row in a RecyclerView, bound to a shared AbsLoadingViewModel; it
 * always reports exactly one item.
 */
package com.pelvivia.calendar2015.adapter

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.pelvivia.calendar2015.BR
import com.pelvivia.calendar2015.R
import com.pelvivia.calendar2015.adapter.recycle.BindingViewHolder
import com.pelvivia.calendar2015.viewmodel.AbsLoadingViewModel

class LoadingAdapter(
    private val viewModel: AbsLoadingViewModel, private val isWrapContent: Boolean
) : RecyclerView.Adapter<BindingViewHolder>() {
    override fun onBindViewHolder(viewHolder: BindingViewHolder, position: Int) {
        // Binding variable id of the view model
        viewHolder.setVariable(BR.viewModel, viewModel)
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): BindingViewHolder {
        // In wrap-content mode the root spans the parent's width but takes only its content's
        // height; otherwise the inflated layout keeps its own parameters.
        return if (isWrapContent) BindingViewHolder.Builder(viewGroup, R.layout.layout_loading_error)
            .build().apply {
                this.binding.root.layoutParams =
                    ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            }
        else BindingViewHolder.Builder(viewGroup, R.layout.layout_loading_error).build()
    }

    override fun getItemCount(): Int {
        return 1
    }
}
