/*
 * Lists voice-language choices, each with a label resource id resolved through MyLocal and a
 * language tag; DEFAULT has a null tag.
 */
package com.pelvivia.calendar2015.model.enums

import android.content.Context

import com.pelvivia.calendar2015.R
import com.pelvivia.local.MyLocal

enum class VoiceLanguage(private val mLabel: Int, val language: String?) {
    DEFAULT(R.integer.voice_recommend, null),
    ENGLISH_ONLY(R.integer.english_only, "en-US"),
    KHMER_ONLY(R.integer.khmer_only, "km-KH");

    fun getLabel(context: Context): String {
        return MyLocal.getTextId(context, mLabel)
    }

}
