/*
 * Parses the Khmer texts from the local/km.json asset anew on each call.
 */
package com.pelvivia.local

import android.content.Context

object KhmerLocal {
    fun getKhmerLocal(context: Context): MyLocal = LocalSaving.read(context, "local/km.json", MyLocal::class.java)
}
