/*
 * Builds display text for one calendar day from a KhmerDate and turns its events into DayInfo
 * entries. initDayValue and initDayMenu fill the same nine-value format string from MyLocal,
 * converting lunar fields and the Gregorian date through KhmerConvert and KhmerLunarCalendar.
 * initDayValue then appends day-type notices and, outside English, a Gregorian date line. Month
 * values are zero-based Calendar months, while the KhmerDate day, month, animal and sak fields are
 * one-based and get one subtracted before indexing.
 */
package com.pelvivia.calendar2015.util

import android.content.Context
import com.pelvivia.KhmerCalendar.KhmerLunarCalendar
import com.pelvivia.KhmerCalendar.modal.KhmerDate
import com.pelvivia.calendar2015.R
import com.pelvivia.calendar2015.model.Setting
import com.pelvivia.calendar2015.model.enums.LanguageData
import com.pelvivia.local.MyLocal
import java.text.DateFormatSymbols
import java.util.ArrayList
import java.util.Calendar

/**
 * Holds one event's text and a flag that initHolidayInArray fills from the event's holiday status.
 */
class DayInfo(val event: String, val color: Boolean) {

    companion object {
        fun initDayValue(context: Context, day: Int, month: Int, mKhmerDate: KhmerDate): String {
            val inputDate = Calendar.getInstance()
            // Calls Calendar.set(year, month, day) only to read the weekday; DAY_OF_WEEK runs from
            // 1 (Sunday) to 7, so the minus one below turns Sunday into index 0.
            inputDate[mKhmerDate.englishYear, month] = day
            val text = StringBuilder()
            // These nine values go to the format string in this order, so any change here must
            // match its placeholders.
            val strings = arrayOf(
                KhmerConvert.getDayInKhmer(inputDate[Calendar.DAY_OF_WEEK] - 1, context),
                KhmerConvert.getKhmerDay(mKhmerDate.khmerDay - 1, context),
                KhmerConvert.getKhmerMonth(mKhmerDate.khmerMonth - 1, mKhmerDate.englishYear, context),
                KhmerConvert.getAnimal(mKhmerDate.animal - 1, context),
                KhmerConvert.getSak(mKhmerDate.sak - 1, context),
                KhmerLunarCalendar.convertEngToKhmerNumber(mKhmerDate.khmerYear, context),
                KhmerLunarCalendar.convertEngToKhmerNumber(day, context),
                KhmerConvert.getMonthInKhmer(month, context),
                KhmerLunarCalendar.convertEngToKhmerNumber(mKhmerDate.englishYear, context)
            )
            text.append(String.format(MyLocal.getTextId(context, R.integer.dialog_message_one), *strings))

            // The three day-type checks are independent, so one day can append several notices,
            // always in this order.
            if (mKhmerDate.isSeilDay) {
                text.append(MyLocal.getTextId(context, R.integer.is_seil))
            }

            if (mKhmerDate.isPengborameiDay) {
                text.append(MyLocal.getTextId(context, R.integer.is_penh_bo_mei))
            }

            if (mKhmerDate.isKoarDay) {
                text.append(MyLocal.getTextId(context, R.integer.is_koar))
            }

            val language = Setting.newInstance(context).language
            // For any language other than English, adds a line from DateFormatSymbols month names
            // for the default locale; with English names, month 0, day 5 and year 2015 give
            // "January 5, 2015".
            if (!LanguageData.ENGLISH.isTheSame(language)) {
                text.append("\n")
                text.append(DateFormatSymbols().months[month])
                text.append(" ")
                text.append(day)
                text.append(", ")
                text.append(mKhmerDate.englishYear)
            }
            return text.toString()
        }

        /**
         * Returns an empty list when the date has no events; otherwise it returns one DayInfo per
         * event, in the same order.
         */
        fun initHolidayInArray(khmerDate: KhmerDate): List<DayInfo> {
            val list = ArrayList<DayInfo>()

            if (khmerDate.eventDate.isNotEmpty()) {
                for (eventDate in khmerDate.eventDate) {
                    list.add(DayInfo(eventDate.eventKhmer, eventDate.isHoliday))
                }
            }
            return list
        }

        fun initDayMenu(context: Context, day: Int, month: Int, year: Int, mKhmerDate: KhmerDate): String {
            val inputDate = Calendar.getInstance()
            // Unlike initDayValue, the weekday and the last number use the given year, while the
            // lunar month list is still chosen by mKhmerDate.englishYear.
            inputDate[year, month] = day

            val strings = arrayOf(
                KhmerConvert.getDayInKhmer(inputDate[Calendar.DAY_OF_WEEK] - 1, context),
                KhmerConvert.getKhmerDay(mKhmerDate.khmerDay - 1, context),
                KhmerConvert.getKhmerMonth(mKhmerDate.khmerMonth - 1, mKhmerDate.englishYear, context),
                KhmerConvert.getAnimal(mKhmerDate.animal - 1, context),
                KhmerConvert.getSak(mKhmerDate.sak - 1, context),
                KhmerLunarCalendar.convertEngToKhmerNumber(mKhmerDate.khmerYear, context),
                KhmerLunarCalendar.convertEngToKhmerNumber(day, context),
                KhmerConvert.getMonthInKhmer(month, context),
                KhmerLunarCalendar.convertEngToKhmerNumber(year, context)
            )
            return String.format(MyLocal.getTextId(context, R.integer.dialog_message_one), *strings)
        }
    }

}
