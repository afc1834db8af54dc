/*
 * Holds localized string tables read from JSON by Gson field names, plus one shared instance for
 * the configured language. instance picks a loader by the language in Setting, stores the result
 * in LocalSaving.myLocal and reuses it on later calls until reset clears it. getTextId turns an
 * integer resource into an index into the private data table.
 */
package com.pelvivia.local

import android.content.Context
import com.google.gson.annotations.SerializedName
import com.pelvivia.calendar2015.model.Setting
import com.pelvivia.calendar2015.model.enums.LanguageData

class MyLocal(
        @SerializedName("number")
        val number: Array<String> = emptyArray(),
        @SerializedName("khmer_days")
        val khmer_days: Array<String> = emptyArray(),
        @SerializedName("saks")
        val saks: Array<String> = emptyArray(),
        @SerializedName("animals")
        val animals: Array<String> = emptyArray(),
        @SerializedName("khmer_leap_month")
        val khmer_leap_month: Array<String> = emptyArray(),
        @SerializedName("khmer_month")
        val khmer_month: Array<String> = emptyArray(),
        @SerializedName("days_begin_sunday")
        val days_begin_sunday: Array<String> = emptyArray(),
        @SerializedName("days_begin_monday")
        val days_begin_monday: Array<String> = emptyArray(),
        @SerializedName("day_in_khmer")
        val day_in_khmer: Array<String> = emptyArray(),
        @SerializedName("month_in_khmer")
        val month_in_khmer: Array<String> = emptyArray(),
        @SerializedName("month_in_english")
        val month_in_english: Array<String> = emptyArray(),
        @SerializedName("data")
        private val data: Array<String> = emptyArray()
) {
    /**
     * Indexes data directly, so an id outside 0 until data.size throws
     * ArrayIndexOutOfBoundsException; with the default empty array every id throws.
     */
    fun getText(id: Int) : String {
        return data[id]
    }

    companion object {
        fun getTextId(context: Context, id : Int) : String {
            // The resource holds the index, not the text: an integer resource whose value is 3
            // returns data[3].
            val textIndex = context.resources.getInteger(id)
            return instance(context).getText(textIndex)
        }

        // Loads the locale for the configured language once and caches it in LocalSaving
        @JvmStatic
        fun instance(context: Context): MyLocal {
            if (LocalSaving.myLocal == null) {
                val language = Setting.newInstance(context).language
                // Any language matching neither Khmer nor Chinese falls through to the English
                // table.
                when {
                    LanguageData.KHMER.isTheSame(language) -> LocalSaving.myLocal = KhmerLocal.getKhmerLocal(context)
                    LanguageData.CHINESE.isTheSame(language) -> LocalSaving.myLocal = ChineseLocal.getChineseLocal(context)
                    else -> LocalSaving.myLocal = EnglishLocal.getEnglishLocal(context)
                }
            }
            return LocalSaving.myLocal!!
        }

        /**
         * The next instance call then rereads the language from Setting and loads its table again.
         */
        fun reset() {
            LocalSaving.myLocal = null
        }
    }

}
