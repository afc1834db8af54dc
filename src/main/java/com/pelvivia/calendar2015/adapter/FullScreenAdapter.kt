/*
 * Each string in originals becomes one page. The page inflates layout_full_screen_image through
 * BindingViewHolder and receives a new FullScreenImageItemViewModel under BR.viewModel. The one
 * listener is shared by every page.
 */
package com.pelvivia.calendar2015.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.pelvivia.calendar2015.BR
import com.pelvivia.calendar2015.R
import com.pelvivia.calendar2015.adapter.recycle.BindingViewHolder
import com.pelvivia.calendar2015.viewmodel.FullScreenImageItemViewModel

/** One zoomable page per image URL, for the ViewPager2 of the full-screen image screen. */
class FullScreenAdapter(private val originals: List<String>, private val listener: FullScreenImageItemViewModel.FullScreenItemListener) :
    RecyclerView.Adapter<BindingViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder =
        BindingViewHolder.Builder(parent, R.layout.layout_full_screen_image).build()

    /**
     * A new view model is bound on every bind, so a recycled holder shows the string at its new
     * position.
     */
    override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
        holder.setVariable(BR.viewModel, FullScreenImageItemViewModel(holder.context, originals[position], listener))
    }

    /**
     * The page count is the list size, so an empty list shows no pages.
     */
    override fun getItemCount(): Int = originals.size
}
