/*
 * Renders themed layouts offscreen into bitmaps without ever attaching them to a window. Each path
 * inflates a layout with no parent and gives it match-parent width and wrap-content height params.
 * It then binds data, measures and lays the view out against the parent's width with
 * fixLayoutSize, and draws it with getBitmapFromView. getButton and getDateDetail work
 * synchronously through getViewBitmap and an OnBindListener. getHomeViewBitmap answers through a
 * callback because it may first load a background image with Glide, cropped to a template size
 * that initCurrentWidthHeight stores in Setting on first use.
 */
package com.pelvivia.calendar2015.util

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.pelvivia.calendar2015.BR
import com.pelvivia.calendar2015.R
import com.pelvivia.calendar2015.adapter.recycle.EventMonthlyAdapter
import com.pelvivia.calendar2015.databinding.FragmentTemplateBinding
import com.pelvivia.calendar2015.databinding.LayoutThemeButtonBinding
import com.pelvivia.calendar2015.databinding.TemplateDateDialogBinding
import com.pelvivia.calendar2015.listener.OnCompleteListener
import com.pelvivia.calendar2015.model.Setting
import com.pelvivia.calendar2015.model.TemplateData
import com.pelvivia.calendar2015.model.ThemeProperty
import com.pelvivia.calendar2015.util.transform.CropTransformation
import com.pelvivia.calendar2015.viewmodel.ListItemDateInfoViewModel
import com.pelvivia.calendar2015.viewmodel.binding.ThemeUtil
import java.io.File
import timber.log.Timber

@SuppressLint("InflateParams")
object ViewBitmap {

    
    /**
     * Measures and lays out a detached view as if it were a child of parentLayout. The view must
     * already have layout params, which every caller here sets right after inflating. If the
     * parent has not been laid out yet, its width is 0 and so is the child's.
     */
    fun fixLayoutSize(parentLayout: ViewGroup, view: View) {

        // Get the spec for the width of the layout
        val widthSpec = View.MeasureSpec.makeMeasureSpec(parentLayout.width, View.MeasureSpec.EXACTLY)
        // Get the spec for the height of the layout
        val heightSpec = View.MeasureSpec.makeMeasureSpec(parentLayout.height, View.MeasureSpec.UNSPECIFIED)

        // Calculate the layout specs
        val childWidthSpec = ViewGroup.getChildMeasureSpec(widthSpec, parentLayout.paddingLeft + parentLayout.paddingRight, view.layoutParams.width)
        // getChildMeasureSpec subtracts the parent's padding and applies the child's MATCH_PARENT
        // or WRAP_CONTENT params, so a match-parent child gets exactly the parent's inner width.
        val childHeightSpec = ViewGroup.getChildMeasureSpec(heightSpec, parentLayout.paddingTop + parentLayout.paddingBottom, view.layoutParams.height)

        // Tell the child view to measure it self as it desires to be
        view.measure(childWidthSpec, childHeightSpec)

        // Layout the child view (this will not draw anything YET, it will just tell all the children
        // were they need to be placed based on the measurement we did above)
        view.layout(0, 0, view.measuredWidth, view.measuredHeight)
    }

    /**
     * The view must already be laid out, because the bitmap takes its size from view.width and
     * view.height, and Bitmap.createBitmap throws when either is 0.
     */
    fun getBitmapFromView(view: View): Bitmap {

        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)

        val drawable = view.background
        // A view without a background gets a white fill, so transparent areas do not come out
        // transparent in the bitmap.
        if (drawable != null) {
            drawable.draw(canvas)
        } else {
            canvas.drawColor(Color.WHITE)
        }

        view.draw(canvas)
        return bitmap
    }

    /**
     * Shared synchronous path for getButton and getDateDetail. The listener binds before measuring
     * so that bound text and colors affect the measured size.
     */
    private fun getViewBitmap(parent: ViewGroup, layoutId: Int, listener: OnBindListener): Bitmap {

        val template = LayoutInflater.from(parent.context)
                .inflate(layoutId, null, false)
        // Inflating with a null root drops the root's XML layout params, and fixLayoutSize needs
        // params to exist.
        template.layoutParams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
        )

        listener.onBind(template)
        fixLayoutSize(parent, template)

        return getBitmapFromView(template)
    }

    /**
     * Records the home template's laid-out size once. It returns early while a positive width is
     * stored, and if binding fails it stores nothing, so the next call tries again.
     */
    private fun initCurrentWidthHeight(parent: ViewGroup, templateData: TemplateData, themeProperty: ThemeProperty) {

        val setting = Setting.newInstance(parent.context)
        if (setting.templateWidth > 0)
            return

        val template = LayoutInflater.from(parent.context).inflate(R.layout.fragment_template, null, false)
        template.layoutParams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
        )

        val binding = DataBindingUtil.bind<FragmentTemplateBinding>(template) ?: return

        binding.recyclerview.layoutManager = LinearLayoutManager(parent.context)

        // Uses the same adapter arguments as getHomeViewBitmap so that the recorded size matches
        // the list drawn there.
        val adaptor = EventMonthlyAdapter(17, 1, templateData.khmerDates, templateData.eventAdaptives, themeProperty)
        // When the adapter has no items, the RecyclerView is left without an adapter.
        if (adaptor.itemCount > 0) {
            binding.recyclerview.adapter = adaptor
        } else {
            binding.recyclerview.adapter = null
        }

        fixLayoutSize(parent, template)
        // After fixLayoutSize, width and height equal the measured size. getHomeViewBitmap later
        // reads these values to size the image crop.
        setting.setTemplateWidthHeight(parent.context, template.width, template.height)
    }

    fun getButton(parent: ViewGroup,
                  templateData: TemplateData,
                  themeProperty: ThemeProperty): Bitmap
        = getViewBitmap(parent, R.layout.layout_theme_button, object : OnBindListener {
            override fun onBind(view: View) {
                val binding = DataBindingUtil.bind<LayoutThemeButtonBinding>(view) ?: return

                ThemeUtil.themeButton(binding.buttonStartFilter, themeProperty)
                ThemeUtil.themeFab(binding.fab, themeProperty)

                binding.root.setBackgroundColor(themeProperty.mBackgroundColor)
                binding.setVariable(BR.viewModel, ListItemDateInfoViewModel(parent.context, templateData.khmerDateDetail, themeProperty))
                // Data binding normally defers updates to the next frame, and this view is never
                // attached, so pending bindings are flushed before it is measured.
                binding.executePendingBindings()
            }
        })

    fun getDateDetail(parent: ViewGroup,
                      templateData: TemplateData,
                      themeProperty: ThemeProperty): Bitmap
        = getViewBitmap(parent, R.layout.template_date_dialog, object : OnBindListener {
            override fun onBind(view: View) {

                val binding = DataBindingUtil.bind<TemplateDateDialogBinding>(view) ?: return

                binding.statusBar.setBackgroundColor(themeProperty.mStatusBarColor)
                // Text turns black only on API 23 or later when the theme asks for black status
                // text; otherwise it keeps the layout's color.
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M && themeProperty.mIsStatusTextColorBlack) {
                    binding.statusBarText.setTextColor(Color.BLACK)
                }

                binding.setVariable(BR.viewModel, ListItemDateInfoViewModel(parent.context, templateData.khmerDateDetail, themeProperty))
                binding.executePendingBindings()
            }
        })

    /**
     * The bitmap goes to callback rather than being returned. With no image URL this happens
     * synchronously; otherwise it happens from Glide's callbacks. If binding fails, the method
     * returns without calling callback.
     */
    @SuppressLint("CheckResult")
    fun getHomeViewBitmap(parent: ViewGroup,
                          templateData: TemplateData,
                          themeProperty: ThemeProperty,
                          callback: OnCompleteListener<Bitmap>) {

        // Must run before Setting is read further down, so the crop size is recorded on the first
        // call.
        initCurrentWidthHeight(parent, templateData, themeProperty)

        val template = LayoutInflater.from(parent.context)
                .inflate(R.layout.fragment_template, null, false)
        template.layoutParams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
        )

        val binding = DataBindingUtil.bind<FragmentTemplateBinding>(template) ?: return

        binding.recyclerview.layoutManager = LinearLayoutManager(parent.context)

        val adaptor = EventMonthlyAdapter(17, 1, templateData.khmerDates, templateData.eventAdaptives, themeProperty)
        if (adaptor.itemCount > 0) {
            binding.recyclerview.adapter = adaptor
        } else {
            binding.recyclerview.adapter = null
        }

        binding.root.setBackgroundColor(themeProperty.mBackgroundColor)

        // mutate keeps the recoloring from changing other drawables that share the same state.
        val drawable = ContextCompat.getDrawable(parent.context, R.drawable.ic_menu)!!.mutate()

        binding.imageViewMenu.setImageDrawable(themeProperty.changeIconColor(drawable))
        binding.khmerMonth.setTextColor(themeProperty.mTextFirstColor)
        binding.englishMonth.setTextColor(themeProperty.mTextFirstColor)
        binding.buddhaMonth.setTextColor(themeProperty.mTextFirstColor)
        binding.buddhaYear.setTextColor(themeProperty.mTextFirstColor)

        binding.khmerMonth.text = templateData.getKhmerMonth(parent.context)
        binding.englishMonth.text = templateData.getEnglishMonth(parent.context)
        binding.buddhaMonth.text = templateData.getBuddhaMonth(parent.context)
        binding.buddhaYear.text = templateData.getBuddhaYear(parent.context)

        // A null or empty image URL skips Glide and draws the template with only the theme
        // background color.
        if (TextUtils.isEmpty(themeProperty.mImageUrl)) {
            fixLayoutSize(parent, template)
            callback.onComplete(getBitmapFromView(template))
            return
        }

        val setting = Setting.newInstance(parent.context)

        // The image is read from a local file path and cropped from the top to the stored template
        // width and height.
        Glide.with(template.context)
            .load(File(themeProperty.mImageUrl!!))
            .apply(RequestOptions.bitmapTransform(CropTransformation(setting.templateWidth, setting.templateHeight, CropTransformation.CropType.TOP)))
            .into(object: CustomTarget<Drawable>() {
                // When the load is cleared, the template is still drawn, without the image.
                override fun onLoadCleared(placeholder: Drawable?) {
                    Timber.e("onLoadCleared")
                    fixLayoutSize(parent, template)
                    callback.onComplete(getBitmapFromView(template))
                }

                override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                    // Converts imageAlpha to the 0–255 range; the *100/100 leaves the value
                    // unchanged. For example, 0.5 gives 127.5, which truncates to 127.
                    resource.alpha = (themeProperty.imageAlpha * 255 * 100 / 100).toInt()
                    binding.container.background = resource

                    // The template is laid out again after the background is set, just before it
                    // is drawn.
                    fixLayoutSize(parent, template)

                    Timber.e("onResourceReady ${template.width}, ${template.height}")
                    callback.onComplete(getBitmapFromView(template))
                }

                // A failed load still produces a bitmap, with the theme background color and no
                // image.
                override fun onLoadFailed(errorDrawable: Drawable?) {
                    super.onLoadFailed(errorDrawable)
                    Timber.e("onError")
                    fixLayoutSize(parent, template)
                    callback.onComplete(getBitmapFromView(template))
                }
            })
    }

    /**
     * Called with the freshly inflated view, before it is measured and drawn.
     */
    interface OnBindListener {
        fun onBind(view: View)
    }
}
