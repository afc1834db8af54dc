/*
 * Draws a month-calendar home-screen widget with RemoteViews and handles its previous, next and
 * reset buttons. The shown month and year are shared state in OtherSharePre, where -1 means
 * "follow today". draw reads that state (seeding it from today when it is -1), builds one
 * KhmerLunarCalendar for the year, and then updateAppWidget fills in each widget id: a row of
 * seven weekday labels and a 6×7 grid of cells from getCell. The buttons send broadcasts back to
 * currentClazz; onReceive moves the stored month and then redraws every instance. onUpdate,
 * onDisabled and the reset action all set the state back to -1.
 */
package com.pelvivia.calendar2015.appWidget

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.RemoteViews
import com.pelvivia.KhmerCalendar.KhmerLunarCalendar
import com.pelvivia.KhmerCalendar.modal.KhmerDate
import com.pelvivia.calendar2015.R
import com.pelvivia.calendar2015.alarm.CalendarNotificationService
import com.pelvivia.calendar2015.intent.SplashScreenIntent
import com.pelvivia.calendar2015.loader.KhmerCalendarObserver
import com.pelvivia.calendar2015.model.DayMonthYear
import com.pelvivia.calendar2015.model.Setting
import com.pelvivia.calendar2015.model.ThemeProperty
import com.pelvivia.calendar2015.sharePre.OtherSharePre
import com.pelvivia.calendar2015.sharePre.SettingSharePre
import com.pelvivia.calendar2015.util.KhmerConvert
import com.pelvivia.local.MyLocal
import java.util.Calendar

abstract class AbsAppWidget : AppWidgetProvider() {
	/**
	 * Picks the 43 layouts over the 42 ones and turns on the extras that only the big widget
	 * draws: home and reset buttons, Buddhist month/year text, English year text, and Khmer day
	 * labels in each cell.
	 */
	abstract val isBigWidget: Boolean
	/**
	 * Button broadcasts are explicit intents to this class, and redrawWidgets looks up widget ids
	 * by it, so it has to name the concrete provider.
	 */
	abstract val currentClazz: Class<*>
	/**
	 * The month is 0-based, as in Calendar.MONTH. Only the month is checked for -1 because every
	 * writer sets month and year together. The seeded value is stored so that later next/previous
	 * steps start from today's month.
	 */
	private fun draw(context: Context, appWidgetManager: AppWidgetManager, appWidgetIds: IntArray) {
		var currentMonth = OtherSharePre.getWidgetMonth(context)
		var currentYear = OtherSharePre.getWidgetYear(context)
		if (currentMonth == -1) {
			//get current month and year
			val c = Calendar.getInstance()
			currentMonth = c[Calendar.MONTH]
			currentYear = c[Calendar.YEAR]
			OtherSharePre.setWidgetMonth(context, currentMonth)
			OtherSharePre.setWidgetYear(context, currentYear)
		}
		val calendar = KhmerLunarCalendar(context, currentYear)
		// calendarDates is indexed by the 0-based month, but enMonth is 1-based, which is why 1 is
		// subtracted before the month-name lookups.
		val monthDates = calendar.calendarDates[currentMonth]
		val buddhyaMonth = KhmerConvert.getBuddhaMonthInEnMonth(context, monthDates)
		val buddhyaYear = KhmerConvert.getBuddhaYear(context, monthDates)
		val monthInKhmer = KhmerConvert.getMonthInKhmer(monthDates.enMonth - 1, context)
		val monthInEnglish = KhmerConvert.getMonthInEnglish(monthDates.enMonth - 1, context)
		// Update each of the widgets
		for (appWidgetId in appWidgetIds) {
			// The header strings are computed once and shared by all ids, so every instance shows
			// the same month.
			updateAppWidget(context, appWidgetManager, appWidgetId, currentMonth, currentYear, calendar, buddhyaMonth, buddhyaYear, monthInKhmer, monthInEnglish)
		}
	}

	private fun redrawWidgets(context: Context) {
		val manager = AppWidgetManager.getInstance(context)
		// Redraws every placed instance of currentClazz, not only the one that was tapped.
		val ids = manager.getAppWidgetIds(ComponentName(context, currentClazz))
		draw(context, manager, ids)
	}

	private fun updateAppWidget(context: Context, appWidgetManager: AppWidgetManager, appWidgetId: Int, month: Int, year: Int,
								calendar: KhmerLunarCalendar, buddhyaMonth: String, buddhyaYear: String, monthInKhmer: String, monthInEnglish: String) {
		// Construct the RemoteViews object
		val monthDates = calendar.calendarDates[month]
		val setting = Setting.newInstance(context)
		val property = SettingSharePre.getThemeProperty(context)
		// The seven labels are ordered by the start-day setting, and getCell's Sunday-column test
		// has to follow the same order.
		val days = if (!setting.isStartDayWithMonday) MyLocal.instance(context).days_begin_sunday else MyLocal.instance(context).days_begin_monday
		val views: RemoteViews
		views = if (isBigWidget) RemoteViews(context.packageName, R.layout.widget_layout_43) else RemoteViews(context.packageName, R.layout.widget_layout_42)
		views.setInt(R.id.root, "setBackgroundColor", property.mCalendarBg)
		views.setInt(R.id.header, "setBackgroundColor", property.mCalendarHeader)
		views.setInt(R.id.container_header, "setBackgroundColor", property.mCalendarHeader)
		views.setInt(R.id.buttonPrevious, "setColorFilter", property.mIconColor)
		views.setInt(R.id.buttonNext, "setColorFilter", property.mIconColor)
		if (isBigWidget) {
			views.setInt(R.id.buttonHome, "setColorFilter", property.mIconColor)
			views.setInt(R.id.buttonReset, "setColorFilter", property.mIconColor)
			views.setInt(R.id.textViewBuddhaMonthYear, "setTextColor", property.mTextFirstColor)
			views.setTextViewText(R.id.textViewBuddhaMonthYear, "$buddhyaMonth $buddhyaYear")
			views.setInt(R.id.textViewYearEn, "setTextColor", property.mTextFirstColor)
			views.setTextViewText(R.id.textViewYearEn, monthDates.enYear.toString())
			var intent = Intent(context, currentClazz).setAction("RESET_MONTH")
			views.setOnClickPendingIntent(R.id.buttonReset, PendingIntent.getBroadcast(context, 400, intent, CalendarNotificationService.pendingFlag))
			views.setOnClickPendingIntent(R.id.buttonHome, PendingIntent.getActivity(context, 500, SplashScreenIntent(context, SplashScreenIntent.OpenScreen.OPEN_NONE), CalendarNotificationService.pendingFlag))
		}
		views.setInt(R.id.textViewMonthKh, "setTextColor", property.mTextFirstColor)
		views.setInt(R.id.textViewMonthEn, "setTextColor", property.mTextFirstColor)
		views.removeAllViews(R.id.container)
		views.removeAllViews(R.id.container_header)
		//create header
		for (column in 0..6) {
			val rowView = RemoteViews(context.packageName, R.layout.widget_list_item_head_calendar)
			rowView.setTextViewText(R.id.txtTitle, days[column])
			rowView.setInt(R.id.txtTitle, "setTextColor", property.mTextFirstColor)
			views.addView(R.id.container_header, rowView)
		}
		// getCell reads indices 0 to 41 from this list, so it must hold at least 42 entries.
		val khmerDates = KhmerCalendarObserver.getKhmerDates(context, month, year, KhmerCalendarObserver.getCalendarData(month, calendar.calendarDates), emptyList())
		var index = 0
		// Six rows of seven give 42 cells. The index runs on from row to row, so cell (row 2,
		// column 0) has index 7.
		for (row in 1..6) {
			val rowView = RemoteViews(context.packageName, R.layout.widget_row_container_bg)

			for (i in 0..6) {
				rowView.addView(R.id.row_container, getCell(context, month, setting, property, khmerDates, index))
				index++
			}
			views.addView(R.id.container, rowView)
		}
		views.setTextViewText(R.id.textViewMonthKh, monthInKhmer)
		views.setTextViewText(R.id.textViewMonthEn, monthInEnglish)
		// Each button uses its own request code (200, 300, 400, 500). That keeps their
		// PendingIntents apart even where their intents would otherwise match.
		var intent = Intent(context, currentClazz).setAction("NEXT_MONTH")
		views.setOnClickPendingIntent(R.id.buttonNext, PendingIntent.getBroadcast(context, 200, intent, CalendarNotificationService.pendingFlag))
		intent = Intent(context, currentClazz).setAction("PREVIOUS_MONTH")
		views.setOnClickPendingIntent(R.id.buttonPrevious, PendingIntent.getBroadcast(context, 300, intent, CalendarNotificationService.pendingFlag))
		// Instruct the widget manager to update the widget
		appWidgetManager.updateAppWidget(appWidgetId, views)

	}

	/**
	 * Returns one grid cell. Days outside the shown month get the alpha layout. Today's highlight
	 * wins over the Sunday colour.
	 */
	private fun getCell(context: Context, month: Int, setting: Setting, property: ThemeProperty, khmerDates: List<KhmerDate>, index: Int): RemoteViews {
		val c = Calendar.getInstance()
		val khmerDate = khmerDates[index]
		val row: RemoteViews
		// englishMonth is 1-based and month is 0-based, so March is month 2 and matches
		// englishMonth 3.
		if (khmerDate.englishMonth == month + 1) {
			if (isBigWidget) row = RemoteViews(context.packageName, R.layout.widget_list_item_grid43) else row = RemoteViews(context.packageName, R.layout.widget_list_item_grid42)
		} else {
			if (isBigWidget) row = RemoteViews(context.packageName, R.layout.widget_list_item_grid_alpha43) else row = RemoteViews(context.packageName, R.layout.widget_list_item_grid_alpha42)
		}
		if (khmerDate.englishYear == c[Calendar.YEAR] && khmerDate.englishMonth == c[Calendar.MONTH] + 1 && c[Calendar.DAY_OF_MONTH] == khmerDate.englishDay) {
			row.setInt(R.id.stroke, "setBackgroundColor", property.mDayHighLight)
		} else if (if (setting.isStartDayWithMonday) (index + 1) % 7 == 0 else index % 7 == 0) row.setInt(R.id.stroke, "setBackgroundColor", property.mCalendarSunday)
		// A year of 0 marks a filler cell: it keeps its background but gets no number, colour or
		// click.
		if (khmerDate.englishYear == 0) return row
		row.setTextViewText(R.id.textview_day, khmerDate.englishDay.toString())
		var mDayColor = property.mTextFirstColor
		if (!khmerDate.eventDate.isEmpty()) {
			var isHoliday = false
			// One holiday among the events is enough for the holiday colour. Events with no
			// holiday give the non-holiday colour, and a day with no events keeps the first text
			// colour.
			for (eDate in khmerDate.eventDate) {
				isHoliday = eDate.isHoliday
				if (isHoliday) break
			}
			mDayColor = if (isHoliday) property.mHolidayColor else property.mNonHolidayColor
		}
		row.setTextColor(R.id.textview_day, mDayColor)
		if (isBigWidget) {
			row.setTextColor(R.id.textview_khmer_day, mDayColor)
			row.setTextColor(R.id.textview_khmer_day2, mDayColor)
			// khmerDay is 1-based, so it is shifted to a 0-based index for the name lookup.
			row.setTextViewText(R.id.textview_khmer_day, KhmerConvert.getKhmerDay(khmerDate.khmerDay - 1, context))
			var text = ""
			// If a day is both, the Pengborameiday text wins over the Koar text.
			if (khmerDate.isPengborameiDay) {
				text = MyLocal.getTextId(context, R.integer.penh_bo_mei)
			} else if (khmerDate.isKoarDay) {
				text = MyLocal.getTextId(context, R.integer.ngai_kor)
			}
			row.setTextViewText(R.id.textview_khmer_day2, text)
			if (khmerDate.isSeilDay) {
				val buddha = setting.buddhaImage
				// The Buddha image is set as the left compound drawable beside the day number.
				row.setTextViewCompoundDrawables(R.id.textview_day, buddha.value, 0, 0, 0)
			}
		}
		// PendingIntents that differ only in extras count as the same, so the date goes into the
		// request code. 15 March 2026 gives "20260315"; month and day alone let 1-12 and 11-2 share "112".
		val requestCode = khmerDate.englishYear * 10000 + khmerDate.englishMonth * 100 + khmerDate.englishDay
		// DayMonthYear is given a 0-based month here, hence the -1.
		val intent: Intent = SplashScreenIntent(context, DayMonthYear(khmerDate.englishDay, khmerDate.englishMonth - 1, khmerDate.englishYear))
		val activityPendingIntent = PendingIntent.getActivity(context, requestCode, intent, CalendarNotificationService.pendingFlag)
		row.setOnClickPendingIntent(R.id.stroke, activityPendingIntent)
		return row
	}

	/**
	 * A resize or other options change redraws all instances with the stored month.
	 */
	override fun onAppWidgetOptionsChanged(context: Context?, appWidgetManager: AppWidgetManager?, appWidgetId: Int, newOptions: Bundle?) {
		super.onAppWidgetOptionsChanged(context, appWidgetManager, appWidgetId, newOptions)
		if (context == null) return
		redrawWidgets(context)
	}

	/**
	 * After the last instance is removed, the state is reset so that a newly placed widget opens
	 * on today's month.
	 */
	override fun onDisabled(context: Context?) {
		super.onDisabled(context)
		if (context == null) return
		OtherSharePre.setWidgetMonth(context, -1)
		OtherSharePre.setWidgetYear(context, -1)
	}

	override fun onReceive(context: Context?, intent: Intent?) {
		// super runs first so that the standard widget actions still reach onUpdate and the other
		// callbacks. Only the three custom actions are handled below.
		super.onReceive(context, intent)
		if (context == null || intent == null) return
		when (intent.action) {
			"NEXT_MONTH" -> {
				val mCalendar = Calendar.getInstance()
				var mCurrentMonth = OtherSharePre.getWidgetMonth(context)
				var mCurrentYear = OtherSharePre.getWidgetYear(context)
				// The day is pinned to 1 before the month is set, because the calendar is lenient.
				// On 31 January, setting February would roll over to 3 March and skip a month.
				mCalendar[Calendar.DATE] = 1
				mCalendar[Calendar.MONTH] = mCurrentMonth
				mCalendar[Calendar.YEAR] = mCurrentYear
				mCalendar.add(Calendar.MONTH, 1)
				// Going from December 2100 to January 2101 is refused, and the stored month and
				// the widget stay as they were.
				if (mCalendar[Calendar.YEAR] > 2100) return
				//-- set and defaultCalendarDate
				mCurrentMonth = mCalendar[Calendar.MONTH]
				mCurrentYear = mCalendar[Calendar.YEAR]
				OtherSharePre.setWidgetMonth(context, mCurrentMonth)
				OtherSharePre.setWidgetYear(context, mCurrentYear)
				redrawWidgets(context)
			}
			"PREVIOUS_MONTH" -> {
				var mCalendar = Calendar.getInstance()
				var mCurrentMonth = OtherSharePre.getWidgetMonth(context)
				var mCurrentYear = OtherSharePre.getWidgetYear(context)
				mCalendar[Calendar.DATE] = 1
				mCalendar[Calendar.MONTH] = mCurrentMonth
				mCalendar[Calendar.YEAR] = mCurrentYear
				mCalendar.add(Calendar.MONTH, -1)
				// Going back before January 1900 is refused in the same way.
				if (mCalendar[Calendar.YEAR] < 1900) return
				mCurrentMonth = mCalendar[Calendar.MONTH]
				mCurrentYear = mCalendar[Calendar.YEAR]
				OtherSharePre.setWidgetMonth(context, mCurrentMonth)
				OtherSharePre.setWidgetYear(context, mCurrentYear)
				redrawWidgets(context)
			}
			"RESET_MONTH" -> {
				// With -1 stored, draw falls back to today's month and year.
				OtherSharePre.setWidgetMonth(context, -1)
				OtherSharePre.setWidgetYear(context, -1)
				redrawWidgets(context)
			}
		}
	}

	override fun onRestored(context: Context?, oldWidgetIds: IntArray?, newWidgetIds: IntArray?) {
		super.onRestored(context, oldWidgetIds, newWidgetIds)
		if (context == null || newWidgetIds == null) return
		val appWidgetManager = AppWidgetManager.getInstance(context)
		// Restored ids are drawn with whatever month is stored at that point.
		draw(context, appWidgetManager, newWidgetIds)
	}

	override fun onUpdate(context: Context?, appWidgetManager: AppWidgetManager?, appWidgetIds: IntArray?) {
		super.onUpdate(context, appWidgetManager, appWidgetIds)
		if (context == null || appWidgetManager == null || appWidgetIds == null) return
		//reset month and year to the current date
		OtherSharePre.setWidgetMonth(context, -1)
		OtherSharePre.setWidgetYear(context, -1)
		draw(context, appWidgetManager, appWidgetIds)
	}

	companion object {
		/**
		 * Sends ACTION_APPWIDGET_UPDATE with all the ids of class c. This reaches that provider's
		 * onUpdate, which resets it to today's month and redraws it.
		 */
		private fun updateWidget(context: Context, c: Class<*>) {
			val ctx = context.applicationContext
			val intent = Intent(ctx, c)
			intent.action = AppWidgetManager.ACTION_APPWIDGET_UPDATE
			val manager = AppWidgetManager.getInstance(ctx)
			val ids = manager.getAppWidgetIds(ComponentName(ctx, c))
			manager.notifyAppWidgetViewDataChanged(ids, android.R.id.list)
			intent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, ids)
			ctx.sendBroadcast(intent)
		}

		/**
		 * Entry point for code outside the widgets to refresh both widget sizes.
		 */
		fun updateWidgets(context: Context) {
			updateWidget(context, AppWidget42::class.java)
			updateWidget(context, AppWidget43::class.java)
		}
	}
}
