package com.pelvivia.local

import android.content.Context
import com.google.gson.Gson

object LocalSaving {
    var myLocal: MyLocal? = null

    // Reads a JSON file of the assets (text of one language) into type.
    @JvmStatic
    fun <T> read(context: Context, path: String, type: Class<T>): T =
        context.assets.open(path).reader().use { Gson().fromJson(it, type) }
}
