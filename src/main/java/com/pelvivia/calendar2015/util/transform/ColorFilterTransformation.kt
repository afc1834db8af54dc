/*
 * A Glide transformation whose output keeps the source size and alpha but puts one colour in every
 * visible pixel; the colour goes into a key string that drives equals, hashCode and the disk cache
 * key, so two instances with the same colour share cached results.
 */
package com.pelvivia.calendar2015.util.transform

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import java.security.MessageDigest

/** Paints a picture in one colour, keeping its alpha. */
class ColorFilterTransformation(private val color: Int) : BitmapTransformation() {
    private val key get() = "ColorFilterTransformation($color)"

    override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap {
        val result = pool.get(toTransform.width, toTransform.height, toTransform.config ?: Bitmap.Config.ARGB_8888)
        result.setHasAlpha(true)
        val paint = Paint(Paint.ANTI_ALIAS_FLAG)
        // SRC_ATOP draws the colour only where the source pixel has alpha, at that pixel's alpha.
        paint.colorFilter = PorterDuffColorFilter(color, PorterDuff.Mode.SRC_ATOP)
        Canvas(result).drawBitmap(toTransform, 0f, 0f, paint)
        return result
    }

    override fun updateDiskCacheKey(messageDigest: MessageDigest) = messageDigest.update(key.toByteArray())

    override fun equals(other: Any?) = other is ColorFilterTransformation && other.key == key

    override fun hashCode() = key.hashCode()
}
