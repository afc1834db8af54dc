/*
 * Maps a calendar day to one of twelve western zodiac signs and gives each sign an icon glyph
 * string and localised English and Khmer names. The from function picks the sign from a month and
 * a day-of-month, and the name getters resolve the stored resource ids through MyLocal.getTextId.
 * No state is kept beyond the constant enum entries.
 */
package com.pelvivia.calendar2015.model

import android.content.Context
import com.pelvivia.calendar2015.R
import com.pelvivia.local.MyLocal
import java.util.Calendar

/**
 * The icons value is the glyph text shown for the sign. The two Int fields are resource ids that
 * are looked up only when a name is requested.
 */
enum class ZodiacData(val icons: String,
  private val englishName: Int,
  private val khmerName: Int) {

  Aquarius(icons = "\ue814",
      englishName = R.integer.zodiac_aquarius_en,
      khmerName = R.integer.zodiac_aquarius_kh),
  Pisces(icons = "\ue810",
      englishName = R.integer.zodiac_pisces_en,
      khmerName = R.integer.zodiac_pisces_kh),
  Aries(icons = "\ue815",
      englishName = R.integer.zodiac_aries_en,
      khmerName = R.integer.zodiac_aries_kh),
  Taurus(icons = "\ue813",
      englishName = R.integer.zodiac_taurus_en,
      khmerName = R.integer.zodiac_taurus_kh),
  Gemini(icons = "\ue80d",
      englishName = R.integer.zodiac_gemini_en,
      khmerName = R.integer.zodiac_gemini_kh),
  Cancer(icons = "\ue816",
      englishName = R.integer.zodiac_cancer_en,
      khmerName = R.integer.zodiac_cancer_kh),
  Leo(icons = "\ue80e",
      englishName = R.integer.zodiac_leo_en,
      khmerName = R.integer.zodiac_leo_kh),
  Virgo(icons = "\ue817",
      englishName = R.integer.zodiac_virgo_en,
      khmerName = R.integer.zodiac_virgo_kh),
  Libra(icons = "\ue80f",
      englishName = R.integer.zodiac_libra_en,
      khmerName = R.integer.zodiac_libra_kh),
  Scorpio(icons = "\ue812",
      englishName = R.integer.zodiac_scorpio_en,
      khmerName = R.integer.zodiac_scorpio_kh),
  Sagittarius(icons = "\ue811",
      englishName = R.integer.zodiac_sagittarius_en,
      khmerName = R.integer.zodiac_sagittarius_kh),
  Capricorn(icons = "\ue80c",
      englishName = R.integer.zodiac_capricorn_en,
      khmerName = R.integer.zodiac_capricorn_kh);

  /**
   * Resolves the English resource id at call time, so the result follows whatever MyLocal returns
   * for the given context.
   */
  fun getEnglishName(context: Context): String {
    return MyLocal.getTextId(context, englishName)
  }

  fun getKhmerName(context: Context): String {
    return MyLocal.getTextId(context, khmerName)
  }

  companion object {
    /**
     * The month must be a java.util.Calendar constant, which is zero-based (JANUARY is 0), not a
     * 1-based month number. Each month branch returns the earlier sign while the day is below that
     * month's cutoff and the later sign otherwise. For example, from(18, Calendar.FEBRUARY) gives
     * Aquarius and from(19, Calendar.FEBRUARY) gives Pisces. The day is not range-checked, so 0 or
     * 40 is simply compared against the cutoff.
     */
    fun from(day: Int, month: Int): ZodiacData {
      return when (month) {
        Calendar.JANUARY -> if (day < 20) {
          ZodiacData.Capricorn
        } else {
          ZodiacData.Aquarius
        }
        Calendar.FEBRUARY -> if (day < 19) {
          ZodiacData.Aquarius
        } else {
          ZodiacData.Pisces
        }
        Calendar.MARCH -> if (day < 21) {
          ZodiacData.Pisces
        } else {
          ZodiacData.Aries
        }
        Calendar.APRIL -> if (day < 20) {
          ZodiacData.Aries
        } else {
          ZodiacData.Taurus
        }
        Calendar.MAY -> if (day < 21) {
          ZodiacData.Taurus
        } else {
          ZodiacData.Gemini
        }
        Calendar.JUNE -> if (day < 21) {
          ZodiacData.Gemini
        } else {
          ZodiacData.Cancer
        }
        Calendar.JULY -> if (day < 23) {
          ZodiacData.Cancer
        } else {
          ZodiacData.Leo
        }
        Calendar.AUGUST -> if (day < 23) {
          ZodiacData.Leo
        } else {
          ZodiacData.Virgo
        }
        Calendar.SEPTEMBER -> if (day < 23) {
          ZodiacData.Virgo
        } else {
          ZodiacData.Libra
        }
        Calendar.OCTOBER -> if (day < 23) {
          ZodiacData.Libra
        } else {
          ZodiacData.Scorpio
        }
        Calendar.NOVEMBER -> if (day < 22) {
          ZodiacData.Scorpio
        } else {
          ZodiacData.Sagittarius
        }
        Calendar.DECEMBER -> if (day < 22) {
          ZodiacData.Sagittarius
        } else {
          ZodiacData.Capricorn
        }
        else -> ZodiacData.Aquarius
      }
    }
  }

}
