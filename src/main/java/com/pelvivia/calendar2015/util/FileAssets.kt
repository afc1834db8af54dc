package com.pelvivia.calendar2015.util

import android.content.Context

object FileAssets {
    /** The whole text of an asset file (UTF-8). */
    fun readFromFile(context: Context, fileName: String): String =
        context.assets.open(fileName).bufferedReader().use { it.readText() }
}
