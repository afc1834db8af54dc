/*
 * Shows a pop-up summary for the Khmer date passed in the launching intent. onCreate reads the
 * date, sets the toolbar, and hands the date and a completion listener to PopUpEventViewModel. The
 * view model calls back with a loaded KhmerDate, and the listener then fills the screen. It picks
 * the image, builds the day text with one coloured line per holiday, hides the progress layout and
 * makes the control layout open the full-screen date detail.
 */
package com.pelvivia.calendar2015.newui

import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.View
import com.pelvivia.KhmerCalendar.modal.KhmerDate
import com.pelvivia.calendar2015.BR
import com.pelvivia.calendar2015.R
import com.pelvivia.calendar2015.databinding.ActivityPopUpEventBinding
import com.pelvivia.calendar2015.intent.DateDetailFullScreenIntent
import com.pelvivia.calendar2015.intent.PopUpIntent
import com.pelvivia.calendar2015.listener.OnCompleteListener
import com.pelvivia.calendar2015.model.Setting
import com.pelvivia.calendar2015.model.ThemeProperty
import com.pelvivia.calendar2015.util.DayInfo
import com.pelvivia.calendar2015.viewmodel.PopUpEventViewModel
import com.pelvivia.calendar2015.viewmodel.binding.ThemeUtil
import com.pelvivia.local.MyLocal

class PopUpEventActivity : AbsSoundActivity<ActivityPopUpEventBinding>() {

    /**
     * Read once from the intent in onCreate. It may be null, and it is passed to the view model as
     * it is.
     */
    private var mKhmerDate: KhmerDate? = null
    private lateinit var setting: Setting

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        this.setting = Setting.newInstance(this)
        this.mKhmerDate = PopUpIntent(intent).khmerDate
        binding.layoutToolbar.toolbarTitle.setText(MyLocal.getTextId(this, R.integer.app_name_in_khmer))
        val toolbar = binding.layoutToolbar.toolbarHeader
        this.initToolbar(toolbar, true)

        // Runs when the view model finishes loading. Everything it touches assumes the binding and
        // setting were already set up in onCreate.
        val lister = object : OnCompleteListener<KhmerDate> {

            override fun onComplete(data: KhmerDate) {
                // Seil days show the Buddha image chosen in the settings. Every other day shows
                // the fixed calendar icon.
                if (data.isSeilDay) {
                    binding.imageView.setImageResource(setting.buddhaImage.place)
                } else {
                    binding.imageView.setImageResource(R.drawable.popup_calendar_icon_2)
                }

                val entryValue = StringBuilder()
                // englishMonth is passed minus one, so DayInfo receives a zero-based month: April
                // (4) goes in as 3.
                entryValue.append(DayInfo.initDayValue(this@PopUpEventActivity, data.englishDay, data.englishMonth - 1, data))

                val holidayInList = DayInfo.initHolidayInArray(data)
                for (event in holidayInList) {
                    // Each holiday starts after a blank line, so the text reads as the day value
                    // and then one paragraph per holiday.
                    entryValue.append("\n\n").append(event.event)
                }

                // Colour each holiday line with its own holiday colour
                val spannableEntryValue = SpannableString(entryValue.toString())
                for (event in holidayInList) {
                    // indexOf returns the first match in the whole text. A holiday name that also
                    // appears earlier, in the day value or in another holiday, gets its colour at
                    // that earlier spot.
                    val start = entryValue.indexOf(event.event)
                    val end = start + event.event.length
                    val holidayColorSpan = ForegroundColorSpan(
                            ThemeProperty.newInstance(getThis()).getHolidayColor(event.color)
                    )
                    spannableEntryValue.setSpan(holidayColorSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                }

                ThemeUtil.themeTextFirstColor(binding.textView, null)
                binding.textView.text = spannableEntryValue
                // The progress layout is hidden only here, so it stays visible until the view
                // model reports completion.
                binding.layoutProgressBar.visibility = View.GONE
                binding.layoutControl.setOnClickListener {
                    startActivity(DateDetailFullScreenIntent(this@PopUpEventActivity, data))
                }
            }
        }

        // Binds the view model to the layout's viewModel variable. The view model drives loading
        // and later invokes the listener above.
        setVariable(BR.viewModel, PopUpEventViewModel(getThis(), mKhmerDate, lister))
    }

    override fun getLayoutRes(): Int = R.layout.activity_pop_up_event
}
