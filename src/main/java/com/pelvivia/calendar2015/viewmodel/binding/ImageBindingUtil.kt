/*
 * Binding adapters that put images into an ImageView. The first loads a URL through Glide with a
 * centre crop and rounded corners, showing a theme-tinted placeholder. The second wraps a bitmap
 * in a RoundedBitmapDrawable. The third tints a drawable with the theme colour. All three read the
 * corner radius or colours from the view's context.
 */
package com.pelvivia.calendar2015.viewmodel.binding

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.RoundedBitmapDrawable
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory
import androidx.databinding.BindingAdapter
import com.bumptech.glide.Glide
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.request.RequestOptions
import com.pelvivia.calendar2015.R
import com.pelvivia.calendar2015.model.ThemeProperty
import com.pelvivia.calendar2015.util.transform.RoundedCornersTransformation

object ImageBindingUtil {
   @JvmStatic
    @BindingAdapter("app:loadRoundUrl")
    fun loadRoundUrl(image: ImageView, url: String?) {
        // The !! throws if the ic_picture drawable cannot be resolved. The placeholder is tinted
        // to the current theme before Glide shows it.
        val placeHolder = ContextCompat.getDrawable(image.context,R.drawable.ic_picture)!!
        ThemeProperty.newInstance(image.context).changeIconColor(placeHolder)
        // The corner radius is in pixels, from the corner_radius dimension, and the same value is
        // used by setImage below.
        val corner = image.context.resources.getDimensionPixelSize(R.dimen.corner_radius);
        // The crop runs before the rounding, so the corners are cut on the already cropped bitmap.
        val multi: MultiTransformation<Bitmap> =
            MultiTransformation(
                CenterCrop(),
                RoundedCornersTransformation(corner, 0)
            );
        Glide.with(image.context).load(url).apply(RequestOptions.bitmapTransform(multi)).placeholder(
            placeHolder
        ).into(image)
    }

    @JvmStatic
    @BindingAdapter("app:src")
    fun setImage(image: ImageView, bitmap: Bitmap?) {
        // A null bitmap leaves whatever image is already shown in place.
        if(bitmap == null){
            return
        }
        val drawable: RoundedBitmapDrawable =
            RoundedBitmapDrawableFactory.create(image.context.resources, bitmap)
        drawable.cornerRadius = image.context.resources.getDimensionPixelSize(R.dimen.corner_radius).toFloat();
        image.setImageDrawable(drawable);
    }

    @JvmStatic
    @BindingAdapter("app:theme_src")
    fun themeSrc(image: ImageView, drawable: Drawable?) {
        if(drawable == null){
            return
        }
        // The drawable that changeIconColor returns is the one set on the view.
        image.setImageDrawable(ThemeProperty.newInstance(image.context).changeIconColor(drawable));
    }
}
