/*
 * A Glide transformation that paints the source through a clamped BitmapShader into a rounded
 * rectangle inset by margin, leaving the corners and the margin strip transparent; radius and
 * margin make up the key for equals, hashCode and caching.
 */
package com.pelvivia.calendar2015.util.transform

import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Shader
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import java.security.MessageDigest

/** Rounds a picture's corners by [radius] pixels, [margin] pixels in from its edges. */
class RoundedCornersTransformation(private val radius: Int, private val margin: Int) : BitmapTransformation() {
    private val key get() = "RoundedCornersTransformation($radius,$margin)"

    override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap {
        // Always ARGB_8888 so the cut-away corners can stay transparent, whatever the source
        // format.
        val result = pool.get(toTransform.width, toTransform.height, Bitmap.Config.ARGB_8888)
        result.setHasAlpha(true)
        val paint = Paint(Paint.ANTI_ALIAS_FLAG)
        paint.shader = BitmapShader(toTransform, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)
        // The shader maps source pixels one to one, so the image isn't scaled: a 100x100 source
        // with margin 4 draws only rows and columns 4 to 96.
        val rect = RectF(margin.toFloat(), margin.toFloat(), (toTransform.width - margin).toFloat(), (toTransform.height - margin).toFloat())
        Canvas(result).drawRoundRect(rect, radius.toFloat(), radius.toFloat(), paint)
        return result
    }

    override fun updateDiskCacheKey(messageDigest: MessageDigest) = messageDigest.update(key.toByteArray())

    override fun equals(other: Any?) = other is RoundedCornersTransformation && other.key == key

    override fun hashCode() = key.hashCode()
}
