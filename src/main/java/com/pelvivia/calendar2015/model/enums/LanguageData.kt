/*
 * Describes each supported app language with its code, display names, flag drawables and the hint,
 * button and title texts shown when choosing a language. Lookups turn a code into an entry:
 * fromLanguageCode does an exact, case-sensitive match and defaults to KHMER, while isTheSame
 * compares case-insensitively against one entry.
 */
package com.pelvivia.calendar2015.model.enums

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.TextUtils

import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat

import com.pelvivia.calendar2015.R

/**
 * flag is private and reached only through getFlag, which resolves it against a Context, while
 * flagSmall is exposed as a raw drawable id.
 */
enum class LanguageData(
        val languageCode: String,
        val languageName: String,
        val languageNameShort: String,
        @DrawableRes private val flag: Int,
        @DrawableRes val flagSmall: Int,
        val hint: String,
        val button: String,
        val chooseLanguage: String
) {
    /**
     * These texts are string literals rather than string resources, so they do not follow the app
     * locale.
     */
    ENGLISH(
            "en",
            "English",
            "English",
            R.drawable.ic_flag_united_kingdom,
            R.drawable.ic_flag_united_kingdom_small,
            "The program will change the whole language in application. \n" +
                    "After language confirmed, you can change other languages in the app settings.\n" +
                    "You can choose this language by clicking the button below.",
            "Confirm",
            "Choose Language"
    ),
    KHMER(
            "km",
            "ភាសាខ្មែរ",
            "ខ្មែរ",
            R.drawable.ic_flag_cambodia,
            R.drawable.ic_flag_cambodia_small,
            "\u1794\u1793\u17d2\u1791\u17b6\u1794\u17cb\u1796\u17b8\u1787\u17d2\u179a\u17be\u179f\u179a\u17be\u179f\u1797\u17b6\u179f\u17b6\u179a\u17bd\u1785 \u17a2\u17d2\u1793\u1780\u1780\u17cf\u17a2\u17b6\u1785\u1795\u17d2\u179b\u17b6\u179f\u17cb\u1794\u17d2\u178f\u17bc\u179a\u1797\u17b6\u179f\u17b6\u1795\u17d2\u179f\u17c1\u1784\u1791\u17c0\u178f\u1794\u17b6\u1793\u1795\u1784 \u1793\u17c5\u1780\u17d2\u1793\u17bb\u1784 \u1780\u17b6\u179a\u1780\u17c6\u178e\u178f\u17cb\u1793\u17c3\u1780\u1798\u17d2\u1798\u179c\u17b7\u1792\u17b8\u17d4\n" +
                    "\u17a2\u17d2\u1793\u1780\u17a2\u17b6\u1785\u1787\u17d2\u179a\u17be\u179f\u179a\u17be\u179f\u1797\u17b6\u179f\u17b6\u1793\u17c1\u17c7\u1794\u17b6\u1793 \u178a\u17c4\u1799\u1785\u17bb\u1785\u1794\u17ca\u17bc\u178f\u17bb\u1784\u1781\u17b6\u1784\u1780\u17d2\u179a\u17c4\u1798\u1793\u17c1\u17c7\u17d4 \u1799\u17c9\u17b6\u1784\u178e\u17b6\u1780\u17cf\u178a\u17c4\u1799 \u1799\u17be\u1784\u179f\u17bc\u1798\u178e\u17c2\u1793\u17b6\u17c6\u17b2\u17d2\u1799\u17a2\u17d2\u1793\u1780\u1794\u17d2\u179a\u17be\u1787\u17b6\u1797\u17b6\u179f\u17b6\u1781\u17d2\u1798\u17c2\u179a\u17d4",
            "ជ្រើសរើសភាសានេះ",
            "ជ្រើសរើសភាសា"
    ),
    CHINESE(
            "zh",
            "中文",
            "中文",
            R.drawable.ic_flag_china,
            R.drawable.ic_flag_china_small,
            "修改语言后您仍然可以在应用设置里更改成其他语言。\n" +
                    "您可以通过点击下面按钮来选择语言。建议您使用柬文版。",
            "确认",
            "选择语言"
    );

    /**
     * The context must be non-null; a null one throws NullPointerException before any drawable
     * lookup.
     */
    fun getFlag(context: Context?): Drawable? {
        return ContextCompat.getDrawable(context!!, flag)
    }

    /**
     * Case-insensitive, so "EN" matches ENGLISH. A null code never matches.
     */
    fun isTheSame(code: String?): Boolean {
        code ?: return false
        return languageCode.equals(code, true)
    }

    companion object {
        /**
         * Unlike isTheSame, this match is exact and case-sensitive.
         */
        fun fromLanguageCode(languageCode: String?): LanguageData {
            LanguageData.values().forEach {
                // TextUtils.equals treats two nulls as equal, but no entry has a null code, so a
                // null argument never matches here.
                if (TextUtils.equals(it.languageCode, languageCode)) return it
            }
            // Null, empty and unknown codes, and differently cased ones such as "EN", all resolve
            // to KHMER.
            return KHMER
        }
    }
}
