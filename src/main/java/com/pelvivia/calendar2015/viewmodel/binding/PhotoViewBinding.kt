/*
 * Loads a full image into a zoomable PhotoView and reports the result through a callback.
 * loadImage is the binding entry point: it turns OnCallbackListener's onFail and onComplete into
 * onLoadError and onOriginalLoadComplete. loadSingleImage decides from the string whether to fetch
 * over the network or from a local file, then asks Glide for a Bitmap delivered to a CustomTarget.
 * A successful bitmap is set on the view and then passed to the listener, in that order. Failures
 * reach the listener through the Glide RequestListener instead. Every callback first checks
 * isAttachedToWindow, so a view that has left the screen is neither updated nor reported.
 */
package com.pelvivia.calendar2015.viewmodel.binding

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.text.TextUtils
import androidx.databinding.BindingAdapter
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.request.transition.Transition
import com.github.chrisbanes.photoview.PhotoView
import com.pelvivia.calendar2015.listener.OnCallbackListener
import com.pelvivia.calendar2015.viewmodel.OnThumbnailOriginalListener
import java.io.File

object PhotoViewBinding {
    @JvmStatic
    @BindingAdapter("app:load_image", "app:callBack")
    fun loadImage(imageView: PhotoView, original: String, listener: OnThumbnailOriginalListener) {
        loadSingleImage(imageView, original, object : OnCallbackListener<Bitmap> {
            override fun onFail(ex: Throwable) {
                listener.onLoadError()
            }

            override fun onComplete(data: Bitmap) {
                listener.onOriginalLoadComplete(data)
            }

        })
    }

     fun loadSingleImage(
        imageView: PhotoView,
        url: String?,
        listener: OnCallbackListener<Bitmap>
    ) {
        // A null or empty url ends here in both branches, and neither onFail nor onComplete is
        // ever called.
        if (TextUtils.isEmpty(url)) {
            if (!imageView.isAttachedToWindow) {
                return
            }
            return
        }
        val requestListener = object : RequestListener<Bitmap?> {
            override fun onLoadFailed(
                e: GlideException?,
                model: Any?,
                target: Target<Bitmap?>?,
                isFirstResource: Boolean
            ): Boolean {
                // A detached view gets no failure report. Returning false leaves the failure
                // unconsumed, so Glide goes on to the target's own failure handling.
                if (!imageView.isAttachedToWindow) {
                    return false
                }
                // Glide may pass a null exception, so a new GlideException stands in to keep
                // onFail's argument non-null.
                listener.onFail(e ?: GlideException("Image load failed"))
                return false
            }

            override fun onResourceReady(
                resource: Bitmap?,
                model: Any?,
                target: Target<Bitmap?>?,
                dataSource: DataSource?,
                isFirstResource: Boolean
            ): Boolean {
                // Returning false lets Glide deliver the bitmap to the CustomTarget's
                // onResourceReady, where the real work happens.
                return false
            }
        }
        // The "http" prefix matches both http and https URLs. Anything else, such as
        // "/storage/emulated/0/a.jpg", is loaded as a local File.
        if (url!!.startsWith("http")) {
            Glide.with(imageView).asBitmap().load(url).listener(requestListener)
                .into(object : CustomTarget<Bitmap>() {
                    override fun onResourceReady(
                        resource: Bitmap,
                        transition: Transition<in Bitmap>?
                    ) {
                        // The view is checked again here because the load finishes asynchronously
                        // and the view may have detached in the meantime.
                        if (!imageView.isAttachedToWindow) {
                            return
                        }
                        imageView.setImageBitmap(resource)
                        listener.onComplete(resource)
                    }

                    // The target keeps no reference to the bitmap, so clearing it has nothing to
                    // release.
                    override fun onLoadCleared(placeholder: Drawable?) {}
                })
        } else {
            // This is the same request as the network branch, but the model is a File built from
            // the path.
            Glide.with(imageView).asBitmap().listener(requestListener).load(File(url))
                .into(object : CustomTarget<Bitmap>() {
                    override fun onResourceReady(
                        resource: Bitmap,
                        transition: Transition<in Bitmap>?
                    ) {
                        if (!imageView.isAttachedToWindow) {
                            return
                        }
                        imageView.setImageBitmap(resource)
                        listener.onComplete(resource)
                    }

                    override fun onLoadCleared(placeholder: Drawable?) {}
                })
        }
    }
}
