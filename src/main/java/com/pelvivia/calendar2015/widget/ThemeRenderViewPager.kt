/*
 * Shows a two-page preview pager: page 0 holds one card with the calendar image, and page 1 holds
 * two cards with the detail (toolbar) and button images. The adapter inflates each page with data
 * binding, themes its cards and titles, and stores its ImageViews in the outer fields. The setters
 * then push bitmaps into those stored views. Because the fields are filled only in
 * instantiateItem, a setter needs its page to have been created first, or its !! throws.
 */
package com.pelvivia.calendar2015.widget

import android.content.Context
import android.graphics.Bitmap
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.databinding.DataBindingUtil
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.pelvivia.calendar2015.R
import com.pelvivia.calendar2015.databinding.LayoutThemeRenderBinding
import com.pelvivia.calendar2015.databinding.LayoutThemeRendersBinding
import com.pelvivia.calendar2015.viewmodel.binding.ImageBindingUtil
import com.pelvivia.calendar2015.viewmodel.binding.ThemeUtil
import com.pelvivia.local.MyLocal

class ThemeRenderViewPager(context: Context, attributeSet: AttributeSet?) : ViewPager(context, attributeSet) {

    private var mHomeImageView: ImageView? = null
    private var mToolbarImageView: ImageView? = null
    private var mButtonImageView: ImageView? = null

    init {
        init()
    }

    private fun init() {
        adapter = CustomPagerAdapter()
        // A limit of 3 is more than the two pages, so once both pages are created neither is
        // destroyed by paging. This keeps the stored ImageViews attached to the views the user
        // sees.
        offscreenPageLimit = 3
    }

    fun setFirstPageImage(bitmap: Bitmap?) {
        ImageBindingUtil.setImage(mHomeImageView!!, bitmap)
    }

    fun getToolbarImageView() : ImageView?{
        return mToolbarImageView
    }

    fun setSecondPageImages(toolbarImage:Bitmap?, buttonImage: Bitmap?) {
        ImageBindingUtil.setImage(mToolbarImageView!!, toolbarImage)
        ImageBindingUtil.setImage(mButtonImageView!!, buttonImage)
    }

    inner class CustomPagerAdapter : PagerAdapter() {

        override fun instantiateItem(collection: ViewGroup, position: Int): Any {
            val inflater = LayoutInflater.from(context)
            val layout: View
            // Any position other than 0 gets the two-card layout. Since getCount returns 2, that
            // is only position 1.
            if (position == 0) {
                val binding = DataBindingUtil.inflate<LayoutThemeRenderBinding>(inflater, R.layout.layout_theme_render, collection, false)
                ThemeUtil.themeCardBackground(binding.cardView, null)
                ThemeUtil.themeTextFirstColor(binding.textViewTitle,null)
                // This field is reassigned every time page 0 is instantiated, so it points at the
                // most recently created home image.
                mHomeImageView = binding.imageView
                binding.textViewTitle.setText(MyLocal.getTextId(binding.textViewTitle.context, R.integer.template_calendar))
                layout = binding.root
            } else {
                val binding = DataBindingUtil.inflate<LayoutThemeRendersBinding>(inflater, R.layout.layout_theme_renders, collection, false)
                ThemeUtil.themeCardBackground(binding.cardView, null)
                ThemeUtil.themeCardBackground(binding.cardView1, null)
                ThemeUtil.themeTextFirstColor(binding.textViewTitle,null)
                ThemeUtil.themeTextFirstColor(binding.textViewTitle1,null)
                mToolbarImageView = binding.imageView
                mButtonImageView = binding.imageView1
                binding.textViewTitle.setText(MyLocal.getTextId(binding.textViewTitle.context, R.integer.template_detail))
                binding.textViewTitle1.setText(MyLocal.getTextId(binding.textViewTitle1.context, R.integer.template_button))
                layout = binding.root
            }
            // The root is added to the container and also returned as the page key.
            // isViewFromObject compares by identity against it, and destroyItem removes it
            // directly.
            collection.addView(layout)
            return layout
        }

        override fun destroyItem(collection: ViewGroup, position: Int, view: Any) {
            collection.removeView(view as View?)
        }

        override fun getCount(): Int {
            return 2
        }

        override fun isViewFromObject(view: View, `object`: Any): Boolean {
            return view === `object`
        }
    }

}
