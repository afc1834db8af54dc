/*
 * A Glide transformation that scales the source by the larger of the two ratios so it covers the
 * target box, centres it sideways and pins it to the top, so any overflow at the bottom is cut
 * off. Width, height and crop type form the key for equals, hashCode and caching.
 */
package com.pelvivia.calendar2015.util.transform

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.RectF
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import java.security.MessageDigest
import kotlin.math.max

/** Scales a picture to cover width x height and cuts off what overflows, keeping the edge [cropType] names. */
class CropTransformation(private val width: Int, private val height: Int, private val cropType: CropType) : BitmapTransformation() {
    enum class CropType { TOP }

    private val key get() = "CropTransformation($width,$height,$cropType)"

    override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap {
        // A width or height of 0 or less falls back to the size Glide asks for.
        val w = if (width > 0) width else outWidth
        val h = if (height > 0) height else outHeight
        val result = pool.get(w, h, toTransform.config ?: Bitmap.Config.ARGB_8888)
        result.setHasAlpha(true)
        val scale = max(w.toFloat() / toTransform.width, h.toFloat() / toTransform.height)
        val scaledWidth = scale * toTransform.width
        val left = (w - scaledWidth) / 2
        // Source 200x100 into 100x100: scale 1 and left -50, so the middle 100 columns show; a
        // 100x200 source keeps its top 100 rows.
        Canvas(result).drawBitmap(toTransform, null, RectF(left, 0f, left + scaledWidth, scale * toTransform.height), null)
        return result
    }

    override fun updateDiskCacheKey(messageDigest: MessageDigest) = messageDigest.update(key.toByteArray())

    override fun equals(other: Any?) = other is CropTransformation && other.key == key

    override fun hashCode() = key.hashCode()
}
