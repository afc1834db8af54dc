package com.pelvivia.calendar2015.util

import android.content.Context

/** Reads a text file from the app's assets. */
object FileAssets {
    fun readFromFile(context: Context, name: String): String =
        context.assets.open(name).bufferedReader(Charsets.UTF_8).use { it.readText() }
}
