/*
 * Parses the Chinese texts from the local/zh.json asset anew on each call.
 */
package com.pelvivia.local

import android.content.Context

object ChineseLocal {
    fun getChineseLocal(context: Context): MyLocal = LocalSaving.read(context, "local/zh.json", MyLocal::class.java)
}
