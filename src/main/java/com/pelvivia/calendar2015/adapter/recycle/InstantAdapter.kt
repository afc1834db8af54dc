/*
 * Shows one notification's detail page as a single RecyclerView list of mixed items: a header view
 * model, the main image URL and any extra image URLs, an OtherClass marker, related notifications
 * and an optional ad banner. The list is built once at construction and is never changed
 * afterwards. Each item's Kotlin type picks a negative view type, the view type picks the layout,
 * and onBindViewHolder then binds by item type, loading images through Glide and reporting image
 * taps to the listener.
 */
package com.pelvivia.calendar2015.adapter.recycle

import android.content.Context
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.pelvivia.calendar2015.BR
import com.pelvivia.calendar2015.R
import com.pelvivia.calendar2015.databinding.ListItemInstantBlankBinding
import com.pelvivia.calendar2015.databinding.ListItemInstantImageBinding
import com.pelvivia.calendar2015.model.NotificationData
import com.pelvivia.calendar2015.model.Setting
import com.pelvivia.calendar2015.model.ThemeProperty
import com.pelvivia.calendar2015.viewmodel.InstantViewModel
import com.pelvivia.calendar2015.viewmodel.ListItemNewsVM
import com.pelvivia.calendar2015.widget.MyAdsBanner

class InstantAdapter(
    private val mContext: Context,
    vm: InstantViewModel,
    mData: NotificationData,
    banner: MyAdsBanner?,
    other: List<NotificationData>,
    private val listener: OnAdapterListener
) : RecyclerView.Adapter<BindingViewHolder>() {

    /**
     * The order is fixed: view model, main image, extra images, marker, related items. The banner
     * is then inserted at the configured index, or appended if that index is past the end; e.g.
     * with 8 items, index 5 puts it at 5 and pushes the rest down, while index 10 puts it at 8.
     */
    private val localData: MutableList<Any> = arrayListOf<Any>().also {
        it.add(vm)
        it.add(mData.mImageUrl)
        if (!mData.urls.isNullOrEmpty()) {
            it.addAll(mData.urls!!)
        }
        it.add(OtherClass())
        it.addAll(other)
        banner?.let { adsBanner ->
            val index = Setting.newInstance(mContext)
                .getAppConfig().instantPageAdsIndex
            if (index >= it.size) it.add(adsBanner)
            else it.add(index, adsBanner)
        }
    }
    private val property = ThemeProperty.newInstance(mContext)

    override fun getItemCount(): Int = localData.size

    // Negative view types tell apart the kinds of items held in localData
    override fun getItemViewType(position: Int): Int {
        return when (localData[position]) {
            is String -> -2
            is InstantViewModel -> -1
            is OtherClass -> -4
            is MyAdsBanner -> -5
            else -> -3
        }
    }

    override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
        val item = localData[position]
        // The image and banner branches also check the binding class, so an item binds only into a
        // holder made with the matching layout; OtherClass items match no branch and get nothing
        // bound.
        when {
            item is String && holder.binding is ListItemInstantImageBinding -> {
                // The placeholder is tinted with the theme's icon colour before Glide shows it
                // while the image loads.
                val placeholder = ContextCompat.getDrawable(mContext, R.drawable.ic_picture)!!
                property.changeIconColor(placeholder)
                val imageBinding = holder.binding
                Glide.with(holder.context)
                    .load(item)
                    .placeholder(placeholder)
                    .into(imageBinding.imageView)
                // Set on every bind, so a recycled view reports the URL of the item it now shows.
                imageBinding.imageView.setOnClickListener {
                    listener.onPhotoDetailImageClick(item)
                }
            }
            item is InstantViewModel -> {
                holder.setVariable(BR.viewModel, item)
            }
            item is NotificationData -> {
                holder.setVariable(BR.viewModel, ListItemNewsVM(holder.context, item, null))
            }
            item is MyAdsBanner && holder.binding is ListItemInstantBlankBinding -> {
                holder.binding.container.apply {
                    // The container is emptied first because a recycled holder may still hold a
                    // banner. The banner is also detached from its old parent, because Android
                    // rejects adding a view that already has a parent.
                    if (childCount > 0) {
                        removeAllViews()
                    }
                    if (item.parent != null) {
                        (item.parent as ViewGroup).removeView(item)
                    }
                    addView(item)
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder {
        // View type -1, the InstantViewModel, falls to the else branch and gets the header layout.
        return when (viewType) {
            -5 -> {
                BindingViewHolder.Builder(parent, R.layout.list_item_instant_blank).build()
            }
            -4 -> {
                BindingViewHolder.Builder(parent, R.layout.list_item_instant_other).build()
            }
            -3 -> {
                BindingViewHolder.Builder(parent, R.layout.list_item_news).build()
            }
            -2 -> {
                BindingViewHolder.Builder(parent, R.layout.list_item_instant_image).build()
            }
            else -> BindingViewHolder.Builder(parent, R.layout.list_item_instant_header).build()
        }
    }

    companion object
}
