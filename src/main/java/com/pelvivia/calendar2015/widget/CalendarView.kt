/*
 * Lays out a header of seven day names above a six by seven grid of data-bound day cells, building
 * both lazily on the first setCurrentMonth call. Cell bindings sit in mBinding row by row, so
 * index i is row i / 7, column i % 7, and reads data[i]. The first call creates each cell's
 * CalendarItemViewModel with the theme, listener and addition text held at that moment, so
 * setListener must come before it.
 */
package com.pelvivia.calendar2015.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import com.pelvivia.KhmerCalendar.modal.KhmerDate
import com.pelvivia.calendar2015.BR
import com.pelvivia.calendar2015.R
import com.pelvivia.calendar2015.databinding.ListItemCalendarBinding
import com.pelvivia.calendar2015.listener.OnActionListener
import com.pelvivia.calendar2015.model.Setting
import com.pelvivia.calendar2015.model.ThemeProperty
import com.pelvivia.calendar2015.model.enums.BoundDirection
import com.pelvivia.calendar2015.viewmodel.CalendarItemViewModel
import com.pelvivia.local.MyLocal

class CalendarView(context: Context?, attrs: AttributeSet?) : LinearLayout(context, attrs) {

    /**
     * Empty until init runs, then 42 bindings; setCurrentMonth treats empty as not yet built.
     */
    private val mBinding = ArrayList<ListItemCalendarBinding>()
    private var mThemeProperty: ThemeProperty? = null
    private val headerTextView = arrayOfNulls<MyTextView>(7)

    /**
     * Creates a default ThemeProperty when none was passed and caches it, so view models built
     * after init receive that same instance.
     */
    private val themeProperty: ThemeProperty
        get() {
            if (mThemeProperty == null) {
                mThemeProperty = ThemeProperty.newInstance(context)
            }
            return mThemeProperty!!
        }

    private var additionText: String? = null

    private var mListener: OnActionListener<KhmerDate>? = null

    /**
     * Appends views on every call, so it must run only once; setCurrentMonth guards it with the
     * empty check.
     */
    private fun init() {
        val setting = Setting.newInstance(context)
        additionText = MyLocal.getTextId(context, R.integer.addition_khmer_day_display)
        val days = if (setting.isStartDayWithMonday) MyLocal.instance(context).days_begin_monday else MyLocal.instance(
            context
        ).days_begin_sunday
        val viewGroup = LinearLayout(context)
        for (i in 0..6) {
            val view = LayoutInflater.from(context).inflate(R.layout.list_item_head_calendar, null, true)
            val txtTitle = view.findViewById<MyTextView>(R.id.txtTitle)
            txtTitle.text = days.get(i)
            txtTitle.setTextColor(themeProperty.mTextFirstColor)
            // First and last header cells get the rounded top corners
            when (i) {
                0 -> {
                    txtTitle.background = themeProperty
                        .getHeaderCalendar(context, BoundDirection.TOP_LEFT)
                }
                6 -> {
                    txtTitle.background = themeProperty
                        .getHeaderCalendar(context, BoundDirection.TOP_RIGHT)
                }
                else -> txtTitle.setBackgroundColor(themeProperty.mCalendarHeader)
            }
            // Weight 1 on each cell splits the row evenly across seven columns.
            viewGroup.addView(view, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, 1f))
            headerTextView[i] = txtTitle
        }
        addView(viewGroup)


        for (i in 1..6) {
            val row = LinearLayout(context)
            for (j in 0..6) {
                val listItemCalendarBinding = DataBindingUtil.inflate<ListItemCalendarBinding>(
                    LayoutInflater.from(context),
                    R.layout.list_item_calendar, null, true)
                val params = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT, 1f)

                row.addView(listItemCalendarBinding.root, params)
                mBinding.add(listItemCalendarBinding)
            }
            addView(row, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        }
    }

    /**
     * data needs at least 42 entries or data[i] throws. The theme is stored before init, so the
     * header uses it, or the default when it is null.
     */
    fun setCurrentMonth(today: Int, currentMonth: Int, data: List<KhmerDate>, mThemeProperty: ThemeProperty?) {
        this.mThemeProperty = mThemeProperty
        if (mBinding.isEmpty()) {
            init()
        }
        val setting = Setting.newInstance(context)
        val size = mBinding.size
        var i = 0
        while (i < size) {
            val khmerDate = data[i]
            // Only the first call builds a cell's view model. Later calls refresh just the event
            // flag and current-month state; today, edge, theme and listener keep their first
            // values.
            if (mBinding[i].viewModel == null) {
                // Monday start marks the last column (i = 6 gives 7 % 7 == 0); Sunday start marks
                // the first (i = 0, 7, 14...).
                val edge = if (setting.isStartDayWithMonday) (i + 1) % 7 == 0 else i % 7 == 0
                // Bottom-left and bottom-right cells of the 6x7 grid
                val direction = if (i == 35)
                    BoundDirection.BOTTOM_LEFT
                else if (i == 41)
                    BoundDirection.BOTTOM_RIGHT
                else
                    BoundDirection.NONE

                // With englishYear 0 the cell gets today -1 and is never marked as in the current
                // month.
                val calendarItemViewModel = if (khmerDate.englishYear == 0) {
                    CalendarItemViewModel(context,
                        -1,
                        khmerDate,
                        false,
                        edge,
                        this.mThemeProperty,
                        direction,
                        additionText,
                        mListener)
                } else {
                    CalendarItemViewModel(context,
                        today,
                        khmerDate,
                        khmerDate.englishMonth == currentMonth,
                        edge,
                        this.mThemeProperty,
                        direction,
                        additionText,
                        mListener)
                }
                // Every column but the first shows the left indicator: i = 8 (column 1) does, i =
                // 7 does not.
                if (i % 7 != 0) {
                    calendarItemViewModel.setIsShowLeftIndicator(true)
                }
                mBinding[i].setVariable(BR.viewModel, calendarItemViewModel)
                mBinding[i].executePendingBindings()
            } else {
                val calendarItemViewModel = mBinding[i].viewModel
                // The new data[i] reaches an existing view model only through these two flags; its
                // date stays the one from the first build.
                calendarItemViewModel?.setShowEvent(khmerDate.isHasEventOrReminder, khmerDate.englishMonth == currentMonth)
            }
            i++
        }
    }

    /**
     * Read only when view models are first built, so a later change does not reach existing cells.
     */
    fun setListener(mListener: OnActionListener<KhmerDate>?) {
        this.mListener = mListener
    }
}
