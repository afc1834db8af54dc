/*
 * Backs a full-screen image screen: on construction it passes the gallery list and starting page
 * to the listener, and on share it downloads the first gallery image with Glide and offers it to
 * other apps. The download result flows from onShareClick's Glide listener into share, which
 * copies the file into the cache and builds a content URI for a send chooser. Every failure path
 * ends in a short Toast.
 */
package com.pelvivia.calendar2015.viewmodel

import android.content.Intent
import android.widget.Toast

import androidx.core.content.FileProvider

import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.pelvivia.calendar2015.intent.FullScreenData
import com.pelvivia.calendar2015.newui.AbsBaseActivity

import java.io.File

import timber.log.Timber

class FullScreenImageViewModel constructor(
    val context: AbsBaseActivity,
    private val fullScreenData: FullScreenData,
    private val listener: FullScreenVMListener
) : AbsLoadingViewModel() {


    init {
        // Runs inside the constructor, so the listener must be ready to load images before this
        // object is returned.
        listener.onLoadImage(fullScreenData.galleries, fullScreenData.defaultSelectPage)
    }

    internal fun share(file: File) {
        try {
            // The copy always lands at the same path; an existing copy is deleted first because
            // Kotlin's copyTo refuses to overwrite by default, and copyTo also creates the missing
            // sharing folder.
            val shareDir = File(context.cacheDir, "sharing")
            val shareFile = File(shareDir, "sharing.jpg")
            if (shareFile.exists()) shareFile.delete()
            file.copyTo(shareFile)
            // getUriForFile throws if the authority or path isn't covered by a declared
            // FileProvider; the catch below turns that into the error Toast.
            val shareUri = FileProvider.getUriForFile(context, "com.pelvivia.calendar2015.fileprovider", shareFile)
            if (shareUri != null) {
                val shareIntent = Intent()
                shareIntent.setAction(Intent.ACTION_SEND)
                // The read grant lets the receiving app open the content URI without file access
                // of its own.
                shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                shareIntent.setDataAndType(shareUri, context.contentResolver.getType(shareUri));
                shareIntent.putExtra(Intent.EXTRA_STREAM, shareUri)
                context.startActivity(Intent.createChooser(shareIntent, "Choose an app"));
            }

        } catch (e: Exception) {
            Toast.makeText(context, "Error", Toast.LENGTH_SHORT).show()
        }

    }

    fun onBackClick() {
        context.finish()
    }

    fun onShareClick() {
        // Guards galleries[0] below against an empty list.
        if (fullScreenData.galleries.isEmpty()) {
            Toast.makeText(context, "Error", Toast.LENGTH_SHORT).show()
            return
        }
        try {
            val url = fullScreenData.galleries[0]

            context.runOnUiThread {
                Glide.with(context).downloadOnly().load(url).listener(object : RequestListener<File> {
                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any?,
                        target: Target<File>?,
                        isFirstResource: Boolean
                    ): Boolean {
                        Toast.makeText(context, "Error", Toast.LENGTH_SHORT).show()
                        return false
                    }

                    override fun onResourceReady(
                        resource: File?,
                        model: Any?,
                        target: Target<File>?,
                        dataSource: DataSource?,
                        isFirstResource: Boolean
                    ): Boolean {
                        if (resource == null) {
                            Toast.makeText(context, "Error", Toast.LENGTH_SHORT).show()
                        } else {
                            share(resource)
                        }

                        return false
                    }
                }).submit()

            }
        } catch (e: Exception) {
            Timber.e(e)
            Toast.makeText(context, "Error", Toast.LENGTH_SHORT).show()
        }

    }

    interface FullScreenVMListener {
        fun onLoadImage(galleries: List<String>, defaultSelectPage: Int)
    }
}
