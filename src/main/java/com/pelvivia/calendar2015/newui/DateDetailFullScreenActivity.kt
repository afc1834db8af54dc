/*
 * Shows one Khmer date from the launching intent as auto-sized text on a themed screen, and a menu
 * action cycles that text through up to three formats. A tap anywhere on the root view switches
 * between an immersive mode, with the toolbar gone and the system bars hidden, and a visible mode.
 * Each switch runs in two steps on one Handler: the first step changes state at once, and the
 * second step is posted after UI_ANIMATION_DELAY. Each direction cancels the other's pending
 * second step, and onPostCreate schedules the first hide.
 */
package com.pelvivia.calendar2015.newui

import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.os.Bundle
import android.os.Handler
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.widget.TextViewCompat
import com.pelvivia.KhmerCalendar.modal.KhmerDate
import com.pelvivia.calendar2015.R
import com.pelvivia.calendar2015.databinding.ActivityDateDetailFullScreenBinding
import com.pelvivia.calendar2015.intent.DateDetailFullScreenIntent
import com.pelvivia.calendar2015.model.ThemeProperty
import com.pelvivia.calendar2015.util.DateDialogUtil
import com.pelvivia.calendar2015.viewmodel.binding.ThemeUtil

class DateDetailFullScreenActivity : AbsBindingActivity<ActivityDateDetailFullScreenBinding>() {
    /**
     * Records which mode toggle() should leave; it starts false, so a tap before the first hide
     * calls show().
     */
    private var mVisible: Boolean = false
    /**
     * Set at the end of onCreate and dereferenced with !! by the posted runnables, which are only
     * scheduled later.
     */
    private var mContentView: View? = null
    /**
     * The no-argument Handler binds to the looper of the thread that builds the activity, so all
     * three runnables run on that thread.
     */
    private val mHideHandler = Handler()
    private var mKhmerDate: KhmerDate? = null
    private val mShowPart2Runnable = Runnable {
        // Delayed display of UI elements
        binding.toolbarHeader.visibility = View.VISIBLE
    }
    /**
     * Second hide step: IMMERSIVE_STICKY lets a swipe reveal the bars briefly without leaving the
     * mode, and the LAYOUT flags keep the content from resizing as the bars come and go.
     */
    private val mHidePart2Runnable = Runnable {
        // Delayed removal of status and navigation bar
        mContentView!!.systemUiVisibility =
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
                        View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or
                        View.SYSTEM_UI_FLAG_LOW_PROFILE or
                        View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or
                        View.SYSTEM_UI_FLAG_FULLSCREEN or
                        View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
    }
    private val mHideRunnable = Runnable { hide() }

    override fun getLayoutRes() = R.layout.activity_date_detail_full_screen

    /**
     * Current text format; it starts as FULL to match the getStyleOne text set in onCreate.
     */
    private var mStyle = Style.FULL

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setSupportActionBar(binding.toolbarHeader)
        val actionBar = supportActionBar
        val themeProperty = ThemeProperty.newInstance(this)
        actionBar?.let {
            it.setDisplayHomeAsUpEnabled(true)
            it.setDisplayShowHomeEnabled(true)
            it.setDisplayShowTitleEnabled(false)

            // mutate() keeps the white filter from changing the state of other uses of the same
            // drawable resource.
            val drawable = ContextCompat.getDrawable(this, R.drawable.ic_left_arrow)!!.mutate()
            drawable.colorFilter =
                PorterDuffColorFilter(Color.WHITE, PorterDuff.Mode.SRC_ATOP)
            it.setHomeAsUpIndicator(drawable)
        }

        supportActionBar?.setDisplayShowTitleEnabled(false)

        // Must be non-null, because the !! on the next use and in the menu handler would throw
        // otherwise.
        mKhmerDate = DateDetailFullScreenIntent(intent).khmerDate

        ThemeUtil.themeBackground(binding.root, themeProperty)
        ThemeUtil.themeTextFirstColor(binding.textView, themeProperty)
        binding.textView.text = DateDialogUtil.getStyleOne(this, mKhmerDate!!)
        // Uniform auto-size scales the text to fill the view's bounds, whatever format is shown.
        TextViewCompat.setAutoSizeTextTypeWithDefaults(
            binding.textView,
            TextViewCompat.AUTO_SIZE_TEXT_TYPE_UNIFORM
        )

        // Set up the user interaction to manually show or hide the system UI.
        binding.root.setOnClickListener { toggle() }

        mContentView = binding.root
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        addMenu(menu, R.id.action_changing, R.integer.changing, R.drawable.ic_repeat_black_24dp)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Cycles FULL → DATE → EVENT → FULL. EVENT is skipped when eventDate is empty, so a date
        // without events alternates FULL → DATE → FULL.
        if (item.itemId == R.id.action_changing) {
            when (mStyle) {
                Style.FULL -> {
                    mStyle = Style.DATE
                    binding.textView.text = DateDialogUtil.getStyleTwo(this, mKhmerDate!!)
                }
                Style.DATE -> {
                    if (mKhmerDate!!.eventDate.isEmpty()) {
                        mStyle = Style.FULL
                        binding.textView.text = DateDialogUtil.getStyleOne(this, mKhmerDate!!)
                    } else {
                        mStyle = Style.EVENT
                        binding.textView.text = DateDialogUtil.getStyleThree(this, mKhmerDate!!)
                    }
                }
                Style.EVENT -> {
                    mStyle = Style.FULL
                    binding.textView.text = DateDialogUtil.getStyleOne(this, mKhmerDate!!)
                }
            }
        }
        // Reached for every item, including action_changing, so the base class decides the return
        // value.
        return super.onOptionsItemSelected(item)
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        // The first hide runs 100 ms after this, and hide() posts the bar removal 300 ms later, so
        // the bars leave about 400 ms after creation.
        super.onPostCreate(savedInstanceState)

        // Trigger the initial hide() shortly after the activity has been created.
        delayedHide(100)
    }


    private fun toggle() {
        if (mVisible) {
            hide()
        } else {
            show()
        }
    }

    /**
     * The toolbar goes at once. Cancelling the pending show step stops a quick show-then-hide from
     * bringing the toolbar back after it was hidden.
     */
    private fun hide() {
        // Hide UI first
        binding.toolbarHeader.visibility = View.GONE
        mVisible = false

        // Schedule a runnable to remove the status and navigation bar after a delay
        mHideHandler.removeCallbacks(mShowPart2Runnable)
        mHideHandler.postDelayed(mHidePart2Runnable, UI_ANIMATION_DELAY.toLong())
    }

    /**
     * Setting only LAYOUT flags clears HIDE_NAVIGATION and FULLSCREEN, so the bars return while
     * the content stays laid out beneath them. The toolbar follows after the delay.
     */
    @SuppressLint("InlinedApi")
    private fun show() {
        // Show the system bar
        mContentView!!.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
                View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
        mVisible = true

        // Schedule a runnable to display UI elements after a delay
        mHideHandler.removeCallbacks(mHidePart2Runnable)
        mHideHandler.postDelayed(mShowPart2Runnable, UI_ANIMATION_DELAY.toLong())
    }

    /**
     * Schedules a call to hide() in delay milliseconds, canceling any
     * previously scheduled calls.
     */
    private fun delayedHide(delayMillis: Int) {
        // Removing before posting leaves at most one pending hide.
        mHideHandler.removeCallbacks(mHideRunnable)
        mHideHandler.postDelayed(mHideRunnable, delayMillis.toLong())
    }

    enum class Style {
        FULL, DATE, EVENT
    }

    companion object{
    /**
     * Delay in milliseconds between UI widget updates and a change of
     * the status and navigation bar.
     */
    private val UI_ANIMATION_DELAY = 300
    }
}
