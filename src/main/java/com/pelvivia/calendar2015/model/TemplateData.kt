/*
 * Builds a fixed sample calendar state for the year 2100 and hands it out through an RxJava
 * Observable. On each subscription, getTemplateDataObservable creates a TemplateData, fills it
 * with a 42-day grid from getTemplate, and fills the event list with fresh Valentine and Meak
 * Bochea events. It adds the detail day only when asked, then emits once and completes. The
 * private helpers each build new objects on every call, so no state is shared between emissions.
 * The instance methods return fixed header labels for that sample month through KhmerConvert and
 * MyLocal.
 */
package com.pelvivia.calendar2015.model

import android.content.Context
import com.pelvivia.KhmerCalendar.KhmerLunarCalendar
import com.pelvivia.KhmerCalendar.modal.EventAdaptive
import com.pelvivia.KhmerCalendar.modal.EventDate
import com.pelvivia.KhmerCalendar.modal.KhmerDate
import com.pelvivia.KhmerCalendar.modal.event.SpecificEventData
import com.pelvivia.calendar2015.R
import com.pelvivia.calendar2015.model.enums.LanguageData
import com.pelvivia.calendar2015.util.KhmerConvert
import com.pelvivia.local.MyLocal
import io.reactivex.Observable
import io.reactivex.ObservableOnSubscribe

class TemplateData {
  companion object {
    /**
     * Returns one fully populated sample day with fixed lunar and English fields and two header
     * events, used only as the optional detail entry.
     */
    private fun getDetailKhmerDate(): KhmerDate {
      val khmerDate = KhmerDate()
      khmerDate.animal = 9
      khmerDate.chong = 11
      khmerDate.englishDay = 24
      khmerDate.englishMonth = 9
      khmerDate.englishYear = 2100
      khmerDate.khmerDay = 21
      khmerDate.khmerMonth = 10
      khmerDate.khmerYear = 2644
      khmerDate.sak = 2
      khmerDate.status = -1

      // Both events carry the same time value but differ in isHoliday, so the detail shows one
      // holiday and one ordinary event.
      val holidayEvent = EventDate(
          0,
          SpecificEventData.specificConstitutionDayBefore1947.text_2, false, false)
      holidayEvent.time = 4125402000199L
      holidayEvent.isHeader = true
      holidayEvent.isHoliday = true
      khmerDate.eventDate.add(holidayEvent)

      val otherEvent = EventDate(
          0,
          SpecificEventData.specificBen6.text_2, false, false)
      otherEvent.time = 4125402000199L
      otherEvent.isHeader = true
      otherEvent.isHoliday = false
      khmerDate.eventDate.add(otherEvent)
      return khmerDate
    }

    /**
     * Builds one grid cell with the year fixed at 2100 and attaches sample events by English date:
     * Valentine on 14 February, and Meak Bochea on 24 February and on 8 March.
     */
    private fun getKhmerDateTemplate(englishDay: Int,
        englishMonth: Int,
        khmerDay: Int,
        koarDay: Boolean,
        seilDay: Boolean,
        pengboramei: Boolean): KhmerDate {
      val khmerDate = KhmerDate()
      khmerDate.englishDay = englishDay
      khmerDate.englishMonth = englishMonth
      khmerDate.englishYear = 2100
      khmerDate.khmerDay = khmerDay
      khmerDate.isKoarDay = koarDay
      khmerDate.isSeilDay = seilDay
      khmerDate.isPengborameiDay = pengboramei
      if (englishMonth == 2) {
        if (englishDay == 14) {
          khmerDate.eventDate.add(TemplateData.getValentine())
        } else if (englishDay == 24) {
          khmerDate.eventDate.add(TemplateData.getMeakBochea())
        }
      } else if (englishMonth == 3 && englishDay == 8) {
        khmerDate.eventDate.add(TemplateData.getMeakBochea())
      }
      return khmerDate
    }

    /**
     * Each call returns a new EventDate, so the grid cells and the Observable's event list never
     * share an instance.
     */
    private fun getMeakBochea(): EventDate {
      val eventDate = EventDate(
          0,
          SpecificEventData.specificMeakBocheaBefore2019.text_2, false, false)
      eventDate.isHoliday = true
      eventDate.isHeader = true
      eventDate.time = 4107085200158L
      return eventDate
    }

    // Sample grid of 42 days starting on 31 January 2100
    private fun getTemplate(): MutableList<KhmerDate> {
      // The loop runs exactly 42 times: 31 January, then 1–28 February, then 1–13 March, so only
      // the January and February month overflows ever occur.
      val dates = ArrayList<KhmerDate>()
      var khmerDay = 21
      var englishDay = 31
      var englishMonth = 1
      var koarDay = false
      var seilDay = false
      var pengboramei = false
      for (i in 0..41) {
        if (englishMonth == 1 && englishDay > 31) {
          englishMonth++
          englishDay = 1
        } else if (englishMonth == 2 && englishDay > 28) {
          englishMonth++
          englishDay = 1
        }
        // The lunar day wraps at 30, or at 29 while in March. Starting from 21, day 31 is reached
        // on 10 February and becomes 1. It then counts to 30 on 11 March, which wraps to 1 under
        // the March limit.
        if (englishMonth == 3 && khmerDay > 29) {
          khmerDay = 1
        } else if (khmerDay > 30) {
          khmerDay = 1
        }
        // The flags keep their previous values unless reassigned here, so 31 January uses the
        // initial false values. In March, pengboramei is not reassigned and keeps the false it had
        // on 28 February.
        if (englishMonth == 2) {
          seilDay = englishDay == 2 || englishDay == 9 || englishDay == 17 || englishDay == 24
          pengboramei = englishDay == 24
          koarDay = englishDay == 8 || englishDay == 23
        } else if (englishMonth == 3) {
          seilDay = englishDay == 4 || englishDay == 10
          koarDay = englishDay == 9
        }
        dates.add(
            TemplateData.getKhmerDateTemplate(englishDay, englishMonth, khmerDay, koarDay, seilDay,
                pengboramei))
        ++englishDay
        ++khmerDay
      }
      return dates
    }

    private fun getValentine(): EventDate {
      val eventDate = EventDate(
          0,
          SpecificEventData.specificValentineDay.text_2, false, false)
      eventDate.time = 4106221200157L
      eventDate.isHeader = true
      eventDate.isHoliday = false
      return eventDate
    }

    /**
     * Observable.create runs the block again for each subscriber, on the subscribing thread unless
     * a scheduler is applied, and emits exactly one TemplateData followed by onComplete.
     */
    fun getTemplateDataObservable(context: Context,
        includeDetail: Boolean): Observable<TemplateData> {
      return Observable.create(ObservableOnSubscribe<TemplateData> { e ->
        val templateData = TemplateData()
        templateData.khmerDates = TemplateData.getTemplate()
        val eventDateArrayList = ArrayList<EventAdaptive>()
        eventDateArrayList.add(TemplateData.getValentine())
        eventDateArrayList.add(TemplateData.getMeakBochea())
        templateData.eventAdaptives = eventDateArrayList
        // Without includeDetail, khmerDateDetail stays uninitialised on the emitted object.
        if (includeDetail) {
          templateData.khmerDateDetail = KhmerDateDetail(0, TemplateData.getDetailKhmerDate(),
              false, null)
        }
        e.onNext(templateData)
        e.onComplete()
      })
    }
  }

  /**
   * The lateinit properties are written only by the companion builder. Reading one that was never
   * set throws UninitializedPropertyAccessException.
   */
  lateinit var khmerDates: MutableList<KhmerDate>
    private set

  lateinit var eventAdaptives: List<EventAdaptive>
    private set

  lateinit var khmerDateDetail: KhmerDateDetail
    private set

  /**
   * Fills the year resource template with the Khmer names of month 1 and month 2 of 2100 and the
   * animal for index 6, in that argument order.
   */
  fun getBuddhaMonth(context: Context): String {
    val animal = KhmerConvert.getAnimal(6, context)
    val month1 = KhmerConvert.getKhmerMonth(1, 2100, context)
    val month2 = KhmerConvert.getKhmerMonth(2, 2100, context)
    return MyLocal.getTextId(context, R.integer.year)
        .format(month1, month2, animal)
  }

  /**
   * Converts the fixed year to Khmer numerals before formatting it into the buddha_sak template.
   */
  fun getBuddhaYear(context: Context): String =
      MyLocal.getTextId(context, R.integer.buddha_sak)
          .format(KhmerLunarCalendar.convertEngToKhmerNumber(2643, context))

  /**
   * Prefixes the name of month 2 and a space only when a language is set and it is not English. So
   * English or a null language yields "2100", and any other language yields that month name
   * followed by " 2100".
   */
  fun getEnglishMonth(context: Context): String {
    val language = Setting.newInstance(context).language
    var month = ""
    if (language != null && !LanguageData.ENGLISH.isTheSame(language)) {
      month += KhmerConvert.getMonthInEnglish(2, context) + " "
    }
    return "${month}2100"
  }

  /**
   * Passes on KhmerConvert's nullable result unchanged, so callers must handle null.
   */
  fun getKhmerMonth(context: Context): String? = KhmerConvert.getMonthInKhmer(2, context)

}
