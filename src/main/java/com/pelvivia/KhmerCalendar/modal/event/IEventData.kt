/*
 * Defines the shape of a calendar event and builds a year's event lists from the seasonal lookups,
 * the remote configuration and SpecificEventData. Each seasonal object is called with bracket
 * syntax and adds one entry, or none when it returns null; CNNY adds several. findHideableYear
 * passes applyIgnoreList = false so hideable events are not filtered out. findYear passes true and
 * also filters SpecificEventData by the ignore list. The order of the calls sets the order of the
 * list.
 */
package com.pelvivia.KhmerCalendar.modal.event

import android.content.Context
import com.pelvivia.KhmerCalendar.modal.LocalMapperBuilder
import com.pelvivia.calendar2015.model.Setting
import com.pelvivia.calendar2015.model.enums.LanguageData

interface IEventData {
    val day: Int
    val id: Byte
    val month: Int
    /**
     * The default uses text as an index into localMapper data. The !! throws NullPointerException
     * if LocalMapperBuilder has not set localMapper yet. KNYDate overrides this with a fixed
     * string.
     */
    val text_2: String
        get() = LocalMapperBuilder.localMapper!!.data[text]
    val text: Int
    val isEnglishDate: Boolean
    val isHoliday: Boolean

    companion object {
        /**
         * Lists every event the user may hide, using a fixed year and applyIgnoreList = false so
         * the ignore list filters nothing out.
         */
        fun findHideableYear(context: Context): List<IEventData> {
            // The fixed year decides which seasonal and specific events exist. Their dates are
            // built for 2020 only.
            val year = 2020
            val data = ArrayList<IEventData>()
            data.addAll(CNNY[context, false,year])
            // drop the entries at index 2 and 3 of the Chinese New Year list
            data.removeAt(2)
            // Index 2 is removed again because the first removal shifted the old index 3 down.
            // CNNY must return at least four entries or this throws IndexOutOfBoundsException.
            data.removeAt(2)
            QingMing[context, false, year]?.let {
                data.add(it)
            }
            Zongzi[context, false, year]?.let {
                data.add(it)
            }
            GhostFestival[context, false, year]?.let {
                data.add(it)
            }
            MidAutumn[context, false, year]?.let {
                data.add(it)
            }
            WinterSolstice[context, false, year]?.let {
                data.add(it)
            }
            MotherDay[context, false, year]?.let {
                data.add(it)
            }
            FatherDay[context, false, year]?.let {
                data.add(it)
            }
            KitchenGod[context, false, year]?.let {
                data.add(it)
            }

            for (event in SpecificEventData.values()) {
                // Holidays are left out, so only non-holiday specific events appear in the
                // hideable list.
                if(event.isInTheYear(year) && !event.isHoliday) {
                    data.add(event)
                }
            }

            return data
        }

        /**
         * Builds a year's events with applyIgnoreList = true, so each seasonal lookup applies the
         * user's ignore list.
         */
        fun findYear(context: Context, year: Int): MutableList<IEventData> {
            // Read once and reused for the remote-event check and for filtering SpecificEventData.
            val setting = Setting.newInstance(context)
            val data = ArrayList<IEventData>()
            data.addAll(CNNY[context, true, year])
            QingMing[context, true, year]?.let {
                data.add(it)
            }
            Zongzi[context, true, year]?.let {
                data.add(it)
            }
            GhostFestival[context, true, year]?.let {
                data.add(it)
            }
            MidAutumn[context, true, year]?.let {
                data.add(it)
            }
            WinterSolstice[context, true, year]?.let {
                data.add(it)
            }
            MotherDay[context, true, year]?.let {
                data.add(it)
            }
            FatherDay[context, true, year]?.let {
                data.add(it)
            }
            KitchenGod[context, true, year]?.let {
                data.add(it)
            }

            // add remote events for this year into the list
            if (setting.isEnableRemoteEvent && setting.languageData == LanguageData.KHMER) {
                // Remote events are looked up by the year as a string, so 2020 reads "2020". A
                // null config or a missing key adds nothing.
                RemoteEventConfig.newInstance(context).remoteEvent?.run {
                    get(year.toString())?.let {
                        for (mItem in it) {
                            data.add(mItem.toIEventData())
                        }
                    }
                }
            }

            val ignoredIds = setting.ignoreEvent
            for (event in SpecificEventData.values()) {
                // Unlike findHideableYear, holidays are kept here, and only events whose id is in
                // the ignore list are skipped.
                if (event.isInTheYear(year) && !ignoredIds.contains(event.id)) {
                    data.add(event)
                }
            }

            return data
        }
    }
}
