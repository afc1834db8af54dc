/*
 * Parses the English texts from the local/en.json asset anew on each call.
 */
package com.pelvivia.local

import android.content.Context

object EnglishLocal {
    fun getEnglishLocal(context: Context): MyLocal = LocalSaving.read(context, "local/en.json", MyLocal::class.java)
}
